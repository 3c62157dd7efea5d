package com.ellavia.timesheet.timeRequest

/**
 * Day first, then month, then four-digit year, slash separated.
 */
private const val DATE_FORMAT = "dd/MM/yyyy"
