/*
 * Reads the required int argument "heading" from a Bundle into a map and exposes it with value
 * equality, hashing and a readable form. The constructor is private, so fromBundle is the only way
 * to create an instance, and it either stores heading or throws.
 */
package com.ellavia.profile.profession;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import java.util.HashMap;

import viewmodels.ToStringHelper;

public class ProfessionFormDialogArgs implements NavArgs {
    /**
     * Holds boxed argument values by name; here the only key is "heading".
     */
    public final HashMap arguments = new HashMap();

    private ProfessionFormDialogArgs() {
    }

    /**
     * A bundle without "heading" raises IllegalArgumentException, because the argument has no
     * default.
     */
    public static ProfessionFormDialogArgs fromBundle(Bundle bundle) {
        ProfessionFormDialogArgs result = new ProfessionFormDialogArgs();
        if (ToStringHelper.hasArgument(ProfessionFormDialogArgs.class, bundle, "heading")) {
            int heading = bundle.getInt("heading");
            result.arguments.put("heading", heading);
        } else {
            throw new IllegalArgumentException("Required argument \"heading\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    /**
     * Unboxes the stored Integer; instances from fromBundle always have the key.
     */
    public final int getHeading() {
        return (Integer) this.arguments.get("heading");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ProfessionFormDialogArgs that = (ProfessionFormDialogArgs)object;
            // Two instances are equal only if they agree on whether heading is present and then on
            // its value.
            if (this.arguments.containsKey("heading") != that.arguments.containsKey("heading")) {
                return false;
            } else if (this.getHeading() != that.getHeading()) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Example: heading 5 gives 31 * 1 + 5 = 36.
        int result = 1;
        result = 31 * result + this.getHeading();
        return result;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("ProfessionFormDialogArgs{heading=").append(this.getHeading()).append("}").toString();
    }
}
