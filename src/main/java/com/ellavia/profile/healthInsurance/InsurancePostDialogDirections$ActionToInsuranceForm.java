/*
 * Navigation action from the insurance post dialog to the insurance form, carrying the int
 * argument heading. The private constructor stores heading in the arguments map, and outside code
 * builds instances through the public constructor that takes the marker type. getArguments copies
 * heading into a Bundle under the key InsuranceFormDialogArgs.fromBundle requires. getActionId
 * names the navigation action, and equality and hashing combine heading with that id.
 */
package com.ellavia.profile.healthInsurance;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class InsurancePostDialogDirections$ActionToInsuranceForm implements NavDirections {
  public final HashMap arguments = new HashMap();

  private InsurancePostDialogDirections$ActionToInsuranceForm(int heading) {
    this.arguments.put("heading", heading);
  }

  public InsurancePostDialogDirections$ActionToInsuranceForm(int heading, InsurancePostDialogDirections$1 marker) {
    this(heading);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // Both constructors store heading, so this branch always runs for instances built through
    // them.
    if (arguments.containsKey("heading")) {
      int heading = (int) arguments.get("heading");
      __result.putInt("heading", heading);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_to_insurance_form;
  }

  @SuppressWarnings("unchecked")
  public final int getHeading() {
    return (int) arguments.get("heading");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InsurancePostDialogDirections$ActionToInsuranceForm that = (InsurancePostDialogDirections$ActionToInsuranceForm) object;
    if (arguments.containsKey("heading") != that.arguments.containsKey("heading")) {
      return false;
    }
    if (getHeading() != that.getHeading()) {
      return false;
    }
    // Two actions are equal only if both heading and action id match.
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + getHeading();
    // With heading 5 and action id A, the result is 31 * (31 + 5) + A = 1116 + A.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    // For heading 5 this gives ActionToInsuranceForm(actionId=A){heading=5}, where A is the action
    // id.
    return "ActionToInsuranceForm(actionId=" + getActionId() + "){"
        + "heading=" + getHeading()
        + "}";
  }
}
