/*
 * Kinds of feedback question, chosen from type codes in FeedbackQuestion.
 */
package com.ellavia.domain.model.inbox

enum class FeedbackQuestionType {
    MultipleOption,
    Subjective,
    Rating,
    Option
}
