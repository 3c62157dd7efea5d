package com.ellavia.more.galvotro

/**
 * Day, short month name and four-digit year; the month name depends on the locale.
 */
private const val DATE_FORMAT = "dd MMM yyyy"
