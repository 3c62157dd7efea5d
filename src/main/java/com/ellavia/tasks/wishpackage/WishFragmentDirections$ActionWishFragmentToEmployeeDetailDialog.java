/*
 * Navigation action to the employee detail dialog carrying one int, empId. The public constructor
 * hands the id to the private one, which stores it boxed in the arguments map. getArguments
 * unpacks it into a new Bundle, while equality and hashing use the id plus the action id.
 */
package com.ellavia.tasks.wishpackage;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

import app.util.UiHelpers;

public class WishFragmentDirections$ActionWishFragmentToEmployeeDetailDialog implements NavDirections {
    public final HashMap arguments;

    private WishFragmentDirections$ActionWishFragmentToEmployeeDetailDialog(int empId) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("empId", Integer.valueOf(empId));
    }

    public WishFragmentDirections$ActionWishFragmentToEmployeeDetailDialog(int empId, WishFragmentDirections$1 marker) {
        // The marker parameter is ignored.
        this(empId);
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_WishFragment_to_employee_detail_dialog;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("empId")) {
            bundle.putInt("empId", ((Integer) this.arguments.get("empId")).intValue());
        }
        return bundle;
    }

    public final int getEmpId() {
        // Unboxes the stored Integer; the constructor stores it, so the key is present for
        // instances built here.
        return ((Integer) this.arguments.get("empId")).intValue();
    }

    @Override
    public final int hashCode() {
        // For empId 5 the value is (5+31)*31 = 1116 plus the action id; int overflow wraps.
        return ((getEmpId() + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder sb = UiHelpers.newBuilderWith("ActionWishFragmentToEmployeeDetailDialog(actionId=");
        sb.append(getActionId());
        sb.append("){empId=");
        sb.append(getEmpId());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WishFragmentDirections$ActionWishFragmentToEmployeeDetailDialog that = (WishFragmentDirections$ActionWishFragmentToEmployeeDetailDialog) obj;
        // Equal when both store empId with the same value and their action ids match.
        return this.arguments.containsKey("empId") == that.arguments.containsKey("empId") && getEmpId() == that.getEmpId() && getActionId() == that.getActionId();
    }
}
