/*
 * Holds a single required int, "teamId", read from a navigation Bundle. fromBundle is the only way
 * to build it.
 */
package com.ellavia.linkedin;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class LinkedinPostDialogArgs implements NavArgs {
    public final HashMap values;

    private LinkedinPostDialogArgs() {
        this.values = new HashMap();
    }

    /**
     * Throws IllegalArgumentException when "teamId" is missing; there is no default value.
     */
    public static LinkedinPostDialogArgs fromBundle(Bundle bundle) {
        LinkedinPostDialogArgs linkedinPostDialogArgs = new LinkedinPostDialogArgs();
        if (ToStringHelper.hasArgument(LinkedinPostDialogArgs.class, bundle, "teamId")) {
            int i = bundle.getInt("teamId");
            linkedinPostDialogArgs.values.put("teamId", Integer.valueOf(i));
            return linkedinPostDialogArgs;
        }
        throw new IllegalArgumentException("Required argument \"teamId\" is missing and does not have an android:defaultValue");
    }

    /**
     * Unboxes without a null check, which relies on fromBundle always storing the value.
     */
    public final int getTeamId() {
        return ((Integer) this.values.get("teamId")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LinkedinPostDialogArgs linkedinPostDialogArgs = (LinkedinPostDialogArgs) obj;
        return this.values.containsKey("teamId") == linkedinPostDialogArgs.values.containsKey("teamId") && getTeamId() == linkedinPostDialogArgs.getTeamId();
    }

    @Override
    public final int hashCode() {
        // For example, a teamId of 5 gives a hash of 36.
        return 31 + getTeamId();
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("LinkedinPostDialogArgs{teamId=").append(getTeamId()).append("}").toString();
    }
}
