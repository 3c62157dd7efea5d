/*
 * Stores the signed-in session locally through Room, with tokens, user, credentials, mood settings
 * and QR config each in their own table. Inserts only add rows, and every read takes the newest
 * row by rowid, so older rows stay until the matching delete or deleteAll clears them.
 */
package com.ellavia.data.user.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.ellavia.data.user.local.model.RoomCredentials
import com.ellavia.data.user.local.model.RoomMoodSettings
import com.ellavia.data.user.local.model.RoomToken
import com.ellavia.data.user.local.model.RoomUser
import com.ellavia.data.user.local.model.RoomUserQrConfig
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {

    /**
     * No conflict strategy is set, so each call adds a row rather than replacing the previous one.
     */
    @Insert
    suspend fun insertToken(roomToken: RoomToken)

    @Insert
    suspend fun insertUser(roomUser: RoomUser)

    /**
     * Room emits again whenever the RoomToken table changes, and emits null once that table is
     * emptied.
     */
    @Query("select * from RoomToken order by rowid desc limit 1")
    fun observeToken(): Flow<RoomToken?>

    /**
     * One-shot read of the same newest row that observeToken emits.
     */
    @Query("select * from RoomToken order by rowid desc limit 1")
    suspend fun loadState(): RoomToken?

    @Query("select * from RoomUser order by rowid desc limit 1")
    suspend fun getCurrentUser(): RoomUser?

    @Insert
    suspend fun insertCredentials(cred: RoomCredentials)

    @Query("select * from RoomCredentials order by rowid desc limit 1")
    suspend fun getCredentials(): RoomCredentials?

    @Query("delete from RoomCredentials")
    suspend fun deleteCredentials()

    @Query("delete from RoomToken")
    suspend fun deleteTokens()

    @Query("delete from RoomUser")
    suspend fun deleteUsers()

    @Query("select * from RoomMoodSettings order by rowid desc limit 1")
    suspend fun getMoodSettings(): RoomMoodSettings?

    @Insert
    suspend fun insertMoodSettings(settings: RoomMoodSettings)

    @Query("delete from RoomMoodSettings")
    suspend fun deleteMoodSettings()

    @Insert
    suspend fun insertUserQrConfig(config: RoomUserQrConfig)

    @Query("select * from RoomUserQrConfig order by rowid desc limit 1")
    fun observeUserQrConfig(): Flow<RoomUserQrConfig?>

    @Query("delete from RoomUserQrConfig")
    suspend fun deleteQrConfigs()

    /**
     * All five deletes share one transaction, so a failure part way leaves every table as it was.
     */
    @Transaction
    suspend fun deleteAll() {
        deleteTokens()
        deleteUsers()
        deleteCredentials()
        deleteMoodSettings()
        deleteQrConfigs()
    }
}
