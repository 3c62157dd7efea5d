/*
 * Holds the three required navigation arguments of the candidate profile screen (an int id, a
 * non-null job title and a non-null CandidateType) in a string-keyed map. fromBundle reads and
 * checks them from a Bundle, and Builder checks them from plain values. toBundle writes them back
 * under the same keys that fromBundle reads. equals, hashCode and toString all read the values
 * through the three getters.
 */
package com.ellavia.candidateprofile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.CandidateType;

import java.io.Serializable;
import java.util.HashMap;

public class CandidateProfileFragmentArgs implements NavArgs {
  /**
   * Keys are "candidateId", "jobTitle" and "candidateType", holding an Integer, a String and a
   * CandidateType. The map is raw, so each getter has to cast.
   */
  public final HashMap arguments = new HashMap();
  /**
   * Used only by fromBundle, which fills the map itself after creating the instance.
   */
  private CandidateProfileFragmentArgs() {
  }
  /**
   * Copies the builder's entries into this instance's own map, so later puts on the builder's map
   * leave the built arguments unchanged.
   */
  private CandidateProfileFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CandidateProfileFragmentArgs fromBundle(Bundle bundle) {
    CandidateProfileFragmentArgs __result = new CandidateProfileFragmentArgs();
    // The class loader is set before any read so that bundle.get can restore the CandidateType
    // value, which needs this app's classes.
    bundle.setClassLoader(CandidateProfileFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order and the first missing one throws. candidateId has no
    // fallback, so an absent key fails rather than reading as 0.
    if (bundle.containsKey("candidateId")) {
      int candidateId;
      candidateId = bundle.getInt("candidateId");
      __result.arguments.put("candidateId", candidateId);
    } else {
      throw new IllegalArgumentException("Required argument \"candidateId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("jobTitle")) {
      String jobTitle;
      jobTitle = bundle.getString("jobTitle");
      // A key that is present but mapped to null is rejected just like a missing key, only with a
      // different message.
      if (jobTitle == null) {
        throw new IllegalArgumentException("Argument \"jobTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("jobTitle", jobTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"jobTitle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("candidateType")) {
      CandidateType candidateType;
      // The check is on the class, not the value, so an unusable type fails with
      // UnsupportedOperationException before anything is read.
      if (Parcelable.class.isAssignableFrom(CandidateType.class) || Serializable.class.isAssignableFrom(CandidateType.class)) {
        candidateType = (CandidateType) bundle.get("candidateType");
      } else {
        throw new UnsupportedOperationException(CandidateType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (candidateType == null) {
        throw new IllegalArgumentException("Argument \"candidateType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("candidateType", candidateType);
    } else {
      throw new IllegalArgumentException("Required argument \"candidateType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Unboxes the stored Integer. Instances made by fromBundle or Builder always hold this key.
   */
  public int getCandidateId() {
    return (int) arguments.get("candidateId");
  }

  public String getJobTitle() {
    return (String) arguments.get("jobTitle");
  }

  public CandidateType getCandidateType() {
    return (CandidateType) arguments.get("candidateType");
  }

  /**
   * Writes only the keys present in the map, under the same names fromBundle expects.
   */
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("candidateId")) {
      int candidateId = (int) arguments.get("candidateId");
      __result.putInt("candidateId", candidateId);
    }
    if (arguments.containsKey("jobTitle")) {
      String jobTitle = (String) arguments.get("jobTitle");
      __result.putString("jobTitle", jobTitle);
    }
    if (arguments.containsKey("candidateType")) {
      CandidateType candidateType = (CandidateType) arguments.get("candidateType");
      // A null value takes the Parcelable branch, because the null check is part of the first
      // condition.
      if (Parcelable.class.isAssignableFrom(CandidateType.class) || candidateType == null) {
        __result.putParcelable("candidateType", Parcelable.class.cast(candidateType));
      } else if (Serializable.class.isAssignableFrom(CandidateType.class)) {
        __result.putSerializable("candidateType", Serializable.class.cast(candidateType));
      } else {
        throw new UnsupportedOperationException(CandidateType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Comparing getClass means an instance of a subclass never equals this one.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CandidateProfileFragmentArgs that = (CandidateProfileFragmentArgs) object;
    // Each argument is compared in two steps: first whether both maps hold its key, then its value
    // through the getter.
    if (arguments.containsKey("candidateId") != that.arguments.containsKey("candidateId")) {
      return false;
    }
    if (getCandidateId() != that.getCandidateId()) {
      return false;
    }
    if (arguments.containsKey("jobTitle") != that.arguments.containsKey("jobTitle")) {
      return false;
    }
    // Null-safe comparison: two null titles count as equal, while a null and a non-null title do
    // not.
    if (getJobTitle() != null ? !getJobTitle().equals(that.getJobTitle()) : that.getJobTitle() != null) {
      return false;
    }
    if (arguments.containsKey("candidateType") != that.arguments.containsKey("candidateType")) {
      return false;
    }
    if (getCandidateType() != null ? !getCandidateType().equals(that.getCandidateType()) : that.getCandidateType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Uses the usual 31-based combination, with null counted as 0. For candidateId 7 and both
    // other values null, 1 becomes 38, then 1178, then 36518.
    __result = 31 * __result + getCandidateId();
    __result = 31 * __result + (getJobTitle() != null ? getJobTitle().hashCode() : 0);
    __result = 31 * __result + (getCandidateType() != null ? getCandidateType().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "CandidateProfileFragmentArgs{"
        + "candidateId=" + getCandidateId()
        + ", jobTitle=" + getJobTitle()
        + ", candidateType=" + getCandidateType()
        + "}";
  }

  public static class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * candidateId is stored before the null checks run. A null jobTitle or candidateType throws
     * IllegalArgumentException, so no Builder is returned.
     */
    public Builder(int candidateId, String jobTitle, CandidateType candidateType) {
      this.arguments.put("candidateId", candidateId);
      if (jobTitle == null) {
        throw new IllegalArgumentException("Argument \"jobTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobTitle", jobTitle);
      if (candidateType == null) {
        throw new IllegalArgumentException("Argument \"candidateType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("candidateType", candidateType);
    }

    // the arguments the callers build, as they pass them on
    public CandidateProfileFragmentArgs build() {
      return new CandidateProfileFragmentArgs(arguments);
    }
  }
}
