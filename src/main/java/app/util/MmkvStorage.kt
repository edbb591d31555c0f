package app.util

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/** The app's key-value store, over MMKV's default instance; objects are kept as JSON. */
object MmkvStorage {
    private val kv: MMKV get() = MMKV.defaultMMKV()

    fun getBoolean(key: String, def: Boolean): Boolean = kv.decodeBool(key, def)
    fun putBoolean(key: String, value: Boolean) { kv.encode(key, value) }
    fun getString(key: String, def: String): String = kv.decodeString(key, def) ?: def
    fun putString(key: String, value: String?) { kv.encode(key, value) }
    fun getInt(key: String, def: Int): Int = kv.decodeInt(key, def)
    fun putInt(key: String, value: Int) { kv.encode(key, value) }
    fun getLong(key: String, def: Long): Long = kv.decodeLong(key, def)
    fun putLong(key: String, value: Long) { kv.encode(key, value) }

    fun <T> getObject(key: String, clazz: Class<T>): T? =
        kv.decodeString(key, null)?.let { runCatching { Gson().fromJson(it, clazz) }.getOrNull() }

    fun putObject(key: String, value: Any?) { kv.encode(key, if (value == null) null else Gson().toJson(value)) }
}
