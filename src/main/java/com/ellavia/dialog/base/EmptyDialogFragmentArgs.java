/*
 * Carries the one required navigation argument of the empty dialog fragment, a DialogUiDataModel
 * under the key "dialogModel", between an Android Bundle and a typed object. fromBundle reads and
 * checks a Bundle, Builder makes an instance from a value held in code, and toBundle writes the
 * value back under the same key, so both directions must keep the identical key string. Both entry
 * points reject a null model, so getDialogModel returns non-null for instances they build as long
 * as arguments is not edited later. equals, hashCode and toString all read the value through
 * getDialogModel.
 */
package com.ellavia.dialog.base;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ellavia.domain.model.DialogUiDataModel;

import java.io.Serializable;
import java.util.HashMap;

public class EmptyDialogFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; it is public and mutable, so code that edits it directly
   * skips the null checks that fromBundle and Builder apply.
   */
  public final HashMap arguments = new HashMap();

  private EmptyDialogFragmentArgs() {
  }

  private EmptyDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static EmptyDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EmptyDialogFragmentArgs __result = new EmptyDialogFragmentArgs();
    // Setting the class loader before the read lets the Bundle unmarshal the app's own model class
    // when the Bundle was restored from parceled state.
    bundle.setClassLoader(EmptyDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dialogModel")) {
      // The check tests the class, not the value, so the outcome is the same for every call; only
      // a type that is neither Parcelable nor Serializable reaches the
      // UnsupportedOperationException branch.
      if (Parcelable.class.isAssignableFrom(DialogUiDataModel.class) || Serializable.class.isAssignableFrom(DialogUiDataModel.class)) {
        DialogUiDataModel dialogModel = (DialogUiDataModel) bundle.get("dialogModel");
        // A key that is present but maps to null is rejected, matching the Builder, so
        // getDialogModel keeps its non-null contract.
        if (dialogModel == null) {
          throw new IllegalArgumentException("Argument \"dialogModel\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("dialogModel", dialogModel);
      } else {
        throw new UnsupportedOperationException(DialogUiDataModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key always fails, because the argument declares no default value to fall back
      // on.
      throw new IllegalArgumentException("Required argument \"dialogModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final DialogUiDataModel getDialogModel() {
    return (DialogUiDataModel) arguments.get("dialogModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("dialogModel")) {
      DialogUiDataModel dialogModel = (DialogUiDataModel) arguments.get("dialogModel");
      // Parcelable is tried first, and a null value also takes this branch, so a null placed in
      // arguments is written with putParcelable instead of going on to the Serializable check.
      if (Parcelable.class.isAssignableFrom(DialogUiDataModel.class) || dialogModel == null) {
        __result.putParcelable("dialogModel", (Parcelable) Parcelable.class.cast(dialogModel));
      } else if (Serializable.class.isAssignableFrom(DialogUiDataModel.class)) {
        __result.putSerializable("dialogModel", (Serializable) Serializable.class.cast(dialogModel));
      } else {
        throw new UnsupportedOperationException(DialogUiDataModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EmptyDialogFragmentArgs that = (EmptyDialogFragmentArgs) object;
    // Key presence is compared first, so an instance without the key never equals one that has it;
    // values are then compared with null on both sides counting as equal.
    if (arguments.containsKey("dialogModel") != that.arguments.containsKey("dialogModel")) {
      return false;
    }
    if (getDialogModel() != null ? !getDialogModel().equals(that.getDialogModel()) : that.getDialogModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // With one field the result is 31 plus the model's hash, or exactly 31 when the model is null.
    result = 31 * result + (getDialogModel() != null ? getDialogModel().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "EmptyDialogFragmentArgs{"
        + "dialogModel=" + getDialogModel()
        + "}";
  }

  public static class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * Refusing null here means build can never produce an instance without a model.
     */
    public Builder(@NonNull DialogUiDataModel dialogModel) {
      if (dialogModel == null) {
        throw new IllegalArgumentException("Argument \"dialogModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dialogModel", dialogModel);
    }

    @NonNull
    public final EmptyDialogFragmentArgs build() {
      // The private constructor copies the builder's entries with putAll, so later edits to the
      // builder's map do not reach an instance already built.
      EmptyDialogFragmentArgs result = new EmptyDialogFragmentArgs(arguments);
      return result;
    }
  }
}
