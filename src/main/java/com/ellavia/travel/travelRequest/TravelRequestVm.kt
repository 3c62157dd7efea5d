package com.ellavia.travel.travelRequest

/**
 * Day, month and four-digit year, separated by slashes.
 */
private const val DATE_FORMAT = "dd/MM/yyyy"
