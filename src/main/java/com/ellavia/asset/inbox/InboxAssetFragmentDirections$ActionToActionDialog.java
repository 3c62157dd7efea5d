/*
 * Describes navigation from InboxAssetFragment to the action dialog, carrying isReject and name.
 * getArguments writes the same keys that ActionAssetDialogArgs.fromBundle reads. Equality and
 * hashing include the action id as well as both values.
 */
package com.ellavia.asset.inbox;

import app.util.UiHelpers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class InboxAssetFragmentDirections$ActionToActionDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * Stores isReject first, then throws IllegalArgumentException if name is null. Every instance
   * that is constructed therefore holds both keys.
   */
  private InboxAssetFragmentDirections$ActionToActionDialog(boolean isReject,
      @NonNull String name) {
    this.arguments.put("isReject", isReject);
    if (name == null) {
      throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("name", name);
  }

  /**
   * The marker argument is ignored. It only separates this constructor from the private one, which
   * holds the checks.
   */
  public InboxAssetFragmentDirections$ActionToActionDialog(boolean isReject, String name,
      InboxAssetFragmentDirections$1 marker) {
    this(isReject, name);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each key is copied only if present. The constructor always stores both, so both always reach
    // the Bundle.
    if (arguments.containsKey("isReject")) {
      boolean isReject = (boolean) arguments.get("isReject");
      __result.putBoolean("isReject", isReject);
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.putString("name", name);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    // The resource id of this navigation action, which equals and hashCode also compare.
    return R.id.action_to_action_dialog;
  }

  @SuppressWarnings("unchecked")
  public final boolean getIsReject() {
    return (boolean) arguments.get("isReject");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getName() {
    return (String) arguments.get("name");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    InboxAssetFragmentDirections$ActionToActionDialog that = (InboxAssetFragmentDirections$ActionToActionDialog) object;
    if (arguments.containsKey("isReject") != that.arguments.containsKey("isReject")) {
      return false;
    }
    if (getIsReject() != that.getIsReject()) {
      return false;
    }
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: isReject false and name "x" give 31, then 31*31+120 = 1081, then 31*1081 plus the
    // action id.
    result = 31 * result + ((getIsReject() ? 1 : 0));
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("ActionToActionDialog(actionId=")
        .append(getActionId())
        .append("){isReject=")
        .append(getIsReject())
        .append(", name=")
        .append(getName())
        .append("}")
        .toString();
  }
}
