/*
 * Reads the action dialog's two arguments from a Bundle into a map and serves them back through
 * typed getters. fromBundle requires both "isReject" and a non-null "name", throwing
 * IllegalArgumentException otherwise. With the private constructor, that check ensures every
 * instance holds both keys. Equality, hashing and text form all use both values.
 */
package com.ellavia.variable.inbox;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ActionVariableDialogArgs implements NavArgs {
  /**
   * Keys are "isReject" (Boolean) and "name" (String); the getters cast and unbox these entries
   * directly.
   */
  public final HashMap arguments = new HashMap();

  private ActionVariableDialogArgs() {
  }

  public static ActionVariableDialogArgs fromBundle(Bundle bundle) {
    ActionVariableDialogArgs __result = new ActionVariableDialogArgs();
    // Setting the class loader before any read lets the bundle unparcel values of this module's
    // classes.
    bundle.setClassLoader(ActionVariableDialogArgs.class.getClassLoader());
    if (bundle.containsKey("isReject")) {
      boolean isReject;
      isReject = bundle.getBoolean("isReject");
      __result.arguments.put("isReject", isReject);
    } else {
      throw new IllegalArgumentException("Required argument \"isReject\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      // A present key can still map to null, so this is checked separately from containsKey.
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final boolean getIsReject() {
    // Unboxing is safe only because fromBundle always stores this key.
    return (boolean) arguments.get("isReject");
  }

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
    ActionVariableDialogArgs that = (ActionVariableDialogArgs) object;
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
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: isReject true and name "a" give 31 * (31 * 1 + 1) + 97 = 1089.
    result = 31 * result + (getIsReject() ? 1 : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "ActionVariableDialogArgs{"
        + "isReject=" + getIsReject()
        + ", name=" + getName()
        + "}";
  }
}
