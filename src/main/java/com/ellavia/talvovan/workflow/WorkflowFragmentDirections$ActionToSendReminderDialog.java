/*
 * Navigation action to the send-reminder dialog carrying three int arguments: requestId, flowId
 * and viewIndex. The constructor boxes them into argValues, the getters unbox them, and
 * getArguments writes them to a Bundle under the same names. As primitives they need no null
 * checks, and every one is always stored, so no getter finds its key missing. equals and hashCode
 * also take the fixed action id into account.
 */
package com.ellavia.talvovan.workflow;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class WorkflowFragmentDirections$ActionToSendReminderDialog implements NavDirections {
  public final HashMap argValues = new HashMap();

  /**
   * Each int is autoboxed into the map, and the getters cast it back to int.
   */
  private WorkflowFragmentDirections$ActionToSendReminderDialog(int requestId, int flowId,
      int viewIndex) {
    this.argValues.put("requestId", requestId);
    this.argValues.put("flowId", flowId);
    this.argValues.put("viewIndex", viewIndex);
  }

  /**
   * Delegates to the private constructor; accessTag is not used.
   */
  public WorkflowFragmentDirections$ActionToSendReminderDialog(int requestId, int flowId,
      int viewIndex, WorkflowFragmentDirections$1 accessTag) {
    this(requestId, flowId, viewIndex);
  }

  public final int getFlowId() {
    return (int) argValues.get("flowId");
  }

  public final int getRequestId() {
    return (int) argValues.get("requestId");
  }

  public final int getViewIndex() {
    return (int) argValues.get("viewIndex");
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
    WorkflowFragmentDirections$ActionToSendReminderDialog that = (WorkflowFragmentDirections$ActionToSendReminderDialog) object;
    // Presence checks always agree between two instances, since every constructor call stores all
    // three keys; the value comparisons decide the result.
    if (argValues.containsKey("requestId") != that.argValues.containsKey("requestId")) {
      return false;
    }
    if (getRequestId() != that.getRequestId()) {
      return false;
    }
    if (argValues.containsKey("flowId") != that.argValues.containsKey("flowId")) {
      return false;
    }
    if (getFlowId() != that.getFlowId()) {
      return false;
    }
    if (argValues.containsKey("viewIndex") != that.argValues.containsKey("viewIndex")) {
      return false;
    }
    if (getViewIndex() != that.getViewIndex()) {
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
    // Folds the three values, then the action id, in order; with requestId 2, flowId 3 and
    // viewIndex 0: 31+2=33, 33*31+3=1026, 1026*31+0=31806, then 31806*31 plus the action id.
    result = 31 * result + getRequestId();
    result = 31 * result + getFlowId();
    result = 31 * result + getViewIndex();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_to_send_reminder_dialog;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // These guards always pass here, because the constructor sets every key.
    if (argValues.containsKey("requestId")) {
      int requestId = (int) argValues.get("requestId");
      __result.putInt("requestId", requestId);
    }
    if (argValues.containsKey("flowId")) {
      int flowId = (int) argValues.get("flowId");
      __result.putInt("flowId", flowId);
    }
    if (argValues.containsKey("viewIndex")) {
      int viewIndex = (int) argValues.get("viewIndex");
      __result.putInt("viewIndex", viewIndex);
    }
    return __result;
  }

  @Override
  public final String toString() {
    return "ActionToSendReminderDialog(actionId=" + getActionId() + "){"
        + "requestId=" + getRequestId()
        + ", flowId=" + getFlowId()
        + ", viewIndex=" + getViewIndex()
        + "}";
  }
}
