/*
 * Describes the navigation action from the signature dialog to the take-signature bottom sheet,
 * carrying one required, non-null AckType argument. The private constructor checks and stores
 * type. The public constructor, which takes a SignatureBottomSheetDialogDirections$1 marker, just
 * delegates to it and ignores the marker. getArguments turns the map into a Bundle, and
 * getActionId gives the action's resource id for the navigation library.
 */
package com.ellavia.acknowledgement.signature;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.acknowledgement.AckType;
import com.ellavia.android.R;

import java.io.Serializable;
import java.util.HashMap;

public class SignatureBottomSheetDialogDirections$ActionSignatureDialogToTakeSignatureBottomSheetDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  private SignatureBottomSheetDialogDirections$ActionSignatureDialogToTakeSignatureBottomSheetDialog(
      AckType type) {
    // A null type fails here, so every instance holds a non-null type under the key "type".
    if (type == null) {
      throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("type", type);
  }

  public SignatureBottomSheetDialogDirections$ActionSignatureDialogToTakeSignatureBottomSheetDialog(
      AckType type, SignatureBottomSheetDialogDirections$1 accessMarker) {
    this(type);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      AckType type = (AckType) arguments.get("type");
      // Picks how to store type: as Parcelable when AckType implements it, otherwise as
      // Serializable. An enum AckType that is not Parcelable therefore goes through
      // putSerializable.
      if (Parcelable.class.isAssignableFrom(AckType.class) || type == null) {
        __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(AckType.class)) {
        __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(AckType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_signature_dialog_to_takeSignatureBottomSheetDialog;
  }

  @SuppressWarnings("unchecked")
  public final AckType getType() {
    return (AckType) arguments.get("type");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SignatureBottomSheetDialogDirections$ActionSignatureDialogToTakeSignatureBottomSheetDialog that = (SignatureBottomSheetDialogDirections$ActionSignatureDialogToTakeSignatureBottomSheetDialog) object;
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    // Two actions are equal only when both their type values and their action ids match.
    return getActionId() == that.getActionId();
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Mixes the hash of type (0 if null) with the action id using multiplier 31: 31 * (31 +
    // hash(type)) + actionId.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionSignatureDialogToTakeSignatureBottomSheetDialog(actionId=" + getActionId() + "){"
        + "type=" + getType()
        + "}";
  }
}
