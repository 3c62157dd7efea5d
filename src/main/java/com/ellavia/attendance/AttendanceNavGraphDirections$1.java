/*
 * Empty marker type passed, and ignored, by ActionToDialogLocationApproval's public constructor.
 */
package com.ellavia.attendance;

class AttendanceNavGraphDirections$1 {
}
