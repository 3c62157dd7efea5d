/*
 * A navigation action to the survey-feedback destination, carrying one required non-null TaskItem
 * under "taskItem". The public constructor takes the EmptyFeedbackDialogFragmentDirections$1
 * marker and delegates to the private constructor, which throws on null. getArguments writes the
 * item into a new Bundle, and equals, hashCode and toString use both the item and
 * R.id.action_survey_feedback.
 */
package com.ellavia.feedback;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.TaskItem;

import bundles.ArgsHelpers;

import java.io.Serializable;
import java.util.HashMap;

import builders.StringBuilders;

public class EmptyFeedbackDialogFragmentDirections$ActionSurveyFeedback implements NavDirections {
    /**
     * Always holds "taskItem" after construction, since a null item never gets past the
     * constructor.
     */
    public final HashMap arguments = new HashMap();

    private EmptyFeedbackDialogFragmentDirections$ActionSurveyFeedback(TaskItem taskItem) {
      if (taskItem == null) {
        throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskItem", taskItem);
    }

    public EmptyFeedbackDialogFragmentDirections$ActionSurveyFeedback(TaskItem taskItem,
        EmptyFeedbackDialogFragmentDirections$1 accessMarker) {
      // Only the item is passed on; the marker value is not stored.
      this(taskItem);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("taskItem")) {
        TaskItem taskItem = (TaskItem) arguments.get("taskItem");
        // A Parcelable TaskItem class is stored with putParcelable and a Serializable one with
        // putSerializable. A class implementing neither would make this method throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
          __result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
        } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
          __result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
        } else {
          throw new UnsupportedOperationException(ArgsHelpers.classNameWith(TaskItem.class, new StringBuilder(),
              " must implement Parcelable or Serializable or must be an Enum."));
        }
      }
      return __result;
    }

    @Override
    public final int getActionId() {
      // Constant for every instance of this class.
      return R.id.action_survey_feedback;
    }

    @SuppressWarnings("unchecked")
    public final TaskItem getTaskItem() {
      return (TaskItem) arguments.get("taskItem");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      EmptyFeedbackDialogFragmentDirections$ActionSurveyFeedback that = (EmptyFeedbackDialogFragmentDirections$ActionSurveyFeedback) object;
      if (arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
        return false;
      }
      if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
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
      result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
      // For example, an item hashing to 7 gives 31*(31*1+7) = 1178, plus
      // R.id.action_survey_feedback.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return StringBuilders.startWith("ActionSurveyFeedback(actionId=").append(getActionId())
          .append("){taskItem=").append(getTaskItem())
          .append("}").toString();
    }
}
