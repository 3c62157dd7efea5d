/*
 * Turns inflated layouts of this module into their binding classes and translates ids back to
 * names for the data binding runtime. A platform layout id is first reduced to a local index from
 * 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP, and the root's tag must then match the expected layout
 * tag before the matching binding is built. Layouts it does not know give null, and
 * collectDependencies lists the other mappers.
 */
package com.ellavia.onduty;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.MapperMessages;

import com.ellavia.android.R;
import com.ellavia.onduty.databinding.FragmentAddRequestBindingImpl;
import com.ellavia.onduty.databinding.FragmentRequestOndutyBindingImpl;
import com.ellavia.onduty.databinding.ItemAddRequestBindingImpl;
import com.ellavia.onduty.databinding.ItemOndutyDayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import viewmodels.ToStringHelper;

public class DataBinderMapperImpl extends DataBinderMapper {


  /**
   * Keys are R.layout ids and values are local indices 1 to 4; SparseIntArray.get returns 0 for a
   * missing key, which the lookups below treat as not one of these layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_request, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_onduty, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_request, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onduty_day, 4);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.item_add_request maps to 3, so a root tagged "layout/item_add_request_0"
    // yields an ItemAddRequestBindingImpl, while any other tag throws IllegalArgumentException.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so it fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/fragment_add_request_0".equals(tag)) {
            return new FragmentAddRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_add_request is invalid. Received: ", tag));
        }
        case  2: {
          if("layout/fragment_request_onduty_0".equals(tag)) {
            return new FragmentRequestOndutyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_request_onduty is invalid. Received: ", tag));
        }
        case  3: {
          if("layout/item_add_request_0".equals(tag)) {
            return new ItemAddRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_add_request is invalid. Received: ", tag));
        }
        case  4: {
          if("layout/item_onduty_day_0".equals(tag)) {
            return new ItemOndutyDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_onduty_day is invalid. Received: ", tag));
        }
      }
    }
    // Null signals that the layout is not one of this module's four.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null; for a known layout the first view must carry a tag, and the
    // method returns null whenever it does not throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Reverse lookup from a tag string to its layout id; a null or unknown tag gives 0, the same
    // not-found value the layout lookup above uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 11.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Ten mappers, matching the initial capacity; the caller receives them in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellavia.attendance.DataBinderMapperImpl());
    result.add(new com.ellavia.dialog.DataBinderMapperImpl());
    result.add(new com.ellavia.domain.DataBinderMapperImpl());
    result.add(new com.ellavia.essentials.DataBinderMapperImpl());
    result.add(new com.ellavia.handbook.DataBinderMapperImpl());
    result.add(new com.ellavia.talvovan.DataBinderMapperImpl());
    result.add(new com.ellavia.leave.DataBinderMapperImpl());
    result.add(new com.ellavia.logs.DataBinderMapperImpl());
    result.add(new com.ellavia.translation.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Binding variable ids 0 to 11 and their names; "viewModel" and "viewmodel" are distinct
     * entries with distinct ids, 10 and 11.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "employeeSubTitle");
      sKeys.put(2, "goalFieldIndividual");
      sKeys.put(3, "item");
      sKeys.put(4, "label");
      sKeys.put(5, "listener");
      sKeys.put(6, "position");
      sKeys.put(7, "title");
      sKeys.put(8, "type");
      sKeys.put(9, "value");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "viewmodel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * getLayoutId reads this map with a tag string as key and an R.layout id as value; the call
     * below pairs each of the four layouts with its tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      ToStringHelper.putEntries(R.layout.fragment_add_request, sKeys, "layout/fragment_add_request_0",
          R.layout.fragment_request_onduty, "layout/fragment_request_onduty_0", R.layout.item_add_request,
          "layout/item_add_request_0", R.layout.item_onduty_day, "layout/item_onduty_day_0");
    }
  }
}
