/*
 * Rebuilds the task item, candidate id and request id that a destination receives as navigation
 * arguments, checking each one. fromBundle is the only way to get an instance. It reads the keys
 * in the same names that ActionOtherFeedback.getArguments writes and throws on the first missing
 * or null value. The getters then read from the resulting map, and equals, hashCode and toString
 * cover the three arguments but no action id.
 */
package com.ellavia.feedback.interview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

public class OtherFeedbackFragmentArgs implements NavArgs {
   public final HashMap arguments;

   /**
    * Private, so every instance comes from fromBundle and has all three keys filled.
    */
   private OtherFeedbackFragmentArgs() {
      this.arguments = new HashMap();
   }

   public static OtherFeedbackFragmentArgs fromBundle(Bundle bundle) {
      OtherFeedbackFragmentArgs __result = new OtherFeedbackFragmentArgs();
      // Sets the class loader before any read, so custom types such as TaskItem are loaded with
      // the app's classes when the Bundle unparcels them.
      bundle.setClassLoader(OtherFeedbackFragmentArgs.class.getClassLoader());
      TaskItem taskItem;
      // Keys are checked in the order taskItem, candidateId, requestId. When several are absent,
      // the exception names the first one in that order.
      if (bundle.containsKey("taskItem")) {
         // Fails before any read if TaskItem can be neither parcelled nor serialized.
         if (!Parcelable.class.isAssignableFrom(TaskItem.class) && !Serializable.class.isAssignableFrom(TaskItem.class)) {
            throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         // The untyped get returns the value whether it was stored with putParcelable or with
         // putSerializable.
         taskItem = (TaskItem) bundle.get("taskItem");
         if (taskItem == null) {
            throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("taskItem", taskItem);
      } else {
         throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
      }

      if (bundle.containsKey("candidateId")) {
         // containsKey must come first because getInt returns 0 for a missing key. That would look
         // the same as a real candidate id of 0.
         int candidateId = bundle.getInt("candidateId");
         __result.arguments.put("candidateId", candidateId);
      } else {
         throw new IllegalArgumentException("Required argument \"candidateId\" is missing and does not have an android:defaultValue");
      }

      if (bundle.containsKey("requestId")) {
         // A key that is present but mapped to null still fails, with the non-null message rather
         // than the missing-argument one.
         String requestId = bundle.getString("requestId");
         if (requestId == null) {
            throw new IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("requestId", requestId);
      } else {
         throw new IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue");
      }

      return __result;
   }

   public final TaskItem getTaskItem() {
      return (TaskItem)this.arguments.get("taskItem");
   }

   public final int getCandidateId() {
      // fromBundle always stores this key, so unboxing cannot meet null on an instance built
      // there.
      return (Integer)this.arguments.get("candidateId");
   }

   public final String getRequestId() {
      return (String)this.arguments.get("requestId");
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (object == null || this.getClass() != object.getClass()) {
         return false;
      }
      OtherFeedbackFragmentArgs that = (OtherFeedbackFragmentArgs)object;
      // Same presence-then-value comparison as ActionOtherFeedback.equals, without the action id
      // term.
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
      return true;
   }

   @Override
   public final int hashCode() {
      int __result = 1;
      // Example: with a task item hash of 0, candidateId 7 and a request id hash of 0, the total
      // goes 31, then 968, then 30008.
      __result = 31 * __result + (this.getTaskItem() != null ? this.getTaskItem().hashCode() : 0);
      __result = 31 * __result + this.getCandidateId();
      __result = 31 * __result + (this.getRequestId() != null ? this.getRequestId().hashCode() : 0);
      return __result;
   }

   @Override
   public final String toString() {
      StringBuilder stringbuilder = new StringBuilder();
      stringbuilder.append("OtherFeedbackFragmentArgs{");
      stringbuilder.append("taskItem=").append(this.getTaskItem());
      stringbuilder.append(", ").append("candidateId=").append(this.getCandidateId());
      stringbuilder.append(", ").append("requestId=").append(this.getRequestId());
      stringbuilder.append("}");
      return stringbuilder.toString();
   }
}
