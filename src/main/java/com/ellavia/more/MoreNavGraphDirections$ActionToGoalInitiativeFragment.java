/*
 * Holds the single int argument, empId, for one navigation action. The constructor boxes the value
 * into argumentValues, and getArguments later copies it into a Bundle. getActionId supplies the
 * resource id; together with that Bundle, this is what the NavController needs. Two instances are
 * equal, hash alike and print alike exactly when their empId values match.
 */
package com.ellavia.more;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class MoreNavGraphDirections$ActionToGoalInitiativeFragment implements NavDirections {
    /**
     * Maps argument names to values; only empId is put in, and it is put in by the constructor.
     */
    public final HashMap argumentValues;

    private MoreNavGraphDirections$ActionToGoalInitiativeFragment(int i) {
        this.argumentValues = new HashMap();
        this.argumentValues.put("empId", Integer.valueOf(i));
    }

    /**
     * The marker parameter is ignored; it only distinguishes this overload from the private one.
     */
    public MoreNavGraphDirections$ActionToGoalInitiativeFragment(int i, MoreNavGraphDirections$1 ignored) {
        this(i);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.argumentValues.containsKey("empId")) {
            bundle.putInt("empId", ((Integer) this.argumentValues.get("empId")).intValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The same constant is returned for every instance of this class.
        return R.id.action_to_goal_initiative_fragment;
    }

    public final int getEmpId() {
        return ((Integer) this.argumentValues.get("empId")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        MoreNavGraphDirections$ActionToGoalInitiativeFragment moreNavGraphDirections$ActionToGoalInitiativeFragment = (MoreNavGraphDirections$ActionToGoalInitiativeFragment) obj;
        if (this.argumentValues.containsKey("empId") != moreNavGraphDirections$ActionToGoalInitiativeFragment.argumentValues.containsKey("empId")) {
            return false;
        }
        if (getEmpId() != moreNavGraphDirections$ActionToGoalInitiativeFragment.getEmpId()) {
            return false;
        }
        // The class check above already matched, so both sides return the same resource id and
        // this test never fails once reached.
        if (getActionId() != moreNavGraphDirections$ActionToGoalInitiativeFragment.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: empId 1 gives (1 + 31) * 31 = 992, plus the action id.
        return ((getEmpId() + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActionToGoalInitiativeFragment(actionId=");
        stringBuilder.append(getActionId());
        stringBuilder.append("){empId=");
        stringBuilder.append(getEmpId());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
