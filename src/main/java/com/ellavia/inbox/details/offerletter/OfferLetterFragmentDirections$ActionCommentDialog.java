/*
 * Describes the move from the offer letter screen to the comment dialog: the action id
 * R.id.action_comment_dialog plus an isApproved flag. The flag is set once in the constructor and
 * kept in a map. getArguments copies it into a new Bundle under the key that
 * LetterCommentDialogArgs.fromBundle reads back.
 */
package com.ellavia.inbox.details.offerletter;

import app.util.UiHelpers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class OfferLetterFragmentDirections$ActionCommentDialog implements NavDirections {
  @SuppressWarnings("unchecked")
  public final HashMap arguments = new HashMap();

  private OfferLetterFragmentDirections$ActionCommentDialog(boolean isApproved) {
    this.arguments.put("isApproved", isApproved);
  }

  @SuppressWarnings("unchecked")
  public OfferLetterFragmentDirections$ActionCommentDialog(boolean isApproved, OfferLetterFragmentDirections$1 marker) {
    this(isApproved);
  }

  @SuppressWarnings("unchecked")
  public final boolean getIsApproved() {
    return (boolean) arguments.get("isApproved");
  }

  @Override
  @SuppressWarnings("unchecked")
  public final int getActionId() {
    return R.id.action_comment_dialog;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    // A fresh Bundle on every call, so changing it leaves this object untouched.
    Bundle __result = new Bundle();
    if (arguments.containsKey("isApproved")) {
      boolean isApproved = (boolean) arguments.get("isApproved");
      __result.putBoolean("isApproved", isApproved);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    OfferLetterFragmentDirections$ActionCommentDialog that = (OfferLetterFragmentDirections$ActionCommentDialog) object;
    if (arguments.containsKey("isApproved") != that.arguments.containsKey("isApproved")) {
      return false;
    }
    if (getIsApproved() != that.getIsApproved()) {
      return false;
    }
    // The action id is a constant, so equality in practice turns on the flag.
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getIsApproved() ? 1 : 0);
    // Example: true gives (31 * 1 + 1) * 31 = 992, plus the action id.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("ActionCommentDialog(actionId=")
        .append(getActionId())
        .append("){")
        .append("isApproved=").append(getIsApproved())
        .append("}")
        .toString();
  }
}
