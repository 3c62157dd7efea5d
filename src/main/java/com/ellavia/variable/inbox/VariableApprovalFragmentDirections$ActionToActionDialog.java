/*
 * Navigation action leading to the action dialog, carrying the "isReject" and "name" arguments.
 * The private constructor stores both in a map and rejects a null name. getArguments copies them
 * into a Bundle under the same keys that ActionVariableDialogArgs.fromBundle requires. getActionId
 * supplies the navigation target. Equality and hashing cover both arguments and the action id.
 */
package com.ellavia.variable.inbox;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class VariableApprovalFragmentDirections$ActionToActionDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  private VariableApprovalFragmentDirections$ActionToActionDialog(boolean isReject, String name) {
    arguments.put("isReject", isReject);
    if (name == null) {
      throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
    }
    arguments.put("name", name);
  }

  /**
   * The extra parameter is never read; it only gives this public constructor a different signature
   * from the private one that does the work.
   */
  public VariableApprovalFragmentDirections$ActionToActionDialog(boolean isReject, String name,
      VariableApprovalFragmentDirections$1 access) {
    this(isReject, name);
  }

  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // Both keys are always present because the constructor stores both, so the bundle always
    // passes the dialog's required-argument checks.
    if (arguments.containsKey("isReject")) {
      boolean isReject = (boolean) arguments.get("isReject");
      __result.putBoolean("isReject", isReject);
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.putString("name", name);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_to_action_dialog;
  }

  public final boolean getIsReject() {
    return (boolean) arguments.get("isReject");
  }

  public final String getName() {
    return (String) arguments.get("name");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VariableApprovalFragmentDirections$ActionToActionDialog that = (VariableApprovalFragmentDirections$ActionToActionDialog) object;
    if (arguments.containsKey("isReject") != that.arguments.containsKey("isReject")) {
      return false;
    }
    if (getIsReject() != that.getIsReject()) {
      return false;
    }
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    // The action id is a constant, so this comparison only differs if another class with the same
    // name is compared.
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getIsReject() ? 1 : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    // The action id is folded in last; for example, isReject false and name "a" give 31 * (31 * 1
    // + 0) + 97 = 1058 before this step.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionToActionDialog(actionId=" + getActionId() + "){"
        + "isReject=" + getIsReject()
        + ", name=" + getName()
        + "}";
  }
}
