/*
 * Removes the profile item at an index from profileItems and then moves the "changes" counter in
 * changesMap.
 */
package com.ellavia.profile.family

import com.ellavia.essentials.ext.asMutable
import com.ellavia.profile.ProfileItem

internal suspend fun FamilyVm.familyVmRemoveItem1(index: Int) {
    val currentItems = profileItems.asMutable()
        .value
        ?.toMutableList()
        ?: mutableListOf()

    // An index at or past the end leaves both the list and the counter untouched.
    if (currentItems.size > index) {
        val currentItem = currentItems[index]
        // Removing a nominee, other or child item with updateAt above zero lowers the counter, for
        // example from 3 to 2; any other removal raises it to 4.
        val changeByUpdate = when (currentItem) {
            is ProfileItem.NomineeItem -> currentItem.item.updateAt > 0
            is ProfileItem.OtherInfoItem -> currentItem.item.updateAt > 0
            is ProfileItem.ChildrenInfoItem -> currentItem.item.updateAt > 0
            else -> false
        }
        currentItems.removeAt(index)

        profileItems.asMutable().value = currentItems
        var changes = changesMap["changes"] as Int
        changesMap["changes"] = if (changeByUpdate) {
            changes - 1
        } else {
            changes + 1
        }
    }
}
