/*
 * Navigation action from the transfer approval screen to the comment dialog, carrying one boolean,
 * isApproved. getArguments copies it into a Bundle and getActionId returns the action resource id.
 * equals and hashCode cover both the flag and the action id.
 */
package com.ellavia.inbox.details.transferApproval;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class TransferApprovalFragmentDirections$ActionTransferCommentDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * Every instance stores isApproved here, so the key is always present.
   */
  private TransferApprovalFragmentDirections$ActionTransferCommentDialog(boolean isApproved) {
    arguments.put("isApproved", isApproved);
  }

  /**
   * The only public constructor; its marker argument is ignored and the call goes on to the
   * private constructor.
   */
  public TransferApprovalFragmentDirections$ActionTransferCommentDialog(boolean isApproved,
      TransferApprovalFragmentDirections$1 accessMarker) {
    this(isApproved);
  }

  @Override
  @NonNull
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isApproved")) {
      boolean isApproved = (boolean) arguments.get("isApproved");
      // Stored under the same "isApproved" key that TransferCommentDialogArgs.fromBundle reads.
      __result.putBoolean("isApproved", isApproved);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_transfer_comment_dialog;
  }

  @SuppressWarnings("unchecked")
  public final boolean isApproved() {
    return (boolean) arguments.get("isApproved");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TransferApprovalFragmentDirections$ActionTransferCommentDialog that = (TransferApprovalFragmentDirections$ActionTransferCommentDialog) object;
    if (arguments.containsKey("isApproved") != that.arguments.containsKey("isApproved")) {
      return false;
    }
    if (isApproved() != that.isApproved()) {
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
    result = 31 * result + (isApproved() ? 1 : 0);
    // Example: isApproved true gives 31 * (31 + 1) + actionId = 992 + actionId, and false gives
    // 961 + actionId.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return new StringBuilder("ActionTransferCommentDialog(actionId=")
        .append(getActionId())
        .append("){")
        .append("isApproved=")
        .append(isApproved())
        .append("}")
        .toString();
  }
}
