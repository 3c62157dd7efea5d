/*
 * Carries the five navigation arguments of the detail fragment: a task item, a position id, an
 * only-view flag, a job type and a hide-header flag. Instances come from fromBundle, which reads
 * and checks a Bundle, or from Builder, which checks its parameters. Both fill the same
 * string-keyed map that the getters, equals, hashCode, toString and toBundle read. toBundle writes
 * each present key back under the same name, so fromBundle can read it again.
 */
package com.ellavia.talvovan.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.JobType;
import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

public class TalvoVanDetailFragmentArgs implements NavArgs {
  /**
   * The keys are the argument names. Both creation paths put all five, so each getter finds its
   * key.
   */
  public final HashMap arguments = new HashMap();

  private TalvoVanDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TalvoVanDetailFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later puts into the builder's map do not reach this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TalvoVanDetailFragmentArgs fromBundle(Bundle bundle) {
    TalvoVanDetailFragmentArgs __result = new TalvoVanDetailFragmentArgs();
    // The class loader is set before any value is read, so the app's Parcelable or Serializable
    // types can be rebuilt from the bundle.
    bundle.setClassLoader(TalvoVanDetailFragmentArgs.class.getClassLoader());
    // Every argument is required and a missing key throws IllegalArgumentException. The checks run
    // in declaration order, so a bundle missing both positionId and jobType reports positionId.
    if (bundle.containsKey("taskItem")) {
      // Guards the cast below: only types a Bundle can carry are accepted.
      if (!Parcelable.class.isAssignableFrom(TaskItem.class) && !Serializable.class.isAssignableFrom(TaskItem.class)) {
        throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      TaskItem taskItem = (TaskItem) bundle.get("taskItem");
      // Object arguments are rejected when null even if the key is present, while the int and
      // boolean arguments take whatever the bundle holds under their keys.
      if (taskItem == null) {
        throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("taskItem", taskItem);
    } else {
      throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("positionId")) {
      int positionId;
      positionId = bundle.getInt("positionId");
      __result.arguments.put("positionId", positionId);
    } else {
      throw new IllegalArgumentException("Required argument \"positionId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("onlyView")) {
      boolean onlyView;
      onlyView = bundle.getBoolean("onlyView");
      __result.arguments.put("onlyView", onlyView);
    } else {
      throw new IllegalArgumentException("Required argument \"onlyView\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("jobType")) {
      if (!Parcelable.class.isAssignableFrom(JobType.class) && !Serializable.class.isAssignableFrom(JobType.class)) {
        throw new UnsupportedOperationException(JobType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      JobType jobType = (JobType) bundle.get("jobType");
      if (jobType == null) {
        throw new IllegalArgumentException("Argument \"jobType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("jobType", jobType);
    } else {
      throw new IllegalArgumentException("Required argument \"jobType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("hideHeader")) {
      boolean hideHeader;
      hideHeader = bundle.getBoolean("hideHeader");
      __result.arguments.put("hideHeader", hideHeader);
    } else {
      throw new IllegalArgumentException("Required argument \"hideHeader\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final TaskItem getTaskItem() {
    return (TaskItem) arguments.get("taskItem");
  }

  @SuppressWarnings("unchecked")
  public final int getPositionId() {
    // Unboxes the stored Integer. Every instance holds this key, so the cast never meets a missing
    // entry.
    return (int) arguments.get("positionId");
  }

  @SuppressWarnings("unchecked")
  public final boolean getOnlyView() {
    return (boolean) arguments.get("onlyView");
  }

  @SuppressWarnings("unchecked")
  public final JobType getJobType() {
    return (JobType) arguments.get("jobType");
  }

  @SuppressWarnings("unchecked")
  public final boolean getHideHeader() {
    return (boolean) arguments.get("hideHeader");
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
    TalvoVanDetailFragmentArgs that = (TalvoVanDetailFragmentArgs) object;
    if (arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
      return false;
    }
    if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
      return false;
    }
    if (arguments.containsKey("positionId") != that.arguments.containsKey("positionId")) {
      return false;
    }
    if (getPositionId() != that.getPositionId()) {
      return false;
    }
    if (arguments.containsKey("onlyView") != that.arguments.containsKey("onlyView")) {
      return false;
    }
    if (getOnlyView() != that.getOnlyView()) {
      return false;
    }
    if (arguments.containsKey("jobType") != that.arguments.containsKey("jobType")) {
      return false;
    }
    if (getJobType() != null ? !getJobType().equals(that.getJobType()) : that.getJobType() != null) {
      return false;
    }
    if (arguments.containsKey("hideHeader") != that.arguments.containsKey("hideHeader")) {
      return false;
    }
    if (getHideHeader() != that.getHideHeader()) {
      return false;
    }
    return true;
  }

  /** The arguments as a bundle that fromBundle reads back. */
  @SuppressWarnings("unchecked")
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("taskItem")) {
      TaskItem taskItem = (TaskItem) arguments.get("taskItem");
      // The Parcelable branch is taken when the type is Parcelable or the value is null; otherwise
      // a Serializable type is stored with putSerializable.
      if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
        __result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
      } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
        __result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
      } else {
        throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("positionId")) {
      // Each key is written only if present, so a bundle made from an instance built here holds
      // all five keys and passes fromBundle.
      int positionId = (int) arguments.get("positionId");
      __result.putInt("positionId", positionId);
    }
    if (arguments.containsKey("onlyView")) {
      boolean onlyView = (boolean) arguments.get("onlyView");
      __result.putBoolean("onlyView", onlyView);
    }
    if (arguments.containsKey("jobType")) {
      JobType jobType = (JobType) arguments.get("jobType");
      if (Parcelable.class.isAssignableFrom(JobType.class) || jobType == null) {
        __result.putParcelable("jobType", (Parcelable) Parcelable.class.cast(jobType));
      } else if (Serializable.class.isAssignableFrom(JobType.class)) {
        __result.putSerializable("jobType", (Serializable) Serializable.class.cast(jobType));
      } else {
        throw new UnsupportedOperationException(JobType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("hideHeader")) {
      boolean hideHeader = (boolean) arguments.get("hideHeader");
      __result.putBoolean("hideHeader", hideHeader);
    }
    return __result;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Combines the arguments in declaration order with multiplier 31, and int overflow simply
    // wraps. For example, a task item and job type that both hash to 0 with position 5, onlyView
    // true and hideHeader false give the steps 31, 966, 29947, 928357 and 28779067.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    // The same five values feed equals and this method, so equal instances always hash alike.
    result = 31 * result + getPositionId();
    result = 31 * result + (getOnlyView() ? 1 : 0);
    result = 31 * result + (getJobType() != null ? getJobType().hashCode() : 0);
    result = 31 * result + (getHideHeader() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    // Lists every argument through its getter, in declaration order.
    return "TalvoVanDetailFragmentArgs{"
        + "taskItem=" + getTaskItem()
        + ", positionId=" + getPositionId()
        + ", onlyView=" + getOnlyView()
        + ", jobType=" + getJobType()
        + ", hideHeader=" + getHideHeader()
        + "}";
  }

  /**
   * Builds an instance from explicit values; the two object arguments must be non-null.
   */
  public static class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(TaskItem taskItem, int positionId, boolean onlyView, JobType jobType, boolean hideHeader) {
      if (taskItem == null) {
        throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskItem", taskItem);
      this.arguments.put("positionId", positionId);
      this.arguments.put("onlyView", onlyView);
      // A null job type is rejected only after the first three entries are stored, but no builder
      // is returned in that case.
      if (jobType == null) {
        throw new IllegalArgumentException("Argument \"jobType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobType", jobType);
      this.arguments.put("hideHeader", hideHeader);
    }

    /**
     * Each call returns a new instance with its own copy of the entries present at that moment.
     */
    public TalvoVanDetailFragmentArgs build() {
      return new TalvoVanDetailFragmentArgs(arguments);
    }
  }
}
