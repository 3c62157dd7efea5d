/*
 * Reads the optional "recentChip" navigation argument from a Bundle into a map. Equality, hashing
 * and the string form are all based on that one value.
 */
package com.ellavia.request;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.request.RequestRecentChip;

import java.io.Serializable;
import java.util.HashMap;

public class RequestFragmentArgs implements NavArgs {
  /**
   * After fromBundle, the map always holds the key "recentChip", possibly with a null value.
   */
  public final HashMap arguments = new HashMap();

  private RequestFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RequestFragmentArgs fromBundle(Bundle bundle) {
    RequestFragmentArgs __result = new RequestFragmentArgs();
    // Sets the class loader so that a Parcelable or Serializable RequestRecentChip can be read
    // back from the bundle.
    bundle.setClassLoader(RequestFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("recentChip")) {
      // Throws if RequestRecentChip implements neither Parcelable nor Serializable.
      if (!Parcelable.class.isAssignableFrom(RequestRecentChip.class) &&
          !Serializable.class.isAssignableFrom(RequestRecentChip.class)) {
        throw new UnsupportedOperationException(RequestRecentChip.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      RequestRecentChip recentChip = (RequestRecentChip) bundle.get("recentChip");
      __result.arguments.put("recentChip", recentChip);
    } else {
      // An absent key is stored as null, so getRecentChip returns null and containsKey still
      // returns true.
      __result.arguments.put("recentChip", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final RequestRecentChip getRecentChip() {
    return (RequestRecentChip) arguments.get("recentChip");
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
    RequestFragmentArgs that = (RequestFragmentArgs) object;
    if (arguments.containsKey("recentChip") != that.arguments.containsKey("recentChip")) {
      return false;
    }
    // This is a null-safe comparison: two null chips count as equal.
    if (getRecentChip() != null ? !getRecentChip().equals(that.getRecentChip()) : that.getRecentChip() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // For example, with a null chip the result is 31 * 1 + 0 = 31.
    result = 31 * result + (getRecentChip() != null ? getRecentChip().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "RequestFragmentArgs{"
        + "recentChip=" + getRecentChip()
        + "}";
  }
}
