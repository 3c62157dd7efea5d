/*
 * Holds a private date pattern, identical to the one in the comp-off file.
 */
@file:JvmName("VerifyOverTimeKt")

package com.ellavia.domain.model.inbox

private const val DATE_FORMAT = "dd/MM/yyyy, EEEE"
