/*
 * Unpacks the required InitiativeRequestDetail navigation argument from a Bundle and keeps it in a
 * name-keyed map. fromBundle checks the type, rejects a missing or null value, and only then
 * stores it. The getter casts the map entry back, and the value methods compare, hash and print
 * that single entry.
 */
package com.ellavia.more.galvotro;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;
import com.ellavia.domain.model.more.InitiativeRequestDetail;
import viewmodels.ToStringHelper;

import java.io.Serializable;
import java.util.HashMap;

public class RequestFeedBackDialogArgs implements NavArgs {
    /**
     * Filled only by fromBundle; the getter returns null for a key that is absent.
     */
    public final HashMap arguments;

    /**
     * No public constructor, so each instance passes the checks in fromBundle.
     */
    private RequestFeedBackDialogArgs() {
        arguments = new HashMap();
    }

    public static RequestFeedBackDialogArgs fromBundle(Bundle bundle) {
        RequestFeedBackDialogArgs __result = new RequestFeedBackDialogArgs();
        if (ToStringHelper.hasArgument(RequestFeedBackDialogArgs.class, bundle,"initiativeDetail")) {
        // Tests only the two interfaces on the class and throws UnsupportedOperationException if
        // both are missing.
        if (!Parcelable.class.isAssignableFrom(InitiativeRequestDetail.class) &&
                !Serializable.class.isAssignableFrom(InitiativeRequestDetail.class)) {
            throw new UnsupportedOperationException(ToStringHelper.appendTypeRequirement(InitiativeRequestDetail.class,new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        InitiativeRequestDetail initiativeDetail;
            // The value is read twice; any object that is not an InitiativeRequestDetail causes a
            // ClassCastException at the cast.
            initiativeDetail = bundle.get("initiativeDetail") == null ? null : (InitiativeRequestDetail) bundle.get("initiativeDetail");
            // A key that maps to null counts as present, so it needs this check apart from the
            // missing-key branch.
            if (initiativeDetail == null) {
                throw new IllegalArgumentException("Argument \"initiativeDetail\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("initiativeDetail", initiativeDetail);
        } else {
            throw new IllegalArgumentException("Required argument \"initiativeDetail\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final InitiativeRequestDetail getInitiativeDetail() {
        return (InitiativeRequestDetail)arguments.get("initiativeDetail");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RequestFeedBackDialogArgs that = (RequestFeedBackDialogArgs) object;
        // Compares whether each side has the key before comparing the values.
        if (arguments.containsKey("initiativeDetail") != that.arguments.containsKey("initiativeDetail")) {
            return false;
        }
        if (getInitiativeDetail() != null ? !getInitiativeDetail().equals(that.getInitiativeDetail()) : that.getInitiativeDetail() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Gives 31 for a null detail, else 31 + detail.hashCode(); equal details therefore give
        // equal hashes.
        result = 31 * result + (getInitiativeDetail() != null ? getInitiativeDetail().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The result has the class-name prefix, then the detail text, then a closing brace.
        return UiHelpers.newBuilderWith("RequestFeedBackDialogArgs{"
                + "initiativeDetail=")
                .append(getInitiativeDetail())
                .append("}")
                .toString();
    }
}
