package com.ellavia.tasks

import androidx.lifecycle.MutableLiveData

/**
 * Selects a tab of the home screen by posting its index to the tab position that the screen's
 * binding reads.
 */
class TabHelper private constructor() {

    fun selectTab(position: Int, tabPosition: MutableLiveData<Int>) {
        tabPosition.value = position
    }

    companion object {
        val instance = TabHelper()
    }
}
