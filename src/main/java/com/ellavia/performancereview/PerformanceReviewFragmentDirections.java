/*
 * Creates the navigation actions for the performance review screen. Each static method forwards
 * its arguments unchanged and in the same order to the matching action class's constructor, adds a
 * trailing null marker and returns the action. The arrays are passed through as given.
 */
package com.ellavia.performancereview;

import com.ellavia.domain.model.goals.GoalFieldIndividual;
import com.ellavia.domain.model.inbox.FeedbackQuestionAnswerDetails;
import com.ellavia.domain.model.performance.LevelWiseReviewDetails;
import com.ellavia.domain.model.performancereview.OthersRatingItem;

/**
 * The review screen's actions; each builds its PerformanceReviewFragmentDirections$Action* class
 * through the public constructor that takes the marker PerformanceReviewFragmentDirections$1.
 */
public class PerformanceReviewFragmentDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private PerformanceReviewFragmentDirections() {
  }

  public static PerformanceReviewFragmentDirections$ActionFragmentPerformanceToOthersRatingFragment actionFragmentPerformanceToOthersRatingFragment(OthersRatingItem[] othersRatingItemList) {
    return new PerformanceReviewFragmentDirections$ActionFragmentPerformanceToOthersRatingFragment(othersRatingItemList, null);
  }

  public static PerformanceReviewFragmentDirections$ActionFragmentPerformanceToRatingScaleFragment actionFragmentPerformanceToRatingScaleFragment(int performanceCycleId) {
    return new PerformanceReviewFragmentDirections$ActionFragmentPerformanceToRatingScaleFragment(performanceCycleId, null);
  }

  public static PerformanceReviewFragmentDirections$ActionFragmentPerformanceToReviewRatingFragment actionFragmentPerformanceToReviewRatingFragment(LevelWiseReviewDetails[] levelWiseDetailList) {
    return new PerformanceReviewFragmentDirections$ActionFragmentPerformanceToReviewRatingFragment(levelWiseDetailList, null);
  }

  /**
   * The eight arguments are forwarded by position, so any change to the order in the action's
   * constructor must be mirrored here; three booleans sit next to each other, and swapping them
   * would still compile.
   */
  public static PerformanceReviewFragmentDirections$ActionToFinalReviewDialog actionToFinalReviewDialog(String transactionId, boolean overAllRatingEnable, boolean allowPromotionRecommendation, boolean allowTrainingRecommendation, FeedbackQuestionAnswerDetails[] feedbackDetails, String systemFeedbackAverageRating, boolean isOverAllCommentMandatory, GoalFieldIndividual goalFieldIndividual) {
    return new PerformanceReviewFragmentDirections$ActionToFinalReviewDialog(transactionId, overAllRatingEnable, allowPromotionRecommendation, allowTrainingRecommendation, feedbackDetails, systemFeedbackAverageRating, isOverAllCommentMandatory, goalFieldIndividual, null);
  }

  /**
   * Both values are plain ints with no check, so zero or negative ids pass through.
   */
  public static PerformanceReviewFragmentDirections$ActionToLastPerformanceReviewDialog actionToLastPerformanceReviewDialog(int lastReviewRequestId, int currentLevelReviewDetailEmployeeId) {
    return new PerformanceReviewFragmentDirections$ActionToLastPerformanceReviewDialog(lastReviewRequestId, currentLevelReviewDetailEmployeeId, null);
  }
}
