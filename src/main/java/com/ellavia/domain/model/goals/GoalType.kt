package com.ellavia.domain.model.goals

/**
 * Lists three goal kinds: Kra, Competency and Feedback.
 */
enum class GoalType {
  Kra, Competency, Feedback
}
