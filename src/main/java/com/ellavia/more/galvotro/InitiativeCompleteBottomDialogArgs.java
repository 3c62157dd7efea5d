/*
 * Holds the one navigation argument, a required InitiativeRequestDetail, read from a Bundle by
 * fromBundle. The value is kept in a map under its argument name, and the getter, equals, hashCode
 * and toString all read it back from there. fromBundle throws instead of returning a partial
 * object, so every instance holds a non-null detail.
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

public class InitiativeCompleteBottomDialogArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; the getter casts the value on the way out.
     */
    public final HashMap arguments;

    /**
     * Private, so fromBundle is the only way to get an instance.
     */
    private InitiativeCompleteBottomDialogArgs() {
        arguments = new HashMap();
    }

    public static InitiativeCompleteBottomDialogArgs fromBundle(Bundle bundle) {
        InitiativeCompleteBottomDialogArgs __result = new InitiativeCompleteBottomDialogArgs();
        if (ToStringHelper.hasArgument(InitiativeCompleteBottomDialogArgs.class,bundle,"initiativeDetail")) {
        // Checked on each call; it throws UnsupportedOperationException when the detail type
        // implements neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(InitiativeRequestDetail.class) &&
                !Serializable.class.isAssignableFrom(InitiativeRequestDetail.class)) {
            throw new UnsupportedOperationException(ToStringHelper.appendTypeRequirement(InitiativeRequestDetail.class,new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        InitiativeRequestDetail initiativeDetail;
            // A value of some other type under this key makes the cast throw ClassCastException.
            initiativeDetail = bundle.get("initiativeDetail") == null ? null : (InitiativeRequestDetail) bundle.get("initiativeDetail");
            // A key that is present but holds null is rejected with its own message, separate from
            // a missing key.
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
        InitiativeCompleteBottomDialogArgs that = (InitiativeCompleteBottomDialogArgs) object;
        // An instance that has the key never equals one that lacks it, even when both would return
        // null from the getter.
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
        // With a null detail the result is 31 * 1 + 0 = 31; otherwise it is 31 plus the detail's
        // hashCode.
        result = 31 * result + (getInitiativeDetail() != null ? getInitiativeDetail().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Appends the class-name prefix, the detail's own text and a closing brace, in that order.
        return UiHelpers.newBuilderWith("InitiativeCompleteBottomDialogArgs{"
                + "initiativeDetail=")
                .append(getInitiativeDetail())
                .append("}")
                .toString();
    }
}
