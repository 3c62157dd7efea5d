/*
 * Wraps one media URL string, and data class equality compares that string.
 */
package com.ellavia.tasks.model

data class MediaUrl(val mediaUrl: String)
