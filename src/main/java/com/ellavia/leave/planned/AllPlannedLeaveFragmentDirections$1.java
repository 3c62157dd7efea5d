package com.ellavia.leave.planned;

/**
 * Marker type taken by the accessible constructor of
 * AllPlannedLeaveFragmentDirections$ActionToDateRangeDialog.
 */
class AllPlannedLeaveFragmentDirections$1 {}
