/*
 * Navigation action that carries a required, non-null titleMessage string with the
 * action_on_feature_implement id. The constructor validates the string and stores it in
 * argumentValues. getArguments copies it into a fresh Bundle under the same key, and getActionId
 * supplies the fixed id. equals and hashCode take both the message and the id into account.
 */
package com.ellavia.inbox.details.hrNotification;

import app.util.UiHelpers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class HrNotificationFragmentDirections$ActionOnFeatureImplement implements NavDirections {
  public final HashMap argumentValues = new HashMap();

  /**
   * Rejects null at construction, so every instance holds a titleMessage.
   */
  private HrNotificationFragmentDirections$ActionOnFeatureImplement(String titleMessage) {
    if (titleMessage == null) {
      throw new IllegalArgumentException("Argument \"titleMessage\" is marked as non-null but was passed a null value.");
    }
    this.argumentValues.put("titleMessage", titleMessage);
  }

  /**
   * The marker argument is ignored and may be null; it only selects this constructor over the
   * private one.
   */
  public HrNotificationFragmentDirections$ActionOnFeatureImplement(String titleMessage, HrNotificationFragmentDirections$1 marker) {
    this(titleMessage);
  }

  @Override
  public final Bundle getArguments() {
    // Each call returns a new Bundle, so changing it does not touch argumentValues.
    Bundle __result = new Bundle();
    // Always true here, because the constructor always puts this key.
    if (argumentValues.containsKey("titleMessage")) {
      String titleMessage = (String) argumentValues.get("titleMessage");
      __result.putString("titleMessage", titleMessage);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_on_feature_implement;
  }

  public final String getTitleMessage() {
    return (String) argumentValues.get("titleMessage");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HrNotificationFragmentDirections$ActionOnFeatureImplement that = (HrNotificationFragmentDirections$ActionOnFeatureImplement) object;
    if (argumentValues.containsKey("titleMessage") != that.argumentValues.containsKey("titleMessage")) {
      return false;
    }
    // Null-safe comparison of the messages; the action id is compared separately below.
    if (getTitleMessage() != null ? !getTitleMessage().equals(that.getTitleMessage()) : that.getTitleMessage() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getTitleMessage() != null ? getTitleMessage().hashCode() : 0);
    // The id is folded in after the message: a message hash h and id a give 31 * (31 + h) + a.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    // Produces text of the form "ActionOnFeatureImplement(actionId=<id>){titleMessage=<text>}".
    return UiHelpers.newBuilderWith("ActionOnFeatureImplement(actionId=").append(getActionId())
        .append("){")
        .append("titleMessage=").append(getTitleMessage())
        .append("}")
        .toString();
  }
}
