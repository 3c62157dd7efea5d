/*
 * Carries the helpdesk-feedback dialog's single argument, a HelpDeskList under "helpdeskTickets".
 * fromBundle reads it as a plain object after checking that the type is Parcelable or
 * Serializable. toBundle writes it back through whichever of those the type supports, preferring
 * Parcelable. Builder is the other way in, and build copies its map into a new instance through
 * the extra constructor.
 */
package com.ellavia.dialog.feedback_helpdesk;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import com.ellavia.domain.model.tasks.HelpDeskList;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class HelpdeskFeedbackDialogArgs implements NavArgs {
    /**
     * Only "helpdeskTickets" is ever stored here, and its value may be null.
     */
    public final HashMap arguments = new HashMap();

    private HelpdeskFeedbackDialogArgs() {
    }

    private HelpdeskFeedbackDialogArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static HelpdeskFeedbackDialogArgs fromBundle(@NonNull Bundle bundle) {
        HelpdeskFeedbackDialogArgs helpdeskFeedbackDialogArgs = new HelpdeskFeedbackDialogArgs();
        // Only key presence is checked here. A key mapped to null is stored as null, and
        // getHelpdeskTickets then returns null.
        if (UiHelpers.bundleHasKey(HelpdeskFeedbackDialogArgs.class, bundle, "helpdeskTickets")) {
            // Depends only on the HelpDeskList type, not on the value, so every call gets the same
            // outcome.
            if (Parcelable.class.isAssignableFrom(HelpDeskList.class) || Serializable.class.isAssignableFrom(HelpDeskList.class)) {
                helpdeskFeedbackDialogArgs.arguments.put("helpdeskTickets", (HelpDeskList) bundle.get("helpdeskTickets"));
                return helpdeskFeedbackDialogArgs;
            }
            throw new UnsupportedOperationException(UiHelpers.buildClassMessage(HelpDeskList.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"helpdeskTickets\" is missing and does not have an android:defaultValue");
    }


    @NonNull
    public final HelpDeskList getHelpdeskTickets() {
        return (HelpDeskList) this.arguments.get("helpdeskTickets");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HelpdeskFeedbackDialogArgs helpdeskFeedbackDialogArgs = (HelpdeskFeedbackDialogArgs) obj;
        if (this.arguments.containsKey("helpdeskTickets") != helpdeskFeedbackDialogArgs.arguments.containsKey("helpdeskTickets")) {
            return false;
        }
        // Null-aware: two instances with a null list are equal, and otherwise HelpDeskList.equals
        // decides.
        return getHelpdeskTickets() == null ? helpdeskFeedbackDialogArgs.getHelpdeskTickets() == null : getHelpdeskTickets().equals(helpdeskFeedbackDialogArgs.getHelpdeskTickets());
    }

    @Override
    public final int hashCode() {
        // A null list hashes as 0, giving 31. A non-null list adds its own hashCode to 31.
        return 31 + (getHelpdeskTickets() != null ? getHelpdeskTickets().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ToStringHelper.newBuilder("HelpdeskFeedbackDialogArgs{helpdeskTickets=");
        builder.append(getHelpdeskTickets());
        builder.append("}");
        return builder.toString();
    }

    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("helpdeskTickets")) {
            HelpDeskList helpdeskTickets = (HelpDeskList) arguments.get("helpdeskTickets");
            // A null value takes this branch because putParcelable accepts null, so the
            // Serializable test is never reached for it.
            if (Parcelable.class.isAssignableFrom(HelpDeskList.class) || helpdeskTickets == null) {
                __result.putParcelable("helpdeskTickets", Parcelable.class.cast(helpdeskTickets));
            } else if (Serializable.class.isAssignableFrom(HelpDeskList.class)) {
                __result.putSerializable("helpdeskTickets", Serializable.class.cast(helpdeskTickets));
            } else {
                // Reached only when the type is neither Parcelable nor Serializable and the value
                // is non-null.
                throw new UnsupportedOperationException(HelpDeskList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    public static class Builder {
        public final HashMap arguments;

        public final HelpdeskFeedbackDialogArgs build() {
            HelpdeskFeedbackDialogArgs result = new HelpdeskFeedbackDialogArgs(arguments);
            return result;
        }

        /**
         * Stores the list as given. A null passes through here and reaches toBundle as a null
         * Parcelable.
         */
        public Builder(@NonNull HelpDeskList helpDeskList) {
            this.arguments = new HashMap();
            this.arguments.put("helpdeskTickets", helpDeskList);
        }
    }

    /**
     * Copies the map through the private constructor, so the builder's map is not shared.
     */
    public HelpdeskFeedbackDialogArgs(HashMap hashMap, HelpdeskFeedbackDialogArgs$1 marker) {
        this(hashMap);
    }
}
