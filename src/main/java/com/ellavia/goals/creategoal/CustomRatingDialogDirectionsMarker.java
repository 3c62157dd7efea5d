/*
 * Empty package-private type; code outside this package cannot name it.
 */
package com.ellavia.goals.creategoal;

class CustomRatingDialogDirectionsMarker {
}
