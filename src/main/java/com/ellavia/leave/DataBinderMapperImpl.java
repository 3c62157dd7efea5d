/*
 * Resolves inflated views of this package's eight data-binding layouts to their binding classes,
 * and answers the reverse lookups the binding runtime asks for. A layout resource id is first
 * translated through layoutIds to a small local id, which picks a switch branch. That branch
 * checks the view's tag string before it constructs the binding. getLayoutId goes the other way,
 * from a tag string to a layout resource, through InnerLayoutIdLookup, and convertBrIdToString
 * names binding variables through InnerBrLookup. Layouts it does not know yield null, and
 * collectDependencies lists the mappers of other packages.
 */
package com.ellavia.leave;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.leave.databinding.DateRangeDialogBindingImpl;
import com.ellavia.leave.databinding.DialogEmployeeSearchBindingImpl;
import com.ellavia.leave.databinding.DialogPendingRequestBindingImpl;
import com.ellavia.leave.databinding.FragmentAllPlannedLeaveBindingImpl;
import com.ellavia.leave.databinding.FragmentRequestLeaveBindingImpl;
import com.ellavia.leave.databinding.ItemPendingRequestBindingImpl;
import com.ellavia.leave.databinding.ItemPlannedLeaveBindingImpl;
import com.ellavia.leave.databinding.ItemRepEmpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not a layout of this package".
   */
  private static final int LAYOUT_DATERANGEDIALOG = 1;

  private static final int LAYOUT_DIALOGEMPLOYEESEARCH = 2;

  private static final int LAYOUT_DIALOGPENDINGREQUEST = 3;

  private static final int LAYOUT_FRAGMENTALLPLANNEDLEAVE = 4;

  private static final int LAYOUT_FRAGMENTREQUESTLEAVE = 5;

  private static final int LAYOUT_ITEMPENDINGREQUEST = 6;

  private static final int LAYOUT_ITEMPLANNEDLEAVE = 7;

  private static final int LAYOUT_ITEMREPEMP = 8;

  /**
   * Keyed by R.layout id and valued by the local ids above; it is filled once in the static block
   * and read by both getDataBinder overloads.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    layoutIds.put(R.layout.date_range_dialog, LAYOUT_DATERANGEDIALOG);
    layoutIds.put(R.layout.dialog_employee_search, LAYOUT_DIALOGEMPLOYEESEARCH);
    layoutIds.put(R.layout.dialog_pending_request, LAYOUT_DIALOGPENDINGREQUEST);
    layoutIds.put(R.layout.fragment_all_planned_leave, LAYOUT_FRAGMENTALLPLANNEDLEAVE);
    layoutIds.put(R.layout.fragment_request_leave, LAYOUT_FRAGMENTREQUESTLEAVE);
    layoutIds.put(R.layout.item_pending_request, LAYOUT_ITEMPENDINGREQUEST);
    layoutIds.put(R.layout.item_planned_leave, LAYOUT_ITEMPLANNEDLEAVE);
    layoutIds.put(R.layout.item_rep_emp, LAYOUT_ITEMREPEMP);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, skips the whole block and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout handled here must carry its tag on the root view, so a tagless view is an
      // error rather than an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each branch accepts only the tag for variant 0 of its layout; any other tag value throws
      // IllegalArgumentException naming the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_DATERANGEDIALOG: {
          // For example, a view inflated from R.layout.date_range_dialog with tag
          // "layout/date_range_dialog_0" gets a DateRangeDialogBindingImpl, while the same view
          // with any other tag throws.
          if ("layout/date_range_dialog_0".equals(tag)) {
            return new DateRangeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_range_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEMPLOYEESEARCH: {
          if ("layout/dialog_employee_search_0".equals(tag)) {
            return new DialogEmployeeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_employee_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPENDINGREQUEST: {
          if ("layout/dialog_pending_request_0".equals(tag)) {
            return new DialogPendingRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pending_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLPLANNEDLEAVE: {
          if ("layout/fragment_all_planned_leave_0".equals(tag)) {
            return new FragmentAllPlannedLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_planned_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTLEAVE: {
          if ("layout/fragment_request_leave_0".equals(tag)) {
            return new FragmentRequestLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPENDINGREQUEST: {
          if ("layout/item_pending_request_0".equals(tag)) {
            return new ItemPendingRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANNEDLEAVE: {
          if ("layout/item_planned_leave_0".equals(tag)) {
            return new ItemPlannedLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_planned_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPEMP: {
          if ("layout/item_rep_emp_0".equals(tag)) {
            return new ItemRepEmpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rep_emp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIds, since every known id ends in a return or
    // a throw above.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the layout id is even looked up.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout with a tagged first view, and for
      // any unknown layout, the method still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value that means "absent" in layoutIds.
    if (tag == null) {
      return 0;
    }
    // get returns null for a missing key, and that case is mapped to 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 11, because SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Holds the mapper of the data-binding base adapters plus one mapper per listed package; the
    // initial capacity of 8 matches the eight entries added.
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

  public static class InnerBrLookup {
    /**
     * Maps binding variable ids to their names; id 0 is "_all", and "viewModel" and "viewmodel"
     * are distinct entries with ids 10 and 11.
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
     * Inverse of the tag checks in getDataBinder: each key is the exact tag a branch accepts,
     * valued by the same R.layout id that layoutIds is keyed on.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/date_range_dialog_0", R.layout.date_range_dialog);
      sKeys.put("layout/dialog_employee_search_0", R.layout.dialog_employee_search);
      sKeys.put("layout/dialog_pending_request_0", R.layout.dialog_pending_request);
      sKeys.put("layout/fragment_all_planned_leave_0", R.layout.fragment_all_planned_leave);
      sKeys.put("layout/fragment_request_leave_0", R.layout.fragment_request_leave);
      sKeys.put("layout/item_pending_request_0", R.layout.item_pending_request);
      sKeys.put("layout/item_planned_leave_0", R.layout.item_planned_leave);
      sKeys.put("layout/item_rep_emp_0", R.layout.item_rep_emp);
    }
  }
}
