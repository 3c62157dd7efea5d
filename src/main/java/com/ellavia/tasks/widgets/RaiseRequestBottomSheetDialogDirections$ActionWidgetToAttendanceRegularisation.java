/*
 * Describes one navigation action from the request widget, with the action id
 * R.id.action_widget_to_attendance_regularisation and a single int argument, empId. The public
 * constructor stores empId in argumentMap. getArguments copies it into a Bundle for the navigation
 * call, and equals, hashCode and toString read it back through getEmpId.
 */
package com.ellavia.tasks.widgets;

import app.util.UiHelpers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class RaiseRequestBottomSheetDialogDirections$ActionWidgetToAttendanceRegularisation implements NavDirections {
    /**
     * Maps the argument name to its boxed value; the constructor always puts "empId" here.
     */
    public final HashMap argumentMap;

    private RaiseRequestBottomSheetDialogDirections$ActionWidgetToAttendanceRegularisation(int i) {
        this.argumentMap = new HashMap();
        this.argumentMap.put("empId", Integer.valueOf(i));
    }

    /**
     * The public way in; the unused RaiseRequestBottomSheetDialogDirections$1 parameter only makes
     * its signature differ from the private constructor.
     */
    public RaiseRequestBottomSheetDialogDirections$ActionWidgetToAttendanceRegularisation(int i,
            RaiseRequestBottomSheetDialogDirections$1 o) {
        this(i);
    }

    @Override
    public final int getActionId() {
        return R.id.action_widget_to_attendance_regularisation;
    }

    public final int getEmpId() {
        return ((Integer) this.argumentMap.get("empId")).intValue();
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is copied only if present, so a map without "empId" gives an empty Bundle.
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
        RaiseRequestBottomSheetDialogDirections$ActionWidgetToAttendanceRegularisation ActionWidgetToAttendanceRegularisation = (RaiseRequestBottomSheetDialogDirections$ActionWidgetToAttendanceRegularisation) object;
        // Compares key presence first, then empId, then the action id, which is the same for any
        // two instances of this class.
        if (this.argumentMap.containsKey("empId") != ActionWidgetToAttendanceRegularisation.argumentMap.containsKey("empId")) {
            return false;
        }
        if (getEmpId() != ActionWidgetToAttendanceRegularisation.getEmpId()) {
            return false;
        }

        return getActionId() == ActionWidgetToAttendanceRegularisation.getActionId();
    }

    @Override
    public final int hashCode() {
        // With empId 5 this gives (5 + 31) * 31 + actionId = 1116 + actionId.
        return ((getEmpId() + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        // Appends the action id and empId after the prefix passed to UiHelpers.newBuilderWith,
        // closing with a brace.
        StringBuilder stringBuilder = UiHelpers.newBuilderWith("ActionWidgetToAttendanceRegularisation(actionId=");
        stringBuilder.append(getActionId());
        stringBuilder.append("){empId=");
        stringBuilder.append(getEmpId());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
