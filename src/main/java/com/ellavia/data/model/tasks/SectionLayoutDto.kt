/*
 * Holds one layout section as read from JSON and maps it to an EmployeeDynamicPageLayout, keeping
 * from each item only its display name and directory-visibility flag.
 */
package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.EmployeeDynamicPageItem
import com.ellavia.domain.model.tasks.EmployeeDynamicPageLayout
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionLayoutDto(
    @Json(name = "sectionId") val sectionId: Int? = null,
    @Json(name = "sectionName") val sectionName: String? = null,
    @Json(name = "displayOrder") val displayOrder: Int? = null,
    @Json(name = "sectionDetails") val sectionDetails: List<SectionItemDto>? = null
) : BaseDto<EmployeeDynamicPageLayout> {
    /**
     * Replaces nulls with an empty string, 0, false or an empty list, so no null is passed on from
     * here; displayOrder and all other item fields are dropped.
     */
    override fun toDomainModel(): EmployeeDynamicPageLayout {
        return EmployeeDynamicPageLayout(
            sectionName.orEmpty(),
            sectionId ?: 0,
            sectionDetails?.map {
                EmployeeDynamicPageItem(
                    it.displayName.orEmpty(),
                    it.isViewOnEmployeeDirectory ?: false
                )
            } ?: emptyList()
        )
    }
}
