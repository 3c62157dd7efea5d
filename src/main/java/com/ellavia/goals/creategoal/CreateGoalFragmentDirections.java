/*
 * Builds navigation actions that carry typed arguments from the goal-creation screen to three
 * destinations: creating a new goal, searching recommended templates, and a custom filter dialog.
 * Each static factory method passes its parameters to a private constructor of a nested
 * NavDirections class. That constructor stores the values under string keys in the instance's own
 * arguments map. The navigator reads getActionId to pick the destination and getArguments to get a
 * Bundle built from that map. Getters, equals, hashCode and toString all read back from the same
 * map, so the keys used in the constructor, the Bundle and the getters must stay identical.
 */
package com.ellavia.goals.creategoal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.goals.CustomFilterItem;
import com.ellavia.domain.model.inbox.GoalSheetPolicy;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Silences warnings from the raw HashMap fields in the nested classes, whose put and get calls
 * would otherwise be flagged as raw or unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public class CreateGoalFragmentDirections {
    // Callers cannot choose defaultWeightage here: the factory always passes an empty string for
    // it, and every other constructor argument comes straight from the parameters in the same
    // order. A null userType makes the constructor throw IllegalArgumentException.
    public static ActionToCreateNewGoal actionToCreateNewGoal(int kraId, int competencyId,
            int requestId, int employeeId, boolean fromEdit, int goalSheetId,
            GoalSheetPolicy goalSheetPolicy, boolean isGoalApproval, int levelNo,
            String userType) {
        return new ActionToCreateNewGoal(kraId, competencyId, requestId, employeeId, fromEdit, goalSheetId, goalSheetPolicy, isGoalApproval, levelNo, "", userType);
    }

    // Forwards four primitive values, so this factory cannot fail on null input.
    public static ActionToSearchRecommendedTemplateDialog actionToSearchRecommendedTemplateDialog(
            int requestId, int employeeId, int levelNo, boolean isGoalApproval) {
        return new ActionToSearchRecommendedTemplateDialog(requestId, employeeId, levelNo, isGoalApproval);
    }

    // Passes kpiId and filterList to a constructor that rejects null for both; requestType may be
    // null and is kept as such.
    public static ActionToCustomFilterDialog actionToCustomFilterDialog(String kpiId,
            boolean showUseThis, int lastSelectedId, CustomFilterItem[] filterList, int requestId,
            String requestType, boolean isEditable) {
        return new ActionToCustomFilterDialog(kpiId, showUseThis, lastSelectedId, filterList, requestId, requestType, isEditable);
    }

    // Action to the new-goal destination carrying eleven values. Every key is written once in the
    // constructor and nothing in this class removes it, so the containsKey checks in getArguments
    // and equals succeed for instances built by the constructor.
    public static class ActionToCreateNewGoal implements NavDirections {
        /**
         * Holds each argument boxed under its Bundle key; primitives are stored as Integer or
         * Boolean and unboxed again by the getters.
         */
        public final HashMap arguments = new HashMap<>();

        /**
         * The nine values before defaultWeightage are stored without checks, so goalSheetPolicy
         * may be null. The two String arguments are checked only when reached, and a failing check
         * throws before the object is returned, so callers never get a half-filled map.
         */
        private ActionToCreateNewGoal(int kraId, int competencyId, int requestId, int employeeId,
                boolean fromEdit, int goalSheetId, GoalSheetPolicy goalSheetPolicy,
                boolean isGoalApproval, int levelNo, String defaultWeightage,
                String userType) {
            this.arguments.put("kraId", kraId);
            this.arguments.put("competencyId", competencyId);
            this.arguments.put("requestId", requestId);
            this.arguments.put("employeeId", employeeId);
            this.arguments.put("fromEdit", fromEdit);
            this.arguments.put("goalSheetId", goalSheetId);
            this.arguments.put("goalSheetPolicy", goalSheetPolicy);
            this.arguments.put("isGoalApproval", isGoalApproval);
            this.arguments.put("levelNo", levelNo);
            if (defaultWeightage == null) {
                throw new IllegalArgumentException("Argument \"defaultWeightage\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("defaultWeightage", defaultWeightage);
            if (userType == null) {
                throw new IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userType", userType);
        }

        /**
         * Copies each map entry into a new Bundle under the same key, using the put method that
         * matches its type; for example kraId 7 becomes bundle.putInt("kraId", 7). A fresh Bundle
         * is built on every call, so changes to it do not reach the map.
         */
        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("kraId")) {
                int kraId = (Integer) this.arguments.get("kraId");
                bundle.putInt("kraId", kraId);
            }
            if (this.arguments.containsKey("competencyId")) {
                int competencyId = (Integer) this.arguments.get("competencyId");
                bundle.putInt("competencyId", competencyId);
            }
            if (this.arguments.containsKey("requestId")) {
                int requestId = (Integer) this.arguments.get("requestId");
                bundle.putInt("requestId", requestId);
            }
            if (this.arguments.containsKey("employeeId")) {
                int employeeId = (Integer) this.arguments.get("employeeId");
                bundle.putInt("employeeId", employeeId);
            }
            if (this.arguments.containsKey("fromEdit")) {
                boolean fromEdit = (Boolean) this.arguments.get("fromEdit");
                bundle.putBoolean("fromEdit", fromEdit);
            }
            if (this.arguments.containsKey("goalSheetId")) {
                int goalSheetId = (Integer) this.arguments.get("goalSheetId");
                bundle.putInt("goalSheetId", goalSheetId);
            }
            // The policy is stored as Parcelable when its class implements Parcelable or when the
            // value is null. Otherwise the class must be Serializable, or
            // UnsupportedOperationException is thrown. A null policy therefore goes to
            // putParcelable as null and never reaches the Serializable branch.
            if (this.arguments.containsKey("goalSheetPolicy")) {
                GoalSheetPolicy goalSheetPolicy = (GoalSheetPolicy) this.arguments.get("goalSheetPolicy");
                if (!Parcelable.class.isAssignableFrom(GoalSheetPolicy.class) && goalSheetPolicy != null) {
                    if (!Serializable.class.isAssignableFrom(GoalSheetPolicy.class)) {
                        throw new UnsupportedOperationException(new StringBuilder().append(GoalSheetPolicy.class.getName())
                                .append(" must implement Parcelable or Serializable or must be an Enum.").toString());
                    }
                    // Class.cast checks the type at run time before the value goes into the
                    // Bundle.
                    bundle.putSerializable("goalSheetPolicy", (Serializable) Serializable.class.cast(goalSheetPolicy));
                } else {
                    bundle.putParcelable("goalSheetPolicy", (Parcelable) Parcelable.class.cast(goalSheetPolicy));
                }
            }
            if (this.arguments.containsKey("isGoalApproval")) {
                boolean isGoalApproval = (Boolean) this.arguments.get("isGoalApproval");
                bundle.putBoolean("isGoalApproval", isGoalApproval);
            }
            if (this.arguments.containsKey("levelNo")) {
                int levelNo = (Integer) this.arguments.get("levelNo");
                bundle.putInt("levelNo", levelNo);
            }
            // Both String arguments were checked as non-null in the constructor, so these branches
            // write real String values.
            if (this.arguments.containsKey("defaultWeightage")) {
                String defaultWeightage = (String) this.arguments.get("defaultWeightage");
                bundle.putString("defaultWeightage", defaultWeightage);
            }
            if (this.arguments.containsKey("userType")) {
                String userType = (String) this.arguments.get("userType");
                bundle.putString("userType", userType);
            }
            return bundle;
        }

        /**
         * Names the navigation action resource that tells the navigator which destination this
         * action leads to.
         */
        @Override
        public final int getActionId() {
            return R.id.action_to_create_new_goal;
        }

        /**
         * Two actions are equal only when they are of the same class, hold the same keys, have
         * equal values for every key and share the action id. For each key, presence is compared
         * before the value.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null) {
                return false;
            }
            if (getClass() != object.getClass()) {
                return false;
            }
            ActionToCreateNewGoal that = (ActionToCreateNewGoal) object;
            if (arguments.containsKey("kraId") != that.arguments.containsKey("kraId")) {
                return false;
            }
            if (getKraId() != that.getKraId()) {
                return false;
            }
            if (arguments.containsKey("competencyId") != that.arguments.containsKey("competencyId")) {
                return false;
            }
            if (getCompetencyId() != that.getCompetencyId()) {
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
            if (arguments.containsKey("fromEdit") != that.arguments.containsKey("fromEdit")) {
                return false;
            }
            if (isFromEdit() != that.isFromEdit()) {
                return false;
            }
            if (arguments.containsKey("goalSheetId") != that.arguments.containsKey("goalSheetId")) {
                return false;
            }
            if (getGoalSheetId() != that.getGoalSheetId()) {
                return false;
            }
            if (arguments.containsKey("goalSheetPolicy") != that.arguments.containsKey("goalSheetPolicy")) {
                return false;
            }
            // Null-safe comparison: two null policies count as equal, and a null policy against a
            // non-null one does not.
            if (getGoalSheetPolicy() != null ? !getGoalSheetPolicy().equals(that.getGoalSheetPolicy()) : that.getGoalSheetPolicy() != null) {
                return false;
            }
            if (arguments.containsKey("isGoalApproval") != that.arguments.containsKey("isGoalApproval")) {
                return false;
            }
            if (isGoalApproval() != that.isGoalApproval()) {
                return false;
            }
            if (arguments.containsKey("levelNo") != that.arguments.containsKey("levelNo")) {
                return false;
            }
            if (getLevelNo() != that.getLevelNo()) {
                return false;
            }
            if (arguments.containsKey("defaultWeightage") != that.arguments.containsKey("defaultWeightage")) {
                return false;
            }
            if (getDefaultWeightage() != null ? !getDefaultWeightage().equals(that.getDefaultWeightage()) : that.getDefaultWeightage() != null) {
                return false;
            }
            if (arguments.containsKey("userType") != that.arguments.containsKey("userType")) {
                return false;
            }
            if (getUserType() != null ? !getUserType().equals(that.getUserType()) : that.getUserType() != null) {
                return false;
            }
            // The action id is compared last; for this class it is one fixed resource id, so it
            // only matters against the same class.
            return getActionId() == that.getActionId();
        }

        /**
         * Folds the values in the same order as equals, multiplying by 31 at each step, with true
         * as 1, false as 0 and null as 0. Starting from 1, kraId 2 gives 31*1+2 = 33, then
         * competencyId 5 gives 31*33+5 = 1028; int overflow simply wraps.
         */
        @Override
        public final int hashCode() {
            int result = 1;
            result = 31 * result + getKraId();
            result = 31 * result + getCompetencyId();
            result = 31 * result + getRequestId();
            result = 31 * result + getEmployeeId();
            result = 31 * result + (isFromEdit() ? 1 : 0);
            result = 31 * result + getGoalSheetId();
            result = 31 * result + (getGoalSheetPolicy() != null ? getGoalSheetPolicy().hashCode() : 0);
            result = 31 * result + (isGoalApproval() ? 1 : 0);
            result = 31 * result + getLevelNo();
            result = 31 * result + (getDefaultWeightage() != null ? getDefaultWeightage().hashCode() : 0);
            result = 31 * result + (getUserType() != null ? getUserType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Lists the action id and every argument in constructor order, each value formatted by
         * StringBuilder.append.
         */
        @Override
        public final String toString() {
            return new StringBuilder("ActionToCreateNewGoal(actionId=").append(getActionId()).append("){kraId=").append(getKraId()).append(", competencyId=").append(getCompetencyId()).append(", requestId=").append(getRequestId()).append(", employeeId=").append(getEmployeeId()).append(", fromEdit=").append(isFromEdit()).append(", goalSheetId=").append(getGoalSheetId()).append(", goalSheetPolicy=").append(getGoalSheetPolicy()).append(", isGoalApproval=").append(isGoalApproval()).append(", levelNo=").append(getLevelNo()).append(", defaultWeightage=").append(getDefaultWeightage()).append(", userType=").append(getUserType()).append("}").toString();
        }

        /**
         * Each getter casts the stored value back to its declared type. While the map holds what
         * the constructor put, the int and boolean getters never unbox a missing entry.
         */
        public final int getKraId() {
            return (Integer) this.arguments.get("kraId");
        }

        public final int getCompetencyId() {
            return (Integer) this.arguments.get("competencyId");
        }

        public final int getRequestId() {
            return (Integer) this.arguments.get("requestId");
        }

        public final int getEmployeeId() {
            return (Integer) this.arguments.get("employeeId");
        }

        /**
         * Non-null for instances from the constructor, which rejects a null userType.
         */
        public final String getUserType() {
            return (String) this.arguments.get("userType");
        }

        public final boolean isFromEdit() {
            return (Boolean) this.arguments.get("fromEdit");
        }

        public final int getGoalSheetId() {
            return (Integer) this.arguments.get("goalSheetId");
        }

        /**
         * May return null, since the constructor accepts a null policy.
         */
        public final GoalSheetPolicy getGoalSheetPolicy() {
            return (GoalSheetPolicy) this.arguments.get("goalSheetPolicy");
        }

        public final boolean isGoalApproval() {
            return (Boolean) this.arguments.get("isGoalApproval");
        }

        public final int getLevelNo() {
            return (Integer) this.arguments.get("levelNo");
        }

        /**
         * For actions from actionToCreateNewGoal this is always the empty string that factory
         * passes.
         */
        public final String getDefaultWeightage() {
            return (String) this.arguments.get("defaultWeightage");
        }
    }

    // Action to the recommended-template search dialog with four primitive arguments. None of them
    // can be null, so the constructor has no checks.
    public static class ActionToSearchRecommendedTemplateDialog implements NavDirections {
        public final HashMap arguments = new HashMap<>();

        private ActionToSearchRecommendedTemplateDialog(int requestId, int employeeId, int levelNo,
                boolean isGoalApproval) {
            this.arguments.put("requestId", requestId);
            this.arguments.put("employeeId", employeeId);
            this.arguments.put("levelNo", levelNo);
            this.arguments.put("isGoalApproval", isGoalApproval);
        }

        /**
         * Writes the four values into a new Bundle, as ints and one boolean, under their map keys;
         * no branch here can throw.
         */
        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("requestId")) {
                int requestId = (Integer) this.arguments.get("requestId");
                bundle.putInt("requestId", requestId);
            }
            if (this.arguments.containsKey("employeeId")) {
                int employeeId = (Integer) this.arguments.get("employeeId");
                bundle.putInt("employeeId", employeeId);
            }
            if (this.arguments.containsKey("levelNo")) {
                int levelNo = (Integer) this.arguments.get("levelNo");
                bundle.putInt("levelNo", levelNo);
            }
            if (this.arguments.containsKey("isGoalApproval")) {
                boolean isGoalApproval = (Boolean) this.arguments.get("isGoalApproval");
                bundle.putBoolean("isGoalApproval", isGoalApproval);
            }
            return bundle;
        }

        /**
         * Resource id for the search dialog action, compared last in equals and folded into
         * hashCode.
         */
        @Override
        public final int getActionId() {
            return R.id.action_to_search_recommended_template_dialog;
        }

        /**
         * Same shape as the new-goal equals: for each key, presence first, then the value, and
         * finally the action id.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null) {
                return false;
            }
            if (getClass() != object.getClass()) {
                return false;
            }
            ActionToSearchRecommendedTemplateDialog that = (ActionToSearchRecommendedTemplateDialog) object;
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
            return getActionId() == that.getActionId();
        }

        /**
         * Uses the same fold with 31. For example, requestId 3 gives 31*1+3 = 34, then employeeId
         * 0 gives 31*34+0 = 1054.
         */
        @Override
        public final int hashCode() {
            int result = 1;
            result = 31 * result + getRequestId();
            result = 31 * result + getEmployeeId();
            result = 31 * result + getLevelNo();
            result = 31 * result + (isGoalApproval() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ActionToSearchRecommendedTemplateDialog(actionId=").append(getActionId()).append("){requestId=").append(getRequestId()).append(", employeeId=").append(getEmployeeId()).append(", levelNo=").append(getLevelNo()).append(", isGoalApproval=").append(isGoalApproval()).append("}").toString();
        }

        /**
         * Unboxes the Integer stored by the constructor.
         */
        public final int getRequestId() {
            return (Integer) this.arguments.get("requestId");
        }

        public final int getEmployeeId() {
            return (Integer) this.arguments.get("employeeId");
        }

        public final int getLevelNo() {
            return (Integer) this.arguments.get("levelNo");
        }

        public final boolean isGoalApproval() {
            return (Boolean) this.arguments.get("isGoalApproval");
        }
    }

    // Action to the custom filter dialog; kpiId and filterList are required, while requestType may
    // hold null.
    public static class ActionToCustomFilterDialog implements NavDirections {
        public final HashMap arguments = new HashMap<>();

        /**
         * kpiId is checked before anything is stored, and filterList only after kpiId, showUseThis
         * and lastSelectedId have been put. Either failure throws IllegalArgumentException, and no
         * instance is returned.
         */
        private ActionToCustomFilterDialog(String kpiId, boolean showUseThis,
                int lastSelectedId, CustomFilterItem[] filterList, int requestId,
                String requestType, boolean isEditable) {
            if (kpiId == null) {
                throw new IllegalArgumentException("Argument \"kpiId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("kpiId", kpiId);
            this.arguments.put("showUseThis", showUseThis);
            this.arguments.put("lastSelectedId", lastSelectedId);
            if (filterList == null) {
                throw new IllegalArgumentException("Argument \"filterList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("filterList", filterList);
            this.arguments.put("requestId", requestId);
            // There is no null check here, so a null requestType is stored and later written to
            // the Bundle as a null String.
            this.arguments.put("requestType", requestType);
            this.arguments.put("isEditable", isEditable);
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // kpiId is non-null here, because the constructor rejects null before storing it.
            if (this.arguments.containsKey("kpiId")) {
                String kpiId = (String) this.arguments.get("kpiId");
                bundle.putString("kpiId", kpiId);
            }
            if (this.arguments.containsKey("showUseThis")) {
                boolean showUseThis = (Boolean) this.arguments.get("showUseThis");
                bundle.putBoolean("showUseThis", showUseThis);
            }
            if (this.arguments.containsKey("lastSelectedId")) {
                int lastSelectedId = (Integer) this.arguments.get("lastSelectedId");
                bundle.putInt("lastSelectedId", lastSelectedId);
            }
            // Passing CustomFilterItem[] to putParcelableArray compiles only because
            // CustomFilterItem is a Parcelable type, so the whole array goes into the Bundle as a
            // Parcelable array.
            if (this.arguments.containsKey("filterList")) {
                CustomFilterItem[] filterList = (CustomFilterItem[]) this.arguments.get("filterList");
                bundle.putParcelableArray("filterList", filterList);
            }
            if (this.arguments.containsKey("requestId")) {
                int requestId = (Integer) this.arguments.get("requestId");
                bundle.putInt("requestId", requestId);
            }
            if (this.arguments.containsKey("requestType")) {
                String requestType = (String) this.arguments.get("requestType");
                bundle.putString("requestType", requestType);
            }
            if (this.arguments.containsKey("isEditable")) {
                boolean isEditable = (Boolean) this.arguments.get("isEditable");
                bundle.putBoolean("isEditable", isEditable);
            }
            return bundle;
        }

        /**
         * Resource id for the custom filter dialog action.
         */
        @Override
        public final int getActionId() {
            return R.id.action_to_custom_filter_dialog;
        }

        /**
         * Checks the seven arguments in constructor order, presence before value, and then the
         * action id; Strings are compared null-safely.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null) {
                return false;
            }
            if (getClass() != object.getClass()) {
                return false;
            }
            ActionToCustomFilterDialog that = (ActionToCustomFilterDialog) object;
            if (arguments.containsKey("kpiId") != that.arguments.containsKey("kpiId")) {
                return false;
            }
            if (getKpiId() != null ? !getKpiId().equals(that.getKpiId()) : that.getKpiId() != null) {
                return false;
            }
            if (arguments.containsKey("showUseThis") != that.arguments.containsKey("showUseThis")) {
                return false;
            }
            if (isShowUseThis() != that.isShowUseThis()) {
                return false;
            }
            if (arguments.containsKey("lastSelectedId") != that.arguments.containsKey("lastSelectedId")) {
                return false;
            }
            if (getLastSelectedId() != that.getLastSelectedId()) {
                return false;
            }
            if (arguments.containsKey("filterList") != that.arguments.containsKey("filterList")) {
                return false;
            }
            if (getFilterList() != null ? !getFilterList().equals(that.getFilterList()) : that.getFilterList() != null) {
                return false;
            }
            if (arguments.containsKey("requestId") != that.arguments.containsKey("requestId")) {
                return false;
            }
            if (getRequestId() != that.getRequestId()) {
                return false;
            }
            if (arguments.containsKey("requestType") != that.arguments.containsKey("requestType")) {
                return false;
            }
            if (getRequestType() != null ? !getRequestType().equals(that.getRequestType()) : that.getRequestType() != null) {
                return false;
            }
            if (arguments.containsKey("isEditable") != that.arguments.containsKey("isEditable")) {
                return false;
            }
            if (isEditable() != that.isEditable()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        /**
         * Arrays.hashCode folds the hash of each filterList element in order and returns 0 for a
         * null array; the String fields add 0 when null.
         */
        @Override
        public final int hashCode() {
            int result = 1;
            result = 31 * result + (getKpiId() != null ? getKpiId().hashCode() : 0);
            result = 31 * result + (isShowUseThis() ? 1 : 0);
            result = 31 * result + getLastSelectedId();
            result = 31 * result + (Arrays.hashCode(getFilterList()));
            result = 31 * result + getRequestId();
            result = 31 * result + (getRequestType() != null ? getRequestType().hashCode() : 0);
            result = 31 * result + (isEditable() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Lists the action id and the seven arguments in constructor order.
         */
        @Override
        public final String toString() {
            return new StringBuilder("ActionToCustomFilterDialog(actionId=").append(getActionId()).append("){kpiId=").append(getKpiId()).append(", showUseThis=").append(isShowUseThis()).append(", lastSelectedId=").append(getLastSelectedId()).append(", filterList=").append(getFilterList()).append(", requestId=").append(getRequestId()).append(", requestType=").append(getRequestType()).append(", isEditable=").append(isEditable()).append("}").toString();
        }

        public final String getKpiId() {
            return (String) this.arguments.get("kpiId");
        }

        public final boolean isShowUseThis() {
            return (Boolean) this.arguments.get("showUseThis");
        }

        public final int getLastSelectedId() {
            return (Integer) this.arguments.get("lastSelectedId");
        }

        /**
         * Returns the array instance held in the map, the same one given to the constructor, so
         * element changes made through it are seen by this action too.
         */
        public final CustomFilterItem[] getFilterList() {
            return (CustomFilterItem[]) this.arguments.get("filterList");
        }

        public final int getRequestId() {
            return (Integer) this.arguments.get("requestId");
        }

        /**
         * May be null, because the constructor stores requestType without a check.
         */
        public final String getRequestType() {
            return (String) this.arguments.get("requestType");
        }

        public final boolean isEditable() {
            return (Boolean) this.arguments.get("isEditable");
        }
    }
}
