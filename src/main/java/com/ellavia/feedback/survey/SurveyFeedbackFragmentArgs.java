/*
 * Rebuilds the single required task item argument of the survey feedback destination from a
 * Bundle. fromBundle checks that the key exists, that TaskItem can be stored in a Bundle and that
 * the value is non-null. It then keeps the value in a map under the argument name, which the
 * getter reads. equals, hashCode and toString depend only on that one argument.
 */
package com.ellavia.feedback.survey;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

public class SurveyFeedbackFragmentArgs implements NavArgs {
   public final HashMap arguments;

   /**
    * Private, so instances only come from fromBundle, which always stores the task item.
    */
   private SurveyFeedbackFragmentArgs() {
      this.arguments = new HashMap();
   }

   public static SurveyFeedbackFragmentArgs fromBundle(Bundle bundle) {
      SurveyFeedbackFragmentArgs __result = new SurveyFeedbackFragmentArgs();
      // Sets the class loader before reading, so TaskItem is resolved with the app's classes
      // during unparcelling.
      bundle.setClassLoader(SurveyFeedbackFragmentArgs.class.getClassLoader());
      // There are three outcomes: a missing key throws the missing-argument exception, a key
      // mapped to null throws the non-null exception, and any other value is stored.
      if (bundle.containsKey("taskItem")) {
         if (!Parcelable.class.isAssignableFrom(TaskItem.class) && !Serializable.class.isAssignableFrom(TaskItem.class)) {
            throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         // The untyped get accepts the value whether it was written as Parcelable or as
         // Serializable.
         TaskItem taskItem = (TaskItem)bundle.get("taskItem");
         if (taskItem == null) {
            throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("taskItem", taskItem);
      } else {
         throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
      }

      return __result;
   }

   public final TaskItem getTaskItem() {
      return (TaskItem)this.arguments.get("taskItem");
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (object == null || this.getClass() != object.getClass()) {
         return false;
      }
      SurveyFeedbackFragmentArgs that = (SurveyFeedbackFragmentArgs)object;
      // For instances built by fromBundle the key is present on both sides, so in practice the
      // value comparison decides.
      if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
         return false;
      }
      if (this.getTaskItem() != null ? !this.getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int __result = 1;
      // With one field the result is 31 plus the task item's hash, or exactly 31 when the item is
      // null.
      __result = 31 * __result + (this.getTaskItem() != null ? this.getTaskItem().hashCode() : 0);
      return __result;
   }

   @Override
   public final String toString() {
      StringBuilder stringbuilder = new StringBuilder();
      stringbuilder.append("SurveyFeedbackFragmentArgs{");
      stringbuilder.append("taskItem=").append(this.getTaskItem());
      stringbuilder.append("}");
      return stringbuilder.toString();
   }
}
