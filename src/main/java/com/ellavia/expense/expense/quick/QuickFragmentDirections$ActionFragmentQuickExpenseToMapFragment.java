/*
 * Describes the navigation from the quick-expense screen to the map screen. It holds one
 * LocationDetail in a key-to-value map and, when asked, reports the action's resource id and packs
 * the value into a Bundle. equals and hashCode compare the stored value together with the action
 * id, so two instances with equal locations are interchangeable.
 */
package com.ellavia.expense.expense.quick;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.expense.expense.model.LocationDetail;

import java.io.Serializable;
import java.util.HashMap;

public class QuickFragmentDirections$ActionFragmentQuickExpenseToMapFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    private QuickFragmentDirections$ActionFragmentQuickExpenseToMapFragment(LocationDetail locationDetail) {
        // Stored without a null check, so the key is always present and a null location is carried
        // through as a null entry.
        arguments.put("locationDetail", locationDetail);
    }

    // The extra parameter only marks this constructor as reachable from the enclosing directions class.
    public QuickFragmentDirections$ActionFragmentQuickExpenseToMapFragment(LocationDetail locationDetail,
            QuickFragmentDirections$1 marker) {
        this(locationDetail);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("locationDetail")) {
            LocationDetail locationDetail = (LocationDetail) arguments.get("locationDetail");
            // The null test lets a null value take the Parcelable branch whatever LocationDetail
            // implements, so a null is written under the key instead of throwing.
            if (Parcelable.class.isAssignableFrom(LocationDetail.class) || locationDetail == null) {
                __result.putParcelable("locationDetail", (Parcelable) Parcelable.class.cast(locationDetail));
            } else if (Serializable.class.isAssignableFrom(LocationDetail.class)) {
                __result.putSerializable("locationDetail", (Serializable) Serializable.class.cast(locationDetail));
            } else {
                throw new UnsupportedOperationException(LocationDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_fragment_quick_expense_to_mapFragment;
    }

    @SuppressWarnings("unchecked")
    public final LocationDetail getLocationDetail() {
        return (LocationDetail) arguments.get("locationDetail");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        QuickFragmentDirections$ActionFragmentQuickExpenseToMapFragment that = (QuickFragmentDirections$ActionFragmentQuickExpenseToMapFragment) object;
        if (arguments.containsKey("locationDetail") != that.arguments.containsKey("locationDetail")) {
            return false;
        }
        if (getLocationDetail() != null ? !getLocationDetail().equals(that.getLocationDetail()) : that.getLocationDetail() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: a null location gives 31*1+0 = 31, then 31*31 = 961 plus the action id; a
        // non-null one adds 31 times its hash, and int overflow wraps silently.
        result = 31 * result + (getLocationDetail() != null ? getLocationDetail().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionFragmentQuickExpenseToMapFragment(actionId=" + getActionId() + "){"
                + "locationDetail=" + getLocationDetail()
                + "}";
    }
}
