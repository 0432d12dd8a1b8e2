// Stand-in for the ezteam base library: key-value settings on SharedPreferences.
package com.ezteam.baseproject.utils

import android.content.Context
import android.content.SharedPreferences

object PreferencesUtils {
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String, default: Boolean) = preferences.getBoolean(key, default)
}
