// Stand-in for the ezteam base library: its extension helpers (status bar height, prices, text, dates).
package com.ezteam.baseproject.extensions

import android.content.Context
import java.text.DecimalFormat
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Context.getHeightStatusBar(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

@JvmName("getHeightStatusBarOf")
fun getHeightStatusBar(context: Context): Int = context.getHeightStatusBar()

fun convertToPrice(price: Double): String = DecimalFormat("#,##0.##").format(price)

fun String.toCurrencySymbol(): String = Currency.getInstance(this).symbol

fun String.removeAccent(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace("\\p{Mn}+".toRegex(), "")

// Formats a duration in milliseconds, hence UTC so no zone offset is added.
fun Long.toDate(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date(this))
