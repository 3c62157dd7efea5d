/*
 * Represents the navigation action from the share list to the LinkedIn post dialog, carrying one
 * int team id. getArguments copies it into a Bundle under "teamId", and equality, hashing and text
 * combine it with the fixed action id.
 */
package com.ellavia.linkedin;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

import app.util.UiHelpers;

public class ShareListDialogDirections$ActionToLinkedInPostDialog implements NavDirections {
    public final HashMap values;

    /**
     * The team id is always stored, so getArguments always writes "teamId" and getTeamId never
     * unboxes a null.
     */
    private ShareListDialogDirections$ActionToLinkedInPostDialog(int i) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        hashMap.put("teamId", Integer.valueOf(i));
    }

    /**
     * Public route into the private constructor; the marker argument plays no part.
     */
    public ShareListDialogDirections$ActionToLinkedInPostDialog(int i, ShareListDialogDirections$1 marker) {
        this(i);
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is always present here, so the bundle always carries "teamId".
        if (this.values.containsKey("teamId")) {
            bundle.putInt("teamId", ((Integer) this.values.get("teamId")).intValue());
        }
        return bundle;
    }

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
        ShareListDialogDirections$ActionToLinkedInPostDialog shareListDialogDirections$ActionToLinkedInPostDialog = (ShareListDialogDirections$ActionToLinkedInPostDialog) obj;
        // Two actions are equal when their team ids match, since presence and action id are the
        // same for every instance of this class.
        return this.values.containsKey("teamId") == shareListDialogDirections$ActionToLinkedInPostDialog.values.containsKey("teamId") && getTeamId() == shareListDialogDirections$ActionToLinkedInPostDialog.getTeamId() && getActionId() == shareListDialogDirections$ActionToLinkedInPostDialog.getActionId();
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_to_linkedInPostDialog;
    }

    @Override
    public final int hashCode() {
        // For example, teamId 3 gives (3 + 31) * 31 = 1054, plus the action id.
        return ((getTeamId() + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder builder = UiHelpers.newBuilderWith("ActionToLinkedInPostDialog(actionId=");
        builder.append(getActionId());
        builder.append("){teamId=");
        builder.append(getTeamId());
        builder.append("}");
        return builder.toString();
    }
}
