/*
 * Reads the two required arguments, velvaTix and isEdit, from a Bundle into a map and exposes them
 * through typed getters. The constructor is private, so fromBundle is the only way to build an
 * instance, and it throws IllegalArgumentException if either key is absent. equals, hashCode and
 * toString all go through the getters, so they compare, hash and print the same values.
 */
package com.ellavia.pipApproval;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.performance.InitiativePIP;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class AddPipInitiativeDialogArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. fromBundle puts both keys before returning, and the unboxing
     * getter isEdit depends on that.
     */
    public final HashMap arguments = new HashMap();


    @SuppressWarnings("unchecked")
    private AddPipInitiativeDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static AddPipInitiativeDialogArgs fromBundle(Bundle bundle) {
        AddPipInitiativeDialogArgs __result = new AddPipInitiativeDialogArgs();
        if (ToStringHelper.hasArgument(AddPipInitiativeDialogArgs.class, bundle, "velvaTix")) {
            InitiativePIP velvaTix;
            // The type check runs before the value is read. If InitiativePIP were neither
            // Parcelable nor Serializable, UnsupportedOperationException is thrown.
            if (!Parcelable.class.isAssignableFrom(InitiativePIP.class) && !Serializable.class.isAssignableFrom(InitiativePIP.class)) {
                throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(InitiativePIP.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // If the key is present but maps to null, velvaTix is stored as null, because there is
            // no non-null check here.
            velvaTix = (InitiativePIP) bundle.get("velvaTix");
            __result.arguments.put("velvaTix", velvaTix);
        } else {
            throw new IllegalArgumentException("Required argument \"velvaTix\" is missing and does not have an android:defaultValue");
        }
        // Unlike velvaTix, isEdit is tested with plain containsKey. If it is absent, this throws
        // rather than defaulting to false.
        if (bundle.containsKey("isEdit")) {
            boolean isEdit;
            isEdit = bundle.getBoolean("isEdit");
            __result.arguments.put("isEdit", isEdit);
        } else {
            throw new IllegalArgumentException("Required argument \"isEdit\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }


    @SuppressWarnings("unchecked")
    public final InitiativePIP getVelvaTix() {
        return (InitiativePIP) arguments.get("velvaTix");
    }

    @SuppressWarnings("unchecked")
    public final boolean isEdit() {
        return (boolean) arguments.get("isEdit");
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
        AddPipInitiativeDialogArgs that = (AddPipInitiativeDialogArgs) object;
        if (arguments.containsKey("velvaTix") != that.arguments.containsKey("velvaTix")) {
            return false;
        }
        // Null-safe comparison: two null velvaTix values count as equal, while a null and non-null
        // pair does not.
        if (getVelvaTix() != null ? !getVelvaTix().equals(that.getVelvaTix()) : that.getVelvaTix() != null) {
            return false;
        }
        if (arguments.containsKey("isEdit") != that.arguments.containsKey("isEdit")) {
            return false;
        }
        if (isEdit() != that.isEdit()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: with velvaTix null and isEdit true, the first step gives 31*1+0 = 31 and the
        // second gives 31*31+1 = 962.
        result = 31 * result + (getVelvaTix() != null ? getVelvaTix().hashCode() : 0);
        result = 31 * result + (isEdit() ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Appends velvaTix and then isEdit, separated by a comma and space, and closes with a
        // brace.
        return UiHelpers.newBuilderWith("AddPipInitiativeDialogArgs{"
                + "velvaTix="
        )
        .append(getVelvaTix())
        .append(", "
        )
        .append("isEdit="
        )
        .append(isEdit())
        .append("}"
        )
        .toString();
    }

}
