/*
 * Click actions from contest items; submitting a winner carries its list position and team id.
 */
package com.ellavia.hpl

sealed class ContestAction {
    class OnSubmitWinner(val position: Int, val teamId: Int) : ContestAction()
}
