/*
 * Shows LocationData rows in a RecyclerView and lets each row pick a commute mode, open its
 * location, or open the map, with a contextual selection mode for editing or deleting rows. A long
 * press starts the support ActionMode with this adapter as its callback. From then on, row taps
 * toggle entries in two parallel lists of ids and items, and the action menu reads those lists to
 * edit one location, delete the selected ones, or select every row. Deletion goes through the
 * LocationViewModel taken from the activity in onCreateViewHolder, which also sets context.
 * onDestroyActionMode clears all selection state and rebinds every row.
 */
package com.seltavio.locationmanger.ui.locationsList

import android.content.Context
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.seltavio.locationmanger.BR
import com.seltavio.locationmanger.R
import com.seltavio.locationmanger.database.LocationData
import com.seltavio.locationmanger.databinding.ItemLocationBinding
import com.seltavio.locationmanger.ui.viewModel.LocationViewModel
import com.seltavio.locationmanger.utils.Constants
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.imageview.ShapeableImageView

/**
 * The three wrapper callbacks hand row events to the host screen. The activity is both the
 * ViewModel owner and the LifecycleOwner for the delete observer.
 */
class LocationAdapter(
    private val clickListener: OnLocationClick,
    private val editClickListener: EditClick,
    private val onItemClick: ItemClick,
    private val activity: AppCompatActivity
): RecyclerView.Adapter<LocationAdapter.LocationViewHolder>(), ActionMode.Callback {


    private var binding: ItemLocationBinding? = null
    /**
     * Every position used by the adapter indexes into this list, and refreshData and the delete
     * dialog change it in place.
     */
    var data = arrayListOf<LocationData>()
    /**
     * Holds the size before the last append, which is the index of the inserted row.
     */
    private var count = 0
    /**
     * context, view and viewModel are lateinit, and onCreateViewHolder sets context and viewModel.
     * Opening the dialog or tinting icons before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var view: View
    lateinit var viewModel : LocationViewModel
    private var lastTappedLocation: LocationData? = null

    //selection state
    private val selectedItemsId = ArrayList<Int>()
    /**
     * Mirrors selectedItemsId entry for entry, so each add or remove on one list is matched on the
     * other.
     */
    private val selectedItems = ArrayList<LocationData>()
    /**
     * Becomes true after the first select_all. A second select_all clears the selection and ends
     * the mode.
     */
    var isSelectAll = false
    /**
     * True while the action mode runs; it switches row taps from opening a location to toggling
     * selection.
     */
    private var isSelected = false

    /**
     * Returning true lets the mode start with the update, delete and select-all menu.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        val inflater: MenuInflater = mode.menuInflater
        inflater.inflate(R.menu.menu_delete_update, menu)
        return true
    }


    /**
     * Returning true reports every menu click as handled.
     */
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.update -> {
                // Finishing runs onDestroyActionMode and clears the selection lists.
                // lastTappedLocation is a separate field, so it is still set for the edit call.
                mode.finish()
                // lastTappedLocation is set only by selectItem. The update item shows only while
                // one or fewer items are selected, so this is the most recently tapped row.
                editClickListener.editClick(lastTappedLocation!!)

            }
            R.id.delete -> {
                showDeleteDialogue()

            }
            R.id.select_all -> {
                // Clearing first stops ids from doubling. With 2 of 5 rows already selected,
                // select_all leaves 5 entries, not 7.
                selectedItems.clear()
                selectedItemsId.clear()
                if (!isSelectAll) {
                    for (i in data.indices) {
                        selectedItemsId.add(data[i].id)
                        selectedItems.add(data[i])
                    }
                    mode.title = "Selected All"
                    isSelectAll = true
                } else {
                    isSelectAll = false
                    selectedItems.clear()
                    selectedItemsId.clear()
                    // finish triggers onDestroyActionMode, which clears state and rebinds again.
                    mode.finish()
                }
                // A full rebind lets onBindViewHolder recompute every row's alpha from the new
                // selection.
                notifyDataSetChanged()
            }
        }
        return true
    }

    /**
     * Runs however the mode ends, whether from a menu item, from an empty selection in selectItem,
     * or from the user closing the bar.
     */
    override fun onDestroyActionMode(mode: ActionMode?) {
        isSelected = false
        isSelectAll = false
        selectedItemsId.clear()
        selectedItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Assigned only on long press, so selectItem and the Yes button rely on a mode having been
     * started first.
     */
    private lateinit var mode: ActionMode

    /**
     * Only Yes changes anything; No just dismisses the dialog.
     */
    private fun showDeleteDialogue() {
        MaterialAlertDialogBuilder(context)
            .setTitle("Delete")
            .setMessage("Are you sure to delete?")
            .setPositiveButton("Yes") { di, _ ->
                repeat(selectedItemsId.size) { idPosition ->
                    viewModel.deleteLocation(selectedItemsId[idPosition])
                    // Each selected id is passed to deleteLocation twice. The removal from data
                    // pairs selectedItemsId[i] with selectedItems[i], so both lists must
                    // be filled and emptied together and in the same order.
                    viewModel.deleteLocation(selectedItemsId[idPosition])
                    // remove drops the first element equal to the selected item, so rows leave
                    // data before any reload.
                    data.remove(selectedItems[idPosition])
                }

                // The observer of an earlier Yes is removed before a new one is added, so one
                // observer lives with the activity. Resetting the flag to false stops a repeat
                // toast when it fires again.
                viewModel.isDeletedLocationLiveData.removeObservers(activity)
                viewModel.isDeletedLocationLiveData.observe(activity) {

                    if(it){
                        Toast.makeText(context, "Deleted Successfully...", Toast.LENGTH_SHORT)
                            .show()
                        // Resetting the LiveData to false keeps a later emission from showing the
                        // toast and reloading again.
                        viewModel.isDeletedLocation.value = false
                        viewModel.getData()
                    }
                }

                // Finishing here empties both selection lists through onDestroyActionMode, after
                // the loop above has used them.
                mode.finish()
                di.dismiss()

            }
            .setNegativeButton("No") { di, _ ->
                di.dismiss()
            }
            .show()
    }

    /**
     * Every new holder reassigns the shared binding field and refreshes context. ViewModelProvider
     * on the activity returns that activity's single LocationViewModel instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_location, parent, false
        )
        context = parent.context
        viewModel = ViewModelProvider(activity).get(LocationViewModel::class.java)
        return LocationViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        // Returns data.size, or 0 when the list is empty.
        return  if(data != null && !data.isEmpty()) data.size else 0

    }

    /**
     * Recycled holders get fresh listeners on each bind, and each closure captures this bind's
     * position and its own commuteType.
     */
    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val itemData = data[position]
        // commuteType belongs to this row. Binding the row starts it from the saved mode, and the
        // row's icons change it until the next bind.
        var commuteType = itemData.commuteMode ?: Constants.CAR_ID
        var isCommuteTypeFromRow = false

        //binding
        holder.bind(itemData)


        holder.itemLocationBinding.toLocation.text = itemData.toLocationName

        // A row with no saved mode is shown with the car icon active.
        makeIconColorChanges(itemData.commuteMode ?: Constants.CAR_ID, holder)

        if(!isSelectAll){
            holder.itemLocationBinding.itemLocationData.alpha  = 1f
        }else{
            holder.itemLocationBinding.itemLocationData.alpha  =  0.3f
        }

        // This check runs after the isSelectAll one, so membership in selectedItemsId alone sets
        // the final alpha.
        if (selectedItemsId.contains(itemData.id)) {
            holder.itemLocationBinding.itemLocationData.alpha  =  0.3f
        } else {
            holder.itemLocationBinding.itemLocationData.alpha = 1f
        }

        //click listener
        holder.itemLocationBinding.carIcon.setOnClickListener{
            // Icon taps only recolour the row and remember the choice in this closure. data is not
            // updated, so a later bind shows the stored mode again.
            isCommuteTypeFromRow = true
            commuteType = Constants.CAR_ID
            makeIconColorChanges(commuteType, holder)
        }

        holder.itemLocationBinding.bikeIcon.setOnClickListener{
            isCommuteTypeFromRow = true
            commuteType = Constants.BIKE_ID
            makeIconColorChanges(commuteType, holder)
        }

        holder.itemLocationBinding.bicycleIcon.setOnClickListener{
            isCommuteTypeFromRow = true
            commuteType = Constants.BICYCLE_ID
            makeIconColorChanges(commuteType, holder)
        }

        holder.itemLocationBinding.walkIcon.setOnClickListener{
            isCommuteTypeFromRow = true
            commuteType = Constants.WALK_ID
            makeIconColorChanges(commuteType, holder)
        }

        holder.itemLocationBinding.goTOMapButton.setOnClickListener {
            // Once one of this row's icons has been tapped, the map button sends the mode picked
            // there instead of the row's stored mode.
            if(!isCommuteTypeFromRow){
                // With no icon tapped and a null stored mode, the map callback receives
                // Constants.CAR_ID.
                commuteType = data[position].commuteMode ?: Constants.CAR_ID
            }

            clickListener.onClick(data[position], commuteType)
        }

        holder.itemLocationBinding.itemLocationData.setOnClickListener {
            // While selecting, a tap toggles the row; otherwise it opens the location through
            // onItemClick.
            if(isSelected){
                selectItem(holder,position,itemData.id)
            }else{
                onItemClick.onItemClick(data[position])
            }
        }

        holder.itemLocationBinding.itemLocationData.setOnLongClickListener {
            // A long press during a running mode does nothing but still consumes the event by
            // returning true.
            if (!isSelected) {
                isSelected = true
                // startSupportActionMode calls onCreateActionMode on this adapter before
                // selectItem uses mode.
                mode = activity.startSupportActionMode(this)!!
                selectItem(holder,position,data[position].id)
            }
            true
        }
    }


    /**
     * Saves a copy of the tapped row, with its fourth field set to false, as the edit target. It
     * then toggles the id and item and dims or restores the row. The bar title shows the count,
     * for example "Selected 2", and update is hidden once two or more rows are selected.
     */
    private fun selectItem(holder: LocationViewHolder, position: Int, id:Int) {
        lastTappedLocation = LocationData(
            data[holder.adapterPosition].id,
            data[holder.adapterPosition].toLocationName,
            data[holder.adapterPosition].toLocationAddress,
            false,
            data[holder.adapterPosition].commuteMode
        )

        if (selectedItemsId.contains(id)) {
            selectedItemsId.remove(id)
            selectedItems.remove(data[position])
            holder.itemLocationBinding.itemLocationData.alpha  =  1f
        } else {
            selectedItemsId.add(id)
            selectedItems.add(data[position])
            holder.itemLocationBinding.itemLocationData.alpha  =  0.3f
        }
        mode.title = "Selected " + selectedItemsId.size
        // Deselecting the last row ends the mode, which clears all selection state.
        if (selectedItemsId.size == 0)
            mode.finish()
        mode.menu.findItem(R.id.update)
            .setVisible(selectedItemsId.size <= 1)

    }

    /**
     * With 3 rows, the new location goes in at index 3 and only that row is inserted.
     */
    fun refreshData(location: LocationData){
        count = data.size
        data.add(location)
        notifyItemInserted(count)
    }



    /**
     * executePendingBindings applies the new location at once, so the row is filled before it is
     * drawn.
     */
    class LocationViewHolder(val itemLocationBinding: ItemLocationBinding) : RecyclerView.ViewHolder(itemLocationBinding.root) {
        fun bind(location: LocationData){
            itemLocationBinding.setVariable(BR.location,location)
            itemLocationBinding.executePendingBindings()
        }
    }

    /**
     * These three wrappers turn plain lambdas into the callbacks the adapter calls.
     */
    class OnLocationClick( val clickListener: (location: LocationData, commuteType:String) -> Unit
    ) {
        fun onClick(location: LocationData, commuteType: String) = clickListener(location,commuteType)
    }

    class EditClick(val editClickListener: (location: LocationData) -> Unit){
        fun editClick(locationData: LocationData) = editClickListener(locationData)
    }

    class ItemClick(val itemClick: (location: LocationData) -> Unit){
        fun onItemClick(locationData: LocationData) = itemClick(locationData)
    }

    /**
     * A code other than the four IDs in Constants leaves the icon tints as they were.
     */
    private fun makeIconColorChanges(commuteMode: String, holder: LocationViewHolder){
        // Each known mode tints its own icon active and the other three inactive.
        when(commuteMode){
            Constants.CAR_ID -> {
                activeColor(holder.itemLocationBinding.carIcon)
                inActiveColor(holder.itemLocationBinding.bikeIcon)
                inActiveColor(holder.itemLocationBinding.bicycleIcon)
                inActiveColor(holder.itemLocationBinding.walkIcon)
            }
            Constants.BIKE_ID -> {
                activeColor(holder.itemLocationBinding.bikeIcon)
                inActiveColor(holder.itemLocationBinding.carIcon)
                inActiveColor(holder.itemLocationBinding.bicycleIcon)
                inActiveColor(holder.itemLocationBinding.walkIcon)
            }
            Constants.BICYCLE_ID -> {
                activeColor(holder.itemLocationBinding.bicycleIcon)
                inActiveColor(holder.itemLocationBinding.bikeIcon)
                inActiveColor(holder.itemLocationBinding.carIcon)
                inActiveColor(holder.itemLocationBinding.walkIcon)
            }
            Constants.WALK_ID -> {
                activeColor(holder.itemLocationBinding.walkIcon)
                inActiveColor(holder.itemLocationBinding.bikeIcon)
                inActiveColor(holder.itemLocationBinding.bicycleIcon)
                inActiveColor(holder.itemLocationBinding.carIcon)
            }
        }
    }

    /**
     * Uses the secondaryDisableColor tint for an icon that is not chosen.
     */
    private fun inActiveColor(shapeableImageView: ShapeableImageView){
        shapeableImageView.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.secondaryDisableColor)
        )
    }

    /**
     * Uses the secondaryColor tint for the chosen icon.
     */
    private fun activeColor(shapeableImageView: ShapeableImageView){
        shapeableImageView.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.secondaryColor)
        )
    }

    /**
     * The menu stays as created here; selectItem sets the update item's visibility directly.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return true
    }


}
