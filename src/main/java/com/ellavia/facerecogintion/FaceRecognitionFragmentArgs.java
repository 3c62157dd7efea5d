/*
 * Carries the single navigation argument, the boolean isValidation, between a Bundle and a typed
 * object. fromBundle reads it and fails when it is absent. Builder sets it at construction, and
 * toBundle writes it back. The value is stored boxed in an untyped map keyed by the argument name,
 * which the getter, equals, hashCode and toString all read.
 */
package com.ellavia.facerecogintion;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FaceRecognitionFragmentArgs implements NavArgs {
  /**
   * Instances come only from fromBundle or Builder, and both always put the key, so the unboxing
   * getter never sees null.
   */
  public final HashMap arguments = new HashMap();

  private FaceRecognitionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FaceRecognitionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FaceRecognitionFragmentArgs fromBundle(Bundle bundle) {
    FaceRecognitionFragmentArgs __result = new FaceRecognitionFragmentArgs();
    bundle.setClassLoader(FaceRecognitionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isValidation")) {
      boolean isValidation;
      isValidation = bundle.getBoolean("isValidation");
      __result.arguments.put("isValidation", isValidation);
    } else {
      // The argument has no default, so a missing key is an error rather than a silent false.
      throw new IllegalArgumentException("Required argument \"isValidation\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final boolean getIsValidation() {
    return (boolean) arguments.get("isValidation");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isValidation")) {
      __result.putBoolean("isValidation", (boolean) arguments.get("isValidation"));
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
    FaceRecognitionFragmentArgs that = (FaceRecognitionFragmentArgs) object;
    // Both maps must agree on holding the key before their values are compared.
    if (arguments.containsKey("isValidation") != that.arguments.containsKey("isValidation")) {
      return false;
    }
    if (getIsValidation() != that.getIsValidation()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: true gives 31 * 1 + 1 = 32, and false gives 31.
    result = 31 * result + (getIsValidation() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "FaceRecognitionFragmentArgs{"
        + "isValidation=" + getIsValidation()
        + "}";
  }

  public static class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(boolean isValidation) {
      this.arguments.put("isValidation", isValidation);
    }

    /**
     * The private constructor copies the entries with putAll, so later changes to this builder's
     * public map do not reach an instance already built.
     */
    public FaceRecognitionFragmentArgs build() {
      return new FaceRecognitionFragmentArgs(arguments);
    }
  }
}
