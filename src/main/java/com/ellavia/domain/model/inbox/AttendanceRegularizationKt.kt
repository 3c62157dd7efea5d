/*
 * Names the JVM class AttendanceRegularizationKt and holds private date and time pattern strings.
 */
@file:JvmName("AttendanceRegularizationKt")

package com.ellavia.domain.model.inbox

private const val TIME_FORMAT = "HH:mm"

private const val DATE_FORMAT = "dd/MM/yyyy HH:mm"

private const val DAY_FORMAT = "dd/MM/yyyy, EEEE"
