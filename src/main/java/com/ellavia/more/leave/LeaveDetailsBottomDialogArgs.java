/*
 * Rebuilds the leave details dialog's required MonthlyLeaveLedger array from a Bundle, reading the
 * key that ActionToLeaveDetailsDialog writes. fromBundle copies the stored Parcelable array into a
 * typed array. It throws IllegalArgumentException when the key is missing or holds null, so every
 * returned holder has a non-null array.
 */
package com.ellavia.more.leave;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.more.MonthlyLeaveLedger;

import java.util.Arrays;
import java.util.HashMap;

public class LeaveDetailsBottomDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private LeaveDetailsBottomDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static LeaveDetailsBottomDialogArgs fromBundle(Bundle bundle) {
        LeaveDetailsBottomDialogArgs __result = new LeaveDetailsBottomDialogArgs();
        // Without this class loader, unparcelling could fail to find the MonthlyLeaveLedger class.
        bundle.setClassLoader(LeaveDetailsBottomDialogArgs.class.getClassLoader());
        if (bundle.containsKey("leaveDetails")) {
            MonthlyLeaveLedger[] leaveDetails;
            // getParcelableArray returns a Parcelable[], which cannot be cast to
            // MonthlyLeaveLedger[], hence the element copy below.
            Parcelable[] __array = bundle.getParcelableArray("leaveDetails");
            if (__array != null) {
                leaveDetails = new MonthlyLeaveLedger[__array.length];
                // System.arraycopy type-checks each element, so a stored element that is not a
                // MonthlyLeaveLedger raises ArrayStoreException; three ledgers give a new array of
                // length 3.
                System.arraycopy(__array, 0, leaveDetails, 0, __array.length);
            } else {
                leaveDetails = null;
            }
            // A key that is present but holds null is treated as a violation of the non-null rule,
            // not as absent.
            if (leaveDetails == null) {
                throw new IllegalArgumentException("Argument \"leaveDetails\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("leaveDetails", leaveDetails);
        } else {
            // Unlike a null value, an absent key gets its own "missing" message.
            throw new IllegalArgumentException("Required argument \"leaveDetails\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final MonthlyLeaveLedger[] getLeaveDetails() {
        return (MonthlyLeaveLedger[]) arguments.get("leaveDetails");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LeaveDetailsBottomDialogArgs that = (LeaveDetailsBottomDialogArgs) object;
        if (arguments.containsKey("leaveDetails") != that.arguments.containsKey("leaveDetails")) {
            return false;
        }
        // Arrays use Object.equals, so two holders are equal only when they share one array
        // instance.
        if (getLeaveDetails() != null ? !getLeaveDetails().equals(that.getLeaveDetails()) : that.getLeaveDetails() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Arrays.hashCode of an empty array is 1, so an empty array gives 31 * 1 + 1 = 32.
        result = 31 * result + java.util.Arrays.hashCode(getLeaveDetails());
        return result;
    }

    @Override
    public final String toString() {
        return "LeaveDetailsBottomDialogArgs{"
                + "leaveDetails=" + getLeaveDetails()
                + "}";
    }
}
