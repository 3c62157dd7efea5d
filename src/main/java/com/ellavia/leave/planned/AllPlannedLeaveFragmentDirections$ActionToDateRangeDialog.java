/*
 * Describes the navigation action to the date range dialog. It carries from and to dates, the
 * leave types, the selected filter model and a fromWidget flag, and getArguments writes them into
 * a Bundle under the same keys that DateRangeDialogArgs.fromBundle reads. Values are kept boxed in
 * the arguments map, and every getter unboxes from there. The only non-private constructor needs
 * an AllPlannedLeaveFragmentDirections$1 marker, a package-private type, so instances come from
 * code in this package. Equality and hashing cover all five values plus the action id.
 */
package com.ellavia.leave.planned;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.LeaveType;

import app.util.UiHelpers;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import viewmodels.ToStringHelper;

//noinspection unchecked,SimplifiableIfStatement,UnusedAssignment,PointlessBooleanExpression
public class AllPlannedLeaveFragmentDirections$ActionToDateRangeDialog implements NavDirections {
    /**
     * Keys are the argument names; the private constructor fills all five, so every getter finds
     * its key.
     */
    public final HashMap arguments = new HashMap();

    private AllPlannedLeaveFragmentDirections$ActionToDateRangeDialog(long fromDate, long toDate, LeaveType[] leaveTypes, PlannedLeaveFilterUiModel selectedModel, boolean fromWidget) {
        arguments.put("fromDate", fromDate);
        arguments.put("toDate", toDate);
        arguments.put("leaveTypes", leaveTypes);
        // selectedModel and leaveTypes may be null, and the array is stored by reference, not
        // copied.
        arguments.put("selectedModel", selectedModel);
        arguments.put("fromWidget", fromWidget);
    }

    /**
     * The marker argument is ignored; it only limits who can call this constructor.
     */
    public AllPlannedLeaveFragmentDirections$ActionToDateRangeDialog(long fromDate, long toDate, LeaveType[] leaveTypes, PlannedLeaveFilterUiModel selectedModel, boolean fromWidget, AllPlannedLeaveFragmentDirections$1 marker) {
        this(fromDate, toDate, leaveTypes, selectedModel, fromWidget);
    }

    public long getFromDate() {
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

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AllPlannedLeaveFragmentDirections$ActionToDateRangeDialog that = (AllPlannedLeaveFragmentDirections$ActionToDateRangeDialog) object;
        if (arguments.containsKey("fromDate") != that.arguments.containsKey("fromDate")) {
            return false;
        }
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
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A long is folded to an int by XOR of its halves: fromDate 0x100000002 gives 0x100000002
        // ^ 1 = 0x100000003, which casts to 3.
        result = 31 * result + (int) (getFromDate() ^ (getFromDate() >>> 32));
        result = 31 * result + (int) (getToDate() ^ (getToDate() >>> 32));
        // Arrays.hashCode hashes the array contents and returns 0 for null.
        result = 31 * result + Arrays.hashCode(getLeaveTypes());
        result = 31 * result + (getSelectedModel() != null ? getSelectedModel().hashCode() : 0);
        result = 31 * result + (getFromWidget() ? 1 : 0);
        // Mixing in the action id gives directions with equal arguments but different action ids
        // different hashes.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public int getActionId() {
        // A fixed action id, used by equals and hashCode as well as by navigation.
        return R.id.action_to_date_range_dialog;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Each key is written only when it is present in the map; the constructor always stores
        // all five, so the Bundle gets all of them.
        if (arguments.containsKey("fromDate")) {
            long fromDate = (long) arguments.get("fromDate");
            __result.putLong("fromDate", fromDate);
        }
        if (arguments.containsKey("toDate")) {
            long toDate = (long) arguments.get("toDate");
            __result.putLong("toDate", toDate);
        }
        if (arguments.containsKey("leaveTypes")) {
            LeaveType[] leaveTypes = (LeaveType[]) arguments.get("leaveTypes");
            // LeaveType[] is passed where a Parcelable[] is expected, so LeaveType is Parcelable.
            __result.putParcelableArray("leaveTypes", leaveTypes);
        }
        if (arguments.containsKey("selectedModel")) {
            PlannedLeaveFilterUiModel selectedModel = (PlannedLeaveFilterUiModel) arguments.get("selectedModel");
            // A null model takes the Parcelable branch, so null is stored with putParcelable
            // whatever the type. A non-null Serializable-only model uses putSerializable, and any
            // other type throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(PlannedLeaveFilterUiModel.class) || selectedModel == null) {
                __result.putParcelable("selectedModel", (Parcelable) Parcelable.class.cast(selectedModel));
            } else if (Serializable.class.isAssignableFrom(PlannedLeaveFilterUiModel.class)) {
                __result.putSerializable("selectedModel", (Serializable) Serializable.class.cast(selectedModel));
            } else {
                throw new UnsupportedOperationException(ToStringHelper.appendTypeRequirement(PlannedLeaveFilterUiModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (arguments.containsKey("fromWidget")) {
            // The stored value comes from the constructor's primitive boolean parameter, so it is
            // never null when unboxed here.
            boolean fromWidget = (boolean) arguments.get("fromWidget");
            __result.putBoolean("fromWidget", fromWidget);
        }
        return __result;
    }

    @Override
    public String toString() {
        return UiHelpers.newBuilderWith("ActionToDateRangeDialog(actionId=")
                .append(getActionId())
                .append("){fromDate=")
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
