/*
 * Empty type, passed only as the ignored extra parameter of direction constructors.
 */
package com.ellavia.goals.creategoal;

class CreateNewGoalDialogDirections$1 {
}
