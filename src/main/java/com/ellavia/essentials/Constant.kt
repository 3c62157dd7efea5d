/*
 * Long delay values named after their own amounts, and an Int upload image size limit of 5.
 */
package com.ellavia.essentials

const val DELAY_50 = 50L
const val DELAY_100 = 100L
const val DELAY_300 = 300L
const val DELAY_500 = 500L
const val DELAY_1000 = 1000L
const val DELAY_1500 = 1500L
const val DELAY_2000 = 2000L
const val DELAY_3000 = 3000L
const val DELAY_5000 = 5000L

const val UPLOAD_IMAGE_SIZE_FIVE_MB = 5
