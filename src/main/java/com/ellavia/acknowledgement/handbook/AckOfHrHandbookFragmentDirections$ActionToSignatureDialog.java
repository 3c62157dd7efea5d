/*
 * Describes one navigation action, R.id.action_to_signature_dialog, with three arguments kept in a
 * map: a required AckType type, a required String signatureUrl and an optional String
 * acknowledgement. The constructor validates and stores them. getArguments packs them into a
 * Bundle for the navigation library. equals and hashCode compare the three values plus the action
 * id. AckType is written as Parcelable or Serializable, whichever its class implements, with
 * Parcelable tried first.
 */
package com.ellavia.acknowledgement.handbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.acknowledgement.AckType;
import com.ellavia.android.R;

import java.io.Serializable;
import java.util.HashMap;

import navargs.NavArgHelpers;
import app.util.UiHelpers;

public class AckOfHrHandbookFragmentDirections$ActionToSignatureDialog implements NavDirections {
    /**
     * After construction it holds all three keys, with acknowledgement possibly mapped to null;
     * the getters return null for an absent key.
     */
    public final HashMap arguments = new HashMap();

    /**
     * type is checked before signatureUrl, so when both are null the error names type;
     * acknowledgement is stored unchecked, so null is accepted.
     */
    private AckOfHrHandbookFragmentDirections$ActionToSignatureDialog(AckType ackType, String str, String str2) {
        if (ackType != null) {
            this.arguments.put("type", ackType);
            if (str != null) {
                this.arguments.put("signatureUrl", str);
                // The key is stored even for a null value, which later makes getArguments write an
                // explicit null string.
                this.arguments.put("acknowledgement", str2);
                return;
            }
            throw new IllegalArgumentException("Argument \"signatureUrl\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
    }

    /**
     * Public entry point: the last parameter is ignored and may be null, and every check happens
     * in the private constructor.
     */
    public AckOfHrHandbookFragmentDirections$ActionToSignatureDialog(AckType ackType, String str, String str2, AckOfHrHandbookFragmentDirections$1 ackOfHrHandbookFragmentDirections$1) {
        this(ackType, str, str2);
    }

    public final String getAcknowledgement() {
        return (String) this.arguments.get("acknowledgement");
    }

    public final String getSignatureUrl() {
        return (String) this.arguments.get("signatureUrl");
    }

    public final AckType getType() {
        return (AckType) this.arguments.get("type");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AckOfHrHandbookFragmentDirections$ActionToSignatureDialog ackOfHrHandbookFragmentDirections$ActionToSignatureDialog = (AckOfHrHandbookFragmentDirections$ActionToSignatureDialog) obj;
        if (this.arguments.containsKey("type") != ackOfHrHandbookFragmentDirections$ActionToSignatureDialog.arguments.containsKey("type")) {
            return false;
        }
        // Each argument is compared first by key presence, then by value, with null matching only
        // null.
        if (getType() == null ? ackOfHrHandbookFragmentDirections$ActionToSignatureDialog.getType() != null : !getType().equals(ackOfHrHandbookFragmentDirections$ActionToSignatureDialog.getType())) {
            return false;
        }
        if (this.arguments.containsKey("signatureUrl") != ackOfHrHandbookFragmentDirections$ActionToSignatureDialog.arguments.containsKey("signatureUrl")) {
            return false;
        }
        if (getSignatureUrl() == null ? ackOfHrHandbookFragmentDirections$ActionToSignatureDialog.getSignatureUrl() != null : !getSignatureUrl().equals(ackOfHrHandbookFragmentDirections$ActionToSignatureDialog.getSignatureUrl())) {
            return false;
        }
        if (this.arguments.containsKey("acknowledgement") != ackOfHrHandbookFragmentDirections$ActionToSignatureDialog.arguments.containsKey("acknowledgement")) {
            return false;
        }
        if (getAcknowledgement() == null ? ackOfHrHandbookFragmentDirections$ActionToSignatureDialog.getAcknowledgement() == null : getAcknowledgement().equals(ackOfHrHandbookFragmentDirections$ActionToSignatureDialog.getAcknowledgement())) {
            // getActionId returns the same constant for every instance, so once the arguments
            // match this comparison is true.
            return getActionId() == ackOfHrHandbookFragmentDirections$ActionToSignatureDialog.getActionId();
        }
        return false;
    }

    @Override
    public final int getActionId() {
        // Fixed resource id, identical across instances; it also feeds equals and hashCode.
        return R.id.action_to_signature_dialog;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("type")) {
            AckType ackType = (AckType) this.arguments.get("type");
            // A null type takes the Parcelable branch and stores an explicit null; for non-null
            // values the class test picks the branch.
            if (Parcelable.class.isAssignableFrom(AckType.class) || ackType == null) {
                bundle.putParcelable("type", (Parcelable) Parcelable.class.cast(ackType));
            } else if (Serializable.class.isAssignableFrom(AckType.class)) {
                bundle.putSerializable("type", (Serializable) Serializable.class.cast(ackType));
            } else {
                throw new UnsupportedOperationException(NavArgHelpers.appendClassName(AckType.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (this.arguments.containsKey("signatureUrl")) {
            // Strings go in with putString directly; a null acknowledgement is written as a null
            // under its key, so the key is still present in the Bundle.
            bundle.putString("signatureUrl", (String) this.arguments.get("signatureUrl"));
        }
        if (this.arguments.containsKey("acknowledgement")) {
            bundle.putString("acknowledgement", (String) this.arguments.get("acknowledgement"));
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes and the action id with the multiplier 31, counting null as 0. For
        // example, hashes 1, 2, 3 and id 4 give ((32*31+2)*31+3)*31+4 = 955331. Larger values wrap
        // in int arithmetic.
        return (((((((getType() != null ? getType().hashCode() : 0) + 31) * 31) + (getSignatureUrl() != null ? getSignatureUrl().hashCode() : 0)) * 31) + (getAcknowledgement() != null ? getAcknowledgement().hashCode() : 0)) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        // Lists the action id, then type, signatureUrl and acknowledgement in fixed order;
        // StringBuilder.append prints null for a null value.
        StringBuilder builder = UiHelpers.newStringBuilder("ActionToSignatureDialog(actionId=");
        builder.append(getActionId());
        builder.append("){type=");
        builder.append(getType());
        builder.append(", signatureUrl=");
        builder.append(getSignatureUrl());
        builder.append(", acknowledgement=");
        builder.append(getAcknowledgement());
        builder.append("}");
        return builder.toString();
    }
}
