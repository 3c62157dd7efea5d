/*
 * Turns this package's layout resource ids and root-view tags into binding objects, and answers
 * the reverse lookups that the androidx data binding runtime asks a DataBinderMapper for.
 * getDataBinder first translates a resource id through layoutCodes into a private code from 1 to
 * 71. It then checks the root view's tag against the one tag string accepted for that code before
 * it constructs the matching binding class. getLayoutId goes the other way, from a tag string to a
 * resource id through InnerLayoutIdLookup, and convertBrIdToString turns a numeric variable id
 * into its name through InnerBrLookup. The tables are filled in static initializers and have to
 * stay in step, because a layout missing from one of them produces null, 0 or an exception
 * depending on the path. collectDependencies returns the mappers of other packages so that their
 * layouts can be resolved alongside these.
 */
package com.ellavia.more;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.MapperMessages;

import com.ellavia.android.R;
import com.ellavia.more.databinding.AssetsImageLayoutBindingImpl;
import com.ellavia.more.databinding.BottomDialogCheckInStatusBindingImpl;
import com.ellavia.more.databinding.BottomDialogInitiativeCompleteBindingImpl;
import com.ellavia.more.databinding.BottomDialogLeaveDetailsBindingImpl;
import com.ellavia.more.databinding.BottomDialogViewFeedbackBindingImpl;
import com.ellavia.more.databinding.BottomSheetCtcPasswordDialogBindingImpl;
import com.ellavia.more.databinding.DialogDoanateLeaveBindingImpl;
import com.ellavia.more.databinding.DialogRequestReminderBindingImpl;
import com.ellavia.more.databinding.FragmentAssetsBindingImpl;
import com.ellavia.more.databinding.FragmentAttendanceBindingImpl;
import com.ellavia.more.databinding.FragmentBreakupDetailsBindingImpl;
import com.ellavia.more.databinding.FragmentFaqBindingImpl;
import com.ellavia.more.databinding.FragmentGeoLocationBindingImpl;
import com.ellavia.more.databinding.FragmentGoalInitiativeBindingImpl;
import com.ellavia.more.databinding.FragmentHolidayCalenderBindingImpl;
import com.ellavia.more.databinding.FragmentTalvovanBindingImpl;
import com.ellavia.more.databinding.FragmentLeaveBalanceBindingImpl;
import com.ellavia.more.databinding.FragmentLetterBindingImpl;
import com.ellavia.more.databinding.FragmentMiscellaneousNotificationBindingImpl;
import com.ellavia.more.databinding.FragmentMoreBindingImpl;
import com.ellavia.more.databinding.FragmentMoreRequestBindingImpl;
import com.ellavia.more.databinding.FragmentOffersBindingImpl;
import com.ellavia.more.databinding.FragmentPayslipBindingImpl;
import com.ellavia.more.databinding.FragmentRequestFiltersBindingImpl;
import com.ellavia.more.databinding.FragmentRequestWorkflowBindingImpl;
import com.ellavia.more.databinding.FragmentSalaryStructureBindingImpl;
import com.ellavia.more.databinding.FragmentTicketsBindingImpl;
import com.ellavia.more.databinding.ItemActivityLogBindingImpl;
import com.ellavia.more.databinding.ItemAttendanceClockingHeaderBindingImpl;
import com.ellavia.more.databinding.ItemAttendanceClockingTimeBindingImpl;
import com.ellavia.more.databinding.ItemAttendanceHeaderBindingImpl;
import com.ellavia.more.databinding.ItemAttendanceLegendBindingImpl;
import com.ellavia.more.databinding.ItemAttendanceShiftBindingImpl;
import com.ellavia.more.databinding.ItemAttendanceShiftHeaderBindingImpl;
import com.ellavia.more.databinding.ItemAttendanceStatusBindingImpl;
import com.ellavia.more.databinding.ItemBreakupDetailsBindingImpl;
import com.ellavia.more.databinding.ItemCompetencyBindingImpl;
import com.ellavia.more.databinding.ItemDividerBindingImpl;
import com.ellavia.more.databinding.ItemGeoLocationBindingImpl;
import com.ellavia.more.databinding.ItemHolidayEntitledBindingImpl;
import com.ellavia.more.databinding.ItemHolidayHeaderBindingImpl;
import com.ellavia.more.databinding.ItemHolidayInfoBindingImpl;
import com.ellavia.more.databinding.ItemHolidayNoteBindingImpl;
import com.ellavia.more.databinding.ItemInitiativeBindingImpl;
import com.ellavia.more.databinding.ItemInitiativeCommentBindingImpl;
import com.ellavia.more.databinding.ItemKraBindingImpl;
import com.ellavia.more.databinding.ItemLeaveBalanceBindingImpl;
import com.ellavia.more.databinding.ItemLeaveDetailsBindingImpl;
import com.ellavia.more.databinding.ItemLetterHeaderBindingImpl;
import com.ellavia.more.databinding.ItemLetterListBindingImpl;
import com.ellavia.more.databinding.ItemMoreBindingImpl;
import com.ellavia.more.databinding.ItemOffersBindingImpl;
import com.ellavia.more.databinding.ItemOffersComingSoonBindingImpl;
import com.ellavia.more.databinding.ItemPayslipHeaderBindingImpl;
import com.ellavia.more.databinding.ItemPayslipListBindingImpl;
import com.ellavia.more.databinding.ItemRequestBindingImpl;
import com.ellavia.more.databinding.ItemRequestWorkflowBindingImpl;
import com.ellavia.more.databinding.ItemSeekbarDividerBindingImpl;
import com.ellavia.more.databinding.ItemTicketBindingImpl;
import com.ellavia.more.databinding.TalvoVanBindingImpl;
import com.ellavia.more.databinding.KraInfoLayoutBindingImpl;
import com.ellavia.more.databinding.MyAssetsBindingImpl;
import com.ellavia.more.databinding.TicketRequestFiltersBindingImpl;
import com.ellavia.more.databinding.ViewDialogActivityLogsBindingImpl;
import com.ellavia.more.databinding.ViewDialogAttendenceDetailsBindingImpl;
import com.ellavia.more.databinding.ViewDialogCreateInitiativeBindingImpl;
import com.ellavia.more.databinding.ViewDialogEmpSearchBindingImpl;
import com.ellavia.more.databinding.ViewDialogFilterInitiativeBindingImpl;
import com.ellavia.more.databinding.ViewDialogInitiativeCommentBindingImpl;
import com.ellavia.more.databinding.ViewDialogRequestFeedbackBindingImpl;
import com.ellavia.more.databinding.WorkflowRhFormDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method overrides the androidx DataBinderMapper contract. The class has no instance
 * fields, so every instance gives the same answers, and every lookup goes through the static
 * tables declared below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes run without gaps from 1 to 71, and each one selects exactly one switch case in
   * getDataBinder. No code is 0, and that matters: layoutCodes.get returns 0 for a resource id it
   * does not hold, and getDataBinder reads 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ASSETSIMAGELAYOUT = 1;

  private static final int LAYOUT_BOTTOMDIALOGCHECKINSTATUS = 2;

  private static final int LAYOUT_BOTTOMDIALOGINITIATIVECOMPLETE = 3;

  private static final int LAYOUT_BOTTOMDIALOGLEAVEDETAILS = 4;

  private static final int LAYOUT_BOTTOMDIALOGVIEWFEEDBACK = 5;

  private static final int LAYOUT_BOTTOMSHEETCTCPASSWORDDIALOG = 6;

  private static final int LAYOUT_DIALOGDOANATELEAVE = 7;

  private static final int LAYOUT_DIALOGREQUESTREMINDER = 8;

  private static final int LAYOUT_FRAGMENTASSETS = 9;

  private static final int LAYOUT_FRAGMENTATTENDANCE = 10;

  private static final int LAYOUT_FRAGMENTBREAKUPDETAILS = 11;

  private static final int LAYOUT_FRAGMENTFAQ = 12;

  private static final int LAYOUT_FRAGMENTGEOLOCATION = 13;

  private static final int LAYOUT_FRAGMENTGOALINITIATIVE = 14;

  private static final int LAYOUT_FRAGMENTHOLIDAYCALENDER = 15;

  /**
   * Despite its name, code 16 is the value layoutCodes assigns to fragment_talvovan, and its case
   * in getDataBinder builds FragmentTalvovanBindingImpl. When tracing this layout, search by value
   * and not by constant name.
   */
  private static final int LAYOUT_FRAGMENTJOBOPENING = 16;

  private static final int LAYOUT_FRAGMENTLEAVEBALANCE = 17;

  private static final int LAYOUT_FRAGMENTLETTER = 18;

  private static final int LAYOUT_FRAGMENTMISCELLANEOUSNOTIFICATION = 19;

  private static final int LAYOUT_FRAGMENTMORE = 20;

  private static final int LAYOUT_FRAGMENTMOREREQUEST = 21;

  private static final int LAYOUT_FRAGMENTOFFERS = 22;

  private static final int LAYOUT_FRAGMENTPAYSLIP = 23;

  private static final int LAYOUT_FRAGMENTREQUESTFILTERS = 24;

  private static final int LAYOUT_FRAGMENTREQUESTWORKFLOW = 25;

  private static final int LAYOUT_FRAGMENTSALARYSTRUCTURE = 26;

  private static final int LAYOUT_FRAGMENTTICKETS = 27;

  private static final int LAYOUT_ITEMACTIVITYLOG = 28;

  private static final int LAYOUT_ITEMATTENDANCECLOCKINGHEADER = 29;

  private static final int LAYOUT_ITEMATTENDANCECLOCKINGTIME = 30;

  private static final int LAYOUT_ITEMATTENDANCEHEADER = 31;

  private static final int LAYOUT_ITEMATTENDANCELEGEND = 32;

  private static final int LAYOUT_ITEMATTENDANCESHIFT = 33;

  private static final int LAYOUT_ITEMATTENDANCESHIFTHEADER = 34;

  private static final int LAYOUT_ITEMATTENDANCESTATUS = 35;

  private static final int LAYOUT_ITEMBREAKUPDETAILS = 36;

  private static final int LAYOUT_ITEMCOMPETENCY = 37;

  private static final int LAYOUT_ITEMDIVIDER = 38;

  private static final int LAYOUT_ITEMGEOLOCATION = 39;

  private static final int LAYOUT_ITEMHOLIDAYENTITLED = 40;

  private static final int LAYOUT_ITEMHOLIDAYHEADER = 41;

  private static final int LAYOUT_ITEMHOLIDAYINFO = 42;

  private static final int LAYOUT_ITEMHOLIDAYNOTE = 43;

  private static final int LAYOUT_ITEMINITIATIVE = 44;

  private static final int LAYOUT_ITEMINITIATIVECOMMENT = 45;

  private static final int LAYOUT_ITEMKRA = 46;

  private static final int LAYOUT_ITEMLEAVEBALANCE = 47;

  private static final int LAYOUT_ITEMLEAVEDETAILS = 48;

  private static final int LAYOUT_ITEMLETTERHEADER = 49;

  private static final int LAYOUT_ITEMLETTERLIST = 50;

  private static final int LAYOUT_ITEMMORE = 51;

  private static final int LAYOUT_ITEMOFFERS = 52;

  private static final int LAYOUT_ITEMOFFERSCOMINGSOON = 53;

  private static final int LAYOUT_ITEMPAYSLIPHEADER = 54;

  private static final int LAYOUT_ITEMPAYSLIPLIST = 55;

  private static final int LAYOUT_ITEMREQUEST = 56;

  private static final int LAYOUT_ITEMREQUESTWORKFLOW = 57;

  private static final int LAYOUT_ITEMSEEKBARDIVIDER = 58;

  private static final int LAYOUT_ITEMTICKET = 59;

  /**
   * Code 60 is assigned to the sollevex layout. Its case constructs TalvoVanBindingImpl once the
   * root tag equals layout/sollevex_0.
   */
  private static final int LAYOUT_TALVOVAN = 60;

  private static final int LAYOUT_KRAINFOLAYOUT = 61;

  private static final int LAYOUT_MYASSETS = 62;

  private static final int LAYOUT_TICKETREQUESTFILTERS = 63;

  private static final int LAYOUT_VIEWDIALOGACTIVITYLOGS = 64;

  private static final int LAYOUT_VIEWDIALOGATTENDENCEDETAILS = 65;

  private static final int LAYOUT_VIEWDIALOGCREATEINITIATIVE = 66;

  private static final int LAYOUT_VIEWDIALOGEMPSEARCH = 67;

  private static final int LAYOUT_VIEWDIALOGFILTERINITIATIVE = 68;

  private static final int LAYOUT_VIEWDIALOGINITIATIVECOMMENT = 69;

  private static final int LAYOUT_VIEWDIALOGREQUESTFEEDBACK = 70;

  /**
   * 71 is both the highest code and the number of entries, and layoutCodes and
   * InnerLayoutIdLookup.sKeys are both presized to 71. A new layout would take code 72. It needs a
   * matching put in the static block, a switch case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup, or one of the lookup paths will not know it.
   */
  private static final int LAYOUT_WORKFLOWRHFORMDETAIL = 71;

  /**
   * Maps an R.layout resource id (the key) to its local code (the value). SparseIntArray keeps its
   * keys sorted and finds them by binary search, so a get over 71 entries takes about 6 or 7
   * comparisons. An initial capacity of 71 holds every entry without growing. The field is public
   * and mutable, but within this class it is written only by the static block below.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(71);

  static {
    // Runs once during class initialization, which happens before any getDataBinder call can read
    // the table. The keys are resource ids from com.ellavia.android.R. If two puts used the same
    // resource id, the second would overwrite the first, and the first layout's code and switch
    // case could no longer be reached.
    layoutCodes.put(R.layout.assets_image_layout, LAYOUT_ASSETSIMAGELAYOUT);
    layoutCodes.put(R.layout.bottom_dialog_check_in_status, LAYOUT_BOTTOMDIALOGCHECKINSTATUS);
    layoutCodes.put(R.layout.bottom_dialog_initiative_complete, LAYOUT_BOTTOMDIALOGINITIATIVECOMPLETE);
    layoutCodes.put(R.layout.bottom_dialog_leave_details, LAYOUT_BOTTOMDIALOGLEAVEDETAILS);
    layoutCodes.put(R.layout.bottom_dialog_view_feedback, LAYOUT_BOTTOMDIALOGVIEWFEEDBACK);
    layoutCodes.put(R.layout.bottom_sheet_ctc_password_dialog, LAYOUT_BOTTOMSHEETCTCPASSWORDDIALOG);
    layoutCodes.put(R.layout.dialog_doanate_leave, LAYOUT_DIALOGDOANATELEAVE);
    layoutCodes.put(R.layout.dialog_request_reminder, LAYOUT_DIALOGREQUESTREMINDER);
    layoutCodes.put(R.layout.fragment_assets, LAYOUT_FRAGMENTASSETS);
    layoutCodes.put(R.layout.fragment_attendance, LAYOUT_FRAGMENTATTENDANCE);
    layoutCodes.put(R.layout.fragment_breakup_details, LAYOUT_FRAGMENTBREAKUPDETAILS);
    layoutCodes.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    layoutCodes.put(R.layout.fragment_geo_location, LAYOUT_FRAGMENTGEOLOCATION);
    layoutCodes.put(R.layout.fragment_goal_initiative, LAYOUT_FRAGMENTGOALINITIATIVE);
    layoutCodes.put(R.layout.fragment_holiday_calender, LAYOUT_FRAGMENTHOLIDAYCALENDER);
    // fragment_talvovan is paired with code 16 (LAYOUT_FRAGMENTJOBOPENING). This pairing alone
    // routes the layout to FragmentTalvovanBindingImpl in getDataBinder.
    layoutCodes.put(R.layout.fragment_talvovan, LAYOUT_FRAGMENTJOBOPENING);
    layoutCodes.put(R.layout.fragment_leave_balance, LAYOUT_FRAGMENTLEAVEBALANCE);
    layoutCodes.put(R.layout.fragment_letter, LAYOUT_FRAGMENTLETTER);
    layoutCodes.put(R.layout.fragment_miscellaneous_notification, LAYOUT_FRAGMENTMISCELLANEOUSNOTIFICATION);
    layoutCodes.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    layoutCodes.put(R.layout.fragment_more_request, LAYOUT_FRAGMENTMOREREQUEST);
    layoutCodes.put(R.layout.fragment_offers, LAYOUT_FRAGMENTOFFERS);
    layoutCodes.put(R.layout.fragment_payslip, LAYOUT_FRAGMENTPAYSLIP);
    layoutCodes.put(R.layout.fragment_request_filters, LAYOUT_FRAGMENTREQUESTFILTERS);
    layoutCodes.put(R.layout.fragment_request_workflow, LAYOUT_FRAGMENTREQUESTWORKFLOW);
    layoutCodes.put(R.layout.fragment_salary_structure, LAYOUT_FRAGMENTSALARYSTRUCTURE);
    layoutCodes.put(R.layout.fragment_tickets, LAYOUT_FRAGMENTTICKETS);
    layoutCodes.put(R.layout.item_activity_log, LAYOUT_ITEMACTIVITYLOG);
    layoutCodes.put(R.layout.item_attendance_clocking_header, LAYOUT_ITEMATTENDANCECLOCKINGHEADER);
    layoutCodes.put(R.layout.item_attendance_clocking_time, LAYOUT_ITEMATTENDANCECLOCKINGTIME);
    layoutCodes.put(R.layout.item_attendance_header, LAYOUT_ITEMATTENDANCEHEADER);
    layoutCodes.put(R.layout.item_attendance_legend, LAYOUT_ITEMATTENDANCELEGEND);
    layoutCodes.put(R.layout.item_attendance_shift, LAYOUT_ITEMATTENDANCESHIFT);
    layoutCodes.put(R.layout.item_attendance_shift_header, LAYOUT_ITEMATTENDANCESHIFTHEADER);
    layoutCodes.put(R.layout.item_attendance_status, LAYOUT_ITEMATTENDANCESTATUS);
    layoutCodes.put(R.layout.item_breakup_details, LAYOUT_ITEMBREAKUPDETAILS);
    layoutCodes.put(R.layout.item_competency, LAYOUT_ITEMCOMPETENCY);
    layoutCodes.put(R.layout.item_divider, LAYOUT_ITEMDIVIDER);
    layoutCodes.put(R.layout.item_geo_location, LAYOUT_ITEMGEOLOCATION);
    layoutCodes.put(R.layout.item_holiday_entitled, LAYOUT_ITEMHOLIDAYENTITLED);
    layoutCodes.put(R.layout.item_holiday_header, LAYOUT_ITEMHOLIDAYHEADER);
    layoutCodes.put(R.layout.item_holiday_info, LAYOUT_ITEMHOLIDAYINFO);
    layoutCodes.put(R.layout.item_holiday_note, LAYOUT_ITEMHOLIDAYNOTE);
    layoutCodes.put(R.layout.item_initiative, LAYOUT_ITEMINITIATIVE);
    layoutCodes.put(R.layout.item_initiative_comment, LAYOUT_ITEMINITIATIVECOMMENT);
    layoutCodes.put(R.layout.item_kra, LAYOUT_ITEMKRA);
    layoutCodes.put(R.layout.item_leave_balance, LAYOUT_ITEMLEAVEBALANCE);
    layoutCodes.put(R.layout.item_leave_details, LAYOUT_ITEMLEAVEDETAILS);
    layoutCodes.put(R.layout.item_letter_header, LAYOUT_ITEMLETTERHEADER);
    layoutCodes.put(R.layout.item_letter_list, LAYOUT_ITEMLETTERLIST);
    layoutCodes.put(R.layout.item_more, LAYOUT_ITEMMORE);
    layoutCodes.put(R.layout.item_offers, LAYOUT_ITEMOFFERS);
    layoutCodes.put(R.layout.item_offers_coming_soon, LAYOUT_ITEMOFFERSCOMINGSOON);
    layoutCodes.put(R.layout.item_payslip_header, LAYOUT_ITEMPAYSLIPHEADER);
    layoutCodes.put(R.layout.item_payslip_list, LAYOUT_ITEMPAYSLIPLIST);
    layoutCodes.put(R.layout.item_request, LAYOUT_ITEMREQUEST);
    layoutCodes.put(R.layout.item_request_workflow, LAYOUT_ITEMREQUESTWORKFLOW);
    layoutCodes.put(R.layout.item_seekbar_divider, LAYOUT_ITEMSEEKBARDIVIDER);
    layoutCodes.put(R.layout.item_ticket, LAYOUT_ITEMTICKET);
    // sollevex is paired with code 60 (LAYOUT_TALVOVAN). Its tag in InnerLayoutIdLookup is
    // layout/sollevex_0, and getDataBinder accepts only that tag for this code.
    layoutCodes.put(R.layout.sollevex, LAYOUT_TALVOVAN);
    layoutCodes.put(R.layout.kra_info_layout, LAYOUT_KRAINFOLAYOUT);
    layoutCodes.put(R.layout.my_assets, LAYOUT_MYASSETS);
    layoutCodes.put(R.layout.ticket_request_filters, LAYOUT_TICKETREQUESTFILTERS);
    layoutCodes.put(R.layout.view_dialog_activity_logs, LAYOUT_VIEWDIALOGACTIVITYLOGS);
    layoutCodes.put(R.layout.view_dialog_attendence_details, LAYOUT_VIEWDIALOGATTENDENCEDETAILS);
    layoutCodes.put(R.layout.view_dialog_create_initiative, LAYOUT_VIEWDIALOGCREATEINITIATIVE);
    layoutCodes.put(R.layout.view_dialog_emp_search, LAYOUT_VIEWDIALOGEMPSEARCH);
    layoutCodes.put(R.layout.view_dialog_filter_initiative, LAYOUT_VIEWDIALOGFILTERINITIATIVE);
    layoutCodes.put(R.layout.view_dialog_initiative_comment, LAYOUT_VIEWDIALOGINITIATIVECOMMENT);
    layoutCodes.put(R.layout.view_dialog_request_feedback, LAYOUT_VIEWDIALOGREQUESTFEEDBACK);
    // After this put the table holds 71 entries, one for each code from 1 to 71. A code declared
    // above but never put here would leave its switch case unreachable, because no resource id
    // would translate to it.
    layoutCodes.put(R.layout.workflow_rh_form_detail, LAYOUT_WORKFLOWRHFORMDETAIL);
  }

  /**
   * Builds the binding for a layout inflated under a single root view. A resource id missing from
   * layoutCodes returns null, which means this mapper has no binding for that id. A known id
   * either returns a newly constructed binding or throws when the root tag is missing or belongs
   * to another layout. Example: R.layout.item_kra translates to code 46, the tag layout/item_kra_0
   * matches, and an ItemKraBindingImpl built over the view is returned.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an id that was never registered in the
    // static block yields 0 here instead of an exception.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only positive codes go on. For 0 the whole block is skipped and the method reaches the final
    // return null without reading the view, so an unknown layout with an untagged view does not
    // throw.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. A null tag is reported with its own RuntimeException
      // before the switch, instead of reaching a case and being reported there as a mismatched
      // tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 71 codes have a case, and each case ends in a return or a throw, so for every code the
      // static block puts, control never leaves this switch normally. Each case compares the tag
      // with exactly one string of the form layout/<name>_0, and no other suffix is accepted.
      switch(localizedLayoutId) {
        case  LAYOUT_ASSETSIMAGELAYOUT: {
          // The string literal is the receiver of equals, so a tag that is not a String just fails
          // the comparison and leads to the throw below. It causes no ClassCastException.
          if ("layout/assets_image_layout_0".equals(tag)) {
            // A new binding object is constructed on every call, and nothing here caches bindings
            // per view. Calling twice for the same view returns two separate objects.
            return new AssetsImageLayoutBindingImpl(component, view);
          }
          // Reached when the view has a tag but not this layout's tag, for example when a view
          // inflated from one layout is passed with the resource id of another. The message joins
          // fixed text naming the expected layout with the received tag, so both appear in the
          // exception.
          throw new IllegalArgumentException(MapperMessages.join("The tag for assets_image_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMDIALOGCHECKINSTATUS: {
          if ("layout/bottom_dialog_check_in_status_0".equals(tag)) {
            return new BottomDialogCheckInStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for bottom_dialog_check_in_status is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMDIALOGINITIATIVECOMPLETE: {
          if ("layout/bottom_dialog_initiative_complete_0".equals(tag)) {
            return new BottomDialogInitiativeCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for bottom_dialog_initiative_complete is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMDIALOGLEAVEDETAILS: {
          if ("layout/bottom_dialog_leave_details_0".equals(tag)) {
            return new BottomDialogLeaveDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for bottom_dialog_leave_details is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMDIALOGVIEWFEEDBACK: {
          if ("layout/bottom_dialog_view_feedback_0".equals(tag)) {
            return new BottomDialogViewFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for bottom_dialog_view_feedback is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETCTCPASSWORDDIALOG: {
          if ("layout/bottom_sheet_ctc_password_dialog_0".equals(tag)) {
            return new BottomSheetCtcPasswordDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for bottom_sheet_ctc_password_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGDOANATELEAVE: {
          if ("layout/dialog_doanate_leave_0".equals(tag)) {
            return new DialogDoanateLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for dialog_doanate_leave is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGREQUESTREMINDER: {
          if ("layout/dialog_request_reminder_0".equals(tag)) {
            return new DialogRequestReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for dialog_request_reminder is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTASSETS: {
          if ("layout/fragment_assets_0".equals(tag)) {
            return new FragmentAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_assets is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTATTENDANCE: {
          if ("layout/fragment_attendance_0".equals(tag)) {
            return new FragmentAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_attendance is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBREAKUPDETAILS: {
          if ("layout/fragment_breakup_details_0".equals(tag)) {
            return new FragmentBreakupDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_breakup_details is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new FragmentFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_faq is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGEOLOCATION: {
          if ("layout/fragment_geo_location_0".equals(tag)) {
            return new FragmentGeoLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_geo_location is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGOALINITIATIVE: {
          if ("layout/fragment_goal_initiative_0".equals(tag)) {
            return new FragmentGoalInitiativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_goal_initiative is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOLIDAYCALENDER: {
          if ("layout/fragment_holiday_calender_0".equals(tag)) {
            return new FragmentHolidayCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_holiday_calender is invalid. Received: ", tag));
        }
        // Case for code 16. The accepted tag and the binding class both use the talvovan name,
        // which matches the fragment_talvovan resource put under this code.
        case  LAYOUT_FRAGMENTJOBOPENING: {
          if ("layout/fragment_talvovan_0".equals(tag)) {
            return new FragmentTalvovanBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_talvovan is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLEAVEBALANCE: {
          if ("layout/fragment_leave_balance_0".equals(tag)) {
            return new FragmentLeaveBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_leave_balance is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLETTER: {
          if ("layout/fragment_letter_0".equals(tag)) {
            return new FragmentLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_letter is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMISCELLANEOUSNOTIFICATION: {
          if ("layout/fragment_miscellaneous_notification_0".equals(tag)) {
            return new FragmentMiscellaneousNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_miscellaneous_notification is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_more is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMOREREQUEST: {
          if ("layout/fragment_more_request_0".equals(tag)) {
            return new FragmentMoreRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_more_request is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTOFFERS: {
          if ("layout/fragment_offers_0".equals(tag)) {
            return new FragmentOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_offers is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPAYSLIP: {
          if ("layout/fragment_payslip_0".equals(tag)) {
            return new FragmentPayslipBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_payslip is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREQUESTFILTERS: {
          if ("layout/fragment_request_filters_0".equals(tag)) {
            return new FragmentRequestFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_request_filters is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREQUESTWORKFLOW: {
          if ("layout/fragment_request_workflow_0".equals(tag)) {
            return new FragmentRequestWorkflowBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_request_workflow is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSALARYSTRUCTURE: {
          if ("layout/fragment_salary_structure_0".equals(tag)) {
            return new FragmentSalaryStructureBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_salary_structure is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTICKETS: {
          if ("layout/fragment_tickets_0".equals(tag)) {
            return new FragmentTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_tickets is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMACTIVITYLOG: {
          if ("layout/item_activity_log_0".equals(tag)) {
            return new ItemActivityLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_activity_log is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMATTENDANCECLOCKINGHEADER: {
          if ("layout/item_attendance_clocking_header_0".equals(tag)) {
            return new ItemAttendanceClockingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_attendance_clocking_header is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMATTENDANCECLOCKINGTIME: {
          if ("layout/item_attendance_clocking_time_0".equals(tag)) {
            return new ItemAttendanceClockingTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_attendance_clocking_time is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMATTENDANCEHEADER: {
          if ("layout/item_attendance_header_0".equals(tag)) {
            return new ItemAttendanceHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_attendance_header is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMATTENDANCELEGEND: {
          if ("layout/item_attendance_legend_0".equals(tag)) {
            return new ItemAttendanceLegendBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_attendance_legend is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMATTENDANCESHIFT: {
          if ("layout/item_attendance_shift_0".equals(tag)) {
            return new ItemAttendanceShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_attendance_shift is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMATTENDANCESHIFTHEADER: {
          if ("layout/item_attendance_shift_header_0".equals(tag)) {
            return new ItemAttendanceShiftHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_attendance_shift_header is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMATTENDANCESTATUS: {
          if ("layout/item_attendance_status_0".equals(tag)) {
            return new ItemAttendanceStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_attendance_status is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBREAKUPDETAILS: {
          if ("layout/item_breakup_details_0".equals(tag)) {
            return new ItemBreakupDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_breakup_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCOMPETENCY: {
          if ("layout/item_competency_0".equals(tag)) {
            return new ItemCompetencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_competency is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDIVIDER: {
          if ("layout/item_divider_0".equals(tag)) {
            return new ItemDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_divider is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMGEOLOCATION: {
          if ("layout/item_geo_location_0".equals(tag)) {
            return new ItemGeoLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_geo_location is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOLIDAYENTITLED: {
          if ("layout/item_holiday_entitled_0".equals(tag)) {
            return new ItemHolidayEntitledBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_holiday_entitled is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOLIDAYHEADER: {
          if ("layout/item_holiday_header_0".equals(tag)) {
            return new ItemHolidayHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_holiday_header is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOLIDAYINFO: {
          if ("layout/item_holiday_info_0".equals(tag)) {
            return new ItemHolidayInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_holiday_info is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOLIDAYNOTE: {
          if ("layout/item_holiday_note_0".equals(tag)) {
            return new ItemHolidayNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_holiday_note is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMINITIATIVE: {
          if ("layout/item_initiative_0".equals(tag)) {
            return new ItemInitiativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_initiative is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMINITIATIVECOMMENT: {
          if ("layout/item_initiative_comment_0".equals(tag)) {
            return new ItemInitiativeCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_initiative_comment is invalid. Received: ", tag));
        }
        // Trace: getDataBinder(c, v, R.layout.item_kra) with v tagged layout/item_more_0 reaches
        // this case through code 46, fails the equals, and throws an IllegalArgumentException
        // naming item_kra. It never builds ItemMoreBindingImpl, because the case is chosen by the
        // resource id and not by the tag.
        case  LAYOUT_ITEMKRA: {
          if ("layout/item_kra_0".equals(tag)) {
            return new ItemKraBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_kra is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLEAVEBALANCE: {
          if ("layout/item_leave_balance_0".equals(tag)) {
            return new ItemLeaveBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_leave_balance is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLEAVEDETAILS: {
          if ("layout/item_leave_details_0".equals(tag)) {
            return new ItemLeaveDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_leave_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLETTERHEADER: {
          if ("layout/item_letter_header_0".equals(tag)) {
            return new ItemLetterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_letter_header is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLETTERLIST: {
          if ("layout/item_letter_list_0".equals(tag)) {
            return new ItemLetterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_letter_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMORE: {
          if ("layout/item_more_0".equals(tag)) {
            return new ItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_more is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMOFFERS: {
          if ("layout/item_offers_0".equals(tag)) {
            return new ItemOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_offers is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMOFFERSCOMINGSOON: {
          if ("layout/item_offers_coming_soon_0".equals(tag)) {
            return new ItemOffersComingSoonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_offers_coming_soon is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPAYSLIPHEADER: {
          if ("layout/item_payslip_header_0".equals(tag)) {
            return new ItemPayslipHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_payslip_header is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPAYSLIPLIST: {
          if ("layout/item_payslip_list_0".equals(tag)) {
            return new ItemPayslipListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_payslip_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMREQUEST: {
          if ("layout/item_request_0".equals(tag)) {
            return new ItemRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_request is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMREQUESTWORKFLOW: {
          if ("layout/item_request_workflow_0".equals(tag)) {
            return new ItemRequestWorkflowBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_request_workflow is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEEKBARDIVIDER: {
          if ("layout/item_seekbar_divider_0".equals(tag)) {
            return new ItemSeekbarDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_seekbar_divider is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTICKET: {
          if ("layout/item_ticket_0".equals(tag)) {
            return new ItemTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_ticket is invalid. Received: ", tag));
        }
        // sollevex (code 60) and fragment_talvovan (code 16) are separate layouts, each with
        // its own tag and binding class.
        case  LAYOUT_TALVOVAN: {
          // The tag uses the sollevex name while the class is TalvoVanBindingImpl; the only link
          // between the two is code 60.
          if ("layout/sollevex_0".equals(tag)) {
            return new TalvoVanBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for sollevex is invalid. Received: ", tag));
        }
        case  LAYOUT_KRAINFOLAYOUT: {
          if ("layout/kra_info_layout_0".equals(tag)) {
            return new KraInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for kra_info_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_MYASSETS: {
          if ("layout/my_assets_0".equals(tag)) {
            return new MyAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for my_assets is invalid. Received: ", tag));
        }
        case  LAYOUT_TICKETREQUESTFILTERS: {
          if ("layout/ticket_request_filters_0".equals(tag)) {
            return new TicketRequestFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for ticket_request_filters is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWDIALOGACTIVITYLOGS: {
          if ("layout/view_dialog_activity_logs_0".equals(tag)) {
            return new ViewDialogActivityLogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for view_dialog_activity_logs is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWDIALOGATTENDENCEDETAILS: {
          if ("layout/view_dialog_attendence_details_0".equals(tag)) {
            return new ViewDialogAttendenceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for view_dialog_attendence_details is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWDIALOGCREATEINITIATIVE: {
          if ("layout/view_dialog_create_initiative_0".equals(tag)) {
            return new ViewDialogCreateInitiativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for view_dialog_create_initiative is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWDIALOGEMPSEARCH: {
          if ("layout/view_dialog_emp_search_0".equals(tag)) {
            return new ViewDialogEmpSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for view_dialog_emp_search is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWDIALOGFILTERINITIATIVE: {
          if ("layout/view_dialog_filter_initiative_0".equals(tag)) {
            return new ViewDialogFilterInitiativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for view_dialog_filter_initiative is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWDIALOGINITIATIVECOMMENT: {
          if ("layout/view_dialog_initiative_comment_0".equals(tag)) {
            return new ViewDialogInitiativeCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for view_dialog_initiative_comment is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWDIALOGREQUESTFEEDBACK: {
          if ("layout/view_dialog_request_feedback_0".equals(tag)) {
            return new ViewDialogRequestFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for view_dialog_request_feedback is invalid. Received: ", tag));
        }
        // Last case, code 71. The tag literal here has to equal the key for the same layout in
        // InnerLayoutIdLookup. If they differ, getLayoutId and getDataBinder disagree about which
        // tag belongs to workflow_rh_form_detail.
        case  LAYOUT_WORKFLOWRHFORMDETAIL: {
          if ("layout/workflow_rh_form_detail_0".equals(tag)) {
            return new WorkflowRhFormDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for workflow_rh_form_detail is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutCodes held no entry for layoutId, that is when the code was 0, since
    // every positive code returns or throws inside the switch.
    return null;
  }

  /**
   * Variant that receives a layout's root views as an array. Every path here returns null or
   * throws. A null or empty array gives null, an unknown layout gives null, and a known layout
   * gives null once views[0] turns out to have a tag. No binding object is ever constructed by
   * this overload.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below. Without it a null array would throw NullPointerException
    // and an empty one ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. A result of 0 means the id is not one of
    // the 71 registered layouts, and the tag check is then skipped.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and tags on views[1] and later are ignored. If views[0]
      // is itself null, the getTag call throws NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as the single-view overload, so an untagged first root
        // fails the same way on both paths.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown ids and for known ids whose first view has a tag, so callers of
    // this overload always receive null unless an exception was thrown.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. It maps a root tag string back to its R.layout
   * resource id and returns 0 when the tag is null or is not one of the 71 registered tags.
   * Example: layout/fragment_talvovan_0 yields R.layout.fragment_talvovan, and passing that id to
   * getDataBinder reaches code 16 and FragmentTalvovanBindingImpl.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap accepts a null key, so get(null) would just find nothing. The early return handles
    // the null tag directly without touching the map.
    if (tag == null) {
      return 0;
    }
    // Boxed result, where null means the tag is unknown. Matching is exact and case-sensitive, so
    // a tag with any suffix other than _0, or a different letter case, also misses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so an unknown tag returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup. Ids outside 0 to 23 come back as null,
   * because SparseArray.get returns null for a missing key. Example: 21 gives viewModel and 22
   * gives viewmodel.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // No fallback is applied, so a null from the table is handed straight to the caller, who has
    // to allow for it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of new mapper instances on every call: the androidx base-adapters mapper
   * followed by 18 mappers from other com.ellavia packages. Resource ids and tags for which this
   * mapper returns null or 0 can then be resolved by those mappers. Their order in the list is the
   * order of the adds below.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 19 equals the number of adds below, so the backing array never grows. Adding
    // one more dependency without raising it would cost a single resize and nothing else.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    // The base-adapters mapper comes from the androidx data binding library itself, not from an
    // app package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellavia.badge.DataBinderMapperImpl());
    result.add(new com.ellavia.dialog.DataBinderMapperImpl());
    result.add(new com.ellavia.domain.DataBinderMapperImpl());
    result.add(new com.ellavia.essentials.DataBinderMapperImpl());
    result.add(new com.ellavia.handbook.DataBinderMapperImpl());
    result.add(new com.ellavia.helpdesk.DataBinderMapperImpl());
    result.add(new com.ellavia.talvovan.DataBinderMapperImpl());
    result.add(new com.ellavia.leave.DataBinderMapperImpl());
    result.add(new com.ellavia.locationtracker.DataBinderMapperImpl());
    result.add(new com.ellavia.logs.DataBinderMapperImpl());
    result.add(new com.ellavia.notification.DataBinderMapperImpl());
    result.add(new com.ellavia.onduty.DataBinderMapperImpl());
    result.add(new com.ellavia.performance.DataBinderMapperImpl());
    result.add(new com.ellavia.profile.DataBinderMapperImpl());
    result.add(new com.ellavia.request.DataBinderMapperImpl());
    result.add(new com.ellavia.mineRia.DataBinderMapperImpl());
    result.add(new com.ellavia.timesheet.DataBinderMapperImpl());
    // Last of the 19 adds. Each entry names the DataBinderMapperImpl class in its own package, so
    // a package that is renamed has to be renamed here as well.
    result.add(new com.ellavia.translation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of variable names keyed by numeric id, read only by convertBrIdToString. Ids 0 to 23
   * have no gaps, and the names are sorted in character-code order, which puts _all first because
   * underscore sorts before lowercase letters.
   */
  public static class InnerBrLookup {
    /**
     * A capacity of 24 equals the number of puts, ids 0 through 23, so the array never grows while
     * the static block runs.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 is _all, the data binding library's id for a change notification that covers every
      // variable instead of one. convertBrIdToString(0) returns it like any other entry.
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
      // viewModel (21) and viewmodel (22) are separate entries that differ only in letter case;
      // uppercase M sorts before lowercase m, which places viewModel first. title, title1 and
      // title2 are likewise three separate ids.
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
   * Tag-to-resource-id table read by getLayoutId. Its 71 keys are the same strings getDataBinder
   * compares against, and its values are the resource ids used as keys in layoutCodes, so a tag
   * and the id it yields lead back to the same switch case.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap(71) rounds its table up to 128 buckets with a resize threshold of 96 (128 × 0.75),
     * so all 71 puts fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Every key follows the pattern layout/<resource name>_0. A key whose spelling drifts from
      // the literal in the matching switch case would make getLayoutId and getDataBinder disagree
      // about that layout.
      sKeys.put("layout/assets_image_layout_0", R.layout.assets_image_layout);
      sKeys.put("layout/bottom_dialog_check_in_status_0", R.layout.bottom_dialog_check_in_status);
      sKeys.put("layout/bottom_dialog_initiative_complete_0", R.layout.bottom_dialog_initiative_complete);
      sKeys.put("layout/bottom_dialog_leave_details_0", R.layout.bottom_dialog_leave_details);
      sKeys.put("layout/bottom_dialog_view_feedback_0", R.layout.bottom_dialog_view_feedback);
      sKeys.put("layout/bottom_sheet_ctc_password_dialog_0", R.layout.bottom_sheet_ctc_password_dialog);
      sKeys.put("layout/dialog_doanate_leave_0", R.layout.dialog_doanate_leave);
      sKeys.put("layout/dialog_request_reminder_0", R.layout.dialog_request_reminder);
      sKeys.put("layout/fragment_assets_0", R.layout.fragment_assets);
      sKeys.put("layout/fragment_attendance_0", R.layout.fragment_attendance);
      sKeys.put("layout/fragment_breakup_details_0", R.layout.fragment_breakup_details);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_geo_location_0", R.layout.fragment_geo_location);
      sKeys.put("layout/fragment_goal_initiative_0", R.layout.fragment_goal_initiative);
      sKeys.put("layout/fragment_holiday_calender_0", R.layout.fragment_holiday_calender);
      // Tag for fragment_talvovan; getDataBinder resolves the id this maps to through code 16.
      sKeys.put("layout/fragment_talvovan_0", R.layout.fragment_talvovan);
      sKeys.put("layout/fragment_leave_balance_0", R.layout.fragment_leave_balance);
      sKeys.put("layout/fragment_letter_0", R.layout.fragment_letter);
      sKeys.put("layout/fragment_miscellaneous_notification_0", R.layout.fragment_miscellaneous_notification);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_more_request_0", R.layout.fragment_more_request);
      sKeys.put("layout/fragment_offers_0", R.layout.fragment_offers);
      sKeys.put("layout/fragment_payslip_0", R.layout.fragment_payslip);
      sKeys.put("layout/fragment_request_filters_0", R.layout.fragment_request_filters);
      sKeys.put("layout/fragment_request_workflow_0", R.layout.fragment_request_workflow);
      sKeys.put("layout/fragment_salary_structure_0", R.layout.fragment_salary_structure);
      sKeys.put("layout/fragment_tickets_0", R.layout.fragment_tickets);
      sKeys.put("layout/item_activity_log_0", R.layout.item_activity_log);
      sKeys.put("layout/item_attendance_clocking_header_0", R.layout.item_attendance_clocking_header);
      sKeys.put("layout/item_attendance_clocking_time_0", R.layout.item_attendance_clocking_time);
      sKeys.put("layout/item_attendance_header_0", R.layout.item_attendance_header);
      sKeys.put("layout/item_attendance_legend_0", R.layout.item_attendance_legend);
      sKeys.put("layout/item_attendance_shift_0", R.layout.item_attendance_shift);
      sKeys.put("layout/item_attendance_shift_header_0", R.layout.item_attendance_shift_header);
      sKeys.put("layout/item_attendance_status_0", R.layout.item_attendance_status);
      sKeys.put("layout/item_breakup_details_0", R.layout.item_breakup_details);
      sKeys.put("layout/item_competency_0", R.layout.item_competency);
      sKeys.put("layout/item_divider_0", R.layout.item_divider);
      sKeys.put("layout/item_geo_location_0", R.layout.item_geo_location);
      sKeys.put("layout/item_holiday_entitled_0", R.layout.item_holiday_entitled);
      sKeys.put("layout/item_holiday_header_0", R.layout.item_holiday_header);
      sKeys.put("layout/item_holiday_info_0", R.layout.item_holiday_info);
      sKeys.put("layout/item_holiday_note_0", R.layout.item_holiday_note);
      sKeys.put("layout/item_initiative_0", R.layout.item_initiative);
      sKeys.put("layout/item_initiative_comment_0", R.layout.item_initiative_comment);
      sKeys.put("layout/item_kra_0", R.layout.item_kra);
      sKeys.put("layout/item_leave_balance_0", R.layout.item_leave_balance);
      sKeys.put("layout/item_leave_details_0", R.layout.item_leave_details);
      sKeys.put("layout/item_letter_header_0", R.layout.item_letter_header);
      sKeys.put("layout/item_letter_list_0", R.layout.item_letter_list);
      sKeys.put("layout/item_more_0", R.layout.item_more);
      sKeys.put("layout/item_offers_0", R.layout.item_offers);
      sKeys.put("layout/item_offers_coming_soon_0", R.layout.item_offers_coming_soon);
      sKeys.put("layout/item_payslip_header_0", R.layout.item_payslip_header);
      sKeys.put("layout/item_payslip_list_0", R.layout.item_payslip_list);
      sKeys.put("layout/item_request_0", R.layout.item_request);
      sKeys.put("layout/item_request_workflow_0", R.layout.item_request_workflow);
      sKeys.put("layout/item_seekbar_divider_0", R.layout.item_seekbar_divider);
      sKeys.put("layout/item_ticket_0", R.layout.item_ticket);
      // Tag for the sollevex layout; the id this maps to reaches TalvoVanBindingImpl through code
      // 60.
      sKeys.put("layout/sollevex_0", R.layout.sollevex);
      sKeys.put("layout/kra_info_layout_0", R.layout.kra_info_layout);
      sKeys.put("layout/my_assets_0", R.layout.my_assets);
      sKeys.put("layout/ticket_request_filters_0", R.layout.ticket_request_filters);
      sKeys.put("layout/view_dialog_activity_logs_0", R.layout.view_dialog_activity_logs);
      sKeys.put("layout/view_dialog_attendence_details_0", R.layout.view_dialog_attendence_details);
      sKeys.put("layout/view_dialog_create_initiative_0", R.layout.view_dialog_create_initiative);
      sKeys.put("layout/view_dialog_emp_search_0", R.layout.view_dialog_emp_search);
      sKeys.put("layout/view_dialog_filter_initiative_0", R.layout.view_dialog_filter_initiative);
      sKeys.put("layout/view_dialog_initiative_comment_0", R.layout.view_dialog_initiative_comment);
      sKeys.put("layout/view_dialog_request_feedback_0", R.layout.view_dialog_request_feedback);
      // Last of the 71 entries. The keys are all different, and a repeated key would overwrite the
      // earlier value and leave the map with fewer than 71 entries.
      sKeys.put("layout/workflow_rh_form_detail_0", R.layout.workflow_rh_form_detail);
    }
  }
}
