/*
 * Holds the navigation arguments read back from a Bundle: a required non-null helpdeskEnum and a
 * required helpdeskDetail that may be null. fromBundle is the only way to build an instance. It
 * sets the Bundle's class loader, checks that each key exists and that its declared class is
 * Parcelable or Serializable, and copies the values into the arguments map. The getters, equals,
 * hashCode and toString all read that map.
 */
package com.ellavia.helpdesk.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ellavia.domain.model.helpdesk.HelpdeskDetail;

import java.io.Serializable;
import java.util.HashMap;

public class HelpdeskDropdownBottomSheetDialogArgs implements NavArgs {
    /**
     * Filled only by fromBundle. It is public and mutable, so later edits change what the getters
     * and equals report.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    /**
     * Private so that instances come only from fromBundle.
     */
    private HelpdeskDropdownBottomSheetDialogArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static HelpdeskDropdownBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
        HelpdeskDropdownBottomSheetDialogArgs __result = new HelpdeskDropdownBottomSheetDialogArgs();
        // Sets this class's loader on the Bundle before any value is read, so that app-defined
        // Parcelable or Serializable classes can be resolved.
        bundle.setClassLoader(HelpdeskDropdownBottomSheetDialogArgs.class.getClassLoader());
        if (bundle.containsKey("helpdeskEnum")) {
            // Tests the declared class rather than the value, so the branch depends only on the
            // types, not on what the Bundle holds.
            if (Parcelable.class.isAssignableFrom(HelpdeskEnum.class) || Serializable.class.isAssignableFrom(HelpdeskEnum.class)) {
                HelpdeskEnum helpdeskEnum = (HelpdeskEnum) bundle.get("helpdeskEnum");
                if (helpdeskEnum == null) {
                    // A key that is present but holds null is rejected for helpdeskEnum, in line
                    // with its non-null getter.
                    throw new IllegalArgumentException("Argument \"helpdeskEnum\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("helpdeskEnum", helpdeskEnum);
            } else {
                throw new UnsupportedOperationException(HelpdeskEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key is an error because this argument has no default value.
            throw new IllegalArgumentException("Required argument \"helpdeskEnum\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("helpdeskDetail")) {
            if (Parcelable.class.isAssignableFrom(HelpdeskDetail.class) || Serializable.class.isAssignableFrom(HelpdeskDetail.class)) {
                // Unlike helpdeskEnum, a null here is stored as is, which matches the nullable
                // getter.
                HelpdeskDetail helpdeskDetail = (HelpdeskDetail) bundle.get("helpdeskDetail");
                __result.arguments.put("helpdeskDetail", helpdeskDetail);
            } else {
                throw new UnsupportedOperationException(HelpdeskDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // helpdeskDetail is also required as a key, even though its value may be null.
            throw new IllegalArgumentException("Required argument \"helpdeskDetail\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public HelpdeskDetail getHelpdeskDetail() {
        return (HelpdeskDetail) arguments.get("helpdeskDetail");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HelpdeskEnum getHelpdeskEnum() {
        // Non-null because fromBundle refuses to build an instance without a non-null value.
        return (HelpdeskEnum) arguments.get("helpdeskEnum");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HelpdeskDropdownBottomSheetDialogArgs that = (HelpdeskDropdownBottomSheetDialogArgs) object;
        // Compares key presence before values, for both keys in order.
        if (arguments.containsKey("helpdeskEnum") != that.arguments.containsKey("helpdeskEnum")) {
            return false;
        }
        if (getHelpdeskEnum() != null ? !getHelpdeskEnum().equals(that.getHelpdeskEnum()) : that.getHelpdeskEnum() != null) {
            return false;
        }
        if (arguments.containsKey("helpdeskDetail") != that.arguments.containsKey("helpdeskDetail")) {
            return false;
        }
        if (getHelpdeskDetail() != null ? !getHelpdeskDetail().equals(that.getHelpdeskDetail()) : that.getHelpdeskDetail() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: hashes of 3 for the enum and 0 for a null detail give 31 + 3 = 34, then 34 * 31
        // + 0 = 1054.
        result = 31 * result + (getHelpdeskEnum() != null ? getHelpdeskEnum().hashCode() : 0);
        result = 31 * result + (getHelpdeskDetail() != null ? getHelpdeskDetail().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HelpdeskDropdownBottomSheetDialogArgs{"
                + "helpdeskEnum=" + getHelpdeskEnum()
                + ", helpdeskDetail=" + getHelpdeskDetail()
                + "}";
    }
}
