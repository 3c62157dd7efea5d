/*
 * Carries one required, non-null TaxRegimeShow argument under the key "taxRegime" for the tax
 * regime dialog. It is built from a navigation Bundle by fromBundle or from code by Builder. Both
 * paths reject null, so getTaxRegime never returns null on an instance they made. toBundle writes
 * the value back as a Parcelable or a Serializable, depending on which interface TaxRegimeShow
 * implements. equals and hashCode compare only that value.
 */
package com.ellavia.dialog.tax_regime;

import androidx.annotation.NonNull;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.investment.TaxRegimeShow;

import java.io.Serializable;
import java.util.HashMap;

public class TaxRegimeBottomSheetDialogArgs implements NavArgs {
  public final HashMap argValues = new HashMap();

  private TaxRegimeBottomSheetDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private TaxRegimeBottomSheetDialogArgs(HashMap argsMap) {
    this.argValues.putAll(argsMap);
  }

  public static TaxRegimeBottomSheetDialogArgs fromBundle(Bundle bundle) {
    TaxRegimeBottomSheetDialogArgs __result = new TaxRegimeBottomSheetDialogArgs();
    bundle.setClassLoader(TaxRegimeBottomSheetDialogArgs.class.getClassLoader());
    if (bundle.containsKey("taxRegime")) {
      TaxRegimeShow taxRegime;
      // The check is on the declared class, not on the stored object, so it gives the same answer
      // for every bundle. A type implementing neither interface always throws here.
      if (Parcelable.class.isAssignableFrom(TaxRegimeShow.class) || Serializable.class.isAssignableFrom(TaxRegimeShow.class)) {
        // bundle.get returns the raw stored object, so a value of another type fails at this cast
        // with ClassCastException.
        taxRegime = (TaxRegimeShow) bundle.get("taxRegime");
      } else {
        throw new UnsupportedOperationException(TaxRegimeShow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (taxRegime == null) {
        throw new IllegalArgumentException("Argument \"taxRegime\" is marked as non-null but was passed a null value.");
      }
      __result.argValues.put("taxRegime", taxRegime);
    } else {
      throw new IllegalArgumentException("Required argument \"taxRegime\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final TaxRegimeShow getTaxRegime() {
    return (TaxRegimeShow) argValues.get("taxRegime");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TaxRegimeBottomSheetDialogArgs that = (TaxRegimeBottomSheetDialogArgs) object;
    if (argValues.containsKey("taxRegime") != that.argValues.containsKey("taxRegime")) {
      return false;
    }
    if (getTaxRegime() != null ? !getTaxRegime().equals(that.getTaxRegime()) : that.getTaxRegime() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // With one field, a regime with hash h gives 31 + h.
    result = 31 * result + (getTaxRegime() != null ? getTaxRegime().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "TaxRegimeBottomSheetDialogArgs{"
        + "taxRegime=" + getTaxRegime()
        + "}";
  }

  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (argValues.containsKey("taxRegime")) {
      TaxRegimeShow taxRegime = (TaxRegimeShow) argValues.get("taxRegime");
      // Parcelable takes priority, so a type implementing both interfaces is written with
      // putParcelable. A null value also goes through putParcelable and stores null under the key.
      if (Parcelable.class.isAssignableFrom(TaxRegimeShow.class) || taxRegime == null) {
        __result.putParcelable("taxRegime", Parcelable.class.cast(taxRegime));
      } else if (Serializable.class.isAssignableFrom(TaxRegimeShow.class)) {
        // Reached only for a type that is Serializable but not Parcelable.
        __result.putSerializable("taxRegime", Serializable.class.cast(taxRegime));
      } else {
        throw new UnsupportedOperationException(TaxRegimeShow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Builds args in code for navigating to the dialog. The value is checked and stored in the
   * constructor, so build needs no further input.
   */
  public static class Builder {
    public final HashMap argValues = new HashMap();

    public final TaxRegimeBottomSheetDialogArgs build() {
        TaxRegimeBottomSheetDialogArgs result = new TaxRegimeBottomSheetDialogArgs(argValues);
        return result;
    }

    /**
     * This is the only constructor and it requires the regime, so every built instance has the key
     * set.
     */
    public Builder(TaxRegimeShow taxRegime) {
      if (taxRegime == null) {
        throw new IllegalArgumentException("Argument \"taxRegime\" is marked as non-null but was passed a null value.");
      }
      this.argValues.put("taxRegime", taxRegime);
    }
  }
}
