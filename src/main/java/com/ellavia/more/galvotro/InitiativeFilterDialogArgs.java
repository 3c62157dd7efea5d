/*
 * Holds the required initiativeStatus string, read from a Bundle by fromBundle and stored in a map
 * under its name. Missing or null values throw IllegalArgumentException, so each instance carries
 * a non-null status. equals, hashCode and toString use only that string.
 */
package com.ellavia.more.galvotro;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

import java.util.HashMap;

public class InitiativeFilterDialogArgs implements NavArgs {
    public final HashMap arguments;

    private InitiativeFilterDialogArgs() {
        arguments = new HashMap();
    }

    public static InitiativeFilterDialogArgs fromBundle(Bundle bundle) {
        InitiativeFilterDialogArgs __result = new InitiativeFilterDialogArgs();
        if (ToStringHelper.hasArgument(InitiativeFilterDialogArgs.class,bundle,"initiativeStatus")) {
            String initiativeStatus;
            // Bundle.getString returns null when the key holds a non-String value, so a wrongly
            // typed value fails below as if it were null.
            initiativeStatus = bundle.getString("initiativeStatus");
            if (initiativeStatus == null) {
                throw new IllegalArgumentException("Argument \"initiativeStatus\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("initiativeStatus",initiativeStatus);
        } else {
            throw new IllegalArgumentException("Required argument \"initiativeStatus\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final String getInitiativeStatus() {
        return (String)arguments.get("initiativeStatus");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        InitiativeFilterDialogArgs that = (InitiativeFilterDialogArgs) object;
        if (arguments.containsKey("initiativeStatus") != that.arguments.containsKey("initiativeStatus")) {
            return false;
        }
        // Statuses are compared with String.equals, so a difference in case makes two instances
        // unequal.
        if (getInitiativeStatus() != null ? !getInitiativeStatus().equals(that.getInitiativeStatus()) : that.getInitiativeStatus() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // For status "A" (hashCode 65) the result is 31 * 1 + 65 = 96.
        result = 31 * result + (getInitiativeStatus() != null ? getInitiativeStatus().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Produces the class-name prefix, the status and a closing brace.
        return UiHelpers.newBuilderWith("InitiativeFilterDialogArgs{"
                + "initiativeStatus=")
                .append(getInitiativeStatus())
                .append("}")
                .toString();
    }
}
