/*
 * Builds the navigation directions that lead away from the inbox screen, each carrying one
 * TaskItem. Every static factory hands its item to the private constructor of a nested
 * NavDirections class, which stores it under the key "taskItem" in that object's arguments map. On
 * request, getArguments copies the map into a new Bundle, choosing putParcelable or
 * putSerializable from TaskItem's declared type, while getActionId supplies the matching R.id
 * action. All constructors reject a null item except the expense-inbox graph direction. equals and
 * hashCode depend only on the item and the action id, so two directions built for the same task
 * and action are interchangeable.
 */
package com.ellavia.inbox;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class InboxFragmentDirections {
    /**
     * Returns the same direction type as actionInboxFragmentToInitiativeReviewGoalFragment, so
     * both factories produce equal objects for the same item; a null item makes the constructor
     * throw IllegalArgumentException.
     */
    public static ActionInboxFragmentToInitiativeReviewGoalFragment toInitiativeReviewGoalFragment(TaskItem taskItem) {
        return new ActionInboxFragmentToInitiativeReviewGoalFragment(taskItem);
    }

    /**
     * Has the same target as actionInboxFragmentToVelteLinFragment; either factory yields an
     * ActionInboxFragmentToVelteLinFragment, and for the same item the two results are equal and
     * share a hash code.
     */
    public static ActionInboxFragmentToVelteLinFragment toVelteLinFragment(
            TaskItem taskItem) {
        return new ActionInboxFragmentToVelteLinFragment(taskItem);
    }

    /**
     * Like the other factories, it performs no checks of its own: the item is validated only in
     * the private constructor of the direction it creates.
     */
    public static ActionToFragmentInboxOvertime actionToFragmentInboxOvertime(TaskItem taskItem) {
        return new ActionToFragmentInboxOvertime(taskItem);
    }

    public static ActionToFragmentOfferLetter actionToFragmentOfferLetter(TaskItem taskItem) {
        return new ActionToFragmentOfferLetter(taskItem);
    }

    public static ActionToFragmentInboxDetail actionToFragmentInboxDetail(TaskItem taskItem) {
        return new ActionToFragmentInboxDetail(taskItem);
    }

    public static ActionToFragmentHrNotification actionToFragmentHrNotification(TaskItem taskItem) {
        return new ActionToFragmentHrNotification(taskItem);
    }

    public static ActionToFragmentWelcome actionToFragmentWelcome(TaskItem taskItem) {
        return new ActionToFragmentWelcome(taskItem);
    }

    public static ActionToFragmentSocialProfile actionToFragmentSocialProfile(TaskItem taskItem) {
        return new ActionToFragmentSocialProfile(taskItem);
    }

    public static ActionToFragmentAnnouncement actionToFragmentAnnouncement(TaskItem taskItem) {
        return new ActionToFragmentAnnouncement(taskItem);
    }

    public static ActionToFragmentLocationApproval actionToFragmentLocationApproval(TaskItem taskItem) {
        return new ActionToFragmentLocationApproval(taskItem);
    }

    public static ActionToDeclareStatutory actionToDeclareStatutory(TaskItem taskItem) {
        return new ActionToDeclareStatutory(taskItem);
    }

    public static ActionInboxFragmentToLetterGenerateFragment actionInboxFragmentToLetterGenerateFragment(TaskItem taskItem) {
        return new ActionInboxFragmentToLetterGenerateFragment(taskItem);
    }

    public static ActionInboxFragmentToClearanceFragment actionInboxFragmentToClearanceFragment(TaskItem taskItem) {
        return new ActionInboxFragmentToClearanceFragment(taskItem);
    }

    public static ActionInboxFragmentToBoardingChecklistFragment actionInboxFragmentToBoardingChecklistFragment(TaskItem taskItem) {
        return new ActionInboxFragmentToBoardingChecklistFragment(taskItem);
    }

    public static ActionInboxFragmentToTransferApprovalFragment actionInboxFragmentToTransferApprovalFragment(TaskItem taskItem) {
        return new ActionInboxFragmentToTransferApprovalFragment(taskItem);
    }

    public static ActionInboxFragmentToVelteLinFragment actionInboxFragmentToVelteLinFragment(TaskItem taskItem) {
        return new ActionInboxFragmentToVelteLinFragment(taskItem);
    }

    public static ActionInboxFragmentToExpenceAdvance actionInboxFragmentToExpenceAdvance(TaskItem taskItem) {
        return new ActionInboxFragmentToExpenceAdvance(taskItem);
    }

    public static ActionInboxFragmentToDispenseLoan actionInboxFragmentToDispenseLoan(TaskItem taskItem) {
        return new ActionInboxFragmentToDispenseLoan(taskItem);
    }

    public static ActionInboxFragmentToOneToOne actionInboxFragmentToOneToOne(TaskItem taskItem) {
        return new ActionInboxFragmentToOneToOne(taskItem);
    }

    public static ActionInboxFragmentToInitiativeFeedbackFragment actionInboxFragmentToInitiativeFeedbackFragment(TaskItem taskItem) {
        return new ActionInboxFragmentToInitiativeFeedbackFragment(taskItem);
    }

    public static ActionInboxFragmentToInitiativeReviewGoalFragment actionInboxFragmentToInitiativeReviewGoalFragment(TaskItem taskItem) {
        return new ActionInboxFragmentToInitiativeReviewGoalFragment(taskItem);
    }

    public static ActionInboxFragmentToFinalClearanceFragment actionInboxFragmentToFinalClearanceFragment(TaskItem taskItem) {
        return new ActionInboxFragmentToFinalClearanceFragment(taskItem);
    }

    public static ActionInboxFragmentToAssignRecruiter actionInboxFragmentToAssignRecruiter(TaskItem taskItem) {
        return new ActionInboxFragmentToAssignRecruiter(taskItem);
    }

    public static ActionInboxFragmentToResumeShortlisting actionInboxFragmentToResumeShortlisting(TaskItem taskItem) {
        return new ActionInboxFragmentToResumeShortlisting(taskItem);
    }

    /**
     * The only factory whose direction accepts null; with a null item the "taskItem" key is still
     * stored, so getArguments later writes a null entry into the bundle.
     */
    public static ActionInboxFragmentToExpenseInboxNavGraph actionInboxFragmentToExpenseInboxNavGraph(TaskItem taskItem) {
        return new ActionInboxFragmentToExpenseInboxNavGraph(taskItem);
    }

    public static ActionInboxFragmentTo360FeedbackFragment actionInboxFragmentTo360FeedbackFragment(TaskItem taskItem) {
        return new ActionInboxFragmentTo360FeedbackFragment(taskItem);
    }

    public static ActionConfirmationFragment actionConfirmationFragment(TaskItem taskItem) {
        return new ActionConfirmationFragment(taskItem);
    }

    public static ActionAssetApprovalDialog actionAssetApprovalDialog(TaskItem taskItem) {
        return new ActionAssetApprovalDialog(taskItem);
    }

    public static ActionVariableApprovalDialog actionVariableApprovalDialog(TaskItem taskItem) {
        return new ActionVariableApprovalDialog(taskItem);
    }

    /**
     * Pairs R.id.action_to_fragment_inbox_overtime with one task item. Its members set the shape
     * that every nested class below repeats; they differ only in the class name, the action id
     * and, for the expense graph, the missing null check.
     */
    public static class ActionToFragmentInboxOvertime implements NavDirections {
        /**
         * The reference is final, but the map is public and mutable. getTaskItem, getArguments,
         * equals and hashCode all read from it, so any entry changed through it is seen by all
         * four.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Private, so instances come only from the outer factories. A null item is rejected before
         * the map is touched, so after construction the map holds one non-null TaskItem.
         */
        private ActionToFragmentInboxOvertime(TaskItem taskItem) {
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            // A new Bundle is built on every call, so changes a caller makes to a returned bundle
            // never flow back into this object.
            Bundle result = new Bundle();
            // The constructor always stores the key, but this check means a map emptied through
            // the public field yields an empty bundle instead of one holding a null entry.
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                // The branch is chosen from TaskItem's declared type, not from the instance. If
                // TaskItem implements Parcelable, putParcelable is used; a null item also takes
                // this path, because casting null succeeds for any type.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    // Reached only for a non-null item whose type is Serializable but not
                    // Parcelable; the Bundle then keeps it through Java serialization.
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    // If TaskItem is neither Parcelable nor Serializable, every call throws
                    // UnsupportedOperationException, with a message that ToStringHelper builds
                    // from the class and the trailing text.
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // AndroidX Navigation looks up this resource id as an action reachable from the
            // current destination when the direction is passed to navigate.
            return R.id.action_to_fragment_inbox_overtime;
        }

        /**
         * Returns whatever the map holds under "taskItem", or null if the key is gone. The cast
         * throws ClassCastException if some other type was stored through the public map.
         */
        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        /**
         * Two directions are equal only when they are the same class, agree on whether the key is
         * present, hold equal items and carry the same action id.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Uses getClass rather than instanceof, so directions of different nested classes
            // never compare equal, even when they wrap the same item.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToFragmentInboxOvertime that = (ActionToFragmentInboxOvertime) object;
            // Separates a map that maps the key to null from a map that lacks the key; getTaskItem
            // returns null in both cases, so the item comparison alone cannot tell them apart.
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            // The comparison is null-safe: two null items count as equal; otherwise
            // TaskItem.equals decides.
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Combines item hash h and action id a as (31 + h) * 31 + a, with int overflow wrapping.
         * For h = 2 this gives 33 * 31 + a = 1023 + a, and a null item gives 961 + a. Equal
         * objects share h and a, so the result stays consistent with equals.
         */
        @Override
        public final int hashCode() {
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        /**
         * Starts from the builder that UiHelpers.newBuilderWith returns for the class label, then
         * appends the id, "){taskItem=", the item's toString (or "null" for a null item) and a
         * closing brace.
         */
        @Override
        public final String toString() {
            StringBuilder sb = UiHelpers.newBuilderWith("ActionToFragmentInboxOvertime(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Direction for R.id.action_to_fragment_offer_letter; it has the same single-item layout and
     * the same rules as the overtime direction above.
     */
    public static class ActionToFragmentOfferLetter implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Throws IllegalArgumentException on null, so actionToFragmentOfferLetter(null) never
         * returns.
         */
        private ActionToFragmentOfferLetter(TaskItem taskItem) {
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    // When TaskItem is Parcelable, the Bundle holds the item reference until the
                    // system parcels it; the copy made at that point reflects the item's state
                    // then, not its state when the direction was built.
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // The only value that distinguishes this class's equals and hashCode from those of
            // other directions holding the same item, apart from the class check.
            return R.id.action_to_fragment_offer_letter;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToFragmentOfferLetter that = (ActionToFragmentOfferLetter) object;
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            // For instance, two offer-letter directions wrapping items that TaskItem.equals treats
            // as equal pass this step even if they are distinct objects.
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // With h = 0 the result is 31 * 31 + a = 961 + a, the same value a null item would
            // give.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            // The text begins with this class's own label, so logs can tell its directions apart
            // from other directions that wrap the same item.
            StringBuilder sb = UiHelpers.newBuilderWith("ActionToFragmentOfferLetter(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Carries a task item to the destination of R.id.action_to_fragment_inbox_detail; the item
     * reaches that destination only through the bundle from getArguments.
     */
    public static class ActionToFragmentInboxDetail implements NavDirections {
        /**
         * Starts empty; the constructor puts the one entry, and nothing else in the class adds or
         * removes keys.
         */
        public final HashMap arguments = new HashMap();

        private ActionToFragmentInboxDetail(TaskItem taskItem) {
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                // Because the type test is fixed per class load, every call for a non-null item
                // takes the same branch; only a null item can change the path.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    // The failure is raised lazily, here rather than in the constructor, so
                    // building this direction succeeds even when TaskItem cannot go into a Bundle.
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // Fixed per class, so every instance of this direction reports the same id regardless
            // of its item.
            return R.id.action_to_fragment_inbox_detail;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToFragmentInboxDetail that = (ActionToFragmentInboxDetail) object;
            // If one map lost its key through the public field and the other did not, the
            // comparison stops here with false.
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For h = 1 the value is 32 * 31 + a = 992 + a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            StringBuilder sb = UiHelpers.newBuilderWith("ActionToFragmentInboxDetail(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Direction for R.id.action_to_fragment_hr_notification, built by
     * actionToFragmentHrNotification from a non-null item.
     */
    public static class ActionToFragmentHrNotification implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * The null test happens before the put, so a failed call leaves no half-built object
         * behind.
         */
        private ActionToFragmentHrNotification(TaskItem taskItem) {
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            // A map without the key yields an empty Bundle; a destination that reads "taskItem"
            // would then find nothing under it.
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    // Serializable is tried only after Parcelable, so a type implementing both
                    // always goes through putParcelable.
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // This id and the stored item are the only data the direction carries.
            return R.id.action_to_fragment_hr_notification;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Rejects null and any object of another class before the cast on the next line can
            // fail.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToFragmentHrNotification that = (ActionToFragmentHrNotification) object;
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For h = -31 the bracket is 0, so the hash is simply the action id a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            StringBuilder sb = UiHelpers.newBuilderWith("ActionToFragmentHrNotification(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Wraps an item for R.id.action_to_fragment_welcome; it has the same null rule and bundle
     * encoding as the directions above.
     */
    public static class ActionToFragmentWelcome implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionToFragmentWelcome(TaskItem taskItem) {
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            // The item is stored by reference; later changes to it through other references are
            // visible to getTaskItem and to any bundle built afterwards.
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                // Stored under "taskItem", the same key the map uses, so a receiver reading that
                // key gets the item in the form chosen here.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // Compared in equals after the item, although directions of different classes are
            // already kept apart by the getClass test.
            return R.id.action_to_fragment_welcome;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Returns false for null first; equals(null) never throws.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToFragmentWelcome that = (ActionToFragmentWelcome) object;
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For h = 10: 41 * 31 + a = 1271 + a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            // The label is this class's simple name followed by "(actionId=", giving output like
            // "...(actionId=<id>){taskItem=<item>}".
            StringBuilder sb = UiHelpers.newBuilderWith("ActionToFragmentWelcome(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Direction toward the target of R.id.action_to_fragment_social_profile with one required task
     * item.
     */
    public static class ActionToFragmentSocialProfile implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionToFragmentSocialProfile(TaskItem taskItem) {
            // This test is the only guard on the argument; the factory passes the value through
            // unchanged.
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                // Relies on Bundle.putParcelable accepting a null value, which it does, so a null
                // in the map is kept as an explicit null entry.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // Changing the action in the navigation resource changes this value, and with it every
            // hash code these directions produce.
            return R.id.action_to_fragment_social_profile;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToFragmentSocialProfile that = (ActionToFragmentSocialProfile) object;
            // With construction as written, both maps always contain the key, so this line only
            // matters after someone edits a map directly.
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For h = -1: 30 * 31 + a = 930 + a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            StringBuilder sb = UiHelpers.newBuilderWith("ActionToFragmentSocialProfile(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Direction for R.id.action_to_fragment_announcement; built by actionToFragmentAnnouncement,
     * which rejects a null item.
     */
    public static class ActionToFragmentAnnouncement implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionToFragmentAnnouncement(TaskItem taskItem) {
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            // After this put the map has size one; getArguments and equals both assume at most
            // this one key.
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                // The Parcelable cast cannot fail here: either TaskItem is Parcelable, or the
                // value is null.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // Returned on every call; it does not depend on the stored item.
            return R.id.action_to_fragment_announcement;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToFragmentAnnouncement that = (ActionToFragmentAnnouncement) object;
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            // Delegates to TaskItem.equals, so whatever fields it compares decide whether two
            // announcement directions match.
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For h = 3: 34 * 31 + a = 1054 + a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            // Uses StringBuilder.append(Object), so a null item prints as "null" instead of
            // throwing.
            StringBuilder sb = UiHelpers.newBuilderWith("ActionToFragmentAnnouncement(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Carries a task item to the target of R.id.action_to_fragment_location_approval.
     */
    public static class ActionToFragmentLocationApproval implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Reachable only through actionToFragmentLocationApproval; outside code cannot build this
         * class with another argument set.
         */
        private ActionToFragmentLocationApproval(TaskItem taskItem) {
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                // Every direction in this class takes the same path through these branches,
                // because they all test the same TaskItem class.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // Paired with the arguments from getArguments when the direction is navigated.
            return R.id.action_to_fragment_location_approval;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // A location-approval direction is never equal to, for example, an announcement
            // direction holding the same item, because the classes differ.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToFragmentLocationApproval that = (ActionToFragmentLocationApproval) object;
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For h = 7: 38 * 31 + a = 1178 + a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            StringBuilder sb = UiHelpers.newBuilderWith("ActionToFragmentLocationApproval(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Direction for R.id.action_to_declareStatutory, made by actionToDeclareStatutory with a
     * required item.
     */
    public static class ActionToDeclareStatutory implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionToDeclareStatutory(TaskItem taskItem) {
            // Fails fast with the argument name in the message, before anything is stored.
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    // Serialization copies the object graph, so the receiving side gets a copy,
                    // not this instance, once the bundle is written out.
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // Unlike most ids here, it lacks the "fragment" wording, but it is used the same way.
            return R.id.action_to_declareStatutory;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToDeclareStatutory that = (ActionToDeclareStatutory) object;
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            // Runs only after the class and key-presence checks have passed, so the cast to this
            // class has already succeeded.
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For h = 20: 51 * 31 + a = 1581 + a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            StringBuilder sb = UiHelpers.newBuilderWith("ActionToDeclareStatutory(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Direction for R.id.action_inbox_fragment_to_letterGenerateFragment, holding the task the
     * destination reads from its arguments.
     */
    public static class ActionInboxFragmentToLetterGenerateFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Called only by actionInboxFragmentToLetterGenerateFragment; a null item raises
         * IllegalArgumentException here.
         */
        private ActionInboxFragmentToLetterGenerateFragment(TaskItem taskItem) {
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                // Places the item under "taskItem", the only key this direction ever writes to the
                // bundle.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // Combined with the item's hash in hashCode, so two letter directions for equal items
            // hash alike.
            return R.id.action_inbox_fragment_to_letterGenerateFragment;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInboxFragmentToLetterGenerateFragment that = (ActionInboxFragmentToLetterGenerateFragment) object;
            // Key presence is compared before the items, because absent and null both read back as
            // null from getTaskItem.
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For h = 100: 131 * 31 + a = 4061 + a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            // The label keeps the full class name, so this output differs from that of other
            // directions for the same item.
            StringBuilder sb = UiHelpers.newBuilderWith("ActionInboxFragmentToLetterGenerateFragment(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Direction for R.id.action_inbox_fragment_to_clearance_fragment; it is separate from the
     * final-clearance direction further down, with its own id.
     */
    public static class ActionInboxFragmentToClearanceFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionInboxFragmentToClearanceFragment(TaskItem taskItem) {
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            // Stored only after the null check above, so the clearance direction always starts
            // with a non-null item.
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                // A null item could reach this branch only after the map was changed directly,
                // since the constructor refuses null.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // Kept apart from the final-clearance id, so equal items give unequal directions
            // across these two classes.
            return R.id.action_inbox_fragment_to_clearance_fragment;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // The exact-class test stops the direction from matching any other class, even one
            // with the same fields.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInboxFragmentToClearanceFragment that = (ActionInboxFragmentToClearanceFragment) object;
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For h = -30: 1 * 31 + a = 31 + a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            StringBuilder sb = UiHelpers.newBuilderWith("ActionInboxFragmentToClearanceFragment(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Holds the task for R.id.action_inbox_fragment_to_boarding_checklist_fragment.
     */
    public static class ActionInboxFragmentToBoardingChecklistFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Private; actionInboxFragmentToBoardingChecklistFragment is the only way to construct it.
         */
        private ActionInboxFragmentToBoardingChecklistFragment(TaskItem taskItem) {
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                // Chooses the bundle encoding; a non-Parcelable, non-Serializable TaskItem would
                // make this method throw instead.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // Any instance returns this same id.
            return R.id.action_inbox_fragment_to_boarding_checklist_fragment;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInboxFragmentToBoardingChecklistFragment that = (ActionInboxFragmentToBoardingChecklistFragment) object;
            // False when exactly one of the two maps still has "taskItem".
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For h = 69: 100 * 31 + a = 3100 + a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            StringBuilder sb = UiHelpers.newBuilderWith("ActionInboxFragmentToBoardingChecklistFragment(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Direction for R.id.action_inbox_fragment_to_transferApprovalFragment with one required item.
     */
    public static class ActionInboxFragmentToTransferApprovalFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionInboxFragmentToTransferApprovalFragment(TaskItem taskItem) {
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            // Puts the item under the key that getArguments and getTaskItem read.
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                // Routes Parcelable items, and a null value, to putParcelable.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // Used in equals, hashCode and toString alike.
            return R.id.action_inbox_fragment_to_transferApprovalFragment;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInboxFragmentToTransferApprovalFragment that = (ActionInboxFragmentToTransferApprovalFragment) object;
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            // Two items that TaskItem.equals treats as equal make the directions equal if the ids
            // also match.
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For h = 5: 36 * 31 + a = 1116 + a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            StringBuilder sb = UiHelpers.newBuilderWith("ActionInboxFragmentToTransferApprovalFragment(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * The direction built by toVelteLinFragment. It holds one non-null task item.
     */
    public static class ActionInboxFragmentToVelteLinFragment implements NavDirections {
        /**
         * Filled once in the constructor below; both VelteLin factories lead here, so their
         * instances share this layout.
         */
        public final HashMap arguments = new HashMap();

        private ActionInboxFragmentToVelteLinFragment(TaskItem taskItem) {
            // This is where toVelteLinFragment(null) fails with IllegalArgumentException.
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            // The map's only entry; getTaskItem and getArguments read it back under the same key.
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                // For a non-null item, the branch is decided by whether TaskItem is Parcelable;
                // the null test here matters only if the map was altered.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // Both VelteLin factories produce this same id, which is why their results can compare
            // equal.
            return R.id.action_inbox_fragment_to_velteLinFragment;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInboxFragmentToVelteLinFragment that = (ActionInboxFragmentToVelteLinFragment) object;
            // With both maps built by the constructor, both sides report true and the check
            // passes.
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For h = 4: 35 * 31 + a = 1085 + a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            StringBuilder sb = UiHelpers.newBuilderWith("ActionInboxFragmentToVelteLinFragment(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Direction for R.id.action_inbox_fragment_to_expenceAdvance; the names are used as they
     * stand.
     */
    public static class ActionInboxFragmentToExpenceAdvance implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Rejects null; actionInboxFragmentToExpenceAdvance therefore throws for a null item.
         */
        private ActionInboxFragmentToExpenceAdvance(TaskItem taskItem) {
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                // Same encoding choice as the other directions: Parcelable first, then
                // Serializable, else an exception.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // This id differs from that of the expense-inbox graph direction, so the two are
            // distinct actions.
            return R.id.action_inbox_fragment_to_expenceAdvance;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Any non-null object of another class makes equals return false without being
            // inspected.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInboxFragmentToExpenceAdvance that = (ActionInboxFragmentToExpenceAdvance) object;
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For h = 8: 39 * 31 + a = 1209 + a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            StringBuilder sb = UiHelpers.newBuilderWith("ActionInboxFragmentToExpenceAdvance(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Carries the task for R.id.action_inbox_fragment_to_dispense_loan.
     */
    public static class ActionInboxFragmentToDispenseLoan implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionInboxFragmentToDispenseLoan(TaskItem taskItem) {
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            // Stores the already-checked item; the map is never read inside the constructor.
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                // Puts the item under "taskItem" in whichever encoding TaskItem's type allows.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // Fixed per class and shared by every instance.
            return R.id.action_inbox_fragment_to_dispense_loan;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInboxFragmentToDispenseLoan that = (ActionInboxFragmentToDispenseLoan) object;
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            // Null-safe: a null on one side and a non-null on the other gives false.
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For h = 6: 37 * 31 + a = 1147 + a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            StringBuilder sb = UiHelpers.newBuilderWith("ActionInboxFragmentToDispenseLoan(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Direction for R.id.action_inbox_fragment_to_one_to_one with one mandatory item.
     */
    public static class ActionInboxFragmentToOneToOne implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Only actionInboxFragmentToOneToOne calls this; null is refused.
         */
        private ActionInboxFragmentToOneToOne(TaskItem taskItem) {
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                // Type-based choice; every non-null item of this class takes the same branch.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // Read by equals, hashCode and toString through this method, not through a field.
            return R.id.action_inbox_fragment_to_one_to_one;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInboxFragmentToOneToOne that = (ActionInboxFragmentToOneToOne) object;
            // Checks key presence before the item comparison to tell an absent key from a null
            // value.
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For h = 9: 40 * 31 + a = 1240 + a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            StringBuilder sb = UiHelpers.newBuilderWith("ActionInboxFragmentToOneToOne(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Holds the task for R.id.action_inbox_fragment_to_initiative_feedback_fragment.
     */
    public static class ActionInboxFragmentToInitiativeFeedbackFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionInboxFragmentToInitiativeFeedbackFragment(TaskItem taskItem) {
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            // The put runs only after the null test passes, so the map never holds null from
            // construction.
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                // A null value could arrive only through direct edits to the public map.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // Distinct from the review-goal action id, so feedback and review-goal directions for
            // the same item are not equal.
            return R.id.action_inbox_fragment_to_initiative_feedback_fragment;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInboxFragmentToInitiativeFeedbackFragment that = (ActionInboxFragmentToInitiativeFeedbackFragment) object;
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            // Uses TaskItem.equals after the identity and class checks.
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For h = 11: 42 * 31 + a = 1302 + a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            StringBuilder sb = UiHelpers.newBuilderWith("ActionInboxFragmentToInitiativeFeedbackFragment(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Built by both toInitiativeReviewGoalFragment and
     * actionInboxFragmentToInitiativeReviewGoalFragment; either path gives the same id and bundle.
     */
    public static class ActionInboxFragmentToInitiativeReviewGoalFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Both factories go through this constructor, so both reject null the same way.
         */
        private ActionInboxFragmentToInitiativeReviewGoalFragment(TaskItem taskItem) {
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                // Encodes the item the same way whichever factory created the direction.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // The same for instances from either factory, which lets them compare equal.
            return R.id.action_inbox_fragment_to_initiative_review_goal_fragment;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Same class from both factories, so this test passes for them.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInboxFragmentToInitiativeReviewGoalFragment that = (ActionInboxFragmentToInitiativeReviewGoalFragment) object;
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For h = 12: 43 * 31 + a = 1333 + a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            StringBuilder sb = UiHelpers.newBuilderWith("ActionInboxFragmentToInitiativeReviewGoalFragment(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Direction for R.id.action_inbox_fragment_to_final_clearance_fragment, separate from the
     * clearance direction.
     */
    public static class ActionInboxFragmentToFinalClearanceFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionInboxFragmentToFinalClearanceFragment(TaskItem taskItem) {
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            // Stored after validation; the key name matches the one used in getArguments.
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                // Picks putParcelable when TaskItem is Parcelable or the value is null.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // Differs from the clearance action id, keeping the two final and non-final routes
            // apart in equals and hashCode.
            return R.id.action_inbox_fragment_to_final_clearance_fragment;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInboxFragmentToFinalClearanceFragment that = (ActionInboxFragmentToFinalClearanceFragment) object;
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            // Compares items only once class and key presence already match.
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For h = 13: 44 * 31 + a = 1364 + a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            StringBuilder sb = UiHelpers.newBuilderWith("ActionInboxFragmentToFinalClearanceFragment(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Holds the task for R.id.action_inbox_fragment_to_assignRecruiter.
     */
    public static class ActionInboxFragmentToAssignRecruiter implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Only reachable through actionInboxFragmentToAssignRecruiter; null throws.
         */
        private ActionInboxFragmentToAssignRecruiter(TaskItem taskItem) {
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                // Decides between Parcelable and Serializable encoding for the one stored item.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // Returned unchanged for every instance.
            return R.id.action_inbox_fragment_to_assignRecruiter;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInboxFragmentToAssignRecruiter that = (ActionInboxFragmentToAssignRecruiter) object;
            // Stops with false if one map lacks the key.
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For h = 14: 45 * 31 + a = 1395 + a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            StringBuilder sb = UiHelpers.newBuilderWith("ActionInboxFragmentToAssignRecruiter(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Direction for R.id.action_inbox_fragment_to_resumeShortlisting with a required item.
     */
    public static class ActionInboxFragmentToResumeShortlisting implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionInboxFragmentToResumeShortlisting(TaskItem taskItem) {
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            // The single entry read by all of the class's other methods.
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                // The branch follows TaskItem's declared type, as in the other directions.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // Fixed action id for this route.
            return R.id.action_inbox_fragment_to_resumeShortlisting;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInboxFragmentToResumeShortlisting that = (ActionInboxFragmentToResumeShortlisting) object;
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            // Null-safe item comparison through TaskItem.equals.
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For h = 15: 46 * 31 + a = 1426 + a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            StringBuilder sb = UiHelpers.newBuilderWith("ActionInboxFragmentToResumeShortlisting(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * The one direction here whose item is optional; every other member matches the common
     * pattern.
     */
    public static class ActionInboxFragmentToExpenseInboxNavGraph implements NavDirections {
        /**
         * May hold a null value under "taskItem", so readers of the map must handle null.
         */
        public final HashMap arguments = new HashMap();

        // The task item may be null for this action
        private ActionInboxFragmentToExpenseInboxNavGraph(TaskItem taskItem) {
            // The key is stored even for null, so containsKey stays true and two null-item
            // directions of this class compare equal.
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                // With a null item this branch always runs, writing an explicit null parcelable
                // entry whatever TaskItem's type.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            return R.id.action_inbox_fragment_to_expense_inbox_nav_graph;
        }

        /**
         * Can return null for directions built with a null item.
         */
        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInboxFragmentToExpenseInboxNavGraph that = (ActionInboxFragmentToExpenseInboxNavGraph) object;
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            // Two null items count as equal here, which the other classes meet only after direct
            // map edits.
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null item contributes 0, giving 961 + a; for h = 16 the result is 47 * 31 + a =
            // 1457 + a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            StringBuilder sb = UiHelpers.newBuilderWith("ActionInboxFragmentToExpenseInboxNavGraph(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Direction for R.id.action_inbox_fragment_to_360_feedback_fragment; the class name starts
     * with a digit after "To", which Java allows.
     */
    public static class ActionInboxFragmentTo360FeedbackFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Rejects null before storing, like the other required-item directions.
         */
        private ActionInboxFragmentTo360FeedbackFragment(TaskItem taskItem) {
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                // Encodes the item under "taskItem" according to TaskItem's type.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // Shared by every instance of this class.
            return R.id.action_inbox_fragment_to_360_feedback_fragment;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // The cast is safe because the class check above has already passed.
            ActionInboxFragmentTo360FeedbackFragment that = (ActionInboxFragmentTo360FeedbackFragment) object;
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For h = 17: 48 * 31 + a = 1488 + a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            StringBuilder sb = UiHelpers.newBuilderWith("ActionInboxFragmentTo360FeedbackFragment(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Direction for R.id.action_confirmation_fragment; its name lacks the inbox prefix, but its
     * layout is the same.
     */
    public static class ActionConfirmationFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Private, used only by actionConfirmationFragment; null raises IllegalArgumentException.
         */
        private ActionConfirmationFragment(TaskItem taskItem) {
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                // Same encoding rule: Parcelable or null goes to putParcelable.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // Fixed id reported for every confirmation direction.
            return R.id.action_confirmation_fragment;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // Reached only for another ActionConfirmationFragment.
            ActionConfirmationFragment that = (ActionConfirmationFragment) object;
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For h = 18: 49 * 31 + a = 1519 + a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            StringBuilder sb = UiHelpers.newBuilderWith("ActionConfirmationFragment(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Direction for R.id.action_asset_approval_dialog; it carries one required item like the
     * fragment directions.
     */
    public static class ActionAssetApprovalDialog implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionAssetApprovalDialog(TaskItem taskItem) {
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            // Stored only after the null check passes.
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                // Uses the same Parcelable-then-Serializable order as every other direction.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // The one value that varies from class to class apart from the item.
            return R.id.action_asset_approval_dialog;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAssetApprovalDialog that = (ActionAssetApprovalDialog) object;
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            // Item equality delegates to TaskItem.equals.
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For h = 19: 50 * 31 + a = 1550 + a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            StringBuilder sb = UiHelpers.newBuilderWith("ActionAssetApprovalDialog(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Direction for R.id.action_variable_approval_dialog with a required task item.
     */
    public static class ActionVariableApprovalDialog implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Only actionVariableApprovalDialog builds this; a null item is refused.
         */
        private ActionVariableApprovalDialog(TaskItem taskItem) {
            if (taskItem == null) {
                throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("taskItem", taskItem);
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("taskItem")) {
                TaskItem taskItem = (TaskItem) this.arguments.get("taskItem");
                // Chooses the bundle encoding from TaskItem's declared type.
                if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                    result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
                } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                    result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // Constant for every instance of this class.
            return R.id.action_variable_approval_dialog;
        }

        public final TaskItem getTaskItem() {
            return (TaskItem) this.arguments.get("taskItem");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionVariableApprovalDialog that = (ActionVariableApprovalDialog) object;
            if (this.arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
                return false;
            }
            // Two null items would count as equal, but the constructor never stores null.
            if (getTaskItem() == null ? that.getTaskItem() != null : !getTaskItem().equals(that.getTaskItem())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For h = 21: 52 * 31 + a = 1612 + a.
            return ((31 + (getTaskItem() != null ? getTaskItem().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            // Label followed by the id, "){taskItem=", the item's text and "}".
            StringBuilder sb = UiHelpers.newBuilderWith("ActionVariableApprovalDialog(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("taskItem=");
            sb.append(getTaskItem());
            sb.append("}");
            return sb.toString();
        }
    }
}
