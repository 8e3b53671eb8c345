/*
 * Turns a layout id and its inflated root view into the matching binding object. Each of the four
 * known layouts is first matched by id, then the root's tag is checked against that layout's
 * expected tag, and a mismatch throws. A null tag throws before any id is checked. An id outside
 * the four returns null.
 */
package androidx.databinding;

import android.view.View;

import com.seltavio.locationmanger.R;
import com.seltavio.locationmanger.databinding.AddLocationBottomSheetBindingImpl;
import com.seltavio.locationmanger.databinding.ItemLocationBindingImpl;
import com.seltavio.locationmanger.databinding.LocationListFragmentBindingImpl;
import com.seltavio.locationmanger.databinding.SearchLayoutBindingImpl;

/**
 * Maps each data-binding layout of the app to its binding class; the root tag must name the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (layoutId == R.layout.add_location_bottom_sheet) {
      // The tag must match exactly. For example, a root tagged "layout/item_location_0" that is
      // passed with the add_location_bottom_sheet id throws below.
      if ("layout/add_location_bottom_sheet_0".equals(tag)) {
        return new AddLocationBottomSheetBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for add_location_bottom_sheet is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.item_location) {
      if ("layout/item_location_0".equals(tag)) {
        return new ItemLocationBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.location_list_fragment) {
      if ("layout/location_list_fragment_0".equals(tag)) {
        return new LocationListFragmentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for location_list_fragment is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.search_layout) {
      if ("layout/search_layout_0".equals(tag)) {
        return new SearchLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
    }
    // An unknown layout id gives null rather than an exception, even when the view carried a tag.
    return null;
  }
}
