/*
 * Carries the two navigation arguments of the helpdesk workflow screen, a tab index and a Request,
 * in a map keyed by argument name. fromBundle() reads both from a Bundle and throws
 * IllegalArgumentException if either key is absent. toBundle() writes back whichever keys are
 * present. Builder fills both on the sending side. Equality, hash and string form use the two
 * values through their getters.
 */
package com.ellavia.helpdesk.workflow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.more.Request;

import java.io.Serializable;
import java.util.HashMap;

public class HelpdeskWorkFlowFragmentArgs implements NavArgs {
  /**
   * Maps argument name to boxed value; the getters cast on read. fromBundle and Builder both put
   * both keys.
   */
  public final HashMap arguments = new HashMap();

  private HelpdeskWorkFlowFragmentArgs() {
  }

  private HelpdeskWorkFlowFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static HelpdeskWorkFlowFragmentArgs fromBundle(Bundle bundle) {
    HelpdeskWorkFlowFragmentArgs __result = new HelpdeskWorkFlowFragmentArgs();
    // Lets the Bundle unmarshal the stored Request with this app's classes rather than the
    // framework loader.
    bundle.setClassLoader(HelpdeskWorkFlowFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("tabIndex")) {
      int tabIndex;
      tabIndex = bundle.getInt("tabIndex");
      __result.arguments.put("tabIndex", tabIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"tabIndex\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("request")) {
      Request request;
      // A Bundle can hold Request only as Parcelable or Serializable; if it is neither, reading
      // fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(Request.class) || Serializable.class.isAssignableFrom(Request.class)) {
        request = (Request) bundle.get("request");
      } else {
        throw new UnsupportedOperationException(Request.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("request", request);
    } else {
      throw new IllegalArgumentException("Required argument \"request\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("tabIndex")) {
      __result.putInt("tabIndex", (int) arguments.get("tabIndex"));
    }
    if (arguments.containsKey("request")) {
      Request request = (Request) arguments.get("request");
      // A null request takes the Parcelable branch, since casting null succeeds and putParcelable
      // stores it; a non-null request that is not Parcelable is stored as Serializable.
      if (Parcelable.class.isAssignableFrom(Request.class) || request == null) {
        __result.putParcelable("request", Parcelable.class.cast(request));
      } else {
        __result.putSerializable("request", Serializable.class.cast(request));
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getTabIndex() {
    return (int) arguments.get("tabIndex");
  }

  @SuppressWarnings("unchecked")
  public final Request getRequest() {
    return (Request) arguments.get("request");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HelpdeskWorkFlowFragmentArgs that = (HelpdeskWorkFlowFragmentArgs) object;
    if (arguments.containsKey("tabIndex") != that.arguments.containsKey("tabIndex")) {
      return false;
    }
    if (getTabIndex() != that.getTabIndex()) {
      return false;
    }
    if (arguments.containsKey("request") != that.arguments.containsKey("request")) {
      return false;
    }
    // Null-safe comparison: two null requests count as equal, and otherwise Request.equals
    // decides.
    if (getRequest() != null ? !getRequest().equals(that.getRequest()) : that.getRequest() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: tabIndex 2 with a null request gives 31*1+2 = 33, then 33*31+0 = 1023.
    result = 31 * result + getTabIndex();
    result = 31 * result + (getRequest() != null ? getRequest().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "HelpdeskWorkFlowFragmentArgs{"
        + "tabIndex=" + getTabIndex()
        + ", request=" + getRequest()
        + "}";
  }

  public static class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int tabIndex, Request request) {
      this.arguments.put("tabIndex", tabIndex);
      this.arguments.put("request", request);
    }

    public HelpdeskWorkFlowFragmentArgs build() {
      return new HelpdeskWorkFlowFragmentArgs(arguments);
    }
  }
}
