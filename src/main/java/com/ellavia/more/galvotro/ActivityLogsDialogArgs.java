/*
 * Reads the one required navigation argument, an InitiativeRequestDetail stored under the key
 * initiativeDetail, out of a Bundle and keeps it in a map for typed access. The constructor is
 * private, so fromBundle is the only way to build an instance. getInitiativeDetail, equals,
 * hashCode and toString all read the value back through that map.
 */
package com.ellavia.more.galvotro;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.more.InitiativeRequestDetail;

import java.io.Serializable;
import java.util.HashMap;

public class ActivityLogsDialogArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private ActivityLogsDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ActivityLogsDialogArgs fromBundle(Bundle bundle) {
    ActivityLogsDialogArgs __result = new ActivityLogsDialogArgs();
    // The class loader is set before any read so the Bundle can rebuild the
    // InitiativeRequestDetail object, since unparcelling a custom type can fail without it.
    bundle.setClassLoader(ActivityLogsDialogArgs.class.getClassLoader());
    if (bundle.containsKey("initiativeDetail")) {
      // This test looks only at the class and not at the bundle's content, so once the key is
      // present it either always passes or always throws.
      if ((!Parcelable.class.isAssignableFrom(InitiativeRequestDetail.class)) && (!Serializable.class.isAssignableFrom(InitiativeRequestDetail.class))) {
        throw new UnsupportedOperationException(InitiativeRequestDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      InitiativeRequestDetail initiativeDetail =  (InitiativeRequestDetail) bundle.get("initiativeDetail");
      if (initiativeDetail == null) {
        throw new IllegalArgumentException("Argument \"initiativeDetail\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("initiativeDetail", initiativeDetail);
    } else {
      // A missing key throws instead of taking a default, so callers must always supply
      // initiativeDetail.
      throw new IllegalArgumentException("Required argument \"initiativeDetail\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final InitiativeRequestDetail getInitiativeDetail() {
    return (InitiativeRequestDetail) arguments.get("initiativeDetail");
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
    ActivityLogsDialogArgs that = (ActivityLogsDialogArgs) object;
    if (arguments.containsKey("initiativeDetail") != that.arguments.containsKey("initiativeDetail")) {
      return false;
    }
    if (getInitiativeDetail() != null ? !getInitiativeDetail().equals(that.getInitiativeDetail()) : that.getInitiativeDetail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // A null detail gives 31, and any other detail gives 31 plus the detail's own hash.
    result = 31 * result + (getInitiativeDetail() != null ? getInitiativeDetail().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "ActivityLogsDialogArgs{"
        + "initiativeDetail=" + getInitiativeDetail()
        + "}";
  }
}
