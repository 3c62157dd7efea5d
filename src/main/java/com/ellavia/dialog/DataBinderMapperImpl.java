/*
 * Builds the data-binding object for each layout of the dialog module. A layout resource id is
 * first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP; the switch then
 * checks the root view's tag against the expected "layout/<name>_0" string and constructs the
 * binding class paired with that case. The reverse direction, from a tag string back to a resource
 * id, goes through InnerLayoutIdLookup, and binding variable ids map to names through
 * InnerBrLookup. collectDependencies lists the mappers of other modules so that ids unknown here
 * can be resolved elsewhere. When a layout is added or renamed, the constants, both lookup tables
 * and the switch must all be changed together.
 */
package com.ellavia.dialog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.dialog.databinding.BottomSheetDialogAppVersionBindingImpl;
import com.ellavia.dialog.databinding.BottomSheetDialogArOdDateRequestBindingImpl;
import com.ellavia.dialog.databinding.BottomSheetDialogMoodBindingImpl;
import com.ellavia.dialog.databinding.BottomSheetDialogTaxRegimeBindingImpl;
import com.ellavia.dialog.databinding.BottomSheetNpsDialogBindingImpl;
import com.ellavia.dialog.databinding.BottomSheetFenreTixDialogBindingImpl;
import com.ellavia.dialog.databinding.DialogDetailTripBindingImpl;
import com.ellavia.dialog.databinding.DialogEmptyBindingImpl;
import com.ellavia.dialog.databinding.DialogFailedRequestsBindingImpl;
import com.ellavia.dialog.databinding.DialogHelpdeskFeedbackBindingImpl;
import com.ellavia.dialog.databinding.DialogInitiativeFeedbackBindingImpl;
import com.ellavia.dialog.databinding.DialogNoNetworkBindingImpl;
import com.ellavia.dialog.databinding.DialogWelraRioDetailsBindingImpl;
import com.ellavia.dialog.databinding.DialogPerformanceFeedbackBindingImpl;
import com.ellavia.dialog.databinding.DialogPlusInfoDetailBindingImpl;
import com.ellavia.dialog.databinding.DialogResetPasswordBindingImpl;
import com.ellavia.dialog.databinding.FragmentCheckInHistoryDialogBindingImpl;
import com.ellavia.dialog.databinding.FragmentVelvaTixCommentBindingImpl;
import com.ellavia.dialog.databinding.FragmentVelvaTixLogBindingImpl;
import com.ellavia.dialog.databinding.FragmentWelraRioBindingImpl;
import com.ellavia.dialog.databinding.HrNpsDialogBindingImpl;
import com.ellavia.dialog.databinding.VelvaTixDialogBindingImpl;
import com.ellavia.dialog.databinding.ItemCheckInHistoryBindingImpl;
import com.ellavia.dialog.databinding.ItemFailedRequestMsgBindingImpl;
import com.ellavia.dialog.databinding.ItemVelvaTixKpiBindingImpl;
import com.ellavia.dialog.databinding.ItemInitiativeLogBindingImpl;
import com.ellavia.dialog.databinding.ItemInotiativeCommentBindingImpl;
import com.ellavia.dialog.databinding.ItemWelraRioBindingImpl;
import com.ellavia.dialog.databinding.ItemFenreTixRatingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_BOTTOMSHEETDIALOGAPPVERSION = 1;

  private static final int LAYOUT_BOTTOMSHEETDIALOGARODDATEREQUEST = 2;

  private static final int LAYOUT_BOTTOMSHEETDIALOGMOOD = 3;

  private static final int LAYOUT_BOTTOMSHEETDIALOGTAXREGIME = 4;

  private static final int LAYOUT_BOTTOMSHEETNPSDIALOG = 5;

  private static final int LAYOUT_BOTTOMSHEETSOCIALPULSEDIALOG = 6;

  private static final int LAYOUT_DIALOGDETAILTRIP = 7;

  private static final int LAYOUT_DIALOGEMPTY = 8;

  private static final int LAYOUT_DIALOGFAILEDREQUESTS = 9;

  private static final int LAYOUT_DIALOGHELPDESKFEEDBACK = 10;

  private static final int LAYOUT_DIALOGINITIATIVEFEEDBACK = 11;

  private static final int LAYOUT_DIALOGNONETWORK = 12;

  private static final int LAYOUT_DIALOGOVERALLRATINGSDETAILS = 13;

  private static final int LAYOUT_DIALOGPERFORMANCEFEEDBACK = 14;

  private static final int LAYOUT_DIALOGPLUSINFODETAIL = 15;

  private static final int LAYOUT_DIALOGRESETPASSWORD = 16;

  private static final int LAYOUT_FRAGMENTCHECKINHISTORYDIALOG = 17;

  private static final int LAYOUT_FRAGMENTINITIATIVEDETAILSCOMMENT = 18;

  private static final int LAYOUT_FRAGMENTINITIATIVEDETAILSLOG = 19;

  private static final int LAYOUT_FRAGMENTOVERALLRATINGS = 20;

  private static final int LAYOUT_HRNPSDIALOG = 21;

  private static final int LAYOUT_INITIATIVEDETAILSDIALOG = 22;

  private static final int LAYOUT_ITEMCHECKINHISTORY = 23;

  private static final int LAYOUT_ITEMFAILEDREQUESTMSG = 24;

  private static final int LAYOUT_ITEMINITIATIVEDETAILSKPI = 25;

  private static final int LAYOUT_ITEMINITIATIVELOG = 26;

  private static final int LAYOUT_ITEMINOTIATIVECOMMENT = 27;

  private static final int LAYOUT_ITEMOVERALLRATINGS = 28;

  /**
   * The highest local id, 29, equals the number of layouts and the initial sizes given to both
   * lookup tables.
   */
  private static final int LAYOUT_ITEMSOCIALPULSERATING = 29;

  /**
   * Keyed by resource id from R.layout, valued by the local constants; filled once in the static
   * block below before any lookup can run.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each key is a resource id from com.ellavia.android.R and each value is one of the local
    // constants above. Two layouts sharing a local constant would send both to the same switch
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_app_version, LAYOUT_BOTTOMSHEETDIALOGAPPVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_ar_od_date_request, LAYOUT_BOTTOMSHEETDIALOGARODDATEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_mood, LAYOUT_BOTTOMSHEETDIALOGMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_tax_regime, LAYOUT_BOTTOMSHEETDIALOGTAXREGIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_nps_dialog, LAYOUT_BOTTOMSHEETNPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_social_pulse_dialog, LAYOUT_BOTTOMSHEETSOCIALPULSEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail_trip, LAYOUT_DIALOGDETAILTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_empty, LAYOUT_DIALOGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_failed_requests, LAYOUT_DIALOGFAILEDREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_helpdesk_feedback, LAYOUT_DIALOGHELPDESKFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_initiative_feedback, LAYOUT_DIALOGINITIATIVEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_network, LAYOUT_DIALOGNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_overall_ratings_details, LAYOUT_DIALOGOVERALLRATINGSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_performance_feedback, LAYOUT_DIALOGPERFORMANCEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_plus_info_detail, LAYOUT_DIALOGPLUSINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_password, LAYOUT_DIALOGRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_history_dialog, LAYOUT_FRAGMENTCHECKINHISTORYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initiative_details_comment, LAYOUT_FRAGMENTINITIATIVEDETAILSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initiative_details_log, LAYOUT_FRAGMENTINITIATIVEDETAILSLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overall_ratings, LAYOUT_FRAGMENTOVERALLRATINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hr_nps_dialog, LAYOUT_HRNPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.initiative_details_dialog, LAYOUT_INITIATIVEDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_in_history, LAYOUT_ITEMCHECKINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_failed_request_msg, LAYOUT_ITEMFAILEDREQUESTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_initiative_details_kpi, LAYOUT_ITEMINITIATIVEDETAILSKPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_initiative_log, LAYOUT_ITEMINITIATIVELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inotiative_comment, LAYOUT_ITEMINOTIATIVECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_overall_ratings, LAYOUT_ITEMOVERALLRATINGS);
    // A layout left out of this block makes getDataBinder return null for it, even if a switch
    // case exists for its local constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_pulse_rating, LAYOUT_ITEMSOCIALPULSERATING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layout id the lookup yields 0, for example a layout from another module, and
    // the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so untagged views of other modules' layouts
      // pass through without an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to any binding class, so this
        // fails hard rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the one tag string for its layout; any other tag, such as one
        // with a different suffix than _0, raises IllegalArgumentException naming the layout and
        // the tag received.
        case  LAYOUT_BOTTOMSHEETDIALOGAPPVERSION: {
          if ("layout/bottom_sheet_dialog_app_version_0".equals(tag)) {
            return new BottomSheetDialogAppVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_app_version is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGARODDATEREQUEST: {
          if ("layout/bottom_sheet_dialog_ar_od_date_request_0".equals(tag)) {
            return new BottomSheetDialogArOdDateRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_ar_od_date_request is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGMOOD: {
          if ("layout/bottom_sheet_dialog_mood_0".equals(tag)) {
            return new BottomSheetDialogMoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_mood is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGTAXREGIME: {
          if ("layout/bottom_sheet_dialog_tax_regime_0".equals(tag)) {
            return new BottomSheetDialogTaxRegimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_tax_regime is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETNPSDIALOG: {
          if ("layout/bottom_sheet_nps_dialog_0".equals(tag)) {
            return new BottomSheetNpsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_nps_dialog is invalid. Received: " + tag);
        }
        // The binding class built here is named differently from the layout; this case is the only
        // link between them, so renaming either side means editing this pairing.
        case  LAYOUT_BOTTOMSHEETSOCIALPULSEDIALOG: {
          if ("layout/bottom_sheet_social_pulse_dialog_0".equals(tag)) {
            return new BottomSheetFenreTixDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_social_pulse_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDETAILTRIP: {
          if ("layout/dialog_detail_trip_0".equals(tag)) {
            return new DialogDetailTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_detail_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEMPTY: {
          if ("layout/dialog_empty_0".equals(tag)) {
            return new DialogEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAILEDREQUESTS: {
          if ("layout/dialog_failed_requests_0".equals(tag)) {
            return new DialogFailedRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_failed_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHELPDESKFEEDBACK: {
          if ("layout/dialog_helpdesk_feedback_0".equals(tag)) {
            return new DialogHelpdeskFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_helpdesk_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINITIATIVEFEEDBACK: {
          if ("layout/dialog_initiative_feedback_0".equals(tag)) {
            return new DialogInitiativeFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_initiative_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNONETWORK: {
          if ("layout/dialog_no_network_0".equals(tag)) {
            return new DialogNoNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_network is invalid. Received: " + tag);
        }
        // As with other cases here, the binding class name does not follow the layout name, so the
        // pairing must be kept by hand.
        case  LAYOUT_DIALOGOVERALLRATINGSDETAILS: {
          if ("layout/dialog_overall_ratings_details_0".equals(tag)) {
            return new DialogWelraRioDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_overall_ratings_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERFORMANCEFEEDBACK: {
          if ("layout/dialog_performance_feedback_0".equals(tag)) {
            return new DialogPerformanceFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_performance_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLUSINFODETAIL: {
          if ("layout/dialog_plus_info_detail_0".equals(tag)) {
            return new DialogPlusInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_plus_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESETPASSWORD: {
          if ("layout/dialog_reset_password_0".equals(tag)) {
            return new DialogResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINHISTORYDIALOG: {
          if ("layout/fragment_check_in_history_dialog_0".equals(tag)) {
            return new FragmentCheckInHistoryDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_history_dialog is invalid. Received: " + tag);
        }
        // The tag string and the case must name the same layout; a mismatch would make every
        // inflation of this layout throw.
        case  LAYOUT_FRAGMENTINITIATIVEDETAILSCOMMENT: {
          if ("layout/fragment_initiative_details_comment_0".equals(tag)) {
            return new FragmentVelvaTixCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_initiative_details_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINITIATIVEDETAILSLOG: {
          if ("layout/fragment_initiative_details_log_0".equals(tag)) {
            return new FragmentVelvaTixLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_initiative_details_log is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERALLRATINGS: {
          if ("layout/fragment_overall_ratings_0".equals(tag)) {
            return new FragmentWelraRioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overall_ratings is invalid. Received: " + tag);
        }
        case  LAYOUT_HRNPSDIALOG: {
          if ("layout/hr_nps_dialog_0".equals(tag)) {
            return new HrNpsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hr_nps_dialog is invalid. Received: " + tag);
        }
        // Layout name and binding class name differ here too, and this case is what ties them.
        case  LAYOUT_INITIATIVEDETAILSDIALOG: {
          if ("layout/initiative_details_dialog_0".equals(tag)) {
            return new VelvaTixDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for initiative_details_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKINHISTORY: {
          if ("layout/item_check_in_history_0".equals(tag)) {
            return new ItemCheckInHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_in_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAILEDREQUESTMSG: {
          if ("layout/item_failed_request_msg_0".equals(tag)) {
            return new ItemFailedRequestMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_failed_request_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINITIATIVEDETAILSKPI: {
          if ("layout/item_initiative_details_kpi_0".equals(tag)) {
            return new ItemVelvaTixKpiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_initiative_details_kpi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINITIATIVELOG: {
          if ("layout/item_initiative_log_0".equals(tag)) {
            return new ItemInitiativeLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_initiative_log is invalid. Received: " + tag);
        }
        // The layout name is spelled as it stands in the resources, and the tag string must use
        // that same spelling to match.
        case  LAYOUT_ITEMINOTIATIVECOMMENT: {
          if ("layout/item_inotiative_comment_0".equals(tag)) {
            return new ItemInotiativeCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inotiative_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOVERALLRATINGS: {
          if ("layout/item_overall_ratings_0".equals(tag)) {
            return new ItemWelraRioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_overall_ratings is invalid. Received: " + tag);
        }
        // Last case; a local id with no case here, for example a constant added without one,
        // leaves the switch and returns null.
        case  LAYOUT_ITEMSOCIALPULSERATING: {
          if ("layout/item_social_pulse_rating_0".equals(tag)) {
            return new ItemFenreTixRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_social_pulse_rating is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts this mapper does not handle, so a caller can try the other mappers, such
    // as those from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no tag to check, so it returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must be tagged, or this throws; no case builds a binding
    // from several views, so every id ends in null.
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
    // A null tag returns 0 before the lookup, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed value is unboxed only when present, so an unknown tag gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellavia.attendance.DataBinderMapperImpl());
    result.add(new com.ellavia.domain.DataBinderMapperImpl());
    result.add(new com.ellavia.essentials.DataBinderMapperImpl());
    result.add(new com.ellavia.helpdesk.DataBinderMapperImpl());
    result.add(new com.ellavia.hpl.DataBinderMapperImpl());
    result.add(new com.ellavia.logs.DataBinderMapperImpl());
    result.add(new com.ellavia.notification.DataBinderMapperImpl());
    result.add(new com.ellavia.translation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding variable ids to names, read only by convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is the name "_all", kept apart from the real variable names at ids 1 to 10.
      sKeys.put(0, "_all");
      sKeys.put(1, "employeeSubTitle");
      sKeys.put(2, "goalFieldIndividual");
      sKeys.put(3, "item");
      sKeys.put(4, "label");
      sKeys.put(5, "listener");
      sKeys.put(6, "position");
      sKeys.put(7, "title");
      sKeys.put(8, "value");
      // "viewModel" and "viewmodel" are separate entries with separate ids, because the names
      // differ in case.
      sKeys.put(9, "viewModel");
      sKeys.put(10, "viewmodel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder, read only by getLayoutId; each key must equal the
   * tag string its switch case expects.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 29 is only the starting size; the map can still grow, but it holds one entry per layout
     * listed here.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key follows the pattern "layout/<layout name>_0" and each value is that layout's
      // resource id, the same id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/bottom_sheet_dialog_app_version_0", com.ellavia.android.R.layout.bottom_sheet_dialog_app_version);
      sKeys.put("layout/bottom_sheet_dialog_ar_od_date_request_0", com.ellavia.android.R.layout.bottom_sheet_dialog_ar_od_date_request);
      sKeys.put("layout/bottom_sheet_dialog_mood_0", com.ellavia.android.R.layout.bottom_sheet_dialog_mood);
      sKeys.put("layout/bottom_sheet_dialog_tax_regime_0", com.ellavia.android.R.layout.bottom_sheet_dialog_tax_regime);
      sKeys.put("layout/bottom_sheet_nps_dialog_0", com.ellavia.android.R.layout.bottom_sheet_nps_dialog);
      sKeys.put("layout/bottom_sheet_social_pulse_dialog_0", com.ellavia.android.R.layout.bottom_sheet_social_pulse_dialog);
      sKeys.put("layout/dialog_detail_trip_0", com.ellavia.android.R.layout.dialog_detail_trip);
      sKeys.put("layout/dialog_empty_0", com.ellavia.android.R.layout.dialog_empty);
      sKeys.put("layout/dialog_failed_requests_0", com.ellavia.android.R.layout.dialog_failed_requests);
      sKeys.put("layout/dialog_helpdesk_feedback_0", com.ellavia.android.R.layout.dialog_helpdesk_feedback);
      sKeys.put("layout/dialog_initiative_feedback_0", com.ellavia.android.R.layout.dialog_initiative_feedback);
      sKeys.put("layout/dialog_no_network_0", com.ellavia.android.R.layout.dialog_no_network);
      sKeys.put("layout/dialog_overall_ratings_details_0", com.ellavia.android.R.layout.dialog_overall_ratings_details);
      sKeys.put("layout/dialog_performance_feedback_0", com.ellavia.android.R.layout.dialog_performance_feedback);
      sKeys.put("layout/dialog_plus_info_detail_0", com.ellavia.android.R.layout.dialog_plus_info_detail);
      sKeys.put("layout/dialog_reset_password_0", com.ellavia.android.R.layout.dialog_reset_password);
      sKeys.put("layout/fragment_check_in_history_dialog_0", com.ellavia.android.R.layout.fragment_check_in_history_dialog);
      sKeys.put("layout/fragment_initiative_details_comment_0", com.ellavia.android.R.layout.fragment_initiative_details_comment);
      sKeys.put("layout/fragment_initiative_details_log_0", com.ellavia.android.R.layout.fragment_initiative_details_log);
      sKeys.put("layout/fragment_overall_ratings_0", com.ellavia.android.R.layout.fragment_overall_ratings);
      sKeys.put("layout/hr_nps_dialog_0", com.ellavia.android.R.layout.hr_nps_dialog);
      sKeys.put("layout/initiative_details_dialog_0", com.ellavia.android.R.layout.initiative_details_dialog);
      sKeys.put("layout/item_check_in_history_0", com.ellavia.android.R.layout.item_check_in_history);
      sKeys.put("layout/item_failed_request_msg_0", com.ellavia.android.R.layout.item_failed_request_msg);
      sKeys.put("layout/item_initiative_details_kpi_0", com.ellavia.android.R.layout.item_initiative_details_kpi);
      sKeys.put("layout/item_initiative_log_0", com.ellavia.android.R.layout.item_initiative_log);
      sKeys.put("layout/item_inotiative_comment_0", com.ellavia.android.R.layout.item_inotiative_comment);
      sKeys.put("layout/item_overall_ratings_0", com.ellavia.android.R.layout.item_overall_ratings);
      // Last of the 29 entries; a layout missing here makes getLayoutId return 0 for its tag.
      sKeys.put("layout/item_social_pulse_rating_0", com.ellavia.android.R.layout.item_social_pulse_rating);
    }
  }
}
