/*
 * Packages one int, empId, as the argument of a single navigation action. The id is put into
 * argumentValues once and then read from there by getArguments, which builds a Bundle for the
 * NavController. It is also read by getEmpId and by the equality, hash and string methods, each of
 * which combines it with the action resource id from getActionId.
 */
package com.ellavia.more;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class MoreNavGraphDirections$ActionToJobFragment implements NavDirections {
    /**
     * Boxed argument values keyed by name; the constructor writes the empId entry.
     */
    public final HashMap argumentValues;

    private MoreNavGraphDirections$ActionToJobFragment(int i) {
        this.argumentValues = new HashMap();
        this.argumentValues.put("empId", Integer.valueOf(i));
    }

    /**
     * The second argument is never used, so null may be passed for it.
     */
    public MoreNavGraphDirections$ActionToJobFragment(int i, MoreNavGraphDirections$1 ignored) {
        this(i);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Copies the stored value into a new Bundle on each call.
        if (this.argumentValues.containsKey("empId")) {
            bundle.putInt("empId", ((Integer) this.argumentValues.get("empId")).intValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_job_fragment;
    }

    public final int getEmpId() {
        // Unboxes the Integer that the constructor stored under empId.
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
        MoreNavGraphDirections$ActionToJobFragment moreNavGraphDirections$ActionToJobFragment = (MoreNavGraphDirections$ActionToJobFragment) obj;
        if (this.argumentValues.containsKey("empId") != moreNavGraphDirections$ActionToJobFragment.argumentValues.containsKey("empId")) {
            return false;
        }
        // Compares the unboxed ints, not Integer references.
        if (getEmpId() != moreNavGraphDirections$ActionToJobFragment.getEmpId()) {
            return false;
        }
        if (getActionId() != moreNavGraphDirections$ActionToJobFragment.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: empId 100 gives (100 + 31) * 31 = 4061, then the action id is added; int
        // overflow wraps.
        return ((getEmpId() + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Yields text like ActionToJobFragment(actionId=<id>){empId=100}.
        stringBuilder.append("ActionToJobFragment(actionId=");
        stringBuilder.append(getActionId());
        stringBuilder.append("){empId=");
        stringBuilder.append(getEmpId());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
