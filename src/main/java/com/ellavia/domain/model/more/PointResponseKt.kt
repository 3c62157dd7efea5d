/*
 * Names the Java facade class PointResponseKt; holds a day/month/year date pattern that only this
 * file can see.
 */
@file:JvmName("PointResponseKt")

package com.ellavia.domain.model.more

private const val DATE_FORMAT = "dd/MM/yyyy"
