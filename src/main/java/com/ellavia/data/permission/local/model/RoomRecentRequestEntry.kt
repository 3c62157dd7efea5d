/*
 * Value record of a recent request with a menu id, count, title and Long date.
 */
package com.ellavia.data.permission.local.model

data class RoomRecentRequestEntry(
    val id: Int,
    val menuId: Int,
    val count: Int,
    val title: String,
    val date: Long
) {
    companion object;
}
