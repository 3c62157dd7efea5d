/*
 * Reads the required InitiativeRequestDetail navigation argument from a Bundle into a name-keyed
 * map. fromBundle throws IllegalArgumentException for a missing or null value and
 * UnsupportedOperationException when the type fails the serialization check. The remaining methods
 * read only that stored detail.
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

public class ViewFeedbackDialogArgs implements NavArgs {
    /**
     * The single entry is stored under the key "initiativeDetail", the same name used for the
     * Bundle lookup.
     */
    public final HashMap arguments;

    /**
     * Reachable only through fromBundle, so the map always holds the detail.
     */
    private ViewFeedbackDialogArgs() {
        arguments = new HashMap();
    }

    public static ViewFeedbackDialogArgs fromBundle(Bundle bundle) {
        ViewFeedbackDialogArgs __result = new ViewFeedbackDialogArgs();
        if (ToStringHelper.hasArgument(ViewFeedbackDialogArgs.class,bundle,"initiativeDetail")) {
        // Runs on each call and throws when the class is neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(InitiativeRequestDetail.class) &&
                !Serializable.class.isAssignableFrom(InitiativeRequestDetail.class)) {
            throw new UnsupportedOperationException(ToStringHelper.appendTypeRequirement(InitiativeRequestDetail.class,new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        InitiativeRequestDetail initiativeDetail;
            // Casting a value of another type throws ClassCastException before the null check is
            // reached.
            initiativeDetail = bundle.get("initiativeDetail") == null ? null : (InitiativeRequestDetail) bundle.get("initiativeDetail");
            // Rejects a key that exists but holds null, which the presence check above lets
            // through.
            if (initiativeDetail == null) {
                throw new IllegalArgumentException("Argument \"initiativeDetail\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("initiativeDetail",initiativeDetail);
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
        ViewFeedbackDialogArgs that = (ViewFeedbackDialogArgs) object;
        // Key presence is compared first, so an instance without the key cannot equal one that has
        // it.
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
        // A null detail gives 31 * 1 + 0 = 31; any other gives 31 plus its hashCode.
        result = 31 * result + (getInitiativeDetail() != null ? getInitiativeDetail().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Appends the class-name prefix, the detail text and a closing brace.
        return UiHelpers.newBuilderWith("ViewFeedbackDialogArgs{"
                + "initiativeDetail=")
                .append(getInitiativeDetail())
                .append("}")
                .toString();
    }
}
