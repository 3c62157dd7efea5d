/*
 * Synchronous accessors for the stored token and QR config, either possibly null.
 */
package com.ellavia.data.api

import com.ellavia.domain.model.Token
import com.ellavia.domain.model.UserQrConfig

interface ITokenProvider {
    fun getToken(): Token?
    fun getUserQrConfig(): UserQrConfig?
}
