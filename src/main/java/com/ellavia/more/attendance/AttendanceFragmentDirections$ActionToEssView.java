/*
 * Holds one required, non-null text string as the argument of a navigation action and exposes it
 * as a Bundle, a getter and value-style equals, hashCode and toString. The string is checked and
 * stored in the arguments map once, and every method reads it back from there.
 */
package com.ellavia.more.attendance;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class AttendanceFragmentDirections$ActionToEssView implements NavDirections {
    public final HashMap arguments;

    private AttendanceFragmentDirections$ActionToEssView(String text) {
        this.arguments = new HashMap();
        if (text != null) {
            this.arguments.put("text", text);
            return;
        }
        // A null text fails construction with IllegalArgumentException; an empty string is
        // accepted and stored as is.
        throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
    }

    // Public entry to the private constructor.
    public AttendanceFragmentDirections$ActionToEssView(String text, AttendanceFragmentDirections$1 marker) {
        this(text);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("text")) {
            // Written with putString under the same key the map uses, so a receiver reads it back
            // by that name.
            bundle.putString("text", (String) this.arguments.get("text"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_ess_view;
    }

    public final String getText() {
        return (String) this.arguments.get("text");
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AttendanceFragmentDirections$ActionToEssView that = (AttendanceFragmentDirections$ActionToEssView) object;
        if (this.arguments.containsKey("text") != that.arguments.containsKey("text")) {
            return false;
        }
        if (getText() == null ? that.getText() != null : !getText().equals(that.getText())) {
            z = false;
        }
        if (!z || getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Takes the String hash of the text, adds 31, multiplies by 31 and adds the action id. A
        // null text, possible only through the public map, counts as 0.
        return (((getText() != null ? getText().hashCode() : 0) + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionToEssView(actionId=" + getActionId() + "){text=" + getText() + "}";
    }
}
