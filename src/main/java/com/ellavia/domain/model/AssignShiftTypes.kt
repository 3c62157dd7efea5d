/*
 * Wraps an AssignShiftItem in one of three closed variants, so a when over AssignShiftTypes can
 * handle each kind exhaustively.
 */
package com.ellavia.domain.model

sealed class AssignShiftTypes(val assignShiftItem: AssignShiftItem) {
    class UpdateSelectedShift(assignShiftItem: AssignShiftItem) : AssignShiftTypes(assignShiftItem)
    class UpdateSelectedWeekOff(assignShiftItem: AssignShiftItem) : AssignShiftTypes(assignShiftItem)
    class SelectShift(assignShiftItem: AssignShiftItem) : AssignShiftTypes(assignShiftItem)
}
