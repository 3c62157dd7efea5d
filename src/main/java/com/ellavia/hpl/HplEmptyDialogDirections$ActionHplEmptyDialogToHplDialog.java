/*
 * Holds the navigation action from the empty dialog to the HPL dialog, together with its one
 * required argument, an HplContest. The constructor rejects a null contest and stores it in the
 * values map under the key "hplContest". getArguments copies the contest from that map into a
 * Bundle. equals, hashCode and toString read it back through getContest and combine it with the
 * action id.
 */
package com.ellavia.hpl;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.hpl.HplContest;

import java.io.Serializable;
import java.util.HashMap;

public class HplEmptyDialogDirections$ActionHplEmptyDialogToHplDialog implements NavDirections {
  /**
   * Holds the arguments by name. The only key written is "hplContest", and the constructor's check
   * means a newly built action holds a non-null value there.
   */
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  private HplEmptyDialogDirections$ActionHplEmptyDialogToHplDialog(HplContest hplContest) {
    if (hplContest == null) {
      throw new IllegalArgumentException("Argument \"hplContest\" is marked as non-null but was passed a null value.");
    }

    this.values.put("hplContest", hplContest);
  }

  // Accessor constructor used from the enclosing directions class
  public HplEmptyDialogDirections$ActionHplEmptyDialogToHplDialog(HplContest hplContest,
      HplEmptyDialogDirections$1 accessMarker) {
    // The marker argument is never read. It only selects this overload, and the null check still
    // runs through the private constructor.
    this(hplContest);
  }

  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (values.containsKey("hplContest")) {
      HplContest hplContest = (HplContest) values.get("hplContest");
      // Parcelable is chosen when HplContest implements it, and a null value also takes this
      // branch. Otherwise Serializable is used. If HplContest is neither, building the Bundle
      // throws UnsupportedOperationException.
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
    return R.id.action_hpl_empty_dialog_to_hpl_dialog;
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
    HplEmptyDialogDirections$ActionHplEmptyDialogToHplDialog that = (HplEmptyDialogDirections$ActionHplEmptyDialogToHplDialog) object;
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
    // With a contest hash of 7 and an action id of 100, this gives 31 * (31 + 7) + 100 = 1278.
    // Actions that equals treats as equal get the same value, because both methods read the same
    // contest and id.
    result = 31 * result + (getContest() != null ? getContest().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionHplEmptyDialogToHplDialog(actionId=" + getActionId() + "){"
        + "hplContest=" + getContest()
        + "}";
  }
}
