/*
 * Carries one int, empId, as the argument of a single navigation action. The constructor saves the
 * value in argumentValues, getArguments exports it as a Bundle, and getActionId names the action
 * resource; these are the two pieces a NavController reads. equals, hashCode and toString are
 * computed from the saved id together with the action id.
 */
package com.ellavia.more;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class MoreNavGraphDirections$ActionToSalaryStructureFragment implements NavDirections {
    /**
     * Holds argument names mapped to boxed values; after construction the only entry is empId.
     */
    public final HashMap argumentValues;

    private MoreNavGraphDirections$ActionToSalaryStructureFragment(int i) {
        this.argumentValues = new HashMap();
        this.argumentValues.put("empId", Integer.valueOf(i));
    }

    /**
     * The marker parameter is never read and exists only to make this signature distinct.
     */
    public MoreNavGraphDirections$ActionToSalaryStructureFragment(int i, MoreNavGraphDirections$1 ignored) {
        this(i);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The Bundle key is the map key, so the value travels under empId.
        if (this.argumentValues.containsKey("empId")) {
            bundle.putInt("empId", ((Integer) this.argumentValues.get("empId")).intValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_salary_structure_fragment;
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
        MoreNavGraphDirections$ActionToSalaryStructureFragment moreNavGraphDirections$ActionToSalaryStructureFragment = (MoreNavGraphDirections$ActionToSalaryStructureFragment) obj;
        if (this.argumentValues.containsKey("empId") != moreNavGraphDirections$ActionToSalaryStructureFragment.argumentValues.containsKey("empId")) {
            return false;
        }
        // Unboxed ints are compared, so equal ids match even when the Integer objects are
        // distinct.
        if (getEmpId() != moreNavGraphDirections$ActionToSalaryStructureFragment.getEmpId()) {
            return false;
        }
        if (getActionId() != moreNavGraphDirections$ActionToSalaryStructureFragment.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: empId 20 gives (20 + 31) * 31 = 1581, then the action id is added.
        return ((getEmpId() + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Text takes the form ActionToSalaryStructureFragment(actionId=<id>){empId=20}.
        stringBuilder.append("ActionToSalaryStructureFragment(actionId=");
        stringBuilder.append(getActionId());
        stringBuilder.append("){empId=");
        stringBuilder.append(getEmpId());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
