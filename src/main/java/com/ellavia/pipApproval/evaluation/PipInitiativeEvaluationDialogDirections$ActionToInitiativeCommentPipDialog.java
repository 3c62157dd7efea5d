/*
 * Packages a navigation action to R.id.action_to_initiative_comment_pip_dialog that carries one
 * InitiativeRequestDetail under the key "initiativeDetail". The constructor checks the value for
 * null before putting it in a map. getArguments copies the value into a Bundle as a Parcelable or
 * a Serializable, based on the declared type. The getter, equals, hashCode and toString read that
 * map entry, so the key must stay identical across them.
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

public class PipInitiativeEvaluationDialogDirections$ActionToInitiativeCommentPipDialog implements NavDirections {

    /**
     * Holds the detail under "initiativeDetail". It is filled by the constructor and read by every
     * other member.
     */
    @NonNull
    public final HashMap arguments;

    /**
     * Throws IllegalArgumentException for a null detail, so every instance created here holds a
     * non-null value.
     */
    private PipInitiativeEvaluationDialogDirections$ActionToInitiativeCommentPipDialog(@NonNull InitiativeRequestDetail initiativeRequestDetail) {
        this.arguments = new HashMap();
        if (initiativeRequestDetail != null) {
            this.arguments.put("initiativeDetail", initiativeRequestDetail);
            return;
        }
        throw new IllegalArgumentException("Argument \"initiativeDetail\" is marked as non-null but was passed a null value.");
    }

    /**
     * Public constructor that forwards the detail to the private constructor, which stores it and
     * checks for null.
     */
    public PipInitiativeEvaluationDialogDirections$ActionToInitiativeCommentPipDialog(@NonNull InitiativeRequestDetail initiativeRequestDetail,
            PipInitiativeEvaluationDialogDirections$1 marker) {
        this(initiativeRequestDetail);
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_initiative_comment_pip_dialog;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        // Returns a new Bundle on each call, containing "initiativeDetail" only when the map has
        // that key.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("initiativeDetail")) {
            InitiativeRequestDetail initiativeRequestDetail = (InitiativeRequestDetail) this.arguments.get("initiativeDetail");
            // The branch is chosen from the declared InitiativeRequestDetail type, not from the
            // value, so it is the same for every call. A null value also goes to putParcelable.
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
        // Adds 31 to the detail's hash (0 when null), multiplies by 31 and adds the action id. A
        // detail hash of 0 gives 961, plus the action id.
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
        PipInitiativeEvaluationDialogDirections$ActionToInitiativeCommentPipDialog actionToInitiativeCommentPipDialog = (PipInitiativeEvaluationDialogDirections$ActionToInitiativeCommentPipDialog) obj;
        // Requires the same key presence, equal details (two nulls count as equal) and the same
        // action id. These match the inputs of hashCode, so equal instances hash alike.
        return this.arguments.containsKey("initiativeDetail") == actionToInitiativeCommentPipDialog.arguments.containsKey("initiativeDetail") && (getInitiativeDetail() != null ? getInitiativeDetail().equals(actionToInitiativeCommentPipDialog.getInitiativeDetail()) : actionToInitiativeCommentPipDialog.getInitiativeDetail() == null) && getActionId() == actionToInitiativeCommentPipDialog.getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("ActionToInitiativeCommentPipDialog(actionId=");
        builder.append(getActionId());
        builder.append("){initiativeDetail=");
        builder.append(getInitiativeDetail());
        builder.append("}");
        return builder.toString();
    }
}
