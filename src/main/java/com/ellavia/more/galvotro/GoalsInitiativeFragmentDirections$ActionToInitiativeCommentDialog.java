/*
 * Wraps the navigation action R.id.action_to_initiative_comment_dialog and its single required
 * InitiativeRequestDetail argument behind the NavDirections interface. The constructor checks the
 * detail and stores it in a map keyed by name. getArguments turns that map into a Bundle when
 * asked. Equality, hashing and toString are built from the stored detail plus the action id.
 */
package com.ellavia.more.galvotro;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.InitiativeRequestDetail;

import java.io.Serializable;
import java.util.HashMap;

public class GoalsInitiativeFragmentDirections$ActionToInitiativeCommentDialog implements NavDirections {
    /**
     * Holds each argument under its declared name; readers cast on the way out because the map is
     * raw.
     */
    public final HashMap arguments = new HashMap();

    private GoalsInitiativeFragmentDirections$ActionToInitiativeCommentDialog(InitiativeRequestDetail initiativeDetail) {
        if (initiativeDetail == null) {
            throw new IllegalArgumentException("Argument \"initiativeDetail\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("initiativeDetail", initiativeDetail);
    }

    /**
     * Public way in for callers; the marker is ignored, so passing null for it is fine, and the
     * private constructor's null check still applies to the detail.
     */
    public GoalsInitiativeFragmentDirections$ActionToInitiativeCommentDialog(InitiativeRequestDetail initiativeDetail,
            GoalsInitiativeFragmentDirections$ConstructorMarker marker) {
        this(initiativeDetail);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("initiativeDetail")) {
            InitiativeRequestDetail initiativeDetail = (InitiativeRequestDetail) arguments.get("initiativeDetail");
            // The type tests depend only on InitiativeRequestDetail's class, so the branch is
            // fixed for that type; the extra null test sends a null value through putParcelable
            // rather than the Serializable path.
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
        return R.id.action_to_initiative_comment_dialog;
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
        GoalsInitiativeFragmentDirections$ActionToInitiativeCommentDialog that = (GoalsInitiativeFragmentDirections$ActionToInitiativeCommentDialog) object;
        // Key presence is compared first, because a missing key and a stored null both read back
        // as null through the getter.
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
        // With detail hash h and action id a the steps are 1, then 31+h, then 31*(31+h)+a; a null
        // detail adds 0.
        result = 31 * result + (getInitiativeDetail() != null ? getInitiativeDetail().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionToInitiativeCommentDialog(actionId=" + getActionId() + "){"
                + "initiativeDetail=" + getInitiativeDetail()
                + "}";
    }
}
