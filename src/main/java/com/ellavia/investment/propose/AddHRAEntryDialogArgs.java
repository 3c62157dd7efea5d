/*
 * Reads a dialog's four required navigation arguments from a Bundle into the arguments map and
 * exposes them through typed getters. fromBundle checks the keys in a fixed order (hraItem,
 * allHraItems, docRequired, fromConfirm) and throws on the first one missing, so each instance it
 * returns carries all four. entry, hasAnotherLandlord and isSelfLandlord derive their answers from
 * those getters, and equals, hashCode and toString cover all four values.
 */
package com.ellavia.investment.propose;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ellavia.domain.model.investment.HraEntryItem;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class AddHRAEntryDialogArgs implements NavArgs {

  public final HashMap arguments = new HashMap();

  private AddHRAEntryDialogArgs() {
  }

  @NonNull
  public static AddHRAEntryDialogArgs fromBundle(@NonNull Bundle bundle) {
    AddHRAEntryDialogArgs __result = new AddHRAEntryDialogArgs();
    bundle.setClassLoader(AddHRAEntryDialogArgs.class.getClassLoader());
    if (bundle.containsKey("hraItem")) {
      // Tests the HraEntryItem class itself, not the value, so the outcome is the same on every
      // call; a key mapped to null passes through as a null item.
      if (Parcelable.class.isAssignableFrom(HraEntryItem.class) || Serializable.class.isAssignableFrom(HraEntryItem.class)) {
        HraEntryItem hraItem = (HraEntryItem) bundle.get("hraItem");
        __result.arguments.put("hraItem", hraItem);
      } else {
        throw new UnsupportedOperationException(HraEntryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"hraItem\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("allHraItems")) {
      HraEntryItem[] allHraItems;
      // getParcelableArray yields a Parcelable array, so its elements are copied into a new
      // HraEntryItem[]; System.arraycopy throws ArrayStoreException if any element is not an
      // HraEntryItem.
      Object[] __array = bundle.getParcelableArray("allHraItems");
      if (__array != null) {
        allHraItems = new HraEntryItem[__array.length];
        System.arraycopy(__array, 0, allHraItems, 0, __array.length);
      } else {
        // A key that is present but mapped to null stores null, so getAllHraItems can return null.
        allHraItems  = null;
      }
      __result.arguments.put("allHraItems", allHraItems);
    } else {
      throw new IllegalArgumentException("Required argument \"allHraItems\" is missing and does not have an android:defaultValue");
    }
    // docRequired and fromConfirm are read only after both item arguments succeeded; a bundle
    // missing several keys reports only the first one in this order.
    if (bundle.containsKey("docRequired")) {
      boolean docRequired = bundle.getBoolean("docRequired");
      __result.arguments.put("docRequired", docRequired);
    } else {
      throw new IllegalArgumentException("Required argument \"docRequired\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fromConfirm")) {
      boolean fromConfirm = bundle.getBoolean("fromConfirm");
      __result.arguments.put("fromConfirm", fromConfirm);
    } else {
      throw new IllegalArgumentException("Required argument \"fromConfirm\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final HraEntryItem getHraItem() {
    return (HraEntryItem) arguments.get("hraItem");
  }

  @SuppressWarnings("unchecked")
  public final HraEntryItem[] getAllHraItems() {
    // Returns the array held in the map, not a copy, so changes to its elements show through this
    // instance.
    return (HraEntryItem[]) arguments.get("allHraItems");
  }

  @SuppressWarnings("unchecked")
  public final boolean getDocRequired() {
    return (boolean) arguments.get("docRequired");
  }

  @SuppressWarnings("unchecked")
  public final boolean getFromConfirm() {
    return (boolean) arguments.get("fromConfirm");
  }

  public final HraEntryItem entry() {
    return getHraItem();
  }

  /** The landlord's PAN is asked for where the rent needs its documents. */
  public final boolean hasAnotherLandlord() {
    // Only docRequired decides this answer; the entry itself is not consulted.
    return getDocRequired();
  }

  /** The edited entry's landlord gave no PAN (the default one stands in). */
  public final boolean isSelfLandlord() {
    // A missing entry, a missing request or a null PAN all give false, because the literal is the
    // receiver of equals.
    return getHraItem() != null && getHraItem().getHraRequest() != null
        && "PANNOTAVBL".equals(getHraItem().getHraRequest().getLandlordPan());
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    AddHRAEntryDialogArgs that = (AddHRAEntryDialogArgs) object;
    if (arguments.containsKey("hraItem") != that.arguments.containsKey("hraItem")) {
      return false;
    }
    // Two nulls match and null against non-null does not; otherwise HraEntryItem.equals decides.
    if (getHraItem() != null ? !getHraItem().equals(that.getHraItem()) : that.getHraItem() != null) {
      return false;
    }
    if (arguments.containsKey("allHraItems") != that.arguments.containsKey("allHraItems")) {
      return false;
    }
    if (getAllHraItems() != null ? !getAllHraItems().equals(that.getAllHraItems()) : that.getAllHraItems() != null) {
      return false;
    }
    if (arguments.containsKey("docRequired") != that.arguments.containsKey("docRequired")) {
      return false;
    }
    if (getDocRequired() != that.getDocRequired()) {
      return false;
    }
    if (arguments.containsKey("fromConfirm") != that.arguments.containsKey("fromConfirm")) {
      return false;
    }
    if (getFromConfirm() != that.getFromConfirm()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the four values with multiplier 31. For example, with hraItem and allHraItems null,
    // docRequired true and fromConfirm false, the result goes 1, then 31, 961, 29792 and 923552.
    int result = 1;
    result = 31 * result + (getHraItem() != null ? getHraItem().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getAllHraItems());
    result = 31 * result + (getDocRequired() ? 1 : 0);
    result = 31 * result + (getFromConfirm() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "AddHRAEntryDialogArgs{"
        + "hraItem=" + getHraItem()
        + ", allHraItems=" + getAllHraItems()
        + ", docRequired=" + getDocRequired()
        + ", fromConfirm=" + getFromConfirm()
        + "}";
  }
}
