/*
 * Carries an employee id, under the key empId, for a single navigation action. The id is stored
 * once in argumentValues, returned as a fresh Bundle by getArguments, and paired with this
 * action's resource id by getActionId, which is what a NavController navigates with. equals,
 * hashCode and toString all derive from that id and the action id.
 */
package com.ellavia.more;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class MoreNavGraphDirections$ActionToGeoLocationsFragment implements NavDirections {
    /**
     * After construction it contains exactly one entry, empId, boxed as an Integer.
     */
    public final HashMap argumentValues;

    private MoreNavGraphDirections$ActionToGeoLocationsFragment(int i) {
        this.argumentValues = new HashMap();
        this.argumentValues.put("empId", Integer.valueOf(i));
    }

    /**
     * The marker argument is not read; any value, including null, selects this constructor.
     */
    public MoreNavGraphDirections$ActionToGeoLocationsFragment(int i, MoreNavGraphDirections$1 ignored) {
        this(i);
    }

    @Override
    public final Bundle getArguments() {
        // Each call builds a new Bundle, so callers may modify it without affecting this object.
        Bundle bundle = new Bundle();
        if (this.argumentValues.containsKey("empId")) {
            bundle.putInt("empId", ((Integer) this.argumentValues.get("empId")).intValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_geo_locations_fragment;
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
        MoreNavGraphDirections$ActionToGeoLocationsFragment moreNavGraphDirections$ActionToGeoLocationsFragment = (MoreNavGraphDirections$ActionToGeoLocationsFragment) obj;
        if (this.argumentValues.containsKey("empId") != moreNavGraphDirections$ActionToGeoLocationsFragment.argumentValues.containsKey("empId")) {
            return false;
        }
        // The unboxed values are compared with !=, so equal ints held in different Integer objects
        // still pass.
        if (getEmpId() != moreNavGraphDirections$ActionToGeoLocationsFragment.getEmpId()) {
            return false;
        }
        if (getActionId() != moreNavGraphDirections$ActionToGeoLocationsFragment.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: empId -31 gives (-31 + 31) * 31 = 0, so the hash equals the action id alone.
        return ((getEmpId() + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActionToGeoLocationsFragment(actionId=");
        stringBuilder.append(getActionId());
        stringBuilder.append("){empId=");
        stringBuilder.append(getEmpId());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
