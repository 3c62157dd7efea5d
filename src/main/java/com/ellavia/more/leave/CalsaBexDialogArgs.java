/*
 * Reads the required, non-null LeaveType argument leaveDetails from a Bundle and keeps it in a
 * map. Equality, hash and text are built from that one value. Instances come only from fromBundle,
 * which throws rather than return an instance without the value.
 */
package com.ellavia.more.leave;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.more.LeaveType;

import java.io.Serializable;
import java.util.HashMap;

public class CalsaBexDialogArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    private CalsaBexDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static CalsaBexDialogArgs fromBundle(Bundle bundle) {
        CalsaBexDialogArgs __result = new CalsaBexDialogArgs();
        // Sets the class loader first so that a parcelled LeaveType can be rebuilt from this app's
        // classes.
        bundle.setClassLoader(CalsaBexDialogArgs.class.getClassLoader());
        if (bundle.containsKey("leaveDetails")) {
            // This checks the LeaveType class, not the value, and fails with
            // UnsupportedOperationException unless that class implements Parcelable or
            // Serializable.
            if (!Parcelable.class.isAssignableFrom(LeaveType.class) && !Serializable.class.isAssignableFrom(LeaveType.class)) {
                throw new UnsupportedOperationException(LeaveType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            LeaveType leaveDetails;
            // Bundle.get returns any stored object, so this cast throws ClassCastException if the
            // key holds some other type.
            leaveDetails = (LeaveType) bundle.get("leaveDetails");
            // A key that is present but null is rejected as well, so getLeaveDetails returns
            // non-null for every instance made here.
            if (leaveDetails == null) {
                throw new IllegalArgumentException("Argument \"leaveDetails\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("leaveDetails", leaveDetails);
        } else {
            throw new IllegalArgumentException("Required argument \"leaveDetails\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final LeaveType getLeaveDetails() {
        return (LeaveType) arguments.get("leaveDetails");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CalsaBexDialogArgs that = (CalsaBexDialogArgs) object;
        if (arguments.containsKey("leaveDetails") != that.arguments.containsKey("leaveDetails")) {
            return false;
        }
        // Compares through LeaveType.equals, with a null-tolerant branch for the stored value.
        if (getLeaveDetails() != null ? !getLeaveDetails().equals(that.getLeaveDetails()) : that.getLeaveDetails() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // A null value counts as 0, giving 31 * 1 + 0 = 31; otherwise the result is 31 plus
        // LeaveType's own hash.
        result = 31 * result + (getLeaveDetails() != null ? getLeaveDetails().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "CalsaBexDialogArgs{"
                + "leaveDetails=" + getLeaveDetails()
                + "}";
    }
}
