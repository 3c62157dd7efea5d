/*
 * Represents the navigation action from the empty dialog to the result dialog, carrying a required
 * HplContest. The private constructor rejects null and stores the contest in values under
 * "hplContest". getArguments later turns it into a Bundle for the destination, and getActionId
 * supplies the action's resource id. equals, hashCode and toString combine that id with the stored
 * contest.
 */
package com.ellavia.hpl;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.hpl.HplContest;

import java.io.Serializable;
import java.util.HashMap;

public class HplEmptyDialogDirections$ActionHplEmptyDialogToHplResultDialog implements NavDirections {
  /**
   * Keyed by argument name. After construction it contains "hplContest" with a non-null
   * HplContest.
   */
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  private HplEmptyDialogDirections$ActionHplEmptyDialogToHplResultDialog(HplContest hplContest) {
    if (hplContest == null) {
      throw new IllegalArgumentException("Argument \"hplContest\" is marked as non-null but was passed a null value.");
    }

    this.values.put("hplContest", hplContest);
  }

  // Accessor constructor used from the enclosing directions class
  public HplEmptyDialogDirections$ActionHplEmptyDialogToHplResultDialog(HplContest hplContest,
          HplEmptyDialogDirections$1 accessMarker) {
    // Delegates to the private constructor, so the null check still applies. The marker value
    // itself is ignored.
    this(hplContest);
  }

  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (values.containsKey("hplContest")) {
      HplContest hplContest = (HplContest) values.get("hplContest");
      // Parcelable wins if HplContest implements it, and a null value also takes this branch as a
      // null Parcelable. Otherwise Serializable is used, and a type that is neither makes
      // getArguments throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(HplContest.class) || hplContest == null) {
        __result.putParcelable("hplContest", Parcelable.class.cast(hplContest));
      } else if (Serializable.class.isAssignableFrom(HplContest.class)) {
        __result.putSerializable("hplContest", Serializable.class.cast(hplContest));
      } else {
        throw new UnsupportedOperationException(HplContest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_hpl_empty_dialog_to_hplResultDialog;
  }

  public final HplContest getContest() {
    return (HplContest) values.get("hplContest");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HplEmptyDialogDirections$ActionHplEmptyDialogToHplResultDialog that = (HplEmptyDialogDirections$ActionHplEmptyDialogToHplResultDialog) object;
    // Equal actions need the same key presence, equal contests (two nulls also match) and the same
    // action id.
    if (values.containsKey("hplContest") != that.values.containsKey("hplContest")) {
      return false;
    }
    if (getContest() != null ? !getContest().equals(that.getContest()) : that.getContest() != null) {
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
    // Example: a contest hash of 12 and an action id of 5 give 31 * (31 + 12) + 5 = 1338.
    result = 31 * result + (getContest() != null ? getContest().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionHplEmptyDialogToHplResultDialog(actionId=" + getActionId() + "){"
        + "hplContest=" + getContest()
        + "}";
  }
}
