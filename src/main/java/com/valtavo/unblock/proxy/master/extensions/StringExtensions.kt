package com.valtavo.unblock.proxy.master.extensions

/**
 * A two-letter country code, in either case, as its emoji flag: each letter becomes its regional
 * indicator symbol, e.g. "us" -> U+1F1FA U+1F1F8.
 */
fun String.toEmojiFlag(): String = buildString {
    for (letter in this@toEmojiFlag.uppercase()) {
        appendCodePoint(0x1F1E6 + (letter - 'A'))
    }
}
