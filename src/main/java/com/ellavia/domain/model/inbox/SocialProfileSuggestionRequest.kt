/*
 * Search request whose value defaults to empty and whose type defaults to "HB".
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

class SocialProfileSuggestionRequest(
    @field:SerializedName("searchValue") val searchValue: String = "",
    @field:SerializedName("searchType") val searchType: String = "HB"
)
