/*
 * Maps this module's layout resources to their data-binding classes. getDataBinder turns a layout
 * resource id into a local index through a static table, checks the root view's tag, and builds
 * the matching binding. getLayoutId goes the other way, from tag string to resource id.
 * convertBrIdToString turns binding variable ids into names, and collectDependencies returns the
 * mappers of other modules for the library to consult. The tables are static and filled once when
 * the class loads; INTERNAL_LAYOUT_ID_LOOKUP, the switch and InnerLayoutIdLookup must list the
 * same layouts.
 */
package com.ellavia.pip;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.pip.databinding.AddOneOnOnePipBindingImpl;
import com.ellavia.pip.databinding.AddPipInitiativeBindingImpl;
import com.ellavia.pip.databinding.DialogActivityWorkflowPipBindingImpl;
import com.ellavia.pip.databinding.DialogPipEvaluationConfirmationBindingImpl;
import com.ellavia.pip.databinding.FragmentOneToOnePipEvaluationBindingImpl;
import com.ellavia.pip.databinding.InitiativePipRequestFeedbackBindingImpl;
import com.ellavia.pip.databinding.ItemEvaluationAttachmentBindingImpl;
import com.ellavia.pip.databinding.ItemPipActivityLogBindingImpl;
import com.ellavia.pip.databinding.PipApprovalBindingImpl;
import com.ellavia.pip.databinding.PipApprovalCommentBindingImpl;
import com.ellavia.pip.databinding.PipApprovalItemBindingImpl;
import com.ellavia.pip.databinding.PipEmpSearchBindingImpl;
import com.ellavia.pip.databinding.PipEvaluationBindingImpl;
import com.ellavia.pip.databinding.PipInitiativeEvaluationBindingImpl;
import com.ellavia.pip.databinding.PipOneOnOneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not in this module.
   */
  private static final int LAYOUT_ADDONEONONEPIP = 1;

  private static final int LAYOUT_ADDPIPINITIATIVE = 2;

  private static final int LAYOUT_DIALOGACTIVITYWORKFLOWPIP = 3;

  private static final int LAYOUT_DIALOGPIPEVALUATIONCONFIRMATION = 4;

  private static final int LAYOUT_FRAGMENTONETOONEPIPEVALUATION = 5;

  private static final int LAYOUT_INITIATIVEPIPREQUESTFEEDBACK = 6;

  private static final int LAYOUT_ITEMEVALUATIONATTACHMENT = 7;

  private static final int LAYOUT_ITEMPIPACTIVITYLOG = 8;

  private static final int LAYOUT_PIPAPPROVAL = 9;

  private static final int LAYOUT_PIPAPPROVALCOMMENT = 10;

  private static final int LAYOUT_PIPAPPROVALITEM = 11;

  private static final int LAYOUT_PIPEMPSEARCH = 12;

  private static final int LAYOUT_PIPEVALUATION = 13;

  private static final int LAYOUT_PIPINITIATIVEEVALUATION = 14;

  private static final int LAYOUT_PIPONEONONE = 15;

  /**
   * Maps R.layout ids to the local indices 1 to 15; its capacity matches the 15 entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_one_on_one_pip, LAYOUT_ADDONEONONEPIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_pip_initiative, LAYOUT_ADDPIPINITIATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_workflow_pip, LAYOUT_DIALOGACTIVITYWORKFLOWPIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pip_evaluation_confirmation, LAYOUT_DIALOGPIPEVALUATIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_to_one_pip_evaluation, LAYOUT_FRAGMENTONETOONEPIPEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.initiative_pip_request_feedback, LAYOUT_INITIATIVEPIPREQUESTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluation_attachment, LAYOUT_ITEMEVALUATIONATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pip_activity_log, LAYOUT_ITEMPIPACTIVITYLOG);
    // The constant names do not follow the resource names here: layout evrezo is paired with
    // LAYOUT_PIPAPPROVAL and, in the switch, with PipApprovalBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evrezo, LAYOUT_PIPAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evrezo_comment, LAYOUT_PIPAPPROVALCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evrezo_item, LAYOUT_PIPAPPROVALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pip_emp_search, LAYOUT_PIPEMPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pip_evaluation, LAYOUT_PIPEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pip_initiative_evaluation, LAYOUT_PIPINITIATIVEEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pip_one_on_one, LAYOUT_PIPONEONONE);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id that is not in the table yields 0, skips the whole block, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in this module.
      final Object tag = view.getTag();
      // A layout from this module without a tag throws, instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch; indices 1 to 15 each have a case, so a value from the table
      // always reaches one.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDONEONONEPIP: {
          // The tag must equal this exact string; any other non-null tag, even one for another
          // layout, throws IllegalArgumentException that shows the tag received.
          if ("layout/add_one_on_one_pip_0".equals(tag)) {
            return new AddOneOnOnePipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_one_on_one_pip is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPIPINITIATIVE: {
          if ("layout/add_pip_initiative_0".equals(tag)) {
            return new AddPipInitiativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_pip_initiative is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVITYWORKFLOWPIP: {
          if ("layout/dialog_activity_workflow_pip_0".equals(tag)) {
            return new DialogActivityWorkflowPipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activity_workflow_pip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPIPEVALUATIONCONFIRMATION: {
          if ("layout/dialog_pip_evaluation_confirmation_0".equals(tag)) {
            return new DialogPipEvaluationConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pip_evaluation_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONETOONEPIPEVALUATION: {
          if ("layout/fragment_one_to_one_pip_evaluation_0".equals(tag)) {
            return new FragmentOneToOnePipEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_to_one_pip_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_INITIATIVEPIPREQUESTFEEDBACK: {
          if ("layout/initiative_pip_request_feedback_0".equals(tag)) {
            return new InitiativePipRequestFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for initiative_pip_request_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATIONATTACHMENT: {
          if ("layout/item_evaluation_attachment_0".equals(tag)) {
            return new ItemEvaluationAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluation_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPIPACTIVITYLOG: {
          if ("layout/item_pip_activity_log_0".equals(tag)) {
            return new ItemPipActivityLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pip_activity_log is invalid. Received: " + tag);
        }
        // The evrezo tag check leads to PipApprovalBindingImpl, following the pairing in the
        // lookup table.
        case  LAYOUT_PIPAPPROVAL: {
          if ("layout/evrezo_0".equals(tag)) {
            return new PipApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evrezo is invalid. Received: " + tag);
        }
        case  LAYOUT_PIPAPPROVALCOMMENT: {
          if ("layout/evrezo_comment_0".equals(tag)) {
            return new PipApprovalCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evrezo_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_PIPAPPROVALITEM: {
          if ("layout/evrezo_item_0".equals(tag)) {
            return new PipApprovalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evrezo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PIPEMPSEARCH: {
          if ("layout/pip_emp_search_0".equals(tag)) {
            return new PipEmpSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pip_emp_search is invalid. Received: " + tag);
        }
        case  LAYOUT_PIPEVALUATION: {
          if ("layout/pip_evaluation_0".equals(tag)) {
            return new PipEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pip_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_PIPINITIATIVEEVALUATION: {
          if ("layout/pip_initiative_evaluation_0".equals(tag)) {
            return new PipInitiativeEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pip_initiative_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_PIPONEONONE: {
          if ("layout/pip_one_on_one_0".equals(tag)) {
            return new PipOneOnOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pip_one_on_one is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null without any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; apart from the null-tag exception, this overload
      // returns null for every layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is used.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/pip_evaluation_0" yields R.layout.pip_evaluation; an unknown tag gives
    // null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent id; for example 24 gives "vm", and 25 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // New mapper instances are built on each call; the capacity of 7 matches the seven adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellavia.dialog.DataBinderMapperImpl());
    result.add(new com.ellavia.domain.DataBinderMapperImpl());
    result.add(new com.ellavia.essentials.DataBinderMapperImpl());
    result.add(new com.ellavia.talvovan.DataBinderMapperImpl());
    result.add(new com.ellavia.more.DataBinderMapperImpl());
    result.add(new com.ellavia.translation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables, read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Holds ids 0 to 24, with 0 mapped to "_all"; the capacity matches the 25 entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(25);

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
   * Tag-to-layout table read by getLayoutId; its keys are the same strings getDataBinder checks.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 15 matches the entries below, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/add_one_on_one_pip_0", R.layout.add_one_on_one_pip);
      sKeys.put("layout/add_pip_initiative_0", R.layout.add_pip_initiative);
      sKeys.put("layout/dialog_activity_workflow_pip_0", R.layout.dialog_activity_workflow_pip);
      sKeys.put("layout/dialog_pip_evaluation_confirmation_0", R.layout.dialog_pip_evaluation_confirmation);
      sKeys.put("layout/fragment_one_to_one_pip_evaluation_0", R.layout.fragment_one_to_one_pip_evaluation);
      sKeys.put("layout/initiative_pip_request_feedback_0", R.layout.initiative_pip_request_feedback);
      sKeys.put("layout/item_evaluation_attachment_0", R.layout.item_evaluation_attachment);
      sKeys.put("layout/item_pip_activity_log_0", R.layout.item_pip_activity_log);
      sKeys.put("layout/evrezo_0", R.layout.evrezo);
      sKeys.put("layout/evrezo_comment_0", R.layout.evrezo_comment);
      sKeys.put("layout/evrezo_item_0", R.layout.evrezo_item);
      sKeys.put("layout/pip_emp_search_0", R.layout.pip_emp_search);
      sKeys.put("layout/pip_evaluation_0", R.layout.pip_evaluation);
      sKeys.put("layout/pip_initiative_evaluation_0", R.layout.pip_initiative_evaluation);
      sKeys.put("layout/pip_one_on_one_0", R.layout.pip_one_on_one);
    }
  }
}
