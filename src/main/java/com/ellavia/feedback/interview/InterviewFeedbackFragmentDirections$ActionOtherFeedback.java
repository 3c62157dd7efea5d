/*
 * Navigation action toward the other-feedback destination that carries a task item, a candidate id
 * and a request id. The constructor checks the three values and stores them in a map keyed by
 * argument name. getArguments copies that map into a Bundle for the navigation framework. The
 * getters read back from the same map. Equality and hashing cover the three arguments plus the
 * action id from getActionId.
 */
package com.ellavia.feedback.interview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

public class InterviewFeedbackFragmentDirections$ActionOtherFeedback implements NavDirections {
    /**
     * Keyed by argument name: taskItem, candidateId (a boxed Integer) and requestId. The
     * constructor puts all three keys, so the containsKey checks in other methods find each key.
     */
    public final HashMap arguments;

    private InterviewFeedbackFragmentDirections$ActionOtherFeedback(TaskItem taskItem, int candidateId, String requestId) {
        this.arguments = new HashMap();
        // A null task item is rejected before anything is stored. candidateId is a primitive int,
        // so it needs no null check.
        if (taskItem == null) {
            throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("taskItem", taskItem);
            this.arguments.put("candidateId", candidateId);
            // requestId is checked only after the other two entries are stored, but the exception
            // aborts construction, so no caller ever gets a partly filled instance.
            if (requestId == null) {
                throw new IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("requestId", requestId);
            }
        }
    }

    /**
     * The last parameter is never read, so it can be passed as null. It only gives this public
     * overload a signature distinct from the private constructor's.
     */
    public InterviewFeedbackFragmentDirections$ActionOtherFeedback(TaskItem taskItem, int candidateId, String requestId,
            InterviewFeedbackFragmentDirections$1 access) {
        this(taskItem, candidateId, requestId);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        TaskItem taskItem;
        if (this.arguments.containsKey("taskItem")) {
            taskItem = (TaskItem) this.arguments.get("taskItem");
            // The Bundle method is chosen from TaskItem's declared class, not from the runtime
            // value. If TaskItem is Parcelable (or the value is null), putParcelable is used.
            // Otherwise TaskItem must be Serializable, or an UnsupportedOperationException is
            // thrown.
            if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                __result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
            } else {
                if (!Serializable.class.isAssignableFrom(TaskItem.class)) {
                    throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
            }
        }
        if (this.arguments.containsKey("candidateId")) {
            // The stored Integer is unboxed here, so a null entry under this key would throw
            // NullPointerException.
            __result.putInt("candidateId", (Integer) this.arguments.get("candidateId"));
        }
        if (this.arguments.containsKey("requestId")) {
            __result.putString("requestId", (String) this.arguments.get("requestId"));
        }
        return __result;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold, and null objects count as 0. Example with both object
        // hashes 0 and candidateId 5: 1 becomes 31, then 966, then 29946, then 928326 plus the
        // action id. Overflow wraps silently.
        int __result = 1;
        __result = 31 * __result + (this.getTaskItem() != null ? this.getTaskItem().hashCode() : 0);
        __result = 31 * __result + this.getCandidateId();
        __result = 31 * __result + (this.getRequestId() != null ? this.getRequestId().hashCode() : 0);
        __result = 31 * __result + this.getActionId();
        return __result;
    }

    @Override
    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("ActionOtherFeedback(actionId=").append(this.getActionId()).append("){");
        stringbuilder.append("taskItem=").append(this.getTaskItem());
        stringbuilder.append(", ").append("candidateId=").append(this.getCandidateId());
        stringbuilder.append(", ").append("requestId=").append(this.getRequestId());
        stringbuilder.append("}");
        return stringbuilder.toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        InterviewFeedbackFragmentDirections$ActionOtherFeedback that = (InterviewFeedbackFragmentDirections$ActionOtherFeedback) object;
        // Each argument is compared on presence first and on value second, so a missing key and a
        // key mapped to null do not compare equal.
        if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
            return false;
        }
        if (this.getTaskItem() != null ? !this.getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
            return false;
        }
        if (this.arguments.containsKey("candidateId") != that.arguments.containsKey("candidateId")) {
            return false;
        }
        if (this.getCandidateId() != that.getCandidateId()) {
            return false;
        }
        if (this.arguments.containsKey("requestId") != that.arguments.containsKey("requestId")) {
            return false;
        }
        if (this.getRequestId() != null ? !this.getRequestId().equals(that.getRequestId()) : that.getRequestId() != null) {
            return false;
        }
        // The action id is compared last. Since getClass already matched, both sides return the
        // same resource id.
        return this.getActionId() == that.getActionId();
    }

    @Override
    public final int getActionId() {
        return R.id.action_other_feedback;
    }

    public final TaskItem getTaskItem() {
        return (TaskItem) this.arguments.get("taskItem");
    }

    public final int getCandidateId() {
        // The value is cast to Integer and then auto-unboxed, so a missing or null entry throws
        // NullPointerException.
        return (Integer) this.arguments.get("candidateId");
    }

    public final String getRequestId() {
        return (String) this.arguments.get("requestId");
    }
}
