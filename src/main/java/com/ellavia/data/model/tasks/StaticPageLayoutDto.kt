package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.EmployeeStaticPageLayout
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at compile time. Every property is nullable with a null default, so
 * a key missing from the JSON becomes null instead of failing the parse.
 */
@JsonClass(generateAdapter = true)
data class StaticPageLayoutDto(
    @Json(name = "allowMaximumLength")
    val allowMaximumLength: String? = null,
    @Json(name = "columnName")
    val columnName: String? = null,
    @Json(name = "controlType")
    val controlType: String? = null,
    @Json(name = "dbColumnType")
    val dbColumnType: String? = null,
    @Json(name = "dependentKey")
    val dependentKey: Any? = null,
    @Json(name = "dependentOnColumn")
    val dependentOnColumn: String? = null,
    @Json(name = "displayName")
    val displayName: String? = null,
    @Json(name = "hindiText")
    val hindiText: String? = null,
    @Json(name = "isDbAllowNotNull")
    val isDbAllowNotNull: Boolean? = null,
    @Json(name = "isEditable")
    val isEditable: Boolean? = null,
    @Json(name = "isGeneralSearch")
    val isGeneralSearch: Int? = null,
    @Json(name = "isMandatory")
    val isMandatory: Boolean? = null,
    @Json(name = "isSearchParameter")
    val isSearchParameter: Int? = null,
    @Json(name = "isViewOnEmployeeDirectory")
    val isViewOnEmployeeDirectory: Boolean? = null,
    @Json(name = "isVisibleForReportingManager")
    val isVisibleForReportingManager: Boolean? = null,
    @Json(name = "isVisibleForSelfServiceUser")
    val isVisibleForSelfServiceUser: Boolean? = null,
    @Json(name = "isVisibleForUser")
    val isVisibleForUser: Boolean? = null,
    @Json(name = "originalDisplayName")
    val originalDisplayName: String? = null,
    @Json(name = "propertyName")
    val propertyName: String? = null,
    @Json(name = "searchParameterType")
    val searchParameterType: String? = null,
    @Json(name = "sequenceNumber")
    val sequenceNumber: Int? = null,
) : BaseDto<EmployeeStaticPageLayout> {
    // Null strings become empty, and a null sequence becomes 0. Visibility is true only when
    // isViewOnEmployeeDirectory is exactly true; null counts as hidden. For example,
    // {"propertyName":"dept"} maps to propertyName "dept", visible false, displayName "" and
    // sequence 0.
    override fun toDomainModel(): EmployeeStaticPageLayout = EmployeeStaticPageLayout(
        propertyName = propertyName.orEmpty(),
        visible = isViewOnEmployeeDirectory == true,
        displayName = displayName.orEmpty(),
        sequence = sequenceNumber ?: 0,
    )
}
