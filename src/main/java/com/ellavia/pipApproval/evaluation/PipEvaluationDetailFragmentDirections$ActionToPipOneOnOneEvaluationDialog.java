/*
 * Navigation action toward the one-on-one evaluation dialog that holds employeeId and oneOnOneId
 * as ints in a raw HashMap. Ids enter only through the constructors, leave through getArguments as
 * a new Bundle, and are read by the getters, equals, hashCode and toString, together with the
 * fixed action resource id from getActionId.
 */
package com.ellavia.pipApproval.evaluation;

import app.util.UiHelpers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class PipEvaluationDetailFragmentDirections$ActionToPipOneOnOneEvaluationDialog
    implements NavDirections {

    public final HashMap arguments =
        new HashMap();

    @SuppressWarnings("unchecked")
    private PipEvaluationDetailFragmentDirections$ActionToPipOneOnOneEvaluationDialog(int employeeId, int oneOnOneId) {
        this.arguments.put("employeeId", employeeId);
        this.arguments.put("oneOnOneId", oneOnOneId);
    }

    /**
     * The marker parameter is unused; its package-private type keeps this constructor from being
     * called outside this package, and null is accepted.
     */
    public PipEvaluationDetailFragmentDirections$ActionToPipOneOnOneEvaluationDialog(int employeeId, int oneOnOneId,
            PipEvaluationDetailFragmentDirections$1 accessMarker) {
        this(employeeId, oneOnOneId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // The containsKey checks skip absent keys; with both ids stored by the constructor, the
        // Bundle gets two int entries, such as employeeId 4 and oneOnOneId 9.
        if (arguments.containsKey("employeeId")) {
            int employeeId = ((int) arguments.get("employeeId"));
            __result.putInt("employeeId", employeeId);
        }
        if (arguments.containsKey("oneOnOneId")) {
            int oneOnOneId = ((int) arguments.get("oneOnOneId"));
            __result.putInt("oneOnOneId", oneOnOneId);
        }
        return __result;
    }

    /**
     * Gets employeeId argument value.
     */
    @SuppressWarnings("unchecked")
    public final int getEmployeeId() {
        return ((int) arguments.get("employeeId"));
    }

    /**
     * Gets oneOnOneId argument value.
     */
    @SuppressWarnings("unchecked")
    public final int getOneOnOneId() {
        return ((int) arguments.get("oneOnOneId"));
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_pipOneOnOneEvaluation_dialog;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if ((object == null)
            || (getClass()!= object.getClass())) {
            return false;
        }
        PipEvaluationDetailFragmentDirections$ActionToPipOneOnOneEvaluationDialog that =
            ((PipEvaluationDetailFragmentDirections$ActionToPipOneOnOneEvaluationDialog) object);
        if (arguments.containsKey("employeeId")!= that.arguments.containsKey("employeeId")) {
            return false;
        }
        if (getEmployeeId()!= that.getEmployeeId()) {
            return false;
        }
        if (arguments.containsKey("oneOnOneId")!= that.arguments.containsKey("oneOnOneId")) {
            return false;
        }
        if (getOneOnOneId()!= that.getOneOnOneId()) {
            return false;
        }
        // Two actions of this class always share the action id, so this check only matters against
        // another instance with the same ids.
        if (getActionId()!= that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // employeeId 4 and oneOnOneId 9 give ((31+4)*31+9)*31 + actionId = 33914 + actionId, with
        // int overflow wrapping.
        result = (31 * result)+getEmployeeId();
        result = (31 * result)+getOneOnOneId();
        result = (31 * result)+getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return UiHelpers.newStringBuilder("ActionToPipOneOnOneEvaluationDialog(actionId=").append(getActionId())
                .append("){employeeId=").append(getEmployeeId()).append(", oneOnOneId=").append(getOneOnOneId())
                .append("}").toString();
    }
}
