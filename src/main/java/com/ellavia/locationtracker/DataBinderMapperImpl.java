/*
 * Turns a layout resource id plus an inflated root view into the matching generated binding for
 * eleven layouts. layoutIds converts the resource id into a local constant from 1 to 11.
 * getDataBinder switches on that constant and checks that the root's tag equals "layout/<name>_0"
 * before constructing the Impl class. InnerLayoutIdLookup goes the other way, from tag string to
 * resource id, for getLayoutId. convertBrIdToString reads the BR id table in InnerBrLookup, and
 * collectDependencies lists seven mappers from other modules.
 */
package com.ellavia.locationtracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.locationtracker.databinding.FragmentLocationDetailBindingImpl;
import com.ellavia.locationtracker.databinding.FragmentMarkAttandenceTripsBindingImpl;
import com.ellavia.locationtracker.databinding.FragmentShareLocationBindingImpl;
import com.ellavia.locationtracker.databinding.FragmentTripCompletedBindingImpl;
import com.ellavia.locationtracker.databinding.FragmentTripsBindingImpl;
import com.ellavia.locationtracker.databinding.ItemAttendanceTripsBindingImpl;
import com.ellavia.locationtracker.databinding.ItemMarkAttendanceBindingImpl;
import com.ellavia.locationtracker.databinding.ItemTripBindingImpl;
import com.ellavia.locationtracker.databinding.ItemTripMarkAttendanceBindingImpl;
import com.ellavia.locationtracker.databinding.ItemTripsBindingImpl;
import com.ellavia.locationtracker.databinding.ItemTripsHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids from com.ellavia.android.R to this module's binding classes, checking the
 * root view's tag before building.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1, never 0, because SparseIntArray.get returns 0 for an unknown
   * layout id and getDataBinder treats 0 as unmapped.
   */
  private static final int LAYOUT_FRAGMENTLOCATIONDETAIL = 1;

  private static final int LAYOUT_FRAGMENTMARKATTANDENCETRIPS = 2;

  private static final int LAYOUT_FRAGMENTSHARELOCATION = 3;

  private static final int LAYOUT_FRAGMENTTRIPCOMPLETED = 4;

  private static final int LAYOUT_FRAGMENTTRIPS = 5;

  private static final int LAYOUT_ITEMATTENDANCETRIPS = 6;

  private static final int LAYOUT_ITEMMARKATTENDANCE = 7;

  private static final int LAYOUT_ITEMTRIP = 8;

  private static final int LAYOUT_ITEMTRIPMARKATTENDANCE = 9;

  private static final int LAYOUT_ITEMTRIPS = 10;

  private static final int LAYOUT_ITEMTRIPSHEADER = 11;

  public static final SparseIntArray layoutIds;

  static  {
    // Capacity 11 equals the number of layouts registered below. Keys are resource ids from
    // com.ellavia.android.R, and values are the local constants above.
    layoutIds = new SparseIntArray(11);
    layoutIds.put(com.ellavia.android.R.layout.fragment_location_detail, LAYOUT_FRAGMENTLOCATIONDETAIL);
    layoutIds.put(com.ellavia.android.R.layout.fragment_mark_attandence_trips, LAYOUT_FRAGMENTMARKATTANDENCETRIPS);
    layoutIds.put(com.ellavia.android.R.layout.fragment_share_location, LAYOUT_FRAGMENTSHARELOCATION);
    layoutIds.put(com.ellavia.android.R.layout.fragment_trip_completed, LAYOUT_FRAGMENTTRIPCOMPLETED);
    layoutIds.put(com.ellavia.android.R.layout.fragment_trips, LAYOUT_FRAGMENTTRIPS);
    layoutIds.put(com.ellavia.android.R.layout.item_attendance_trips, LAYOUT_ITEMATTENDANCETRIPS);
    layoutIds.put(com.ellavia.android.R.layout.item_mark_attendance, LAYOUT_ITEMMARKATTENDANCE);
    layoutIds.put(com.ellavia.android.R.layout.item_trip, LAYOUT_ITEMTRIP);
    layoutIds.put(com.ellavia.android.R.layout.item_trip_mark_attendance, LAYOUT_ITEMTRIPMARKATTENDANCE);
    layoutIds.put(com.ellavia.android.R.layout.item_trips, LAYOUT_ITEMTRIPS);
    layoutIds.put(com.ellavia.android.R.layout.item_trips_header, LAYOUT_ITEMTRIPSHEADER);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the seven mappers added, and a new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellavia.dialog.DataBinderMapperImpl());
    result.add(new com.ellavia.domain.DataBinderMapperImpl());
    result.add(new com.ellavia.essentials.DataBinderMapperImpl());
    result.add(new com.ellavia.expense.DataBinderMapperImpl());
    result.add(new com.ellavia.handbook.DataBinderMapperImpl());
    result.add(new com.ellavia.logs.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.item_trip yields LAYOUT_ITEMTRIP (8). A layout id not in the table
    // yields 0, skips the switch and reaches return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root carries no tag is rejected with an exception rather than given
      // a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLOCATIONDETAIL: {
          // The tag is compared with equals on the String literal. A non-String tag, or a tag for
          // another layout such as "layout/fragment_trips_0" arriving with
          // R.layout.fragment_location_detail, falls through to the throw below.
          if ("layout/fragment_location_detail_0".equals(tag)) {
            return new FragmentLocationDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKATTANDENCETRIPS: {
          if ("layout/fragment_mark_attandence_trips_0".equals(tag)) {
            return new FragmentMarkAttandenceTripsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mark_attandence_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARELOCATION: {
          if ("layout/fragment_share_location_0".equals(tag)) {
            return new FragmentShareLocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPCOMPLETED: {
          if ("layout/fragment_trip_completed_0".equals(tag)) {
            return new FragmentTripCompletedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPS: {
          if ("layout/fragment_trips_0".equals(tag)) {
            return new FragmentTripsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENDANCETRIPS: {
          if ("layout/item_attendance_trips_0".equals(tag)) {
            return new ItemAttendanceTripsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_attendance_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARKATTENDANCE: {
          if ("layout/item_mark_attendance_0".equals(tag)) {
            return new ItemMarkAttendanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mark_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIP: {
          if ("layout/item_trip_0".equals(tag)) {
            return new ItemTripBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPMARKATTENDANCE: {
          if ("layout/item_trip_mark_attendance_0".equals(tag)) {
            return new ItemTripMarkAttendanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_mark_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPS: {
          if ("layout/item_trips_0".equals(tag)) {
            return new ItemTripsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPSHEADER: {
          if ("layout/item_trips_header_0".equals(tag)) {
            return new ItemTripsHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_trips_header is invalid. Received: " + tag);
        }
      }
    }
    // With the table as filled above, this is reached only for ids missing from layoutIds, since
    // every switch case either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null without touching the
    // table.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Mapped layouts still get the tag check, but this overload has no per-layout cases, so it
    // returns null even when the tag is present.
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
    // A null tag short-circuits to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of layoutIds: "layout/item_trips_0" yields R.layout.item_trips. An
    // unlisted tag gets null from the map, and 0 is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int id) {
    // Returns null for any id outside 0..14, since SparseArray.get returns null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Ids 0..14 index BR variable names. Entry 13 ("viewModel") and entry 14 ("viewmodel") differ
     * only in case and are separate, so convertBrIdToString(14) gives the lower-case form.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionViewModel");
      sKeys.put(2, "actionVm");
      sKeys.put(3, "constance");
      sKeys.put(4, "employeeSubTitle");
      sKeys.put(5, "expenseType");
      sKeys.put(6, "goalFieldIndividual");
      sKeys.put(7, "item");
      sKeys.put(8, "label");
      sKeys.put(9, "listener");
      sKeys.put(10, "position");
      sKeys.put(11, "title");
      sKeys.put(12, "value");
      sKeys.put(13, "viewModel");
      sKeys.put(14, "viewmodel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Eleven entries, one per layout in layoutIds, keyed by the same tag strings that
     * getDataBinder compares against.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/fragment_location_detail_0", com.ellavia.android.R.layout.fragment_location_detail);
      sKeys.put("layout/fragment_mark_attandence_trips_0", com.ellavia.android.R.layout.fragment_mark_attandence_trips);
      sKeys.put("layout/fragment_share_location_0", com.ellavia.android.R.layout.fragment_share_location);
      sKeys.put("layout/fragment_trip_completed_0", com.ellavia.android.R.layout.fragment_trip_completed);
      sKeys.put("layout/fragment_trips_0", com.ellavia.android.R.layout.fragment_trips);
      sKeys.put("layout/item_attendance_trips_0", com.ellavia.android.R.layout.item_attendance_trips);
      sKeys.put("layout/item_mark_attendance_0", com.ellavia.android.R.layout.item_mark_attendance);
      sKeys.put("layout/item_trip_0", com.ellavia.android.R.layout.item_trip);
      sKeys.put("layout/item_trip_mark_attendance_0", com.ellavia.android.R.layout.item_trip_mark_attendance);
      sKeys.put("layout/item_trips_0", com.ellavia.android.R.layout.item_trips);
      sKeys.put("layout/item_trips_header_0", com.ellavia.android.R.layout.item_trips_header);
    }
  }
}
