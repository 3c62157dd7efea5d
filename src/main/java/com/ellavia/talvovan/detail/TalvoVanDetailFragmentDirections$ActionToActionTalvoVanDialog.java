/*
 * Carries the arguments for the action-dialog navigation action: a reject flag and a name that
 * must not be null. The constructor stores them under "isReject" and "name", and the getters read
 * them back. getArguments writes them into a Bundle as a boolean and a String, alongside the
 * action id. equals, hashCode and toString all go through the same getters.
 */
package com.ellavia.talvovan.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class TalvoVanDetailFragmentDirections$ActionToActionTalvoVanDialog implements NavDirections {
    public final HashMap arguments;

    private TalvoVanDetailFragmentDirections$ActionToActionTalvoVanDialog(boolean isReject, @NonNull String name) {
        this.arguments = new HashMap();
        arguments.put("isReject", Boolean.valueOf(isReject));
        // The @NonNull annotation alone does not stop a null at run time, so this explicit check
        // throws and no instance is produced.
        if (name != null) {
            arguments.put("name", name);
            return;
        }
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
    }

    /**
     * The unused last parameter only selects this public overload, which delegates to the private
     * constructor.
     */
    public TalvoVanDetailFragmentDirections$ActionToActionTalvoVanDialog(boolean isReject, String name,
            TalvoVanDetailFragmentDirections$1 accessMarker) {
        this(isReject, name);
    }

    public final boolean getIsReject() {
        return ((Boolean) arguments.get("isReject")).booleanValue();
    }

    @NonNull
    public final String getName() {
        return (String) arguments.get("name");
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_action_sollevex_dialog;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // Boolean and String have their own Bundle setters, so no Parcelable or Serializable check
        // is needed here.
        if (arguments.containsKey("isReject")) {
            __result.putBoolean("isReject", ((Boolean) arguments.get("isReject")).booleanValue());
        }
        if (arguments.containsKey("name")) {
            __result.putString("name", (String) arguments.get("name"));
        }
        return __result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (getClass() == obj.getClass() && arguments.containsKey("isReject") == ((TalvoVanDetailFragmentDirections$ActionToActionTalvoVanDialog) obj).arguments.containsKey("isReject") && getIsReject() == ((TalvoVanDetailFragmentDirections$ActionToActionTalvoVanDialog) obj).getIsReject() && arguments.containsKey("name") == ((TalvoVanDetailFragmentDirections$ActionToActionTalvoVanDialog) obj).arguments.containsKey("name")) {
                if (getName() != null ? !getName().equals(((TalvoVanDetailFragmentDirections$ActionToActionTalvoVanDialog) obj).getName()) : ((TalvoVanDetailFragmentDirections$ActionToActionTalvoVanDialog) obj).getName() != null) {
                    return false;
                }
                return getActionId() == ((TalvoVanDetailFragmentDirections$ActionToActionTalvoVanDialog) obj).getActionId();
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A true flag counts as 1 and false as 0: for isReject true, name "ab" (String hash 3105)
        // and action id a, the result is 31*(31*32 + 3105) + a = 127007 + a.
        return (31 * ((31 * (31 + (getIsReject() ? 1 : 0))) + (getName() != null ? getName().hashCode() : 0))) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionToActionTalvoVanDialog(actionId=" + getActionId() + "){isReject=" + getIsReject() + ", name=" + getName() + "}";
    }
}
