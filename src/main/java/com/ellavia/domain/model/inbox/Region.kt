/*
 * Groups a region's code, name and active status, all kept as strings.
 */
package com.ellavia.domain.model.inbox

data class Region(
    val activeStatus: String,
    val regionCode: String,
    val regionName: String
)
