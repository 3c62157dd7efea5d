/*
 * Models one navigation action whose only argument is an int, empId. The value is stored in
 * argumentValues when the object is built. getArguments converts it into a Bundle, while
 * getActionId returns the action resource id; a NavController uses both to navigate. equals and
 * hashCode combine the id with that action id, so equal ids produce equal objects.
 */
package com.ellavia.more;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class MoreNavGraphDirections$ActionToLeaveBalanceFragment implements NavDirections {
    /**
     * Only the empId entry is placed here, at construction, and every accessor reads from it.
     */
    public final HashMap argumentValues;

    private MoreNavGraphDirections$ActionToLeaveBalanceFragment(int i) {
        this.argumentValues = new HashMap();
        this.argumentValues.put("empId", Integer.valueOf(i));
    }

    /**
     * The marker argument is ignored; it only selects this overload, so null is accepted.
     */
    public MoreNavGraphDirections$ActionToLeaveBalanceFragment(int i, MoreNavGraphDirections$1 ignored) {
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
        // Fixed per class, so it never differs between two instances of this type.
        return R.id.action_to_leave_balance_fragment;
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
        MoreNavGraphDirections$ActionToLeaveBalanceFragment moreNavGraphDirections$ActionToLeaveBalanceFragment = (MoreNavGraphDirections$ActionToLeaveBalanceFragment) obj;
        // Returns false when exactly one of the two maps holds empId, before any unboxing happens.
        if (this.argumentValues.containsKey("empId") != moreNavGraphDirections$ActionToLeaveBalanceFragment.argumentValues.containsKey("empId")) {
            return false;
        }
        if (getEmpId() != moreNavGraphDirections$ActionToLeaveBalanceFragment.getEmpId()) {
            return false;
        }
        if (getActionId() != moreNavGraphDirections$ActionToLeaveBalanceFragment.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: empId 5 gives (5 + 31) * 31 = 1116, plus the action id.
        return ((getEmpId() + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActionToLeaveBalanceFragment(actionId=");
        stringBuilder.append(getActionId());
        stringBuilder.append("){empId=");
        stringBuilder.append(getEmpId());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
