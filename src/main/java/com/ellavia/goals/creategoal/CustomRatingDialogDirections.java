package com.ellavia.goals.creategoal;

/**
 * The custom-rating dialog's action; it builds CustomRatingDialogDirections$ActionToCustomizeRatingDialog
 * through the public constructor that takes the marker.
 */
public class CustomRatingDialogDirections {
  private CustomRatingDialogDirections() {
  }

  public static CustomRatingDialogDirections$ActionToCustomizeRatingDialog actionToCustomizeRatingDialog(int requestId, String requestType) {
    return new CustomRatingDialogDirections$ActionToCustomizeRatingDialog(requestId, requestType, null);
  }
}
