/*
 * Packages a Request and a tab index as a navigation action: the constructor stores both in a map,
 * getArguments copies them into a Bundle under "request" and "tabIndex", and getActionId names the
 * action. RequestWorkFlowFragmentArgs.fromBundle reads the same two keys back. Equality and
 * hashing cover both values plus the action id.
 */
package com.ellavia.more.request;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.Request;

import java.io.Serializable;
import java.util.HashMap;

public class MoreRequestFragmentDirections$ActionToWorkflow implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor fills both keys, so the getters' unboxing
     * never meets a missing entry.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private MoreRequestFragmentDirections$ActionToWorkflow(Request request, int tabIndex) {
        arguments.put("request", request);
        arguments.put("tabIndex", tabIndex);
    }

    /**
     * Takes an extra argument of the empty marker type and forwards to the private constructor;
     * the marker's value is ignored.
     */
    public MoreRequestFragmentDirections$ActionToWorkflow(Request request, int tabIndex,
                                                          MoreRequestFragmentDirections$1 marker) {
        this(request, tabIndex);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("request")) {
            Request request = (Request) arguments.get("request");
            // Request's type never changes, so the same branch runs on every call, except that a
            // null request always takes the Parcelable branch; a type that is neither kind throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Request.class) || request == null) {
                __result.putParcelable("request", Parcelable.class.cast(request));
            } else if (Serializable.class.isAssignableFrom(Request.class)) {
                __result.putSerializable("request", Serializable.class.cast(request));
            } else {
                throw new UnsupportedOperationException(Request.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("tabIndex")) {
            int tabIndex = (int) arguments.get("tabIndex");
            __result.putInt("tabIndex", tabIndex);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_workflow;
    }

    @SuppressWarnings("unchecked")
    public final Request getRequest() {
        return (Request) arguments.get("request");
    }

    @SuppressWarnings("unchecked")
    public final int getTabIndex() {
        return (int) arguments.get("tabIndex");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MoreRequestFragmentDirections$ActionToWorkflow that = (MoreRequestFragmentDirections$ActionToWorkflow) object;
        if (arguments.containsKey("request") != that.arguments.containsKey("request")) {
            return false;
        }
        if (getRequest() != null ? !getRequest().equals(that.getRequest()) : that.getRequest() != null) {
            return false;
        }
        if (arguments.containsKey("tabIndex") != that.arguments.containsKey("tabIndex")) {
            return false;
        }
        if (getTabIndex() != that.getTabIndex()) {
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
        result = (31 * result) + (getRequest() != null ? getRequest().hashCode() : 0);
        // Example: with a null request and tab index 2, result runs 1, 31, 963, then 31 × 963 =
        // 29853 plus the action id.
        result = (31 * result) + getTabIndex();
        result = (31 * result) + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionToWorkflow(actionId=" + getActionId() + "){"
                + "request=" + getRequest()
                + ", tabIndex=" + getTabIndex()
                + "}";
    }
}
