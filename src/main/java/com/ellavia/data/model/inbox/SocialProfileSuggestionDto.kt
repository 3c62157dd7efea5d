package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.SocialProfilesSuggestion
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/***
 * Any variable that is null in the domain then
 * actual value will be "" empty of the variable
 * ***/

@JsonClass(generateAdapter = true)
data class SocialProfileSuggestionDto(
    @Json(name = "suggestion")
    val suggestion: String? = null
) : BaseDetailDto(), BaseDto<SocialProfilesSuggestion> {
    /**
     * An absent key and an explicit JSON null both produce an empty suggestion here.
     */
    override fun toDomainModel() = SocialProfilesSuggestion(
        suggestion.orEmpty()
    )
}
