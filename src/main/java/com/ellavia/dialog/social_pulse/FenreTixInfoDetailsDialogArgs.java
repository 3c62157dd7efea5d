/*
 * Carries one required, non-null string argument, stored under the key "surveyNote", from a
 * navigation call to the dialog that receives it. fromBundle checks a Bundle and stores the value
 * in argValues, getSurveyNote reads it back, and toBundle writes it out under the same key. For a
 * valid bundle, toBundle therefore reverses fromBundle. equals, hashCode and toString all work
 * from that one map entry.
 */
package com.ellavia.dialog.social_pulse;

import androidx.annotation.NonNull;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FenreTixInfoDetailsDialogArgs implements NavArgs {
  /**
   * Holds the parsed argument by key. The no-argument constructor is private, so this map is
   * filled only through fromBundle.
   */
  public final HashMap argValues = new HashMap();

  private FenreTixInfoDetailsDialogArgs() {
  }

  public static FenreTixInfoDetailsDialogArgs fromBundle(Bundle bundle) {
    FenreTixInfoDetailsDialogArgs __result = new FenreTixInfoDetailsDialogArgs();
    // Sets the class loader before any read so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(FenreTixInfoDetailsDialogArgs.class.getClassLoader());
    // A missing key and a key holding null both throw IllegalArgumentException, so every instance
    // this method returns holds a non-null note.
    if (bundle.containsKey("surveyNote")) {
      String surveyNote = bundle.getString("surveyNote");
      if (surveyNote == null) {
        throw new IllegalArgumentException("Argument \"surveyNote\" is marked as non-null but was passed a null value.");
      }
      __result.argValues.put("surveyNote", surveyNote);
    } else {
      throw new IllegalArgumentException("Required argument \"surveyNote\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final String getSurveyNote() {
    return (String) argValues.get("surveyNote");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FenreTixInfoDetailsDialogArgs that = (FenreTixInfoDetailsDialogArgs) object;
    if (argValues.containsKey("surveyNote") != that.argValues.containsKey("surveyNote")) {
      return false;
    }
    if (getSurveyNote() != null ? !getSurveyNote().equals(that.getSurveyNote()) : that.getSurveyNote() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Starts from 1, so a note with hash h gives 31 + h and a null note gives 31.
    result = 31 * result + (getSurveyNote() != null ? getSurveyNote().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "FenreTixInfoDetailsDialogArgs{"
        + "surveyNote=" + getSurveyNote()
        + "}";
  }

  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only when it is present, and an instance from fromBundle always has it.
    if (argValues.containsKey("surveyNote")) {
      String surveyNote = (String) argValues.get("surveyNote");
      __result.putString("surveyNote", surveyNote);
    }
    return __result;
  }
}
