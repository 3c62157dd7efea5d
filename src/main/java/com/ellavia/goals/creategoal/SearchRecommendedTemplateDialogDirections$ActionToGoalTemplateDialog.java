/*
 * Navigation action from the recommended-template search dialog to the goal template dialog. It
 * carries a non-null GoalRecommendedTemplate plus the request, employee, level and approval
 * values. Values are held in a map keyed by argument name. getArguments copies them into a Bundle
 * under the same keys, for navigation to deliver to the destination. getActionId fixes the
 * navigation action. equals, hashCode and toString include the action id along with every
 * argument.
 */
package com.ellavia.goals.creategoal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.goals.GoalRecommendedTemplate;

import java.io.Serializable;
import java.util.HashMap;

public class SearchRecommendedTemplateDialogDirections$ActionToGoalTemplateDialog implements NavDirections {
    public final HashMap arguments;
    
    private SearchRecommendedTemplateDialogDirections$ActionToGoalTemplateDialog(final GoalRecommendedTemplate value, final int requestId, final int employeeId, final int levelNo, final boolean isGoalApproval) {
        // Rejects a null template up front, so every instance built here holds a non-null
        // templateItem and getTemplateItem never returns null.
        if (value == null) {
            throw new IllegalArgumentException("Argument \"templateItem\" is marked as non-null but was passed a null value.");
        }
        (this.arguments = new HashMap()).put("templateItem", value);
        this.arguments.put("requestId", requestId);
        this.arguments.put("employeeId", employeeId);
        this.arguments.put("levelNo", levelNo);
        this.arguments.put("isGoalApproval", isGoalApproval);
    }
    
    // Accessor for the private constructor; the marker argument is always ignored
    public SearchRecommendedTemplateDialogDirections$ActionToGoalTemplateDialog(final GoalRecommendedTemplate value, final int requestId, final int employeeId, final int levelNo, final boolean isGoalApproval, final SearchRecommendedTemplateDialogDirections$1 accessMarker) {
        this(value, requestId, employeeId, levelNo, isGoalApproval);
    }
    
    @Override
    public final int getActionId() {
        return R.id.action_to_goal_template_dialog;
    }
    
    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        if (this.arguments.containsKey("templateItem")) {
            final GoalRecommendedTemplate goalRecommendedTemplate = (GoalRecommendedTemplate)this.arguments.get("templateItem");
            // The class check is done on the declared type rather than the value: if
            // GoalRecommendedTemplate is Parcelable, or the value is null, it goes in as a
            // parcelable. Otherwise it must be Serializable. If it is neither,
            // UnsupportedOperationException is thrown at the time the bundle is built.
            if (Parcelable.class.isAssignableFrom(GoalRecommendedTemplate.class) || goalRecommendedTemplate == null) {
                bundle.putParcelable("templateItem", (Parcelable)Parcelable.class.cast(goalRecommendedTemplate));
            }
            else {
                if (!Serializable.class.isAssignableFrom(GoalRecommendedTemplate.class)) {
                    throw new UnsupportedOperationException(GoalRecommendedTemplate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("templateItem", (Serializable)Serializable.class.cast(goalRecommendedTemplate));
            }
        }
        // Each scalar is copied only if its key exists; the constructor always stores all four, so
        // in practice every key is written.
        if (this.arguments.containsKey("requestId")) {
            bundle.putInt("requestId", (int)this.arguments.get("requestId"));
        }
        if (this.arguments.containsKey("employeeId")) {
            bundle.putInt("employeeId", (int)this.arguments.get("employeeId"));
        }
        if (this.arguments.containsKey("levelNo")) {
            bundle.putInt("levelNo", (int)this.arguments.get("levelNo"));
        }
        if (this.arguments.containsKey("isGoalApproval")) {
            bundle.putBoolean("isGoalApproval", (boolean)this.arguments.get("isGoalApproval"));
        }
        return bundle;
    }
    
    public final GoalRecommendedTemplate getTemplateItem() {
        // Returns the same object passed to the constructor, not a copy.
        return (GoalRecommendedTemplate)this.arguments.get("templateItem");
    }
    
    public final int getRequestId() {
        return (int)this.arguments.get("requestId");
    }
    
    public final int getEmployeeId() {
        return (int)this.arguments.get("employeeId");
    }
    
    public final int getLevelNo() {
        return (int)this.arguments.get("levelNo");
    }
    
    public final boolean getIsGoalApproval() {
        return (boolean)this.arguments.get("isGoalApproval");
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (this.getClass() != o.getClass()) {
            return false;
        }
        final SearchRecommendedTemplateDialogDirections$ActionToGoalTemplateDialog actionToGoalTemplateDialog = (SearchRecommendedTemplateDialogDirections$ActionToGoalTemplateDialog)o;
        // The template is compared with its own equals, after a null guard; two actions with equal
        // arguments are equal only if their action ids also match.
        return this.arguments.containsKey("templateItem") == actionToGoalTemplateDialog.arguments.containsKey("templateItem") && ((this.getTemplateItem() == null) ? (actionToGoalTemplateDialog.getTemplateItem() == null) : this.getTemplateItem().equals(actionToGoalTemplateDialog.getTemplateItem())) && this.arguments.containsKey("requestId") == actionToGoalTemplateDialog.arguments.containsKey("requestId") && this.getRequestId() == actionToGoalTemplateDialog.getRequestId() && this.arguments.containsKey("employeeId") == actionToGoalTemplateDialog.arguments.containsKey("employeeId") && this.getEmployeeId() == actionToGoalTemplateDialog.getEmployeeId() && this.arguments.containsKey("levelNo") == actionToGoalTemplateDialog.arguments.containsKey("levelNo") && this.getLevelNo() == actionToGoalTemplateDialog.getLevelNo() && this.arguments.containsKey("isGoalApproval") == actionToGoalTemplateDialog.arguments.containsKey("isGoalApproval") && this.getIsGoalApproval() == actionToGoalTemplateDialog.getIsGoalApproval() && this.getActionId() == actionToGoalTemplateDialog.getActionId();
    }
    
    @Override
    public final int hashCode() {
        // The template's hash is seeded first, then each scalar and finally the action id are
        // folded in with the multiplier 31; int overflow simply wraps, which is harmless for
        // hashing.
        return (((((31 + ((this.getTemplateItem() != null) ? this.getTemplateItem().hashCode() : 0)) * 31 + this.getRequestId()) * 31 + this.getEmployeeId()) * 31 + this.getLevelNo()) * 31 + (this.getIsGoalApproval() ? 1 : 0)) * 31 + this.getActionId();
    }
    
    @Override
    public final String toString() {
        // The action id is printed before the argument list, so log lines show which navigation
        // edge was taken.
        return new StringBuilder().append("ActionToGoalTemplateDialog(actionId=").append(this.getActionId()).append(")").append("{templateItem=").append(this.getTemplateItem()).append(", requestId=").append(this.getRequestId()).append(", employeeId=").append(this.getEmployeeId()).append(", levelNo=").append(this.getLevelNo()).append(", isGoalApproval=").append(this.getIsGoalApproval()).append("}").toString();
    }
}
