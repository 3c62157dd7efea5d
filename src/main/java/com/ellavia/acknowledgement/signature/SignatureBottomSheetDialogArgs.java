/*
 * Reads and holds the navigation arguments of the signature bottom sheet. fromBundle checks a
 * Bundle for the keys type, signatureUrl and acknowledgement and copies them into the arguments
 * map, and each getter reads its value back by key. Because the constructor is private, fromBundle
 * is the only way to create an instance. So every instance holds all three keys, with type and
 * signatureUrl non-null and acknowledgement possibly null. equals, hashCode and toString all work
 * through the getters.
 */
package com.ellavia.acknowledgement.signature;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.acknowledgement.AckType;

import java.io.Serializable;
import java.util.HashMap;

public class SignatureBottomSheetDialogArgs implements NavArgs {
    /**
     * Untyped map keyed by argument name; each getter casts its own entry to the expected type.
     */
    public final HashMap arguments = new HashMap();

    private SignatureBottomSheetDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static SignatureBottomSheetDialogArgs fromBundle(Bundle bundle) {
        SignatureBottomSheetDialogArgs __result = new SignatureBottomSheetDialogArgs();
        // Sets the class loader before any value is read, so the stored AckType can be rebuilt
        // from the bundle.
        bundle.setClassLoader(SignatureBottomSheetDialogArgs.class.getClassLoader());
        if (bundle.containsKey("type")) {
            // Throws when AckType can be stored neither as Parcelable nor as Serializable. An enum
            // passes this check, because every enum is Serializable.
            if (!Parcelable.class.isAssignableFrom(AckType.class) && !Serializable.class.isAssignableFrom(AckType.class)) {
                throw new UnsupportedOperationException(AckType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            AckType type = (AckType) bundle.get("type");
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("type", type);
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        // A bundle that holds type but has no signatureUrl key stops here with
        // IllegalArgumentException, before acknowledgement is ever read.
        if (bundle.containsKey("signatureUrl")) {
            String signatureUrl = bundle.getString("signatureUrl");
            if (signatureUrl == null) {
                throw new IllegalArgumentException("Argument \"signatureUrl\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("signatureUrl", signatureUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"signatureUrl\" is missing and does not have an android:defaultValue");
        }
        // Only the key's presence is required here. A null value is stored as it is, so
        // getAcknowledgement may return null.
        if (bundle.containsKey("acknowledgement")) {
            String acknowledgement;
            acknowledgement = bundle.getString("acknowledgement");
            __result.arguments.put("acknowledgement", acknowledgement);
        } else {
            throw new IllegalArgumentException("Required argument \"acknowledgement\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final AckType getType() {
        return (AckType) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public final String getSignatureUrl() {
        return (String) arguments.get("signatureUrl");
    }

    @SuppressWarnings("unchecked")
    public final String getAcknowledgement() {
        return (String) arguments.get("acknowledgement");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SignatureBottomSheetDialogArgs that = (SignatureBottomSheetDialogArgs) object;
        // Key presence is compared before values, so an absent key and a key mapped to null count
        // as different.
        if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
            return false;
        }
        if (arguments.containsKey("signatureUrl") != that.arguments.containsKey("signatureUrl")) {
            return false;
        }
        if (getSignatureUrl() != null ? !getSignatureUrl().equals(that.getSignatureUrl()) : that.getSignatureUrl() != null) {
            return false;
        }
        if (arguments.containsKey("acknowledgement") != that.arguments.containsKey("acknowledgement")) {
            return false;
        }
        if (getAcknowledgement() != null ? !getAcknowledgement().equals(that.getAcknowledgement()) : that.getAcknowledgement() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three values with multiplier 31, with nulls counting as 0. For example,
        // with acknowledgement null the result is 31 * (31 * (31 + hash(type)) +
        // hash(signatureUrl)).
        int result = 1;
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result + (getSignatureUrl() != null ? getSignatureUrl().hashCode() : 0);
        result = 31 * result + (getAcknowledgement() != null ? getAcknowledgement().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "SignatureBottomSheetDialogArgs{"
                + "type=" + getType()
                + ", signatureUrl=" + getSignatureUrl()
                + ", acknowledgement=" + getAcknowledgement()
                + "}";
    }
}
