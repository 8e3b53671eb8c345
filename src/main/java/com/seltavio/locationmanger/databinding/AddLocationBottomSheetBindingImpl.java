/*
 * Keeps the add-location bottom sheet in step with a LocationViewModel in both directions. Eight
 * model sources, some ObservableField and some LiveData, are watched under local-field ids 0 to 7.
 * Each reported change sets one bit in mDirtyFlags and schedules a rebind. executeBindings then
 * reads only the sources whose bits are set and writes their values into the views. Edits to the
 * address and name fields, and text changes on the save button, flow back into the model through
 * inverse-binding listeners. Clicks on the four icons and the button reach the model through
 * numbered callbacks routed by _internalCallbackOnClick.
 */
package com.seltavio.locationmanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.seltavio.locationmanger.BR;
import com.seltavio.locationmanger.R;
import com.seltavio.locationmanger.ui.viewModel.LocationViewModel;

/**
 * Implementing the callback Listener interface lets all five click-callback objects built in the
 * constructor call back into _internalCallbackOnClick on this instance.
 */
public class AddLocationBottomSheetBindingImpl extends AddLocationBottomSheetBinding implements com.seltavio.locationmanger.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is nothing to map for includes.
        sIncludes = null;
        // Lists the views that have ids but no binding expression, giving each its slot in the
        // bindings array: 8 to 11. Slots 0 to 7 hold the root and the bound views, which the
        // constructor reads by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toLocationText, 8);
        sViewsWithIds.put(R.id.inputToLocationName, 9);
        sViewsWithIds.put(R.id.inputToLocation, 10);
        sViewsWithIds.put(R.id.commuteTypeText, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback carries the id it was built with: 1 car icon, 2 bike icon, 3 bus icon, 4 walk
     * icon, 5 save button. _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener addressEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the address text changes and copies the text into the model's
        // toLocationAddress. That write reports a change on local field 3, which sets dirty bit
        // 0x8 and leads to a rebind of the address field.
        @Override
        public void onChange() {
            // text of addressEditText
            String addressEditTextandroidTextAttrValue = TextViewBindingAdapter.getTextString(addressEditText);
            // LocationViewModel
            LocationViewModel addLocationViewModel = mAddLocationViewModel;
            // LocationViewModel.toLocationAddress
            ObservableField<String> addLocationViewModelToLocationAddress = null;
            // LocationViewModel.toLocationAddress.set(Object)
            boolean addLocationViewModelToLocationAddressJavaLangObjectNull = false;

            // With no model, or a model whose toLocationAddress is null, the edit is dropped and
            // never stored anywhere.
            if ((addLocationViewModel) != null) {

                addLocationViewModelToLocationAddress = addLocationViewModel.getToLocationAddress();
                addLocationViewModelToLocationAddressJavaLangObjectNull = (addLocationViewModelToLocationAddress) != (null);
                if (addLocationViewModelToLocationAddressJavaLangObjectNull) {

                    addLocationViewModelToLocationAddress.set(addressEditTextandroidTextAttrValue);
                }
            }
        }
    };
    /**
     * Same pattern as the address listener: the name field's text goes into toLocationName, which
     * is watched as local field 5, dirty bit 0x20. Nothing is written when the model or its field
     * is null.
     */
    private InverseBindingListener nameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // text of nameEditText
            String nameEditTextandroidTextAttrValue = TextViewBindingAdapter.getTextString(nameEditText);
            // LocationViewModel
            LocationViewModel addLocationViewModel = mAddLocationViewModel;
            // LocationViewModel.toLocationName
            ObservableField<String> addLocationViewModelToLocationName = null;
            // LocationViewModel.toLocationName.set(Object)
            boolean addLocationViewModelToLocationNameJavaLangObjectNull = false;

            if ((addLocationViewModel) != null) {

                addLocationViewModelToLocationName = addLocationViewModel.getToLocationName();
                addLocationViewModelToLocationNameJavaLangObjectNull = (addLocationViewModelToLocationName) != (null);
                if (addLocationViewModelToLocationNameJavaLangObjectNull) {

                    addLocationViewModelToLocationName.set(nameEditTextandroidTextAttrValue);
                }
            }
        }
    };
    /**
     * Fires on text changes of the save button itself, including those made when executeBindings
     * writes buttonText into it. It stores the shown text back into buttonText with
     * LiveData.setValue, which must be called on the main thread.
     */
    private InverseBindingListener saveRouteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // text of saveRoute
            String saveRouteandroidTextAttrValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(saveRoute);
            // LocationViewModel
            LocationViewModel addLocationViewModel = mAddLocationViewModel;
            // LocationViewModel.buttonText
            MutableLiveData<String> addLocationViewModelButtonText = null;
            // LocationViewModel.buttonText.setValue(Object)
            boolean addLocationViewModelButtonTextJavaLangObjectNull = false;

            if ((addLocationViewModel) != null) {

                addLocationViewModelButtonText = addLocationViewModel.getButtonText();
                addLocationViewModelButtonTextJavaLangObjectNull = (addLocationViewModelButtonText) != (null);
                if (addLocationViewModelButtonTextJavaLangObjectNull) {

                    addLocationViewModelButtonText.setValue(saveRouteandroidTextAttrValue);
                }
            }
        }
    };
    // Property tracker
    private  long mDirtyFlags = -1;

    /**
     * 12 is the length of the bindings array mapBindings fills, matching slots 0 to 11 used by the
     * private constructor.
     */
    public AddLocationBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 given to the base class is the number of observed sources, matching local-field ids 0
     * to 7 in onFieldChange. Array slots: 0 root, 1 name field, 2 address field, 3 car, 4 bike, 5
     * bus, 6 walk, 7 save button, and 8 to 11 the views listed in sViewsWithIds.
     */
    private AddLocationBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            );
        // Clears each bound view's tag, which was needed only to locate the view while the
        // bindings were mapped.
        this.addressEditText.setTag(null);
        this.bikeIcon.setTag(null);
        this.busIcon.setTag(null);
        this.carIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEditText.setTag(null);
        this.saveRoute.setTag(null);
        this.walkIcon.setTag(null);
        // Tags the root with this binding, so a later lookup or bind on the same root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.seltavio.locationmanger.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.seltavio.locationmanger.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.seltavio.locationmanger.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.seltavio.locationmanger.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.seltavio.locationmanger.generated.callback.OnClickListener(this, 3);
        // Must come after the callbacks are created, because the first executeBindings pass (bit
        // 0x200) attaches them to the views.
        invalidateAll();
    }

    /**
     * Sets only bit 0x200, the full-refresh bit. Every mask tested in executeBindings includes it,
     * so all views are rewritten and all sources re-registered. Assigning the field replaces any
     * pending bits, which 0x200 already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is waiting for executeBindings, which resets the field to zero
        // when it runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is this layout's id for the view model variable, the same id passed to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setAddLocationViewModel((com.seltavio.locationmanger.ui.viewModel.LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddLocationViewModel(@Nullable LocationViewModel AddLocationViewModel) {
        // Bit 0x100 makes executeBindings re-read every source from the new model, because every
        // source mask contains 0x100. It also moves each observer from the old model's field to
        // the new one's.
        this.mAddLocationViewModel = AddLocationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding's property 1 before scheduling executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Dispatches on the local-field id each source was registered under in executeBindings: 0
     * isBikeSelected, 1 buttonText, 2 isWalkSelected, 3 toLocationAddress, 4 isBicycleSelected, 5
     * toLocationName, 6 isButtonEnabled, 7 isCarSelected. Returning true tells the base class a
     * bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddLocationViewModelIsBikeSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAddLocationViewModelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddLocationViewModelIsWalkSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAddLocationViewModelToLocationAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAddLocationViewModelIsBicycleSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeAddLocationViewModelToLocationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAddLocationViewModelIsButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeAddLocationViewModelIsCarSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts, and it sets bit 0x1. The handlers below follow
     * the same rule with bits 0x2, 0x4, 0x8, 0x10, 0x20, 0x40 and 0x80 in local-field order. Any
     * other fieldId returns false and changes nothing.
     */
    private boolean onChangeAddLocationViewModelIsBikeSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AddLocationViewModelIsBikeSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddLocationViewModelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> AddLocationViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddLocationViewModelIsWalkSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AddLocationViewModelIsWalkSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddLocationViewModelToLocationAddress(androidx.databinding.ObservableField<java.lang.String> AddLocationViewModelToLocationAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddLocationViewModelIsBicycleSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AddLocationViewModelIsBicycleSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddLocationViewModelToLocationName(androidx.databinding.ObservableField<java.lang.String> AddLocationViewModelToLocationName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddLocationViewModelIsButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AddLocationViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddLocationViewModelIsCarSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AddLocationViewModelIsCarSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the dirty bits under the lock. Changes that arrive while views are
        // being updated then set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addLocationViewModelToLocationAddressGet = null;
        java.lang.Boolean addLocationViewModelIsWalkSelectedBoxedValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> addLocationViewModelButtonText = null;
        java.lang.Boolean addLocationViewModelIsBicycleSelectedBoxedValue = null;
        java.lang.String addLocationViewModelToLocationNameGet = null;
        java.lang.Boolean addLocationViewModelIsBikeSelectedBoxedValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> addLocationViewModelIsButtonEnabled = null;
        java.lang.Boolean addLocationViewModelIsButtonEnabledBoxedValue = null;
        java.lang.Boolean addLocationViewModelIsCarSelectedBoxedValue = null;
        java.lang.String addLocationViewModelButtonTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> addLocationViewModelToLocationName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> addLocationViewModelIsCarSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> addLocationViewModelIsBikeSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> addLocationViewModelIsBicycleSelected = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged addLocationViewModelTextWatcherToLocationNameTextWatcherImpl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> addLocationViewModelIsWalkSelected = null;
        androidx.databinding.ObservableField<java.lang.String> addLocationViewModelToLocationAddress = null;
        com.seltavio.locationmanger.ui.viewModel.LocationViewModel addLocationViewModel = mAddLocationViewModel;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged addLocationViewModelTextWatcherAddressTextWatcherImpl = null;
        boolean addLocationViewModelIsButtonEnabledGetValue = false;
        boolean addLocationViewModelIsWalkSelectedGetValue = false;
        boolean addLocationViewModelIsBikeSelectedGetValue = false;
        boolean addLocationViewModelIsBicycleSelectedGetValue = false;
        boolean addLocationViewModelIsCarSelectedGetValue = false;

        // 0x3ff covers every bit: 0x1 to 0x80 for the eight sources, 0x100 for a new model and
        // 0x200 for a full refresh. With no bits set, no view is touched.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each source's mask is its own bit plus 0x300. For example, 0x301 matches a change to
            // isBikeSelected (0x1), a model swap (0x100) or a full refresh (0x200).
            if ((dirtyFlags & 0x301L) != 0) {

                    if (addLocationViewModel != null) {
                        // read LocationViewModel.isBikeSelected
                        addLocationViewModelIsBikeSelected = addLocationViewModel.isBikeSelected();
                    }
                    // Registration runs even when the model is null. Passing null stops observing
                    // any previous LiveData, while a non-null value is observed under id 0 from
                    // now on.
                    updateLiveDataRegistration(0, addLocationViewModelIsBikeSelected);


                    // A null LiveData and a null value both end as false after safeUnbox, so the
                    // bike icon is tinted as not selected.
                    if (addLocationViewModelIsBikeSelected != null) {
                        // read LocationViewModel.isBikeSelected.getValue()
                        addLocationViewModelIsBikeSelectedBoxedValue = addLocationViewModelIsBikeSelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(LocationViewModel.isBikeSelected.getValue())
                    addLocationViewModelIsBikeSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(addLocationViewModelIsBikeSelectedBoxedValue);
            }
            // 0x300 has no source bit, so the text watchers are fetched only on a model swap or
            // full refresh. textWatcher(1) goes to the name field and textWatcher(2) to the
            // address field.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (addLocationViewModel != null) {
                        // read LocationViewModel.textWatcher(1)
                        addLocationViewModelTextWatcherToLocationNameTextWatcherImpl = addLocationViewModel.textWatcher(1);

                        // read LocationViewModel.textWatcher(2)
                        addLocationViewModelTextWatcherAddressTextWatcherImpl = addLocationViewModel.textWatcher(2);
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (addLocationViewModel != null) {
                        // read LocationViewModel.buttonText
                        addLocationViewModelButtonText = addLocationViewModel.getButtonText();
                    }
                    // Observed as local field 1. If buttonText is null, the button's text is later
                    // set to null.
                    updateLiveDataRegistration(1, addLocationViewModelButtonText);


                    if (addLocationViewModelButtonText != null) {
                        // read LocationViewModel.buttonText.getValue()
                        addLocationViewModelButtonTextGetValue = addLocationViewModelButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (addLocationViewModel != null) {
                        // read LocationViewModel.isWalkSelected
                        addLocationViewModelIsWalkSelected = addLocationViewModel.isWalkSelected();
                    }
                    updateLiveDataRegistration(2, addLocationViewModelIsWalkSelected);


                    if (addLocationViewModelIsWalkSelected != null) {
                        // read LocationViewModel.isWalkSelected.getValue()
                        addLocationViewModelIsWalkSelectedBoxedValue = addLocationViewModelIsWalkSelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(LocationViewModel.isWalkSelected.getValue())
                    addLocationViewModelIsWalkSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(addLocationViewModelIsWalkSelectedBoxedValue);
            }
            // toLocationAddress is an ObservableField, so it is observed with updateRegistration
            // rather than the LiveData variant, under id 3.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (addLocationViewModel != null) {
                        // read LocationViewModel.toLocationAddress
                        addLocationViewModelToLocationAddress = addLocationViewModel.getToLocationAddress();
                    }
                    updateRegistration(3, addLocationViewModelToLocationAddress);


                    if (addLocationViewModelToLocationAddress != null) {
                        // read LocationViewModel.toLocationAddress.get()
                        addLocationViewModelToLocationAddressGet = addLocationViewModelToLocationAddress.get();
                    }
            }
            // isBicycleSelected, bit 0x10, is the value later used to tint busIcon.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (addLocationViewModel != null) {
                        // read LocationViewModel.isBicycleSelected
                        addLocationViewModelIsBicycleSelected = addLocationViewModel.isBicycleSelected();
                    }
                    updateLiveDataRegistration(4, addLocationViewModelIsBicycleSelected);


                    if (addLocationViewModelIsBicycleSelected != null) {
                        // read LocationViewModel.isBicycleSelected.getValue()
                        addLocationViewModelIsBicycleSelectedBoxedValue = addLocationViewModelIsBicycleSelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(LocationViewModel.isBicycleSelected.getValue())
                    addLocationViewModelIsBicycleSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(addLocationViewModelIsBicycleSelectedBoxedValue);
            }
            // toLocationName is observed under id 5. Its value fills the name field, not the label
            // views.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (addLocationViewModel != null) {
                        // read LocationViewModel.toLocationName
                        addLocationViewModelToLocationName = addLocationViewModel.getToLocationName();
                    }
                    updateRegistration(5, addLocationViewModelToLocationName);


                    if (addLocationViewModelToLocationName != null) {
                        // read LocationViewModel.toLocationName.get()
                        addLocationViewModelToLocationNameGet = addLocationViewModelToLocationName.get();
                    }
            }
            // isButtonEnabled, bit 0x40, controls whether the save button accepts clicks.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (addLocationViewModel != null) {
                        // read LocationViewModel.isButtonEnabled
                        addLocationViewModelIsButtonEnabled = addLocationViewModel.isButtonEnabled();
                    }
                    updateLiveDataRegistration(6, addLocationViewModelIsButtonEnabled);


                    if (addLocationViewModelIsButtonEnabled != null) {
                        // read LocationViewModel.isButtonEnabled.getValue()
                        addLocationViewModelIsButtonEnabledBoxedValue = addLocationViewModelIsButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(LocationViewModel.isButtonEnabled.getValue())
                    addLocationViewModelIsButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(addLocationViewModelIsButtonEnabledBoxedValue);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (addLocationViewModel != null) {
                        // read LocationViewModel.isCarSelected
                        addLocationViewModelIsCarSelected = addLocationViewModel.isCarSelected();
                    }
                    updateLiveDataRegistration(7, addLocationViewModelIsCarSelected);


                    if (addLocationViewModelIsCarSelected != null) {
                        // read LocationViewModel.isCarSelected.getValue()
                        addLocationViewModelIsCarSelectedBoxedValue = addLocationViewModelIsCarSelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(LocationViewModel.isCarSelected.getValue())
                    addLocationViewModelIsCarSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(addLocationViewModelIsCarSelectedBoxedValue);
            }
        }
        // The writes reuse the read masks, so each view is updated only when a value it shows was
        // just read.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEditText, addLocationViewModelToLocationAddressGet);
        }
        // Each field gets the model's watcher as its after-change callback plus its inverse
        // listener. A text change therefore reaches the model's watcher and also the matching
        // ObservableField.
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, addLocationViewModelTextWatcherAddressTextWatcherImpl, addressEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, addLocationViewModelTextWatcherToLocationNameTextWatcherImpl, nameEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The bike icon's tint follows isBikeSelected. An unset model gives false.
            com.seltavio.locationmanger.utils.BindingAdapters.setTint(this.bikeIcon, addLocationViewModelIsBikeSelectedGetValue);
        }
        // Click listeners and the save button's inverse listener depend on no model value, so they
        // are attached only on a full refresh. The click handlers read the current model at click
        // time, so a later model swap needs no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {

            this.bikeIcon.setOnClickListener(mCallback2);
            this.busIcon.setOnClickListener(mCallback3);
            this.carIcon.setOnClickListener(mCallback1);
            this.saveRoute.setOnClickListener(mCallback5);
            // The save button has no model-side after-change callback, only the inverse listener
            // that copies its text back into buttonText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.saveRoute, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, saveRouteandroidTextAttrChanged);
            this.walkIcon.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // busIcon is tinted from isBicycleSelected (bit 0x10).
            com.seltavio.locationmanger.utils.BindingAdapters.setTint(this.busIcon, addLocationViewModelIsBicycleSelectedGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // carIcon is tinted from isCarSelected (bit 0x80).
            com.seltavio.locationmanger.utils.BindingAdapters.setTint(this.carIcon, addLocationViewModelIsCarSelectedGetValue);
        }
        // The name field shows toLocationName. A null field or a null model yields a null text.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, addLocationViewModelToLocationNameGet);
        }
        // Writing buttonText into the button also fires saveRouteandroidTextAttrChanged, which
        // copies the text back into buttonText.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveRoute, addLocationViewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // A null isButtonEnabled LiveData, or a null value, unboxes to false and disables the
            // button.
            this.saveRoute.setEnabled(addLocationViewModelIsButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // walkIcon is tinted from isWalkSelected (bit 0x4).
            com.seltavio.locationmanger.utils.BindingAdapters.setTint(this.walkIcon, addLocationViewModelIsWalkSelectedGetValue);
        }
    }
    // callback impls
    private void onCarIconClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time and does nothing when none is set. Otherwise it passes the
        // car commute string resource to commuteMode.
        LocationViewModel addLocationViewModel = mAddLocationViewModel;
        boolean addLocationViewModelJavaLangObjectNull = false;

        addLocationViewModelJavaLangObjectNull = (addLocationViewModel) != (null);
        if (addLocationViewModelJavaLangObjectNull) {

            addLocationViewModel.commuteMode(carIcon.getResources().getString(R.string.car_commute_value));
        }
    }
    /**
     * Passes the bike_commute_value string to commuteMode, under the same null-model rule.
     */
    private void onBikeIconClick(int sourceId , android.view.View callbackArg_0) {
        LocationViewModel addLocationViewModel = mAddLocationViewModel;
        boolean addLocationViewModelJavaLangObjectNull = false;

        addLocationViewModelJavaLangObjectNull = (addLocationViewModel) != (null);
        if (addLocationViewModelJavaLangObjectNull) {

            addLocationViewModel.commuteMode(bikeIcon.getResources().getString(R.string.bike_commute_value));
        }
    }
    /**
     * The bus icon passes bicycle_commute_value, the same mode family as the isBicycleSelected
     * source that tints it.
     */
    private void onBusIconClick(int sourceId , android.view.View callbackArg_0) {
        LocationViewModel addLocationViewModel = mAddLocationViewModel;
        boolean addLocationViewModelJavaLangObjectNull = false;

        addLocationViewModelJavaLangObjectNull = (addLocationViewModel) != (null);
        if (addLocationViewModelJavaLangObjectNull) {

            addLocationViewModel.commuteMode(busIcon.getResources().getString(R.string.bicycle_commute_value));
        }
    }
    /**
     * Passes walk_commute_value to commuteMode when a model is set.
     */
    private void onWalkIconClick(int sourceId , android.view.View callbackArg_0) {
        LocationViewModel addLocationViewModel = mAddLocationViewModel;
        boolean addLocationViewModelJavaLangObjectNull = false;

        addLocationViewModelJavaLangObjectNull = (addLocationViewModel) != (null);
        if (addLocationViewModelJavaLangObjectNull) {

            addLocationViewModel.commuteMode(walkIcon.getResources().getString(R.string.walk_commute_value));
        }
    }
    /**
     * Asks the model to add the location. The button only accepts the click while isButtonEnabled
     * made it enabled.
     */
    private void onSaveRouteClick(int sourceId , android.view.View callbackArg_0) {
        LocationViewModel addLocationViewModel = mAddLocationViewModel;
        boolean addLocationViewModelJavaLangObjectNull = false;

        addLocationViewModelJavaLangObjectNull = (addLocationViewModel) != (null);
        if (addLocationViewModelJavaLangObjectNull) {

            addLocationViewModel.addLocation();
        }
    }
    /**
     * Single entry point for every click callback. sourceId is the id the callback was built with,
     * and ids outside 1 to 5 are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                onCarIconClick(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                onBikeIconClick(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                onBusIconClick(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                onWalkIconClick(sourceId, callbackArg_0);
                break;
            }
            case 5: {
                onSaveRouteClick(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
