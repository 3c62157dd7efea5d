/*
 * Holds the eight arguments the final review dialog receives through navigation, read from a
 * Bundle into a string-keyed map and exposed through typed getters. fromBundle is the only way to
 * build an instance. It checks each key in a fixed order and either stores all eight values or
 * throws on the first one that is missing or null. The getters, equals, hashCode and toString all
 * read that same map, so they rely on fromBundle having filled it.
 */
package com.ellavia.performancereview.finalreview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.goals.GoalFieldIndividual;
import com.ellavia.domain.model.inbox.FeedbackQuestionAnswerDetails;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class FinalReviewDialogArgs implements NavArgs {
    /**
     * Keys are the argument names used in the Bundle. Values are a String, a Boolean, a
     * FeedbackQuestionAnswerDetails array or a GoalFieldIndividual, depending on the key.
     */
    public final HashMap arguments = new HashMap();

    private FinalReviewDialogArgs() {
    }

    /**
     * Reads the keys in this order: transactionId, overAllRatingEnable,
     * allowPromotionRecommendation, allowTrainingRecommendation, feedbackDetails,
     * systemFeedbackAverageRating, isOverAllCommentMandatory, goalFieldIndividual. Each check
     * nests inside the one before, so only the first problem is reported: a Bundle lacking both
     * transactionId and goalFieldIndividual throws about transactionId. A missing key and a key
     * holding null get different IllegalArgumentException messages. The three boolean keys can
     * only be missing, because getBoolean yields a primitive.
     */
    public static FinalReviewDialogArgs fromBundle(Bundle bundle) {
        FinalReviewDialogArgs finalReviewDialogArgs = new FinalReviewDialogArgs();
        // The class loader is set before any read so the Bundle can unparcel the custom Parcelable
        // values using a loader that finds this app's classes.
        bundle.setClassLoader(FinalReviewDialogArgs.class.getClassLoader());
        if (bundle.containsKey("transactionId")) {
            String string = bundle.getString("transactionId");
            if (string != null) {
                finalReviewDialogArgs.arguments.put("transactionId", string);
                if (bundle.containsKey("overAllRatingEnable")) {
                    // containsKey is checked first because getBoolean returns false for an absent
                    // key, which would silently hide a missing argument.
                    finalReviewDialogArgs.arguments.put("overAllRatingEnable", Boolean.valueOf(bundle.getBoolean("overAllRatingEnable")));
                    if (bundle.containsKey("allowPromotionRecommendation")) {
                        finalReviewDialogArgs.arguments.put("allowPromotionRecommendation", Boolean.valueOf(bundle.getBoolean("allowPromotionRecommendation")));
                        if (bundle.containsKey("allowTrainingRecommendation")) {
                            finalReviewDialogArgs.arguments.put("allowTrainingRecommendation", Boolean.valueOf(bundle.getBoolean("allowTrainingRecommendation")));
                            if (bundle.containsKey("feedbackDetails")) {
                                // The returned array may be a plain Parcelable[], so a direct cast
                                // to the typed array could fail; the elements are copied into a
                                // new FeedbackQuestionAnswerDetails array instead. arraycopy
                                // throws ArrayStoreException if any element is of another type. An
                                // empty array passes as a valid non-null value.
                                Parcelable[] parcelableArray = bundle.getParcelableArray("feedbackDetails");
                                FeedbackQuestionAnswerDetails[] feedbackQuestionAnswerDetailsArr;
                                if (parcelableArray != null) {
                                    feedbackQuestionAnswerDetailsArr = new FeedbackQuestionAnswerDetails[parcelableArray.length];
                                    System.arraycopy(parcelableArray, 0, feedbackQuestionAnswerDetailsArr, 0, parcelableArray.length);
                                } else {
                                    feedbackQuestionAnswerDetailsArr = null;
                                }
                                if (feedbackQuestionAnswerDetailsArr != null) {
                                    finalReviewDialogArgs.arguments.put("feedbackDetails", feedbackQuestionAnswerDetailsArr);
                                    if (bundle.containsKey("systemFeedbackAverageRating")) {
                                        String string2 = bundle.getString("systemFeedbackAverageRating");
                                        if (string2 != null) {
                                            finalReviewDialogArgs.arguments.put("systemFeedbackAverageRating", string2);
                                            if (bundle.containsKey("isOverAllCommentMandatory")) {
                                                finalReviewDialogArgs.arguments.put("isOverAllCommentMandatory", Boolean.valueOf(bundle.getBoolean("isOverAllCommentMandatory")));
                                                if (bundle.containsKey("goalFieldIndividual")) {
                                                    // This test is on the class itself, not on the
                                                    // stored value, so for a given build it either
                                                    // always passes or always throws
                                                    // UnsupportedOperationException. The cast on the
                                                    // next line still throws ClassCastException if the
                                                    // key holds some other type.
                                                    if (Parcelable.class.isAssignableFrom(GoalFieldIndividual.class) || Serializable.class.isAssignableFrom(GoalFieldIndividual.class)) {
                                                        GoalFieldIndividual goalFieldIndividual = (GoalFieldIndividual) bundle.get("goalFieldIndividual");
                                                        if (goalFieldIndividual != null) {
                                                            finalReviewDialogArgs.arguments.put("goalFieldIndividual", goalFieldIndividual);
                                                            // This is the only return path, and it is reached
                                                            // only after all eight keys are stored.
                                                            return finalReviewDialogArgs;
                                                        }
                                                        throw new IllegalArgumentException("Argument \"goalFieldIndividual\" is marked as non-null but was passed a null value.");
                                                    }
                                                    throw new UnsupportedOperationException(GoalFieldIndividual.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                                                }
                                                throw new IllegalArgumentException("Required argument \"goalFieldIndividual\" is missing and does not have an android:defaultValue");
                                            }
                                            throw new IllegalArgumentException("Required argument \"isOverAllCommentMandatory\" is missing and does not have an android:defaultValue");
                                        }
                                        throw new IllegalArgumentException("Argument \"systemFeedbackAverageRating\" is marked as non-null but was passed a null value.");
                                    }
                                    throw new IllegalArgumentException("Required argument \"systemFeedbackAverageRating\" is missing and does not have an android:defaultValue");
                                }
                                throw new IllegalArgumentException("Argument \"feedbackDetails\" is marked as non-null but was passed a null value.");
                            }
                            throw new IllegalArgumentException("Required argument \"feedbackDetails\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Required argument \"allowTrainingRecommendation\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Required argument \"allowPromotionRecommendation\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"overAllRatingEnable\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue");
    }

    /**
     * Like the other boolean getters, this unboxes the stored Boolean, so its key must be present
     * in the map when it is called.
     */
    public final boolean getAllowPromotionRecommendation() {
        return ((Boolean) this.arguments.get("allowPromotionRecommendation")).booleanValue();
    }

    public final boolean getAllowTrainingRecommendation() {
        return ((Boolean) this.arguments.get("allowTrainingRecommendation")).booleanValue();
    }

    /**
     * Returns the stored array itself, not a copy, so changes made through it are seen by equals,
     * hashCode and toString of this instance.
     */
    public final FeedbackQuestionAnswerDetails[] getFeedbackDetails() {
        return (FeedbackQuestionAnswerDetails[]) this.arguments.get("feedbackDetails");
    }

    public final GoalFieldIndividual getGoalFieldIndividual() {
        return (GoalFieldIndividual) this.arguments.get("goalFieldIndividual");
    }

    public final boolean getIsOverAllCommentMandatory() {
        return ((Boolean) this.arguments.get("isOverAllCommentMandatory")).booleanValue();
    }

    /**
     * Compares key presence and then value for each of the eight arguments, in the fromBundle
     * order, and stops at the first difference. Strings and GoalFieldIndividual use their own
     * equals, and a null value counts as equal only to null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FinalReviewDialogArgs that = (FinalReviewDialogArgs) obj;
        if (this.arguments.containsKey("transactionId") != that.arguments.containsKey("transactionId")) {
            return false;
        }
        if (getTransactionId() != null ? !getTransactionId().equals(that.getTransactionId()) : that.getTransactionId() != null) {
            return false;
        }
        if (this.arguments.containsKey("overAllRatingEnable") != that.arguments.containsKey("overAllRatingEnable")) {
            return false;
        }
        if (getOverAllRatingEnable() != that.getOverAllRatingEnable()) {
            return false;
        }
        if (this.arguments.containsKey("allowPromotionRecommendation") != that.arguments.containsKey("allowPromotionRecommendation")) {
            return false;
        }
        if (getAllowPromotionRecommendation() != that.getAllowPromotionRecommendation()) {
            return false;
        }
        if (this.arguments.containsKey("allowTrainingRecommendation") != that.arguments.containsKey("allowTrainingRecommendation")) {
            return false;
        }
        if (getAllowTrainingRecommendation() != that.getAllowTrainingRecommendation()) {
            return false;
        }
        if (this.arguments.containsKey("feedbackDetails") != that.arguments.containsKey("feedbackDetails")) {
            return false;
        }
        // Arrays.equals compares length and then elements pairwise with their equals, so two
        // separately unparcelled arrays with equal items match. Two null arrays also match.
        if (!Arrays.equals(getFeedbackDetails(), that.getFeedbackDetails())) {
            return false;
        }
        if (this.arguments.containsKey("systemFeedbackAverageRating") != that.arguments.containsKey("systemFeedbackAverageRating")) {
            return false;
        }
        if (getSystemFeedbackAverageRating() != null ? !getSystemFeedbackAverageRating().equals(that.getSystemFeedbackAverageRating()) : that.getSystemFeedbackAverageRating() != null) {
            return false;
        }
        if (this.arguments.containsKey("isOverAllCommentMandatory") != that.arguments.containsKey("isOverAllCommentMandatory")) {
            return false;
        }
        if (getIsOverAllCommentMandatory() != that.getIsOverAllCommentMandatory()) {
            return false;
        }
        if (this.arguments.containsKey("goalFieldIndividual") != that.arguments.containsKey("goalFieldIndividual")) {
            return false;
        }
        if (getGoalFieldIndividual() != null ? !getGoalFieldIndividual().equals(that.getGoalFieldIndividual()) : that.getGoalFieldIndividual() != null) {
            return false;
        }
        return true;
    }

    public final boolean getOverAllRatingEnable() {
        return ((Boolean) this.arguments.get("overAllRatingEnable")).booleanValue();
    }

    // The dialog's names for the three permissions
    public final boolean getIsDesignationAllowed() {
        // The designation permission is read from overAllRatingEnable rather than from a key of
        // its own.
        return getOverAllRatingEnable();
    }

    public final boolean getIsTrainingAllowed() {
        // Reads the same flag as getAllowTrainingRecommendation.
        return getAllowTrainingRecommendation();
    }

    public final boolean getIsPromotionAllowed() {
        // Reads the same flag as getAllowPromotionRecommendation.
        return getAllowPromotionRecommendation();
    }

    public final String getSystemFeedbackAverageRating() {
        return (String) this.arguments.get("systemFeedbackAverageRating");
    }

    public final String getTransactionId() {
        return (String) this.arguments.get("transactionId");
    }

    /**
     * Folds the eight values in equals order with the multiply-by-31 pattern. A null reference
     * counts as 0, each boolean as 1 or 0, and feedbackDetails uses Arrays.hashCode so it agrees
     * with the element-wise equals. The first steps are (h + 31) * 31 + r, where h is the
     * transactionId hash and r is 1 when overAllRatingEnable is true; with h = 0 and r = 1 that
     * gives 962 before the next multiply.
     */
    @Override
    public final int hashCode() {
        return (((((((((((((((getTransactionId() != null ? getTransactionId().hashCode() : 0) + 31) * 31) + (getOverAllRatingEnable() ? 1 : 0)) * 31) + (getAllowPromotionRecommendation() ? 1 : 0)) * 31) + (getAllowTrainingRecommendation() ? 1 : 0)) * 31) + Arrays.hashCode(getFeedbackDetails())) * 31) + (getSystemFeedbackAverageRating() != null ? getSystemFeedbackAverageRating().hashCode() : 0)) * 31) + (getIsOverAllCommentMandatory() ? 1 : 0)) * 31) + (getGoalFieldIndividual() != null ? getGoalFieldIndividual().hashCode() : 0);
    }

    @Override
    public final String toString() {
        // feedbackDetails goes through the array's own toString, which prints its type and
        // identity hash, not its elements.
        return "FinalReviewDialogArgs{transactionId=" + getTransactionId() + ", overAllRatingEnable=" + getOverAllRatingEnable() + ", allowPromotionRecommendation=" + getAllowPromotionRecommendation() + ", allowTrainingRecommendation=" + getAllowTrainingRecommendation() + ", feedbackDetails=" + getFeedbackDetails() + ", systemFeedbackAverageRating=" + getSystemFeedbackAverageRating() + ", isOverAllCommentMandatory=" + getIsOverAllCommentMandatory() + ", goalFieldIndividual=" + getGoalFieldIndividual() + "}";
    }
}
