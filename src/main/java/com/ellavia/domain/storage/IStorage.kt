/*
 * Declares a typed key-value store for strings, ints, longs and booleans, where each read takes a
 * caller-supplied default value.
 */
package com.ellavia.domain.storage

interface IStorage {
    /**
     * Only saveString accepts a nullable value; the other save methods take non-null values.
     */
    fun saveString(key: String, value: String?)
    fun readString(key: String, defValue: String): String
    fun saveInt(key: String, value: Int)
    fun readInt(key: String, defValue: Int): Int
    fun readLong(key: String, defValue: Long): Long
    fun saveLong(key: String, value: Long)
    fun readBoolean(key: String, defValue: Boolean): Boolean
    fun saveBoolean(key: String, value: Boolean)
}
