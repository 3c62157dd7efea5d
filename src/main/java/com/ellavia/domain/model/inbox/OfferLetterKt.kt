/*
 * Defines a day-first date pattern that can only be seen inside this file.
 */
package com.ellavia.domain.model.inbox

private const val DATE_FORMAT = "dd/MM/yyyy"
