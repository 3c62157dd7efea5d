/*
 * Empty marker whose only use is as the extra parameter selecting ActionToGoalTemplateDialog's
 * public constructor.
 */
package com.ellavia.goals.creategoal;

class SearchRecommendedTemplateDialogDirections$1 {
}
