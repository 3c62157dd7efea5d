/*
 * Resolves binding objects for the timesheet module's layouts, and translates between layout tags,
 * layout resource ids and binding variable names. A layout resource id is first turned into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's
 * tag against the expected "layout/<name>_0" string before it builds the matching binding class.
 * getLayoutId works the other way, from tag to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. Every table is static and filled once in a static
 * initializer, and collectDependencies lists eight mappers from other packages and the base
 * adapters library.
 */
package com.ellavia.timesheet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.timesheet.databinding.FragmentAddTimeRequestBindingImpl;
import com.ellavia.timesheet.databinding.FragmentRequestTimeBindingImpl;
import com.ellavia.timesheet.databinding.ItemAddTimeRequestBindingImpl;
import com.ellavia.timesheet.databinding.ItemTimeDayBindingImpl;
import com.ellavia.timesheet.databinding.ItemTimesheetActivityLogBindingImpl;
import com.ellavia.timesheet.databinding.TimesheetApprovalBindingImpl;
import com.ellavia.timesheet.databinding.TimesheetApprovalCommentBindingImpl;
import com.ellavia.timesheet.databinding.TimesheetApprovalCommentDialogBindingImpl;
import com.ellavia.timesheet.databinding.TimesheetDetailsBindingImpl;
import com.ellavia.timesheet.databinding.TimesheetDialogActivityLogsBindingImpl;
import com.ellavia.timesheet.databinding.TimesheetItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can stand for a layout that is not handled here. Each number must stay unique and must match a
   * case in the switch of getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTADDTIMEREQUEST = 1;

  private static final int LAYOUT_FRAGMENTREQUESTTIME = 2;

  private static final int LAYOUT_ITEMADDTIMEREQUEST = 3;

  private static final int LAYOUT_ITEMTIMEDAY = 4;

  private static final int LAYOUT_ITEMTIMESHEETACTIVITYLOG = 5;

  private static final int LAYOUT_TIMESHEETAPPROVAL = 6;

  private static final int LAYOUT_TIMESHEETAPPROVALCOMMENT = 7;

  private static final int LAYOUT_TIMESHEETAPPROVALCOMMENTDIALOG = 8;

  private static final int LAYOUT_TIMESHEETDETAILS = 9;

  private static final int LAYOUT_TIMESHEETDIALOGACTIVITYLOGS = 10;

  private static final int LAYOUT_TIMESHEETITEM = 11;

  /**
   * Maps each R.layout id of this module to its local number. It is sized for the eleven entries
   * put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_time_request, LAYOUT_FRAGMENTADDTIMEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_time, LAYOUT_FRAGMENTREQUESTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_time_request, LAYOUT_ITEMADDTIMEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_day, LAYOUT_ITEMTIMEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timesheet_activity_log, LAYOUT_ITEMTIMESHEETACTIVITYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheet_approval, LAYOUT_TIMESHEETAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheet_approval_comment, LAYOUT_TIMESHEETAPPROVALCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheet_approval_comment_dialog, LAYOUT_TIMESHEETAPPROVALCOMMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheet_details, LAYOUT_TIMESHEETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheet_dialog_activity_logs, LAYOUT_TIMESHEETDIALOGACTIVITYLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheet_item, LAYOUT_TIMESHEETITEM);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id that was not put into the table comes back as 0. That skips the whole block,
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of unknown layouts
      // never reach the tag check. A null tag is rejected before the switch, for every known
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDTIMEREQUEST: {
          // Each case accepts only the exact tag string for its own layout. A view tagged with
          // anything else, such as "layout/fragment_add_time_request_1", fails with
          // IllegalArgumentException rather than falling through to another case.
          if("layout/fragment_add_time_request_0".equals(tag)) {
            return new FragmentAddTimeRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_time_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTTIME: {
          if("layout/fragment_request_time_0".equals(tag)) {
            return new FragmentRequestTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDTIMEREQUEST: {
          if("layout/item_add_time_request_0".equals(tag)) {
            return new ItemAddTimeRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_time_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMEDAY: {
          if("layout/item_time_day_0".equals(tag)) {
            return new ItemTimeDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMESHEETACTIVITYLOG: {
          if("layout/item_timesheet_activity_log_0".equals(tag)) {
            return new ItemTimesheetActivityLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timesheet_activity_log is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMESHEETAPPROVAL: {
          if("layout/timesheet_approval_0".equals(tag)) {
            return new TimesheetApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timesheet_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMESHEETAPPROVALCOMMENT: {
          if("layout/timesheet_approval_comment_0".equals(tag)) {
            return new TimesheetApprovalCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timesheet_approval_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMESHEETAPPROVALCOMMENTDIALOG: {
          if("layout/timesheet_approval_comment_dialog_0".equals(tag)) {
            return new TimesheetApprovalCommentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timesheet_approval_comment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMESHEETDETAILS: {
          if("layout/timesheet_details_0".equals(tag)) {
            return new TimesheetDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timesheet_details is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMESHEETDIALOGACTIVITYLOGS: {
          if("layout/timesheet_dialog_activity_logs_0".equals(tag)) {
            return new TimesheetDialogActivityLogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timesheet_dialog_activity_logs is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMESHEETITEM: {
          if("layout/timesheet_item_0".equals(tag)) {
            return new TimesheetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timesheet_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, because each of the eleven known ids
    // either returns a binding or throws inside its case.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag still throws for any known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here. A known id whose first view has a tag therefore
      // leaves the switch, and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as a tag that is not in InnerLayoutIdLookup. For
    // example, "layout/timesheet_item_0" gives R.layout.timesheet_item, while
    // "layout/timesheet_item_1" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 11, so the caller gets null rather than
    // an exception. Id 9 gives "viewModel", and id 10 gives the separately spelled "viewmodel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call. The capacity of 8 equals the eight mappers added below,
    // and the base adapters mapper comes first.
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

  /**
   * Pairs binding variable ids with their names. It is filled once, when the class is first
   * loaded, and id 0 is "_all".
   */
  public static class InnerBrLookup {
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
      sKeys.put(8, "value");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "viewmodel");
      sKeys.put(11, "vm");
    }
  }

  /**
   * Maps each tag string to its R.layout id, the reverse of the tag tests in getDataBinder. The
   * keys must match those literal strings exactly, or getLayoutId returns 0 for a correctly tagged
   * view.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/fragment_add_time_request_0", R.layout.fragment_add_time_request);
      sKeys.put("layout/fragment_request_time_0", R.layout.fragment_request_time);
      sKeys.put("layout/item_add_time_request_0", R.layout.item_add_time_request);
      sKeys.put("layout/item_time_day_0", R.layout.item_time_day);
      sKeys.put("layout/item_timesheet_activity_log_0", R.layout.item_timesheet_activity_log);
      sKeys.put("layout/timesheet_approval_0", R.layout.timesheet_approval);
      sKeys.put("layout/timesheet_approval_comment_0", R.layout.timesheet_approval_comment);
      sKeys.put("layout/timesheet_approval_comment_dialog_0", R.layout.timesheet_approval_comment_dialog);
      sKeys.put("layout/timesheet_details_0", R.layout.timesheet_details);
      sKeys.put("layout/timesheet_dialog_activity_logs_0", R.layout.timesheet_dialog_activity_logs);
      sKeys.put("layout/timesheet_item_0", R.layout.timesheet_item);
    }
  }
}
