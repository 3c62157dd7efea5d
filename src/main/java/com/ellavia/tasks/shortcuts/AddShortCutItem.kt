/*
 * Holds one row of the add-shortcut list. The id defaults to a new random UUID for each instance,
 * and the name and path are copied into LiveData. Because those LiveData fields are declared in
 * the class body, they are left out of equals and copy.
 */
package com.ellavia.tasks.shortcuts

import androidx.lifecycle.MutableLiveData
import java.util.UUID

data class AddShortCutItem(
    val id: String? = UUID.randomUUID().toString(),
    val shortcutName: String,
    val shortcutPath: String,
    val isSelected: Boolean,
    val isShowAddButton: Boolean,
    val isShowRemoveButton: Boolean
) {
    val selectedIndex = MutableLiveData(-1)
    val previousIndex = MutableLiveData(-1)
    val shortcutNameLiveData = MutableLiveData<String>(shortcutName)
    val shortcutPathLiveData = MutableLiveData<String>(shortcutPath)

}
