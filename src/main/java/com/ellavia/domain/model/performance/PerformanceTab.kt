/*
 * Describes one tab by access id, position, type and string-resource title, which defaults to 0.
 */
package com.ellavia.domain.model.performance

import androidx.annotation.StringRes

data class PerformanceTab(
    val menuAccessId: Int,
    val tabPosition: Int,
    @StringRes val title: Int = 0,
    val type: Tab
)
