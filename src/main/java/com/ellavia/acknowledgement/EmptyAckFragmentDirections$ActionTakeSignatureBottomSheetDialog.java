/*
 * Describes the navigation action to the take-signature bottom sheet. getActionId returns the
 * action id from R.id, and getArguments packs the single AckType argument into a Bundle under the
 * key type. Instances come from the public constructor taking the marker type, which delegates to
 * the private one and its null check. equals and hashCode cover both the argument and the action
 * id.
 */
package com.ellavia.acknowledgement;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class EmptyAckFragmentDirections$ActionTakeSignatureBottomSheetDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  private EmptyAckFragmentDirections$ActionTakeSignatureBottomSheetDialog(
      AckType type) {
    // Rejecting null here means getType never returns null for an instance built through either
    // constructor.
    if (type == null) {
      throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("type", type);
  }

  // Accessor constructor used by EmptyAckFragmentDirections; the marker argument is ignored.
  public EmptyAckFragmentDirections$ActionTakeSignatureBottomSheetDialog(AckType type,
      EmptyAckFragmentDirections$1 accessMarker) {
    this(type);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      AckType type = (AckType) arguments.get("type");
      // Parcelable is tried before Serializable; if AckType is an enum that does not implement
      // Parcelable, it takes the Serializable branch, since every Java enum is Serializable.
      if (Parcelable.class.isAssignableFrom(AckType.class) || type == null) {
        __result.putParcelable("type", Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(AckType.class)) {
        __result.putSerializable("type", Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(AckType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return com.ellavia.android.R.id.action_takeSignatureBottomSheetDialog;
  }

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
    EmptyAckFragmentDirections$ActionTakeSignatureBottomSheetDialog that = (EmptyAckFragmentDirections$ActionTakeSignatureBottomSheetDialog) object;
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    // Equal types are not enough for equality; the action ids must match as well.
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    // Example: with a type hash h and action id A the result is 31 * (31 + h) + A, that is 961 +
    // 31h + A.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return new StringBuilder("ActionTakeSignatureBottomSheetDialog(actionId=").append(getActionId()).append(")")
        .append("{")
        .append("type=")
        .append(getType())
        .append("}")
        .toString();
  }
}
