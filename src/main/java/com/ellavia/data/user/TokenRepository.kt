/*
 * Mirrors the token and QR config held by LocalUserDataSource into volatile fields, so
 * ITokenProvider callers can read them without suspending.
 */
package com.ellavia.data.user

import com.ellavia.data.api.ITokenProvider
import com.ellavia.data.user.local.LocalUserDataSource
import com.ellavia.domain.model.Token
import com.ellavia.domain.model.UserQrConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TokenRepository(
    private val localUserDataSource: LocalUserDataSource
) : ITokenProvider {
    @Volatile
    private var token: Token? = null
    @Volatile
    private var userQrConfig: UserQrConfig? = null
    init {
        // Collection is launched in GlobalScope, so nothing cancels it. Each flow gets its own
        // child coroutine so neither waits on the other, and each emission replaces its field.
        GlobalScope.launch {
            launch { localUserDataSource.observeToken().collectLatest { this@TokenRepository.token = it } }
            launch { localUserDataSource.observeQrConfig().collectLatest { userQrConfig = it } }
        }
    }
    /**
     * Returns null until the token flow first emits.
     */
    override fun getToken(): Token? = token
    override fun getUserQrConfig(): UserQrConfig? = userQrConfig
}
