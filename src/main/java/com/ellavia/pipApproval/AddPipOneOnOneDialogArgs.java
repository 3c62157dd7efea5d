/*
 * Reads the required arguments isEdit and oneOnOneDetails from a Bundle into a map and exposes
 * them through typed getters. fromBundle checks isEdit first and lets
 * BindingHelpers.putAndContainsKey decide whether oneOnOneDetails is there. It throws
 * IllegalArgumentException naming whichever key fails. Only after both checks pass does it read
 * and store oneOnOneDetails.
 */
package com.ellavia.pipApproval;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.performance.OneOnOnePIP;

import java.io.Serializable;
import java.util.HashMap;

import app.ui.text.BindingHelpers;
import viewmodels.ToStringHelper;
import app.util.UiHelpers;

public class AddPipOneOnOneDialogArgs implements NavArgs {
    /**
     * This map is filled only by fromBundle, through the private constructor. The getters cast
     * values straight out of it.
     */
    public final HashMap arguments = new HashMap();


    @SuppressWarnings("unchecked")
    private AddPipOneOnOneDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static AddPipOneOnOneDialogArgs fromBundle(Bundle bundle) {
        AddPipOneOnOneDialogArgs __result = new AddPipOneOnOneDialogArgs();
        // isEdit is tested through ToStringHelper.hasArgument, not Bundle.containsKey. A false
        // result ends in the IllegalArgumentException below.
        if (ToStringHelper.hasArgument(AddPipOneOnOneDialogArgs.class, bundle, "isEdit")) {
            boolean isEdit;
            isEdit = bundle.getBoolean("isEdit");
            // stores isEdit and reports whether oneOnOneDetails is present
            if (!BindingHelpers.putAndContainsKey(isEdit, __result.arguments, "isEdit", bundle, "oneOnOneDetails")) {
                throw new IllegalArgumentException("Required argument \"oneOnOneDetails\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"isEdit\" is missing and does not have an android:defaultValue");
        }
        // Reached only when both presence checks have passed. A null value is stored unchanged,
        // because no null check follows.
        OneOnOnePIP oneOnOneDetails;
        // Checked before the read. If OneOnOnePIP were neither Parcelable nor Serializable, this
        // throws UnsupportedOperationException instead of reading the value.
        if (!Parcelable.class.isAssignableFrom(OneOnOnePIP.class) && !Serializable.class.isAssignableFrom(OneOnOnePIP.class)) {
            throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(OneOnOnePIP.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        oneOnOneDetails = (OneOnOnePIP) bundle.get("oneOnOneDetails");
        __result.arguments.put("oneOnOneDetails", oneOnOneDetails);
        return __result;
    }


    @SuppressWarnings("unchecked")
    public final boolean isEdit() {
        return (boolean) arguments.get("isEdit");
    }

    @SuppressWarnings("unchecked")
    public final OneOnOnePIP getOneOnOneDetails() {
        return (OneOnOnePIP) arguments.get("oneOnOneDetails");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AddPipOneOnOneDialogArgs that = (AddPipOneOnOneDialogArgs) object;
        if (arguments.containsKey("isEdit") != that.arguments.containsKey("isEdit")) {
            return false;
        }
        if (isEdit() != that.isEdit()) {
            return false;
        }
        if (arguments.containsKey("oneOnOneDetails") != that.arguments.containsKey("oneOnOneDetails")) {
            return false;
        }
        // Null-safe comparison: two null details are equal, but null against non-null is not.
        if (getOneOnOneDetails() != null ? !getOneOnOneDetails().equals(that.getOneOnOneDetails()) : that.getOneOnOneDetails() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: with isEdit false and oneOnOneDetails null, the first step gives 31*1+0 = 31
        // and the second gives 31*31+0 = 961.
        result = 31 * result + (isEdit() ? 1 : 0);
        result = 31 * result + (getOneOnOneDetails() != null ? getOneOnOneDetails().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints isEdit before oneOnOneDetails, the same order used by equals and hashCode.
        return UiHelpers.newBuilderWith("AddPipOneOnOneDialogArgs{"
                + "isEdit="
        )
        .append(isEdit())
        .append(", "
        )
        .append("oneOnOneDetails="
        )
        .append(getOneOnOneDetails())
        .append("}"
        )
        .toString();
    }

}
