/*
 * Holds one shortcut as received in JSON, with every field nullable, and maps it to the domain
 * WidgetShortcut.
 */
package com.ellavia.data.model.widgets

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.widgets.WidgetShortcut
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetShortcutDto(
    @Json(name = "shortcutId")
    val shortcutId: Int?,
    @Json(name = "shortcutName")
    val shortcutName: String?,
    @Json(name = "shortcutPath")
    val shortcutPath: String?,
    @Json(name = "tokenApplicable")
    val tokenApplicable: Boolean?,
    @Json(name = "isEditable")
    val isEditable: Boolean?,
) : BaseDto<WidgetShortcut> {
    /**
     * Missing or null values become defaults, so the domain object has no nulls: a null shortcutId
     * gives 0, null text gives empty strings, and null flags give false.
     */
    override fun toDomainModel(): WidgetShortcut {
        return WidgetShortcut(
            shortcutId = shortcutId ?: 0,
            shortcutName = shortcutName ?: "",
            shortcutPath = shortcutPath ?: "",
            tokenApplicable = tokenApplicable ?: false,
            isEditable = isEditable ?: false,
        )
    }
}
