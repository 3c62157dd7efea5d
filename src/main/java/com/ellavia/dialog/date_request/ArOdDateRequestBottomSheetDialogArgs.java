/*
 * Navigation arguments for the date-request bottom sheet, carrying one required ArOdDate under the
 * key "model". fromBundle reads and checks it from a Bundle, and toBundle writes it back as
 * Parcelable or Serializable. Builder is the other way to create an instance. Both paths store the
 * value in the arguments map, which the getter, equals, hashCode and toString read.
 */
package com.ellavia.dialog.date_request;

import androidx.annotation.NonNull;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.ArOdDate;

import java.io.Serializable;
import java.util.HashMap;

public class ArOdDateRequestBottomSheetDialogArgs implements NavArgs {
  /**
   * The raw HashMap is keyed by argument name. Its only key is "model".
   */
  public final HashMap arguments = new HashMap();

  private ArOdDateRequestBottomSheetDialogArgs() {
  }

  private ArOdDateRequestBottomSheetDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ArOdDateRequestBottomSheetDialogArgs fromBundle(Bundle bundle) {
    ArOdDateRequestBottomSheetDialogArgs __result = new ArOdDateRequestBottomSheetDialogArgs();
    // Sets the bundle's class loader so the bundle can unmarshal the app's ArOdDate class.
    bundle.setClassLoader(ArOdDateRequestBottomSheetDialogArgs.class.getClassLoader());
    if (bundle.containsKey("model")) {
      // The type check runs at runtime. If ArOdDate implements neither interface, reading fails
      // even when the key is present.
      if (Parcelable.class.isAssignableFrom(ArOdDate.class) || Serializable.class.isAssignableFrom(ArOdDate.class)) {
        ArOdDate model = (ArOdDate) bundle.get("model");
        // A present key with a null value is rejected. A missing key throws separately below.
        if (model == null) {
          throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("model", model);
      } else {
        throw new UnsupportedOperationException(ArOdDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final ArOdDate getModel() {
    return (ArOdDate) arguments.get("model");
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
    ArOdDateRequestBottomSheetDialogArgs that = (ArOdDateRequestBottomSheetDialogArgs) object;
    // Instances differ when only one of them holds the key, even if getModel returns null for
    // both.
    if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
      return false;
    }
    // Models are compared with equals, and two null models count as equal.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int __result = 1;
    // The hash starts from 1. For example, a model hash of 5 gives 31*1+5 = 36, and a null model
    // gives 31.
    __result = 31 * __result + (getModel() != null ? getModel().hashCode() : 0);
    return __result;
  }

  @Override
  public final String toString() {
    return "ArOdDateRequestBottomSheetDialogArgs{"
        + "model=" + getModel()
        + "}";
  }

  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("model")) {
      ArOdDate model = (ArOdDate) arguments.get("model");
      // A null model takes the Parcelable branch, because casting null never throws, so
      // putParcelable stores null.
      if (Parcelable.class.isAssignableFrom(ArOdDate.class) || model == null) {
        __result.putParcelable("model", Parcelable.class.cast(model));
      } else if (Serializable.class.isAssignableFrom(ArOdDate.class)) {
        __result.putSerializable("model", Serializable.class.cast(model));
      } else {
        throw new UnsupportedOperationException(ArOdDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  public static class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * The private constructor copies the builder's map with putAll, so later changes to the
     * builder's map do not reach the built args.
     */
    public final ArOdDateRequestBottomSheetDialogArgs build() {
        ArOdDateRequestBottomSheetDialogArgs result = new ArOdDateRequestBottomSheetDialogArgs(arguments);
        return result;
    }

    /**
     * The model is required up front and null is rejected. No setter exists, so every built
     * instance holds a non-null model.
     */
    public Builder(ArOdDate model) {
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
    }
  }
}
