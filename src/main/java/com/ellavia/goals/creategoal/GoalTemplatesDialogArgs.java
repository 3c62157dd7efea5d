/*
 * Turns a navigation argument Bundle into a read-only view over five values: a recommended goal
 * template, a request id, an employee id, a level number and a goal-approval flag. The constructor
 * is private, so instances come from fromBundle, which checks each key in turn, throws on the
 * first one missing and copies the value into the arguments map. Each getter casts its entry back
 * out of that map, and equals, hashCode and toString are built from the getters, so instances read
 * from bundles with equal values compare equal.
 */
package com.ellavia.goals.creategoal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.goals.GoalRecommendedTemplate;

import java.io.Serializable;
import java.util.HashMap;

public class GoalTemplatesDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private GoalTemplatesDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static GoalTemplatesDialogArgs fromBundle(Bundle bundle) {
        GoalTemplatesDialogArgs __result = new GoalTemplatesDialogArgs();
        // Setting the class loader first lets the bundle unmarshal the app's own template class
        // when it is read below.
        bundle.setClassLoader(GoalTemplatesDialogArgs.class.getClassLoader());
        if (bundle.containsKey("templateItem")) {
            // The template type is checked at run time; a type that is neither Parcelable nor
            // Serializable ends in UnsupportedOperationException even when the key is present.
            if (Parcelable.class.isAssignableFrom(GoalRecommendedTemplate.class) || Serializable.class.isAssignableFrom(GoalRecommendedTemplate.class)) {
                GoalRecommendedTemplate templateItem = (GoalRecommendedTemplate) bundle.get("templateItem");
                // A key present with a null value is rejected, so an instance built here holds a
                // non-null template.
                if (templateItem == null) {
                    throw new IllegalArgumentException("Argument \"templateItem\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("templateItem", templateItem);
            } else {
                throw new UnsupportedOperationException(GoalRecommendedTemplate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"templateItem\" is missing and does not have an android:defaultValue");
        }
        // containsKey is checked before getInt because getInt returns 0 for a missing key, so
        // without it a missing id would pass as 0. Checks run in order, so a bundle lacking both
        // the template and the id reports the template.
        if (bundle.containsKey("requestId")) {
            int requestId = bundle.getInt("requestId");
            __result.arguments.put("requestId", requestId);
        } else {
            throw new IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("employeeId")) {
            int employeeId = bundle.getInt("employeeId");
            __result.arguments.put("employeeId", employeeId);
        } else {
            throw new IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("levelNo")) {
            int levelNo = bundle.getInt("levelNo");
            __result.arguments.put("levelNo", levelNo);
        } else {
            throw new IllegalArgumentException("Required argument \"levelNo\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isGoalApproval")) {
            // Same guard as for the ints: getBoolean would give false for a missing key.
            boolean isGoalApproval = bundle.getBoolean("isGoalApproval");
            __result.arguments.put("isGoalApproval", isGoalApproval);
        } else {
            throw new IllegalArgumentException("Required argument \"isGoalApproval\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final int getEmployeeId() {
        // Unboxing a missing entry would throw; the checks in fromBundle put every key in place
        // for instances built there.
        return (int) arguments.get("employeeId");
    }

    @SuppressWarnings("unchecked")
    public final boolean isGoalApproval() {
        return (boolean) arguments.get("isGoalApproval");
    }

    @SuppressWarnings("unchecked")
    public final int getLevelNo() {
        return (int) arguments.get("levelNo");
    }

    @SuppressWarnings("unchecked")
    public final int getRequestId() {
        return (int) arguments.get("requestId");
    }

    @SuppressWarnings("unchecked")
    public final GoalRecommendedTemplate getTemplateItem() {
        return (GoalRecommendedTemplate) arguments.get("templateItem");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GoalTemplatesDialogArgs that = (GoalTemplatesDialogArgs) object;
        if (arguments.containsKey("templateItem") != that.arguments.containsKey("templateItem")) {
            return false;
        }
        // The template is compared with equals and tolerates null on either side; the ints and the
        // flag below are compared by value.
        if (getTemplateItem() != null ? !getTemplateItem().equals(that.getTemplateItem()) : that.getTemplateItem() != null) {
            return false;
        }
        if (arguments.containsKey("requestId") != that.arguments.containsKey("requestId")) {
            return false;
        }
        if (getRequestId() != that.getRequestId()) {
            return false;
        }
        if (arguments.containsKey("employeeId") != that.arguments.containsKey("employeeId")) {
            return false;
        }
        if (getEmployeeId() != that.getEmployeeId()) {
            return false;
        }
        if (arguments.containsKey("levelNo") != that.arguments.containsKey("levelNo")) {
            return false;
        }
        if (getLevelNo() != that.getLevelNo()) {
            return false;
        }
        if (arguments.containsKey("isGoalApproval") != that.arguments.containsKey("isGoalApproval")) {
            return false;
        }
        if (isGoalApproval() != that.isGoalApproval()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getTemplateItem() != null ? getTemplateItem().hashCode() : 0);
        result = 31 * result + getRequestId();
        result = 31 * result + getEmployeeId();
        result = 31 * result + getLevelNo();
        // The flag adds 1 or 0: for a null template, requestId 2, employeeId 3, levelNo 1 and
        // true, the steps give 31, 963, 29856, 925537, then 28691648.
        result = 31 * result + (isGoalApproval() ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "GoalTemplatesDialogArgs{"
                + "templateItem=" + getTemplateItem()
                + ", requestId=" + getRequestId()
                + ", employeeId=" + getEmployeeId()
                + ", levelNo=" + getLevelNo()
                + ", isGoalApproval=" + isGoalApproval()
                + "}";
    }
}
