/*
 * Carries the two required, non-null arguments "item" and "title" for the trip detail dialog.
 * fromBundle checks each key in turn and throws on the first one that is missing or null, so it
 * never returns a half-filled instance. Builder enforces the same rule from code. toBundle writes
 * item as a Parcelable or Serializable, depending on what its class implements, and title as a
 * string, using the same keys that fromBundle reads. equals and hashCode combine both values.
 */
package com.ellavia.dialog.trip;

import androidx.annotation.NonNull;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.location.EllaViaTripDetail;

import java.io.Serializable;
import java.util.HashMap;

public class TripDetailDialogArgs implements NavArgs {
  public final HashMap argValues = new HashMap();

  private TripDetailDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private TripDetailDialogArgs(HashMap argsMap) {
    // Used by Builder.build. Copying the map gives the built args their own entries.
    this.argValues.putAll(argsMap);
  }

  public static TripDetailDialogArgs fromBundle(Bundle bundle) {
    TripDetailDialogArgs __result = new TripDetailDialogArgs();
    bundle.setClassLoader(TripDetailDialogArgs.class.getClassLoader());
    // Item is checked before title, so a bundle missing both reports item first.
    if (bundle.containsKey("item")) {
      EllaViaTripDetail item;
      // Throws UnsupportedOperationException when EllaViaTripDetail implements neither interface,
      // whatever the bundle holds.
      if (Parcelable.class.isAssignableFrom(EllaViaTripDetail.class) || Serializable.class.isAssignableFrom(EllaViaTripDetail.class)) {
        // The raw stored object is cast, so a value of another type fails here with
        // ClassCastException.
        item = (EllaViaTripDetail) bundle.get("item");
      } else {
        throw new UnsupportedOperationException(EllaViaTripDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      __result.argValues.put("item", item);
    } else {
      throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }
    // Reached only after item has passed its checks.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.argValues.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final EllaViaTripDetail getItem() {
    return (EllaViaTripDetail) argValues.get("item");
  }

  public final String getTitle() {
    return (String) argValues.get("title");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TripDetailDialogArgs that = (TripDetailDialogArgs) object;
    // For each field, key presence is compared first, then the value, with null treated as equal
    // to null.
    if (argValues.containsKey("item") != that.argValues.containsKey("item")) {
      return false;
    }
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    if (argValues.containsKey("title") != that.argValues.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: item hash 2 and title hash 3 give 31*(31*1+2)+3 = 31*33+3 = 1026. Large hashes wrap
    // silently in int arithmetic.
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "TripDetailDialogArgs{"
        + "item=" + getItem()
        + ", title=" + getTitle()
        + "}";
  }

  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (argValues.containsKey("item")) {
      EllaViaTripDetail item = (EllaViaTripDetail) argValues.get("item");
      // Parcelable wins when the class implements both interfaces. A null item also goes to
      // putParcelable.
      if (Parcelable.class.isAssignableFrom(EllaViaTripDetail.class) || item == null) {
        __result.putParcelable("item", Parcelable.class.cast(item));
      } else if (Serializable.class.isAssignableFrom(EllaViaTripDetail.class)) {
        __result.putSerializable("item", Serializable.class.cast(item));
      } else {
        throw new UnsupportedOperationException(EllaViaTripDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Title is always written as a plain string under "title".
    if (argValues.containsKey("title")) {
      String title = (String) argValues.get("title");
      __result.putString("title", title);
    }
    return __result;
  }

  /**
   * Creates args in code for navigation. Both values are checked and stored in the constructor, so
   * build takes no input.
   */
  public static class Builder {
    public final HashMap argValues = new HashMap();

    public final TripDetailDialogArgs build() {
        TripDetailDialogArgs result = new TripDetailDialogArgs(argValues);
        return result;
    }

    /**
     * Checks item before title, so a call with both null reports item. A throw here means no
     * builder is created.
     */
    public Builder(EllaViaTripDetail item, String title) {
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.argValues.put("item", item);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.argValues.put("title", title);
    }
  }
}
