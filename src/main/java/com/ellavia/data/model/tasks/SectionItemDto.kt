/*
 * Holds one item of a form section as received in JSON, covering its column binding, display name,
 * length limit, edit and mandatory flags, and per-role visibility flags. Every property is
 * nullable and defaults to null, so any subset of keys can be read. Each @Json name equals its
 * property name, so the JSON keys match the Kotlin names exactly.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use a generated adapter instead of reflection. Any key
 * missing from the input leaves its property at the null default, the same result as an explicit
 * JSON null.
 */
@JsonClass(generateAdapter = true)
data class SectionItemDto(
    @Json(name = "allowMaximumLength")
    val allowMaximumLength: Int? = null,
    @Json(name = "controlType")
    val controlType: String? = null,
    @Json(name = "dbColumnId")
    val dbColumnId: Int? = null,
    @Json(name = "dbColumnType")
    val dbColumnType: String? = null,
    @Json(name = "displayName")
    val displayName: String? = null,

    @Json(name = "employeeDirectoryIcon")
    val employeeDirectoryIcon: String? = null,
    @Json(name = "formId")
    val formId: Int? = null,
    @Json(name = "isDbAllowNotNull")
    val isDbAllowNotNull: Boolean? = null,
    @Json(name = "isEditable")
    val isEditable: Boolean? = null,
    @Json(name = "isMandatory")
    val isMandatory: Boolean? = null,
    @Json(name = "isMandatoryForCandidate")
    val isMandatoryForCandidate: Boolean? = null,
    @Json(name = "isViewOnEmployeeDirectory")
    val isViewOnEmployeeDirectory: Boolean? = null,
    @Json(name = "isVisibleForCandidate")
    val isVisibleForCandidate: Boolean? = null,
    @Json(name = "isVisibleForReportingManager")
    val isVisibleForReportingManager: Boolean? = null,
    @Json(name = "isVisibleForSelfServiceUser")
    val isVisibleForSelfServiceUser: Boolean? = null,
    @Json(name = "isVisibleForUser")
    val isVisibleForUser: Boolean? = null,

    @Json(name = "rowNo")
    val rowNo: Int? = null,
    @Json(name = "sectionId")
    val sectionId: Int? = null,
)
