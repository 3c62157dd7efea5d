/*
 * Maps layout resource ids from com.ellavia.android.R to binding objects and back, following the
 * data binding library's DataBinderMapper contract. A static SparseIntArray turns a resource id
 * into a local id from 1 to 72. getDataBinder switches on that local id, checks the root view's
 * tag against the one string accepted for that layout, and constructs the matching BindingImpl
 * class. Two nested classes hold the reverse tables: tag string to resource id for getLayoutId,
 * and variable id to variable name for convertBrIdToString. Static initializers fill all tables
 * once, and the shown methods only read them afterwards. collectDependencies returns thirteen
 * further mappers alongside this one.
 */
package com.ellavia.tasks;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.tasks.databinding.AddOneOnOnePmsBindingImpl;
import com.ellavia.tasks.databinding.BirthdayWishLayoutBindingImpl;
import com.ellavia.tasks.databinding.BottomSheetDialogRaiseRequestBindingImpl;
import com.ellavia.tasks.databinding.ContinuousFeedbackPmsBindingImpl;
import com.ellavia.tasks.databinding.CopyLinkDialogBindingImpl;
import com.ellavia.tasks.databinding.DialogEndorseBindingImpl;
import com.ellavia.tasks.databinding.DialogShortcutsBindingImpl;
import com.ellavia.tasks.databinding.EditShortcutDialogBindingImpl;
import com.ellavia.tasks.databinding.EmployeeDetailCollapsedViewBindingImpl;
import com.ellavia.tasks.databinding.EmployeeDetailExpandedViewBindingImpl;
import com.ellavia.tasks.databinding.FeedMoreActionItemBindingImpl;
import com.ellavia.tasks.databinding.FragmentEmployeDetailsBindingImpl;
import com.ellavia.tasks.databinding.FragmentFeedPostBindingImpl;
import com.ellavia.tasks.databinding.FragmentFeedSearchBindingImpl;
import com.ellavia.tasks.databinding.FragmentGiveBadgesBindingImpl;
import com.ellavia.tasks.databinding.FragmentGiveRewardsPointsBindingImpl;
import com.ellavia.tasks.databinding.FragmentMoreFeedActionBindingImpl;
import com.ellavia.tasks.databinding.FragmentMyWishesBindingImpl;
import com.ellavia.tasks.databinding.FragmentNotificationsBindingImpl;
import com.ellavia.tasks.databinding.FragmentOneAiBindingImpl;
import com.ellavia.tasks.databinding.FragmentTasksBindingImpl;
import com.ellavia.tasks.databinding.FragmentWishesBindingImpl;
import com.ellavia.tasks.databinding.InboxListMoodBindingImpl;
import com.ellavia.tasks.databinding.ItemAllWishesLayoutBindingImpl;
import com.ellavia.tasks.databinding.ItemCelebrationBindingImpl;
import com.ellavia.tasks.databinding.ItemClapBindingImpl;
import com.ellavia.tasks.databinding.ItemCommentBindingImpl;
import com.ellavia.tasks.databinding.ItemFeedBadgeBindingImpl;
import com.ellavia.tasks.databinding.ItemFeedBirthdayWishesBindingImpl;
import com.ellavia.tasks.databinding.ItemFeedCelebrationsBindingImpl;
import com.ellavia.tasks.databinding.ItemFeedEndorsementBindingImpl;
import com.ellavia.tasks.databinding.ItemFeedHrPostBindingImpl;
import com.ellavia.tasks.databinding.ItemFeedPointBindingImpl;
import com.ellavia.tasks.databinding.ItemFeedRecentRequestsBindingImpl;
import com.ellavia.tasks.databinding.ItemFeedReferralBindingImpl;
import com.ellavia.tasks.databinding.ItemFeedRefreshBindingImpl;
import com.ellavia.tasks.databinding.ItemFeedShareBindingImpl;
import com.ellavia.tasks.databinding.ItemFeedShimmerBindingImpl;
import com.ellavia.tasks.databinding.ItemFeedSocialProfileBindingImpl;
import com.ellavia.tasks.databinding.ItemGoalsBindingImpl;
import com.ellavia.tasks.databinding.ItemImagePostBindingImpl;
import com.ellavia.tasks.databinding.ItemMyWishesBindingImpl;
import com.ellavia.tasks.databinding.ItemNotificationBindingImpl;
import com.ellavia.tasks.databinding.ItemNotificationHeaderBindingImpl;
import com.ellavia.tasks.databinding.ItemWidgetCommonBindingImpl;
import com.ellavia.tasks.databinding.ItemWidgetEditAddShortcutBindingImpl;
import com.ellavia.tasks.databinding.ItemWidgetEditShortcutsBindingImpl;
import com.ellavia.tasks.databinding.ItemWidgetLeaveBalBindingImpl;
import com.ellavia.tasks.databinding.ItemWidgetSelfCalendarBindingImpl;
import com.ellavia.tasks.databinding.ItemWidgetSelfInboxPendingTasksBindingImpl;
import com.ellavia.tasks.databinding.ItemWidgetSelfOpenPositionsBindingImpl;
import com.ellavia.tasks.databinding.ItemWidgetSelfProfileCompletionBindingImpl;
import com.ellavia.tasks.databinding.ItemWidgetSelfYesterdayAttendanceBindingImpl;
import com.ellavia.tasks.databinding.ItemWidgetTTwentyBindingImpl;
import com.ellavia.tasks.databinding.ItemsWidgetSelfGoalBindingImpl;
import com.ellavia.tasks.databinding.ItemsWidgetSelfLeaveBalanceBindingImpl;
import com.ellavia.tasks.databinding.ItemsWidgetSelfPlannedLeaveBindingImpl;
import com.ellavia.tasks.databinding.ItemsWidgetSelfPlannedLeaveTodayCountBindingImpl;
import com.ellavia.tasks.databinding.ItemsWidgetSelfShorcutListItemsBindingImpl;
import com.ellavia.tasks.databinding.MessageLayoutBindingImpl;
import com.ellavia.tasks.databinding.PmsDialogCreateInitiativeBindingImpl;
import com.ellavia.tasks.databinding.PmsEmpSearchBindingImpl;
import com.ellavia.tasks.databinding.ReferralLayoutBindingImpl;
import com.ellavia.tasks.databinding.ViewDialogClapBindingImpl;
import com.ellavia.tasks.databinding.ViewDialogCommentBindingImpl;
import com.ellavia.tasks.databinding.ViewDialogCommentListBindingImpl;
import com.ellavia.tasks.databinding.ViewEmptyBindingImpl;
import com.ellavia.tasks.databinding.ViewFeedHrPostOneImageBindingImpl;
import com.ellavia.tasks.databinding.ViewFeedHrPostTwoImageBindingImpl;
import com.ellavia.tasks.databinding.ViewWidgetBindingImpl;
import com.ellavia.tasks.databinding.ViewWidgetWaterMarkBindingImpl;
import com.ellavia.tasks.databinding.WishLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances keep no fields of their own and every method reads the static tables, so any two
 * instances answer identically and creating one costs nothing beyond the object itself. Every
 * overriding method here is declared final, although the class itself is not.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder reads 0 as a layout this module does not list. The ids follow the alphabetical
   * order of the layout names. Each id must match exactly one case label in getDataBinder and one
   * put in the static block.
   */
  private static final int LAYOUT_ADDONEONONEPMS = 1;

  private static final int LAYOUT_BIRTHDAYWISHLAYOUT = 2;

  private static final int LAYOUT_BOTTOMSHEETDIALOGRAISEREQUEST = 3;

  private static final int LAYOUT_CONTINUOUSFEEDBACKPMS = 4;

  private static final int LAYOUT_COPYLINKDIALOG = 5;

  private static final int LAYOUT_DIALOGENDORSE = 6;

  private static final int LAYOUT_DIALOGSHORTCUTS = 7;

  private static final int LAYOUT_EDITSHORTCUTDIALOG = 8;

  private static final int LAYOUT_EMPLOYEEDETAILCOLLAPSEDVIEW = 9;

  private static final int LAYOUT_EMPLOYEEDETAILEXPANDEDVIEW = 10;

  private static final int LAYOUT_FEEDMOREACTIONITEM = 11;

  private static final int LAYOUT_FRAGMENTEMPLOYEDETAILS = 12;

  private static final int LAYOUT_FRAGMENTFEEDPOST = 13;

  private static final int LAYOUT_FRAGMENTFEEDSEARCH = 14;

  private static final int LAYOUT_FRAGMENTGIVEBADGES = 15;

  private static final int LAYOUT_FRAGMENTGIVEREWARDSPOINTS = 16;

  private static final int LAYOUT_FRAGMENTMOREFEEDACTION = 17;

  private static final int LAYOUT_FRAGMENTMYWISHES = 18;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 19;

  private static final int LAYOUT_FRAGMENTONEAI = 20;

  private static final int LAYOUT_FRAGMENTTASKS = 21;

  private static final int LAYOUT_FRAGMENTWISHES = 22;

  private static final int LAYOUT_INBOXLISTMOOD = 23;

  private static final int LAYOUT_ITEMALLWISHESLAYOUT = 24;

  private static final int LAYOUT_ITEMCELEBRATION = 25;

  private static final int LAYOUT_ITEMCLAP = 26;

  private static final int LAYOUT_ITEMCOMMENT = 27;

  private static final int LAYOUT_ITEMFEEDBADGE = 28;

  private static final int LAYOUT_ITEMFEEDBIRTHDAYWISHES = 29;

  private static final int LAYOUT_ITEMFEEDCELEBRATIONS = 30;

  private static final int LAYOUT_ITEMFEEDENDORSEMENT = 31;

  private static final int LAYOUT_ITEMFEEDHRPOST = 32;

  private static final int LAYOUT_ITEMFEEDPOINT = 33;

  private static final int LAYOUT_ITEMFEEDRECENTREQUESTS = 34;

  private static final int LAYOUT_ITEMFEEDREFERRAL = 35;

  private static final int LAYOUT_ITEMFEEDREFRESH = 36;

  private static final int LAYOUT_ITEMFEEDSHARE = 37;

  private static final int LAYOUT_ITEMFEEDSHIMMER = 38;

  private static final int LAYOUT_ITEMFEEDSOCIALPROFILE = 39;

  private static final int LAYOUT_ITEMGOALS = 40;

  private static final int LAYOUT_ITEMIMAGEPOST = 41;

  private static final int LAYOUT_ITEMMYWISHES = 42;

  private static final int LAYOUT_ITEMNOTIFICATION = 43;

  private static final int LAYOUT_ITEMNOTIFICATIONHEADER = 44;

  private static final int LAYOUT_ITEMWIDGETCOMMON = 45;

  private static final int LAYOUT_ITEMWIDGETEDITADDSHORTCUT = 46;

  private static final int LAYOUT_ITEMWIDGETEDITSHORTCUTS = 47;

  private static final int LAYOUT_ITEMWIDGETLEAVEBAL = 48;

  private static final int LAYOUT_ITEMWIDGETSELFCALENDAR = 49;

  /**
   * Id 50 is the highest one handled by the first switch in getDataBinder. The separate test
   * localizedLayoutId > 50 sends every id above it to the second switch, so any renumbering must
   * keep that boundary and both switches in step.
   */
  private static final int LAYOUT_ITEMWIDGETSELFINBOXPENDINGTASKS = 50;

  /**
   * Id 51 is the lowest one reached only through the second switch in getDataBinder, after the
   * first switch has found no case for it.
   */
  private static final int LAYOUT_ITEMWIDGETSELFOPENPOSITIONS = 51;

  private static final int LAYOUT_ITEMWIDGETSELFPROFILECOMPLETION = 52;

  private static final int LAYOUT_ITEMWIDGETSELFYESTERDAYATTENDANCE = 53;

  private static final int LAYOUT_ITEMWIDGETTTWENTY = 54;

  private static final int LAYOUT_ITEMSWIDGETSELFGOAL = 55;

  private static final int LAYOUT_ITEMSWIDGETSELFLEAVEBALANCE = 56;

  private static final int LAYOUT_ITEMSWIDGETSELFPLANNEDLEAVE = 57;

  private static final int LAYOUT_ITEMSWIDGETSELFPLANNEDLEAVETODAYCOUNT = 58;

  private static final int LAYOUT_ITEMSWIDGETSELFSHORCUTLISTITEMS = 59;

  private static final int LAYOUT_MESSAGELAYOUT = 60;

  private static final int LAYOUT_PMSDIALOGCREATEINITIATIVE = 61;

  private static final int LAYOUT_PMSEMPSEARCH = 62;

  private static final int LAYOUT_REFERRALLAYOUT = 63;

  private static final int LAYOUT_VIEWDIALOGCLAP = 64;

  private static final int LAYOUT_VIEWDIALOGCOMMENT = 65;

  private static final int LAYOUT_VIEWDIALOGCOMMENTLIST = 66;

  private static final int LAYOUT_VIEWEMPTY = 67;

  private static final int LAYOUT_VIEWFEEDHRPOSTONEIMAGE = 68;

  private static final int LAYOUT_VIEWFEEDHRPOSTTWOIMAGE = 69;

  private static final int LAYOUT_VIEWWIDGET = 70;

  private static final int LAYOUT_VIEWWIDGETWATERMARK = 71;

  /**
   * 72 is the highest local id and also the number of layouts this class handles. It matches the
   * initial capacities of INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_WISHLAYOUT = 72;

  /**
   * Keys are layout resource ids from com.ellavia.android.R, and values are the local ids 1 to 72
   * declared above. The initial capacity of 72 equals the number of entries put in the static
   * block, so filling the map does not grow its arrays. The field is public and static, so
   * anything holding the class can read it or change it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not change lookups. What matters is that each resource id is paired with the
    // constant whose case in getDataBinder builds the binding for that same layout. A repeated key
    // would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_one_on_one_pms, LAYOUT_ADDONEONONEPMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.birthday_wish_layout, LAYOUT_BIRTHDAYWISHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_raise_request, LAYOUT_BOTTOMSHEETDIALOGRAISEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.continuous_feedback_pms, LAYOUT_CONTINUOUSFEEDBACKPMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.copy_link_dialog, LAYOUT_COPYLINKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_endorse, LAYOUT_DIALOGENDORSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shortcuts, LAYOUT_DIALOGSHORTCUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_shortcut_dialog, LAYOUT_EDITSHORTCUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_detail_collapsed_view, LAYOUT_EMPLOYEEDETAILCOLLAPSEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_detail_expanded_view, LAYOUT_EMPLOYEEDETAILEXPANDEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_more_action_item, LAYOUT_FEEDMOREACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employe_details, LAYOUT_FRAGMENTEMPLOYEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_post, LAYOUT_FRAGMENTFEEDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_search, LAYOUT_FRAGMENTFEEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_give_badges, LAYOUT_FRAGMENTGIVEBADGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_give_rewards_points, LAYOUT_FRAGMENTGIVEREWARDSPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_feed_action, LAYOUT_FRAGMENTMOREFEEDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_wishes, LAYOUT_FRAGMENTMYWISHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_ai, LAYOUT_FRAGMENTONEAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tasks, LAYOUT_FRAGMENTTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wishes, LAYOUT_FRAGMENTWISHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inbox_list_mood, LAYOUT_INBOXLISTMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_wishes_layout, LAYOUT_ITEMALLWISHESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_celebration, LAYOUT_ITEMCELEBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clap, LAYOUT_ITEMCLAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_badge, LAYOUT_ITEMFEEDBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_birthday_wishes, LAYOUT_ITEMFEEDBIRTHDAYWISHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_celebrations, LAYOUT_ITEMFEEDCELEBRATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_endorsement, LAYOUT_ITEMFEEDENDORSEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_hr_post, LAYOUT_ITEMFEEDHRPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_point, LAYOUT_ITEMFEEDPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_recent_requests, LAYOUT_ITEMFEEDRECENTREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_referral, LAYOUT_ITEMFEEDREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_refresh, LAYOUT_ITEMFEEDREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_share, LAYOUT_ITEMFEEDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_shimmer, LAYOUT_ITEMFEEDSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_social_profile, LAYOUT_ITEMFEEDSOCIALPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goals, LAYOUT_ITEMGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_post, LAYOUT_ITEMIMAGEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_wishes, LAYOUT_ITEMMYWISHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_header, LAYOUT_ITEMNOTIFICATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_common, LAYOUT_ITEMWIDGETCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_edit_add_shortcut, LAYOUT_ITEMWIDGETEDITADDSHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_edit_shortcuts, LAYOUT_ITEMWIDGETEDITSHORTCUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_leave_bal, LAYOUT_ITEMWIDGETLEAVEBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_self_calendar, LAYOUT_ITEMWIDGETSELFCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_self_inbox_pending_tasks, LAYOUT_ITEMWIDGETSELFINBOXPENDINGTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_self_open_positions, LAYOUT_ITEMWIDGETSELFOPENPOSITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_self_profile_completion, LAYOUT_ITEMWIDGETSELFPROFILECOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_self_yesterday_attendance, LAYOUT_ITEMWIDGETSELFYESTERDAYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_t_twenty, LAYOUT_ITEMWIDGETTTWENTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_widget_self_goal, LAYOUT_ITEMSWIDGETSELFGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_widget_self_leave_balance, LAYOUT_ITEMSWIDGETSELFLEAVEBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_widget_self_planned_leave, LAYOUT_ITEMSWIDGETSELFPLANNEDLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_widget_self_planned_leave_today_count, LAYOUT_ITEMSWIDGETSELFPLANNEDLEAVETODAYCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_widget_self_shorcut_list_items, LAYOUT_ITEMSWIDGETSELFSHORCUTLISTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_layout, LAYOUT_MESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pms_dialog_create_initiative, LAYOUT_PMSDIALOGCREATEINITIATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pms_emp_search, LAYOUT_PMSEMPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_layout, LAYOUT_REFERRALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_clap, LAYOUT_VIEWDIALOGCLAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_comment, LAYOUT_VIEWDIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_comment_list, LAYOUT_VIEWDIALOGCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_hr_post_one_image, LAYOUT_VIEWFEEDHRPOSTONEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_hr_post_two_image, LAYOUT_VIEWFEEDHRPOSTTWOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_widget, LAYOUT_VIEWWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_widget_water_mark, LAYOUT_VIEWWIDGETWATERMARK);
    // This is the seventy-second put, so the table ends with one entry for each local id from 1
    // through 72 and no id is left without a layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wish_layout, LAYOUT_WISHLAYOUT);
  }

  /**
   * Gets a binding in three steps: translate layoutId to a local id, require a non-null tag on
   * view, then let the case for that local id compare the tag with its single accepted string and
   * construct that layout's binding class. It returns null when layoutId is not in the table,
   * returns a new binding on a match, and throws otherwise. When layoutId is known, view must not
   * be null, since getTag is called on it.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId = R.layout.item_clap gives 26, which is LAYOUT_ITEMCLAP. Any resource id
    // never put into the table gives the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skipping everything for 0 means an unknown layout returns null without touching view. In
    // that case even a null view or a view with a null tag raises no exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by the case below, so the comparison uses the value the
      // view held at this moment.
      final Object tag = view.getTag();
      // The null check runs before any case, so a known layout whose view has no tag fails with
      // RuntimeException, not with the per-layout IllegalArgumentException that a wrong tag
      // produces.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case in this first switch either returns or throws. Control passes beyond the switch
      // only for a local id with no case here, which among the ids in the table means 51 to 72.
      switch(localizedLayoutId) {
        // equals is called on the string literal, so a tag of any other type simply compares false
        // and cannot cause a NullPointerException. Only the exact text, including the _0 suffix,
        // is accepted.
        case  LAYOUT_ADDONEONONEPMS: {
          if ("layout/add_one_on_one_pms_0".equals(tag)) {
            // component goes to the binding constructor unchanged. This method does not check it
            // for null, and the same holds in every other case.
            return new AddOneOnOnePmsBindingImpl(component, view);
          }
          // The thrown message names the layout this case expects and appends the received tag
          // through string concatenation, which calls the tag's toString. Every other case throws
          // the same way, with its own layout name.
          throw new IllegalArgumentException("The tag for add_one_on_one_pms is invalid. Received: " + tag);
        }
        case  LAYOUT_BIRTHDAYWISHLAYOUT: {
          if ("layout/birthday_wish_layout_0".equals(tag)) {
            return new BirthdayWishLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for birthday_wish_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGRAISEREQUEST: {
          if ("layout/bottom_sheet_dialog_raise_request_0".equals(tag)) {
            return new BottomSheetDialogRaiseRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_raise_request is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTINUOUSFEEDBACKPMS: {
          if ("layout/continuous_feedback_pms_0".equals(tag)) {
            return new ContinuousFeedbackPmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for continuous_feedback_pms is invalid. Received: " + tag);
        }
        case  LAYOUT_COPYLINKDIALOG: {
          if ("layout/copy_link_dialog_0".equals(tag)) {
            return new CopyLinkDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for copy_link_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENDORSE: {
          if ("layout/dialog_endorse_0".equals(tag)) {
            return new DialogEndorseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_endorse is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHORTCUTS: {
          if ("layout/dialog_shortcuts_0".equals(tag)) {
            return new DialogShortcutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shortcuts is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITSHORTCUTDIALOG: {
          if ("layout/edit_shortcut_dialog_0".equals(tag)) {
            return new EditShortcutDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_shortcut_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYEEDETAILCOLLAPSEDVIEW: {
          if ("layout/employee_detail_collapsed_view_0".equals(tag)) {
            return new EmployeeDetailCollapsedViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employee_detail_collapsed_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYEEDETAILEXPANDEDVIEW: {
          if ("layout/employee_detail_expanded_view_0".equals(tag)) {
            return new EmployeeDetailExpandedViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employee_detail_expanded_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDMOREACTIONITEM: {
          if ("layout/feed_more_action_item_0".equals(tag)) {
            return new FeedMoreActionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_more_action_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOYEDETAILS: {
          if ("layout/fragment_employe_details_0".equals(tag)) {
            return new FragmentEmployeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employe_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDPOST: {
          if ("layout/fragment_feed_post_0".equals(tag)) {
            return new FragmentFeedPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDSEARCH: {
          if ("layout/fragment_feed_search_0".equals(tag)) {
            return new FragmentFeedSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIVEBADGES: {
          if ("layout/fragment_give_badges_0".equals(tag)) {
            return new FragmentGiveBadgesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_give_badges is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIVEREWARDSPOINTS: {
          if ("layout/fragment_give_rewards_points_0".equals(tag)) {
            return new FragmentGiveRewardsPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_give_rewards_points is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREFEEDACTION: {
          if ("layout/fragment_more_feed_action_0".equals(tag)) {
            return new FragmentMoreFeedActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_feed_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYWISHES: {
          if ("layout/fragment_my_wishes_0".equals(tag)) {
            return new FragmentMyWishesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_wishes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEAI: {
          if ("layout/fragment_one_ai_0".equals(tag)) {
            return new FragmentOneAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKS: {
          if ("layout/fragment_tasks_0".equals(tag)) {
            return new FragmentTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tasks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWISHES: {
          if ("layout/fragment_wishes_0".equals(tag)) {
            return new FragmentWishesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wishes is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXLISTMOOD: {
          if ("layout/inbox_list_mood_0".equals(tag)) {
            return new InboxListMoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_list_mood is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLWISHESLAYOUT: {
          if ("layout/item_all_wishes_layout_0".equals(tag)) {
            return new ItemAllWishesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_wishes_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCELEBRATION: {
          if ("layout/item_celebration_0".equals(tag)) {
            return new ItemCelebrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_celebration is invalid. Received: " + tag);
        }
        // Worked case: layoutId R.layout.item_clap with a root tagged "layout/item_clap_0" yields
        // a new ItemClapBindingImpl. The same layoutId with a root tagged "layout/item_comment_0"
        // throws "The tag for item_clap is invalid. Received: layout/item_comment_0".
        case  LAYOUT_ITEMCLAP: {
          if ("layout/item_clap_0".equals(tag)) {
            return new ItemClapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clap is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBADGE: {
          if ("layout/item_feed_badge_0".equals(tag)) {
            return new ItemFeedBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBIRTHDAYWISHES: {
          if ("layout/item_feed_birthday_wishes_0".equals(tag)) {
            return new ItemFeedBirthdayWishesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_birthday_wishes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDCELEBRATIONS: {
          if ("layout/item_feed_celebrations_0".equals(tag)) {
            return new ItemFeedCelebrationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_celebrations is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDENDORSEMENT: {
          if ("layout/item_feed_endorsement_0".equals(tag)) {
            return new ItemFeedEndorsementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_endorsement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDHRPOST: {
          if ("layout/item_feed_hr_post_0".equals(tag)) {
            return new ItemFeedHrPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_hr_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDPOINT: {
          if ("layout/item_feed_point_0".equals(tag)) {
            return new ItemFeedPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDRECENTREQUESTS: {
          if ("layout/item_feed_recent_requests_0".equals(tag)) {
            return new ItemFeedRecentRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_recent_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDREFERRAL: {
          if ("layout/item_feed_referral_0".equals(tag)) {
            return new ItemFeedReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDREFRESH: {
          if ("layout/item_feed_refresh_0".equals(tag)) {
            return new ItemFeedRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDSHARE: {
          if ("layout/item_feed_share_0".equals(tag)) {
            return new ItemFeedShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDSHIMMER: {
          if ("layout/item_feed_shimmer_0".equals(tag)) {
            return new ItemFeedShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDSOCIALPROFILE: {
          if ("layout/item_feed_social_profile_0".equals(tag)) {
            return new ItemFeedSocialProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_social_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOALS: {
          if ("layout/item_goals_0".equals(tag)) {
            return new ItemGoalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goals is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEPOST: {
          if ("layout/item_image_post_0".equals(tag)) {
            return new ItemImagePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYWISHES: {
          if ("layout/item_my_wishes_0".equals(tag)) {
            return new ItemMyWishesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_wishes is invalid. Received: " + tag);
        }
        // Matching is by whole string, not by prefix. A root tagged
        // "layout/item_notification_header_0" therefore fails here with IllegalArgumentException,
        // even though its text begins with this layout's name; it is accepted only under
        // LAYOUT_ITEMNOTIFICATIONHEADER.
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONHEADER: {
          if ("layout/item_notification_header_0".equals(tag)) {
            return new ItemNotificationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIDGETCOMMON: {
          if ("layout/item_widget_common_0".equals(tag)) {
            return new ItemWidgetCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_widget_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIDGETEDITADDSHORTCUT: {
          if ("layout/item_widget_edit_add_shortcut_0".equals(tag)) {
            return new ItemWidgetEditAddShortcutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_widget_edit_add_shortcut is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIDGETEDITSHORTCUTS: {
          if ("layout/item_widget_edit_shortcuts_0".equals(tag)) {
            return new ItemWidgetEditShortcutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_widget_edit_shortcuts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIDGETLEAVEBAL: {
          if ("layout/item_widget_leave_bal_0".equals(tag)) {
            return new ItemWidgetLeaveBalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_widget_leave_bal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIDGETSELFCALENDAR: {
          if ("layout/item_widget_self_calendar_0".equals(tag)) {
            return new ItemWidgetSelfCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_widget_self_calendar is invalid. Received: " + tag);
        }
        // Local id 50 is the last case in the first switch; any id above it falls past this switch
        // to the check that follows.
        case  LAYOUT_ITEMWIDGETSELFINBOXPENDINGTASKS: {
          if ("layout/item_widget_self_inbox_pending_tasks_0".equals(tag)) {
            return new ItemWidgetSelfInboxPendingTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_widget_self_inbox_pending_tasks is invalid. Received: " + tag);
        }
      }
      // Ids 1 to 50 never arrive here, because their cases above return or throw; this test lets
      // ids 51 to 72 reach the second switch. Example: R.layout.pms_emp_search maps to 62, finds
      // no case in the first switch, passes 62 > 50, and is built below as
      // PmsEmpSearchBindingImpl.
      if(localizedLayoutId > 50) {
        switch(localizedLayoutId) {
          // Cases in this switch follow the same rule as the first switch. Each has one accepted
          // tag string ending in _0, returns a new binding on a match, and throws
          // IllegalArgumentException naming the layout for any other tag.
          case  LAYOUT_ITEMWIDGETSELFOPENPOSITIONS: {
            if ("layout/item_widget_self_open_positions_0".equals(tag)) {
              return new ItemWidgetSelfOpenPositionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_widget_self_open_positions is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMWIDGETSELFPROFILECOMPLETION: {
            if ("layout/item_widget_self_profile_completion_0".equals(tag)) {
              return new ItemWidgetSelfProfileCompletionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_widget_self_profile_completion is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMWIDGETSELFYESTERDAYATTENDANCE: {
            if ("layout/item_widget_self_yesterday_attendance_0".equals(tag)) {
              return new ItemWidgetSelfYesterdayAttendanceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_widget_self_yesterday_attendance is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMWIDGETTTWENTY: {
            if ("layout/item_widget_t_twenty_0".equals(tag)) {
              return new ItemWidgetTTwentyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_widget_t_twenty is invalid. Received: " + tag);
          }
          // The items_ layouts are separate entries from the item_ ones, with their own local ids
          // 55 to 59, so a tag spelled with the other prefix does not match.
          case  LAYOUT_ITEMSWIDGETSELFGOAL: {
            if ("layout/items_widget_self_goal_0".equals(tag)) {
              return new ItemsWidgetSelfGoalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for items_widget_self_goal is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSWIDGETSELFLEAVEBALANCE: {
            if ("layout/items_widget_self_leave_balance_0".equals(tag)) {
              return new ItemsWidgetSelfLeaveBalanceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for items_widget_self_leave_balance is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSWIDGETSELFPLANNEDLEAVE: {
            if ("layout/items_widget_self_planned_leave_0".equals(tag)) {
              return new ItemsWidgetSelfPlannedLeaveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for items_widget_self_planned_leave is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSWIDGETSELFPLANNEDLEAVETODAYCOUNT: {
            if ("layout/items_widget_self_planned_leave_today_count_0".equals(tag)) {
              return new ItemsWidgetSelfPlannedLeaveTodayCountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for items_widget_self_planned_leave_today_count is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSWIDGETSELFSHORCUTLISTITEMS: {
            if ("layout/items_widget_self_shorcut_list_items_0".equals(tag)) {
              return new ItemsWidgetSelfShorcutListItemsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for items_widget_self_shorcut_list_items is invalid. Received: " + tag);
          }
          // message_layout has local id 60, so it is found only through this second switch, after
          // the first switch has gone through without a matching case.
          case  LAYOUT_MESSAGELAYOUT: {
            if ("layout/message_layout_0".equals(tag)) {
              return new MessageLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for message_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_PMSDIALOGCREATEINITIATIVE: {
            if ("layout/pms_dialog_create_initiative_0".equals(tag)) {
              return new PmsDialogCreateInitiativeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pms_dialog_create_initiative is invalid. Received: " + tag);
          }
          case  LAYOUT_PMSEMPSEARCH: {
            if ("layout/pms_emp_search_0".equals(tag)) {
              return new PmsEmpSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pms_emp_search is invalid. Received: " + tag);
          }
          case  LAYOUT_REFERRALLAYOUT: {
            if ("layout/referral_layout_0".equals(tag)) {
              return new ReferralLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for referral_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWDIALOGCLAP: {
            if ("layout/view_dialog_clap_0".equals(tag)) {
              return new ViewDialogClapBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dialog_clap is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWDIALOGCOMMENT: {
            if ("layout/view_dialog_comment_0".equals(tag)) {
              return new ViewDialogCommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dialog_comment is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWDIALOGCOMMENTLIST: {
            if ("layout/view_dialog_comment_list_0".equals(tag)) {
              return new ViewDialogCommentListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dialog_comment_list is invalid. Received: " + tag);
          }
          // As elsewhere, the binding is built from the root view and the component alone;
          // layoutId plays no further part once the case is chosen.
          case  LAYOUT_VIEWEMPTY: {
            if ("layout/view_empty_0".equals(tag)) {
              return new ViewEmptyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWFEEDHRPOSTONEIMAGE: {
            if ("layout/view_feed_hr_post_one_image_0".equals(tag)) {
              return new ViewFeedHrPostOneImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_feed_hr_post_one_image is invalid. Received: " + tag);
          }
          // As with the one-image case above, only the exact tag for this layout passes; a root
          // tagged "layout/view_feed_hr_post_one_image_0" is rejected here.
          case  LAYOUT_VIEWFEEDHRPOSTTWOIMAGE: {
            if ("layout/view_feed_hr_post_two_image_0".equals(tag)) {
              return new ViewFeedHrPostTwoImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_feed_hr_post_two_image is invalid. Received: " + tag);
          }
          // "layout/view_widget_0" is compared as a whole, so a root tagged
          // "layout/view_widget_water_mark_0" fails this case and is accepted only under
          // LAYOUT_VIEWWIDGETWATERMARK.
          case  LAYOUT_VIEWWIDGET: {
            if ("layout/view_widget_0".equals(tag)) {
              return new ViewWidgetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_widget is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWWIDGETWATERMARK: {
            if ("layout/view_widget_water_mark_0".equals(tag)) {
              return new ViewWidgetWaterMarkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_widget_water_mark is invalid. Received: " + tag);
          }
          // Local id 72, the highest in the table, is the last case handled by the second switch.
          case  LAYOUT_WISHLAYOUT: {
            if ("layout/wish_layout_0".equals(tag)) {
              return new WishLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for wish_layout is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached when layoutId gave 0 from the table, meaning the layout is not one of the 72 listed.
    // The null result tells the caller, without any exception, that this mapper has no binding for
    // that layout.
    return null;
  }

  /**
   * Takes an array of root views instead of a single view. For every input it returns null, so it
   * never builds a binding. Its only other outcome is a RuntimeException, thrown when the layout
   * is known and the first view has no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] below is read only
    // when at least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined, and the other views are not read. A null first
      // element would throw NullPointerException from getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known ones whose first view has a tag, so callers
    // receive null in either case.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string into the R.layout resource id.
   * For example, "layout/view_empty_0" gives R.layout.view_empty. Matching is exact, so
   * "layout/view_empty" or "layout/view_empty_1" gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. Callers therefore see the same result for a
    // null tag as for any tag this class does not know.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here runs its static initializer, so the 72-entry
    // map is built on the first call to getLayoutId rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; returning tmpVal directly for a tag with no entry
    // would throw NullPointerException during the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a numeric variable id; for example, 24 gives "vm" and 0 gives
   * "_all". SparseArray.get returns null for a missing key, so any id outside 0 to 26 yields null,
   * which is passed straight to the caller.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // As in getLayoutId, this first read of InnerBrLookup.sKeys runs that class's static
    // initializer, so the 27 names are stored on first use.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns thirteen mappers in a fixed order: the androidx base adapters one first, then twelve
   * com.ellavia modules. Each call builds new mapper instances and a new list, so a caller may
   * change the list without affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the thirteen add calls below, so the list never has to grow its
    // array while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // This class answers only for its own layouts. Layouts and variables of the base adapters
    // library and of the listed com.ellavia modules come from these mappers instead. Adding or
    // removing a module means changing both this list and the capacity above.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellavia.dialog.DataBinderMapperImpl());
    result.add(new com.ellavia.domain.DataBinderMapperImpl());
    result.add(new com.ellavia.essentials.DataBinderMapperImpl());
    result.add(new com.ellavia.inbox.DataBinderMapperImpl());
    result.add(new com.ellavia.leave.DataBinderMapperImpl());
    result.add(new com.ellavia.linkedin.DataBinderMapperImpl());
    result.add(new com.ellavia.logs.DataBinderMapperImpl());
    result.add(new com.ellavia.more.DataBinderMapperImpl());
    result.add(new com.ellavia.onduty.DataBinderMapperImpl());
    result.add(new com.ellavia.profile.DataBinderMapperImpl());
    result.add(new com.ellavia.referral.DataBinderMapperImpl());
    result.add(new com.ellavia.request.DataBinderMapperImpl());
    // The returned list holds no reference to this mapper itself; only the other mappers appear in
    // it.
    return result;
  }

  /**
   * Holds the variable-id-to-name table used by convertBrIdToString. As a static nested class, it
   * is initialized on its first use rather than together with DataBinderMapperImpl.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 27 matches the 27 entries, ids 0 through 26 with no gaps, so every id in
     * that range has a name. Like the layout tables, the field is public and the map can be
     * changed.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // The names are stored in character-code order starting from id 0. The underscore sorts
      // before lowercase letters, which puts "_all" first, and uppercase sorts before lowercase,
      // which puts "viewModel" before "viewmodel".
      sKeys.put(0, "_all");
      sKeys.put(1, "actionViewModel");
      sKeys.put(2, "actionVm");
      sKeys.put(3, "constance");
      sKeys.put(4, "data");
      sKeys.put(5, "employeeSubTitle");
      sKeys.put(6, "evaluation");
      sKeys.put(7, "expenseType");
      sKeys.put(8, "goalFieldIndividual");
      sKeys.put(9, "isFinance");
      sKeys.put(10, "item");
      sKeys.put(11, "label");
      sKeys.put(12, "labels");
      sKeys.put(13, "listener");
      sKeys.put(14, "model");
      sKeys.put(15, "position");
      // "position1" at id 16 is its own entry, separate from "position" at id 15. The same holds
      // for "title1" and "title2" beside "title".
      sKeys.put(16, "position1");
      sKeys.put(17, "title");
      sKeys.put(18, "title1");
      sKeys.put(19, "title2");
      sKeys.put(20, "type");
      sKeys.put(21, "value");
      // Ids 22 and 23 convert to strings that differ only in the case of one letter, so any code
      // comparing the result must compare case-sensitively.
      sKeys.put(22, "viewModel");
      sKeys.put(23, "viewmodel");
      sKeys.put(24, "vm");
      sKeys.put(25, "vmNotification");
      // Last entry, id 26; convertBrIdToString returns null for 27 and above.
      sKeys.put(26, "widgetVm");
    }
  }

  /**
   * Holds the tag-string-to-resource-id table used by getLayoutId. Like InnerBrLookup, it is
   * initialized on its first use.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 72 up to 128 buckets and, at the default load
     * factor of 0.75, resizes only beyond 96 entries. The 72 puts below therefore never trigger a
     * resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Each key is the same string that getDataBinder accepts as the tag for that layout. If the
      // text changes in one place and not the other, getLayoutId and getDataBinder stop agreeing
      // about that layout.
      sKeys.put("layout/add_one_on_one_pms_0", R.layout.add_one_on_one_pms);
      sKeys.put("layout/birthday_wish_layout_0", R.layout.birthday_wish_layout);
      sKeys.put("layout/bottom_sheet_dialog_raise_request_0", R.layout.bottom_sheet_dialog_raise_request);
      sKeys.put("layout/continuous_feedback_pms_0", R.layout.continuous_feedback_pms);
      sKeys.put("layout/copy_link_dialog_0", R.layout.copy_link_dialog);
      sKeys.put("layout/dialog_endorse_0", R.layout.dialog_endorse);
      sKeys.put("layout/dialog_shortcuts_0", R.layout.dialog_shortcuts);
      sKeys.put("layout/edit_shortcut_dialog_0", R.layout.edit_shortcut_dialog);
      sKeys.put("layout/employee_detail_collapsed_view_0", R.layout.employee_detail_collapsed_view);
      sKeys.put("layout/employee_detail_expanded_view_0", R.layout.employee_detail_expanded_view);
      sKeys.put("layout/feed_more_action_item_0", R.layout.feed_more_action_item);
      sKeys.put("layout/fragment_employe_details_0", R.layout.fragment_employe_details);
      sKeys.put("layout/fragment_feed_post_0", R.layout.fragment_feed_post);
      sKeys.put("layout/fragment_feed_search_0", R.layout.fragment_feed_search);
      sKeys.put("layout/fragment_give_badges_0", R.layout.fragment_give_badges);
      sKeys.put("layout/fragment_give_rewards_points_0", R.layout.fragment_give_rewards_points);
      sKeys.put("layout/fragment_more_feed_action_0", R.layout.fragment_more_feed_action);
      sKeys.put("layout/fragment_my_wishes_0", R.layout.fragment_my_wishes);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_one_ai_0", R.layout.fragment_one_ai);
      sKeys.put("layout/fragment_tasks_0", R.layout.fragment_tasks);
      sKeys.put("layout/fragment_wishes_0", R.layout.fragment_wishes);
      sKeys.put("layout/inbox_list_mood_0", R.layout.inbox_list_mood);
      sKeys.put("layout/item_all_wishes_layout_0", R.layout.item_all_wishes_layout);
      sKeys.put("layout/item_celebration_0", R.layout.item_celebration);
      sKeys.put("layout/item_clap_0", R.layout.item_clap);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_feed_badge_0", R.layout.item_feed_badge);
      sKeys.put("layout/item_feed_birthday_wishes_0", R.layout.item_feed_birthday_wishes);
      sKeys.put("layout/item_feed_celebrations_0", R.layout.item_feed_celebrations);
      sKeys.put("layout/item_feed_endorsement_0", R.layout.item_feed_endorsement);
      sKeys.put("layout/item_feed_hr_post_0", R.layout.item_feed_hr_post);
      sKeys.put("layout/item_feed_point_0", R.layout.item_feed_point);
      sKeys.put("layout/item_feed_recent_requests_0", R.layout.item_feed_recent_requests);
      sKeys.put("layout/item_feed_referral_0", R.layout.item_feed_referral);
      sKeys.put("layout/item_feed_refresh_0", R.layout.item_feed_refresh);
      sKeys.put("layout/item_feed_share_0", R.layout.item_feed_share);
      sKeys.put("layout/item_feed_shimmer_0", R.layout.item_feed_shimmer);
      sKeys.put("layout/item_feed_social_profile_0", R.layout.item_feed_social_profile);
      sKeys.put("layout/item_goals_0", R.layout.item_goals);
      sKeys.put("layout/item_image_post_0", R.layout.item_image_post);
      sKeys.put("layout/item_my_wishes_0", R.layout.item_my_wishes);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_notification_header_0", R.layout.item_notification_header);
      sKeys.put("layout/item_widget_common_0", R.layout.item_widget_common);
      sKeys.put("layout/item_widget_edit_add_shortcut_0", R.layout.item_widget_edit_add_shortcut);
      sKeys.put("layout/item_widget_edit_shortcuts_0", R.layout.item_widget_edit_shortcuts);
      sKeys.put("layout/item_widget_leave_bal_0", R.layout.item_widget_leave_bal);
      sKeys.put("layout/item_widget_self_calendar_0", R.layout.item_widget_self_calendar);
      sKeys.put("layout/item_widget_self_inbox_pending_tasks_0", R.layout.item_widget_self_inbox_pending_tasks);
      sKeys.put("layout/item_widget_self_open_positions_0", R.layout.item_widget_self_open_positions);
      sKeys.put("layout/item_widget_self_profile_completion_0", R.layout.item_widget_self_profile_completion);
      sKeys.put("layout/item_widget_self_yesterday_attendance_0", R.layout.item_widget_self_yesterday_attendance);
      sKeys.put("layout/item_widget_t_twenty_0", R.layout.item_widget_t_twenty);
      sKeys.put("layout/items_widget_self_goal_0", R.layout.items_widget_self_goal);
      sKeys.put("layout/items_widget_self_leave_balance_0", R.layout.items_widget_self_leave_balance);
      sKeys.put("layout/items_widget_self_planned_leave_0", R.layout.items_widget_self_planned_leave);
      sKeys.put("layout/items_widget_self_planned_leave_today_count_0", R.layout.items_widget_self_planned_leave_today_count);
      sKeys.put("layout/items_widget_self_shorcut_list_items_0", R.layout.items_widget_self_shorcut_list_items);
      sKeys.put("layout/message_layout_0", R.layout.message_layout);
      sKeys.put("layout/pms_dialog_create_initiative_0", R.layout.pms_dialog_create_initiative);
      sKeys.put("layout/pms_emp_search_0", R.layout.pms_emp_search);
      sKeys.put("layout/referral_layout_0", R.layout.referral_layout);
      sKeys.put("layout/view_dialog_clap_0", R.layout.view_dialog_clap);
      sKeys.put("layout/view_dialog_comment_0", R.layout.view_dialog_comment);
      sKeys.put("layout/view_dialog_comment_list_0", R.layout.view_dialog_comment_list);
      sKeys.put("layout/view_empty_0", R.layout.view_empty);
      sKeys.put("layout/view_feed_hr_post_one_image_0", R.layout.view_feed_hr_post_one_image);
      sKeys.put("layout/view_feed_hr_post_two_image_0", R.layout.view_feed_hr_post_two_image);
      sKeys.put("layout/view_widget_0", R.layout.view_widget);
      sKeys.put("layout/view_widget_water_mark_0", R.layout.view_widget_water_mark);
      // The seventy-second key completes the table, with one entry for each layout in
      // INTERNAL_LAYOUT_ID_LOOKUP, so every layout that getDataBinder accepts can also be found
      // here by its tag.
      sKeys.put("layout/wish_layout_0", R.layout.wish_layout);
    }
  }
}
