/*
 * Describes the navigation from the dispense-loan screen to its edit dialog: the action id, plus
 * the isApproved flag and the loadDetails request it carries. Callers build it through the public
 * constructor, whose extra marker parameter only routes to the private one. The private
 * constructor rejects a null request and stores both values in the arguments map. As a
 * NavDirections it is consumed through getActionId and getArguments. getArguments turns the map
 * back into a Bundle under the same keys that DispenseLoanEditDialogArgs.fromBundle reads, so the
 * key names in both places must stay identical.
 */
package com.ellavia.inbox.details.dispanseloan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.DispenseLoanRequest;

import java.io.Serializable;
import java.util.HashMap;

public class DispenseLoanFragmentDirections$ActionDispenseLoanEditDialog implements NavDirections {
  /**
   * Holds both keys once constructed, because the only constructor path stores both.
   */
  public final HashMap arguments = new HashMap();

  private DispenseLoanFragmentDirections$ActionDispenseLoanEditDialog(boolean isApproved,
      @NonNull DispenseLoanRequest loadDetails) {
    if (loadDetails == null) {
      throw new IllegalArgumentException("Argument \"loadDetails\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("isApproved", isApproved);
    this.arguments.put("loadDetails", loadDetails);
  }

  // Accessor used by the enclosing directions class to reach the private constructor.
  public DispenseLoanFragmentDirections$ActionDispenseLoanEditDialog(boolean isApproved,
      @NonNull DispenseLoanRequest loadDetails, DispenseLoanFragmentDirections$1 accessor) {
    this(isApproved, loadDetails);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written, so an absent entry produces no Bundle key rather
    // than a default value.
    if (arguments.containsKey("isApproved")) {
      boolean isApproved = (boolean) arguments.get("isApproved");
      __result.putBoolean("isApproved", isApproved);
    }
    if (arguments.containsKey("loadDetails")) {
      DispenseLoanRequest loadDetails = (DispenseLoanRequest) arguments.get("loadDetails");
      // A null value goes to putParcelable without a type test. A Parcelable type also uses
      // putParcelable, and otherwise Serializable is tried.
      if (Parcelable.class.isAssignableFrom(DispenseLoanRequest.class) || loadDetails == null) {
        __result.putParcelable("loadDetails", (Parcelable) Parcelable.class.cast(loadDetails));
      } else if (Serializable.class.isAssignableFrom(DispenseLoanRequest.class)) {
        __result.putSerializable("loadDetails", (Serializable) Serializable.class.cast(loadDetails));
      } else {
        // Reached only when DispenseLoanRequest is neither Parcelable nor Serializable, so it
        // would fail on every call, not for a particular value.
        throw new UnsupportedOperationException(DispenseLoanRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @IdRes
  public final int getActionId() {
    return R.id.action_dispense_loan_edit_dialog;
  }

  @SuppressWarnings("unchecked")
  public final boolean getIsApproved() {
    return (boolean) arguments.get("isApproved");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final DispenseLoanRequest getLoadDetails() {
    return (DispenseLoanRequest) arguments.get("loadDetails");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DispenseLoanFragmentDirections$ActionDispenseLoanEditDialog that = (DispenseLoanFragmentDirections$ActionDispenseLoanEditDialog) object;
    if (arguments.containsKey("isApproved") != that.arguments.containsKey("isApproved")) {
      return false;
    }
    if (getIsApproved() != that.getIsApproved()) {
      return false;
    }
    if (arguments.containsKey("loadDetails") != that.arguments.containsKey("loadDetails")) {
      return false;
    }
    if (getLoadDetails() != null ? !getLoadDetails().equals(that.getLoadDetails()) : that.getLoadDetails() != null) {
      return false;
    }
    // The action id is a constant of this class and getClass already matched, so this check never
    // fails between two instances.
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getIsApproved() ? 1 : 0);
    result = 31 * result + (getLoadDetails() != null ? getLoadDetails().hashCode() : 0);
    // Example: isApproved false, a request hash of 7 and action id A give 31*(31*(31*1+0)+7)+A =
    // 30008+A.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionDispenseLoanEditDialog(actionId=" + getActionId() + "){"
        + "isApproved=" + getIsApproved()
        + ", loadDetails=" + getLoadDetails()
        + "}";
  }
}
