package com.ellavia.goals.creategoal;

import com.ellavia.domain.model.goals.GoalRecommendedTemplate;

/**
 * The recommended-template search's action; it builds its ActionToGoalTemplateDialog class through
 * the public constructor that takes the marker SearchRecommendedTemplateDialogDirections$1.
 */
public class SearchRecommendedTemplateDialogDirections {
  private SearchRecommendedTemplateDialogDirections() {
  }

  public static SearchRecommendedTemplateDialogDirections$ActionToGoalTemplateDialog actionToGoalTemplateDialog(GoalRecommendedTemplate selectedTemplate, int requestId, int employeeId, int levelNo, boolean isGoalApproval) {
    return new SearchRecommendedTemplateDialogDirections$ActionToGoalTemplateDialog(selectedTemplate, requestId, employeeId, levelNo, isGoalApproval, null);
  }
}
