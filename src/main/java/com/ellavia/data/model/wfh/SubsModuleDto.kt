/*
 * Moshi-read module entry whose nullable fields become a non-null SubsModule.
 */
package com.ellavia.data.model.wfh

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.wfh.SubsModule
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubsModuleDto(
    @Json(name = "moduleId")
    val moduleId: Int?,
    @Json(name = "moduleName")
    val moduleName: String?
) : BaseDto<SubsModule> {

    override fun toDomainModel(): SubsModule {
        // Missing values default to 0 and an empty string, so the domain model carries no nulls.
        return SubsModule(moduleId = moduleId ?: 0, moduleName = moduleName ?: "")
    }
}
