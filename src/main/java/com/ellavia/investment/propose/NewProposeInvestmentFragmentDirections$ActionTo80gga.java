/*
 * Navigation direction that carries one boolean, fromConfirm, with the action id action_to_80gga.
 * The constructor stores the flag in the arguments map. When the direction is handed to the
 * navigation library, getActionId picks the action and getArguments turns the map into a Bundle.
 * The getter, equals, hashCode and toString all read that same map.
 */
package com.ellavia.investment.propose;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class NewProposeInvestmentFragmentDirections$ActionTo80gga implements NavDirections {
    /**
     * Keyed by the argument names the destination reads; it is public and mutable, so every reader
     * sees changes made to it after construction.
     */
    public final HashMap arguments;

    private NewProposeInvestmentFragmentDirections$ActionTo80gga(boolean fromConfirm) {
        this.arguments = new HashMap();
        this.arguments.put("fromConfirm", Boolean.valueOf(fromConfirm));
    }

    // Access constructor used by the enclosing directions class.
    public NewProposeInvestmentFragmentDirections$ActionTo80gga(boolean fromConfirm,
            NewProposeInvestmentFragmentDirections$1 marker) {
        this(fromConfirm);
    }

    public final boolean isFromConfirm() {
        return ((Boolean) this.arguments.get("fromConfirm")).booleanValue();
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // The flag is copied only when its key exists, so the Bundle has no fromConfirm entry if
        // that key was removed from the map.
        if (this.arguments.containsKey("fromConfirm")) {
            boolean fromConfirm = ((Boolean) this.arguments.get("fromConfirm")).booleanValue();
            __result.putBoolean("fromConfirm", fromConfirm);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_80gga;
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
            NewProposeInvestmentFragmentDirections$ActionTo80gga that = (NewProposeInvestmentFragmentDirections$ActionTo80gga) object;
            if (this.arguments.containsKey("fromConfirm") != that.arguments.containsKey("fromConfirm")) {
                return false;
            }
            if (isFromConfirm() != that.isFromConfirm()) {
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
        // Example: fromConfirm true gives 31*1+1 = 32, then 32*31 + actionId = 992 + actionId;
        // false gives 961 + actionId.
        result = 31 * result + (isFromConfirm() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionTo80gga(actionId=" + getActionId() + "){fromConfirm=" + isFromConfirm() + "}";
    }
}
