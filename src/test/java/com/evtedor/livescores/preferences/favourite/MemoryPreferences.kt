/*
 * An in-memory SharedPreferences for tests. Every read and write goes straight to the `values`
 * map, so a second MemoryPreferences built over the same map sees everything the first one wrote,
 * and the tests treat that as an app restart. Editor writes take effect at once, before commit or
 * apply, and no change listener is ever called.
 */
package com.evtedor.livescores.preferences.favourite

import android.content.SharedPreferences

/** SharedPreferences kept in a map, for tests; a new store over the same map is a restart. */
class MemoryPreferences(val values: MutableMap<String, Any?> = HashMap()) : SharedPreferences {
    override fun getAll(): MutableMap<String, *> = values
    /**
     * The cast throws ClassCastException when the key holds a value of another type. A missing key
     * or a stored null falls back to defValue, so after putString(key, null) contains(key) is true
     * while reads return the default.
     */
    override fun getString(key: String, defValue: String?) = values[key] as String? ?: defValue
    override fun getStringSet(key: String, defValues: MutableSet<String>?) = defValues
    override fun getInt(key: String, defValue: Int) = values[key] as Int? ?: defValue
    override fun getLong(key: String, defValue: Long) = values[key] as Long? ?: defValue
    override fun getFloat(key: String, defValue: Float) = values[key] as Float? ?: defValue
    override fun getBoolean(key: String, defValue: Boolean) = values[key] as Boolean? ?: defValue
    override fun contains(key: String) = values.containsKey(key)
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {}
    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {}

    override fun edit(): SharedPreferences.Editor = object : SharedPreferences.Editor {
        // Kotlin's apply scope function stores the value and returns this Editor for chaining; it
        // is not the Editor's own apply() declared below.
        override fun putString(key: String, value: String?) = apply { values[key] = value }
        override fun putStringSet(key: String, value: MutableSet<String>?) = apply { values[key] = value }
        override fun putInt(key: String, value: Int) = apply { values[key] = value }
        override fun putLong(key: String, value: Long) = apply { values[key] = value }
        override fun putFloat(key: String, value: Float) = apply { values[key] = value }
        override fun putBoolean(key: String, value: Boolean) = apply { values[key] = value }
        override fun remove(key: String) = apply { values.remove(key) }
        override fun clear() = apply { values.clear() }
        override fun commit() = true
        override fun apply() {}
    }
}
