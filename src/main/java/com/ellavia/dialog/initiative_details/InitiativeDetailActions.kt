/*
 * Holds the adapter position of a row whose action view was tapped.
 */
package com.ellavia.dialog.initiative_details

class InitiativeDetailActions (
    val position : Int
)
