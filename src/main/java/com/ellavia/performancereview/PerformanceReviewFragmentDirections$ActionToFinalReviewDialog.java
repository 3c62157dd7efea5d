/*
 * Describes the navigation action to the final review dialog, carrying eight arguments: a
 * transaction id, an average-rating string, a FeedbackQuestionAnswerDetails array, a
 * GoalFieldIndividual and four boolean flags. The public constructor ignores its marker and
 * delegates to the private one, which null-checks the four object arguments and stores every value
 * in the arguments map. getArguments turns each map entry into a Bundle entry of the matching
 * type, choosing Parcelable or Serializable for the goal field by its class. getActionId names the
 * dialog's action.
 */
package com.ellavia.performancereview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.goals.GoalFieldIndividual;
import com.ellavia.domain.model.inbox.FeedbackQuestionAnswerDetails;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class PerformanceReviewFragmentDirections$ActionToFinalReviewDialog implements NavDirections {
  /**
   * Keys are the argument names and are reused verbatim as Bundle keys in getArguments.
   */
  public final HashMap arguments = new HashMap();

  private PerformanceReviewFragmentDirections$ActionToFinalReviewDialog(
      @NonNull String transactionId, boolean overAllRatingEnable, boolean allowPromotionRecommendation,
      boolean allowTrainingRecommendation, @NonNull FeedbackQuestionAnswerDetails[] feedbackDetails,
      @NonNull String systemFeedbackAverageRating, boolean isOverAllCommentMandatory,
      @NonNull GoalFieldIndividual goalFieldIndividual) {
    // Each null check sits just before its put, so a null argument throws IllegalArgumentException
    // after the earlier keys were already stored; the half-filled object is never returned.
    if (transactionId == null) {
        throw new IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("transactionId", transactionId);
    // The boolean flags need no check since primitives cannot be null; they are stored boxed as
    // Boolean.
    this.arguments.put("overAllRatingEnable", overAllRatingEnable);
    this.arguments.put("allowPromotionRecommendation", allowPromotionRecommendation);
    this.arguments.put("allowTrainingRecommendation", allowTrainingRecommendation);
    if (feedbackDetails == null) {
        throw new IllegalArgumentException("Argument \"feedbackDetails\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("feedbackDetails", feedbackDetails);
    if (systemFeedbackAverageRating == null) {
        throw new IllegalArgumentException("Argument \"systemFeedbackAverageRating\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("systemFeedbackAverageRating", systemFeedbackAverageRating);
    this.arguments.put("isOverAllCommentMandatory", isOverAllCommentMandatory);
    if (goalFieldIndividual == null) {
        throw new IllegalArgumentException("Argument \"goalFieldIndividual\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("goalFieldIndividual", goalFieldIndividual);
  }

  public PerformanceReviewFragmentDirections$ActionToFinalReviewDialog(String transactionId, boolean overAllRatingEnable, boolean allowPromotionRecommendation, boolean allowTrainingRecommendation, FeedbackQuestionAnswerDetails[] feedbackDetails, String systemFeedbackAverageRating, boolean isOverAllCommentMandatory, GoalFieldIndividual goalFieldIndividual, PerformanceReviewFragmentDirections$1 marker) {
    // Passes the eight values on in the same order; the marker is not used.
    this(transactionId, overAllRatingEnable, allowPromotionRecommendation, allowTrainingRecommendation, feedbackDetails, systemFeedbackAverageRating, isOverAllCommentMandatory, goalFieldIndividual);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each key is written only when present; the constructor stores all eight, so a constructed
    // instance writes all eight.
    if (arguments.containsKey("transactionId")) {
      String transactionId = (String) arguments.get("transactionId");
      __result.putString("transactionId", transactionId);
    }
    if (arguments.containsKey("overAllRatingEnable")) {
      boolean overAllRatingEnable = (boolean) arguments.get("overAllRatingEnable");
      __result.putBoolean("overAllRatingEnable", overAllRatingEnable);
    }
    if (arguments.containsKey("allowPromotionRecommendation")) {
      boolean allowPromotionRecommendation = (boolean) arguments.get("allowPromotionRecommendation");
      __result.putBoolean("allowPromotionRecommendation", allowPromotionRecommendation);
    }
    if (arguments.containsKey("allowTrainingRecommendation")) {
      boolean allowTrainingRecommendation = (boolean) arguments.get("allowTrainingRecommendation");
      __result.putBoolean("allowTrainingRecommendation", allowTrainingRecommendation);
    }
    if (arguments.containsKey("feedbackDetails")) {
      FeedbackQuestionAnswerDetails[] feedbackDetails = (FeedbackQuestionAnswerDetails[]) arguments.get("feedbackDetails");
      // This compiles only because FeedbackQuestionAnswerDetails is Parcelable, as
      // putParcelableArray takes a Parcelable array.
      __result.putParcelableArray("feedbackDetails", feedbackDetails);
    }
    if (arguments.containsKey("systemFeedbackAverageRating")) {
      String systemFeedbackAverageRating = (String) arguments.get("systemFeedbackAverageRating");
      __result.putString("systemFeedbackAverageRating", systemFeedbackAverageRating);
    }
    if (arguments.containsKey("isOverAllCommentMandatory")) {
      boolean isOverAllCommentMandatory = (boolean) arguments.get("isOverAllCommentMandatory");
      __result.putBoolean("isOverAllCommentMandatory", isOverAllCommentMandatory);
    }
    if (arguments.containsKey("goalFieldIndividual")) {
      GoalFieldIndividual goalFieldIndividual = (GoalFieldIndividual) arguments.get("goalFieldIndividual");
      // The branch depends on the declared class GoalFieldIndividual, not the runtime object, so
      // it is the same for every call. Parcelable wins when a type is both, and a null value also
      // goes to putParcelable, which accepts null.
      if (Parcelable.class.isAssignableFrom(GoalFieldIndividual.class) || goalFieldIndividual == null) {
        __result.putParcelable("goalFieldIndividual", (Parcelable) Parcelable.class.cast(goalFieldIndividual));
      } else if (Serializable.class.isAssignableFrom(GoalFieldIndividual.class)) {
        __result.putSerializable("goalFieldIndividual", (Serializable) Serializable.class.cast(goalFieldIndividual));
      } else {
        // Reached only if GoalFieldIndividual is neither Parcelable nor Serializable, in which
        // case every getArguments call that holds this key ends here.
        throw new UnsupportedOperationException(GoalFieldIndividual.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_to_final_review_dialog;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getTransactionId() {
    // Cast back from Object; a value of another type put under this key through the public map
    // would fail here with ClassCastException.
    return (String) arguments.get("transactionId");
  }

  @SuppressWarnings("unchecked")
  public final boolean getOverAllRatingEnable() {
    // Unboxes the stored Boolean; the constructor always sets this key, so the value is present
    // for constructed instances.
    return (boolean) arguments.get("overAllRatingEnable");
  }

  @SuppressWarnings("unchecked")
  public final boolean getAllowPromotionRecommendation() {
    return (boolean) arguments.get("allowPromotionRecommendation");
  }

  @SuppressWarnings("unchecked")
  public final boolean getAllowTrainingRecommendation() {
    return (boolean) arguments.get("allowTrainingRecommendation");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final FeedbackQuestionAnswerDetails[] getFeedbackDetails() {
    return (FeedbackQuestionAnswerDetails[]) arguments.get("feedbackDetails");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getSystemFeedbackAverageRating() {
    return (String) arguments.get("systemFeedbackAverageRating");
  }

  @SuppressWarnings("unchecked")
  public final boolean getIsOverAllCommentMandatory() {
    return (boolean) arguments.get("isOverAllCommentMandatory");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final GoalFieldIndividual getGoalFieldIndividual() {
    return (GoalFieldIndividual) arguments.get("goalFieldIndividual");
  }

  @Override
  public final boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PerformanceReviewFragmentDirections$ActionToFinalReviewDialog that = (PerformanceReviewFragmentDirections$ActionToFinalReviewDialog) object;
    // Key presence is compared before each value, so an object missing a key never equals one that
    // has it.
    if (arguments.containsKey("transactionId") != that.arguments.containsKey("transactionId")) {
      return false;
    }
    if (getTransactionId() != null ? !getTransactionId().equals(that.getTransactionId()) : that.getTransactionId() != null) {
      return false;
    }
    if (arguments.containsKey("overAllRatingEnable") != that.arguments.containsKey("overAllRatingEnable")) {
      return false;
    }
    // Primitive flags are compared with != after unboxing, not with equals.
    if (getOverAllRatingEnable() != that.getOverAllRatingEnable()) {
      return false;
    }
    if (arguments.containsKey("allowPromotionRecommendation") != that.arguments.containsKey("allowPromotionRecommendation")) {
      return false;
    }
    if (getAllowPromotionRecommendation() != that.getAllowPromotionRecommendation()) {
      return false;
    }
    if (arguments.containsKey("allowTrainingRecommendation") != that.arguments.containsKey("allowTrainingRecommendation")) {
      return false;
    }
    if (getAllowTrainingRecommendation() != that.getAllowTrainingRecommendation()) {
      return false;
    }
    if (arguments.containsKey("feedbackDetails") != that.arguments.containsKey("feedbackDetails")) {
      return false;
    }
    if (getFeedbackDetails() != null ? !getFeedbackDetails().equals(that.getFeedbackDetails()) : that.getFeedbackDetails() != null) {
      return false;
    }
    if (arguments.containsKey("systemFeedbackAverageRating") != that.arguments.containsKey("systemFeedbackAverageRating")) {
      return false;
    }
    // The string is compared by content with equals, with null on both sides counting as equal.
    if (getSystemFeedbackAverageRating() != null ? !getSystemFeedbackAverageRating().equals(that.getSystemFeedbackAverageRating()) : that.getSystemFeedbackAverageRating() != null) {
      return false;
    }
    if (arguments.containsKey("isOverAllCommentMandatory") != that.arguments.containsKey("isOverAllCommentMandatory")) {
      return false;
    }
    if (getIsOverAllCommentMandatory() != that.getIsOverAllCommentMandatory()) {
      return false;
    }
    if (arguments.containsKey("goalFieldIndividual") != that.arguments.containsKey("goalFieldIndividual")) {
      return false;
    }
    if (getGoalFieldIndividual() != null ? !getGoalFieldIndividual().equals(that.getGoalFieldIndividual()) : that.getGoalFieldIndividual() != null) {
      return false;
    }
    // Compared last; both sides share one class here, so it matches whenever the earlier checks
    // pass.
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getTransactionId() != null ? getTransactionId().hashCode() : 0);
    // Flags add 1 or 0 after a multiply by 31, so order matters. With prior result x, flags true
    // then false give 961x + 31, but false then true give 961x + 1.
    result = 31 * result + (getOverAllRatingEnable() ? 1 : 0);
    result = 31 * result + (getAllowPromotionRecommendation() ? 1 : 0);
    result = 31 * result + (getAllowTrainingRecommendation() ? 1 : 0);
    result = 31 * result + (Arrays.hashCode(getFeedbackDetails()));
    result = 31 * result + (getSystemFeedbackAverageRating() != null ? getSystemFeedbackAverageRating().hashCode() : 0);
    result = 31 * result + (getIsOverAllCommentMandatory() ? 1 : 0);
    result = 31 * result + (getGoalFieldIndividual() != null ? getGoalFieldIndividual().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    // Lists the fields in constructor order, prefixed by the action id.
    return "ActionToFinalReviewDialog(actionId=" + getActionId() + "){"
        + "transactionId=" + getTransactionId()
        + ", overAllRatingEnable=" + getOverAllRatingEnable()
        + ", allowPromotionRecommendation=" + getAllowPromotionRecommendation()
        + ", allowTrainingRecommendation=" + getAllowTrainingRecommendation()
        + ", feedbackDetails=" + getFeedbackDetails()
        + ", systemFeedbackAverageRating=" + getSystemFeedbackAverageRating()
        + ", isOverAllCommentMandatory=" + getIsOverAllCommentMandatory()
        + ", goalFieldIndividual=" + getGoalFieldIndividual()
        + "}";
  }
}
