/*
 * Holds one group's id and name, with active and system-defined flags.
 */
package com.ellavia.domain.model.inbox

data class Perspective(
    val isActive: Boolean,
    val isGroupSystemDefined: Boolean,
    val groupId: Int,
    val groupName: String,
)
