/*
 * Shows the saved locations in a list, read from a LocationViewModel shared across the activity,
 * with toolbar actions, a search bar, an add button and per-item navigate, edit and share actions.
 * onCreateView wires everything in order: it inflates the data-bound layout, sets the toolbar and
 * search listeners, builds the LocationAdapter, then observes LiveData to fill the list and to
 * close the add or edit sheet after a save or update. Search filters viewModel.locationDataList
 * into adapter.data and restores the full list when the query is cleared or the bar is closed.
 * isSearchBarVisible links the search menu item to the back handler, which closes search first and
 * otherwise needs a second press within two seconds to leave.
 */
package com.seltavio.locationmanger.ui.locationsList

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.seltavio.locationmanger.R
import com.seltavio.locationmanger.database.LocationData
import com.seltavio.locationmanger.databinding.LocationListFragmentBinding
import com.seltavio.locationmanger.ui.viewModel.LocationViewModel
import com.seltavio.locationmanger.utils.Constants
import com.facebook.shimmer.ShimmerFrameLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationList : Hilt_LocationList() {
    /**
     * Set when the search menu item opens the bar and cleared by the back handler. It decides
     * whether a back press closes search or counts toward leaving the screen.
     */
    private var isSearchBarVisible = false
    /**
     * Kept in a field so the handler can remove itself before passing the second back press on to
     * the activity.
     */
    private var callback: OnBackPressedCallback? = null

    private lateinit var imm: InputMethodManager
    /**
     * activityViewModels scopes the instance to the activity, so other fragments of the same
     * activity that use activityViewModels share this state.
     */
    private val viewModel: LocationViewModel by activityViewModels()
    lateinit var adapter: LocationAdapter

    private lateinit var shimmerEffect: ShimmerFrameLayout
    lateinit var binding: LocationListFragmentBinding
    /**
     * Millisecond timestamps of the last add-button tap and last edit tap. Each is compared
     * against 1000 ms to drop repeated taps.
     */
    private var mLastClickTime: Long = 0
    private var mLastEditClickTime: Long = 0

    /**
     * Time of the previous back press outside search, 0 before the first one. A press within 2000
     * ms of it leaves the screen.
     */
    private var backPressTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns binding.root and the fragment
        // container attaches it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.location_list_fragment,
            container,
            false
        )

        shimmerEffect = binding.shimmerViewContainer

        // Using the view's lifecycle owner ties LiveData bound in the layout to the view, so
        // bindings stop when the view is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.locationListViewModel = viewModel

        binding.toolbar.overflowIcon =
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.more_vert_icon
            )
        binding.toolbar.inflateMenu(R.menu.menu_main)
        // The navigation icon goes through the activity's back dispatch, so it reaches the
        // callback below just like a hardware back press.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // Tries the market scheme first. If no installed activity can handle it, the
                // ActivityNotFoundException branch opens the web listing for the same package id.
                R.id.action_OtherApps -> {
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.seltavio.groupcontacts")
                            )
                        )
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(
                            Intent(

                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=com.seltavio.groupcontacts")
                            )
                        )
                    }
                }
                R.id.action_ratingAndFeedback -> rateReview()

                R.id.action_shareApp -> shareSuccess()

                // Search opens only when the list has items; on an empty list the tap does
                // nothing. Otherwise the toolbar is swapped for the search bar, and the field gets
                // focus and an implicit keyboard request.
                R.id.search_bar -> {
                    if (viewModel.locationDataList.isNotEmpty()) {
                        isSearchBarVisible = true
                        binding.toolbar.visibility = View.GONE
                        binding.searchLayout.searchBar.visibility = View.VISIBLE
                        binding.searchLayout.autoCompleteTextView.isCursorVisible = true
                        binding.searchLayout.autoCompleteTextView.requestFocus()
                        val imm =
                            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(
                            binding.searchLayout.autoCompleteTextView,
                            InputMethodManager.SHOW_IMPLICIT
                        )
                    }
                }
            }
            // Returning true marks every menu click as handled, including ids not matched above.
            true
        }

        binding.searchLayout.autoCompleteTextView.hint = "Search location"
        binding.searchLayout.autoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Runs after every edit, including programmatic clears. With a non-empty trimmed
            // query, the clear button shows and items are kept whose toLocationName contains the
            // query, ignoring case; null names never match. For example, "park" keeps "Central
            // Park". A blank query hides the button and restores the full list. Both branches skip
            // when the source list is empty.
            override fun afterTextChanged(s: Editable?) {

                if (binding.searchLayout.autoCompleteTextView.text.toString()
                        .trim().isNotEmpty()
                ) {
                    binding.searchLayout.removeSearch.visibility = View.VISIBLE
                    if (viewModel.locationDataList.isNotEmpty()) {
                        //filter the list based on anything the user has typed.
                        val locationData = viewModel.locationDataList.filter {
                            it.toLocationName?.contains(
                                binding.searchLayout.autoCompleteTextView.text.toString().trim()
                                , ignoreCase = true
                            ) == true
                        }
                        adapter.data = locationData as ArrayList<LocationData>
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    binding.searchLayout.removeSearch.visibility = View.GONE

                    if (viewModel.locationDataList.isNotEmpty()) {
                        adapter.data = viewModel.locationDataList
                        adapter.notifyDataSetChanged()
                    }
                }
            }

        })

        // Clearing the text also triggers afterTextChanged, which takes the blank-query path and
        // restores the full list. The reset below produces the same result.
        binding.searchLayout.removeSearch.setOnClickListener {

            binding.searchLayout.autoCompleteTextView.text.clear()
            binding.searchLayout.removeSearch.visibility = View.GONE
            adapter.data = viewModel.locationDataList
            adapter.notifyDataSetChanged()
        }


        // Closing search hides the keyboard, restores and reattaches the full list, and swaps the
        // bar back for the toolbar. It then clears the text, which runs the watcher's blank-query
        // path once more.
        binding.searchLayout.searchBack.setOnClickListener {
            val im = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(binding.searchLayout.autoCompleteTextView.windowToken, 0)
            adapter.data = viewModel.locationDataList
            adapter.notifyDataSetChanged()
            binding.recyclerView.adapter = adapter

            binding.searchLayout.searchBar.visibility = View.GONE
            binding.toolbar.visibility = View.VISIBLE
            binding.searchLayout.autoCompleteTextView.text.clear()

        }

        binding.fab.setOnClickListener {
            try {
                // The timestamp is updated on every tap, not only accepted ones. Taps at t, t+900
                // and t+1800 ms open the sheet once, because each later tap is only 900 ms after
                // the one before it.
                if (System.currentTimeMillis() - mLastClickTime > 1000) {
                    // Clearing isUpdate before navigating puts the shared view model in add mode
                    // for the sheet.
                    viewModel.isUpdate = false
                    findNavController().navigate(LocationListDirections.actionLocationListToAddLocationBottomSheet())
                }
                mLastClickTime = System.currentTimeMillis()
            } catch (ex: Exception) {
            }
        }
        // The adapter receives three item callbacks: navigate, edit and share. Navigate
        // URL-encodes the address, passes commuteType as the mode and limits the intent to the
        // Maps package. If resolveActivity finds no handler, the tap does nothing.
        adapter = LocationAdapter(LocationAdapter.OnLocationClick { location, commuteType ->
            val gmmIntentUri = Uri.parse("google.navigation:q=${Uri.encode(location.toLocationAddress)}&mode=$commuteType")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            if (mapIntent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(mapIntent)
            }
        }, LocationAdapter.EditClick {
            try {
                // Same 1000 ms debounce as the FAB. The edited item is wrapped in a one-element
                // list under LOCATION_DATA_KEY, and no update flag is reset here, unlike the FAB,
                // which sets isUpdate to false.
                if (System.currentTimeMillis() - mLastEditClickTime > 1000) {
                    val locationDataList = arrayListOf<LocationData>()
                    locationDataList.add(it)

                    val sourceBundle = bundleOf(Constants.LOCATION_DATA_KEY to locationDataList)
                    findNavController().navigate(R.id.addLocationBottomSheet, sourceBundle)
                }
                mLastEditClickTime = System.currentTimeMillis()
            } catch (ex: Exception) {
            }
        }, LocationAdapter.ItemClick {
            shareLocation(it)
        }, requireActivity() as AppCompatActivity)

        // Each emission stops and hides the shimmer. Inside launchWhenCreated, it then shows
        // either the data or the empty-state text. The adapter is attached in both branches, so
        // the RecyclerView always has one.
        viewModel.locationArrayLiveData.observe(viewLifecycleOwner, Observer { it ->
            shimmerEffect.stopShimmer()
            shimmerEffect.visibility = View.GONE

            lifecycleScope.launchWhenCreated {
                if (it.isNullOrEmpty().not()) {
                    binding.noLocationsText.visibility = View.GONE
                    binding.recyclerView.adapter = adapter
                    adapter.data = it as ArrayList<LocationData>
                } else {
                    binding.recyclerView.adapter = adapter
                    binding.noLocationsText.visibility = View.VISIBLE
                }
            }
        })

        // The keyboard is hidden on every emission, including null. A non-null value pops the
        // sheet and is reset to null, so a later observer on a recreated view does not navigate up
        // again.
        viewModel.isLocationSavedLiveData.observe(viewLifecycleOwner, Observer {
            hideSoftKeyboardBottomSheet()
            if (it != null) {
                binding.noLocationsText.visibility = View.GONE
                findNavController().navigateUp()
                viewModel.isLocationSaved.value = null
            }
        })

        // Same handshake for updates: act once on a non-null value, then reset it to null.
        viewModel.isLocationUpdateLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                findNavController().navigateUp()
                viewModel.isLocationUpdate.value = null
            }
        })

        callback = requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            // Every back press clears select-all on the adapter before anything else.
            adapter.isSelectAll = false
            hideSoftKeyboardBottomSheet()
            if (isSearchBarVisible) {
                isSearchBarVisible = false
                binding.searchLayout.autoCompleteTextView.text.clear()
                // The full list is restored only when it has items; otherwise the adapter keeps
                // its current data.
                if (viewModel.locationDataList.isNotEmpty()) {
                    adapter.data = viewModel.locationDataList
                    binding.recyclerView.adapter = adapter
                }
                binding.searchLayout.searchBar.visibility = View.GONE
                binding.toolbar.visibility = View.VISIBLE
            } else {
                // a second back press within two seconds leaves the screen
                if (backPressTime + 2000 > System.currentTimeMillis()) {
                    // Removing this handler first lets onBackPressed reach the next handler or the
                    // activity default instead of re-entering this block.
                    callback?.remove()
                    requireActivity().onBackPressed()
                } else Toast.makeText(context, getString(R.string.back_press_message), Toast.LENGTH_SHORT).show()
                // Updated after both branches, so the toast press starts the two-second window.
                backPressTime = System.currentTimeMillis()
            }
        }


        // The callback is registered a second time against the view lifecycle; both registrations
        // are dropped when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback!!
        )


        return binding.root
    }

    /**
     * Hides the keyboard using the root view's window token, so the focused field inside this
     * fragment's window does not need to be known.
     */
    fun hideSoftKeyboardBottomSheet() {
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            binding.root.windowToken, 0
        )
    }

    /**
     * Paired with onPause so the animation runs only while the fragment is resumed. After the
     * first list emission the container is GONE, so resuming animates a hidden view.
     */
    override fun onResume() {
        super.onResume()
        shimmerEffect.startShimmer()
    }

    override fun onPause() {
        super.onPause()
        shimmerEffect.stopShimmer()
    }

    /**
     * Shares the app's share_text string through a system chooser. The null title leaves the
     * chooser without a custom heading.
     */
    private fun shareSuccess() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            getString(R.string.share_text)
        )
        sendIntent.type = "text/plain"
        startActivity(
            Intent.createChooser(
                sendIntent, null
            )
        )
    }

    /**
     * Builds the text from name and address. String templates render a null field as the word
     * "null".
     */
    private fun shareLocation(locationData: LocationData) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Hi... This is my ${locationData.toLocationName} location = ${locationData.toLocationAddress}"
        )
        sendIntent.type = "text/plain"
        startActivity(
            Intent.createChooser(
                sendIntent, null
            )
        )
    }


    /**
     * Uses the same market-first, web-fallback pattern as the other-apps menu item, built from
     * this app's own packageName.
     */
    private fun rateReview() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + requireContext().packageName)
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + requireContext().packageName)
                )
            )
        }
    }
}
