/*
 * Holds the three int navigation arguments of the send-reminder dialog, read from a Bundle by
 * fromBundle in the fixed order requestId, flowId, viewIndex. Any key that is missing stops the
 * read with an IllegalArgumentException naming it, since none has a default. Values sit in a
 * name-keyed map that the getters unbox, and equals, hashCode and toString are built from the same
 * three values.
 */
package com.ellavia.talvovan.workflow.reminder;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import java.util.HashMap;

import viewmodels.ToStringHelper;

public class WorkflowSendReminderDialogArgs implements NavArgs {
    /**
     * Maps each argument name to its boxed value. The getters cast and unbox it, so reading a key
     * that is absent throws NullPointerException.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Private, so fromBundle is the only source of instances, and it returns one only after all
     * three keys are stored.
     */
    private WorkflowSendReminderDialogArgs() {
    }

    public static WorkflowSendReminderDialogArgs fromBundle(Bundle bundle) {
        WorkflowSendReminderDialogArgs __result = new WorkflowSendReminderDialogArgs();
        // The first missing key ends the read by throwing, so no partly filled result is ever
        // returned.
        if (ToStringHelper.hasArgument(WorkflowSendReminderDialogArgs.class, bundle, "requestId")) {
            // Stores the value and reports whether the next key is present
            if (!com.google.android.gms.internal.measurement.OutlinedSteps.putIntThenHasKey(bundle.getInt("requestId"), __result.arguments, "requestId", bundle, "flowId")) {
                throw new IllegalArgumentException("Required argument \"flowId\" is missing and does not have an android:defaultValue");
            }
            if (!com.google.android.gms.internal.measurement.OutlinedSteps.putIntThenHasKey(bundle.getInt("flowId"), __result.arguments, "flowId", bundle, "viewIndex")) {
                throw new IllegalArgumentException("Required argument \"viewIndex\" is missing and does not have an android:defaultValue");
            }
            // The check just above confirmed viewIndex is present, so getInt returns the stored
            // value rather than its 0 fallback.
            int viewIndex = bundle.getInt("viewIndex");

            __result.arguments.put("viewIndex", viewIndex);
            return __result;
        } else {
            throw new IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue");
        }
    }

    public final int getRequestId() {
        return (Integer) this.arguments.get("requestId");
    }

    public final int getFlowId() {
        return (Integer) this.arguments.get("flowId");
    }

    public final int getViewIndex() {
        return (Integer) this.arguments.get("viewIndex");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            WorkflowSendReminderDialogArgs that = (WorkflowSendReminderDialogArgs) object;
            // Presence is compared before each value because the getters unbox and would throw on
            // an absent key.
            if (this.arguments.containsKey("requestId") != that.arguments.containsKey("requestId")) {
                return false;
            } else if (this.getRequestId() != that.getRequestId()) {
                return false;
            } else if (this.arguments.containsKey("flowId") != that.arguments.containsKey("flowId")) {
                return false;
            } else if (this.getFlowId() != that.getFlowId()) {
                return false;
            } else if (this.arguments.containsKey("viewIndex") != that.arguments.containsKey("viewIndex")) {
                return false;
            } else {
                return this.getViewIndex() == that.getViewIndex();
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the three ints with multiplier 31. For example, requestId 1, flowId 2 and
        // viewIndex 3 go 1 → 32 → 994 → 30817. Large values wrap silently in int arithmetic.
        int result = 1;
        result = 31 * result + this.getRequestId();
        result = 31 * result + this.getFlowId();
        result = 31 * result + this.getViewIndex();
        return result;
    }

    @Override
    public final String toString() {
        // Lists requestId, flowId and viewIndex in that order inside braces after the class label.
        return UiHelpers.newBuilderWith("WorkflowSendReminderDialogArgs{requestId=").append(this.getRequestId()).append(", flowId=").append(this.getFlowId()).append(", viewIndex=").append(this.getViewIndex()).append("}").toString();
    }
}
