package com.dorvato.photoframe.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each call builds its own formatter in the device locale; none is shared.
 */
object DateUtil {

    /**
     * Formats the date with the given pattern, e.g. "yyyy.MM.dd HH:mm:ss".
     */
    @JvmStatic
    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
