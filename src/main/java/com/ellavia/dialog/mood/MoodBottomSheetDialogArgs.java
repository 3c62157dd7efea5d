/*
 * Holds the single required navigation argument for the mood bottom sheet, a MoodSettings stored
 * under the key "moodSetting" even though the getter is named getMoodSettings. Callers either
 * build it with Builder, which takes the value up front, or restore it with fromBundle, and
 * toBundle writes it back under the same key. Both paths reject a null value, so any instance they
 * return holds a non-null MoodSettings.
 */
package com.ellavia.dialog.mood;

import androidx.annotation.NonNull;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.tasks.MoodSettings;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class MoodBottomSheetDialogArgs implements NavArgs {
    public final HashMap arguments;

    private MoodBottomSheetDialogArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the builder's entries into a new map, so changing the Builder after build does not
     * change args that were already built.
     */
    private MoodBottomSheetDialogArgs(HashMap hashMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(hashMap);
    }

    public static MoodBottomSheetDialogArgs fromBundle(Bundle bundle) {
        MoodBottomSheetDialogArgs moodBottomSheetDialogArgs = new MoodBottomSheetDialogArgs();
        // A missing key throws, because the argument has no default to fall back on.
        if (!ToStringHelper.containsArgument(MoodBottomSheetDialogArgs.class, bundle, "moodSetting")) {
            throw new IllegalArgumentException("Required argument \"moodSetting\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(MoodSettings.class) || Serializable.class.isAssignableFrom(MoodSettings.class)) {
            // The bundle value is cast directly, so a different type stored under "moodSetting"
            // shows up here as a ClassCastException.
            MoodSettings moodSettings = (MoodSettings) bundle.get("moodSetting");
            if (moodSettings != null) {
                moodBottomSheetDialogArgs.arguments.put("moodSetting", moodSettings);
                return moodBottomSheetDialogArgs;
            }
            // Reached only when the key is present but maps to null.
            throw new IllegalArgumentException("Argument \"moodSetting\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(ToStringHelper.appendTypeRequirement(MoodSettings.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public final MoodSettings getMoodSettings() {
        return (MoodSettings) this.arguments.get("moodSetting");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MoodBottomSheetDialogArgs moodBottomSheetDialogArgs = (MoodBottomSheetDialogArgs) obj;
        // Compares key presence first, then the values null-safely, which matches hashCode below
        // treating a null value as contributing 0.
        return this.arguments.containsKey("moodSetting") == moodBottomSheetDialogArgs.arguments.containsKey("moodSetting") && (getMoodSettings() != null ? getMoodSettings().equals(moodBottomSheetDialogArgs.getMoodSettings()) : moodBottomSheetDialogArgs.getMoodSettings() == null);
    }

    @Override
    public final int hashCode() {
        // A null value gives 31; any other value gives 31 plus the MoodSettings hash.
        return 31 + (getMoodSettings() != null ? getMoodSettings().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder newBuilderWith = UiHelpers.newBuilderWith("MoodBottomSheetDialogArgs{moodSetting=");
        newBuilderWith.append(getMoodSettings());
        newBuilderWith.append("}");
        return newBuilderWith.toString();
    }

    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        // When the key is absent it is skipped entirely, and an empty Bundle is returned.
        if (arguments.containsKey("moodSetting")) {
            MoodSettings moodSetting = (MoodSettings) arguments.get("moodSetting");
            // Null is routed to putParcelable whatever the type, which gives an explicit null
            // entry under "moodSetting".
            if (Parcelable.class.isAssignableFrom(MoodSettings.class) || moodSetting == null) {
                __result.putParcelable("moodSetting", Parcelable.class.cast(moodSetting));
            } else if (Serializable.class.isAssignableFrom(MoodSettings.class)) {
                __result.putSerializable("moodSetting", Serializable.class.cast(moodSetting));
            } else {
                throw new UnsupportedOperationException(MoodSettings.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Collects arguments for a new MoodBottomSheetDialogArgs; its only value is fixed when the
     * Builder is constructed.
     */
    public static class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Each call takes a snapshot of the current map, so repeated builds give args that are
         * independent but equal.
         */
        public final MoodBottomSheetDialogArgs build() {
            MoodBottomSheetDialogArgs result = new MoodBottomSheetDialogArgs(arguments);
            return result;
        }

        public Builder(MoodSettings moodSettings) {
            // Null is refused here, so build never produces args without a value.
            if (moodSettings != null) {
                this.arguments.put("moodSetting", moodSettings);
                return;
            }
            throw new IllegalArgumentException("Argument \"moodSetting\" is marked as non-null but was passed a null value.");
        }
    }
}
