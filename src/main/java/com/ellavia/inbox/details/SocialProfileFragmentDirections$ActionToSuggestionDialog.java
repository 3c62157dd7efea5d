/*
 * Implements NavDirections for one navigation action. The constructor stores a boolean in the
 * arguments map, getArguments copies it into a new Bundle, and getActionId returns a fixed
 * resource id. The navigation framework reads both of these to reach the destination. equals and
 * hashCode combine the flag with the action id.
 */
package com.ellavia.inbox.details;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.UiHelpers;

import com.ellavia.android.R;

import java.util.HashMap;

/**
 * Navigation action to the suggestion dialog. Carries the talvoVan flag that the dialog
 * requires.
 */
public class SocialProfileFragmentDirections$ActionToSuggestionDialog implements NavDirections {
  /**
   * Holds only the "talvoVan" entry, which the constructor stores as a boxed Boolean.
   */
  public final HashMap arguments = new HashMap();

  private SocialProfileFragmentDirections$ActionToSuggestionDialog(boolean talvoVan) {
    this.arguments.put("talvoVan", talvoVan);
  }

  /**
   * The marker argument is ignored; only the boolean reaches the stored map.
   */
  public SocialProfileFragmentDirections$ActionToSuggestionDialog(boolean talvoVan, SocialProfileFragmentDirections$1 marker) {
    this(talvoVan);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    // A new Bundle is built on every call, so a caller that edits it does not change this object's
    // map.
    Bundle __result = new Bundle();
    // The constructor always stores the key, so this branch is skipped only if the public map has
    // been changed from outside.
    if (arguments.containsKey("talvoVan")) {
      boolean talvoVan = (boolean) arguments.get("talvoVan");
      __result.putBoolean("talvoVan", talvoVan);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_to_suggestion_dialog;
  }

  @SuppressWarnings("unchecked")
  public final boolean getTalvoVan() {
    // Unboxes the stored value, which throws NullPointerException if the entry was removed from
    // the public map.
    return (boolean) arguments.get("talvoVan");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SocialProfileFragmentDirections$ActionToSuggestionDialog that = (SocialProfileFragmentDirections$ActionToSuggestionDialog) object;
    if (arguments.containsKey("talvoVan") != that.arguments.containsKey("talvoVan")) {
      return false;
    }
    // Plain boolean comparison; the earlier containsKey check has already matched key presence.
    if (getTalvoVan() != that.getTalvoVan()) {
      return false;
    }
    // The action id is a constant, so this check passes for any two instances of this class.
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getTalvoVan() ? 1 : 0);
    // Example: with talvoVan true, 31 + 1 = 32, then 32 * 31 + actionId = 992 + actionId.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.builderOf("ActionToSuggestionDialog(actionId=").append(getActionId()).append("){jobOpening=").append(getTalvoVan())
        .append("}").toString();
  }
}
