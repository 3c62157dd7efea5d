/*
 * Carries the int argument empId for the navigation action R.id.action_widget_to_leave. The
 * constructor fills argumentMap. getArguments turns it into the Bundle the navigator receives,
 * while equals, hashCode and toString compare or print the same stored value.
 */
package com.ellavia.tasks.widgets;

import app.util.UiHelpers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class RaiseRequestBottomSheetDialogDirections$ActionWidgetToLeave implements NavDirections {
    /**
     * Holds the boxed empId under the key "empId", which the constructor always sets.
     */
    public final HashMap argumentMap;

    private RaiseRequestBottomSheetDialogDirections$ActionWidgetToLeave(int i) {
        this.argumentMap = new HashMap();
        this.argumentMap.put("empId", Integer.valueOf(i));
    }

    /**
     * The second parameter is never read; its RaiseRequestBottomSheetDialogDirections$1 type only
     * separates this public constructor from the private one.
     */
    public RaiseRequestBottomSheetDialogDirections$ActionWidgetToLeave(int i,
            RaiseRequestBottomSheetDialogDirections$1 o) {
        this(i);
    }

    @Override
    public final int getActionId() {
        return R.id.action_widget_to_leave;
    }

    public final int getEmpId() {
        return ((Integer) this.argumentMap.get("empId")).intValue();
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Puts empId into the Bundle only when the key is present, so an empty map yields an empty
        // Bundle.
        if (this.argumentMap.containsKey("empId")) {
            bundle.putInt("empId", ((Integer) this.argumentMap.get("empId")).intValue());
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RaiseRequestBottomSheetDialogDirections$ActionWidgetToLeave ActionWidgetToLeave = (RaiseRequestBottomSheetDialogDirections$ActionWidgetToLeave) object;
        // Two instances are equal when they agree on key presence and on empId; the action id is
        // fixed per class, so the final check passes for any same-class pair.
        if (this.argumentMap.containsKey("empId") != ActionWidgetToLeave.argumentMap.containsKey("empId")) {
            return false;
        }
        if (getEmpId() != ActionWidgetToLeave.getEmpId()) {
            return false;
        }
        return getActionId() == ActionWidgetToLeave.getActionId();
    }

    @Override
    public final int hashCode() {
        // For example, empId 0 gives 31 * 31 + actionId = 961 + actionId.
        return ((getEmpId() + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        // The action id and empId follow the prefix given to UiHelpers.newBuilderWith.
        StringBuilder stringBuilder = UiHelpers.newBuilderWith("ActionWidgetToLeave(actionId=");
        stringBuilder.append(getActionId());
        stringBuilder.append("){empId=");
        stringBuilder.append(getEmpId());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
