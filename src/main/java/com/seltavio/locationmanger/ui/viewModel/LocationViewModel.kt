/*
 * Holds the saved-location list and the add/edit form for one screen, reading and writing through
 * Repository. getData runs at construction and again after each insert or update, posting each
 * emitted list into locationArray. The form's text sits in two ObservableFields, while textWatcher
 * copies keystrokes into private strings that only drive isButtonEnabled. addLocation validates
 * the fields, then either updates the record chosen earlier by fillLocationData or inserts a new
 * one, and both paths clear the form. Every coroutine is launched in uiScope, which onCleared
 * cancels.
 */
package com.seltavio.locationmanger.ui.viewModel

import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.seltavio.locationmanger.database.LocationData
import com.seltavio.locationmanger.repository.Repository
import com.seltavio.locationmanger.utils.Constants
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

class LocationViewModel @Inject constructor(internal val repository: Repository) : ViewModel() {

    private val viewModelJob = Job()
    /**
     * Main dispatcher with viewModelJob as parent, so cancelling that job in onCleared stops every
     * coroutine launched here, including a running getData collection.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    /**
     * Set only by fillLocationData; it picks update over insert in addLocation and stops
     * textWatcher from changing the button.
     */
    var isUpdate = false

    //Get Data
    var locationDataList: ArrayList<LocationData> = ArrayList()
    /**
     * Only addLocation's update path reads this, so fillLocationData must run first or the read
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var updatedLocationData: LocationData
    private val locationArray = MutableLiveData<List<LocationData>>()
    val locationArrayLiveData: LiveData<List<LocationData>>
        get() = locationArray

    //Delete Location
    var isDeletedLocation = MutableLiveData(false)
    val isDeletedLocationLiveData: LiveData<Boolean> get() = isDeletedLocation

    //Add locations
    val toLocationName = ObservableField<String>()
    val toLocationAddress = ObservableField<String>()
    var isLocationSaved = MutableLiveData<LocationData>()
    val isLocationSavedLiveData: LiveData<LocationData> get() = isLocationSaved
    var isLocationUpdate = MutableLiveData<LocationData>()
    val isLocationUpdateLiveData: LiveData<LocationData> get() = isLocationUpdate
    var showToast = MutableLiveData(false)
    val showToastLiveData: LiveData<Boolean> get() = showToast

    //Commute Mode
    val isCarSelected = MutableLiveData(true)
    val isBikeSelected = MutableLiveData(false)
    val isBicycleSelected = MutableLiveData(false)
    val isWalkSelected = MutableLiveData(false)
    /**
     * Stays null until commuteMode() is called; addLocation then falls back to CAR_ID, which
     * matches isCarSelected starting as true.
     */
    private val commuteMode = MutableLiveData<String>()

    //To Validate Input fields and Enable disable save button
    var isEmptyFields = false
    /**
     * These two hold the field values captured when addLocation runs; locationName and
     * locationAddress below come from textWatcher and only feed the button state.
     */
    private var toLocationNameValue = ""
    private var toLocationAddressValue = ""
    private var locationName = ""
    private var locationAddress = ""
    val isButtonEnabled = MutableLiveData<Boolean>()
    var buttonText=MutableLiveData<String>()

    /**
     * Loading starts as soon as the ViewModel is constructed.
     */
    init {
        buttonText.value="Save Location"
        getData()
    }

    /**
     * Id 1 feeds the name, id 2 the address, and any other id only re-checks the button. Example:
     * name "Home" with an empty address disables it, and typing any address enables it.
     */
    fun textWatcher(id: Int): TextViewBindingAdapter.AfterTextChanged {
        return TextViewBindingAdapter.AfterTextChanged { editable ->
            if (id == 1)
                locationName = editable.toString()
            else if (id == 2)
                locationAddress = editable.toString()

            if (!isUpdate)
                isButtonEnabled.value = !(locationName.isEmpty() || locationAddress.isEmpty())
        }
    }

    /**
     * Each emitted list replaces locationDataList; postValue is used because the collect runs on
     * the IO dispatcher. The empty catch ends collection quietly on an upstream error, and the
     * cast succeeds only when the repository emits an ArrayList.
     */
    fun getData() {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                repository.getLocations().catch { }.collect { locations ->
                    locationDataList = locations as ArrayList<LocationData>
                    locationArray.postValue(locationDataList)
                }
            }
        }
    }

    /**
     * The flag is posted only after deleteLocations returns, so an exception there skips it.
     */
    fun deleteLocation(locationId: Int) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                repository.deleteLocations(locationId)
                isDeletedLocation.postValue(true)
            }
        }
    }

    /**
     * For a known ID, exactly one flag ends up true and commuteMode records that ID; any other
     * string matches no branch and changes nothing.
     */
    fun commuteMode(commuteType: String) {
        when (commuteType) {
            Constants.CAR_ID -> {
                isCarSelected.value = true
                isBicycleSelected.value = false
                isBikeSelected.value = false
                isWalkSelected.value = false
                commuteMode.value = Constants.CAR_ID
            }
            Constants.BICYCLE_ID -> {
                isCarSelected.value = false
                isBicycleSelected.value = true
                isBikeSelected.value = false
                isWalkSelected.value = false
                commuteMode.value = Constants.BICYCLE_ID
            }
            Constants.BIKE_ID -> {
                isCarSelected.value = false
                isBicycleSelected.value = false
                isBikeSelected.value = true
                isWalkSelected.value = false
                commuteMode.value = Constants.BIKE_ID
            }
            Constants.WALK_ID -> {
                isCarSelected.value = false
                isBicycleSelected.value = false
                isBikeSelected.value = false
                isWalkSelected.value = true
                commuteMode.value = Constants.WALK_ID
            }
        }
    }


    fun addLocation() {

        // get() returns null for a field never filled, which counts as empty in the check below.
        toLocationNameValue = toLocationName.get().orEmpty()
        toLocationAddressValue = toLocationAddress.get().orEmpty()

        // Both values must be non-empty; otherwise isEmptyFields is set and showToast fires.
        // showToast also fires after a successful write, and only this path leaves isEmptyFields
        // true.
        if (!toLocationNameValue.isEmpty() && !toLocationAddressValue.isEmpty()) {
            isEmptyFields = false
            if (isUpdate) {
                uiScope.launch {
                    // Keeps the id of the record loaded by fillLocationData so the repository
                    // updates that row.
                    val modifiedData = LocationData(
                        updatedLocationData.id,
                        toLocationNameValue,
                        toLocationAddressValue,
                        false,
                        commuteMode.value ?: Constants.CAR_ID
                    )
                    updateLocation(modifiedData)
                    // Set only after updateLocation has written and cleared the form.
                    isLocationUpdate.value = modifiedData
                }
            } else {
                uiScope.launch {
                    val locationData =
                        LocationData(
                            0,
                            toLocationNameValue,
                            toLocationAddressValue,
                            false,
                            commuteMode.value ?: Constants.CAR_ID
                        )
                    insert(locationData)
                    // As with updates, observers see this only after the insert and form reset
                    // have finished.
                    isLocationSaved.value = locationData
                }
            }
        } else {
            isEmptyFields = true
            showToast.value = true
        }
    }

    private suspend fun insert(locationData: LocationData) {
        withContext(Dispatchers.IO) {
            repository.insertLocations(locationData)
        }
        // Runs back on the main dispatcher after the IO write, so setting value directly is
        // allowed; the form is cleared and the mode reset to CAR_ID for the next entry.
        showToast.value = true
        toLocationName.set("")
        toLocationAddress.set("")
        commuteMode(Constants.CAR_ID)
        isButtonEnabled.value = false
        getData()
    }

    /**
     * Null name, address or mode are sent as empty strings, then the form is reset the same way
     * insert does.
     */
    private suspend fun updateLocation(locationData: LocationData) {
        withContext(Dispatchers.IO) {
            repository.updateLocations(
                locationData.id,
                locationData.toLocationName ?: "",
                locationData.toLocationAddress ?: "",
                locationData.commuteMode ?: ""
            )
        }
        showToast.value = true
        toLocationName.set("")
        toLocationAddress.set("")
        commuteMode(Constants.CAR_ID)
        isButtonEnabled.value = false
        getData()
    }


    /**
     * Reads only the first element, so an empty list throws IndexOutOfBoundsException. The button
     * is enabled here because, with isUpdate true, textWatcher no longer changes it.
     */
    fun fillLocationData(locationData: ArrayList<LocationData>, isUpdate: Boolean) {
        this.isUpdate = isUpdate
        isButtonEnabled.value = true
        buttonText.value="Update Location"
        updatedLocationData = locationData[0]

        toLocationName.set(locationData[0].toLocationName)
        toLocationAddress.set(locationData[0].toLocationAddress)
        // A stored mode outside the four IDs in Constants leaves the selection flags unchanged.
        commuteMode(locationData[0].commuteMode ?: Constants.CAR_ID)

    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
