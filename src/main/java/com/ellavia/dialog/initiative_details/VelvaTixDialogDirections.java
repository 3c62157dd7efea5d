/*
 * Builds navigation actions that leave the initiative details dialog, packing each method's
 * arguments into a new action object in the order given, with a trailing null for the marker
 * parameter.
 */
package com.ellavia.dialog.initiative_details;

import com.ellavia.domain.model.performancereview.InitiativeFeedbackDetails;

/**
 * The actions of the initiative details dialog; each builds its VelvaTixDialogDirections$Action*
 * class through the public constructor that takes the marker VelvaTixDialogDirections$1.
 */
public class VelvaTixDialogDirections {
    /**
     * Private, so the class is used only through its static methods.
     */
    private VelvaTixDialogDirections() {
    }

    /**
     * All three arguments are int, so swapping them still compiles; callers must keep this order.
     */
    public static VelvaTixDialogDirections$ActionToInitiativeCommentDialog actionToInitiativeCommentDialog(
            int requestId, int employeeId, int currentLevelReviewDetailEmployeeId) {
        return new VelvaTixDialogDirections$ActionToInitiativeCommentDialog(requestId, employeeId,
                currentLevelReviewDetailEmployeeId, null);
    }

    /**
     * Same argument order as the comment dialog action.
     */
    public static VelvaTixDialogDirections$ActionToInitiativeLogs actionToInitiativeLogs(
            int initiativeRequestId, int employeeId, int currentLevelReviewDetailEmployeeId) {
        return new VelvaTixDialogDirections$ActionToInitiativeLogs(initiativeRequestId, employeeId,
                currentLevelReviewDetailEmployeeId, null);
    }

    public static VelvaTixDialogDirections$ActionToInitiativeFeedback actionToInitiativeFeedback(
            InitiativeFeedbackDetails intiativeFeedbackDetails) {
        return new VelvaTixDialogDirections$ActionToInitiativeFeedback(intiativeFeedbackDetails, null);
    }
}
