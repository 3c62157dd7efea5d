/*
 * Carries one notification's text, images, timestamp and routing fields.
 */
package com.ellavia.domain.model.tasks

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class Notification(
    val id: Int,
    val message: String,
    val name: String,
    val thumb: String,
    val image: String,
    val date: DateTime,
    val routeId: Int,
    val route: String,
    val deepLink: String,
    val routeReferenceId: String,
) {
    /**
     * Derived from date once at construction; because it sits outside the constructor, equals,
     * hashCode and toString ignore it.
     */
    val msgDate = DateTimeUtil.notificationTime(date)
}
