package com.ellavia.domain.model.inbox

/**
 * Pattern for an abbreviated month name and four-digit year, separated by a slash.
 */
const val MMM_YYYY = "MMM/yyyy"
