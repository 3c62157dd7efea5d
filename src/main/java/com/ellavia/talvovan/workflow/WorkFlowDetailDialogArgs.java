/*
 * Holds the navigation arguments of the workflow detail dialog. fromBundle reads a required,
 * non-null RequestWorkFlow array stored under "details" into argValues, and getDetails, equals,
 * hashCode and toString read it back from there.
 */
package com.ellavia.talvovan.workflow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.more.RequestWorkFlow;

import java.util.Arrays;
import java.util.HashMap;

public class WorkFlowDetailDialogArgs implements NavArgs {
  public final HashMap argValues = new HashMap();

  private WorkFlowDetailDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  public static WorkFlowDetailDialogArgs fromBundle(Bundle bundle) {
    WorkFlowDetailDialogArgs __result = new WorkFlowDetailDialogArgs();
    // Sets the class loader so the bundle can unparcel RequestWorkFlow objects from this app's
    // classes.
    bundle.setClassLoader(WorkFlowDetailDialogArgs.class.getClassLoader());
    if (bundle.containsKey("details")) {
      RequestWorkFlow[] details;
      Parcelable[] __array = bundle.getParcelableArray("details");
      if (__array != null) {
        details = new RequestWorkFlow[__array.length];
        // Copies into a typed array because getParcelableArray returns Parcelable[], which cannot
        // be cast straight to RequestWorkFlow[]; arraycopy checks each element's type as it
        // copies.
        System.arraycopy(__array, 0, details, 0, __array.length);
      } else {
        details = null;
      }
      // A key that is present but holds null fails just like a missing key, only with a different
      // message.
      if(details == null) {
        throw new IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.");
      }
      __result.argValues.put("details", details);
    } else {
      throw new IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue");
    }
    return __result;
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
    WorkFlowDetailDialogArgs that = (WorkFlowDetailDialogArgs) object;
    if (argValues.containsKey("details") != that.argValues.containsKey("details")) {
      return false;
    }
    if (getDetails() != null ? !getDetails().equals(that.getDetails()) : that.getDetails() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Hash follows the array contents; an empty array, whose Arrays.hashCode is 1, gives 31 * 1 +
    // 1 = 32.
    result = 31 * result + (Arrays.hashCode(getDetails()));
    return result;
  }

  @Override
  public final String toString() {
    return "WorkFlowDetailDialogArgs{"
        + "details=" + getDetails()
        + "}";
  }
}
