/*
 * Resolves data-binding objects for the four layouts of this module. A layout resource id is first
 * turned into a small index through layoutIds, then the root view's tag is checked against the
 * expected "layout/<name>_0" string, and the matching binding class is constructed. getLayoutId
 * goes the other way, from a tag string to a layout resource id, and convertBrIdToString turns a
 * bindable-property index into its name. collectDependencies returns the mappers of the base
 * adapters and of other modules, so that their layouts can be resolved next to these.
 */
package com.ellavia.transfer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.transfer.databinding.FragmentTransferBindingImpl;
import com.ellavia.transfer.databinding.FragmentTransferSearchBindingImpl;
import com.ellavia.transfer.databinding.ItemChangeTypeBindingImpl;
import com.ellavia.transfer.databinding.ViewTransferDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id, and its values 1 to 4 are only read by the switch in
   * getDataBinder. SparseIntArray.get returns 0 for a missing key, so the indexes start at 1 and 0
   * can mean "not from this module".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  // Maps each layout resource to the internal index checked in getDataBinder
  static {
    layoutIds.put(R.layout.fragment_transfer, 1);
    layoutIds.put(R.layout.fragment_transfer_search, 2);
    layoutIds.put(R.layout.item_change_type, 3);
    layoutIds.put(R.layout.view_transfer_detail, 4);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellavia.dialog.DataBinderMapperImpl());
    result.add(new com.ellavia.domain.DataBinderMapperImpl());
    result.add(new com.ellavia.essentials.DataBinderMapperImpl());
    result.add(new com.ellavia.handbook.DataBinderMapperImpl());
    result.add(new com.ellavia.talvovan.DataBinderMapperImpl());
    result.add(new com.ellavia.logs.DataBinderMapperImpl());
    result.add(new com.ellavia.translation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout outside this module gives 0, skips the whole block and ends in the null return at
    // the bottom.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error: it throws instead of falling through to
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must name the same layout with the _0 suffix, e.g. a view passed with
          // fragment_transfer's id but tagged "layout/item_change_type_0" throws an
          // IllegalArgumentException that quotes the received tag.
          if("layout/fragment_transfer_0".equals(tag)) {
            return new FragmentTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_transfer_search_0".equals(tag)) {
            return new FragmentTransferSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_search is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/item_change_type_0".equals(tag)) {
            return new ItemChangeTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_type is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/view_transfer_detail_0".equals(tag)) {
            return new ViewTransferDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_transfer_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup happens.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // No layout here has a multi-root case, so a known layout only gets the tag check on views[0].
    // The method then returns null for every input that does not throw.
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
    // A null tag gives 0, which is the same result as a tag not found in InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any index that is not between 0 and 10.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 is "_all", and "viewModel" (9) and "viewmodel" (10) are separate entries because
     * keys are case-sensitive.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "employeeSubTitle");
      sKeys.put(2, "goalFieldIndividual");
      sKeys.put(3, "item");
      sKeys.put(4, "label");
      sKeys.put(5, "listener");
      sKeys.put(6, "position");
      sKeys.put(7, "title");
      sKeys.put(8, "value");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "viewmodel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the same four tag strings that getDataBinder compares against, each mapped back to its
     * layout resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_transfer_0", R.layout.fragment_transfer);
      sKeys.put("layout/fragment_transfer_search_0", R.layout.fragment_transfer_search);
      sKeys.put("layout/item_change_type_0", R.layout.item_change_type);
      sKeys.put("layout/view_transfer_detail_0", R.layout.view_transfer_detail);
    }
  }
}
