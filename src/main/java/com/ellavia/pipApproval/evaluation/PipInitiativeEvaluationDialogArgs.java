/*
 * Reads a destination's employeeId and initiativeId from an incoming Bundle and exposes them as
 * ints. fromBundle is the only way to create an instance. It checks for employeeId first and then
 * initiativeId, throwing IllegalArgumentException for the first one it finds missing. The values
 * are kept in a name-keyed map that the getters, equals, hashCode and toString read.
 */
package com.ellavia.pipApproval.evaluation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import textutil.StringBuilders;
import viewmodels.ToStringHelper;

public class PipInitiativeEvaluationDialogArgs implements NavArgs {

    @NonNull
    public final HashMap arguments = new HashMap();

    private PipInitiativeEvaluationDialogArgs() {
    }

    @NonNull
    public static PipInitiativeEvaluationDialogArgs fromBundle(@NonNull Bundle bundle) {
        PipInitiativeEvaluationDialogArgs pipInitiativeEvaluationDialogArgs = new PipInitiativeEvaluationDialogArgs();
        if (!ToStringHelper.hasArgument(PipInitiativeEvaluationDialogArgs.class, bundle, "employeeId")) {
            throw new IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue");
        }
        // The helper receives the employeeId value, the arguments map, the bundle and the
        // "initiativeId" key. A false result is reported as a missing initiativeId.
        if (!com.google.android.gms.internal.measurement.OutlinedSteps.putIntThenHasKey(bundle.getInt("employeeId"), pipInitiativeEvaluationDialogArgs.arguments, "employeeId", bundle, "initiativeId")) {
            throw new IllegalArgumentException("Required argument \"initiativeId\" is missing and does not have an android:defaultValue");
        }
        pipInitiativeEvaluationDialogArgs.arguments.put("initiativeId", Integer.valueOf(bundle.getInt("initiativeId")));
        return pipInitiativeEvaluationDialogArgs;
    }

    public final int getEmployeeId() {
        return ((Integer) this.arguments.get("employeeId")).intValue();
    }

    public final int getInitiativeId() {
        return ((Integer) this.arguments.get("initiativeId")).intValue();
    }

    @Override
    public final int hashCode() {
        // Adds 31 to employeeId, multiplies by 31 and adds initiativeId. For example, employeeId 2
        // and initiativeId 5 give (2 + 31) * 31 + 5 = 1028.
        return getInitiativeId() + ((getEmployeeId() + 31) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PipInitiativeEvaluationDialogArgs pipInitiativeEvaluationDialogArgs = (PipInitiativeEvaluationDialogArgs) obj;
        // Compares key presence and value for employeeId, then for initiativeId. These are the
        // same values hashCode uses, so equal instances hash alike.
        return this.arguments.containsKey("employeeId") == pipInitiativeEvaluationDialogArgs.arguments.containsKey("employeeId") && getEmployeeId() == pipInitiativeEvaluationDialogArgs.getEmployeeId() && this.arguments.containsKey("initiativeId") == pipInitiativeEvaluationDialogArgs.arguments.containsKey("initiativeId") && getInitiativeId() == pipInitiativeEvaluationDialogArgs.getInitiativeId();
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("PipInitiativeEvaluationDialogArgs{employeeId=");
        builder.append(getEmployeeId());
        builder.append(", initiativeId=");
        builder.append(getInitiativeId());
        builder.append("}");
        return builder.toString();
    }
}
