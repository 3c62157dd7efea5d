/*
 * Rebuilds the eleven navigation arguments of the goal-creation dialog from a Bundle into a
 * HashMap and exposes them through typed getters. fromBundle walks the keys in a fixed order. It
 * stores each value and confirms the next key is present before reading it, and it throws at the
 * first missing or rejected value, so a returned object holds every key. The getters, equals,
 * hashCode and toString all read that same map, and the int and boolean getters unbox, so they
 * depend on that completeness.
 */
package com.ellavia.goals.creategoal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.ui.text.BindingHelpers;
import app.util.UiHelpers;
import com.google.android.gms.internal.measurement.OutlinedSteps;
import com.ellavia.domain.model.inbox.GoalSheetPolicy;
import viewmodels.ToStringHelper;

import java.io.Serializable;
import java.util.HashMap;

public class CreateNewGoalDialogArgs implements NavArgs {
    /**
     * Keyed by the same strings as the Bundle, with boxed Integer and Boolean, String or
     * GoalSheetPolicy values. The field is public and mutable, so removing an int or boolean key
     * makes the matching getter throw NullPointerException on unboxing.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Private, so within this class fromBundle is the only way to obtain an instance, and the map
     * starts empty before it is filled.
     */
    private CreateNewGoalDialogArgs() {
    }

    /**
     * Reads kraId, competencyId, requestId, employeeId, fromEdit, goalSheetId, goalSheetPolicy,
     * isGoalApproval, levelNo, defaultWeightage and userType in that order. The nesting means a
     * later key is never read until every earlier one has been stored. None has a default, so any
     * absence ends in IllegalArgumentException.
     */
    public static CreateNewGoalDialogArgs fromBundle(Bundle bundle) {
        CreateNewGoalDialogArgs createNewGoalDialogArgs = new CreateNewGoalDialogArgs();
        // A false result rejects the whole bundle with the kraId message before anything is
        // stored.
        if (ToStringHelper.hasArgument(CreateNewGoalDialogArgs.class, bundle, "kraId")) {
            // Each helper call stores the current value and reports whether the next key is present.
            if (!OutlinedSteps.putIntThenHasKey(bundle.getInt("kraId"), createNewGoalDialogArgs.arguments, "kraId", bundle, "competencyId")) {
                // Reached when the lookahead on competencyId fails, after kraId has already been
                // stored. When adding or reordering keys, the key passed as the helper's last
                // argument and this message must change together.
                throw new IllegalArgumentException("Required argument \"competencyId\" is missing and does not have an android:defaultValue");
            }
            if (!OutlinedSteps.putIntThenHasKey(bundle.getInt("competencyId"), createNewGoalDialogArgs.arguments, "competencyId", bundle, "requestId")) {
                throw new IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue");
            }
            if (!OutlinedSteps.putIntThenHasKey(bundle.getInt("requestId"), createNewGoalDialogArgs.arguments, "requestId", bundle, "employeeId")) {
                throw new IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue");
            }
            if (!OutlinedSteps.putIntThenHasKey(bundle.getInt("employeeId"), createNewGoalDialogArgs.arguments, "employeeId", bundle, "fromEdit")) {
                throw new IllegalArgumentException("Required argument \"fromEdit\" is missing and does not have an android:defaultValue");
            }
            // fromEdit is read with getBoolean and goes through the boolean variant of the helper.
            // Its lookahead checks goalSheetId.
            if (!BindingHelpers.putAndContainsKey(bundle.getBoolean("fromEdit"), createNewGoalDialogArgs.arguments, "fromEdit", bundle, "goalSheetId")) {
                throw new IllegalArgumentException("Required argument \"goalSheetId\" is missing and does not have an android:defaultValue");
            }
            if (!OutlinedSteps.putIntThenHasKey(bundle.getInt("goalSheetId"), createNewGoalDialogArgs.arguments, "goalSheetId", bundle, "goalSheetPolicy")) {
                throw new IllegalArgumentException("Required argument \"goalSheetPolicy\" is missing and does not have an android:defaultValue");
            }
            // This tests the class rather than the value. If GoalSheetPolicy implemented neither
            // interface, every call would fail with UnsupportedOperationException whatever the
            // bundle held.
            if (Parcelable.class.isAssignableFrom(GoalSheetPolicy.class) || Serializable.class.isAssignableFrom(GoalSheetPolicy.class)) {
                // No null check is made here, unlike for the String arguments, so a
                // goalSheetPolicy key mapped to null is stored as null. equals, hashCode and
                // toString all tolerate that.
                createNewGoalDialogArgs.arguments.put("goalSheetPolicy", (GoalSheetPolicy) bundle.get("goalSheetPolicy"));
                // From here the chain switches to explicit containsKey checks, so isGoalApproval
                // is tested and then read inside this block.
                if (bundle.containsKey("isGoalApproval")) {
                    if (!BindingHelpers.putAndContainsKey(bundle.getBoolean("isGoalApproval"), createNewGoalDialogArgs.arguments, "isGoalApproval", bundle, "levelNo")) {
                        throw new IllegalArgumentException("Required argument \"levelNo\" is missing and does not have an android:defaultValue");
                    }
                    if (!OutlinedSteps.putIntThenHasKey(bundle.getInt("levelNo"), createNewGoalDialogArgs.arguments, "levelNo", bundle, "defaultWeightage")) {
                        throw new IllegalArgumentException("Required argument \"defaultWeightage\" is missing and does not have an android:defaultValue");
                    }
                    // Presence was already confirmed by the levelNo lookahead, so null here means
                    // the stored value was null or not a String, and that is rejected.
                    String string = bundle.getString("defaultWeightage");
                    if (string == null) {
                        throw new IllegalArgumentException("Argument \"defaultWeightage\" is marked as non-null but was passed a null value.");
                    }
                    createNewGoalDialogArgs.arguments.put("defaultWeightage", string);
                    // userType is the last key, and the method returns only when it is present and
                    // non-null. A returned object therefore always carries all eleven entries.
                    if (bundle.containsKey("userType")) {
                        String string2 = bundle.getString("userType");
                        if (string2 == null) {
                            throw new IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.");
                        }
                        createNewGoalDialogArgs.arguments.put("userType", string2);
                        return createNewGoalDialogArgs;
                    }
                    throw new IllegalArgumentException("Required argument \"userType\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"isGoalApproval\" is missing and does not have an android:defaultValue");
            } else {
                throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(GoalSheetPolicy.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"kraId\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Unboxes the stored Integer. On an instance from fromBundle the key is always present, so no
     * null is met.
     */
    public final int getCompetencyId() {
        return ((Integer) this.arguments.get("competencyId")).intValue();
    }

    public final String getDefaultWeightage() {
        return (String) this.arguments.get("defaultWeightage");
    }

    public final int getEmployeeId() {
        return ((Integer) this.arguments.get("employeeId")).intValue();
    }

    public final boolean getFromEdit() {
        return ((Boolean) this.arguments.get("fromEdit")).booleanValue();
    }

    public final int getGoalSheetId() {
        return ((Integer) this.arguments.get("goalSheetId")).intValue();
    }

    /**
     * Can return null, since fromBundle stores goalSheetPolicy without a null check.
     */
    public final GoalSheetPolicy getGoalSheetPolicy() {
        return (GoalSheetPolicy) this.arguments.get("goalSheetPolicy");
    }

    public final int getKraId() {
        return ((Integer) this.arguments.get("kraId")).intValue();
    }

    public final int getLevelNo() {
        return ((Integer) this.arguments.get("levelNo")).intValue();
    }

    public final int getRequestId() {
        return ((Integer) this.arguments.get("requestId")).intValue();
    }

    public final String getUserType() {
        return (String) this.arguments.get("userType");
    }

    public final boolean isGoalApproval() {
        return ((Boolean) this.arguments.get("isGoalApproval")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        // For each key, presence on both sides is compared before the value. ints and booleans
        // compare by value, while GoalSheetPolicy, defaultWeightage and userType use null-tolerant
        // equals. Only userType is left for the final test after the long condition.
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CreateNewGoalDialogArgs createNewGoalDialogArgs = (CreateNewGoalDialogArgs) obj;
        if (this.arguments.containsKey("kraId") != createNewGoalDialogArgs.arguments.containsKey("kraId") || getKraId() != createNewGoalDialogArgs.getKraId() || this.arguments.containsKey("competencyId") != createNewGoalDialogArgs.arguments.containsKey("competencyId") || getCompetencyId() != createNewGoalDialogArgs.getCompetencyId() || this.arguments.containsKey("requestId") != createNewGoalDialogArgs.arguments.containsKey("requestId") || getRequestId() != createNewGoalDialogArgs.getRequestId() || this.arguments.containsKey("employeeId") != createNewGoalDialogArgs.arguments.containsKey("employeeId") || getEmployeeId() != createNewGoalDialogArgs.getEmployeeId() || this.arguments.containsKey("fromEdit") != createNewGoalDialogArgs.arguments.containsKey("fromEdit") || getFromEdit() != createNewGoalDialogArgs.getFromEdit() || this.arguments.containsKey("goalSheetId") != createNewGoalDialogArgs.arguments.containsKey("goalSheetId") || getGoalSheetId() != createNewGoalDialogArgs.getGoalSheetId() || this.arguments.containsKey("goalSheetPolicy") != createNewGoalDialogArgs.arguments.containsKey("goalSheetPolicy") || (getGoalSheetPolicy() != null ? !getGoalSheetPolicy().equals(createNewGoalDialogArgs.getGoalSheetPolicy()) : createNewGoalDialogArgs.getGoalSheetPolicy() != null) || this.arguments.containsKey("isGoalApproval") != createNewGoalDialogArgs.arguments.containsKey("isGoalApproval") || isGoalApproval() != createNewGoalDialogArgs.isGoalApproval() || this.arguments.containsKey("levelNo") != createNewGoalDialogArgs.arguments.containsKey("levelNo") || getLevelNo() != createNewGoalDialogArgs.getLevelNo() || this.arguments.containsKey("defaultWeightage") != createNewGoalDialogArgs.arguments.containsKey("defaultWeightage") || (getDefaultWeightage() != null ? !getDefaultWeightage().equals(createNewGoalDialogArgs.getDefaultWeightage()) : createNewGoalDialogArgs.getDefaultWeightage() != null) || this.arguments.containsKey("userType") != createNewGoalDialogArgs.arguments.containsKey("userType")) {
            return false;
        }
        if (getUserType() != null ? !getUserType().equals(createNewGoalDialogArgs.getUserType()) : createNewGoalDialogArgs.getUserType() != null) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in the same key order as equals, seeded with 31. For example, kraId
        // 1 and competencyId 2 give (1+31)*31+2 = 994, and requestId 3 then gives 994*31+3 =
        // 30817. Booleans add 1 or 0, null objects add 0, and int overflow simply wraps.
        int competencyId = getCompetencyId() + ((getKraId() + 31) * 31);
        int requestId = getRequestId() + (competencyId * 31);
        int employeeId = ((((((getEmployeeId() + (requestId * 31)) * 31) + (getFromEdit() ? 1 : 0)) * 31) + getGoalSheetId()) * 31) + (getGoalSheetPolicy() != null ? getGoalSheetPolicy().hashCode() : 0);
        int i2 = isGoalApproval() ? 1 : 0;
        int hashCode = (((((((employeeId * 31) + i2) * 31) + getLevelNo()) * 31) + (getDefaultWeightage() != null ? getDefaultWeightage().hashCode() : 0)) * 31) + (getUserType() != null ? getUserType().hashCode() : 0);
        return hashCode;
    }

    @Override
    public final String toString() {
        // Lists every argument in declaration order. goalSheetPolicy prints through its own
        // toString, or as null.
        StringBuilder builder = UiHelpers.newStringBuilder("CreateNewGoalDialogArgs{kraId=");
        builder.append(getKraId());
        builder.append(", competencyId=");
        builder.append(getCompetencyId());
        builder.append(", requestId=");
        builder.append(getRequestId());
        builder.append(", employeeId=");
        builder.append(getEmployeeId());
        builder.append(", fromEdit=");
        builder.append(getFromEdit());
        builder.append(", goalSheetId=");
        builder.append(getGoalSheetId());
        builder.append(", goalSheetPolicy=");
        builder.append(getGoalSheetPolicy());
        builder.append(", isGoalApproval=");
        builder.append(isGoalApproval());
        builder.append(", levelNo=");
        builder.append(getLevelNo());
        builder.append(", defaultWeightage=");
        builder.append(getDefaultWeightage());
        builder.append(", userType=");
        builder.append(getUserType());
        builder.append("}");
        return builder.toString();
    }
}
