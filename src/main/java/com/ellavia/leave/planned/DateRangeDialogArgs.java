/*
 * Holds the arguments of the date range dialog, which fromBundle reads from the keys that
 * ActionToDateRangeDialog.getArguments writes. All five keys, fromDate, toDate, leaveTypes,
 * selectedModel and fromWidget, are required and are checked in that order: the first missing key
 * throws IllegalArgumentException naming it. leaveTypes and selectedModel may be present with a
 * null value and are then stored as null. Getters, equals, hashCode and toString all read the
 * arguments map.
 */
package com.ellavia.leave.planned;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.more.LeaveType;

import app.util.UiHelpers;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class DateRangeDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private DateRangeDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static DateRangeDialogArgs fromBundle(Bundle bundle) {
        DateRangeDialogArgs __result = new DateRangeDialogArgs();
        // Only this first key goes through ToStringHelper.containsArgument; the remaining keys use
        // bundle.containsKey directly.
        if (ToStringHelper.containsArgument(DateRangeDialogArgs.class, bundle, "fromDate")) {
            long fromDate;
            fromDate = bundle.getLong("fromDate");
            // The long is boxed into the map, and getFromDate unboxes it.
            __result.arguments.put("fromDate", fromDate);
        } else {
            throw new IllegalArgumentException("Required argument \"fromDate\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("toDate")) {
            long toDate;
            toDate = bundle.getLong("toDate");
            __result.arguments.put("toDate", toDate);
        } else {
            throw new IllegalArgumentException("Required argument \"toDate\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("leaveTypes")) {
            LeaveType[] leaveTypes;
            // The Bundle hands back the array typed as Parcelable[], so its elements are copied
            // into a new LeaveType[] rather than cast; for 3 elements that is a new LeaveType[3]
            // filled from index 0. System.arraycopy throws ArrayStoreException if an element is
            // not a LeaveType.
            Object[] __array = bundle.getParcelableArray("leaveTypes");
            if (__array != null) {
                leaveTypes = new LeaveType[__array.length];
                System.arraycopy(__array, 0, leaveTypes, 0, __array.length);
            } else {
                // A key that is present with a null array leaves leaveTypes null rather than
                // failing.
                leaveTypes = null;
            }
            __result.arguments.put("leaveTypes", leaveTypes);
        } else {
            throw new IllegalArgumentException("Required argument \"leaveTypes\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("selectedModel")) {
            PlannedLeaveFilterUiModel selectedModel;
            // Reading is allowed only for a Parcelable or Serializable model type; otherwise
            // UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(PlannedLeaveFilterUiModel.class) || Serializable.class.isAssignableFrom(PlannedLeaveFilterUiModel.class)) {
                // Unlike the uiModel of AllPlannedLeaveFragmentArgs, a null selectedModel is
                // accepted here.
                selectedModel = (PlannedLeaveFilterUiModel) bundle.get("selectedModel");
            } else {
                throw new UnsupportedOperationException(ToStringHelper.appendTypeRequirement(PlannedLeaveFilterUiModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            __result.arguments.put("selectedModel", selectedModel);
        } else {
            throw new IllegalArgumentException("Required argument \"selectedModel\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("fromWidget")) {
            boolean fromWidget;
            // The key is known to be present, so a missing value is never silently read as
            // getBoolean's false default.
            fromWidget = bundle.getBoolean("fromWidget");
            __result.arguments.put("fromWidget", fromWidget);
        } else {
            throw new IllegalArgumentException("Required argument \"fromWidget\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public long getFromDate() {
        // Each getter unboxes from the map; fromBundle stores every key, and the private
        // constructor leaves no other way to build an instance.
        return (long) arguments.get("fromDate");
    }

    public long getToDate() {
        return (long) arguments.get("toDate");
    }

    public LeaveType[] getLeaveTypes() {
        return (LeaveType[]) arguments.get("leaveTypes");
    }

    public PlannedLeaveFilterUiModel getSelectedModel() {
        return (PlannedLeaveFilterUiModel) arguments.get("selectedModel");
    }

    public boolean getFromWidget() {
        return (boolean) arguments.get("fromWidget");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DateRangeDialogArgs that = (DateRangeDialogArgs) object;
        if (arguments.containsKey("fromDate") != that.arguments.containsKey("fromDate")) {
            return false;
        }
        // Primitive values are compared with ==; the key-presence checks before them always agree,
        // since every instance holds all five keys.
        if (getFromDate() != that.getFromDate()) {
            return false;
        }
        if (arguments.containsKey("toDate") != that.arguments.containsKey("toDate")) {
            return false;
        }
        if (getToDate() != that.getToDate()) {
            return false;
        }
        if (arguments.containsKey("leaveTypes") != that.arguments.containsKey("leaveTypes")) {
            return false;
        }
        if (getLeaveTypes() != null ? !getLeaveTypes().equals(that.getLeaveTypes()) : that.getLeaveTypes() != null) {
            return false;
        }
        if (arguments.containsKey("selectedModel") != that.arguments.containsKey("selectedModel")) {
            return false;
        }
        if (getSelectedModel() != null ? !getSelectedModel().equals(that.getSelectedModel()) : that.getSelectedModel() != null) {
            return false;
        }
        if (arguments.containsKey("fromWidget") != that.arguments.containsKey("fromWidget")) {
            return false;
        }
        if (getFromWidget() != that.getFromWidget()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Longs are folded by XOR of their high and low halves: fromDate 0x200000005 gives
        // 0x200000005 ^ 2 = 0x200000007, which casts to 7.
        result = 31 * result + (int) (getFromDate() ^ (getFromDate() >>> 32));
        result = 31 * result + (int) (getToDate() ^ (getToDate() >>> 32));
        // Content hash of leaveTypes; a null array adds 0.
        result = 31 * result + Arrays.hashCode(getLeaveTypes());
        result = 31 * result + (getSelectedModel() != null ? getSelectedModel().hashCode() : 0);
        // The flag adds 1 when true and 0 when false; unlike ActionToDateRangeDialog, no action id
        // is mixed in.
        result = 31 * result + (getFromWidget() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return UiHelpers.newBuilderWith("DateRangeDialogArgs{fromDate=")
                .append(getFromDate())
                .append(", toDate=")
                .append(getToDate())
                .append(", leaveTypes=")
                .append(getLeaveTypes())
                .append(", selectedModel=")
                .append(getSelectedModel())
                .append(", fromWidget=")
                .append(getFromWidget())
                .append("}")
                .toString();
    }
}
