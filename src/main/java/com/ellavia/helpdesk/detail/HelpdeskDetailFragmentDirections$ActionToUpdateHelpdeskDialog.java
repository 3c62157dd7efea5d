/*
 * Navigation action that carries one non-null helpdesk detail under the
 * action_to_update_helpdesk_dialog resource id. The value is checked for null when the action is
 * built and stored in the arguments map. getArguments packs it into a Bundle by its declared type,
 * and equals and hashCode compare the detail together with the action id.
 */
package com.ellavia.helpdesk.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.helpdesk.HelpdeskDetail;

import java.io.Serializable;
import java.util.HashMap;

public class HelpdeskDetailFragmentDirections$ActionToUpdateHelpdeskDialog implements NavDirections {
    /**
     * Public and mutable. Removing or nulling the entry bypasses the non-null check made in the
     * constructor.
     */
    public final HashMap<String, Object> arguments;

    private HelpdeskDetailFragmentDirections$ActionToUpdateHelpdeskDialog(@NonNull final HelpdeskDetail helpdeskDetail) {
        this.arguments = new HashMap<String, Object>();
        // The map is created before this check, so a rejected null leaves no half-built object
        // reachable, only the thrown exception.
        if (helpdeskDetail == null) {
            throw new IllegalArgumentException("Argument \"helpdeskDetail\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("helpdeskDetail", helpdeskDetail);
    }

    // The extra parameter only marks access from the enclosing directions class.
    public HelpdeskDetailFragmentDirections$ActionToUpdateHelpdeskDialog(@NonNull final HelpdeskDetail helpdeskDetail,
            final HelpdeskDetailFragmentDirections$1 syntheticAccess) {
        this(helpdeskDetail);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
        final Bundle __result = new Bundle();
        if (this.arguments.containsKey("helpdeskDetail")) {
            final HelpdeskDetail helpdeskDetail = (HelpdeskDetail) this.arguments.get("helpdeskDetail");
            // Because the constructor rejects null, the null half of this test can matter only if
            // the map was altered afterward.
            if (Parcelable.class.isAssignableFrom(HelpdeskDetail.class) || helpdeskDetail == null) {
                __result.putParcelable("helpdeskDetail", (Parcelable) Parcelable.class.cast(helpdeskDetail));
            }
            else if (Serializable.class.isAssignableFrom(HelpdeskDetail.class)) {
                __result.putSerializable("helpdeskDetail", (Serializable) Serializable.class.cast(helpdeskDetail));
            }
            else {
                throw new UnsupportedOperationException(HelpdeskDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_to_update_helpdesk_dialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HelpdeskDetail getHelpdeskDetail() {
        // Marked non-null, which holds only while the map still has the value the constructor
        // checked.
        return (HelpdeskDetail) this.arguments.get("helpdeskDetail");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HelpdeskDetailFragmentDirections$ActionToUpdateHelpdeskDialog that = (HelpdeskDetailFragmentDirections$ActionToUpdateHelpdeskDialog) object;
        // Presence is compared first, so an instance whose key was removed differs from one
        // holding a value.
        if (arguments.containsKey("helpdeskDetail") != that.arguments.containsKey("helpdeskDetail")) {
            return false;
        }
        if (getHelpdeskDetail() != null ? !getHelpdeskDetail().equals(that.getHelpdeskDetail()) : that.getHelpdeskDetail() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with a detail whose hashCode is 5, result is 31 + 5 = 36, then 36 * 31 = 1116
        // plus the action id.
        result = 31 * result + (getHelpdeskDetail() != null ? getHelpdeskDetail().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionToUpdateHelpdeskDialog(actionId=" + getActionId() + "){"
                + "helpdeskDetail=" + getHelpdeskDetail()
                + "}";
    }
}
