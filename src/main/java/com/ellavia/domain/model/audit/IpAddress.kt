/*
 * Data class wrapping a single ip string, with no serialization annotations.
 */
package com.ellavia.domain.model.audit

data class IpAddress(val ip: String)
