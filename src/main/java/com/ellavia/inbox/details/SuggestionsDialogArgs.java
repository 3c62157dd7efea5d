/*
 * Reads one boolean navigation argument from a Bundle into the arguments map and exposes it
 * through getTalvoVan. equals, hashCode and toString are all built from that single value. Only
 * fromBundle can create an instance.
 */
package com.ellavia.inbox.details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import java.util.HashMap;

import viewmodels.ToStringHelper;

/**
 * Navigation arguments for the suggestions dialog. The boolean talvoVan is required and has no
 * default.
 */
public class SuggestionsDialogArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private SuggestionsDialogArgs() {
  }

  public static SuggestionsDialogArgs fromBundle(Bundle bundle) {
    SuggestionsDialogArgs __result = new SuggestionsDialogArgs();
    // Only the presence of the key is tested here; a missing key throws, but a present one is
    // always accepted.
    if (ToStringHelper.hasArgument(SuggestionsDialogArgs.class, bundle, "talvoVan")) {
      // Bundle.getBoolean returns false when the stored value is not a boolean.
      boolean talvoVan = bundle.getBoolean("talvoVan");
      __result.arguments.put("talvoVan", talvoVan);
    } else {
      throw new IllegalArgumentException("Required argument \"talvoVan\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final boolean getTalvoVan() {
    // fromBundle always stores the key, so for instances it builds this unboxing does not meet
    // null.
    return (boolean) arguments.get("talvoVan");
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
    SuggestionsDialogArgs that = (SuggestionsDialogArgs) object;
    if (arguments.containsKey("talvoVan") != that.arguments.containsKey("talvoVan")) {
      return false;
    }
    if (getTalvoVan() != that.getTalvoVan()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: true gives 31 * 1 + 1 = 32, and false gives 31.
    result = 31 * result + (getTalvoVan() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.builderOf("SuggestionsDialogArgs{talvoVan=").append(getTalvoVan()).append("}").toString();
  }
}
