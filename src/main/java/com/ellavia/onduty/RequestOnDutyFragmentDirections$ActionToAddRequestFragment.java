/*
 * Describes the navigation action to the add-request screen, carrying empId and updateItem. Both
 * constructors store both values, and getArguments copies them into a Bundle under the same keys
 * that AddRequestFragmentArgs.fromBundle requires. Equality and hashing combine the two values
 * with the action id.
 */
package com.ellavia.onduty;

import app.util.UiHelpers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class RequestOnDutyFragmentDirections$ActionToAddRequestFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  private RequestOnDutyFragmentDirections$ActionToAddRequestFragment(int empId, boolean updateItem) {
    this.arguments.put("empId", empId);
    this.arguments.put("updateItem", updateItem);
  }

  /**
   * The marker argument is never read; it only distinguishes this public overload from the private
   * constructor it forwards to.
   */
  public RequestOnDutyFragmentDirections$ActionToAddRequestFragment(int empId, boolean updateItem,
      RequestOnDutyFragmentDirections$1 accessMarker) {
    this(empId, updateItem);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // empId is written with putInt and updateItem with putBoolean, the same types fromBundle reads
    // back with getInt and getBoolean.
    if (arguments.containsKey("empId")) {
      int empId = (int) arguments.get("empId");
      __result.putInt("empId", empId);
    }
    if (arguments.containsKey("updateItem")) {
      boolean updateItem = (boolean) arguments.get("updateItem");
      __result.putBoolean("updateItem", updateItem);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_to_add_request_fragment;
  }

  @SuppressWarnings("unchecked")
  public final int getEmpId() {
    return (int) arguments.get("empId");
  }

  @SuppressWarnings("unchecked")
  public final boolean getUpdateItem() {
    return (boolean) arguments.get("updateItem");
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RequestOnDutyFragmentDirections$ActionToAddRequestFragment that = (RequestOnDutyFragmentDirections$ActionToAddRequestFragment) object;
    if (arguments.containsKey("empId") != that.arguments.containsKey("empId")) {
      return false;
    }
    if (getEmpId() != that.getEmpId()) {
      return false;
    }
    if (arguments.containsKey("updateItem") != that.arguments.containsKey("updateItem")) {
      return false;
    }
    if (getUpdateItem() != that.getUpdateItem()) {
      return false;
    }
    // The same arguments under a different action id still compare unequal.
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final int hashCode() {
    int result = 1;
    result = 31 * result + getEmpId();
    result = 31 * result + (getUpdateItem() ? 1 : 0);
    // Example: empId 7 and updateItem false give 38, then 31*38+0 = 1178, then 31*1178 plus the
    // action id, wrapping on overflow.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    // The text puts the action id in parentheses before the brace-enclosed arguments.
    return UiHelpers.newBuilderWith("ActionToAddRequestFragment(actionId=")
        .append(getActionId())
        .append("){empId=")
        .append(getEmpId())
        .append(", updateItem=")
        .append(getUpdateItem())
        .append("}")
        .toString();
  }
}
