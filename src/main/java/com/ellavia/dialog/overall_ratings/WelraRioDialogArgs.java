/*
 * Carries six navigation arguments in one string-keyed map: an array of LevelWiseReviewDetails, an
 * array of ReviewPeriod, an Employee, two int ids and a GoalFieldIndividual. Instances come from
 * fromBundle, which reads and validates each key in a fixed order, or from Builder, which takes
 * all six values at once and hands its map to the private copying constructor. toBundle reverses
 * fromBundle. It writes the arrays as Parcelable arrays and writes the objects as Parcelable or
 * Serializable according to their declared class. equals and hashCode treat the arrays element by
 * element through Arrays and use each value's own equals and hashCode for the rest.
 */
package com.ellavia.dialog.overall_ratings;

import androidx.annotation.NonNull;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.goals.GoalFieldIndividual;
import com.ellavia.domain.model.performance.LevelWiseReviewDetails;
import com.ellavia.domain.model.performance.ReviewPeriod;
import com.ellavia.domain.model.tasks.Employee;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class WelraRioDialogArgs implements NavArgs {
    /**
     * Backing store read by every getter and by equals, hashCode, toString and toBundle; ints are
     * held boxed.
     */
    @SuppressWarnings("unchecked")
	public final HashMap arguments = new HashMap();

    /**
     * Used by fromBundle, which fills the map one key at a time.
     */
    private WelraRioDialogArgs() {
    }

    @SuppressWarnings("unchecked")
	private WelraRioDialogArgs(HashMap argumentsMap) {
        // putAll copies the entries but not the arrays they point to, so later puts on the
        // Builder's map are not seen here, while changes to array elements are.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
	public static WelraRioDialogArgs fromBundle(Bundle bundle) {
        WelraRioDialogArgs __result = new WelraRioDialogArgs();
        if (ToStringHelper.containsArgument(WelraRioDialogArgs.class, bundle, "ratingList")) {
            LevelWiseReviewDetails[] ratingList;
            // getParcelableArray returns a Parcelable[], which cannot be cast to
            // LevelWiseReviewDetails[]; arraycopy builds a typed array instead and throws
            // ArrayStoreException if any element is of another type.
            Parcelable[] __array = bundle.getParcelableArray("ratingList");
            if (__array != null) {
                ratingList = new LevelWiseReviewDetails[__array.length];
                System.arraycopy(__array, 0, ratingList, 0, __array.length);
            } else {
                ratingList = null;
            }
            // Reached when the key is present but yields no array; an empty array passes.
            if (ratingList == null) {
                throw new IllegalArgumentException("Argument \"ratingList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("ratingList", ratingList);
        } else {
            throw new IllegalArgumentException("Required argument \"ratingList\" is missing and does not have an android:defaultValue");
        }
        // The copy and the null rule are the same as for ratingList, but presence is tested with
        // bundle.containsKey directly.
        if (bundle.containsKey("reviewPeriodItems")) {
            ReviewPeriod[] reviewPeriodItems;
            Parcelable[] __array = bundle.getParcelableArray("reviewPeriodItems");
            if (__array != null) {
                reviewPeriodItems = new ReviewPeriod[__array.length];
                System.arraycopy(__array, 0, reviewPeriodItems, 0, __array.length);
            } else {
                reviewPeriodItems = null;
            }
            if (reviewPeriodItems == null) {
                throw new IllegalArgumentException("Argument \"reviewPeriodItems\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("reviewPeriodItems", reviewPeriodItems);
        } else {
            throw new IllegalArgumentException("Required argument \"reviewPeriodItems\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("employee")) {
            if (!Parcelable.class.isAssignableFrom(Employee.class) && !Serializable.class.isAssignableFrom(Employee.class)) {
                throw new UnsupportedOperationException(ToStringHelper.appendClassName(Employee.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // Unlike the arrays, a null employee is accepted and stored, matching the Builder,
            // which also allows null here.
            Employee employee = (Employee) bundle.get("employee");
            __result.arguments.put("employee", employee);
        } else {
            throw new IllegalArgumentException("Required argument \"employee\" is missing and does not have an android:defaultValue");
        }
        // Checked before reading because getInt would return 0 for a missing key.
        if (!bundle.containsKey("lastReviewRequestId")) {
            throw new IllegalArgumentException("Required argument \"lastReviewRequestId\" is missing and does not have an android:defaultValue");
        }
        // The call receives the lastReviewRequestId value together with the map and that key name,
        // plus the bundle and the next key name; a false result raises the feedbackId error.
        if (!com.google.android.gms.internal.measurement.OutlinedSteps.putIntThenHasKey(bundle.getInt("lastReviewRequestId"), __result.arguments, "lastReviewRequestId", bundle, "feedbackId")) {
            throw new IllegalArgumentException("Required argument \"feedbackId\" is missing and does not have an android:defaultValue");
        }
        // Same chaining one step further: feedbackId's value goes in, and a false result reports
        // goalFieldIndividual as missing.
        if (!com.google.android.gms.internal.measurement.OutlinedSteps.putIntThenHasKey(bundle.getInt("feedbackId"), __result.arguments, "feedbackId", bundle, "goalFieldIndividual")) {
            throw new IllegalArgumentException("Required argument \"goalFieldIndividual\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(GoalFieldIndividual.class) && !Serializable.class.isAssignableFrom(GoalFieldIndividual.class)) {
            throw new UnsupportedOperationException(ToStringHelper.appendClassName(GoalFieldIndividual.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // No null check follows, so a null goalFieldIndividual is stored just as a null employee
        // is.
        GoalFieldIndividual goalFieldIndividual = (GoalFieldIndividual) bundle.get("goalFieldIndividual");
        __result.arguments.put("goalFieldIndividual", goalFieldIndividual);
        return __result;
    }

    @SuppressWarnings("unchecked")
	public final Employee getEmployee() {
        return (Employee) arguments.get("employee");
    }

    @SuppressWarnings("unchecked")
	public final int getFeedbackId() {
        // Unboxes; this cannot meet a missing key on instances from fromBundle or Builder, because
        // both always set it.
        return (int) arguments.get("feedbackId");
    }

    @SuppressWarnings("unchecked")
	public final GoalFieldIndividual getGoalFieldIndividual() {
        return (GoalFieldIndividual) arguments.get("goalFieldIndividual");
    }

    @SuppressWarnings("unchecked")
	public final int getLastReviewRequestId() {
        return (int) arguments.get("lastReviewRequestId");
    }

    @SuppressWarnings("unchecked")
	public final LevelWiseReviewDetails[] getRatingList() {
        // Returns the stored array itself, so writes to its elements change what this instance
        // holds.
        return (LevelWiseReviewDetails[]) arguments.get("ratingList");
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
        WelraRioDialogArgs that = (WelraRioDialogArgs) object;
        // Key presence is compared before values because a getter returns null both for an absent
        // key and for a stored null.
        if (arguments.containsKey("ratingList") != that.arguments.containsKey("ratingList")) {
            return false;
        }
        // Arrays.equals checks length and then each element with equals; two null arrays count as
        // equal.
        if (!Arrays.equals(getRatingList(), that.getRatingList())) {
            return false;
        }
        if (arguments.containsKey("reviewPeriodItems") != that.arguments.containsKey("reviewPeriodItems")) {
            return false;
        }
        if (!Arrays.equals(getReviewPeriodItems(), that.getReviewPeriodItems())) {
            return false;
        }
        if (arguments.containsKey("employee") != that.arguments.containsKey("employee")) {
            return false;
        }
        if (getEmployee() != null ? !getEmployee().equals(that.getEmployee()) : that.getEmployee() != null) {
            return false;
        }
        if (arguments.containsKey("lastReviewRequestId") != that.arguments.containsKey("lastReviewRequestId")) {
            return false;
        }
        if (getLastReviewRequestId() != that.getLastReviewRequestId()) {
            return false;
        }
        if (arguments.containsKey("feedbackId") != that.arguments.containsKey("feedbackId")) {
            return false;
        }
        if (getFeedbackId() != that.getFeedbackId()) {
            return false;
        }
        if (arguments.containsKey("goalFieldIndividual") != that.arguments.containsKey("goalFieldIndividual")) {
            return false;
        }
        if (getGoalFieldIndividual() != null ? !getGoalFieldIndividual().equals(that.getGoalFieldIndividual()) : that.getGoalFieldIndividual() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
	public final ReviewPeriod[] getReviewPeriodItems() {
        return (ReviewPeriod[]) arguments.get("reviewPeriodItems");
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Arrays.hashCode is content-based and gives 0 for null, matching Arrays.equals, so equal
        // instances hash alike. Example: array hashes a and b give 31+a, then 31*(31+a)+b =
        // 961+31a+b.
        result = 31 * result + Arrays.hashCode(getRatingList());
        result = 31 * result + Arrays.hashCode(getReviewPeriodItems());
        result = 31 * result + (getEmployee() != null ? getEmployee().hashCode() : 0);
        result = 31 * result + getLastReviewRequestId();
        result = 31 * result + getFeedbackId();
        result = 31 * result + (getGoalFieldIndividual() != null ? getGoalFieldIndividual().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
	@Override
    public final String toString() {
        return UiHelpers.newBuilderWith("WelraRioDialogArgs{ratingList=")
                .append(getRatingList())
                .append(", reviewPeriodItems=")
                .append(getReviewPeriodItems())
                .append(", employee=")
                .append(getEmployee())
                .append(", lastReviewRequestId=")
                .append(getLastReviewRequestId())
                .append(", feedbackId=")
                .append(getFeedbackId())
                .append(", goalFieldIndividual=")
                .append(getGoalFieldIndividual())
                .append("}")
                .toString();
    }

    @SuppressWarnings("unchecked")
	public static class Builder {
        /**
         * build hands this map to the private constructor, which copies it, so one Builder can
         * produce several instances with separate maps.
         */
        public final HashMap arguments = new HashMap();

        public final WelraRioDialogArgs build() {
            WelraRioDialogArgs result = new WelraRioDialogArgs(arguments);
            return result;
        }

        /**
         * Only the two arrays are null-checked, so employee and goalFieldIndividual may be null.
         * The two ints are autoboxed into the map, which keeps all six keys present for the
         * getters.
         */
        public Builder(LevelWiseReviewDetails[] ratingList, ReviewPeriod[] reviewPeriodItems, Employee employee, int lastReviewRequestId, int feedbackId, GoalFieldIndividual goalFieldIndividual) {
            if (ratingList == null) {
                throw new IllegalArgumentException("Argument \"ratingList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ratingList", ratingList);
            if (reviewPeriodItems == null) {
                throw new IllegalArgumentException("Argument \"reviewPeriodItems\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("reviewPeriodItems", reviewPeriodItems);
            this.arguments.put("employee", employee);
            this.arguments.put("lastReviewRequestId", lastReviewRequestId);
            this.arguments.put("feedbackId", feedbackId);
            this.arguments.put("goalFieldIndividual", goalFieldIndividual);
        }

    }

    @NonNull
    public final Bundle toBundle() {
        // Only keys present in the map are written; instances from fromBundle or Builder hold all
        // six.
        Bundle __result = new Bundle();
        if (arguments.containsKey("employee")) {
            Employee employee = (Employee) arguments.get("employee");
            // A null employee is written with putParcelable so the key survives with null, which
            // fromBundle then reads back as null.
            if (Parcelable.class.isAssignableFrom(Employee.class) || employee == null) {
                __result.putParcelable("employee", Parcelable.class.cast(employee));
            } else if (Serializable.class.isAssignableFrom(Employee.class)) {
                __result.putSerializable("employee", Serializable.class.cast(employee));
            } else {
                throw new UnsupportedOperationException(Employee.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("feedbackId")) {
            int feedbackId = (Integer) arguments.get("feedbackId");
            __result.putInt("feedbackId", feedbackId);
        }
        if (arguments.containsKey("goalFieldIndividual")) {
            GoalFieldIndividual goalFieldIndividual = (GoalFieldIndividual) arguments.get("goalFieldIndividual");
            if (Parcelable.class.isAssignableFrom(GoalFieldIndividual.class) || goalFieldIndividual == null) {
                __result.putParcelable("goalFieldIndividual", Parcelable.class.cast(goalFieldIndividual));
            } else if (Serializable.class.isAssignableFrom(GoalFieldIndividual.class)) {
                __result.putSerializable("goalFieldIndividual", Serializable.class.cast(goalFieldIndividual));
            } else {
                throw new UnsupportedOperationException(GoalFieldIndividual.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("lastReviewRequestId")) {
            int lastReviewRequestId = (Integer) arguments.get("lastReviewRequestId");
            __result.putInt("lastReviewRequestId", lastReviewRequestId);
        }
        if (arguments.containsKey("ratingList")) {
            LevelWiseReviewDetails[] ratingList = (LevelWiseReviewDetails[]) arguments.get("ratingList");
            // Written as a Parcelable array so that fromBundle can read it back with
            // getParcelableArray and copy it into a typed array.
            __result.putParcelableArray("ratingList", ratingList);
        }
        if (arguments.containsKey("reviewPeriodItems")) {
            ReviewPeriod[] reviewPeriodItems = (ReviewPeriod[]) arguments.get("reviewPeriodItems");
            __result.putParcelableArray("reviewPeriodItems", reviewPeriodItems);
        }
        return __result;
    }
}
