/*
 * Describes a navigation action to the custom filter dialog. It holds seven arguments in a
 * HashMap, checked for nulls at construction, and hands them to the navigation library as a Bundle
 * along with a constant action id. getArguments is the path by which the values leave the object.
 * equals, hashCode and toString read the same map, and each of them also folds in the action id.
 */
package com.ellavia.goals.creategoal;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.UiHelpers;
import com.ellavia.android.R;
import com.ellavia.domain.model.goals.CustomFilterItem;

import java.util.Arrays;
import java.util.HashMap;

public class CreateNewGoalDialogDirections$ActionToCustomFilterDialog implements NavDirections {
    /**
     * Filled once in the constructor with all seven keys. It is public, so later changes to it
     * show up in getArguments and in equality.
     */
    public final HashMap arguments;

    /**
     * kpiId and filterList must be non-null and are checked in that order, so a call with both
     * null reports kpiId. requestType is stored even when null. A throw abandons the object, so no
     * partly filled instance is returned.
     */
    private CreateNewGoalDialogDirections$ActionToCustomFilterDialog(String str, boolean z, int i, CustomFilterItem[] customFilterItemArr, int i2, String str2, boolean z2) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (str != null) {
            hashMap.put("kpiId", str);
            hashMap.put("showUseThis", Boolean.valueOf(z));
            hashMap.put("lastSelectedId", Integer.valueOf(i));
            if (customFilterItemArr != null) {
                hashMap.put("filterList", customFilterItemArr);
                hashMap.put("requestId", Integer.valueOf(i2));
                hashMap.put("requestType", str2);
                hashMap.put("isEditable", Boolean.valueOf(z2));
                return;
            }
            throw new IllegalArgumentException("Argument \"filterList\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"kpiId\" is marked as non-null but was passed a null value.");
    }

    /**
     * The trailing parameter is not read, and the call delegates unchanged to the private
     * constructor.
     */
    public CreateNewGoalDialogDirections$ActionToCustomFilterDialog(String str, boolean z, int i, CustomFilterItem[] customFilterItemArr, int i2, String str2, boolean z2, CreateNewGoalDialogDirections$1 ignored) {
        this(str, z, i, customFilterItemArr, i2, str2, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CreateNewGoalDialogDirections$ActionToCustomFilterDialog actionToCustomFilterDialog = (CreateNewGoalDialogDirections$ActionToCustomFilterDialog) obj;
        // Key presence is compared before each value, and kpiId and requestType use null-tolerant
        // String equals.
        if (this.arguments.containsKey("kpiId") != actionToCustomFilterDialog.arguments.containsKey("kpiId")) {
            return false;
        }
        if (getKpiId() != null ? !getKpiId().equals(actionToCustomFilterDialog.getKpiId()) : actionToCustomFilterDialog.getKpiId() != null) {
            return false;
        }
        // filterList goes through the array's own equals, which for Java arrays is reference
        // identity. Two directions built from different arrays holding the same items therefore
        // compare unequal.
        if (this.arguments.containsKey("showUseThis") != actionToCustomFilterDialog.arguments.containsKey("showUseThis") || getShowUseThis() != actionToCustomFilterDialog.getShowUseThis() || this.arguments.containsKey("lastSelectedId") != actionToCustomFilterDialog.arguments.containsKey("lastSelectedId") || getLastSelectedId() != actionToCustomFilterDialog.getLastSelectedId() || this.arguments.containsKey("filterList") != actionToCustomFilterDialog.arguments.containsKey("filterList") || (getFilterList() != null ? !getFilterList().equals(actionToCustomFilterDialog.getFilterList()) : actionToCustomFilterDialog.getFilterList() != null) || this.arguments.containsKey("requestId") != actionToCustomFilterDialog.arguments.containsKey("requestId") || getRequestId() != actionToCustomFilterDialog.getRequestId() || this.arguments.containsKey("requestType") != actionToCustomFilterDialog.arguments.containsKey("requestType")) {
            return false;
        }
        if (getRequestType() != null ? !getRequestType().equals(actionToCustomFilterDialog.getRequestType()) : actionToCustomFilterDialog.getRequestType() != null) {
            return false;
        }
        if (this.arguments.containsKey("isEditable") != actionToCustomFilterDialog.arguments.containsKey("isEditable") || isEditable() != actionToCustomFilterDialog.isEditable() || getActionId() != actionToCustomFilterDialog.getActionId()) {
            z = false;
        }
        return z;
    }

    public final CustomFilterItem[] getFilterList() {
        return (CustomFilterItem[]) this.arguments.get("filterList");
    }

    public final String getKpiId() {
        return (String) this.arguments.get("kpiId");
    }

    public final int getLastSelectedId() {
        return ((Integer) this.arguments.get("lastSelectedId")).intValue();
    }

    public final int getRequestId() {
        return ((Integer) this.arguments.get("requestId")).intValue();
    }

    public final String getRequestType() {
        return (String) this.arguments.get("requestType");
    }

    public final boolean getShowUseThis() {
        return ((Boolean) this.arguments.get("showUseThis")).booleanValue();
    }

    @Override
    public final int getActionId() {
        // Resource id of the navigation action this direction triggers, the same for every
        // instance.
        return R.id.action_to_custom_filter_dialog;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call. Each key is copied only if it is in the map, using
        // the typed put that matches its value, with the filter items as a parcelable array and
        // requestType possibly as a null String.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("kpiId")) {
            bundle.putString("kpiId", (String) this.arguments.get("kpiId"));
        }
        if (this.arguments.containsKey("showUseThis")) {
            bundle.putBoolean("showUseThis", ((Boolean) this.arguments.get("showUseThis")).booleanValue());
        }
        if (this.arguments.containsKey("lastSelectedId")) {
            bundle.putInt("lastSelectedId", ((Integer) this.arguments.get("lastSelectedId")).intValue());
        }
        if (this.arguments.containsKey("filterList")) {
            bundle.putParcelableArray("filterList", (CustomFilterItem[]) this.arguments.get("filterList"));
        }
        if (this.arguments.containsKey("requestId")) {
            bundle.putInt("requestId", ((Integer) this.arguments.get("requestId")).intValue());
        }
        if (this.arguments.containsKey("requestType")) {
            bundle.putString("requestType", (String) this.arguments.get("requestType"));
        }
        if (this.arguments.containsKey("isEditable")) {
            bundle.putBoolean("isEditable", ((Boolean) this.arguments.get("isEditable")).booleanValue());
        }
        return bundle;
    }

    public final boolean isEditable() {
        return ((Boolean) this.arguments.get("isEditable")).booleanValue();
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Folds the arguments in key order with multiplier 31, hashing filterList by content
        // through Arrays.hashCode, then adds the action id. For example, a kpiId hashing to 5 with
        // showUseThis false starts the chain at (5+31)*31 = 1116.
        int hashCode = ((((getShowUseThis() ? 1 : 0) + ((getKpiId() != null ? getKpiId().hashCode() : 0) + 31) * 31) * 31 + getLastSelectedId()) * 31 + Arrays.hashCode(getFilterList())) * 31;
        // A null requestType contributes 0.
        if (getRequestType() != null) {
            i = getRequestType().hashCode();
        }
        return ((isEditable() ? 1 : 0) + ((getRequestId() + hashCode) * 31 + i) * 31) * 31 + getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder builder = UiHelpers.newStringBuilder("ActionToCustomFilterDialog(actionId=");
        builder.append(getActionId());
        builder.append("){kpiId=");
        builder.append(getKpiId());
        builder.append(", showUseThis=");
        builder.append(getShowUseThis());
        builder.append(", lastSelectedId=");
        builder.append(getLastSelectedId());
        builder.append(", filterList=");
        // filterList is appended as an array reference, so the text shows the array type and
        // identity hash rather than its items.
        builder.append(getFilterList());
        builder.append(", requestId=");
        builder.append(getRequestId());
        builder.append(", requestType=");
        builder.append(getRequestType());
        builder.append(", isEditable=");
        builder.append(isEditable());
        builder.append("}");
        return builder.toString();
    }
}
