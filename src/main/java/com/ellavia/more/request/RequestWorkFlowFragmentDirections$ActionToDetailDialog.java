/*
 * Carries a non-null RequestWorkFlow array as a navigation action: the constructor stores it,
 * getArguments writes it with putParcelableArray under "details", and
 * RequestWorkFlowDetailDialogArgs.fromBundle reads it back into a typed array.
 */
package com.ellavia.more.request;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.RequestWorkFlow;

import java.util.Arrays;
import java.util.HashMap;

public class RequestWorkFlowFragmentDirections$ActionToDetailDialog implements NavDirections {
    /**
     * Always holds the "details" key with a non-null array, set in the constructor.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private RequestWorkFlowFragmentDirections$ActionToDetailDialog(RequestWorkFlow[] details) {
        // Rejecting null here matches fromBundle, which also throws on a null array, so a built
        // action always has a value to write.
        if (details == null) {
            throw new IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.");
        }
        arguments.put("details", details);
    }

    /**
     * Forwards to the private constructor; the marker argument is ignored.
     */
    public RequestWorkFlowFragmentDirections$ActionToDetailDialog(RequestWorkFlow[] details,
                                                                  RequestWorkFlowFragmentDirections$1 marker) {
        this(details);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("details")) {
            RequestWorkFlow[] details = (RequestWorkFlow[]) arguments.get("details");
            // putParcelableArray accepts RequestWorkFlow[] only because RequestWorkFlow is a
            // Parcelable type, which the compiler checks.
            __result.putParcelableArray("details", details);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_detail_dialog;
    }

    @SuppressWarnings("unchecked")
    public final RequestWorkFlow[] getDetails() {
        return (RequestWorkFlow[]) arguments.get("details");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RequestWorkFlowFragmentDirections$ActionToDetailDialog that = (RequestWorkFlowFragmentDirections$ActionToDetailDialog) object;
        if (arguments.containsKey("details") != that.arguments.containsKey("details")) {
            return false;
        }
        if (getDetails() != null ? !getDetails().equals(that.getDetails()) : that.getDetails() != null) {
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
        // Example: an empty array hashes to 1, so result is 31 + 1 = 32, then 32 × 31 = 992 plus
        // the action id.
        result = (31 * result) + Arrays.hashCode(getDetails());
        result = (31 * result) + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionToDetailDialog(actionId=" + getActionId() + "){"
                + "details=" + getDetails()
                + "}";
    }
}
