/*
 * Packages a navigation action to R.id.action_to_request_feedBack_pip_dialog that carries one
 * InitiativeRequestDetail under the key "initiativeDetail". Construction rejects null and stores
 * the detail in a map. getArguments copies it into a Bundle as a Parcelable or a Serializable,
 * depending on what the type implements. The getter, equals, hashCode and toString read the same
 * entry, so the key string has to match throughout.
 */
package com.ellavia.pipApproval.evaluation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.InitiativeRequestDetail;

import java.io.Serializable;
import java.util.HashMap;

import textutil.StringBuilders;
import viewmodels.ToStringHelper;

public class PipInitiativeEvaluationDialogDirections$ActionToRequestFeedBackPipDialog implements NavDirections {

    /**
     * Holds the detail under "initiativeDetail". The constructor writes it once, and the other
     * members read it.
     */
    @NonNull
    public final HashMap arguments;

    /**
     * Stores the detail only when it is not null. A null value throws IllegalArgumentException
     * before any instance is returned.
     */
    private PipInitiativeEvaluationDialogDirections$ActionToRequestFeedBackPipDialog(@NonNull InitiativeRequestDetail initiativeRequestDetail) {
        this.arguments = new HashMap();
        if (initiativeRequestDetail != null) {
            this.arguments.put("initiativeDetail", initiativeRequestDetail);
            return;
        }
        throw new IllegalArgumentException("Argument \"initiativeDetail\" is marked as non-null but was passed a null value.");
    }

    /**
     * Public constructor that forwards the detail to the private constructor, which performs the
     * null check.
     */
    public PipInitiativeEvaluationDialogDirections$ActionToRequestFeedBackPipDialog(@NonNull InitiativeRequestDetail initiativeRequestDetail,
            PipInitiativeEvaluationDialogDirections$1 marker) {
        this(initiativeRequestDetail);
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_request_feedBack_pip_dialog;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        // Creates a new Bundle each time and adds "initiativeDetail" only when the map contains
        // it.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("initiativeDetail")) {
            InitiativeRequestDetail initiativeRequestDetail = (InitiativeRequestDetail) this.arguments.get("initiativeDetail");
            // The decision rests on the declared InitiativeRequestDetail type, so every call takes
            // the same branch. A null value is also sent to putParcelable.
            if (Parcelable.class.isAssignableFrom(InitiativeRequestDetail.class) || initiativeRequestDetail == null) {
                Parcelable parcelable = (Parcelable) Parcelable.class.cast(initiativeRequestDetail);
                bundle.putParcelable("initiativeDetail", parcelable);
            } else if (Serializable.class.isAssignableFrom(InitiativeRequestDetail.class)) {
                Serializable serializable = (Serializable) Serializable.class.cast(initiativeRequestDetail);
                bundle.putSerializable("initiativeDetail", serializable);
            } else {
                throw new UnsupportedOperationException(ToStringHelper.appendWithMessage(InitiativeRequestDetail.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @NonNull
    public final InitiativeRequestDetail getInitiativeDetail() {
        // Returns the stored detail with a cast and no copy.
        return (InitiativeRequestDetail) this.arguments.get("initiativeDetail");
    }

    @Override
    public final int hashCode() {
        // Adds 31 to the detail's hash (0 when null), multiplies by 31, then adds the action id.
        // For example, a detail hash of 2 gives 33 * 31 = 1023, plus the action id.
        return getActionId() + (((getInitiativeDetail() != null ? getInitiativeDetail().hashCode() : 0) + 31) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PipInitiativeEvaluationDialogDirections$ActionToRequestFeedBackPipDialog actionToRequestFeedBackPipDialog = (PipInitiativeEvaluationDialogDirections$ActionToRequestFeedBackPipDialog) obj;
        // Equal only when key presence, the detail (two nulls count as equal) and the action id
        // all match. These are the same inputs that hashCode uses.
        return this.arguments.containsKey("initiativeDetail") == actionToRequestFeedBackPipDialog.arguments.containsKey("initiativeDetail") && (getInitiativeDetail() != null ? getInitiativeDetail().equals(actionToRequestFeedBackPipDialog.getInitiativeDetail()) : actionToRequestFeedBackPipDialog.getInitiativeDetail() == null) && getActionId() == actionToRequestFeedBackPipDialog.getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("ActionToRequestFeedBackPipDialog(actionId=");
        builder.append(getActionId());
        builder.append("){initiativeDetail=");
        builder.append(getInitiativeDetail());
        builder.append("}");
        return builder.toString();
    }
}
