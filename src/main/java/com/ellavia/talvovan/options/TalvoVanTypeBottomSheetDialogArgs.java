/*
 * Holds the dialog's single navigation argument, requestTypeId, in a map and converts it to and
 * from a Bundle. fromBundle rejects a bundle that lacks the key, and Builder always sets it, so
 * both paths yield an instance that getRequestTypeId, equals, hashCode and toString can read.
 */
package com.ellavia.talvovan.options;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import java.util.HashMap;

import viewmodels.ToStringHelper;

public class TalvoVanTypeBottomSheetDialogArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value; the getter unboxes the value, so the entry must be
   * present.
   */
  public final HashMap arguments = new HashMap();

  private TalvoVanTypeBottomSheetDialogArgs() {
  }

  private TalvoVanTypeBottomSheetDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Copies every entry of the given map, so later changes to that map do not reach this instance.
   */
  public TalvoVanTypeBottomSheetDialogArgs(HashMap argumentsMap, TalvoVanTypeBottomSheetDialogArgs$1 accessor) {
    this(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TalvoVanTypeBottomSheetDialogArgs fromBundle(Bundle bundle) {
    TalvoVanTypeBottomSheetDialogArgs result = new TalvoVanTypeBottomSheetDialogArgs();
    // getInt would return zero for a missing key, which could not be told apart from a real id, so
    // a missing key is an error.
    if (!ToStringHelper.containsArgument(TalvoVanTypeBottomSheetDialogArgs.class, bundle, "requestTypeId")) {
      throw new IllegalArgumentException("Required argument \"requestTypeId\" is missing and does not have an android:defaultValue");
    }
    int requestTypeId = bundle.getInt("requestTypeId");
    result.arguments.put("requestTypeId", requestTypeId);
    return result;
  }

  @SuppressWarnings("unchecked")
  public final int getRequestTypeId() {
    // Unboxing a missing entry throws NullPointerException, so call this only on instances built
    // by fromBundle or Builder.
    return (int) arguments.get("requestTypeId");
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
    TalvoVanTypeBottomSheetDialogArgs that = (TalvoVanTypeBottomSheetDialogArgs) object;
    if (arguments.containsKey("requestTypeId") != that.arguments.containsKey("requestTypeId")) {
      return false;
    }
    if (getRequestTypeId() != that.getRequestTypeId()) {
      return false;
    }
    return true;
  }

  /** The arguments as a bundle that fromBundle reads back. */
  @SuppressWarnings("unchecked")
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("requestTypeId")) {
      int requestTypeId = (int) arguments.get("requestTypeId");
      __result.putInt("requestTypeId", requestTypeId);
    }
    return __result;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // For requestTypeId 5 the result is 31 * 1 + 5 = 36.
    result = 31 * result + (getRequestTypeId());
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("TalvoVanTypeBottomSheetDialogArgs{requestTypeId=")
        .append(getRequestTypeId())
        .append("}")
        .toString();
  }

  public static class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * The id is required at construction, so every built instance carries the key.
     */
    public Builder(int requestTypeId) {
      this.arguments.put("requestTypeId", requestTypeId);
    }

    public TalvoVanTypeBottomSheetDialogArgs build() {
      return new TalvoVanTypeBottomSheetDialogArgs(arguments);
    }
  }
}
