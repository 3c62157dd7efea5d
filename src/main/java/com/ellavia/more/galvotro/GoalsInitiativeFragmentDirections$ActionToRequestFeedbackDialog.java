/*
 * Defines the navigation action R.id.action_to_request_feedback_dialog together with its one
 * non-null argument, an InitiativeRequestDetail. A caller builds it through the public
 * constructor. Navigation then reads getActionId and getArguments, and getArguments decides at
 * call time how to put the detail into the Bundle. equals and hashCode rely on both the detail and
 * the action id, and toString prints them.
 */
package com.ellavia.more.galvotro;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.InitiativeRequestDetail;

import java.io.Serializable;
import java.util.HashMap;

public class GoalsInitiativeFragmentDirections$ActionToRequestFeedbackDialog implements NavDirections {
    /**
     * Every method reads entries from this map by name; in this code the constructor is the only
     * place that writes to it.
     */
    public final HashMap arguments = new HashMap();

    private GoalsInitiativeFragmentDirections$ActionToRequestFeedbackDialog(InitiativeRequestDetail initiativeDetail) {
        if (initiativeDetail == null) {
            // Guard for the required argument; the message names the argument that was null.
            throw new IllegalArgumentException("Argument \"initiativeDetail\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("initiativeDetail", initiativeDetail);
    }

    public GoalsInitiativeFragmentDirections$ActionToRequestFeedbackDialog(InitiativeRequestDetail initiativeDetail,
            GoalsInitiativeFragmentDirections$ConstructorMarker marker) {
        this(initiativeDetail);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("initiativeDetail")) {
            InitiativeRequestDetail initiativeDetail = (InitiativeRequestDetail) arguments.get("initiativeDetail");
            // Only the declared class is inspected. If it implements Parcelable the detail goes in
            // with putParcelable, else if it is Serializable it goes in with putSerializable, and
            // otherwise the call throws UnsupportedOperationException.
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
        return R.id.action_to_request_feedback_dialog;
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
        GoalsInitiativeFragmentDirections$ActionToRequestFeedbackDialog that = (GoalsInitiativeFragmentDirections$ActionToRequestFeedbackDialog) object;
        if (arguments.containsKey("initiativeDetail") != that.arguments.containsKey("initiativeDetail")) {
            return false;
        }
        // Defers to InitiativeRequestDetail.equals, so equality is only as strict as that class
        // defines it; two null details count as equal.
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
        // A null detail hashes as 0, so with action id a the result is 31*31 + a = 961 + a.
        result = 31 * result + (getInitiativeDetail() != null ? getInitiativeDetail().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionToRequestFeedbackDialog(actionId=" + getActionId() + "){"
                + "initiativeDetail=" + getInitiativeDetail()
                + "}";
    }
}
