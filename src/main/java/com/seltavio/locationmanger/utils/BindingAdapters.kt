/*
 * Supplies a data binding adapter that tints an ImageView from a boolean attribute by choosing
 * between two color resources.
 */
package com.seltavio.locationmanger.utils

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.seltavio.locationmanger.R

class BindingAdapters {
    companion object {
        /**
         * JvmStatic exposes the companion function as a static method, which data binding needs to
         * call the adapter.
         */
        @JvmStatic
        @BindingAdapter("activeInactiveImageButton")
        fun ImageView.setTint(isSelected: Boolean) {
            // True uses secondaryColor and false uses secondaryDisableColor, so toggling the bound
            // value swaps between the two tints.
            if (isSelected) {
                setColorFilter(ContextCompat.getColor(context, R.color.secondaryColor))
            } else {
                setColorFilter(ContextCompat.getColor(context, R.color.secondaryDisableColor))
            }
        }
    }
}
