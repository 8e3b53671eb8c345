/*
 * Binds one row's LocationData to its name TextView. Setting the location ORs in a dirty bit and
 * asks for a rebind. executeBindings then swaps the flags to zero under the lock, reads the name
 * if either bit is set, and writes it to the TextView. The constructor finds seven views, clears
 * the tags of the two bound views and marks everything dirty, so the first pass writes the text.
 */
package com.seltavio.locationmanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltavio.locationmanger.BR;
import com.seltavio.locationmanger.R;
import com.seltavio.locationmanger.database.LocationData;

/**
 * Concrete row binding. 0x1 marks a new location and 0x2 a full rebind.
 */
public class ItemLocationBindingImpl extends ItemLocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no expression fill slots 2 to 6. Slots 0 and 1 hold the row
        // layout and the name text, which are the views whose tags are cleared below.
        sViewsWithIds.put(R.id.carIcon, 2);
        sViewsWithIds.put(R.id.bikeIcon, 3);
        sViewsWithIds.put(R.id.bicycleIcon, 4);
        sViewsWithIds.put(R.id.walkIcon, 5);
        sViewsWithIds.put(R.id.goTOMapButton, 6);
    }
    // Property tracker
    private  long mDirtyFlags = -1;

    public ItemLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: the two tagged views plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass parameters. For example, bindings[4], the
        // bicycle icon, is passed first.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            );
        // Clears the lookup tags once the views are held in fields.
        this.itemLocationData.setTag(null);
        this.toLocation.setTag(null);
        // Stores this binding on the root view so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone is enough because executeBindings tests
                // the mask 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.location == variableId) {
            // A value of another type throws ClassCastException at this cast, while null passes
            // through. Any id other than BR.location returns false and changes nothing.
            setLocation((LocationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocation(@Nullable LocationData Location) {
        this.mLocation = Location;
        synchronized(this) {
            // ORs the bit in so that a pending full rebind is kept. For example, 0x2 | 0x1 gives
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the location property, then asks for the rebind that applies it.
        notifyPropertyChanged(BR.location);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a setLocation that arrives
            // during binding sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationData location = mLocation;
        java.lang.String locationToLocationName = null;

        // The mask 0x3 accepts either a new location or a full rebind. For example, after
        // setLocation alone the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                if (location != null) {
                    // read location.toLocationName
                    locationToLocationName = location.getToLocationName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs under the same mask, so a null location writes null text instead of
            // leaving the previous name on screen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLocation, locationToLocationName);
        }
    }
}
