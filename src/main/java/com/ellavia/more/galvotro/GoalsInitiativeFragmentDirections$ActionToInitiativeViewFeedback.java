/*
 * Bundles the navigation action R.id.action_to_initiative_view_feedback with a required
 * InitiativeRequestDetail and exposes them as NavDirections. The detail comes in through the
 * public constructor and sits in the arguments map. It leaves through getArguments as a Parcelable
 * or Serializable Bundle entry. The getter and the equality, hash and text methods read that same
 * map entry.
 */
package com.ellavia.more.galvotro;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.InitiativeRequestDetail;

import java.io.Serializable;
import java.util.HashMap;

public class GoalsInitiativeFragmentDirections$ActionToInitiativeViewFeedback implements NavDirections {
    /**
     * Raw map from argument name to value; each read casts back to InitiativeRequestDetail.
     */
    public final HashMap arguments = new HashMap();

    private GoalsInitiativeFragmentDirections$ActionToInitiativeViewFeedback(InitiativeRequestDetail initiativeDetail) {
        // Rejecting null here means getInitiativeDetail returns a non-null value, as long as the
        // public map is not changed afterwards.
        if (initiativeDetail == null) {
            throw new IllegalArgumentException("Argument \"initiativeDetail\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("initiativeDetail", initiativeDetail);
    }

    /**
     * Hands off to the private constructor; the marker only tells the two signatures apart and is
     * not used.
     */
    public GoalsInitiativeFragmentDirections$ActionToInitiativeViewFeedback(InitiativeRequestDetail initiativeDetail,
            GoalsInitiativeFragmentDirections$ConstructorMarker marker) {
        this(initiativeDetail);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("initiativeDetail")) {
            InitiativeRequestDetail initiativeDetail = (InitiativeRequestDetail) arguments.get("initiativeDetail");
            // Class.cast(null) returns null, so a null value is stored as a null Parcelable entry
            // instead of reaching the type error.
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
        return R.id.action_to_initiative_view_feedback;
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
        GoalsInitiativeFragmentDirections$ActionToInitiativeViewFeedback that = (GoalsInitiativeFragmentDirections$ActionToInitiativeViewFeedback) object;
        // The key's presence must agree before the values are compared, because the getter cannot
        // tell a missing key from a stored null.
        if (arguments.containsKey("initiativeDetail") != that.arguments.containsKey("initiativeDetail")) {
            return false;
        }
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
        // For a detail hashing to h and action id a the result is 961 + 31*h + a in int
        // arithmetic.
        result = 31 * result + (getInitiativeDetail() != null ? getInitiativeDetail().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionToInitiativeViewFeedback(actionId=" + getActionId() + "){"
                + "initiativeDetail=" + getInitiativeDetail()
                + "}";
    }
}
