/*
 * Lists three goal action choices: new, last approved or recommended.
 */
package com.ellavia.goals.creategoal

enum class GoalActionType {
    CreateNew, AssignLastApproved, AssignRecommended
}
