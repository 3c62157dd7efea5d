package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.ChildrenInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChildrenInfoDto(
    @Json(name = "childName")
    val childName: String? = null,
    @Json(name = "childDateOfBirth")
    val childDateOfBirth: String? = null,
    @Json(name = "genderId")
    val genderId: Int? = null,
    @Json(name = "genderDescription")
    val genderDescription: String? = null,
    @Json(name = "isDependent")
    val isDependent: Boolean = false,
    @Json(name = "childId")
    val childId: Int? = null,
    @Json(name = "isSchool")
    val isSchool: Boolean = false,
    @Json(name = "isHostel")
    val isHostel: Boolean = false,
    @Json(name = "remarks")
    val remarks: String? = null,
): BaseDto<ChildrenInfo> {
    override fun toDomainModel(): ChildrenInfo {
       // updateAt comes from the clock, so it differs on every call and children converted in the
       // same millisecond share one. A missing childId or genderId maps to 0, and missing text
       // maps to an empty string.
       return ChildrenInfo(
            updateAt = System.currentTimeMillis(),
            childId = childId?:0,
            childName = childName.orEmpty(),
            childDateOfBirth = childDateOfBirth.orEmpty(),
            genderId = genderId?:0,
            genderDescription = genderDescription.orEmpty(),
            isDependent = isDependent,
            isSchool = isSchool,
            isHostel = isHostel,
            remarks =remarks.orEmpty()

        )
    }
}
