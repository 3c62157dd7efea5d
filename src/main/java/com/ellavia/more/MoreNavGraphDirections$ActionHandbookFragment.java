/*
 * Describes one navigation action that carries a single int, the request type id, to its
 * destination. The constructor stores the value in argumentValues, getArguments copies it into a
 * Bundle, and getActionId supplies the action's resource id; a NavController uses that pair to
 * navigate. equals, hashCode and toString are built from the same stored value plus the action id.
 */
package com.ellavia.more;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class MoreNavGraphDirections$ActionHandbookFragment implements NavDirections {
    public final HashMap argumentValues;

    private MoreNavGraphDirections$ActionHandbookFragment(int i) {
        this.argumentValues = new HashMap();
        this.argumentValues.put("requestTypeId", Integer.valueOf(i));
    }

    /**
     * The second argument is never read and only selects this overload, so null is accepted.
     */
    public MoreNavGraphDirections$ActionHandbookFragment(int i, MoreNavGraphDirections$1 ignored) {
        this(i);
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so edits to the result do not reach argumentValues.
        Bundle bundle = new Bundle();
        if (this.argumentValues.containsKey("requestTypeId")) {
            bundle.putInt("requestTypeId", ((Integer) this.argumentValues.get("requestTypeId")).intValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_handbook_fragment;
    }

    public final int getRequestTypeId() {
        return ((Integer) this.argumentValues.get("requestTypeId")).intValue();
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
        MoreNavGraphDirections$ActionHandbookFragment moreNavGraphDirections$ActionHandbookFragment = (MoreNavGraphDirections$ActionHandbookFragment) obj;
        if (this.argumentValues.containsKey("requestTypeId") != moreNavGraphDirections$ActionHandbookFragment.argumentValues.containsKey("requestTypeId")) {
            return false;
        }
        // Unboxed ints are compared, so separate Integer objects holding equal values still match.
        if (getRequestTypeId() != moreNavGraphDirections$ActionHandbookFragment.getRequestTypeId()) {
            return false;
        }
        if (getActionId() != moreNavGraphDirections$ActionHandbookFragment.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: requestTypeId 4 gives (4 + 31) * 31 = 1085, and then the action id is added;
        // int overflow simply wraps.
        return ((getRequestTypeId() + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActionHandbookFragment(actionId=");
        stringBuilder.append(getActionId());
        stringBuilder.append("){requestTypeId=");
        stringBuilder.append(getRequestTypeId());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
