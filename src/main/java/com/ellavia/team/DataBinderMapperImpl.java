/*
 * Turns an inflated root view of one of sixteen team-module layouts into its binding object, and
 * answers the reverse lookups the data-binding runtime asks of a module mapper. A layout resource
 * id first passes through INTERNAL_LAYOUT_ID_LOOKUP to get a small local id. That id picks a
 * switch case, which checks the root view's tag string before building the binding.
 * InnerLayoutIdLookup maps those same tag strings back to resource ids, and InnerBrLookup maps
 * binding-variable ids to their names. The lookup table, the switch and the tag table all list the
 * same layouts and must be changed together, while collectDependencies names the other modules'
 * mappers.
 */
package com.ellavia.team;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.team.databinding.AssignShiftDilaogBindingImpl;
import com.ellavia.team.databinding.AttendanceStatusDialogBindingImpl;
import com.ellavia.team.databinding.CopyShiftDialogBindingImpl;
import com.ellavia.team.databinding.FragmentTeamBindingImpl;
import com.ellavia.team.databinding.ItemActionTeamMenuBindingImpl;
import com.ellavia.team.databinding.ItemActionTeamMenuHeaderBindingImpl;
import com.ellavia.team.databinding.ItemAssignShiftBindingImpl;
import com.ellavia.team.databinding.ItemDirectIndirectTabBindingImpl;
import com.ellavia.team.databinding.ItemEmptyTeamBindingImpl;
import com.ellavia.team.databinding.ItemMyTeamBindingImpl;
import com.ellavia.team.databinding.ItemSelectionAllBindingImpl;
import com.ellavia.team.databinding.ItemShimmerEffectBindingImpl;
import com.ellavia.team.databinding.ItemTeamSearchBindingImpl;
import com.ellavia.team.databinding.ItemTeamWidgetBindingImpl;
import com.ellavia.team.databinding.TeamActionBottomSheetBindingImpl;
import com.ellavia.team.databinding.ViewSuccessLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 16 with no gaps, and none may be 0: SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ASSIGNSHIFTDILAOG = 1;

  private static final int LAYOUT_ATTENDANCESTATUSDIALOG = 2;

  private static final int LAYOUT_COPYSHIFTDIALOG = 3;

  private static final int LAYOUT_FRAGMENTTEAM = 4;

  private static final int LAYOUT_ITEMACTIONTEAMMENU = 5;

  private static final int LAYOUT_ITEMACTIONTEAMMENUHEADER = 6;

  private static final int LAYOUT_ITEMASSIGNSHIFT = 7;

  private static final int LAYOUT_ITEMDIRECTINDIRECTTAB = 8;

  private static final int LAYOUT_ITEMEMPTYTEAM = 9;

  private static final int LAYOUT_ITEMMYTEAM = 10;

  private static final int LAYOUT_ITEMSELECTIONALL = 11;

  private static final int LAYOUT_ITEMSHIMMEREFFECT = 12;

  private static final int LAYOUT_ITEMTEAMSEARCH = 13;

  private static final int LAYOUT_ITEMTEAMWIDGET = 14;

  private static final int LAYOUT_TEAMACTIONBOTTOMSHEET = 15;

  private static final int LAYOUT_VIEWSUCCESSLAYOUT = 16;

  /**
   * Keyed by R.layout resource id and valued by the local ids above, sized for its sixteen
   * entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each entry pairs a layout resource with its switch case. A layout added here also needs a
    // case in getDataBinder, or that method still returns null for it. It also needs a tag key in
    // InnerLayoutIdLookup, or getLayoutId returns 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assign_shift_dilaog, LAYOUT_ASSIGNSHIFTDILAOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_status_dialog, LAYOUT_ATTENDANCESTATUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.copy_shift_dialog, LAYOUT_COPYSHIFTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team, LAYOUT_FRAGMENTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_team_menu, LAYOUT_ITEMACTIONTEAMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_team_menu_header, LAYOUT_ITEMACTIONTEAMMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assign_shift, LAYOUT_ITEMASSIGNSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_direct_indirect_tab, LAYOUT_ITEMDIRECTINDIRECTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_team, LAYOUT_ITEMEMPTYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_team, LAYOUT_ITEMMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selection_all, LAYOUT_ITEMSELECTIONALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shimmer_effect, LAYOUT_ITEMSHIMMEREFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_search, LAYOUT_ITEMTEAMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_widget, LAYOUT_ITEMTEAMWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_action_bottom_sheet, LAYOUT_TEAMACTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_success_layout, LAYOUT_VIEWSUCCESSLAYOUT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module, or any unknown id, yields 0, so the switch is skipped and
    // null is returned; R.layout.fragment_team, for example, yields 4.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each case below compares this tag with an exact "layout/<name>_0" string. A view with no
      // tag can never match, so it fails at once with a RuntimeException instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed: the lookup only holds the values 1 to 16, and each has a case
      // that either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ASSIGNSHIFTDILAOG: {
          // The id and the tag must agree. A tag such as "layout/item_my_team_0" arriving with
          // R.layout.assign_shift_dilaog throws IllegalArgumentException naming the received tag.
          // equals is called on the literal, so a tag of any object type is accepted and simply
          // fails to match.
          if ("layout/assign_shift_dilaog_0".equals(tag)) {
            return new AssignShiftDilaogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assign_shift_dilaog is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCESTATUSDIALOG: {
          if ("layout/attendance_status_dialog_0".equals(tag)) {
            return new AttendanceStatusDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_status_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COPYSHIFTDIALOG: {
          if ("layout/copy_shift_dialog_0".equals(tag)) {
            return new CopyShiftDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for copy_shift_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAM: {
          if ("layout/fragment_team_0".equals(tag)) {
            return new FragmentTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONTEAMMENU: {
          if ("layout/item_action_team_menu_0".equals(tag)) {
            return new ItemActionTeamMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_team_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONTEAMMENUHEADER: {
          if ("layout/item_action_team_menu_header_0".equals(tag)) {
            return new ItemActionTeamMenuHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_team_menu_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSIGNSHIFT: {
          if ("layout/item_assign_shift_0".equals(tag)) {
            return new ItemAssignShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assign_shift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTINDIRECTTAB: {
          if ("layout/item_direct_indirect_tab_0".equals(tag)) {
            return new ItemDirectIndirectTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_direct_indirect_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYTEAM: {
          if ("layout/item_empty_team_0".equals(tag)) {
            return new ItemEmptyTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTEAM: {
          if ("layout/item_my_team_0".equals(tag)) {
            return new ItemMyTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTIONALL: {
          if ("layout/item_selection_all_0".equals(tag)) {
            return new ItemSelectionAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selection_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIMMEREFFECT: {
          if ("layout/item_shimmer_effect_0".equals(tag)) {
            return new ItemShimmerEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shimmer_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMSEARCH: {
          if ("layout/item_team_search_0".equals(tag)) {
            return new ItemTeamSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMWIDGET: {
          if ("layout/item_team_widget_0".equals(tag)) {
            return new ItemTeamWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMACTIONBOTTOMSHEET: {
          if ("layout/team_action_bottom_sheet_0".equals(tag)) {
            return new TeamActionBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_action_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUCCESSLAYOUT: {
          if ("layout/view_success_layout_0".equals(tag)) {
            return new ViewSuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_success_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller this
    // module has no binding for the layout.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and a missing tag still throws for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // There is no case for the multi-view form. So every path that does not throw returns null,
    // even for ids found in the lookup.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Null and unrecognised tags both give 0. For example, "layout/fragment_team_0" gives
    // R.layout.fragment_team, while "layout/fragment_team_1" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a missing Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 23, so callers get null rather than an
    // exception; 9 gives "item" and 24 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity matches the twelve mappers added below. The list is built fresh on each call,
    // so each call also creates new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellavia.dialog.DataBinderMapperImpl());
    result.add(new com.ellavia.domain.DataBinderMapperImpl());
    result.add(new com.ellavia.essentials.DataBinderMapperImpl());
    result.add(new com.ellavia.leave.DataBinderMapperImpl());
    result.add(new com.ellavia.logs.DataBinderMapperImpl());
    result.add(new com.ellavia.more.DataBinderMapperImpl());
    result.add(new com.ellavia.onduty.DataBinderMapperImpl());
    result.add(new com.ellavia.request.DataBinderMapperImpl());
    result.add(new com.ellavia.mineRia.DataBinderMapperImpl());
    result.add(new com.ellavia.transfer.DataBinderMapperImpl());
    result.add(new com.ellavia.translation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable ids 0 to 23 with their names, where id 0 is "_all". Names are case-sensitive,
   * so "viewModel" (21) and "viewmodel" (22) are separate entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionViewModel");
      sKeys.put(2, "actionVm");
      sKeys.put(3, "constance");
      sKeys.put(4, "data");
      sKeys.put(5, "employeeSubTitle");
      sKeys.put(6, "expenseType");
      sKeys.put(7, "goalFieldIndividual");
      sKeys.put(8, "isFinance");
      sKeys.put(9, "item");
      sKeys.put(10, "label");
      sKeys.put(11, "labels");
      sKeys.put(12, "listener");
      sKeys.put(13, "model");
      sKeys.put(14, "position");
      sKeys.put(15, "position1");
      sKeys.put(16, "title");
      sKeys.put(17, "title1");
      sKeys.put(18, "title2");
      sKeys.put(19, "type");
      sKeys.put(20, "value");
      sKeys.put(21, "viewModel");
      sKeys.put(22, "viewmodel");
      sKeys.put(23, "vm");
    }
  }

  /**
   * Reverses the tag check in getDataBinder. Each key is the exact tag string one switch case
   * compares against, mapped to the same resource id registered in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/assign_shift_dilaog_0", R.layout.assign_shift_dilaog);
      sKeys.put("layout/attendance_status_dialog_0", R.layout.attendance_status_dialog);
      sKeys.put("layout/copy_shift_dialog_0", R.layout.copy_shift_dialog);
      sKeys.put("layout/fragment_team_0", R.layout.fragment_team);
      sKeys.put("layout/item_action_team_menu_0", R.layout.item_action_team_menu);
      sKeys.put("layout/item_action_team_menu_header_0", R.layout.item_action_team_menu_header);
      sKeys.put("layout/item_assign_shift_0", R.layout.item_assign_shift);
      sKeys.put("layout/item_direct_indirect_tab_0", R.layout.item_direct_indirect_tab);
      sKeys.put("layout/item_empty_team_0", R.layout.item_empty_team);
      sKeys.put("layout/item_my_team_0", R.layout.item_my_team);
      sKeys.put("layout/item_selection_all_0", R.layout.item_selection_all);
      sKeys.put("layout/item_shimmer_effect_0", R.layout.item_shimmer_effect);
      sKeys.put("layout/item_team_search_0", R.layout.item_team_search);
      sKeys.put("layout/item_team_widget_0", R.layout.item_team_widget);
      sKeys.put("layout/team_action_bottom_sheet_0", R.layout.team_action_bottom_sheet);
      sKeys.put("layout/view_success_layout_0", R.layout.view_success_layout);
    }
  }
}
