/*
 * Navigation action toward the initiative evaluation dialog that carries two int ids, employeeId
 * and initiativeId, in a raw HashMap. The constructor stores both ids, getArguments copies them
 * into a fresh Bundle for navigation, and getActionId supplies the action resource id. equals and
 * hashCode cover both ids and the action id.
 */
package com.ellavia.pipApproval.evaluation;

import app.util.UiHelpers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class PipEvaluationDetailFragmentDirections$ActionToPipInitiativeEvaluationDialog
    implements NavDirections {

    public final HashMap arguments =
        new HashMap();

    @SuppressWarnings("unchecked")
    private PipEvaluationDetailFragmentDirections$ActionToPipInitiativeEvaluationDialog(int employeeId, int initiativeId) {
        this.arguments.put("employeeId", employeeId);
        this.arguments.put("initiativeId", initiativeId);
    }

    /**
     * The marker argument is ignored; because its type is package-private, code outside this
     * package cannot name it, and null can be passed.
     */
    public PipEvaluationDetailFragmentDirections$ActionToPipInitiativeEvaluationDialog(int employeeId, int initiativeId,
            PipEvaluationDetailFragmentDirections$1 accessMarker) {
        this(employeeId, initiativeId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // Each key is copied with putInt only if present; since the constructor stores both,
        // employeeId 2 and initiativeId 3 become two int entries under the same keys.
        if (arguments.containsKey("employeeId")) {
            int employeeId = ((int) arguments.get("employeeId"));
            __result.putInt("employeeId", employeeId);
        }
        if (arguments.containsKey("initiativeId")) {
            int initiativeId = ((int) arguments.get("initiativeId"));
            __result.putInt("initiativeId", initiativeId);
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
     * Gets initiativeId argument value.
     */
    @SuppressWarnings("unchecked")
    public final int getInitiativeId() {
        return ((int) arguments.get("initiativeId"));
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_pipInitiativeEvaluation_dialog;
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
        PipEvaluationDetailFragmentDirections$ActionToPipInitiativeEvaluationDialog that =
            ((PipEvaluationDetailFragmentDirections$ActionToPipInitiativeEvaluationDialog) object);
        if (arguments.containsKey("employeeId")!= that.arguments.containsKey("employeeId")) {
            return false;
        }
        if (getEmployeeId()!= that.getEmployeeId()) {
            return false;
        }
        if (arguments.containsKey("initiativeId")!= that.arguments.containsKey("initiativeId")) {
            return false;
        }
        if (getInitiativeId()!= that.getInitiativeId()) {
            return false;
        }
        // The action id is compared too, although it is a constant for this class.
        if (getActionId()!= that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // employeeId 2 and initiativeId 3 give ((31+2)*31+3)*31 + actionId = 31806 + actionId,
        // wrapping on int overflow.
        result = (31 * result)+getEmployeeId();
        result = (31 * result)+getInitiativeId();
        result = (31 * result)+getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return UiHelpers.newStringBuilder("ActionToPipInitiativeEvaluationDialog(actionId=").append(getActionId())
                .append("){employeeId=").append(getEmployeeId()).append(", initiativeId=").append(getInitiativeId())
                .append("}").toString();
    }
}
