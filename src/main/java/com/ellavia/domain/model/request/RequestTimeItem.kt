package com.ellavia.domain.model.request

/**
 * Day comes first, then month, then a four-digit year, separated by slashes.
 */
private const val DATE_FORMAT = "dd/MM/yyyy"
