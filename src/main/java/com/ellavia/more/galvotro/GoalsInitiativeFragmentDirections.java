/*
 * Static factories for the goals and initiatives screen's dialog actions. Five take an
 * InitiativeRequestDetail, one takes a request id and one takes a status string. Each hands its
 * argument, with a null marker, to a new action object.
 */
package com.ellavia.more.galvotro;

import com.ellavia.domain.model.more.InitiativeRequestDetail;

/**
 * The goals and initiatives screen's actions; each builds its GoalsInitiativeFragmentDirections$Action* class
 * through the public constructor that takes the marker GoalsInitiativeFragmentDirections$ConstructorMarker.
 */
public class GoalsInitiativeFragmentDirections {
  /**
   * Private, so the class only groups the static factories.
   */
  private GoalsInitiativeFragmentDirections() {
  }

  /**
   * The detail is handed to the action unchanged; null is not checked here.
   */
  public static GoalsInitiativeFragmentDirections$ActionToActivityLogsDialog actionToActivityLogsDialog(InitiativeRequestDetail initiativeDetail) {
    return new GoalsInitiativeFragmentDirections$ActionToActivityLogsDialog(initiativeDetail, null);
  }

  public static GoalsInitiativeFragmentDirections$ActionToInitiativeCommentDialog actionToInitiativeCommentDialog(InitiativeRequestDetail initiativeDetail) {
    return new GoalsInitiativeFragmentDirections$ActionToInitiativeCommentDialog(initiativeDetail, null);
  }

  public static GoalsInitiativeFragmentDirections$ActionToInitiativeCompleteDialog actionToInitiativeCompleteDialog(InitiativeRequestDetail initiativeDetail) {
    return new GoalsInitiativeFragmentDirections$ActionToInitiativeCompleteDialog(initiativeDetail, null);
  }

  /**
   * The create dialog gets only the request id, not a detail object.
   */
  public static GoalsInitiativeFragmentDirections$ActionToInitiativeCreateDialog actionToInitiativeCreateDialog(int initiativeRequestId) {
    return new GoalsInitiativeFragmentDirections$ActionToInitiativeCreateDialog(initiativeRequestId, null);
  }

  /**
   * The status string is passed as given; null is not rejected here.
   */
  public static GoalsInitiativeFragmentDirections$ActionToInitiativeFilterDialog actionToInitiativeFilterDialog(String initiativeStatus) {
    return new GoalsInitiativeFragmentDirections$ActionToInitiativeFilterDialog(initiativeStatus, null);
  }

  public static GoalsInitiativeFragmentDirections$ActionToInitiativeViewFeedback actionToInitiativeViewFeedback(InitiativeRequestDetail initiativeDetail) {
    return new GoalsInitiativeFragmentDirections$ActionToInitiativeViewFeedback(initiativeDetail, null);
  }

  public static GoalsInitiativeFragmentDirections$ActionToRequestFeedbackDialog actionToRequestFeedbackDialog(InitiativeRequestDetail initiativeDetail) {
    return new GoalsInitiativeFragmentDirections$ActionToRequestFeedbackDialog(initiativeDetail, null);
  }
}
