/*
 * Typed navigation arguments for ProfileCommentDialog. fromBundle reads one required boolean,
 * isApproved, from a Bundle and keeps it in the arguments map, which the getter, equals, hashCode
 * and toString all read.
 */
package com.ellavia.inbox.details.profile;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import bundles.ArgsHelpers;

import java.util.HashMap;

import app.util.UiHelpers;

public class ProfileCommentDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Private, so fromBundle is the only way to get an instance from outside.
     */
    private ProfileCommentDialogArgs() {
    }

    public static ProfileCommentDialogArgs fromBundle(Bundle bundle) {
        ProfileCommentDialogArgs profileCommentDialogArgs = new ProfileCommentDialogArgs();
        // The key must be present; a missing key throws IllegalArgumentException, since no default
        // is declared.
        if (ArgsHelpers.hasArgument(ProfileCommentDialogArgs.class, bundle, "isApproved")) {
            profileCommentDialogArgs.arguments.put("isApproved", Boolean.valueOf(bundle.getBoolean("isApproved")));
        } else {
            throw new IllegalArgumentException("Required argument \"isApproved\" is missing and does not have an android:defaultValue");
        }
        return profileCommentDialogArgs;
    }

    public final boolean getIsApproved() {
        return ((Boolean) this.arguments.get("isApproved")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ProfileCommentDialogArgs profileCommentDialogArgs = (ProfileCommentDialogArgs) obj;
        // Equal only if both maps agree on whether isApproved is present and on its value.
        if (this.arguments.containsKey("isApproved") != profileCommentDialogArgs.arguments.containsKey("isApproved") || getIsApproved() != profileCommentDialogArgs.getIsApproved()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the flag counts: true gives 32, false gives 31.
        return 31 + (getIsApproved() ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = UiHelpers.newBuilderWith("ProfileCommentDialogArgs{isApproved=");
        sb.append(getIsApproved());
        sb.append("}");
        return sb.toString();
    }
}
