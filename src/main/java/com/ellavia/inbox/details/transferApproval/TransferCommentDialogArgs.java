/*
 * Holds the comment dialog's navigation argument isApproved. fromBundle requires the key and reads
 * it as a boolean, and isApproved returns it. equals, hashCode and toString are based on that one
 * flag.
 */
package com.ellavia.inbox.details.transferApproval;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TransferCommentDialogArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TransferCommentDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TransferCommentDialogArgs fromBundle(@NonNull Bundle bundle) {
    TransferCommentDialogArgs __result = new TransferCommentDialogArgs();
    bundle.setClassLoader(TransferCommentDialogArgs.class.getClassLoader());
    if (bundle.containsKey("isApproved")) {
      boolean isApproved;
      // getBoolean reads the value once the key is known to exist, so a stored false is kept as it
      // is.
      isApproved = bundle.getBoolean("isApproved");
      __result.arguments.put("isApproved", isApproved);
    } else {
      // Thrown when the key is missing, because the argument has no default.
      throw new IllegalArgumentException("Required argument \"isApproved\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final boolean isApproved() {
    return (boolean) arguments.get("isApproved");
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
    TransferCommentDialogArgs that = (TransferCommentDialogArgs) object;
    if (arguments.containsKey("isApproved") != that.arguments.containsKey("isApproved")) {
      return false;
    }
    if (isApproved() != that.isApproved()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Gives 32 when isApproved is true and 31 when it is false.
    result = 31 * result + (isApproved() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return new StringBuilder("TransferCommentDialogArgs{"
        + "isApproved=")
        .append(isApproved())
        .append("}")
        .toString();
  }
}
