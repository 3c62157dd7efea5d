/*
 * Converts an ImageResponse into a MediaRequest, passing fileName then fileDbName positionally.
 */
package com.ellavia.domain.model.attendance

import com.ellavia.domain.model.tasks.ImageResponse

fun ImageResponse.toMediaRequest() = MediaRequest(
    fileName,
    fileDbName
)
