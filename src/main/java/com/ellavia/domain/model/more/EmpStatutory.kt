package com.ellavia.domain.model.more

/**
 * The pattern is day first. Uppercase MM means month, while lowercase mm would mean minutes.
 */
private const val DATE_FORMAT = "dd/MM/yyyy"
