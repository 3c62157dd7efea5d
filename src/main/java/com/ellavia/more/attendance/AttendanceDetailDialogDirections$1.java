/*
 * Empty class that serves as the ignored third parameter type of the ActionToBreakupDetailsDialog
 * constructor.
 */
package com.ellavia.more.attendance;

class AttendanceDetailDialogDirections$1 {}
