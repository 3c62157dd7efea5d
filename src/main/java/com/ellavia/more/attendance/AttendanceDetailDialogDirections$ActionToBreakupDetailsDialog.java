/*
 * Describes one navigation action, identified by R.id.action_to_breakup_details_dialog, that
 * carries an integer empId and a non-null DayWise model. The constructor stores both values in the
 * arguments map, and getArguments copies them into a new Bundle for navigation. The getters,
 * equals, hashCode and toString all read from the same map. Equality and hashing also take the
 * action id into account.
 */
package com.ellavia.more.attendance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.DayWise;

import java.io.Serializable;
import java.util.HashMap;

public class AttendanceDetailDialogDirections$ActionToBreakupDetailsDialog implements NavDirections {
    /**
     * Keyed by "empId" and "model" and filled by the constructor.
     */
    public final HashMap arguments;

    /**
     * empId is stored before model is checked, but a null model makes the constructor throw, so no
     * such object is ever returned.
     */
    private AttendanceDetailDialogDirections$ActionToBreakupDetailsDialog(int empId, DayWise model) {
        this.arguments = new HashMap();
        this.arguments.put("empId", Integer.valueOf(empId));
        if (model != null) {
            this.arguments.put("model", model);
            return;
        }
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
    }

    /**
     * Public entry point; the third argument is ignored and the call passes straight to the
     * private constructor.
     */
    public AttendanceDetailDialogDirections$ActionToBreakupDetailsDialog(int empId, DayWise model,
            AttendanceDetailDialogDirections$1 unused) {
        this(empId, model);
    }


    public final int getActionId() {
        return R.id.action_to_breakup_details_dialog;
    }

    public final Bundle getArguments() {
        // Builds a new Bundle on every call from the entries present in the map; absent keys are
        // left out.
        Bundle result = new Bundle();
        DayWise model;
        if (this.arguments.containsKey("empId")) {
            result.putInt("empId", ((Integer) this.arguments.get("empId")).intValue());
        }
        if (this.arguments.containsKey("model")) {
            model = (DayWise) this.arguments.get("model");
            // Parcelable is preferred over Serializable; a null model also takes this branch,
            // since casting null succeeds for either type.
            if (Parcelable.class.isAssignableFrom(DayWise.class) || model == null) {
                result.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
            } else if (Serializable.class.isAssignableFrom(DayWise.class)) {
                result.putSerializable("model", (Serializable) Serializable.class.cast(model));
            } else {
                // Reached only when DayWise is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(DayWise.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    public final int getEmpId() {
        return ((Integer) this.arguments.get("empId")).intValue();
    }

    public final DayWise getModel() {
        return (DayWise) this.arguments.get("model");
    }

    public final boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (!(object == null || getClass() != object.getClass())) {
            AttendanceDetailDialogDirections$ActionToBreakupDetailsDialog that = (AttendanceDetailDialogDirections$ActionToBreakupDetailsDialog) object;
            if (this.arguments.containsKey("empId") != that.arguments.containsKey("empId") || getEmpId() != that.getEmpId() || this.arguments.containsKey("model") != that.arguments.containsKey("model")) {
                return false;
            }
            if (getModel() != null) {
                z = getModel().equals(that.getModel());
            } else if (that.getModel() != null) {
                z = false;
            }
            // Matching arguments are not enough; the action ids must match as well.
            if (!z || getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds empId, model and action id with multiplier 31; with empId 5 and a null model this
        // is ((5 + 31) * 31 + 0) * 31 + actionId = 34596 + actionId.
        return ((((getEmpId() + 31) * 31) + (getModel() != null ? getModel().hashCode() : 0)) * 31) + getActionId();
    }

    public final String toString() {
        return "ActionToBreakupDetailsDialog(actionId=" + getActionId() + "){empId=" + getEmpId() + ", model=" + getModel() + "}";
    }
}
