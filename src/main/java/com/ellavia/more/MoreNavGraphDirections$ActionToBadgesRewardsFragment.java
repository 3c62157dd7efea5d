/*
 * Builds the arguments for one navigation action whose only parameter is an int named employeeId.
 * Note that this key differs from the empId used by most sibling actions. The constructor boxes
 * the id into argumentValues, getArguments copies it into a Bundle, and getActionId names the
 * action resource the NavController follows. Equality and hashing combine the stored id with that
 * action id.
 */
package com.ellavia.more;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class MoreNavGraphDirections$ActionToBadgesRewardsFragment implements NavDirections {
    /**
     * Argument name to boxed value; it holds the single employeeId entry written by the
     * constructor.
     */
    public final HashMap argumentValues;

    private MoreNavGraphDirections$ActionToBadgesRewardsFragment(int i) {
        this.argumentValues = new HashMap();
        this.argumentValues.put("employeeId", Integer.valueOf(i));
    }

    /**
     * The marker parameter is unused and exists only to make this overload distinct; null is fine.
     */
    public MoreNavGraphDirections$ActionToBadgesRewardsFragment(int i, MoreNavGraphDirections$1 ignored) {
        this(i);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.argumentValues.containsKey("employeeId")) {
            // The key must stay employeeId here, not empId, to match what the map and
            // getEmployeeId use.
            bundle.putInt("employeeId", ((Integer) this.argumentValues.get("employeeId")).intValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_badges_rewards_fragment;
    }

    public final int getEmployeeId() {
        return ((Integer) this.argumentValues.get("employeeId")).intValue();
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
        MoreNavGraphDirections$ActionToBadgesRewardsFragment moreNavGraphDirections$ActionToBadgesRewardsFragment = (MoreNavGraphDirections$ActionToBadgesRewardsFragment) obj;
        if (this.argumentValues.containsKey("employeeId") != moreNavGraphDirections$ActionToBadgesRewardsFragment.argumentValues.containsKey("employeeId")) {
            return false;
        }
        // Compares the unboxed ints, so equal ids match even when they are held in different
        // Integer objects.
        if (getEmployeeId() != moreNavGraphDirections$ActionToBadgesRewardsFragment.getEmployeeId()) {
            return false;
        }
        if (getActionId() != moreNavGraphDirections$ActionToBadgesRewardsFragment.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: employeeId 2 gives (2 + 31) * 31 = 1023, then the action id is added.
        return ((getEmployeeId() + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActionToBadgesRewardsFragment(actionId=");
        stringBuilder.append(getActionId());
        stringBuilder.append("){employeeId=");
        stringBuilder.append(getEmployeeId());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
