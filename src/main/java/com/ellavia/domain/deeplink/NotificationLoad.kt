/*
 * Immutable snapshot of a notification's route, reference and pending state.
 */
package com.ellavia.domain.deeplink

data class NotificationLoad(
    val refId        : String,
    val routId       : String,
    val isPending    : Boolean,
    val referenceNeed: Boolean,
)
