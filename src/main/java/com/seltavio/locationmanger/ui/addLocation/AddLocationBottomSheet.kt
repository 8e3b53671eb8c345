/*
 * Shows a bottom sheet for adding or editing a location, with its layout bound to the
 * activity-scoped LocationViewModel. onCreate starts an interstitial ad load and fetches the input
 * method service. onCreateView inflates the binding, pre-fills the model when the arguments carry
 * a location list, and observes the model's toast, saved and updated signals. onDestroy resets the
 * shared model's fields so that the next sheet opens blank.
 */
package com.seltavio.locationmanger.ui.addLocation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.seltavio.locationmanger.R
import com.seltavio.locationmanger.database.LocationData
import com.seltavio.locationmanger.databinding.AddLocationBottomSheetBinding
import com.seltavio.locationmanger.ui.viewModel.LocationViewModel
import com.seltavio.locationmanger.utils.Constants
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddLocationBottomSheet : Hilt_AddLocationBottomSheet() {
    private lateinit var binding: AddLocationBottomSheetBinding
    /**
     * Scoped to the host activity, so this model instance outlives the sheet and is shared with
     * the activity's other fragments. Because of that, onDestroy has to clear the fields itself.
     */
    private val addLocationViewModel by activityViewModels<LocationViewModel>()
    private lateinit var imm: InputMethodManager
    /**
     * Stays null until the ad load succeeds, and is set back to null if it fails. When no ad is
     * ready, the observers' show calls do nothing.
     */
    var loadingAd: InterstitialAd? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initAd calls requireContext(), which works here because onCreate only runs once the
        // sheet is attached.
        initAd()
        imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.add_location_bottom_sheet, container, false)
        // Ties the layout's LiveData observation to the view's lifecycle, so the bindings stop
        // updating once the view is gone.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.addLocationViewModel = addLocationViewModel
        val locationData = arguments?.getParcelableArrayList<LocationData>(Constants.LOCATION_DATA_KEY)
        // A non-empty list means an existing location is being edited. A missing or empty list
        // leaves the fields as onDestroy last reset them.
        if (locationData?.isNotEmpty() == true) addLocationViewModel.fillLocationData(
            locationData,
            true
        )
        // Reacts only to true. The message is chosen by checking isEmptyFields first and then
        // isUpdate, so the empty-field warning wins even during an update.
        addLocationViewModel.showToastLiveData.observe(viewLifecycleOwner) {
            if (it) {
                if (addLocationViewModel.isEmptyFields) {
                    Toast.makeText(
                        requireContext(),
                        "Please enter name or address...",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (addLocationViewModel.isUpdate) {
                    Toast.makeText(
                        requireContext(),
                        "Location updated successfully...",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Location saved successfully...",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                addLocationViewModel.showToast.value = false
            }
        }
        // Any emitted value shows the ad, not only true. Nothing reloads loadingAd after it is
        // shown.
        addLocationViewModel.isLocationSavedLiveData.observe(viewLifecycleOwner) {
            loadingAd?.show(requireActivity())

        }
        addLocationViewModel.isLocationUpdateLiveData.observe(viewLifecycleOwner) {
            loadingAd?.show(requireActivity())

        }
        return binding.root
    }

    /**
     * Because the model is activity-scoped, the next sheet would otherwise open with this sheet's
     * name, address, commute mode and button state.
     */
    override fun onDestroy() {
        super.onDestroy()

        addLocationViewModel.toLocationName.set("")
        addLocationViewModel.toLocationAddress.set("")
        // Puts the commute mode back to CAR_ID, the same value used for a fresh sheet.
        addLocationViewModel.commuteMode(Constants.CAR_ID)
        addLocationViewModel.isButtonEnabled.value = false
        addLocationViewModel.buttonText.value = "Save Location"
    }
    private fun initAd() {
        val adRequest = AdRequest.Builder().build()
        // The load runs asynchronously and the callback fills loadingAd later, so a save made
        // before it finishes shows no ad.
        InterstitialAd.load(requireContext(),Constants.CONTACT_INTERSTITIAL_AD_ID, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    loadingAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    loadingAd = interstitialAd
                }
            })
    }
}
