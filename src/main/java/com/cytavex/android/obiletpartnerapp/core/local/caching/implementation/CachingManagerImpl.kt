/*
 * Stores and reads typed key-value pairs in one process-wide Preferences DataStore. Writes are
 * suspending edits. Each read returns a flow that maps every new snapshot of the store to the
 * key's value, or to the caller's default when the key is absent. Objects go through Gson and byte
 * arrays through Base64, and both end up as strings under string keys. remove and removeListOf
 * match keys by name only, so they delete a name whatever type it was written with.
 */
package com.cytavex.android.obiletpartnerapp.core.local.caching.implementation

import android.content.Context
import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.cytavex.android.obiletpartnerapp.core.local.caching.abstraction.CachingManager
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * One DataStore file per process: the delegate hands every instance the same store.
 */
private val Context.cytavexDataStore: DataStore<Preferences> by preferencesDataStore(name = "cytavex_cache")

class CachingManagerImpl @Inject constructor(
    @ApplicationContext appContext: Context,
    override val gson: Gson
) : CachingManager() {

    override val dataStore: DataStore<Preferences> = appContext.cytavexDataStore

    override suspend fun cacheString(key: String, value: String) {
        dataStore.edit { it[stringPreferencesKey(key)] = value }
    }

    // Emits again on each new snapshot; an absent key gives defaultValue, e.g. getString("lang",
    // "en") emits "en" until cacheString("lang", "tr") runs, then "tr".
    override fun getString(key: String, defaultValue: String): Flow<String> =
        dataStore.data.map { it[stringPreferencesKey(key)] ?: defaultValue }

    override suspend fun cacheLong(key: String, value: Long) {
        dataStore.edit { it[longPreferencesKey(key)] = value }
    }

    override fun getLong(key: String, defaultValue: Long): Flow<Long> =
        dataStore.data.map { it[longPreferencesKey(key)] ?: defaultValue }

    override suspend fun cacheInt(key: String, value: Int) {
        dataStore.edit { it[intPreferencesKey(key)] = value }
    }

    override fun getInt(key: String, defaultValue: Int): Flow<Int> =
        dataStore.data.map { it[intPreferencesKey(key)] ?: defaultValue }

    override suspend fun cacheFloat(key: String, value: Float) {
        dataStore.edit { it[floatPreferencesKey(key)] = value }
    }

    override fun getFloat(key: String, defaultValue: Float): Flow<Float> =
        dataStore.data.map { it[floatPreferencesKey(key)] ?: defaultValue }

    override suspend fun cacheBoolean(key: String, value: Boolean) {
        dataStore.edit { it[booleanPreferencesKey(key)] = value }
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Flow<Boolean> =
        dataStore.data.map { it[booleanPreferencesKey(key)] ?: defaultValue }

    // Objects are stored as JSON strings, which getObject reads back with the same key.
    override suspend fun <T> cacheObject(key: String, obj: T) {
        cacheString(key, gson.toJson(obj))
    }

    override suspend fun cacheByteArray(key: String, byteArray: ByteArray) {
        // NO_WRAP keeps the text on one line and matches the flag getByteArray decodes with; e.g.
        // bytes 1, 2, 3 are stored as "AQID".
        cacheString(key, Base64.encodeToString(byteArray, Base64.NO_WRAP))
    }

    // A missing key gives defaultValue. A string under this key that is not valid Base64 makes
    // decode throw inside the flow.
    override suspend fun getByteArray(key: String, defaultValue: ByteArray): Flow<ByteArray> =
        dataStore.data.map { preferences ->
            preferences[stringPreferencesKey(key)]?.let { Base64.decode(it, Base64.NO_WRAP) } ?: defaultValue
        }

    // first() takes only the current snapshot, so the returned list does not follow later writes.
    override suspend fun getAllKeys(): List<String> =
        dataStore.data.first().asMap().keys.map { it.name }

    override suspend fun remove(key: String) {
        // Matching on the key's name removes a value stored under that name with any type; a name
        // not in the store leaves it unchanged.
        dataStore.edit { preferences ->
            preferences.asMap().keys.filter { it.name == key }.forEach { preferences.remove(it) }
        }
    }

    // All matching names are removed in a single edit, so they disappear together; names that are
    // absent are ignored.
    override suspend fun removeListOf(keys: List<String>) {
        dataStore.edit { preferences ->
            preferences.asMap().keys.filter { it.name in keys }.forEach { preferences.remove(it) }
        }
    }

    override suspend fun clearCache() {
        // Empties the whole store, including keys written by any other code that shares this
        // DataStore.
        dataStore.edit { it.clear() }
    }
}
