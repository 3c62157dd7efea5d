/*
 * Packages the empId argument for the navigation action R.id.action_widget_to_on_duty. The
 * constructor stores it in argumentMap. getArguments turns it into the Bundle used when
 * navigating. equals, hashCode and toString all read the same stored value through getEmpId.
 */
package com.ellavia.tasks.widgets;

import app.util.UiHelpers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class RaiseRequestBottomSheetDialogDirections$ActionWidgetToOnDuty implements NavDirections {
    /**
     * Keyed by argument name; the constructor always stores "empId" as a boxed Integer.
     */
    public final HashMap argumentMap;

    private RaiseRequestBottomSheetDialogDirections$ActionWidgetToOnDuty(int i) {
        this.argumentMap = new HashMap();
        this.argumentMap.put("empId", Integer.valueOf(i));
    }

    /**
     * The unused RaiseRequestBottomSheetDialogDirections$1 argument only gives this public
     * constructor a signature distinct from the private one.
     */
    public RaiseRequestBottomSheetDialogDirections$ActionWidgetToOnDuty(int i,
            RaiseRequestBottomSheetDialogDirections$1 o) {
        this(i);
    }

    @Override
    public final int getActionId() {
        return R.id.action_widget_to_on_duty;
    }

    public final int getEmpId() {
        return ((Integer) this.argumentMap.get("empId")).intValue();
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The presence check means a map missing "empId" produces an empty Bundle rather than a
        // default value.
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
        RaiseRequestBottomSheetDialogDirections$ActionWidgetToOnDuty ActionWidgetToOnDuty = (RaiseRequestBottomSheetDialogDirections$ActionWidgetToOnDuty) object;
        // Checks key presence, then empId; the action id is constant for this class, so the last
        // comparison only matters for the same-class pair.
        if (this.argumentMap.containsKey("empId") != ActionWidgetToOnDuty.argumentMap.containsKey("empId")) {
            return false;
        }
        if (getEmpId() != ActionWidgetToOnDuty.getEmpId()) {
            return false;
        }
        return getActionId() == ActionWidgetToOnDuty.getActionId();
    }

    @Override
    public final int hashCode() {
        // With empId 10 this gives (10 + 31) * 31 + actionId = 1271 + actionId.
        return ((getEmpId() + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        // The action id and empId are appended after the UiHelpers.newBuilderWith prefix.
        StringBuilder stringBuilder = UiHelpers.newBuilderWith("ActionWidgetToOnDuty(actionId=");
        stringBuilder.append(getActionId());
        stringBuilder.append("){empId=");
        stringBuilder.append(getEmpId());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
