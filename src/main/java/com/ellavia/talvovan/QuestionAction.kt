/*
 * Two kinds of action on a suggested question, check or remove, each carrying the item it acts on.
 */
package com.ellavia.talvovan

import com.ellavia.talvovan.model.SuggestedQuestionItem

sealed class QuestionAction(val item: SuggestedQuestionItem) {
    class CheckAction(suggestedQuestionItem: SuggestedQuestionItem) : QuestionAction(suggestedQuestionItem)
    class RemoveAction(suggestedQuestionItem: SuggestedQuestionItem) : QuestionAction(suggestedQuestionItem)
}
