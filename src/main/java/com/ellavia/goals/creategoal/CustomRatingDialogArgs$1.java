package com.ellavia.goals.creategoal;

/**
 * Empty type that appears only as the ignored last parameter of the public arguments constructor.
 */
class CustomRatingDialogArgs$1 {
}
