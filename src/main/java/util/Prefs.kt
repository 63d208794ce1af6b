package util

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * Reads and writes the app's default SharedPreferences.
 */
object Prefs {
    @Suppress("DEPRECATION")
    private fun prefs(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    @JvmStatic
    fun getString(context: Context, key: String, defValue: String): String =
        prefs(context).getString(key, defValue) ?: defValue

    @JvmStatic
    fun putString(context: Context, key: String, value: String) =
        prefs(context).edit().putString(key, value).apply()

    @JvmStatic
    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean =
        prefs(context).getBoolean(key, defValue)

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) =
        prefs(context).edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getLong(context: Context, key: String, defValue: Long): Long =
        prefs(context).getLong(key, defValue)

    @JvmStatic
    fun putLong(context: Context, key: String, value: Long) =
        prefs(context).edit().putLong(key, value).apply()
}
