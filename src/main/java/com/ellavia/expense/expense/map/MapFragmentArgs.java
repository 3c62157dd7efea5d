/*
 * Reads one required navigation argument, a LocationDetail under the key "locationDetail", from a
 * Bundle into a map keyed by name. Unlike the other argument classes here, the key must exist but
 * its value may be null. For that reason getLocationDetail, equals and hashCode all accept null.
 */
package com.ellavia.expense.expense.map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import com.ellavia.expense.expense.model.LocationDetail;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class MapFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private MapFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MapFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MapFragmentArgs __result = new MapFragmentArgs();
    // Sets the bundle's class loader so bundle.get can resolve the app's LocationDetail class when
    // unparceling.
    bundle.setClassLoader(MapFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("locationDetail")) {
      LocationDetail locationDetail;
      // Checks the declared type, not the value. Enums would pass because every enum is
      // Serializable.
      if (Parcelable.class.isAssignableFrom(LocationDetail.class) || Serializable.class.isAssignableFrom(LocationDetail.class)) {
        locationDetail = (LocationDetail) bundle.get("locationDetail");
      } else {
        throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedTypeMessage(LocationDetail.class, new StringBuilder()," must implement Parcelable or Serializable or must be an Enum."));
      }
      // A null value is stored as it is, with no non-null check.
      __result.arguments.put("locationDetail", locationDetail);
    } else {
      throw new IllegalArgumentException("Required argument \"locationDetail\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final LocationDetail getLocationDetail() {
    return (LocationDetail) arguments.get("locationDetail");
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
    MapFragmentArgs that = (MapFragmentArgs) object;
    if (arguments.containsKey("locationDetail") != that.arguments.containsKey("locationDetail")) {
      return false;
    }
    // Null-safe comparison, since either side may hold null.
    if (getLocationDetail() != null ? !getLocationDetail().equals(that.getLocationDetail()) : that.getLocationDetail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // A null locationDetail hashes to 31; otherwise the hash is 31 plus its hashCode.
    result = 31 * result + (getLocationDetail() != null ? getLocationDetail().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("MapFragmentArgs{locationDetail=").append(getLocationDetail())
        .append("}").toString();
  }

}
