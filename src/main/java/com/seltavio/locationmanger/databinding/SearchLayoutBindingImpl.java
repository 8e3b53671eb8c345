/*
 * Finds the search bar's four views, one by its tag and three by id, and keeps a single dirty bit.
 * Invalidating sets the bit and requests a rebind. executeBindings clears the bit and writes
 * nothing, so each pass only makes hasPendingBindings, here and in the list binding, report the
 * bar as clean.
 */
package com.seltavio.locationmanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltavio.locationmanger.R;

/**
 * Concrete search-bar binding. The layout has no variables or expressions; 0x1 marks a full rebind.
 */
public class SearchLayoutBindingImpl extends SearchLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the bar's LinearLayout, found by its tag, and the ids fill slots 1 to 3.
        sViewsWithIds.put(R.id.searchBack, 1);
        sViewsWithIds.put(R.id.autoCompleteTextView, 2);
        sViewsWithIds.put(R.id.removeSearch, 3);
    }
    // Property tracker
    private  long mDirtyFlags = -1;

    public SearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the tagged bar plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parameters, so bindings[2], the text field, comes first.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.searchBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, because there is no variable that could set another.
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole pass. After it, the list binding's hasPendingBindings sees
        // this bar as clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
