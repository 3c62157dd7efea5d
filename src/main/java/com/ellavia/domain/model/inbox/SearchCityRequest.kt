package com.ellavia.domain.model.inbox

/**@property countryCode if id not available then pass empty string
 * @property stateCode if id not available then pass empty string*/
data class SearchCityRequest(
    val citySearchString: String,
    val stateCode: String? = "",
    val countryCode: String? = ""
)
