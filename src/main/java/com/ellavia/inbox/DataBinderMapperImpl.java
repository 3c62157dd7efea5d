/*
 * Resolves data-binding objects for this package's layouts by translating Android layout resource
 * ids into a private numbering and back. getDataBinder looks a resource id up in
 * INTERNAL_LAYOUT_ID_LOOKUP to get a local id from 1 to 69. It then requires the inflated root
 * view to carry the matching "layout/<name>_0" tag and constructs the corresponding binding class.
 * getLayoutId goes the other way, from such a tag string to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric variable id into its name through
 * InnerBrLookup. All tables are static, filled once by static initializers at class load and only
 * read afterwards.
 */
package com.ellavia.inbox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.inbox.databinding.AddRecruiterBindingImpl;
import com.ellavia.inbox.databinding.AssignRecruiterJobStatusDialogBindingImpl;
import com.ellavia.inbox.databinding.AssignRequirterBindingImpl;
import com.ellavia.inbox.databinding.BottomSheetDialogAddShortcutBindingImpl;
import com.ellavia.inbox.databinding.ChangeStatusCommentDialogBindingImpl;
import com.ellavia.inbox.databinding.ClearanceTopInfoItemBindingImpl;
import com.ellavia.inbox.databinding.DialogActionRequestBindingImpl;
import com.ellavia.inbox.databinding.DialogAddBuddyBindingImpl;
import com.ellavia.inbox.databinding.DialogSuggestedBuddyBindingImpl;
import com.ellavia.inbox.databinding.DispenseLoanEditDialogBindingImpl;
import com.ellavia.inbox.databinding.ExpenseDialogActivityLogsBindingImpl;
import com.ellavia.inbox.databinding.FinalClearanceSettingInfoItemBindingImpl;
import com.ellavia.inbox.databinding.FinalClearanceTopInfoItemBindingImpl;
import com.ellavia.inbox.databinding.FragmentAnnouncementBindingImpl;
import com.ellavia.inbox.databinding.FragmentBoardingChecklistBindingImpl;
import com.ellavia.inbox.databinding.FragmentBulkActionBindingImpl;
import com.ellavia.inbox.databinding.FragmentClearanceBindingImpl;
import com.ellavia.inbox.databinding.FragmentConfirmationBindingImpl;
import com.ellavia.inbox.databinding.FragmentDeclareStatutoryBindingImpl;
import com.ellavia.inbox.databinding.FragmentDispenseLoanBindingImpl;
import com.ellavia.inbox.databinding.FragmentExpanseBindingImpl;
import com.ellavia.inbox.databinding.FragmentFiltersBindingImpl;
import com.ellavia.inbox.databinding.FragmentFinalClearanceBindingImpl;
import com.ellavia.inbox.databinding.FragmentHrNotificationBindingImpl;
import com.ellavia.inbox.databinding.FragmentInboxBindingImpl;
import com.ellavia.inbox.databinding.FragmentInboxDetailBindingImpl;
import com.ellavia.inbox.databinding.FragmentInboxSearchBindingImpl;
import com.ellavia.inbox.databinding.FragmentInitiateFeedbackBindingImpl;
import com.ellavia.inbox.databinding.FragmentInitiateReviewGoalBindingImpl;
import com.ellavia.inbox.databinding.FragmentLetterGenerateBindingImpl;
import com.ellavia.inbox.databinding.FragmentLocationApprovalBindingImpl;
import com.ellavia.inbox.databinding.FragmentOfferLetterBindingImpl;
import com.ellavia.inbox.databinding.FragmentOvertimeBindingImpl;
import com.ellavia.inbox.databinding.FragmentVelteLinBindingImpl;
import com.ellavia.inbox.databinding.FragmentSocialProfileBindingImpl;
import com.ellavia.inbox.databinding.FragmentStatutoryBindingImpl;
import com.ellavia.inbox.databinding.FragmentTransferApprovalBindingImpl;
import com.ellavia.inbox.databinding.FragmentWelcomeBindingImpl;
import com.ellavia.inbox.databinding.HrApprovalCommentBindingImpl;
import com.ellavia.inbox.databinding.InboxListItemBindingImpl;
import com.ellavia.inbox.databinding.InboxSearchListItemBindingImpl;
import com.ellavia.inbox.databinding.ItemBoardingChecklistBindingImpl;
import com.ellavia.inbox.databinding.ItemClearanceChecklistBindingImpl;
import com.ellavia.inbox.databinding.ItemExpanseActivityLogBindingImpl;
import com.ellavia.inbox.databinding.ItemFinalClearanceAmountBindingImpl;
import com.ellavia.inbox.databinding.ItemFinalClearanceChecklistBindingImpl;
import com.ellavia.inbox.databinding.ItemInboxHeaderBindingImpl;
import com.ellavia.inbox.databinding.ItemRadioStatusDialogBindingImpl;
import com.ellavia.inbox.databinding.ItemShortcutBindingImpl;
import com.ellavia.inbox.databinding.LastOneToOneBindingImpl;
import com.ellavia.inbox.databinding.LocationApprovalBottomViewBindingImpl;
import com.ellavia.inbox.databinding.OneToOneBindingImpl;
import com.ellavia.inbox.databinding.VelteLinBottomItemBindingImpl;
import com.ellavia.inbox.databinding.VelteLinCommentBindingImpl;
import com.ellavia.inbox.databinding.VelteLinInfoItemBindingImpl;
import com.ellavia.inbox.databinding.VelteLinRemarkItemBindingImpl;
import com.ellavia.inbox.databinding.VelteLinTopItemBindingImpl;
import com.ellavia.inbox.databinding.RecruiterSearchBindingImpl;
import com.ellavia.inbox.databinding.ReqruiterItemBindingImpl;
import com.ellavia.inbox.databinding.ResumeItemBindingImpl;
import com.ellavia.inbox.databinding.ResumeShortBindingImpl;
import com.ellavia.inbox.databinding.ResumeStatusUpdateCommentBindingImpl;
import com.ellavia.inbox.databinding.ResumeshortlistStatusDialogBindingImpl;
import com.ellavia.inbox.databinding.TransferApprovalCommentBindingImpl;
import com.ellavia.inbox.databinding.TransferApprovalInfoDataItemBindingImpl;
import com.ellavia.inbox.databinding.ViewBottomSheetMoreBindingImpl;
import com.ellavia.inbox.databinding.ViewConfirmationBottomSheetMoreBindingImpl;
import com.ellavia.inbox.databinding.ViewConfirmationCommentBindingImpl;
import com.ellavia.inbox.databinding.ViewLetterCommentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 69 without gaps, in alphabetical order of layout name. Zero is never
   * used as a local id because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not one of this package's layouts". Adding a layout means a new constant, a put
   * into INTERNAL_LAYOUT_ID_LOOKUP, a switch case and a put into InnerLayoutIdLookup, all kept in
   * step.
   */
  private static final int LAYOUT_ADDRECRUITER = 1;

  private static final int LAYOUT_ASSIGNRECRUITERJOBSTATUSDIALOG = 2;

  private static final int LAYOUT_ASSIGNREQUIRTER = 3;

  private static final int LAYOUT_BOTTOMSHEETDIALOGADDSHORTCUT = 4;

  private static final int LAYOUT_CHANGESTATUSCOMMENTDIALOG = 5;

  private static final int LAYOUT_CLEARANCETOPINFOITEM = 6;

  private static final int LAYOUT_DIALOGACTIONREQUEST = 7;

  private static final int LAYOUT_DIALOGADDBUDDY = 8;

  private static final int LAYOUT_DIALOGSUGGESTEDBUDDY = 9;

  private static final int LAYOUT_DISPENSELOANEDITDIALOG = 10;

  private static final int LAYOUT_EXPENSEDIALOGACTIVITYLOGS = 11;

  private static final int LAYOUT_FINALCLEARANCESETTINGINFOITEM = 12;

  private static final int LAYOUT_FINALCLEARANCETOPINFOITEM = 13;

  private static final int LAYOUT_FRAGMENTANNOUNCEMENT = 14;

  private static final int LAYOUT_FRAGMENTBOARDINGCHECKLIST = 15;

  private static final int LAYOUT_FRAGMENTBULKACTION = 16;

  private static final int LAYOUT_FRAGMENTCLEARANCE = 17;

  private static final int LAYOUT_FRAGMENTCONFIRMATION = 18;

  private static final int LAYOUT_FRAGMENTDECLARESTATUTORY = 19;

  private static final int LAYOUT_FRAGMENTDISPENSELOAN = 20;

  private static final int LAYOUT_FRAGMENTEXPANSE = 21;

  private static final int LAYOUT_FRAGMENTFILTERS = 22;

  private static final int LAYOUT_FRAGMENTFINALCLEARANCE = 23;

  private static final int LAYOUT_FRAGMENTHRNOTIFICATION = 24;

  private static final int LAYOUT_FRAGMENTINBOX = 25;

  private static final int LAYOUT_FRAGMENTINBOXDETAIL = 26;

  private static final int LAYOUT_FRAGMENTINBOXSEARCH = 27;

  private static final int LAYOUT_FRAGMENTINITIATEFEEDBACK = 28;

  private static final int LAYOUT_FRAGMENTINITIATEREVIEWGOAL = 29;

  private static final int LAYOUT_FRAGMENTLETTERGENERATE = 30;

  private static final int LAYOUT_FRAGMENTLOCATIONAPPROVAL = 31;

  private static final int LAYOUT_FRAGMENTOFFERLETTER = 32;

  private static final int LAYOUT_FRAGMENTOVERTIME = 33;

  /**
   * The constant name follows the layout file fragment_profile_approval, while the switch case for
   * this id constructs a class with a different name, so search by the layout name when tracing
   * it.
   */
  private static final int LAYOUT_FRAGMENTPROFILEAPPROVAL = 34;

  private static final int LAYOUT_FRAGMENTSOCIALPROFILE = 35;

  private static final int LAYOUT_FRAGMENTSTATUTORY = 36;

  private static final int LAYOUT_FRAGMENTTRANSFERAPPROVAL = 37;

  private static final int LAYOUT_FRAGMENTWELCOME = 38;

  private static final int LAYOUT_HRAPPROVALCOMMENT = 39;

  private static final int LAYOUT_INBOXLISTITEM = 40;

  private static final int LAYOUT_INBOXSEARCHLISTITEM = 41;

  private static final int LAYOUT_ITEMBOARDINGCHECKLIST = 42;

  private static final int LAYOUT_ITEMCLEARANCECHECKLIST = 43;

  private static final int LAYOUT_ITEMEXPANSEACTIVITYLOG = 44;

  private static final int LAYOUT_ITEMFINALCLEARANCEAMOUNT = 45;

  private static final int LAYOUT_ITEMFINALCLEARANCECHECKLIST = 46;

  private static final int LAYOUT_ITEMINBOXHEADER = 47;

  private static final int LAYOUT_ITEMRADIOSTATUSDIALOG = 48;

  private static final int LAYOUT_ITEMSHORTCUT = 49;

  private static final int LAYOUT_LASTONETOONE = 50;

  private static final int LAYOUT_LOCATIONAPPROVALBOTTOMVIEW = 51;

  private static final int LAYOUT_ONETOONE = 52;

  /**
   * Ids 53 to 57 cover the profile_approval_* layouts; their switch cases construct VelteLin*
   * classes, and that pairing is fixed only by those cases.
   */
  private static final int LAYOUT_PROFILEAPPROVALBOTTOMITEM = 53;

  private static final int LAYOUT_PROFILEAPPROVALCOMMENT = 54;

  private static final int LAYOUT_PROFILEAPPROVALINFOITEM = 55;

  private static final int LAYOUT_PROFILEAPPROVALREMARKITEM = 56;

  private static final int LAYOUT_PROFILEAPPROVALTOPITEM = 57;

  private static final int LAYOUT_RECRUITERSEARCH = 58;

  private static final int LAYOUT_REQRUITERITEM = 59;

  private static final int LAYOUT_RESUMEITEM = 60;

  private static final int LAYOUT_RESUMESHORT = 61;

  private static final int LAYOUT_RESUMESTATUSUPDATECOMMENT = 62;

  private static final int LAYOUT_RESUMESHORTLISTSTATUSDIALOG = 63;

  private static final int LAYOUT_TRANSFERAPPROVALCOMMENT = 64;

  private static final int LAYOUT_TRANSFERAPPROVALINFODATAITEM = 65;

  private static final int LAYOUT_VIEWBOTTOMSHEETMORE = 66;

  private static final int LAYOUT_VIEWCONFIRMATIONBOTTOMSHEETMORE = 67;

  private static final int LAYOUT_VIEWCONFIRMATIONCOMMENT = 68;

  /**
   * The highest local id, 69, equals the capacity given to both lookup tables and the number of
   * entries put into each of them.
   */
  private static final int LAYOUT_VIEWLETTERCOMMENT = 69;

  /**
   * Translates a resource id from R.layout into the local ids above. The initial capacity of 69
   * matches the number of puts in the static block, so filling it needs no growth. It is public
   * and static, so it is shared by every instance and every thread once the class is initialized.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Keys are the generated R.layout ints and values are the constants 1 to 69. Each layout
    // appears once, so no put overwrites an earlier one. Any resource id not listed here, such as
    // a layout from another package, later reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_recruiter, LAYOUT_ADDRECRUITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assign_recruiter_job_status_dialog, LAYOUT_ASSIGNRECRUITERJOBSTATUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assign_requirter, LAYOUT_ASSIGNREQUIRTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_add_shortcut, LAYOUT_BOTTOMSHEETDIALOGADDSHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_status_comment_dialog, LAYOUT_CHANGESTATUSCOMMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clearance_top_info_item, LAYOUT_CLEARANCETOPINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_action_request, LAYOUT_DIALOGACTIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_buddy, LAYOUT_DIALOGADDBUDDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_suggested_buddy, LAYOUT_DIALOGSUGGESTEDBUDDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dispense_loan_edit_dialog, LAYOUT_DISPENSELOANEDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expense_dialog_activity_logs, LAYOUT_EXPENSEDIALOGACTIVITYLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.final_clearance_setting_info_item, LAYOUT_FINALCLEARANCESETTINGINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.final_clearance_top_info_item, LAYOUT_FINALCLEARANCETOPINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcement, LAYOUT_FRAGMENTANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_boarding_checklist, LAYOUT_FRAGMENTBOARDINGCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bulk_action, LAYOUT_FRAGMENTBULKACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clearance, LAYOUT_FRAGMENTCLEARANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirmation, LAYOUT_FRAGMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_declare_statutory, LAYOUT_FRAGMENTDECLARESTATUTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispense_loan, LAYOUT_FRAGMENTDISPENSELOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expanse, LAYOUT_FRAGMENTEXPANSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filters, LAYOUT_FRAGMENTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_final_clearance, LAYOUT_FRAGMENTFINALCLEARANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hr_notification, LAYOUT_FRAGMENTHRNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox_detail, LAYOUT_FRAGMENTINBOXDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox_search, LAYOUT_FRAGMENTINBOXSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initiate_feedback, LAYOUT_FRAGMENTINITIATEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initiate_review_goal, LAYOUT_FRAGMENTINITIATEREVIEWGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_letter_generate, LAYOUT_FRAGMENTLETTERGENERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_approval, LAYOUT_FRAGMENTLOCATIONAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_letter, LAYOUT_FRAGMENTOFFERLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overtime, LAYOUT_FRAGMENTOVERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_approval, LAYOUT_FRAGMENTPROFILEAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_profile, LAYOUT_FRAGMENTSOCIALPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statutory, LAYOUT_FRAGMENTSTATUTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_approval, LAYOUT_FRAGMENTTRANSFERAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hr_approval_comment, LAYOUT_HRAPPROVALCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inbox_list_item, LAYOUT_INBOXLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inbox_search_list_item, LAYOUT_INBOXSEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boarding_checklist, LAYOUT_ITEMBOARDINGCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clearance_checklist, LAYOUT_ITEMCLEARANCECHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expanse_activity_log, LAYOUT_ITEMEXPANSEACTIVITYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_final_clearance_amount, LAYOUT_ITEMFINALCLEARANCEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_final_clearance_checklist, LAYOUT_ITEMFINALCLEARANCECHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbox_header, LAYOUT_ITEMINBOXHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_status_dialog, LAYOUT_ITEMRADIOSTATUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shortcut, LAYOUT_ITEMSHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.last_one_to_one, LAYOUT_LASTONETOONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_approval_bottom_view, LAYOUT_LOCATIONAPPROVALBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_to_one, LAYOUT_ONETOONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_approval_bottom_item, LAYOUT_PROFILEAPPROVALBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_approval_comment, LAYOUT_PROFILEAPPROVALCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_approval_info_item, LAYOUT_PROFILEAPPROVALINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_approval_remark_item, LAYOUT_PROFILEAPPROVALREMARKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_approval_top_item, LAYOUT_PROFILEAPPROVALTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recruiter_search, LAYOUT_RECRUITERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reqruiter_item, LAYOUT_REQRUITERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resume_item, LAYOUT_RESUMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resume_short, LAYOUT_RESUMESHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resume_status_update_comment, LAYOUT_RESUMESTATUSUPDATECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resumeshortlist_status_dialog, LAYOUT_RESUMESHORTLISTSTATUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_approval_comment, LAYOUT_TRANSFERAPPROVALCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_approval_info_data_item, LAYOUT_TRANSFERAPPROVALINFODATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_sheet_more, LAYOUT_VIEWBOTTOMSHEETMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_confirmation_bottom_sheet_more, LAYOUT_VIEWCONFIRMATIONBOTTOMSHEETMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_confirmation_comment, LAYOUT_VIEWCONFIRMATIONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_letter_comment, LAYOUT_VIEWLETTERCOMMENT);
  }

  /**
   * Builds the binding object for a single inflated root view. Two checks must both pass: the
   * layout must be listed in INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag must equal the literal
   * expected for that layout. An unknown layout yields null. A known layout with a null or
   * mismatched tag throws instead of returning.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a resource id for fragment_inbox yields 25, while an id this class never registered
    // yields the SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero, and any other non-positive value, skips the whole tag check and switch and ends at the
    // final return null. No exception is thrown in that case.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of foreign layouts
      // are never inspected.
      final Object tag = view.getTag();
      // A known layout inflated without its tag is treated as a hard error, not as "unknown"; this
      // RuntimeException propagates to whoever requested the binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against one string literal, with the literal on the left of
      // equals. A non-String tag therefore simply fails the comparison and reaches that case's
      // IllegalArgumentException. The switch has no default, because every value from 1 to 69 has
      // a case.
      switch(localizedLayoutId) {
        // Local id 1, from R.layout.add_recruiter. The only accepted tag is
        // layout/add_recruiter_0; the binding receives the caller's component and the same root
        // view.
        case  LAYOUT_ADDRECRUITER: {
          if ("layout/add_recruiter_0".equals(tag)) {
            return new AddRecruiterBindingImpl(component, view);
          }
          // The message concatenates the received tag, so a wrong tag such as
          // layout/add_recruiter_1 appears verbatim, and a non-String tag appears through its
          // toString.
          throw new IllegalArgumentException("The tag for add_recruiter is invalid. Received: " + tag);
        }
        // Local id 2: assign_recruiter_job_status_dialog accepts only the tag ending in _0. Any
        // other value throws with the layout name in the message.
        case  LAYOUT_ASSIGNRECRUITERJOBSTATUSDIALOG: {
          if ("layout/assign_recruiter_job_status_dialog_0".equals(tag)) {
            return new AssignRecruiterJobStatusDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assign_recruiter_job_status_dialog is invalid. Received: " + tag);
        }
        // Local id 3, for the layout assign_requirter, whose name the tag literal and binding
        // class reuse exactly as spelled.
        case  LAYOUT_ASSIGNREQUIRTER: {
          if ("layout/assign_requirter_0".equals(tag)) {
            return new AssignRequirterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assign_requirter is invalid. Received: " + tag);
        }
        // Local id 4, the bottom_sheet_dialog_add_shortcut layout; a match constructs
        // BottomSheetDialogAddShortcutBindingImpl.
        case  LAYOUT_BOTTOMSHEETDIALOGADDSHORTCUT: {
          if ("layout/bottom_sheet_dialog_add_shortcut_0".equals(tag)) {
            return new BottomSheetDialogAddShortcutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_add_shortcut is invalid. Received: " + tag);
        }
        // Local id 5: change_status_comment_dialog. The tag comparison is case-sensitive, so
        // layout/Change_status_comment_dialog_0 would throw.
        case  LAYOUT_CHANGESTATUSCOMMENTDIALOG: {
          if ("layout/change_status_comment_dialog_0".equals(tag)) {
            return new ChangeStatusCommentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_status_comment_dialog is invalid. Received: " + tag);
        }
        // Local id 6, clearance_top_info_item, likewise requiring its _0 tag before construction.
        case  LAYOUT_CLEARANCETOPINFOITEM: {
          if ("layout/clearance_top_info_item_0".equals(tag)) {
            return new ClearanceTopInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clearance_top_info_item is invalid. Received: " + tag);
        }
        // Local id 7, dialog_action_request. A null tag never reaches this point because the check
        // before the switch has already thrown.
        case  LAYOUT_DIALOGACTIONREQUEST: {
          if ("layout/dialog_action_request_0".equals(tag)) {
            return new DialogActionRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_action_request is invalid. Received: " + tag);
        }
        // Local id 8: dialog_add_buddy maps to DialogAddBuddyBindingImpl.
        case  LAYOUT_DIALOGADDBUDDY: {
          if ("layout/dialog_add_buddy_0".equals(tag)) {
            return new DialogAddBuddyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_buddy is invalid. Received: " + tag);
        }
        // Local id 9: dialog_suggested_buddy maps to DialogSuggestedBuddyBindingImpl.
        case  LAYOUT_DIALOGSUGGESTEDBUDDY: {
          if ("layout/dialog_suggested_buddy_0".equals(tag)) {
            return new DialogSuggestedBuddyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_suggested_buddy is invalid. Received: " + tag);
        }
        // Local id 10, dispense_loan_edit_dialog; the same view passed in becomes the root of the
        // new binding.
        case  LAYOUT_DISPENSELOANEDITDIALOG: {
          if ("layout/dispense_loan_edit_dialog_0".equals(tag)) {
            return new DispenseLoanEditDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dispense_loan_edit_dialog is invalid. Received: " + tag);
        }
        // Local id 11: expense_dialog_activity_logs.
        case  LAYOUT_EXPENSEDIALOGACTIVITYLOGS: {
          if ("layout/expense_dialog_activity_logs_0".equals(tag)) {
            return new ExpenseDialogActivityLogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expense_dialog_activity_logs is invalid. Received: " + tag);
        }
        // Local id 12, final_clearance_setting_info_item; it is distinct from id 13 only by the
        // word "setting" in both the tag and the layout.
        case  LAYOUT_FINALCLEARANCESETTINGINFOITEM: {
          if ("layout/final_clearance_setting_info_item_0".equals(tag)) {
            return new FinalClearanceSettingInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for final_clearance_setting_info_item is invalid. Received: " + tag);
        }
        // Local id 13, final_clearance_top_info_item.
        case  LAYOUT_FINALCLEARANCETOPINFOITEM: {
          if ("layout/final_clearance_top_info_item_0".equals(tag)) {
            return new FinalClearanceTopInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for final_clearance_top_info_item is invalid. Received: " + tag);
        }
        // Local id 14 opens the run of fragment_* layouts, which continues through id 38.
        case  LAYOUT_FRAGMENTANNOUNCEMENT: {
          if ("layout/fragment_announcement_0".equals(tag)) {
            return new FragmentAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_announcement is invalid. Received: " + tag);
        }
        // Local id 15: fragment_boarding_checklist; the item layout for its rows is handled
        // separately as id 42.
        case  LAYOUT_FRAGMENTBOARDINGCHECKLIST: {
          if ("layout/fragment_boarding_checklist_0".equals(tag)) {
            return new FragmentBoardingChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_boarding_checklist is invalid. Received: " + tag);
        }
        // Local id 16: fragment_bulk_action.
        case  LAYOUT_FRAGMENTBULKACTION: {
          if ("layout/fragment_bulk_action_0".equals(tag)) {
            return new FragmentBulkActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bulk_action is invalid. Received: " + tag);
        }
        // Local id 17: fragment_clearance, separate from fragment_final_clearance at id 23.
        case  LAYOUT_FRAGMENTCLEARANCE: {
          if ("layout/fragment_clearance_0".equals(tag)) {
            return new FragmentClearanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clearance is invalid. Received: " + tag);
        }
        // Local id 18: fragment_confirmation.
        case  LAYOUT_FRAGMENTCONFIRMATION: {
          if ("layout/fragment_confirmation_0".equals(tag)) {
            return new FragmentConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmation is invalid. Received: " + tag);
        }
        // Local id 19: fragment_declare_statutory, separate from fragment_statutory at id 36.
        case  LAYOUT_FRAGMENTDECLARESTATUTORY: {
          if ("layout/fragment_declare_statutory_0".equals(tag)) {
            return new FragmentDeclareStatutoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_declare_statutory is invalid. Received: " + tag);
        }
        // Local id 20: fragment_dispense_loan, whose edit dialog is id 10.
        case  LAYOUT_FRAGMENTDISPENSELOAN: {
          if ("layout/fragment_dispense_loan_0".equals(tag)) {
            return new FragmentDispenseLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dispense_loan is invalid. Received: " + tag);
        }
        // Local id 21, the layout spelled fragment_expanse; the tag literal must keep that
        // spelling to match.
        case  LAYOUT_FRAGMENTEXPANSE: {
          if ("layout/fragment_expanse_0".equals(tag)) {
            return new FragmentExpanseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expanse is invalid. Received: " + tag);
        }
        // Local id 22: fragment_filters.
        case  LAYOUT_FRAGMENTFILTERS: {
          if ("layout/fragment_filters_0".equals(tag)) {
            return new FragmentFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filters is invalid. Received: " + tag);
        }
        // Local id 23: fragment_final_clearance.
        case  LAYOUT_FRAGMENTFINALCLEARANCE: {
          if ("layout/fragment_final_clearance_0".equals(tag)) {
            return new FragmentFinalClearanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_final_clearance is invalid. Received: " + tag);
        }
        // Local id 24: fragment_hr_notification.
        case  LAYOUT_FRAGMENTHRNOTIFICATION: {
          if ("layout/fragment_hr_notification_0".equals(tag)) {
            return new FragmentHrNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hr_notification is invalid. Received: " + tag);
        }
        // Local id 25: fragment_inbox. Its list rows use ids 40 and 47, each resolved through its
        // own case.
        case  LAYOUT_FRAGMENTINBOX: {
          if ("layout/fragment_inbox_0".equals(tag)) {
            return new FragmentInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
        }
        // Local id 26: fragment_inbox_detail.
        case  LAYOUT_FRAGMENTINBOXDETAIL: {
          if ("layout/fragment_inbox_detail_0".equals(tag)) {
            return new FragmentInboxDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_detail is invalid. Received: " + tag);
        }
        // Local id 27: fragment_inbox_search, with row layout id 41.
        case  LAYOUT_FRAGMENTINBOXSEARCH: {
          if ("layout/fragment_inbox_search_0".equals(tag)) {
            return new FragmentInboxSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_search is invalid. Received: " + tag);
        }
        // Local id 28: fragment_initiate_feedback.
        case  LAYOUT_FRAGMENTINITIATEFEEDBACK: {
          if ("layout/fragment_initiate_feedback_0".equals(tag)) {
            return new FragmentInitiateFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_initiate_feedback is invalid. Received: " + tag);
        }
        // Local id 29: fragment_initiate_review_goal.
        case  LAYOUT_FRAGMENTINITIATEREVIEWGOAL: {
          if ("layout/fragment_initiate_review_goal_0".equals(tag)) {
            return new FragmentInitiateReviewGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_initiate_review_goal is invalid. Received: " + tag);
        }
        // Local id 30: fragment_letter_generate.
        case  LAYOUT_FRAGMENTLETTERGENERATE: {
          if ("layout/fragment_letter_generate_0".equals(tag)) {
            return new FragmentLetterGenerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_letter_generate is invalid. Received: " + tag);
        }
        // Local id 31: fragment_location_approval; its bottom view is id 51.
        case  LAYOUT_FRAGMENTLOCATIONAPPROVAL: {
          if ("layout/fragment_location_approval_0".equals(tag)) {
            return new FragmentLocationApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_approval is invalid. Received: " + tag);
        }
        // Local id 32: fragment_offer_letter.
        case  LAYOUT_FRAGMENTOFFERLETTER: {
          if ("layout/fragment_offer_letter_0".equals(tag)) {
            return new FragmentOfferLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_letter is invalid. Received: " + tag);
        }
        // Local id 33: fragment_overtime.
        case  LAYOUT_FRAGMENTOVERTIME: {
          if ("layout/fragment_overtime_0".equals(tag)) {
            return new FragmentOvertimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overtime is invalid. Received: " + tag);
        }
        // Local id 34. The tag and error message name fragment_profile_approval, while the class
        // constructed is FragmentVelteLinBindingImpl.
        case  LAYOUT_FRAGMENTPROFILEAPPROVAL: {
          if ("layout/fragment_profile_approval_0".equals(tag)) {
            return new FragmentVelteLinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_approval is invalid. Received: " + tag);
        }
        // Local id 35: fragment_social_profile.
        case  LAYOUT_FRAGMENTSOCIALPROFILE: {
          if ("layout/fragment_social_profile_0".equals(tag)) {
            return new FragmentSocialProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_profile is invalid. Received: " + tag);
        }
        // Local id 36: fragment_statutory.
        case  LAYOUT_FRAGMENTSTATUTORY: {
          if ("layout/fragment_statutory_0".equals(tag)) {
            return new FragmentStatutoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statutory is invalid. Received: " + tag);
        }
        // Local id 37: fragment_transfer_approval; its comment and info-row layouts are ids 64 and
        // 65.
        case  LAYOUT_FRAGMENTTRANSFERAPPROVAL: {
          if ("layout/fragment_transfer_approval_0".equals(tag)) {
            return new FragmentTransferApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_approval is invalid. Received: " + tag);
        }
        // Local id 38, fragment_welcome, the last of the fragment_* run.
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        // Local id 39: hr_approval_comment.
        case  LAYOUT_HRAPPROVALCOMMENT: {
          if ("layout/hr_approval_comment_0".equals(tag)) {
            return new HrApprovalCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hr_approval_comment is invalid. Received: " + tag);
        }
        // Local id 40: inbox_list_item.
        case  LAYOUT_INBOXLISTITEM: {
          if ("layout/inbox_list_item_0".equals(tag)) {
            return new InboxListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_list_item is invalid. Received: " + tag);
        }
        // Local id 41: inbox_search_list_item.
        case  LAYOUT_INBOXSEARCHLISTITEM: {
          if ("layout/inbox_search_list_item_0".equals(tag)) {
            return new InboxSearchListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_search_list_item is invalid. Received: " + tag);
        }
        // Local id 42 begins the item_* run, which continues through id 49.
        case  LAYOUT_ITEMBOARDINGCHECKLIST: {
          if ("layout/item_boarding_checklist_0".equals(tag)) {
            return new ItemBoardingChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_boarding_checklist is invalid. Received: " + tag);
        }
        // Local id 43: item_clearance_checklist.
        case  LAYOUT_ITEMCLEARANCECHECKLIST: {
          if ("layout/item_clearance_checklist_0".equals(tag)) {
            return new ItemClearanceChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clearance_checklist is invalid. Received: " + tag);
        }
        // Local id 44: item_expanse_activity_log.
        case  LAYOUT_ITEMEXPANSEACTIVITYLOG: {
          if ("layout/item_expanse_activity_log_0".equals(tag)) {
            return new ItemExpanseActivityLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expanse_activity_log is invalid. Received: " + tag);
        }
        // Local id 45: item_final_clearance_amount.
        case  LAYOUT_ITEMFINALCLEARANCEAMOUNT: {
          if ("layout/item_final_clearance_amount_0".equals(tag)) {
            return new ItemFinalClearanceAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_final_clearance_amount is invalid. Received: " + tag);
        }
        // Local id 46: item_final_clearance_checklist.
        case  LAYOUT_ITEMFINALCLEARANCECHECKLIST: {
          if ("layout/item_final_clearance_checklist_0".equals(tag)) {
            return new ItemFinalClearanceChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_final_clearance_checklist is invalid. Received: " + tag);
        }
        // Local id 47: item_inbox_header.
        case  LAYOUT_ITEMINBOXHEADER: {
          if ("layout/item_inbox_header_0".equals(tag)) {
            return new ItemInboxHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inbox_header is invalid. Received: " + tag);
        }
        // Local id 48: item_radio_status_dialog.
        case  LAYOUT_ITEMRADIOSTATUSDIALOG: {
          if ("layout/item_radio_status_dialog_0".equals(tag)) {
            return new ItemRadioStatusDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio_status_dialog is invalid. Received: " + tag);
        }
        // Local id 49: item_shortcut.
        case  LAYOUT_ITEMSHORTCUT: {
          if ("layout/item_shortcut_0".equals(tag)) {
            return new ItemShortcutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shortcut is invalid. Received: " + tag);
        }
        // Local id 50: last_one_to_one, kept apart from one_to_one at id 52.
        case  LAYOUT_LASTONETOONE: {
          if ("layout/last_one_to_one_0".equals(tag)) {
            return new LastOneToOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for last_one_to_one is invalid. Received: " + tag);
        }
        // Local id 51: location_approval_bottom_view.
        case  LAYOUT_LOCATIONAPPROVALBOTTOMVIEW: {
          if ("layout/location_approval_bottom_view_0".equals(tag)) {
            return new LocationApprovalBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_approval_bottom_view is invalid. Received: " + tag);
        }
        // Local id 52: one_to_one.
        case  LAYOUT_ONETOONE: {
          if ("layout/one_to_one_0".equals(tag)) {
            return new OneToOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_to_one is invalid. Received: " + tag);
        }
        // Local id 53, profile_approval_bottom_item, constructs VelteLinBottomItemBindingImpl.
        case  LAYOUT_PROFILEAPPROVALBOTTOMITEM: {
          if ("layout/profile_approval_bottom_item_0".equals(tag)) {
            return new VelteLinBottomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_approval_bottom_item is invalid. Received: " + tag);
        }
        // Local id 54, profile_approval_comment, constructs VelteLinCommentBindingImpl.
        case  LAYOUT_PROFILEAPPROVALCOMMENT: {
          if ("layout/profile_approval_comment_0".equals(tag)) {
            return new VelteLinCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_approval_comment is invalid. Received: " + tag);
        }
        // Local id 55, profile_approval_info_item, constructs VelteLinInfoItemBindingImpl.
        case  LAYOUT_PROFILEAPPROVALINFOITEM: {
          if ("layout/profile_approval_info_item_0".equals(tag)) {
            return new VelteLinInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_approval_info_item is invalid. Received: " + tag);
        }
        // Local id 56, profile_approval_remark_item, constructs VelteLinRemarkItemBindingImpl.
        case  LAYOUT_PROFILEAPPROVALREMARKITEM: {
          if ("layout/profile_approval_remark_item_0".equals(tag)) {
            return new VelteLinRemarkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_approval_remark_item is invalid. Received: " + tag);
        }
        // Local id 57, profile_approval_top_item, constructs VelteLinTopItemBindingImpl.
        case  LAYOUT_PROFILEAPPROVALTOPITEM: {
          if ("layout/profile_approval_top_item_0".equals(tag)) {
            return new VelteLinTopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_approval_top_item is invalid. Received: " + tag);
        }
        // Local id 58: recruiter_search.
        case  LAYOUT_RECRUITERSEARCH: {
          if ("layout/recruiter_search_0".equals(tag)) {
            return new RecruiterSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recruiter_search is invalid. Received: " + tag);
        }
        // Local id 59, the layout spelled reqruiter_item; tag, layout and class all use that
        // spelling.
        case  LAYOUT_REQRUITERITEM: {
          if ("layout/reqruiter_item_0".equals(tag)) {
            return new ReqruiterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reqruiter_item is invalid. Received: " + tag);
        }
        // Local id 60: resume_item.
        case  LAYOUT_RESUMEITEM: {
          if ("layout/resume_item_0".equals(tag)) {
            return new ResumeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resume_item is invalid. Received: " + tag);
        }
        // Local id 61: resume_short.
        case  LAYOUT_RESUMESHORT: {
          if ("layout/resume_short_0".equals(tag)) {
            return new ResumeShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resume_short is invalid. Received: " + tag);
        }
        // Local id 62: resume_status_update_comment.
        case  LAYOUT_RESUMESTATUSUPDATECOMMENT: {
          if ("layout/resume_status_update_comment_0".equals(tag)) {
            return new ResumeStatusUpdateCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resume_status_update_comment is invalid. Received: " + tag);
        }
        // Local id 63: resumeshortlist_status_dialog, written without an underscore between resume
        // and shortlist in the tag.
        case  LAYOUT_RESUMESHORTLISTSTATUSDIALOG: {
          if ("layout/resumeshortlist_status_dialog_0".equals(tag)) {
            return new ResumeshortlistStatusDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resumeshortlist_status_dialog is invalid. Received: " + tag);
        }
        // Local id 64: transfer_approval_comment.
        case  LAYOUT_TRANSFERAPPROVALCOMMENT: {
          if ("layout/transfer_approval_comment_0".equals(tag)) {
            return new TransferApprovalCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transfer_approval_comment is invalid. Received: " + tag);
        }
        // Local id 65: transfer_approval_info_data_item.
        case  LAYOUT_TRANSFERAPPROVALINFODATAITEM: {
          if ("layout/transfer_approval_info_data_item_0".equals(tag)) {
            return new TransferApprovalInfoDataItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transfer_approval_info_data_item is invalid. Received: " + tag);
        }
        // Local id 66: view_bottom_sheet_more.
        case  LAYOUT_VIEWBOTTOMSHEETMORE: {
          if ("layout/view_bottom_sheet_more_0".equals(tag)) {
            return new ViewBottomSheetMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_sheet_more is invalid. Received: " + tag);
        }
        // Local id 67: view_confirmation_bottom_sheet_more, matched separately from id 66 by its
        // longer tag.
        case  LAYOUT_VIEWCONFIRMATIONBOTTOMSHEETMORE: {
          if ("layout/view_confirmation_bottom_sheet_more_0".equals(tag)) {
            return new ViewConfirmationBottomSheetMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_confirmation_bottom_sheet_more is invalid. Received: " + tag);
        }
        // Local id 68: view_confirmation_comment.
        case  LAYOUT_VIEWCONFIRMATIONCOMMENT: {
          if ("layout/view_confirmation_comment_0".equals(tag)) {
            return new ViewConfirmationCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_confirmation_comment is invalid. Received: " + tag);
        }
        // Local id 69, the last case: view_letter_comment.
        case  LAYOUT_VIEWLETTERCOMMENT: {
          if ("layout/view_letter_comment_0".equals(tag)) {
            return new ViewLetterCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_letter_comment is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the lookup gave a value that is not positive. Every matched case
    // returns a binding, and every unmatched tag throws.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. It still validates the tag of the first view
   * for known layouts, but no branch constructs a binding, so it returns null for every input that
   * does not throw.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same translation as the single-view overload, so an unknown layout again gives
    // 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other entries of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. Null and unknown tags both return 0,
   * so callers cannot tell those two cases apart. Example: "layout/fragment_inbox_0" returns
   * R.layout.fragment_inbox, while "layout/fragment_inbox_1" returns 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap holds Integer values, so a missing key gives null; this is turned into 0 below
    // rather than being auto-unboxed, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric variable id to the variable name registered in InnerBrLookup. Example: 22 gives
   * "viewModel" and 24 gives "vm". An id outside 0 to 24 returns null, because SparseArray.get has
   * no other default.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding twenty mapper instances: the library's base-adapter
   * mapper followed by one from each com.ellavia package listed. The capacity of 20 equals the
   * number of add calls, so the list never resizes.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellavia.acknowledgement.DataBinderMapperImpl());
    result.add(new com.ellavia.asset.DataBinderMapperImpl());
    result.add(new com.ellavia.candidateprofile.DataBinderMapperImpl());
    result.add(new com.ellavia.dialog.DataBinderMapperImpl());
    result.add(new com.ellavia.domain.DataBinderMapperImpl());
    result.add(new com.ellavia.essentials.DataBinderMapperImpl());
    result.add(new com.ellavia.expense.DataBinderMapperImpl());
    result.add(new com.ellavia.feedback.DataBinderMapperImpl());
    result.add(new com.ellavia.goals.DataBinderMapperImpl());
    result.add(new com.ellavia.helpdesk.DataBinderMapperImpl());
    result.add(new com.ellavia.talvovan.DataBinderMapperImpl());
    result.add(new com.ellavia.logs.DataBinderMapperImpl());
    result.add(new com.ellavia.performancereview.DataBinderMapperImpl());
    result.add(new com.ellavia.pip.DataBinderMapperImpl());
    result.add(new com.ellavia.timesheet.DataBinderMapperImpl());
    result.add(new com.ellavia.translation.DataBinderMapperImpl());
    result.add(new com.ellavia.travel.DataBinderMapperImpl());
    result.add(new com.ellavia.variable.DataBinderMapperImpl());
    result.add(new com.ellavia.workplan.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of variable names keyed by consecutive ints 0 to 24, read only by convertBrIdToString.
   * The capacity of 25 matches the number of puts.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Id 0 is the special name "_all". The remaining names are sorted alphabetically with
      // uppercase before lowercase, which is why "viewModel" (22) precedes "viewmodel" (23) as two
      // separate variables.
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
      sKeys.put(16, "position1");
      sKeys.put(17, "title");
      sKeys.put(18, "title1");
      sKeys.put(19, "title2");
      sKeys.put(20, "type");
      sKeys.put(21, "value");
      sKeys.put(22, "viewModel");
      sKeys.put(23, "viewmodel");
      sKeys.put(24, "vm");
    }
  }

  /**
   * Tag-string-to-resource table read by getLayoutId. Every key is the layout name wrapped as
   * "layout/<name>_0", the same literal getDataBinder compares against, so the two must change
   * together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 69 is the entry count, not a bound. A HashMap with that capacity and
     * default load factor resizes once it holds more than 51 entries, so filling it triggers one
     * internal resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each value is the same R.layout constant used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      // Chaining the two tables therefore goes from a tag, to a resource id, to a local id.
      sKeys.put("layout/add_recruiter_0", R.layout.add_recruiter);
      sKeys.put("layout/assign_recruiter_job_status_dialog_0", R.layout.assign_recruiter_job_status_dialog);
      sKeys.put("layout/assign_requirter_0", R.layout.assign_requirter);
      sKeys.put("layout/bottom_sheet_dialog_add_shortcut_0", R.layout.bottom_sheet_dialog_add_shortcut);
      sKeys.put("layout/change_status_comment_dialog_0", R.layout.change_status_comment_dialog);
      sKeys.put("layout/clearance_top_info_item_0", R.layout.clearance_top_info_item);
      sKeys.put("layout/dialog_action_request_0", R.layout.dialog_action_request);
      sKeys.put("layout/dialog_add_buddy_0", R.layout.dialog_add_buddy);
      sKeys.put("layout/dialog_suggested_buddy_0", R.layout.dialog_suggested_buddy);
      sKeys.put("layout/dispense_loan_edit_dialog_0", R.layout.dispense_loan_edit_dialog);
      sKeys.put("layout/expense_dialog_activity_logs_0", R.layout.expense_dialog_activity_logs);
      sKeys.put("layout/final_clearance_setting_info_item_0", R.layout.final_clearance_setting_info_item);
      sKeys.put("layout/final_clearance_top_info_item_0", R.layout.final_clearance_top_info_item);
      sKeys.put("layout/fragment_announcement_0", R.layout.fragment_announcement);
      sKeys.put("layout/fragment_boarding_checklist_0", R.layout.fragment_boarding_checklist);
      sKeys.put("layout/fragment_bulk_action_0", R.layout.fragment_bulk_action);
      sKeys.put("layout/fragment_clearance_0", R.layout.fragment_clearance);
      sKeys.put("layout/fragment_confirmation_0", R.layout.fragment_confirmation);
      sKeys.put("layout/fragment_declare_statutory_0", R.layout.fragment_declare_statutory);
      sKeys.put("layout/fragment_dispense_loan_0", R.layout.fragment_dispense_loan);
      sKeys.put("layout/fragment_expanse_0", R.layout.fragment_expanse);
      sKeys.put("layout/fragment_filters_0", R.layout.fragment_filters);
      sKeys.put("layout/fragment_final_clearance_0", R.layout.fragment_final_clearance);
      sKeys.put("layout/fragment_hr_notification_0", R.layout.fragment_hr_notification);
      sKeys.put("layout/fragment_inbox_0", R.layout.fragment_inbox);
      sKeys.put("layout/fragment_inbox_detail_0", R.layout.fragment_inbox_detail);
      sKeys.put("layout/fragment_inbox_search_0", R.layout.fragment_inbox_search);
      sKeys.put("layout/fragment_initiate_feedback_0", R.layout.fragment_initiate_feedback);
      sKeys.put("layout/fragment_initiate_review_goal_0", R.layout.fragment_initiate_review_goal);
      sKeys.put("layout/fragment_letter_generate_0", R.layout.fragment_letter_generate);
      sKeys.put("layout/fragment_location_approval_0", R.layout.fragment_location_approval);
      sKeys.put("layout/fragment_offer_letter_0", R.layout.fragment_offer_letter);
      sKeys.put("layout/fragment_overtime_0", R.layout.fragment_overtime);
      // The key keeps the layout name fragment_profile_approval, matching the tag literal checked
      // in getDataBinder for local id 34.
      sKeys.put("layout/fragment_profile_approval_0", R.layout.fragment_profile_approval);
      sKeys.put("layout/fragment_social_profile_0", R.layout.fragment_social_profile);
      sKeys.put("layout/fragment_statutory_0", R.layout.fragment_statutory);
      sKeys.put("layout/fragment_transfer_approval_0", R.layout.fragment_transfer_approval);
      sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      sKeys.put("layout/hr_approval_comment_0", R.layout.hr_approval_comment);
      sKeys.put("layout/inbox_list_item_0", R.layout.inbox_list_item);
      sKeys.put("layout/inbox_search_list_item_0", R.layout.inbox_search_list_item);
      sKeys.put("layout/item_boarding_checklist_0", R.layout.item_boarding_checklist);
      sKeys.put("layout/item_clearance_checklist_0", R.layout.item_clearance_checklist);
      sKeys.put("layout/item_expanse_activity_log_0", R.layout.item_expanse_activity_log);
      sKeys.put("layout/item_final_clearance_amount_0", R.layout.item_final_clearance_amount);
      sKeys.put("layout/item_final_clearance_checklist_0", R.layout.item_final_clearance_checklist);
      sKeys.put("layout/item_inbox_header_0", R.layout.item_inbox_header);
      sKeys.put("layout/item_radio_status_dialog_0", R.layout.item_radio_status_dialog);
      sKeys.put("layout/item_shortcut_0", R.layout.item_shortcut);
      sKeys.put("layout/last_one_to_one_0", R.layout.last_one_to_one);
      sKeys.put("layout/location_approval_bottom_view_0", R.layout.location_approval_bottom_view);
      sKeys.put("layout/one_to_one_0", R.layout.one_to_one);
      sKeys.put("layout/profile_approval_bottom_item_0", R.layout.profile_approval_bottom_item);
      sKeys.put("layout/profile_approval_comment_0", R.layout.profile_approval_comment);
      sKeys.put("layout/profile_approval_info_item_0", R.layout.profile_approval_info_item);
      sKeys.put("layout/profile_approval_remark_item_0", R.layout.profile_approval_remark_item);
      sKeys.put("layout/profile_approval_top_item_0", R.layout.profile_approval_top_item);
      sKeys.put("layout/recruiter_search_0", R.layout.recruiter_search);
      sKeys.put("layout/reqruiter_item_0", R.layout.reqruiter_item);
      sKeys.put("layout/resume_item_0", R.layout.resume_item);
      sKeys.put("layout/resume_short_0", R.layout.resume_short);
      sKeys.put("layout/resume_status_update_comment_0", R.layout.resume_status_update_comment);
      // The tag here must match getDataBinder's literal character for character. A mismatch
      // between the two tables would make getLayoutId succeed while getDataBinder throws for the
      // same view.
      sKeys.put("layout/resumeshortlist_status_dialog_0", R.layout.resumeshortlist_status_dialog);
      sKeys.put("layout/transfer_approval_comment_0", R.layout.transfer_approval_comment);
      sKeys.put("layout/transfer_approval_info_data_item_0", R.layout.transfer_approval_info_data_item);
      sKeys.put("layout/view_bottom_sheet_more_0", R.layout.view_bottom_sheet_more);
      sKeys.put("layout/view_confirmation_bottom_sheet_more_0", R.layout.view_confirmation_bottom_sheet_more);
      sKeys.put("layout/view_confirmation_comment_0", R.layout.view_confirmation_comment);
      // This is the last of 69 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP, so every
      // layout known to one table is known to the other.
      sKeys.put("layout/view_letter_comment_0", R.layout.view_letter_comment);
    }
  }
}
