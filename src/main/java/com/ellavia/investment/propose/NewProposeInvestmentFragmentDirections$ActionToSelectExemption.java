/*
 * Navigation direction for action_to_select_exemption that carries two booleans, disabled and
 * agreementCheck. The constructor boxes both into the arguments map, and getArguments writes each
 * present key into a Bundle with putBoolean. The getters unbox from the same map. equals, hashCode
 * and toString are built from those getters plus the action id.
 */
package com.ellavia.investment.propose;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class NewProposeInvestmentFragmentDirections$ActionToSelectExemption implements NavDirections {
    /**
     * Public mutable map from argument name to boxed Boolean; its keys match the Bundle keys.
     */
    public final HashMap arguments;

    private NewProposeInvestmentFragmentDirections$ActionToSelectExemption(boolean disabled, boolean agreementCheck) {
        this.arguments = new HashMap();
        this.arguments.put("disabled", Boolean.valueOf(disabled));
        this.arguments.put("agreementCheck", Boolean.valueOf(agreementCheck));
    }

    // Access constructor used by the enclosing directions class.
    public NewProposeInvestmentFragmentDirections$ActionToSelectExemption(boolean disabled, boolean agreementCheck,
            NewProposeInvestmentFragmentDirections$1 marker) {
        this(disabled, agreementCheck);
    }

    /**
     * Unboxes the stored value, which relies on the constructor having put a Boolean under this
     * key.
     */
    public final boolean isDisabled() {
        return ((Boolean) this.arguments.get("disabled")).booleanValue();
    }

    public final boolean isAgreementCheck() {
        return ((Boolean) this.arguments.get("agreementCheck")).booleanValue();
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // Each key is checked on its own, so the Bundle holds only the keys still present in the
        // map.
        if (this.arguments.containsKey("disabled")) {
            boolean disabled = ((Boolean) this.arguments.get("disabled")).booleanValue();
            __result.putBoolean("disabled", disabled);
        }
        if (this.arguments.containsKey("agreementCheck")) {
            boolean agreementCheck = ((Boolean) this.arguments.get("agreementCheck")).booleanValue();
            __result.putBoolean("agreementCheck", agreementCheck);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_select_exemption;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (getClass() != object.getClass()) {
                return false;
            }
            NewProposeInvestmentFragmentDirections$ActionToSelectExemption that = (NewProposeInvestmentFragmentDirections$ActionToSelectExemption) object;
            // Both flags are compared first by key presence and then by value, in constructor
            // order, before the action id.
            if (this.arguments.containsKey("disabled") != that.arguments.containsKey("disabled")) {
                return false;
            }
            if (isDisabled() != that.isDisabled()) {
                return false;
            }
            if (this.arguments.containsKey("agreementCheck") != that.arguments.containsKey("agreementCheck")) {
                return false;
            }
            if (isAgreementCheck() != that.isAgreementCheck()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: disabled true and agreementCheck false give 31*1+1 = 32, then 32*31+0 = 992,
        // then 992*31 + actionId = 30752 + actionId.
        result = 31 * result + (isDisabled() ? 1 : 0);
        result = 31 * result + (isAgreementCheck() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        // The output lists the action id first, then both flags, for example disabled=true,
        // agreementCheck=false.
        return "ActionToSelectExemption(actionId=" + getActionId() + "){disabled=" + isDisabled() + ", agreementCheck=" + isAgreementCheck() + "}";
    }
}
