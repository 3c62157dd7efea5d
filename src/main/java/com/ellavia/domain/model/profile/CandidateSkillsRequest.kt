/*
 * Skill search parameters, defaulting to an empty value and type "JO".
 */
package com.ellavia.domain.model.profile

data class CandidateSkillsRequest(
    val searchValue:String="",
    val searchType:String="JO"
)
