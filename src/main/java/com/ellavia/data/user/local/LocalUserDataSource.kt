/*
 * Declares the local store contract for the signed-in user's token, credentials, employee profile,
 * QR configuration and mood settings, using suspend functions for single reads and writes and Flow
 * for watching the token and QR configuration. Every read returns a nullable type, so callers must
 * handle a store with nothing saved.
 */
package com.ellavia.data.user.local

import com.ellavia.domain.model.Credentials
import com.ellavia.domain.model.Token
import com.ellavia.domain.model.UserQrConfig
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.MoodSettings
import kotlinx.coroutines.flow.Flow

interface LocalUserDataSource {
    suspend fun getToken(): Token?
    fun observeToken(): Flow<Token?>
    suspend fun saveToken(token: Token)
    suspend fun saveMoodSettings(settings: MoodSettings)
    suspend fun getCredentials(): Credentials?
    suspend fun deleteAll()
    suspend fun getPlainToken(): Token?
    suspend fun saveCurrentUser(employee: Employee)
    suspend fun getCurrentUser(): Employee?
    suspend fun saveQrConfig(config: UserQrConfig)
    fun observeQrConfig(): Flow<UserQrConfig?>
    suspend fun getMoodSettings(): MoodSettings?
    suspend fun saveCredentials(credentials: Credentials)
}
