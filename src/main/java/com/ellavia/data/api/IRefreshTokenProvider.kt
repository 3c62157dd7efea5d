/*
 * Supplies the access token string and a suspending refresh returning RequestResult<Token>.
 */
package com.ellavia.data.api

import com.ellavia.domain.model.Token
import com.ellavia.domain.util.RequestResult

interface IRefreshTokenProvider {
    suspend fun getAccessTokenString(): String
    suspend fun refreshToken(): RequestResult<Token>
}
