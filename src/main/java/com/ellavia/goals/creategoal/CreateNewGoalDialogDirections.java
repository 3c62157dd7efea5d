/*
 * Static factories for the goal form's two navigations: the template search and the custom filter
 * dialog.
 */
package com.ellavia.goals.creategoal;

import com.ellavia.domain.model.goals.CustomFilterItem;

/**
 * The goal form's actions; each builds its CreateNewGoalDialogDirections$Action* class through the
 * public constructor that takes the marker CreateNewGoalDialogDirections$1.
 */
public class CreateNewGoalDialogDirections {
    /**
     * The constructor is private, so the class is used only through its static methods.
     */
    private CreateNewGoalDialogDirections() {
    }

    public static CreateNewGoalDialogDirections$ActionToSearchTemplateDialog actionToSearchTemplateDialog(boolean isKra) {
        return new CreateNewGoalDialogDirections$ActionToSearchTemplateDialog(isKra, null);
    }

    public static CreateNewGoalDialogDirections$ActionToCustomFilterDialog actionToCustomFilterDialog(String kpiId,
            boolean showUseThis, int lastSelectedId, CustomFilterItem[] filterList, int requestId,
            String requestType, boolean isEditable) {
        // The seven arguments are passed in declared order, followed by null for the constructor's
        // last parameter.
        return new CreateNewGoalDialogDirections$ActionToCustomFilterDialog(kpiId, showUseThis, lastSelectedId, filterList, requestId, requestType, isEditable, null);
    }
}
