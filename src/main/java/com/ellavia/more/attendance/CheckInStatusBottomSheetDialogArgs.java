/*
 * Holds the navigation arguments for the check-in status bottom sheet. fromBundle reads one
 * required, non-null DayConfig under the key "dayConfig" into a map, and getDayConfig casts it
 * back out. Equality, hashing and the text form all come from that single stored value.
 */
package com.ellavia.more.attendance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.DayConfig;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The constructor is private, so instances come only from fromBundle, which fills the map before
 * returning.
 */
public class CheckInStatusBottomSheetDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private CheckInStatusBottomSheetDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static CheckInStatusBottomSheetDialogArgs fromBundle(Bundle bundle) {
        CheckInStatusBottomSheetDialogArgs __result = new CheckInStatusBottomSheetDialogArgs();
        // Sets the bundle's class loader to this class's loader so that the DayConfig object can
        // be unpacked when bundle.get reads it.
        bundle.setClassLoader(CheckInStatusBottomSheetDialogArgs.class.getClassLoader());
        if (bundle.containsKey("dayConfig")) {
            DayConfig dayConfig;
            // Both checks test DayConfig's own type, so the result is the same on every call. When
            // neither matches, every call throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(DayConfig.class) || Serializable.class.isAssignableFrom(DayConfig.class)) {
                dayConfig = (DayConfig) bundle.get("dayConfig");
            } else {
                throw new UnsupportedOperationException(DayConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected just as a missing key is. After
            // fromBundle, getDayConfig returns a non-null value.
            if (dayConfig == null) {
                throw new IllegalArgumentException("Argument \"dayConfig\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("dayConfig", dayConfig);
        } else {
            throw new IllegalArgumentException("Required argument \"dayConfig\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final DayConfig getDayConfig() {
        return (DayConfig) arguments.get("dayConfig");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CheckInStatusBottomSheetDialogArgs that = (CheckInStatusBottomSheetDialogArgs) object;
        if (arguments.containsKey("dayConfig") != that.arguments.containsKey("dayConfig")) {
            return false;
        }
        // Compares the values with DayConfig.equals and counts two nulls as equal.
        if (getDayConfig() != null ? !getDayConfig().equals(that.getDayConfig()) : that.getDayConfig() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Starts at 1 and adds the value's hash with multiplier 31. A null value adds 0, so an
        // empty instance hashes to 31.
        result = 31 * result + (getDayConfig() != null ? getDayConfig().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "CheckInStatusBottomSheetDialogArgs{" +
                "dayConfig=" + getDayConfig() +
                "}";
    }
}
