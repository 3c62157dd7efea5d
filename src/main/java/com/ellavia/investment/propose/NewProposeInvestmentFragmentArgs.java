/*
 * Parses the propose-investment screen's three required navigation arguments, two ints and a
 * boolean, from a Bundle. The result has value semantics for equality, hashing and printing. Each
 * key must be present, or fromBundle throws IllegalArgumentException naming the missing key.
 */
package com.ellavia.investment.propose;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class NewProposeInvestmentFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private NewProposeInvestmentFragmentArgs() {
    }

    public static NewProposeInvestmentFragmentArgs fromBundle(Bundle bundle) {
        NewProposeInvestmentFragmentArgs newProposeInvestmentFragmentArgs = new NewProposeInvestmentFragmentArgs();
        // Checked before any read, because Bundle.getInt would quietly return 0 for a missing key.
        if (!ToStringHelper.hasArgument(NewProposeInvestmentFragmentArgs.class, bundle, "requestTypeId")) {
            throw new IllegalArgumentException("Required argument \"requestTypeId\" is missing and does not have an android:defaultValue");
        }
        // Each OutlinedSteps.putIntThenHasKey call gets the previous key's int value and the next key to check. A false
        // result throws, naming that next key, so the checks run requestTypeId, then flowId, then
        // isConfirm.
        if (!com.google.android.gms.internal.measurement.OutlinedSteps.putIntThenHasKey(bundle.getInt("requestTypeId"), newProposeInvestmentFragmentArgs.arguments, "requestTypeId", bundle, "flowId")) {
            throw new IllegalArgumentException("Required argument \"flowId\" is missing and does not have an android:defaultValue");
        }
        if (!com.google.android.gms.internal.measurement.OutlinedSteps.putIntThenHasKey(bundle.getInt("flowId"), newProposeInvestmentFragmentArgs.arguments, "flowId", bundle, "isConfirm")) {
            throw new IllegalArgumentException("Required argument \"isConfirm\" is missing and does not have an android:defaultValue");
        }
        // isConfirm was confirmed present just above, so this value comes from the bundle rather
        // than from getBoolean's false default.
        newProposeInvestmentFragmentArgs.arguments.put("isConfirm", Boolean.valueOf(bundle.getBoolean("isConfirm")));
        return newProposeInvestmentFragmentArgs;
    }

    public final int getFlowId() {
        // Unboxing throws NullPointerException if flowId was never stored in arguments.
        return ((Integer) this.arguments.get("flowId")).intValue();
    }

    public final boolean getIsConfirm() {
        // The same unboxing rule applies to the Boolean stored under isConfirm.
        return ((Boolean) this.arguments.get("isConfirm")).booleanValue();
    }

    public final int getRequestTypeId() {
        return ((Integer) this.arguments.get("requestTypeId")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NewProposeInvestmentFragmentArgs newProposeInvestmentFragmentArgs = (NewProposeInvestmentFragmentArgs) obj;
        // Compares key presence and then value for each argument, in the order requestTypeId,
        // flowId, isConfirm, and stops at the first mismatch.
        return this.arguments.containsKey("requestTypeId") == newProposeInvestmentFragmentArgs.arguments.containsKey("requestTypeId") && getRequestTypeId() == newProposeInvestmentFragmentArgs.getRequestTypeId() && this.arguments.containsKey("flowId") == newProposeInvestmentFragmentArgs.arguments.containsKey("flowId") && getFlowId() == newProposeInvestmentFragmentArgs.getFlowId() && this.arguments.containsKey("isConfirm") == newProposeInvestmentFragmentArgs.arguments.containsKey("isConfirm") && getIsConfirm() == newProposeInvestmentFragmentArgs.getIsConfirm();
    }

    @Override
    public final int hashCode() {
        // Folds the three values with multiplier 31. For example, requestTypeId 2, flowId 5 and
        // isConfirm true give (5 + 33*31)*31 + 1 = 31869.
        return ((getFlowId() + ((getRequestTypeId() + 31) * 31)) * 31) + (getIsConfirm() ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Appends each argument as name=value after the class-name prefix, in the order
        // requestTypeId, flowId, isConfirm, then closes with a brace.
        StringBuilder sbNewBuilderWith = UiHelpers.newBuilderWith("NewProposeInvestmentFragmentArgs{requestTypeId=");
        sbNewBuilderWith.append(getRequestTypeId());
        sbNewBuilderWith.append(", flowId=");
        sbNewBuilderWith.append(getFlowId());
        sbNewBuilderWith.append(", isConfirm=");
        sbNewBuilderWith.append(getIsConfirm());
        sbNewBuilderWith.append("}");
        return sbNewBuilderWith.toString();
    }

}
