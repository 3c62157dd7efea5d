/*
 * Navigation action to the HR handbook fragment carrying an int requestTypeId. getArguments writes
 * it into a Bundle under the same key that RequestMoreOptionBottomSheetDialogArgs.fromBundle
 * reads.
 */
package com.ellavia.handbook;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class RequestMoreOptionBottomSheetDialogDirections$ActionHrHandbookFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private RequestMoreOptionBottomSheetDialogDirections$ActionHrHandbookFragment(int requestTypeId) {
        arguments.put("requestTypeId", requestTypeId);
    }

    public RequestMoreOptionBottomSheetDialogDirections$ActionHrHandbookFragment(int requestTypeId,
            RequestMoreOptionBottomSheetDialogDirections$1 marker) {
        this(requestTypeId);
    }

    @Override
    public final int getActionId() {
        return R.id.action_hr_handbook_fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // Both constructors store the key, so the Bundle always has requestTypeId as an int.
        if (arguments.containsKey("requestTypeId")) {
            int requestTypeId;
            requestTypeId = (int) arguments.get("requestTypeId");
            __result.putInt("requestTypeId", requestTypeId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final int getRequestTypeId() {
        return (int) arguments.get("requestTypeId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RequestMoreOptionBottomSheetDialogDirections$ActionHrHandbookFragment that = (RequestMoreOptionBottomSheetDialogDirections$ActionHrHandbookFragment) object;
        if (arguments.containsKey("requestTypeId") != that.arguments.containsKey("requestTypeId")) {
            return false;
        }
        if (getRequestTypeId() != that.getRequestTypeId()) {
            return false;
        }
        // Equality needs the same requestTypeId and the same action id.
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + getRequestTypeId();
        // For requestTypeId 7 the hash is (31 * 1 + 7) * 31 + actionId = 1178 + actionId.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionHrHandbookFragment(actionId=" + getActionId() + "){"
            + "requestTypeId=" + getRequestTypeId()
            + "}";
    }
}
