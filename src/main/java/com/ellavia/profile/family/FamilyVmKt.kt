/*
 * Yields true only when the value's string form equals "true"; null gives false.
 */
@file:JvmName("FamilyVmKt")

package com.ellavia.profile.family

fun Any?.toReviewBoolean(): Boolean = this?.toString() == "true"
