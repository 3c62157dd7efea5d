/*
 * Parses navigation arguments for an employee search dialog from a Bundle: a boolean
 * fromOrganization and a TalvoVanDetail. fromBundle checks fromOrganization first, then
 * talvoVanDetail, then that TalvoVanDetail can be parcelled or serialized, and only then reads the
 * detail. The getters, equals and hashCode read the resulting map.
 */
package com.ellavia.talvovan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import argmaps.ArgumentMaps;
import builders.StringBuilders;
import com.ellavia.domain.model.inbox.TalvoVanDetail;
import navargs.ArgumentChecks;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Requires the fromOrganization and talvoVanDetail keys in the bundle. talvoVanDetail may hold
 * null.
 */
public class EmployeeSearchDialogArgs implements NavArgs {
    /**
     * Filled only by fromBundle, which is the sole way to build an instance.
     */
    public final HashMap arguments = new HashMap();

    private EmployeeSearchDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static EmployeeSearchDialogArgs fromBundle(Bundle bundle) {
        EmployeeSearchDialogArgs __result = new EmployeeSearchDialogArgs();
        if (ArgumentChecks.hasArgument(EmployeeSearchDialogArgs.class, bundle, "fromOrganization")) {
            // A false result is reported as a missing talvoVanDetail, so this call also decides
            // that key's presence.
            if (!ArgumentMaps.putAndHasArgument(bundle.getBoolean("fromOrganization"), __result.arguments, "fromOrganization", bundle, "talvoVanDetail")) {
                throw new IllegalArgumentException("Required argument \"talvoVanDetail\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"fromOrganization\" is missing and does not have an android:defaultValue");
        }
        // A class-level check, run after both keys are confirmed, so a missing key is reported
        // before a type problem.
        if (!Parcelable.class.isAssignableFrom(TalvoVanDetail.class) && !Serializable.class.isAssignableFrom(TalvoVanDetail.class)) {
            throw new UnsupportedOperationException(ArgumentChecks.typeErrorMessage(TalvoVanDetail.class, new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        // There is no null check here, unlike type in EditTalvoVanDialogArgs, so a null detail
        // is stored as is.
        TalvoVanDetail talvoVanDetail = (TalvoVanDetail) bundle.get("talvoVanDetail");
        __result.arguments.put("talvoVanDetail", talvoVanDetail);
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final boolean getFromOrganization() {
        // Unboxes the stored Boolean from the map.
        return (boolean) arguments.get("fromOrganization");
    }

    @SuppressWarnings("unchecked")
    public final TalvoVanDetail getTalvoVanDetail() {
        return (TalvoVanDetail) arguments.get("talvoVanDetail");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EmployeeSearchDialogArgs that = (EmployeeSearchDialogArgs) object;
        if (arguments.containsKey("fromOrganization") != that.arguments.containsKey("fromOrganization")) {
            return false;
        }
        // Compared by value once both sides agree on whether the key is present.
        if (getFromOrganization() != that.getFromOrganization()) {
            return false;
        }
        if (arguments.containsKey("talvoVanDetail") != that.arguments.containsKey("talvoVanDetail")) {
            return false;
        }
        // Null-safe: two null details are equal, and a null against a non-null is not.
        if (getTalvoVanDetail() != null ? !getTalvoVanDetail().equals(that.getTalvoVanDetail()) : that.getTalvoVanDetail() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Worked example: fromOrganization false and a null detail give 31*1+0 = 31, then 31*31+0
        // = 961.
        result = 31 * result + (getFromOrganization() ? 1 : 0);
        result = 31 * result + (getTalvoVanDetail() != null ? getTalvoVanDetail().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return StringBuilders.startWith("EmployeeSearchDialogArgs{fromOrganization=").append(getFromOrganization())
                .append(", talvoVanDetail=").append(getTalvoVanDetail()).append("}").toString();
    }
}
