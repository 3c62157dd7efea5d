/*
 * Wraps one int argument, empId, for a navigation action. The value is kept in argumentValues and
 * exposed in two ways: as a Bundle through getArguments, and paired with the action's resource id
 * through getActionId. The NavController consumes both. equals, hashCode and toString read the
 * same value through getEmpId, so two instances built with the same int are interchangeable.
 */
package com.ellavia.more;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class MoreNavGraphDirections$ActionToAttendanceFragment implements NavDirections {
    public final HashMap argumentValues;

    private MoreNavGraphDirections$ActionToAttendanceFragment(int i) {
        this.argumentValues = new HashMap();
        this.argumentValues.put("empId", Integer.valueOf(i));
    }

    /**
     * Only the first argument matters; the marker parameter is ignored and may be null.
     */
    public MoreNavGraphDirections$ActionToAttendanceFragment(int i, MoreNavGraphDirections$1 ignored) {
        this(i);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The Bundle key is the same string as the map key, so whoever reads the Bundle finds the
        // value under empId.
        if (this.argumentValues.containsKey("empId")) {
            bundle.putInt("empId", ((Integer) this.argumentValues.get("empId")).intValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_attendance_fragment;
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
        MoreNavGraphDirections$ActionToAttendanceFragment moreNavGraphDirections$ActionToAttendanceFragment = (MoreNavGraphDirections$ActionToAttendanceFragment) obj;
        // A mismatch in key presence returns false before either getter is called.
        if (this.argumentValues.containsKey("empId") != moreNavGraphDirections$ActionToAttendanceFragment.argumentValues.containsKey("empId")) {
            return false;
        }
        if (getEmpId() != moreNavGraphDirections$ActionToAttendanceFragment.getEmpId()) {
            return false;
        }
        if (getActionId() != moreNavGraphDirections$ActionToAttendanceFragment.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: empId 0 gives 31 * 31 = 961, plus the action id.
        return ((getEmpId() + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActionToAttendanceFragment(actionId=");
        stringBuilder.append(getActionId());
        stringBuilder.append("){empId=");
        stringBuilder.append(getEmpId());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
