/*
 * Represents a navigation action that passes one employee id, stored under the key empId, to its
 * target. The value is boxed into argumentValues at construction and read back by every other
 * method. getArguments turns it into the Bundle a NavController delivers with this action's
 * resource id, and value equality depends on both the id and that action id.
 */
package com.ellavia.more;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class MoreNavGraphDirections$ActionToAssetsFragment implements NavDirections {
    /**
     * Maps argument names to boxed values; after construction it holds only the empId entry.
     */
    public final HashMap argumentValues;

    private MoreNavGraphDirections$ActionToAssetsFragment(int i) {
        this.argumentValues = new HashMap();
        this.argumentValues.put("empId", Integer.valueOf(i));
    }

    public MoreNavGraphDirections$ActionToAssetsFragment(int i, MoreNavGraphDirections$1 ignored) {
        this(i);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The constructor always adds empId, so this branch runs for any instance created through
        // it.
        if (this.argumentValues.containsKey("empId")) {
            bundle.putInt("empId", ((Integer) this.argumentValues.get("empId")).intValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_assets_fragment;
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
        MoreNavGraphDirections$ActionToAssetsFragment moreNavGraphDirections$ActionToAssetsFragment = (MoreNavGraphDirections$ActionToAssetsFragment) obj;
        if (this.argumentValues.containsKey("empId") != moreNavGraphDirections$ActionToAssetsFragment.argumentValues.containsKey("empId")) {
            return false;
        }
        if (getEmpId() != moreNavGraphDirections$ActionToAssetsFragment.getEmpId()) {
            return false;
        }
        if (getActionId() != moreNavGraphDirections$ActionToAssetsFragment.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: empId 10 gives (10 + 31) * 31 = 1271, plus the action id. Equal objects share
        // both terms, so their hashes match.
        return ((getEmpId() + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Produces text such as ActionToAssetsFragment(actionId=<id>){empId=10}.
        stringBuilder.append("ActionToAssetsFragment(actionId=");
        stringBuilder.append(getActionId());
        stringBuilder.append("){empId=");
        stringBuilder.append(getEmpId());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
