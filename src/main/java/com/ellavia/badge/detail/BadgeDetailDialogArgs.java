/*
 * Holds the navigation arguments for BadgeDetailDialog in a map keyed by name. fromBundle reads
 * five keys from a Bundle (tabSelection, duration, badgeId, employeeId and point) and throws
 * IllegalArgumentException for a missing key or a null string. The typed getters cast values back
 * out of the map. equals, hashCode and toString use the same five values, so two instances with
 * equal arguments compare equal and hash alike. Because the constructor is private, fromBundle is
 * the way to build an instance from outside.
 */
package com.ellavia.badge.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.more.Point;

import java.io.Serializable;
import java.util.HashMap;

public class BadgeDetailDialogArgs implements NavArgs {
  /**
   * A raw map keyed by argument name; the getters cast on read, so a value of the wrong type fails
   * only when it is read.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private BadgeDetailDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  public static BadgeDetailDialogArgs fromBundle(Bundle bundle) {
    BadgeDetailDialogArgs __result = new BadgeDetailDialogArgs();
    // The class loader must be set before any value is read, so the Bundle can unparcel the app's
    // Point class.
    bundle.setClassLoader(BadgeDetailDialogArgs.class.getClassLoader());
    if (bundle.containsKey("tabSelection")) {
      String tabSelection;
      tabSelection = bundle.getString("tabSelection");
      // A key mapped to null is rejected just as a missing key is.
      if (tabSelection == null) {
        throw new IllegalArgumentException("Argument \"tabSelection\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tabSelection", tabSelection);
    } else {
      throw new IllegalArgumentException("Required argument \"tabSelection\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("duration")) {
      String duration;
      duration = bundle.getString("duration");
      if (duration == null) {
        throw new IllegalArgumentException("Argument \"duration\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("duration", duration);
    } else {
      throw new IllegalArgumentException("Required argument \"duration\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("badgeId")) {
      int badgeId;
      // Bundle.getInt returns 0 when the stored value is not an int, so the presence of the key
      // does not guarantee a real id.
      badgeId = bundle.getInt("badgeId");
      __result.arguments.put("badgeId", badgeId);
    } else {
      throw new IllegalArgumentException("Required argument \"badgeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("employeeId")) {
      int employeeId;
      employeeId = bundle.getInt("employeeId");
      __result.arguments.put("employeeId", employeeId);
    } else {
      throw new IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("point")) {
      // The test looks at the Point class, not the value, so for a given build it either always
      // passes or always throws; a null point is stored without a check.
      if (Parcelable.class.isAssignableFrom(Point.class) || Serializable.class.isAssignableFrom(Point.class)) {
        // bundle.get returns whatever object is stored, and a non-Point value fails this cast with
        // ClassCastException.
        Point point = (Point) bundle.get("point");
        __result.arguments.put("point", point);
      } else {
        throw new UnsupportedOperationException(Point.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"point\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final String getTabSelection() {
    return (String) arguments.get("tabSelection");
  }

  @SuppressWarnings("unchecked")
  public final String getDuration() {
    return (String) arguments.get("duration");
  }

  @SuppressWarnings("unchecked")
  public final int getBadgeId() {
    // The unboxing cast would throw NullPointerException if the key were absent, but fromBundle
    // always stores it.
    return (int) arguments.get("badgeId");
  }

  @SuppressWarnings("unchecked")
  public final int getEmployeeId() {
    return (int) arguments.get("employeeId");
  }

  @SuppressWarnings("unchecked")
  public final Point getPoint() {
    return (Point) arguments.get("point");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BadgeDetailDialogArgs that = (BadgeDetailDialogArgs) object;
    // Key presence is compared before values, so an instance that lacks a key differs from one
    // that holds null under it.
    if (arguments.containsKey("tabSelection") != that.arguments.containsKey("tabSelection")) {
      return false;
    }
    if (getTabSelection() != null ? !getTabSelection().equals(that.getTabSelection()) : that.getTabSelection() != null) {
      return false;
    }
    if (arguments.containsKey("duration") != that.arguments.containsKey("duration")) {
      return false;
    }
    if (getDuration() != null ? !getDuration().equals(that.getDuration()) : that.getDuration() != null) {
      return false;
    }
    if (arguments.containsKey("badgeId") != that.arguments.containsKey("badgeId")) {
      return false;
    }
    if (getBadgeId() != that.getBadgeId()) {
      return false;
    }
    if (arguments.containsKey("employeeId") != that.arguments.containsKey("employeeId")) {
      return false;
    }
    if (getEmployeeId() != that.getEmployeeId()) {
      return false;
    }
    if (arguments.containsKey("point") != that.arguments.containsKey("point")) {
      return false;
    }
    if (getPoint() != null ? !getPoint().equals(that.getPoint()) : that.getPoint() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Uses the 31-multiplier scheme over the same five values in the same order as equals, so
    // equal instances get equal hashes; null strings and a null Point add 0.
    result = 31 * result + (getTabSelection() != null ? getTabSelection().hashCode() : 0);
    result = 31 * result + (getDuration() != null ? getDuration().hashCode() : 0);
    result = 31 * result + getBadgeId();
    result = 31 * result + getEmployeeId();
    result = 31 * result + (getPoint() != null ? getPoint().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    // Reads through the getters, so a null Point prints as "null".
    return "BadgeDetailDialogArgs{"
        + "tabSelection=" + getTabSelection()
        + ", duration=" + getDuration()
        + ", badgeId=" + getBadgeId()
        + ", employeeId=" + getEmployeeId()
        + ", point=" + getPoint()
        + "}";
  }
}
