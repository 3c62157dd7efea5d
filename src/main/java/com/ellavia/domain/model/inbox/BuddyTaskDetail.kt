/*
 * Task name and due day pair, with no serialized-name annotations.
 */
package com.ellavia.domain.model.inbox

data class BuddyTaskDetail(
    val taskName : String,
    val dueDay : Int
)
