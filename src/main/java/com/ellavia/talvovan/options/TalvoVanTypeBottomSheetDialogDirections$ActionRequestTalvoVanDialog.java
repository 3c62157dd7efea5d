/*
 * Navigation action that opens the request dialog, carrying a replacement flag and a
 * requestTypeId. Both values go into the map at construction. getArguments copies them into a
 * Bundle under the same keys, which navigation pairs with the fixed action id. equals and hashCode
 * cover both arguments and the action id.
 */
package com.ellavia.talvovan.options;

import app.util.UiHelpers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class TalvoVanTypeBottomSheetDialogDirections$ActionRequestTalvoVanDialog implements NavDirections {
    /**
     * Always holds both keys, because the only constructor puts both.
     */
    public final HashMap arguments = new HashMap();

    private TalvoVanTypeBottomSheetDialogDirections$ActionRequestTalvoVanDialog(boolean replacement, int requestTypeId) {
      this.arguments.put("replacement", replacement);
      this.arguments.put("requestTypeId", requestTypeId);
    }

    /**
     * Public route to the private constructor; the marker parameter is never read.
     */
    public TalvoVanTypeBottomSheetDialogDirections$ActionRequestTalvoVanDialog(boolean replacement, int requestTypeId,
        TalvoVanTypeBottomSheetDialogDirections$1 accessor) {
      this(replacement, requestTypeId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
      Bundle result = new Bundle();
      // The keys match the map's names, so the destination reads the values back under replacement
      // and requestTypeId.
      if (arguments.containsKey("replacement")) {
        boolean replacement = (boolean) arguments.get("replacement");
        result.putBoolean("replacement", replacement);
      }
      if (arguments.containsKey("requestTypeId")) {
        int requestTypeId = (int) arguments.get("requestTypeId");
        result.putInt("requestTypeId", requestTypeId);
      }
      return result;
    }

    @Override
    public final int getActionId() {
      return R.id.action_request_sollevex_dialog;
    }

    @SuppressWarnings("unchecked")
    public final boolean getReplacement() {
      return (boolean) arguments.get("replacement");
    }

    @SuppressWarnings("unchecked")
    public final int getRequestTypeId() {
      return (int) arguments.get("requestTypeId");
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
      TalvoVanTypeBottomSheetDialogDirections$ActionRequestTalvoVanDialog that = (TalvoVanTypeBottomSheetDialogDirections$ActionRequestTalvoVanDialog) object;
      if (arguments.containsKey("replacement") != that.arguments.containsKey("replacement")) {
        return false;
      }
      if (getReplacement() != that.getReplacement()) {
        return false;
      }
      if (arguments.containsKey("requestTypeId") != that.arguments.containsKey("requestTypeId")) {
        return false;
      }
      if (getRequestTypeId() != that.getRequestTypeId()) {
        return false;
      }
      // The action id is the same for every instance of the class, so once the class check has
      // passed this comparison always holds.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int result = 1;
      // For replacement true and requestTypeId 4: 31 + 1 = 32, then 31 * 32 + 4 = 996, then 31 *
      // 996 = 30876 plus the action id.
      result = 31 * result + (getReplacement() ? 1 : 0);
      result = 31 * result + (getRequestTypeId());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return UiHelpers.newBuilderWith("ActionRequestTalvoVanDialog(actionId=")
          .append(getActionId())
          .append("){replacement=")
          .append(getReplacement())
          .append(", requestTypeId=")
          .append(getRequestTypeId())
          .append("}")
          .toString();
    }
}
