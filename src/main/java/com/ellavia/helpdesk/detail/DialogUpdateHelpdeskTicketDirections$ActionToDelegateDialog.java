/*
 * Describes one navigation action, R.id.action_to_delegate_dialog, that carries a required
 * HelpdeskDetail. The public constructor forwards to the private one, which rejects null and
 * stores the detail in the arguments map. getArguments later turns that map into a Bundle for
 * navigation. getHelpdeskDetail, equals, hashCode and toString read the same map.
 */
package com.ellavia.helpdesk.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.helpdesk.HelpdeskDetail;
import app.util.UiHelpers;
import viewmodels.ToStringHelper;

import java.io.Serializable;
import java.util.HashMap;

public class DialogUpdateHelpdeskTicketDirections$ActionToDelegateDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  private DialogUpdateHelpdeskTicketDirections$ActionToDelegateDialog(
      @NonNull HelpdeskDetail helpdeskDetail) {
    // Null is refused at construction, so the map starts with a non-null detail.
    if (helpdeskDetail == null) {
      throw new IllegalArgumentException("Argument \"helpdeskDetail\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("helpdeskDetail", helpdeskDetail);
  }

  // Access constructor; the marker argument is unused.
  public DialogUpdateHelpdeskTicketDirections$ActionToDelegateDialog(HelpdeskDetail helpdeskDetail,
      DialogUpdateHelpdeskTicketDirections$1 marker) {
    this(helpdeskDetail);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    // A new Bundle is built on each call, so adding or removing keys in the returned Bundle does
    // not change the arguments map.
    Bundle __result = new Bundle();
    if (arguments.containsKey("helpdeskDetail")) {
      HelpdeskDetail helpdeskDetail = (HelpdeskDetail) arguments.get("helpdeskDetail");
      // Parcelable types, and a null value of any type, go through putParcelable. Otherwise
      // Serializable types use putSerializable, and a type that is neither throws
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(HelpdeskDetail.class) || helpdeskDetail == null) {
        __result.putParcelable("helpdeskDetail", (Parcelable) Parcelable.class.cast(helpdeskDetail));
      } else if (Serializable.class.isAssignableFrom(HelpdeskDetail.class)) {
        __result.putSerializable("helpdeskDetail", (Serializable) Serializable.class.cast(helpdeskDetail));
      } else {
        throw new UnsupportedOperationException(ToStringHelper.appendClassName(HelpdeskDetail.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // NavDirections supplies this id as the action for navigation; it is also part of equals and
    // hashCode.
    return R.id.action_to_delegate_dialog;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public HelpdeskDetail getHelpdeskDetail() {
    return (HelpdeskDetail) arguments.get("helpdeskDetail");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DialogUpdateHelpdeskTicketDirections$ActionToDelegateDialog that = (DialogUpdateHelpdeskTicketDirections$ActionToDelegateDialog) object;
    // Key presence is checked before the values, so a map missing the entry never matches one
    // holding it.
    if (arguments.containsKey("helpdeskDetail") != that.arguments.containsKey("helpdeskDetail")) {
      return false;
    }
    if (getHelpdeskDetail() != null ? !getHelpdeskDetail().equals(that.getHelpdeskDetail()) : that.getHelpdeskDetail() != null) {
      return false;
    }
    // Compared last, after both the key presence and the value have matched.
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getHelpdeskDetail() != null ? getHelpdeskDetail().hashCode() : 0);
    // Example: a detail hash of 1 and an action id of 7 give (31 + 1) * 31 + 7 = 999.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return UiHelpers.newBuilderWith("ActionToDelegateDialog(actionId=")
        .append(getActionId())
        .append("){"
        + "helpdeskDetail=")
        .append(getHelpdeskDetail())
        .append("}")
        .toString();
  }
}
