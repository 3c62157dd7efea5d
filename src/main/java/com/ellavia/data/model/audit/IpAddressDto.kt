/*
 * Maps a nullable ip to an IpAddress, using an empty string for null.
 */
package com.ellavia.data.model.audit

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.audit.IpAddress

data class IpAddressDto(val ip: String? = null) : BaseDto<IpAddress> {
    override fun toDomainModel() = IpAddress(ip.orEmpty())
}
