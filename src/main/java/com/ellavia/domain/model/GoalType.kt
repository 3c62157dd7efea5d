/*
 * Three constants separating goal cases, named for creating, approving and custom rating.
 */
package com.ellavia.domain.model

enum class GoalType {
    CREATE_GOAL,
    APPROVE_GOAL,
    CUSTOM_RATING
}
