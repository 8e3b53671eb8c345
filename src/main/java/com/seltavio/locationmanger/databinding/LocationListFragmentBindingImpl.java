/*
 * Builds the list screen's binding from its root view, including a child binding for the search
 * bar. It passes the lifecycle owner and pending-binding checks on to that child. Setting the view
 * model stores it, sets a dirty bit and requests a rebind, but executeBindings only clears the
 * flags and flushes the child. The parent and the child keep separate dirty flags, so
 * hasPendingBindings consults both.
 */
package com.seltavio.locationmanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.seltavio.locationmanger.BR;
import com.seltavio.locationmanger.R;
import com.seltavio.locationmanger.ui.viewModel.LocationViewModel;

/**
 * Concrete list-screen binding. The layout has no expressions; 0x1 marks a new view model and 0x2 a
 * full rebind.
 */
public class LocationListFragmentBindingImpl extends LocationListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The search bar is included under the root (slot 0) and bound into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Include slot 1 receives a binding built from the search_layout layout, which is why
        // bindings[1] can be cast to SearchLayoutBinding below.
        sIncludes.setIncludes(0,
            new String[] {"search_layout"},
            new int[] {1},
            new int[] {R.layout.search_layout});
        // Plain views with ids fill slots 2 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.shimmerViewContainer, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.noLocationsText, 5);
        sViewsWithIds.put(R.id.fab, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Property tracker
    private  long mDirtyFlags = -1;

    public LocationListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: the root, the included bar and the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LocationListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.seltavio.locationmanger.databinding.SearchLayoutBinding) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The root RelativeLayout has no public field, so this class keeps its own reference to
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag once the root is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any 0x1 bit. Nothing is lost, because executeBindings does
                // the same work whatever the flags are.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as clean only when the search bar is clean too. For example, with the
        // parent's flags at 0 and the bar still dirty, this returns true.
        return searchLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. Other ids, such as BR.location, return false and change nothing.
        if (BR.locationListViewModel == variableId) {
            setLocationListViewModel((LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationListViewModel(@Nullable LocationViewModel LocationListViewModel) {
        this.mLocationListViewModel = LocationListViewModel;
        synchronized(this) {
            // ORs 0x1 onto any pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.locationListViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar keeps its own owner, so the same owner is passed down to it.
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since nothing is written from them.
            mDirtyFlags = 0;
        }
        // Flushes the bar's own pending work, because the parent's flags never reach it.
        searchLayout.executePendingBindings();
    }
}
