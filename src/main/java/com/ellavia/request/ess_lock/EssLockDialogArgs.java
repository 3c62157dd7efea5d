/*
 * Holds the lock dialog's navigation arguments: fromBundle() reads the required non-null string
 * "text" into the arguments map, and getText(), equals(), hashCode() and toString() all read it
 * back from that map.
 */
package com.ellavia.request.ess_lock;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class EssLockDialogArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private EssLockDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EssLockDialogArgs fromBundle(Bundle bundle) {
    // A missing key and a null value both throw IllegalArgumentException, so every instance built
    // here holds a non-null text.
    EssLockDialogArgs __result = new EssLockDialogArgs();
    if (ToStringHelper.containsKey(EssLockDialogArgs.class, bundle, "text")) {
      String text;
      text = bundle.getString("text");
      if (text == null) {
        throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("text", text);
    } else {
      throw new IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final String getText() {
    return (String) arguments.get("text");
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EssLockDialogArgs that = (EssLockDialogArgs) object;
    if (arguments.containsKey("text") != that.arguments.containsKey("text")) {
      return false;
    }
    // The two instances match only when both texts are null or the texts are equal by
    // String.equals.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: text "ab" has hashCode 97 * 31 + 98 = 3105, so the result is 31 + 3105 = 3136, and
    // a null text gives 31.
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("EssLockDialogArgs{text=").append(getText()).append("}").toString();
  }
}
