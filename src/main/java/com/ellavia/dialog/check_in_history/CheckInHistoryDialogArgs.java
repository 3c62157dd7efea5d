/*
 * Converts the check-in history dialog's one required argument, a
 * PerformanceReviewCheckInHistoryRequest stored under the key "item", between a navigation Bundle
 * and a typed holder. fromBundle reads and toBundle writes, both keyed on the literal "item";
 * instances made in code come from Builder, whose constructor stores the request before build
 * copies it. fromBundle and Builder both refuse a null request and fromBundle refuses a missing
 * one, so getItem is non-null for what they produce. Equality, hashing and the string form depend
 * only on that one entry.
 */
package com.ellavia.dialog.check_in_history;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.PerformanceReviewCheckInHistoryRequest;

import java.io.Serializable;
import java.util.HashMap;

public class CheckInHistoryDialogArgs implements NavArgs {
  /**
   * Raw, public and mutable map; entries put here directly bypass the null checks in fromBundle
   * and the Builder.
   */
  public final HashMap arguments = new HashMap();

  private CheckInHistoryDialogArgs() {
  }

  private CheckInHistoryDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static CheckInHistoryDialogArgs fromBundle(@NonNull Bundle bundle) {
    CheckInHistoryDialogArgs __result = new CheckInHistoryDialogArgs();
    // The Bundle needs the app class loader to rebuild a PerformanceReviewCheckInHistoryRequest
    // from restored parceled data.
    bundle.setClassLoader(CheckInHistoryDialogArgs.class.getClassLoader());
    if (bundle.containsKey("item")) {
      // The test is on the class, so it gives the same answer on every call; the exception branch
      // applies only to a type that is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(PerformanceReviewCheckInHistoryRequest.class) || Serializable.class.isAssignableFrom(PerformanceReviewCheckInHistoryRequest.class)) {
        PerformanceReviewCheckInHistoryRequest item = (PerformanceReviewCheckInHistoryRequest) bundle.get("item");
        // A present but null value is refused just like an absent one, keeping getItem non-null.
        if (item == null) {
          throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("item", item);
      } else {
        throw new UnsupportedOperationException(PerformanceReviewCheckInHistoryRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // No default value exists, so a Bundle without "item" cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final PerformanceReviewCheckInHistoryRequest getItem() {
    return (PerformanceReviewCheckInHistoryRequest) arguments.get("item");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CheckInHistoryDialogArgs that = (CheckInHistoryDialogArgs) object;
    // Differing key presence means unequal; when both have the key, the values decide, and two
    // nulls count as equal.
    if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
      return false;
    }
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Single field: 31 + item.hashCode(), or 31 for a null item.
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "CheckInHistoryDialogArgs{"
        + "item=" + getItem()
        + "}";
  }

  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("item")) {
      PerformanceReviewCheckInHistoryRequest item = (PerformanceReviewCheckInHistoryRequest) arguments.get("item");
      // Parcelable wins when the type supports it, and a null item also goes through
      // putParcelable, so the Serializable branch runs only for a non-null value of a
      // non-Parcelable type.
      if (Parcelable.class.isAssignableFrom(PerformanceReviewCheckInHistoryRequest.class) || item == null) {
        __result.putParcelable("item", Parcelable.class.cast(item));
      } else if (Serializable.class.isAssignableFrom(PerformanceReviewCheckInHistoryRequest.class)) {
        __result.putSerializable("item", Serializable.class.cast(item));
      } else {
        throw new UnsupportedOperationException(PerformanceReviewCheckInHistoryRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  public static class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * Each build copies the current entries, so one Builder can make several independent
     * instances.
     */
    public final CheckInHistoryDialogArgs build() {
        CheckInHistoryDialogArgs result = new CheckInHistoryDialogArgs(arguments);
        return result;
    }

    public Builder(@NonNull PerformanceReviewCheckInHistoryRequest item) {
      // Null is refused up front, so build never returns an instance missing its item.
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item", item);
    }

  }
}
