/*
 * Rebuilds the three navigation arguments of the helpdesk chat screen from a Bundle and exposes
 * them through typed getters. fromBundle checks each required key in turn and copies its value
 * into the arguments map. The getters, equals, hashCode and toString then all read back from that
 * map, so the map is the only store of state.
 */
package com.ellavia.helpdesk.chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import argutil.BundleArgs;

import com.ellavia.domain.model.helpdesk.HelpdeskDetail;
import com.ellavia.domain.model.tasks.Employee;

import java.io.Serializable;
import java.util.HashMap;

import textutil.StringBuilders;

public class HelpdeskChatFragmentArgs implements NavArgs {
  /**
   * Raw keyed store that fromBundle fills with helpdeskDetail, employee and hideChat; every getter
   * casts whatever value it finds under its key.
   */
  public final HashMap arguments = new HashMap();
  /**
   * Private, so outside this class an instance comes only from fromBundle, which stores all three
   * keys before returning.
   */
  private HelpdeskChatFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static HelpdeskChatFragmentArgs fromBundle(Bundle bundle) {
    HelpdeskChatFragmentArgs __result = new HelpdeskChatFragmentArgs();
    // A missing required argument fails at once with IllegalArgumentException rather than
    // surfacing later as a null. The checks run in the order helpdeskDetail, employee, hideChat,
    // so the first absent key is the one reported.
    if (!BundleArgs.hasArgument(HelpdeskChatFragmentArgs.class, bundle, "helpdeskDetail")) {
      throw new IllegalArgumentException("Required argument \"helpdeskDetail\" is missing and does not have an android:defaultValue");
    }
    // The argument type must be Parcelable or Serializable before the cast is attempted; otherwise
    // an UnsupportedOperationException carrying the class name is thrown.
    if (!Parcelable.class.isAssignableFrom(HelpdeskDetail.class) &&
        !Serializable.class.isAssignableFrom(HelpdeskDetail.class)) {
      throw new UnsupportedOperationException(BundleArgs.appendClassName(HelpdeskDetail.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
    }
    HelpdeskDetail helpdeskDetail = (HelpdeskDetail) bundle.get("helpdeskDetail");
    __result.arguments.put("helpdeskDetail", helpdeskDetail);
    if (!bundle.containsKey("employee")) {
      throw new IllegalArgumentException("Required argument \"employee\" is missing and does not have an android:defaultValue");
    }
    if (!Parcelable.class.isAssignableFrom(Employee.class) &&
        !Serializable.class.isAssignableFrom(Employee.class)) {
      throw new UnsupportedOperationException(BundleArgs.appendClassName(Employee.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
    }
    Employee employee = (Employee) bundle.get("employee");
    __result.arguments.put("employee", employee);
    if (!bundle.containsKey("hideChat")) {
      throw new IllegalArgumentException("Required argument \"hideChat\" is missing and does not have an android:defaultValue");
    }
    // Read as a primitive and stored boxed, which is what getHideChat later unboxes.
    boolean hideChat = bundle.getBoolean("hideChat");
    __result.arguments.put("hideChat", hideChat);
    return __result;
  }

  @SuppressWarnings("unchecked")
  public HelpdeskDetail getHelpdeskDetail() {
    return (HelpdeskDetail) arguments.get("helpdeskDetail");
  }

  @SuppressWarnings("unchecked")
  public Employee getEmployee() {
    return (Employee) arguments.get("employee");
  }

  /**
   * Unboxes the stored Boolean, so this throws NullPointerException if the hideChat key has been
   * removed from the public map.
   */
  public boolean getHideChat() {
    return (Boolean) arguments.get("hideChat");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HelpdeskChatFragmentArgs that = (HelpdeskChatFragmentArgs) object;
    // Key presence is compared before the values, so a missing key and a key stored with a null
    // value do not count as equal.
    if (arguments.containsKey("helpdeskDetail") != that.arguments.containsKey("helpdeskDetail")) {
      return false;
    }
    if (getHelpdeskDetail() != null ? !getHelpdeskDetail().equals(that.getHelpdeskDetail()) : that.getHelpdeskDetail() != null) {
      return false;
    }
    if (arguments.containsKey("employee") != that.arguments.containsKey("employee")) {
      return false;
    }
    if (getEmployee() != null ? !getEmployee().equals(that.getEmployee()) : that.getEmployee() != null) {
      return false;
    }
    if (arguments.containsKey("hideChat") != that.arguments.containsKey("hideChat")) {
      return false;
    }
    if (getHideChat() != that.getHideChat()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the three values with a 31 multiplier, counting null as 0 and hideChat as 1 or 0. For
    // example, both objects null with hideChat true gives ((1*31)*31)*31+1 = 29792.
    int result = 1;
    result = 31 * result + (getHelpdeskDetail() != null ? getHelpdeskDetail().hashCode() : 0);
    result = 31 * result + (getEmployee() != null ? getEmployee().hashCode() : 0);
    result = 31 * result + (getHideChat() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringBuilders.newBuilder("HelpdeskChatFragmentArgs{helpdeskDetail=")
        .append(getHelpdeskDetail())
        .append(", employee=")
        .append(getEmployee())
        .append(", hideChat=")
        .append(getHideChat())
        .append("}").toString();
  }
}
