/*
 * Holds two compile-time integer constants, MIN_DATE and MAX_DATE, for package-wide use.
 */
package com.ellavia.domain.util

const val MIN_DATE = 150
const val MAX_DATE = 90
