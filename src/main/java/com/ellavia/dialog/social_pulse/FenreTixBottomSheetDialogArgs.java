/*
 * Converts the bottom sheet's single required argument, an array of service events, between a
 * Bundle and a typed holder. fromBundle copies the Parcelable array into a ServiceEvent array and
 * rejects a missing key or a null array with IllegalArgumentException. toBundle writes the array
 * back with putParcelableArray. The Builder supplies the same value from code: it checks for null
 * in its constructor and copies its map into the holder on build.
 */
package com.ellavia.dialog.social_pulse;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ellavia.domain.model.tasks.ServiceEvent;

import java.util.Arrays;
import java.util.HashMap;

public class FenreTixBottomSheetDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private FenreTixBottomSheetDialogArgs() {
    }

    private FenreTixBottomSheetDialogArgs(HashMap argumentsMap) {
        // putAll copies the map entries, so later changes to the builder's map do not reach this
        // holder, though both refer to the same array.
        this.arguments.putAll(argumentsMap);
    }

    public FenreTixBottomSheetDialogArgs(HashMap argumentsMap, FenreTixBottomSheetDialogArgsTag tag) {
        this(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static FenreTixBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
        FenreTixBottomSheetDialogArgs __result = new FenreTixBottomSheetDialogArgs();
        // The class loader is set first so the Bundle can unparcel ServiceEvent objects from this
        // app's classes.
        bundle.setClassLoader(FenreTixBottomSheetDialogArgs.class.getClassLoader());
        if (bundle.containsKey("fenreTixEvents")) {
            ServiceEvent[] fenreTixEvents;
            Parcelable[] __array = bundle.getParcelableArray("fenreTixEvents");
            if (__array != null) {
                // The Bundle hands back a Parcelable[], which cannot be cast to ServiceEvent[].
                // Copying into a new typed array gives the right type, and System.arraycopy throws
                // ArrayStoreException if an element is not a ServiceEvent.
                fenreTixEvents = new ServiceEvent[__array.length];
                System.arraycopy(__array, 0, fenreTixEvents, 0, __array.length);
            } else {
                fenreTixEvents = null;
            }
            if (fenreTixEvents == null) {
                throw new IllegalArgumentException("Argument \"fenreTixEvents\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("fenreTixEvents", fenreTixEvents);
        } else {
            // A missing key is an error; no default value is applied.
            throw new IllegalArgumentException("Required argument \"fenreTixEvents\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ServiceEvent[] getFenreTixEvents() {
        return (ServiceEvent[]) arguments.get("fenreTixEvents");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FenreTixBottomSheetDialogArgs that = (FenreTixBottomSheetDialogArgs) object;
        if (arguments.containsKey("fenreTixEvents") != that.arguments.containsKey("fenreTixEvents")) {
            return false;
        }
        if (getFenreTixEvents() != null ? !getFenreTixEvents().equals(that.getFenreTixEvents()) : that.getFenreTixEvents() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Arrays.hashCode hashes the elements. One event hashing to h gives 31 + h for the array,
        // and 62 + h as the result here.
        result = 31 * result + Arrays.hashCode(getFenreTixEvents());
        return result;
    }

    @Override
    public String toString() {
        return "FenreTixBottomSheetDialogArgs{"
            + "fenreTixEvents=" + getFenreTixEvents()
            + "}";
    }

    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("fenreTixEvents")) {
            ServiceEvent[] fenreTixEvents = (ServiceEvent[]) arguments.get("fenreTixEvents");
            // Stored as a typed array; fromBundle reads it back as a Parcelable[] and copies it.
            __result.putParcelableArray("fenreTixEvents", fenreTixEvents);
        }
        return __result;
    }

    public static class Builder {
        public final HashMap arguments = new HashMap();

        public final FenreTixBottomSheetDialogArgs build() {
            // The builder's map is copied by the private constructor, so one builder can produce
            // several holders.
            FenreTixBottomSheetDialogArgs result = new FenreTixBottomSheetDialogArgs(arguments);
            return result;
        }

        public Builder(@NonNull ServiceEvent[] fenreTixEvents) {
            if (fenreTixEvents == null) {
                throw new IllegalArgumentException("Argument \"fenreTixEvents\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("fenreTixEvents", fenreTixEvents);
        }
    }
}
