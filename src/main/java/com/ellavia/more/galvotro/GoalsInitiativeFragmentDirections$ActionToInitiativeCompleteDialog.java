/*
 * Describes the navigation step to R.id.action_to_initiative_complete_dialog, which carries one
 * non-null InitiativeRequestDetail. The detail sits in a map from construction onward.
 * getArguments writes it into a Bundle, choosing putParcelable or putSerializable from the
 * detail's declared type. equals and hashCode combine the detail with the action id, and toString
 * prints both.
 */
package com.ellavia.more.galvotro;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.InitiativeRequestDetail;

import java.io.Serializable;
import java.util.HashMap;

public class GoalsInitiativeFragmentDirections$ActionToInitiativeCompleteDialog implements NavDirections {
    /**
     * Argument store; the constructor writes "initiativeDetail" once, and the getter and the
     * Bundle conversion look it up by that exact string.
     */
    public final HashMap arguments = new HashMap();

    private GoalsInitiativeFragmentDirections$ActionToInitiativeCompleteDialog(InitiativeRequestDetail initiativeDetail) {
        // Fails fast on null, so an instance built through the constructors holds a real detail
        // unless the public map is later changed.
        if (initiativeDetail == null) {
            throw new IllegalArgumentException("Argument \"initiativeDetail\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("initiativeDetail", initiativeDetail);
    }

    public GoalsInitiativeFragmentDirections$ActionToInitiativeCompleteDialog(InitiativeRequestDetail initiativeDetail,
            GoalsInitiativeFragmentDirections$ConstructorMarker marker) {
        this(initiativeDetail);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("initiativeDetail")) {
            InitiativeRequestDetail initiativeDetail = (InitiativeRequestDetail) arguments.get("initiativeDetail");
            // Parcelable wins if the class implements it, Serializable is the fallback, and
            // anything else throws; because only the class is tested, a non-null value takes the
            // same branch every time.
            if (Parcelable.class.isAssignableFrom(InitiativeRequestDetail.class) || initiativeDetail == null) {
                __result.putParcelable("initiativeDetail", Parcelable.class.cast(initiativeDetail));
            } else if (Serializable.class.isAssignableFrom(InitiativeRequestDetail.class)) {
                __result.putSerializable("initiativeDetail", Serializable.class.cast(initiativeDetail));
            } else {
                // Signals a detail type that a Bundle cannot carry, and this happens when the
                // arguments are requested, not when the object is built.
                throw new UnsupportedOperationException(InitiativeRequestDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_initiative_complete_dialog;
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
        GoalsInitiativeFragmentDirections$ActionToInitiativeCompleteDialog that = (GoalsInitiativeFragmentDirections$ActionToInitiativeCompleteDialog) object;
        if (arguments.containsKey("initiativeDetail") != that.arguments.containsKey("initiativeDetail")) {
            return false;
        }
        // A null detail equals only another null detail; otherwise InitiativeRequestDetail.equals
        // decides.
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
        // Example: detail hash 10 and action id a give 31*(31+10)+a = 1271+a.
        result = 31 * result + (getInitiativeDetail() != null ? getInitiativeDetail().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionToInitiativeCompleteDialog(actionId=" + getActionId() + "){"
                + "initiativeDetail=" + getInitiativeDetail()
                + "}";
    }
}
