/*
 * Holds the two navigation arguments for the empty-feedback dialog: a required non-null TaskItem
 * under "taskItem" and a required boolean under "isSurvey". Instances come either from fromBundle,
 * which reads and checks a Bundle, or from Builder, which checks its constructor parameters. Both
 * paths store the values in the arguments map, which the getters, toBundle, equals and hashCode
 * all read. toBundle writes the values back under the same two keys.
 */
package com.ellavia.feedback;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import bundles.ArgsHelpers;

import java.io.Serializable;
import java.util.HashMap;

import builders.StringBuilders;

public class EmptyFeedbackDialogFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. The getters cast its values, so an entry of the wrong type
   * fails with ClassCastException when read.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which then fills the map itself.
   */
  private EmptyFeedbackDialogFragmentArgs() {
  }

  /**
   * putAll copies the Builder's key-to-value mappings, so later puts into the Builder's map do not
   * reach this instance.
   */
  private EmptyFeedbackDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EmptyFeedbackDialogFragmentArgs fromBundle(Bundle bundle) {
    EmptyFeedbackDialogFragmentArgs __result = new EmptyFeedbackDialogFragmentArgs();
    // If ArgsHelpers.hasArgument reports no "taskItem", the outer else throws, because this
    // argument has no default.
    if (ArgsHelpers.hasArgument(EmptyFeedbackDialogFragmentArgs.class, bundle, "taskItem")) {
      // The type test is made on the class, not on the value. If TaskItem were neither Parcelable
      // nor Serializable, every call would throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(TaskItem.class) || Serializable.class.isAssignableFrom(TaskItem.class)) {
        TaskItem taskItem = (TaskItem) bundle.get("taskItem");
        // A key that is present but holds null is rejected as well.
        if (taskItem == null) {
          throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("taskItem", taskItem);
      } else {
        throw new UnsupportedOperationException(ArgsHelpers.classNameWith(TaskItem.class, new StringBuilder(),
            " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
    }
    // containsKey is checked first because Bundle.getBoolean returns false for an absent key,
    // which would hide a missing argument.
    if (bundle.containsKey("isSurvey")) {
      boolean isSurvey = bundle.getBoolean("isSurvey");
      __result.arguments.put("isSurvey", isSurvey);
    } else {
      throw new IllegalArgumentException("Required argument \"isSurvey\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final boolean isSurvey() {
    // Unboxes the stored Boolean. fromBundle and Builder both always store this key; without the
    // entry, this cast would throw NullPointerException.
    return (boolean) arguments.get("isSurvey");
  }

  @SuppressWarnings("unchecked")
  public final TaskItem getTaskItem() {
    return (TaskItem) arguments.get("taskItem");
  }

  @SuppressWarnings("unchecked")
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("taskItem")) {
      TaskItem taskItem = (TaskItem) arguments.get("taskItem");
      // Parcelable is tried before Serializable, and a null value also takes this branch.
      if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
        __result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
      } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
        __result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
      } else {
        throw new UnsupportedOperationException(ArgsHelpers.classNameWith(TaskItem.class, new StringBuilder(),
            " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    // Each key is copied only when present, so an absent argument stays absent in the Bundle.
    if (arguments.containsKey("isSurvey")) {
      boolean isSurvey = (boolean) arguments.get("isSurvey");
      __result.putBoolean("isSurvey", isSurvey);
    }
    return __result;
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
    EmptyFeedbackDialogFragmentArgs that = (EmptyFeedbackDialogFragmentArgs) object;
    // Presence is compared first because getTaskItem returns null both for a missing key and for a
    // stored null.
    if (arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
      return false;
    }
    if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
      return false;
    }
    if (arguments.containsKey("isSurvey") != that.arguments.containsKey("isSurvey")) {
      return false;
    }
    if (isSurvey() != that.isSurvey()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Each field is folded in with a multiplier of 31. For example, an item hashing to 5 with
    // isSurvey true gives 31*(31*1+5)+1 = 1117.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    result = 31 * result + (isSurvey() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return StringBuilders.startWith("EmptyFeedbackDialogFragmentArgs{taskItem=").append(getTaskItem())
        .append(", isSurvey=").append(isSurvey())
        .append("}").toString();
  }

  /**
   * The Builder takes both arguments up front and rejects a null taskItem before build is ever
   * called.
   */
  public static class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(TaskItem taskItem, boolean isSurvey) {
      if (taskItem == null) {
        throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskItem", taskItem);
      this.arguments.put("isSurvey", isSurvey);
    }

    public final EmptyFeedbackDialogFragmentArgs build() {
      EmptyFeedbackDialogFragmentArgs result = new EmptyFeedbackDialogFragmentArgs(arguments);
      return result;
    }
  }
}
