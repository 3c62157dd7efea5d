/*
 * Reads the comment dialog's navigation arguments from a Bundle into a map keyed by argument name.
 * fromBundle is the only way to build one, since the constructor is private. It requires the
 * isApproved boolean and throws IllegalArgumentException when it is missing. equals, hashCode and
 * toString all read that single value.
 */
package com.ellavia.inbox.details.offerletter;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import viewmodels.ToStringHelper;

public class LetterCommentDialogArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  public final HashMap arguments = new HashMap();

  private LetterCommentDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  public static LetterCommentDialogArgs fromBundle(Bundle bundle) {
    LetterCommentDialogArgs __result = new LetterCommentDialogArgs();
    if (ToStringHelper.hasArgument(LetterCommentDialogArgs.class,bundle, "isApproved")) {
      boolean isApproved;
      isApproved = bundle.getBoolean("isApproved");
      __result.arguments.put("isApproved", isApproved);
    } else {
      throw new IllegalArgumentException("Required argument \"isApproved\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final boolean getIsApproved() {
    // Unboxes the stored value; fromBundle always puts it, so this cannot meet a missing key on an
    // instance built there.
    return (boolean) arguments.get("isApproved");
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
    LetterCommentDialogArgs that = (LetterCommentDialogArgs) object;
    // Compares presence of the key first so an absent value on one side is never unboxed against a
    // present one.
    if (arguments.containsKey("isApproved") != that.arguments.containsKey("isApproved")) {
      return false;
    }
    if (getIsApproved() != that.getIsApproved()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: true gives 31 * 1 + 1 = 32, false gives 31.
    result = 31 * result + (getIsApproved() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return app.util.UiHelpers.newBuilderWith("LetterCommentDialogArgs{isApproved=")
        .append(getIsApproved())
        .append("}")
        .toString();
  }
}
