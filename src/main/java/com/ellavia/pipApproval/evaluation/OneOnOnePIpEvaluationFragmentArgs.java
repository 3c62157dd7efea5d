/*
 * Holds two int navigation arguments, employeeId and oneOnOneId, in a raw HashMap filled in
 * fromBundle, which throws IllegalArgumentException when either key is missing. The getters unbox
 * straight from the map, and equals, hashCode and toString read through them, so an instance from
 * fromBundle has both keys set.
 */
package com.ellavia.pipApproval.evaluation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import java.util.HashMap;

import viewmodels.ToStringHelper;

public class OneOnOnePIpEvaluationFragmentArgs
    implements NavArgs {

    public final HashMap arguments =
        new HashMap();

    private OneOnOnePIpEvaluationFragmentArgs() {
    }

    public static OneOnOnePIpEvaluationFragmentArgs fromBundle(Bundle bundle) {
        OneOnOnePIpEvaluationFragmentArgs __result =
            new OneOnOnePIpEvaluationFragmentArgs();
        // employeeId is checked first; when hasRequiredArgument returns false the method throws
        // before oneOnOneId is looked at.
        if ((ToStringHelper.hasRequiredArgument(OneOnOnePIpEvaluationFragmentArgs.class, bundle, "employeeId"))) {
            int employeeId = bundle.getInt("employeeId");
            // The helper receives employeeId, the map and the bundle, and a false result leads to
            // the throw below for oneOnOneId; presence matters because Bundle.getInt returns 0 for
            // an absent key.
            if ((com.google.android.gms.internal.measurement.OutlinedSteps.putIntThenHasKey(employeeId, __result.arguments, "employeeId", bundle, "oneOnOneId"))) {
                int oneOnOneId = bundle.getInt("oneOnOneId");
                __result.arguments.put("oneOnOneId", oneOnOneId);
            } else {
                throw new IllegalArgumentException("Required argument \"oneOnOneId\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Gets employeeId argument value.
     */
    @SuppressWarnings("unchecked")
    public final int getEmployeeId() {
        // Unboxing a null value throws NullPointerException, so this relies on the key being
        // present, which fromBundle ensures.
        return ((int) arguments.get("employeeId"));
    }

    /**
     * Gets oneOnOneId argument value.
     */
    @SuppressWarnings("unchecked")
    public final int getOneOnOneId() {
        return ((int) arguments.get("oneOnOneId"));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if ((object == null)
            || (getClass()!= object.getClass())) {
            return false;
        }
        OneOnOnePIpEvaluationFragmentArgs that =
            ((OneOnOnePIpEvaluationFragmentArgs) object);
        // Key presence must match before the int values are compared.
        if (arguments.containsKey("employeeId")!= that.arguments.containsKey("employeeId")) {
            return false;
        }
        if (getEmployeeId()!= that.getEmployeeId()) {
            return false;
        }
        if (arguments.containsKey("oneOnOneId")!= that.arguments.containsKey("oneOnOneId")) {
            return false;
        }
        if (getOneOnOneId()!= that.getOneOnOneId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // employeeId 5 and oneOnOneId 7 give 31*(31+5)+7 = 1123; large ids wrap on int overflow.
        result = (31 * result)+getEmployeeId();
        result = (31 * result)+getOneOnOneId();
        return result;
    }

    @Override
    public final String toString() {
        return UiHelpers.newStringBuilder("OneOnOnePIpEvaluationFragmentArgs{employeeId=").append(getEmployeeId())
                .append(", oneOnOneId=").append(getOneOnOneId()).append("}").toString();
    }
}
