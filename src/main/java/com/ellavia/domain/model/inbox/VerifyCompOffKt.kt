/*
 * Holds a private date pattern of two-digit day and month, four-digit year, then the weekday name.
 */
@file:JvmName("VerifyCompOffKt")

package com.ellavia.domain.model.inbox

private const val DATE_FORMAT = "dd/MM/yyyy, EEEE"
