/*
 * Resolves data binding objects for six attendance layouts. getDataBinder turns a layout resource
 * id into a local code from 1 to 6, checks that the root view's tag names the matching layout, and
 * builds that layout's binding; any layout it does not know yields null. getLayoutId and
 * convertBrIdToString answer the reverse lookups from tag strings and binding variable ids.
 * collectDependencies lists the mappers of the libraries this module builds on.
 */
package com.ellavia.attendance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.attendance.databinding.BottomSheetDialogGeoLocationBindingImpl;
import com.ellavia.attendance.databinding.DialogLocationApprovalBindingImpl;
import com.ellavia.attendance.databinding.FragmentMarkAttendanceBindingImpl;
import com.ellavia.attendance.databinding.FragmentOfflineMarkAttendanceBindingImpl;
import com.ellavia.attendance.databinding.ViewInvalidLocationBindingImpl;
import com.ellavia.attendance.databinding.ViewPopupMarkAttendanceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import viewmodels.ToStringHelper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder treats as an unknown layout.
   */
  private static final int LAYOUT_BOTTOMSHEETDIALOGGEOLOCATION = 1;

  private static final int LAYOUT_DIALOGLOCATIONAPPROVAL = 2;

  private static final int LAYOUT_FRAGMENTMARKATTENDANCE = 3;

  private static final int LAYOUT_FRAGMENTOFFLINEMARKATTENDANCE = 4;

  private static final int LAYOUT_VIEWINVALIDLOCATION = 5;

  private static final int LAYOUT_VIEWPOPUPMARKATTENDANCE = 6;

  /**
   * Maps each layout resource id to its local code; sized for exactly the six entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_geo_location, LAYOUT_BOTTOMSHEETDIALOGGEOLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_approval, LAYOUT_DIALOGLOCATIONAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mark_attendance, LAYOUT_FRAGMENTMARKATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_mark_attendance, LAYOUT_FRAGMENTOFFLINEMARKATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_invalid_location, LAYOUT_VIEWINVALIDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_popup_mark_attendance, LAYOUT_VIEWPOPUPMARKATTENDANCE);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id from another module is absent, so get returns 0 and the method falls
    // through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root carries no tag cannot be matched to a binding, so this throws
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETDIALOGGEOLOCATION: {
          // The tag must be the layout path followed by _0. Any other value, such as one for a
          // different layout, throws IllegalArgumentException naming the received tag.
          if ("layout/bottom_sheet_dialog_geo_location_0".equals(tag)) {
            return new BottomSheetDialogGeoLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_geo_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATIONAPPROVAL: {
          if ("layout/dialog_location_approval_0".equals(tag)) {
            return new DialogLocationApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKATTENDANCE: {
          if ("layout/fragment_mark_attendance_0".equals(tag)) {
            return new FragmentMarkAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mark_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFLINEMARKATTENDANCE: {
          if ("layout/fragment_offline_mark_attendance_0".equals(tag)) {
            return new FragmentOfflineMarkAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline_mark_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINVALIDLOCATION: {
          if ("layout/view_invalid_location_0".equals(tag)) {
            return new ViewInvalidLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_invalid_location is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPOPUPMARKATTENDANCE: {
          if ("layout/view_popup_mark_attendance_0".equals(tag)) {
            return new ViewPopupMarkAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_popup_mark_attendance is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a missing tag on a mapped layout throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id outside 0 to 5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellavia.domain.DataBinderMapperImpl());
    result.add(new com.ellavia.essentials.DataBinderMapperImpl());
    result.add(new com.ellavia.facerecognition.DataBinderMapperImpl());
    result.add(new com.ellavia.handbook.DataBinderMapperImpl());
    result.add(new com.ellavia.logs.DataBinderMapperImpl());
    result.add(new com.ellavia.translation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names by id, kept in a nested class so the table is built only when it is
   * first read.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);
    static {
      // Id 0 is the _all entry, the id used for a change to every variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "listener");
      sKeys.put(3, "title");
      sKeys.put(4, "value");
      sKeys.put(5, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps each tag string back to its layout resource id for getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);
    static {
      ToStringHelper.putLayoutEntries(R.layout.bottom_sheet_dialog_geo_location, sKeys, "layout/bottom_sheet_dialog_geo_location_0",
                  R.layout.dialog_location_approval, "layout/dialog_location_approval_0",
                  R.layout.fragment_mark_attendance, "layout/fragment_mark_attendance_0",
                  R.layout.fragment_offline_mark_attendance, "layout/fragment_offline_mark_attendance_0");
      sKeys.put("layout/view_invalid_location_0", R.layout.view_invalid_location);
      sKeys.put("layout/view_popup_mark_attendance_0", R.layout.view_popup_mark_attendance);
    }
  }
}
