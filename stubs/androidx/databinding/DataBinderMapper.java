// Stand-in for androidx.databinding:databinding-runtime, which is not served here.
package androidx.databinding;

import android.view.View;

/** Makes the binding of a view inflated from a data-binding layout. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}
