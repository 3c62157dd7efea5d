/*
 * Holds the navigation action R.id.action_to_activity_logs_dialog and its one required argument,
 * an InitiativeRequestDetail, as a NavDirections object. The public constructor rejects a null
 * detail and stores it in the arguments map under "initiativeDetail". getArguments copies that
 * entry into a Bundle, and getInitiativeDetail, equals, hashCode and toString all read the same
 * entry. Two instances are equal when their details are equal and their action ids match.
 */
package com.ellavia.more.galvotro;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.InitiativeRequestDetail;

import java.io.Serializable;
import java.util.HashMap;

public class GoalsInitiativeFragmentDirections$ActionToActivityLogsDialog implements NavDirections {
    /**
     * Arguments keyed by name in a raw map, so every read casts; the string "initiativeDetail"
     * must be spelled the same in each method or lookups return null.
     */
    public final HashMap arguments = new HashMap();

    private GoalsInitiativeFragmentDirections$ActionToActivityLogsDialog(InitiativeRequestDetail initiativeDetail) {
        if (initiativeDetail == null) {
            throw new IllegalArgumentException("Argument \"initiativeDetail\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("initiativeDetail", initiativeDetail);
    }

    /**
     * The marker argument is never read and may be null; it only keeps this public signature apart
     * from the private one, which still does the null check.
     */
    public GoalsInitiativeFragmentDirections$ActionToActivityLogsDialog(InitiativeRequestDetail initiativeDetail,
            GoalsInitiativeFragmentDirections$ConstructorMarker marker) {
        this(initiativeDetail);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("initiativeDetail")) {
            InitiativeRequestDetail initiativeDetail = (InitiativeRequestDetail) arguments.get("initiativeDetail");
            // Both isAssignableFrom checks test the declared class, not the value, so a non-null
            // detail takes the same branch on every call; a null value goes to putParcelable,
            // since Class.cast(null) returns null.
            if (Parcelable.class.isAssignableFrom(InitiativeRequestDetail.class) || initiativeDetail == null) {
                __result.putParcelable("initiativeDetail", Parcelable.class.cast(initiativeDetail));
            } else if (Serializable.class.isAssignableFrom(InitiativeRequestDetail.class)) {
                __result.putSerializable("initiativeDetail", Serializable.class.cast(initiativeDetail));
            } else {
                throw new UnsupportedOperationException(InitiativeRequestDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_activity_logs_dialog;
    }

    @SuppressWarnings("unchecked")
    public final InitiativeRequestDetail getInitiativeDetail() {
        return (InitiativeRequestDetail) arguments.get("initiativeDetail");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GoalsInitiativeFragmentDirections$ActionToActivityLogsDialog that = (GoalsInitiativeFragmentDirections$ActionToActivityLogsDialog) object;
        if (arguments.containsKey("initiativeDetail") != that.arguments.containsKey("initiativeDetail")) {
            return false;
        }
        // Null-safe comparison: two nulls match, a null and a non-null do not, and otherwise the
        // detail's own equals decides.
        if (getInitiativeDetail() != null ? !getInitiativeDetail().equals(that.getInitiativeDetail()) : that.getInitiativeDetail() != null) {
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
        // Example: with detail hash h and action id a the result is 31*(31*1+h)+a = 961+31h+a,
        // wrapping on int overflow; it uses the same two values as equals.
        result = 31 * result + (getInitiativeDetail() != null ? getInitiativeDetail().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionToActivityLogsDialog(actionId=" + getActionId() + "){"
                + "initiativeDetail=" + getInitiativeDetail()
                + "}";
    }
}
