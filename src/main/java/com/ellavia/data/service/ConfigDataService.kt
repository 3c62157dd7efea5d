/*
 * Keeps app settings in an encrypted SharedPreferences file and offers typed getters, typed save
 * overloads, a clear call and a per-key change Flow. On construction it builds the encrypted
 * store, then moves String, Int, Boolean, Float and Long entries from the given plain preferences
 * into it and clears the plain file. After that, every read and write goes only to the encrypted
 * store, and writes use apply, so they are queued rather than finished when the call returns.
 */
package com.ellavia.data.service

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.ellavia.domain.service.IConfigDataService

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ConfigDataService(
    nonEncryptedPreferences: SharedPreferences,
    context: Context
) : IConfigDataService {

    private val encryptedPrefs: EncryptedSharedPreferences

    init {
        // The master key uses the AES256_GCM scheme and is held by the Android Keystore, so the
        // same key is found again on the next launch.
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // Pref names use deterministic AES256-SIV so one name always maps to the same stored entry
        // and lookups work, while values use AES256-GCM.
        encryptedPrefs = EncryptedSharedPreferences.create(
            context,
            SECURE_PREFS_FILE,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        ) as EncryptedSharedPreferences

        // Move any values from the plain preferences into the encrypted store, then wipe the plain ones.
        if (nonEncryptedPreferences.all.isNotEmpty()) {
            nonEncryptedPreferences.all.forEach {
                // `is String?` also matches a null value, so a null entry is written through
                // putString as null instead of falling through.
                when (it.value) {
                    is String? -> encryptedPrefs.edit().putString(it.key, it.value as String?)
                        .apply()
                    is Int -> encryptedPrefs.edit().putInt(it.key, it.value as Int)
                        .apply()
                    is Boolean -> encryptedPrefs.edit().putBoolean(it.key, it.value as Boolean)
                        .apply()
                    is Float -> encryptedPrefs.edit().putFloat(it.key, it.value as Float)
                        .apply()
                    is Long -> encryptedPrefs.edit().putLong(it.key, it.value as Long)
                        .apply()
                }
            }

            // The plain file is cleared only after the copy, so on the next launch it is empty and
            // the move is skipped.
            nonEncryptedPreferences.edit().clear().apply()
        }
    }

    override fun clear() {
        encryptedPrefs.edit().clear().apply()
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return encryptedPrefs.getBoolean(key, defaultValue)
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return encryptedPrefs.getFloat(key, defaultValue)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return encryptedPrefs.getInt(key, defaultValue)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return encryptedPrefs.getLong(key, defaultValue)
    }

    override fun getString(key: String, defaultValue: String): String {
        // An absent key yields defaultValue, and a stored null becomes an empty string.
        return encryptedPrefs.getString(key, defaultValue) ?: ""
    }

    /**
     * The flow emits the key name, not the new value, each time that key changes in the encrypted
     * store.
     */
    override fun observePreferenceChangesByKey(value: String): Flow<String> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == value) {
                trySend(changedKey)
            }
        }
        encryptedPrefs.registerOnSharedPreferenceChangeListener(listener)
        // This keeps the flow open until the collector cancels, then removes the listener so it no
        // longer receives changes.
        awaitClose { encryptedPrefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    /**
     * Each save opens its own editor, so writes to different keys are never batched together.
     */
    override fun save(key: String, value: Float) {
        encryptedPrefs.edit()
            .run {
                putFloat(key, value)
                apply()
            }
    }

    override fun save(key: String, value: Int) {
        encryptedPrefs.edit()
            .run {
                putInt(key, value)
                apply()
            }
    }

    override fun save(key: String, value: Long) {
        encryptedPrefs.edit()
            .run {
                putLong(key, value)
                apply()
            }
    }

    override fun save(key: String, value: String) {
        encryptedPrefs.edit()
            .run {
                putString(key, value)
                apply()
            }
    }

    override fun save(key: String, value: Boolean) {
        encryptedPrefs.edit()
            .run {
                putBoolean(key, value)
                apply()
            }
    }

    companion object {
        /**
         * Renaming this file would leave existing encrypted settings unread.
         */
        private const val SECURE_PREFS_FILE = "secure_device_preferences"
    }
}
