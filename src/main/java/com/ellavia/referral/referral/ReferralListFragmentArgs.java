/*
 * Reads the arguments of a screen that requires one int under "size". fromBundle copies the value
 * from the Bundle into the arguments map and throws IllegalArgumentException when the key is
 * absent. getSize unboxes the stored value, and equals, hashCode and toString derive from it. The
 * nested Builder records a size in its own map.
 */
package com.ellavia.referral.referral;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class ReferralListFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ReferralListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ReferralListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  // Constructor reachable from outside the class; the second argument is unused.
  public ReferralListFragmentArgs(HashMap argumentsMap, ReferralListFragmentArgs$1 ignored) {
    this(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReferralListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReferralListFragmentArgs __result = new ReferralListFragmentArgs();
    bundle.setClassLoader(ReferralListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("size")) {
      int size;
      // Bundle.getInt yields 0 rather than throwing when the stored value is not an int, so a
      // wrong-typed entry reads as size 0.
      size = bundle.getInt("size");
      __result.arguments.put("size", size);
    } else {
      throw new IllegalArgumentException("Required argument \"size\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getSize() {
    // Requires a "size" entry: the cast unboxes the stored Integer, and a map without one makes
    // this throw NullPointerException.
    return (int) arguments.get("size");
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
    ReferralListFragmentArgs that = (ReferralListFragmentArgs) object;
    if (arguments.containsKey("size") != that.arguments.containsKey("size")) {
      return false;
    }
    // Sizes compare by int value, so two instances holding equal sizes are equal even if they hold
    // distinct Integer objects.
    if (getSize() != that.getSize()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: size 5 gives 31*1 + 5 = 36.
    result = 31 * result + getSize();
    return result;
  }

  @Override
  public final String toString() {
    return "ReferralListFragmentArgs{"
        + "size=" + getSize()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int size) {
      // The int is autoboxed to Integer for the map, which is the form getSize unboxes.
      this.arguments.put("size", size);
    }
  }
}
