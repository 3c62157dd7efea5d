/*
 * Declares a file-private date pattern of two-digit day, short month name and four-digit year.
 */
package com.ellavia.tasks.post

private const val DATE_FORMAT = "dd MMM yyyy"
