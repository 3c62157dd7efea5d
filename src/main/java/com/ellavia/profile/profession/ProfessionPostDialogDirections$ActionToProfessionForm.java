/*
 * Describes navigation to the profession form. It carries the heading argument and the action id
 * R.id.action_to_profession_form. It also gives the Bundle that
 * ProfessionFormDialogArgs.fromBundle reads back under the same key.
 */
package com.ellavia.profile.profession;

import app.util.UiHelpers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class ProfessionPostDialogDirections$ActionToProfessionForm implements NavDirections {
    public final HashMap arguments;

    /**
     * Stores the heading boxed under "heading", the key that getArguments and getHeading read.
     */
    private ProfessionPostDialogDirections$ActionToProfessionForm(int heading) {
        this.arguments = new HashMap();
        this.arguments.put("heading", heading);
    }

    /**
     * Public entry point that only forwards heading; the marker argument is ignored.
     */
    public ProfessionPostDialogDirections$ActionToProfessionForm(int heading, ProfessionPostDialogDirections$1 syntheticMarker) {
        this(heading);
    }

    /**
     * Copies heading into a new Bundle as an int, and only if the key is present.
     */
    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("heading")) {
            int heading = (Integer) this.arguments.get("heading");
            result.putInt("heading", heading);
        }

        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_profession_form;
    }

    public final int getHeading() {
        return (Integer) this.arguments.get("heading");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ProfessionPostDialogDirections$ActionToProfessionForm that = (ProfessionPostDialogDirections$ActionToProfessionForm)object;
            if (this.arguments.containsKey("heading") != that.arguments.containsKey("heading")) {
                return false;
            } else if (this.getHeading() != that.getHeading()) {
                return false;
            }
            // Equal headings are not enough; the action ids must match too.
            return this.getActionId() == that.getActionId();
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + this.getHeading();
        // Example: heading 5 gives 31 * (31 + 5) = 1116, plus the action id.
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("ActionToProfessionForm(actionId=").append(this.getActionId()).append("){heading=").append(this.getHeading()).append("}").toString();
    }
}
