/*
 * Rebuilds the arguments of ActionAssetDialog from a navigation Bundle and gives value equality
 * over them. fromBundle needs both the isReject and name entries. It throws
 * IllegalArgumentException when either is missing or when name is null, and the getters read the
 * stored values back from the map.
 */
package com.ellavia.asset.inbox;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.ui.text.BindingHelpers;
import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class ActionAssetDialogArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. getIsReject unboxes its entry, so reading it when "isReject"
   * was never stored throws NullPointerException.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from fromBundle.
   */
  private ActionAssetDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ActionAssetDialogArgs fromBundle(@NonNull Bundle bundle) {
    ActionAssetDialogArgs __result = new ActionAssetDialogArgs();
    // isReject is read only when this helper reports the key. Otherwise the missing-isReject
    // exception at the end is thrown.
    if (ToStringHelper.containsArgument(ActionAssetDialogArgs.class, bundle, "isReject")) {
      boolean isReject;
      isReject = bundle.getBoolean("isReject");
      // name is read and stored only when this helper returns true. A false result throws the
      // missing-name exception.
      if (BindingHelpers.putAndContainsKey(isReject, __result.arguments, "isReject", bundle, "name")) {
        String name;
        name = bundle.getString("name");
        if (name == null) {
          throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("name", name);
      } else {
        throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"isReject\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final boolean getIsReject() {
    return (Boolean) arguments.get("isReject");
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
    ActionAssetDialogArgs that = (ActionAssetDialogArgs) object;
    if (arguments.containsKey("isReject") != that.arguments.containsKey("isReject")) {
      return false;
    }
    if (getIsReject() != that.getIsReject()) {
      return false;
    }
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    // Null-safe comparison. fromBundle never stores a null name, but a map without the key also
    // yields null.
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: isReject true and name "x" give 31*1+1 = 32, then 31*32+120 = 1112.
    result = 31 * result + ((getIsReject() ? 1 : 0));
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("ActionAssetDialogArgs{isReject=")
        .append(getIsReject())
        .append(", name=")
        .append(getName())
        .append("}")
        .toString();
  }
}
