/*
 * Rebuilds a Request and a tab index from a navigation Bundle, reading the keys "request" and
 * "tabIndex" that ActionToWorkflow.getArguments writes. fromBundle is the only way to get an
 * instance; it throws when either key is missing, then the getters read the map it filled.
 */
package com.ellavia.more.request;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.more.Request;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class RequestWorkFlowFragmentArgs implements NavArgs {
    /**
     * Always holds both keys after fromBundle, though the request value may be null.
     */
    public final HashMap arguments = new HashMap();

    private RequestWorkFlowFragmentArgs() {
    }

    @SuppressWarnings("unused")
    public static RequestWorkFlowFragmentArgs fromBundle(Bundle bundle) {
        RequestWorkFlowFragmentArgs __result = new RequestWorkFlowFragmentArgs();
        bundle.setClassLoader(RequestWorkFlowFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("request")) {
            Request request;
            // Request's type is the same on every call, so this either always reads the value or
            // always throws UnsupportedOperationException; a stored null passes through, since
            // nothing here checks for it.
            if (Parcelable.class.isAssignableFrom(Request.class) || Serializable.class.isAssignableFrom(Request.class)) {
                request = (Request) bundle.get("request");
            } else {
                throw new UnsupportedOperationException(Request.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("request", request);
        } else {
            throw new IllegalArgumentException("Required argument \"request\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("tabIndex")) {
            int tabIndex;
            tabIndex = bundle.getInt("tabIndex");
            __result.arguments.put("tabIndex", tabIndex);
        } else {
            throw new IllegalArgumentException("Required argument \"tabIndex\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unused")
    public final Request getRequest() {
        return (Request) arguments.get("request");
    }

    @SuppressWarnings("unused")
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
        RequestWorkFlowFragmentArgs that = (RequestWorkFlowFragmentArgs) object;
        if (arguments.containsKey("request") != that.arguments.containsKey("request")) {
            return false;
        }
        // A null request equals only another null request; otherwise Request.equals decides.
        if (getRequest() != null ? !getRequest().equals(that.getRequest()) : that.getRequest() != null) {
            return false;
        }
        if (arguments.containsKey("tabIndex") != that.arguments.containsKey("tabIndex")) {
            return false;
        }
        if (getTabIndex() != that.getTabIndex()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: a null request and tab index 3 give 31, then 31 × 31 + 3 = 964.
        result = (31 * result) + (getRequest() != null ? getRequest().hashCode() : 0);
        result = (31 * result) + getTabIndex();
        return result;
    }

    @Override
    public final String toString() {
        return "RequestWorkFlowFragmentArgs{"
                + "request=" + getRequest()
                + ", tabIndex=" + getTabIndex()
                + "}";
    }
}
