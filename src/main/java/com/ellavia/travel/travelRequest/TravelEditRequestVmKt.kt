/*
 * Declares a file-private date pattern of day, month and four-digit year.
 */
@file:JvmName("TravelEditRequestVmKt")

package com.ellavia.travel.travelRequest

private const val DATE_FORMAT = "dd/MM/yyyy"
