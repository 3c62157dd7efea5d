/*
 * Navigation action to the detail dialog carrying a required, non-null RequestWorkFlow array under
 * "details". getArguments packs it with putParcelableArray, the form
 * WorkFlowDetailDialogArgs.fromBundle reads back, and getActionId returns the fixed action id.
 */
package com.ellavia.talvovan.workflow;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.RequestWorkFlow;

import java.util.Arrays;
import java.util.HashMap;

public class WorkflowFragmentDirections$ActionToDetailDialog implements NavDirections {
  public final HashMap argValues = new HashMap();

  /**
   * Rejects a null array up front, so argValues always holds a value for getArguments to write.
   */
  private WorkflowFragmentDirections$ActionToDetailDialog(RequestWorkFlow[] details) {
    if (details == null) {
      throw new IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.");
    }
    this.argValues.put("details", details);
  }

  /**
   * Delegates to the private constructor; accessTag is not used.
   */
  public WorkflowFragmentDirections$ActionToDetailDialog(RequestWorkFlow[] details, WorkflowFragmentDirections$1 accessTag) {
    this(details);
  }

  public final RequestWorkFlow[] getDetails() {
    return (RequestWorkFlow[]) argValues.get("details");
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WorkflowFragmentDirections$ActionToDetailDialog that = (WorkflowFragmentDirections$ActionToDetailDialog) object;
    if (argValues.containsKey("details") != that.argValues.containsKey("details")) {
      return false;
    }
    if (getDetails() != null ? !getDetails().equals(that.getDetails()) : that.getDetails() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (Arrays.hashCode(getDetails()));
    // The action id is folded in after the array contents, so the hash depends on both.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_to_detail_dialog;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (argValues.containsKey("details")) {
      RequestWorkFlow[] details = (RequestWorkFlow[]) argValues.get("details");
      // The RequestWorkFlow[] is passed where a Parcelable[] is expected, which compiles only
      // because RequestWorkFlow is Parcelable.
      __result.putParcelableArray("details", details);
    }
    return __result;
  }

  @Override
  public final String toString() {
    return "ActionToDetailDialog(actionId=" + getActionId() + "){"
        + "details=" + getDetails()
        + "}";
  }
}
