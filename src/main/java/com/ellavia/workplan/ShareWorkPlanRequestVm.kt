package com.ellavia.workplan

/**
 * Pattern for dates compared as text, such as added items' dates.
 */
const val DATE_FORMAT = "yyyy-MM-dd"
