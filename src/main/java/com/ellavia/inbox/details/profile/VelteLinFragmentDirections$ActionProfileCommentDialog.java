/*
 * Navigation action from VelteLinFragment that carries the isApproved flag. The constructor stores
 * the flag in the arguments map. getArguments copies it into a Bundle under the key that
 * ProfileCommentDialogArgs.fromBundle requires, and getActionId supplies the action id.
 */
package com.ellavia.inbox.details.profile;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

import app.util.UiHelpers;

public class VelteLinFragmentDirections$ActionProfileCommentDialog implements NavDirections {
    public final HashMap arguments;

    /**
     * The second argument is not read; it only lets callers reach the private constructor.
     */
    public VelteLinFragmentDirections$ActionProfileCommentDialog(boolean z, VelteLinFragmentDirections$1 velteLinFragmentDirections$1) {
        this(z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VelteLinFragmentDirections$ActionProfileCommentDialog velteLinFragmentDirections$ActionProfileCommentDialog = (VelteLinFragmentDirections$ActionProfileCommentDialog) obj;
        // Two actions match only when flag presence, flag value and action id all agree.
        if (this.arguments.containsKey("isApproved") != velteLinFragmentDirections$ActionProfileCommentDialog.arguments.containsKey("isApproved") || getIsApproved() != velteLinFragmentDirections$ActionProfileCommentDialog.getIsApproved() || getActionId() != velteLinFragmentDirections$ActionProfileCommentDialog.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_profile_comment_dialog;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A new Bundle is built on each call, and isApproved is written only if the map still
        // holds it.
        if (this.arguments.containsKey("isApproved")) {
            bundle.putBoolean("isApproved", ((Boolean) this.arguments.get("isApproved")).booleanValue());
        }
        return bundle;
    }

    public final boolean getIsApproved() {
        return ((Boolean) this.arguments.get("isApproved")).booleanValue();
    }

    @Override
    public final int hashCode() {
        // Combines flag and action id; for example, true gives (1 + 31) * 31 = 992 plus the action
        // id.
        return (((getIsApproved() ? 1 : 0) + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder sb = UiHelpers.newBuilderWith("ActionProfileCommentDialog(actionId=");
        sb.append(getActionId());
        sb.append("){isApproved=");
        sb.append(getIsApproved());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Boxes the flag so getIsApproved and getArguments can read it back from the map.
     */
    private VelteLinFragmentDirections$ActionProfileCommentDialog(boolean z) {
        this.arguments = new HashMap();
        this.arguments.put("isApproved", Boolean.valueOf(z));
    }
}
