/*
 * Defines a key-value cache over a Preferences DataStore, where subclasses supply the store, a
 * Gson instance and the typed write, read, key-listing and removal operations. Writes are suspend
 * calls, and most reads return a Flow that takes a caller-given default. getObject expects each
 * object as a JSON string under a string preference key, so cacheObject implementations must store
 * it that way.
 */
package com.cytavex.android.obiletpartnerapp.core.local.caching.abstraction

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

abstract class CachingManager {

    abstract val dataStore: DataStore<Preferences>
    abstract val gson: Gson

    abstract suspend fun cacheString(key: String, value: String)
    abstract fun getString(key: String, defaultValue: String): Flow<String>

    abstract suspend fun cacheLong(key: String, value: Long)
    abstract fun getLong(key: String, defaultValue: Long): Flow<Long>

    abstract suspend fun cacheInt(key: String, value: Int)
    abstract fun getInt(key: String, defaultValue: Int): Flow<Int>

    abstract suspend fun cacheFloat(key: String, value: Float)
    abstract fun getFloat(key: String, defaultValue: Float): Flow<Float>

    abstract suspend fun cacheBoolean(key: String, value: Boolean)
    abstract fun getBoolean(key: String, defaultValue: Boolean): Flow<Boolean>

    abstract suspend fun <T> cacheObject(key: String, obj: T)
    /**
     * Reads one snapshot through first() instead of observing changes, and returns null when the
     * key is absent. Gson decodes with T's raw class, so the type arguments of a generic T are not
     * applied, and malformed JSON makes fromJson throw.
     */
    suspend inline fun <reified T> getObject(key: String): T? {
        val stringKey = stringPreferencesKey(key)

        return dataStore.data.map { preferences ->
            preferences[stringKey]
        }.first()?.let {
            gson.fromJson(it, T::class.java)
        }
    }

    abstract suspend fun cacheByteArray(key: String, byteArray: ByteArray)
    abstract suspend fun getByteArray(key: String, defaultValue: ByteArray): Flow<ByteArray>

    abstract suspend fun getAllKeys(): List<String>

    abstract suspend fun remove(key: String)
    abstract suspend fun removeListOf(keys: List<String>)
    abstract suspend fun clearCache()
}
