/*
 * Builds data binding objects for the two layouts of this module and answers the id and name
 * lookups that data binding asks of a mapper. A layout resource id is first turned into a small
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag picks the binding class.
 * getLayoutId goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup.
 * convertBrIdToString reads names from InnerBrLookup. collectDependencies hands back one mapper
 * per other module so their layouts can be bound as well.
 */
package com.ellavia.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.databinding.ActivityLoginBindingImpl;
import com.ellavia.android.databinding.ActivityMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and both
   * getDataBinder overloads read 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  /**
   * Filled once in the static block below and only read afterwards; the two entries are the two
   * layouts this mapper can bind, and the initial capacity of 2 matches them.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, layoutId R.layout.activity_login gives 1 and continues to the switch, while a
    // layout from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails with a RuntimeException instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // The tag must equal this exact string, so "layout/activity_login_0" yields an
          // ActivityLoginBindingImpl and any other value throws IllegalArgumentException naming
          // the received tag.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked here; a null tag throws, and every other path ends at
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_main_0" maps to R.layout.activity_main, while an unknown tag
    // gets null from the map and turns into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so 23 gives "viewModel" and any id outside 0
    // to 27 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list and new mapper instances; the capacity of 39 equals the number
    // of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(39);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellavia.acknowledgement.DataBinderMapperImpl());
    result.add(new com.ellavia.android.login.DataBinderMapperImpl());
    result.add(new com.ellavia.android.network.DataBinderMapperImpl());
    result.add(new com.ellavia.asset.DataBinderMapperImpl());
    result.add(new com.ellavia.attendance.DataBinderMapperImpl());
    result.add(new com.ellavia.candidateprofile.DataBinderMapperImpl());
    result.add(new com.ellavia.data.DataBinderMapperImpl());
    result.add(new com.ellavia.dialog.DataBinderMapperImpl());
    result.add(new com.ellavia.domain.DataBinderMapperImpl());
    result.add(new com.ellavia.essentials.DataBinderMapperImpl());
    result.add(new com.ellavia.expense.DataBinderMapperImpl());
    result.add(new com.ellavia.facerecognition.DataBinderMapperImpl());
    result.add(new com.ellavia.feedback.DataBinderMapperImpl());
    result.add(new com.ellavia.goals.DataBinderMapperImpl());
    result.add(new com.ellavia.handbook.DataBinderMapperImpl());
    result.add(new com.ellavia.helpdesk.DataBinderMapperImpl());
    result.add(new com.ellavia.hpl.DataBinderMapperImpl());
    result.add(new com.ellavia.inbox.DataBinderMapperImpl());
    result.add(new com.ellavia.talvovan.DataBinderMapperImpl());
    result.add(new com.ellavia.linkedin.DataBinderMapperImpl());
    result.add(new com.ellavia.location.DataBinderMapperImpl());
    result.add(new com.ellavia.locationtracker.DataBinderMapperImpl());
    result.add(new com.ellavia.logs.DataBinderMapperImpl());
    result.add(new com.ellavia.more.DataBinderMapperImpl());
    result.add(new com.ellavia.notification.DataBinderMapperImpl());
    result.add(new com.ellavia.onduty.DataBinderMapperImpl());
    result.add(new com.ellavia.performance.DataBinderMapperImpl());
    result.add(new com.ellavia.performancereview.DataBinderMapperImpl());
    result.add(new com.ellavia.pip.DataBinderMapperImpl());
    result.add(new com.ellavia.profile.DataBinderMapperImpl());
    result.add(new com.ellavia.referral.DataBinderMapperImpl());
    result.add(new com.ellavia.request.DataBinderMapperImpl());
    result.add(new com.ellavia.tasks.DataBinderMapperImpl());
    result.add(new com.ellavia.team.DataBinderMapperImpl());
    result.add(new com.ellavia.timesheet.DataBinderMapperImpl());
    result.add(new com.ellavia.translation.DataBinderMapperImpl());
    result.add(new com.ellavia.travel.DataBinderMapperImpl());
    result.add(new com.ellavia.workplan.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Keys run from 0 to 27 without gaps, matching the capacity of 28; "viewModel" and "viewmodel"
     * differ only in case and are two separate entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionViewModel");
      sKeys.put(2, "actionVm");
      sKeys.put(3, "constance");
      sKeys.put(4, "data");
      sKeys.put(5, "employeeSubTitle");
      sKeys.put(6, "evaluation");
      sKeys.put(7, "expenseType");
      sKeys.put(8, "goalFieldIndividual");
      sKeys.put(9, "image");
      sKeys.put(10, "isFinance");
      sKeys.put(11, "item");
      sKeys.put(12, "label");
      sKeys.put(13, "labels");
      sKeys.put(14, "listener");
      sKeys.put(15, "model");
      sKeys.put(16, "position");
      sKeys.put(17, "position1");
      sKeys.put(18, "title");
      sKeys.put(19, "title1");
      sKeys.put(20, "title2");
      sKeys.put(21, "type");
      sKeys.put(22, "value");
      sKeys.put(23, "viewModel");
      sKeys.put(24, "viewmodel");
      sKeys.put(25, "vm");
      sKeys.put(26, "vmNotification");
      sKeys.put(27, "widgetVm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keyed by the same tag strings that getDataBinder compares against, each mapped to the layout
     * resource id that getLayoutId returns.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_login_0", com.ellavia.android.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.ellavia.android.R.layout.activity_main);
    }
  }
}
