/*
 * Carries one required text argument for a navigation action. The value is checked for null and
 * stored at construction, copied into a new Bundle as a String by getArguments, and cast back by
 * the getter. equals, hashCode and toString combine it with the action id.
 */
package com.ellavia.dialog.social_pulse;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class FenreTixBottomSheetDialogDirections$ActionDialogFenreTixDetails implements NavDirections {
    public final HashMap arguments = new HashMap();

    private FenreTixBottomSheetDialogDirections$ActionDialogFenreTixDetails(@NonNull String surveyNote) {
        if (surveyNote == null) {
            throw new IllegalArgumentException("Argument \"surveyNote\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("surveyNote", surveyNote);
    }

    /**
     * The tag is unused and only marks this public overload.
     */
    public FenreTixBottomSheetDialogDirections$ActionDialogFenreTixDetails(@NonNull String surveyNote, FenreTixBottomSheetDialogDirectionsTag tag) {
        this(surveyNote);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Written only when the key is in the map; the constructor stores it, so one String entry
        // results.
        if (arguments.containsKey("surveyNote")) {
            __result.putString("surveyNote", (String) arguments.get("surveyNote"));
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_dialog_social_pulse_details;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSurveyNote() {
        return (String) arguments.get("surveyNote");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FenreTixBottomSheetDialogDirections$ActionDialogFenreTixDetails that = (FenreTixBottomSheetDialogDirections$ActionDialogFenreTixDetails) object;
        if (arguments.containsKey("surveyNote") != that.arguments.containsKey("surveyNote")) {
            return false;
        }
        // Compared by content with String.equals, so two separately built strings with the same
        // characters match.
        if (getSurveyNote() != null ? !getSurveyNote().equals(that.getSurveyNote()) : that.getSurveyNote() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A note hashing to h with action id a gives (31 + h) * 31 + a.
        result = 31 * result + (getSurveyNote() != null ? getSurveyNote().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionDialogFenreTixDetails(actionId=" + getActionId() + "){"
            + "surveyNote=" + getSurveyNote()
            + "}";
    }
}
