/*
 * Describes the navigation action R.id.action_to_dropdown_sheet_dialog, which carries a required
 * HelpdeskEnum and an optional HelpdeskDetail. The private constructor null-checks only the enum
 * and puts both values in the arguments map, so the detail key exists even when its value is null.
 * getArguments copies both entries into a new Bundle, enum first and then detail. The getters,
 * equals, hashCode and toString all read the same map.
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

public class DialogUpdateHelpdeskTicketDirections$ActionToDropdownSheetDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  private DialogUpdateHelpdeskTicketDirections$ActionToDropdownSheetDialog(
      @NonNull HelpdeskEnum helpdeskEnum, HelpdeskDetail helpdeskDetail) {
    // Only helpdeskEnum is guarded; helpdeskDetail may be null, which matches its getter lacking
    // @NonNull.
    if (helpdeskEnum == null) {
      throw new IllegalArgumentException("Argument \"helpdeskEnum\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("helpdeskEnum", helpdeskEnum);
    // Stored even when null, so the Bundle from getArguments has a helpdeskDetail key even when no
    // detail was given.
    this.arguments.put("helpdeskDetail", helpdeskDetail);
  }

  // Access constructor; the marker argument is unused.
  public DialogUpdateHelpdeskTicketDirections$ActionToDropdownSheetDialog(HelpdeskEnum helpdeskEnum,
      HelpdeskDetail helpdeskDetail, DialogUpdateHelpdeskTicketDirections$1 marker) {
    this(helpdeskEnum, helpdeskDetail);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("helpdeskEnum")) {
      HelpdeskEnum helpdeskEnum = (HelpdeskEnum) arguments.get("helpdeskEnum");
      // The enum goes through the same type test as the detail: Parcelable first, then
      // Serializable, else UnsupportedOperationException. Which branch runs depends on how
      // HelpdeskEnum is declared.
      if (Parcelable.class.isAssignableFrom(HelpdeskEnum.class) || helpdeskEnum == null) {
        __result.putParcelable("helpdeskEnum", (Parcelable) Parcelable.class.cast(helpdeskEnum));
      } else if (Serializable.class.isAssignableFrom(HelpdeskEnum.class)) {
        __result.putSerializable("helpdeskEnum", (Serializable) Serializable.class.cast(helpdeskEnum));
      } else {
        throw new UnsupportedOperationException(ToStringHelper.appendClassName(HelpdeskEnum.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    if (arguments.containsKey("helpdeskDetail")) {
      HelpdeskDetail helpdeskDetail = (HelpdeskDetail) arguments.get("helpdeskDetail");
      // A null detail takes this first branch whatever its type, because Class.cast(null) returns
      // null; it is stored as a null Parcelable.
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
    // Fixed per class; two instances of this action always share it, so only their arguments can
    // make equals differ.
    return R.id.action_to_dropdown_sheet_dialog;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public HelpdeskEnum getHelpdeskEnum() {
    return (HelpdeskEnum) arguments.get("helpdeskEnum");
  }

  /**
   * Unlike getHelpdeskEnum, this may return null because the constructor accepts a null detail.
   */
  @SuppressWarnings("unchecked")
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
    DialogUpdateHelpdeskTicketDirections$ActionToDropdownSheetDialog that = (DialogUpdateHelpdeskTicketDirections$ActionToDropdownSheetDialog) object;
    // Fields are compared in the same order hashCode mixes them: enum, then detail, then action
    // id. For each argument, key presence is checked before the value.
    if (arguments.containsKey("helpdeskEnum") != that.arguments.containsKey("helpdeskEnum")) {
      return false;
    }
    if (getHelpdeskEnum() != null ? !getHelpdeskEnum().equals(that.getHelpdeskEnum()) : that.getHelpdeskEnum() != null) {
      return false;
    }
    if (arguments.containsKey("helpdeskDetail") != that.arguments.containsKey("helpdeskDetail")) {
      return false;
    }
    // A null detail on both sides counts as equal, so two actions with the same enum and no detail
    // match.
    if (getHelpdeskDetail() != null ? !getHelpdeskDetail().equals(that.getHelpdeskDetail()) : that.getHelpdeskDetail() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getHelpdeskEnum() != null ? getHelpdeskEnum().hashCode() : 0);
    result = 31 * result + (getHelpdeskDetail() != null ? getHelpdeskDetail().hashCode() : 0);
    // Example: enum hash 2, detail hash 3 and action id 10 give ((31 + 2) * 31 + 3) * 31 + 10 =
    // 31816.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return UiHelpers.newBuilderWith("ActionToDropdownSheetDialog(actionId=")
        .append(getActionId())
        .append("){"
        + "helpdeskEnum=")
        .append(getHelpdeskEnum())
        .append(", helpdeskDetail=")
        .append(getHelpdeskDetail())
        .append("}")
        .toString();
  }
}
