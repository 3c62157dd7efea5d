package com.ellavia.domain.service

import kotlinx.coroutines.flow.Flow

/**
 * The app's stored settings: typed values under string keys.
 */
interface IConfigDataService {
    fun clear()
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun getFloat(key: String, defaultValue: Float): Float
    fun getInt(key: String, defaultValue: Int): Int
    fun getLong(key: String, defaultValue: Long): Long
    fun getString(key: String, defaultValue: String): String

    /**
     * Emits the key each time its value changes.
     */
    fun observePreferenceChangesByKey(value: String): Flow<String>
    fun save(key: String, value: Float)
    fun save(key: String, value: Int)
    fun save(key: String, value: Long)
    fun save(key: String, value: String)
    fun save(key: String, value: Boolean)
}
