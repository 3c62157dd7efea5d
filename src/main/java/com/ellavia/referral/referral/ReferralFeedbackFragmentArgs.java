/*
 * Reads the arguments of a screen that requires one non-null ReferralItem under "item". fromBundle
 * sets the bundle's class loader, checks that the key exists and that its value is non-null, then
 * copies the value into the arguments map. A missing key or a null value throws
 * IllegalArgumentException. getItem returns the stored value, and equals, hashCode and toString
 * are based on that value alone. The nested Builder validates an item and keeps it in its own map.
 */
package com.ellavia.referral.referral;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ellavia.domain.model.referral.ReferralItem;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class ReferralFeedbackFragmentArgs implements NavArgs {
  /**
   * Filled either by fromBundle or by copying a map passed to a constructor; getItem and equality
   * both read from it.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ReferralFeedbackFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ReferralFeedbackFragmentArgs(HashMap argumentsMap) {
    // The mappings are copied, so later changes to the caller's map do not reach this instance,
    // though the value objects themselves are shared.
    this.arguments.putAll(argumentsMap);
  }

  // Constructor reachable from outside the class; the second argument is unused.
  public ReferralFeedbackFragmentArgs(HashMap argumentsMap, ReferralFeedbackFragmentArgs$1 ignored) {
    this(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReferralFeedbackFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReferralFeedbackFragmentArgs __result = new ReferralFeedbackFragmentArgs();
    // The class loader is set before any read so the bundle can instantiate ReferralItem when it
    // unparcels the value.
    bundle.setClassLoader(ReferralFeedbackFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("item")) {
      // This is a class-level test: if ReferralItem implements neither interface, any bundle that
      // contains the key throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ReferralItem.class)
          || Serializable.class.isAssignableFrom(ReferralItem.class)) {
        ReferralItem item = (ReferralItem) bundle.get("item");
        // A key that is present with a null value is rejected just like a missing key, so a
        // returned instance always holds a non-null item.
        if (item == null) {
          throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("item", item);
      } else {
        throw new UnsupportedOperationException(ReferralItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final ReferralItem getItem() {
    return (ReferralItem) arguments.get("item");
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
    ReferralFeedbackFragmentArgs that = (ReferralFeedbackFragmentArgs) object;
    if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
      return false;
    }
    // Only the item is compared, because this class carries no action id.
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: an item with hash h gives 31*1 + h = 31 + h.
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "ReferralFeedbackFragmentArgs{"
        + "item=" + getItem()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static class Builder {
    /**
     * Holds the validated item under the same "item" key that fromBundle uses.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ReferralItem item) {
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item", item);
    }
  }
}
