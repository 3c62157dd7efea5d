/*
 * Checks a file's extension against fixed allow-lists for different uploads, and reports its size
 * in megabytes as a number or as text.
 */
package com.ellavia.essentials.ext

import java.io.File
import java.util.Locale

/**
 * A null file gives an empty extension, so it fails every list; the match is case-sensitive, so
 * "PDF" is rejected.
 */
fun File?.validExtension(): Boolean {
    val type = this?.extension ?: ""
    return type in listOf("pdf", "doc", "docx", "xlsx", "jpeg", "jpg", "png", "bmp", "zip", "rar")
}

fun File?.validExtensionNew(): Boolean {
    val type = this?.extension ?: ""
    return type in listOf("pdf", "doc", "docx", "txt", "xlsx", "jpeg", "jpg", "png", "bmp")
}

fun File?.validExtensionPost(): Boolean {
    val type = this?.extension ?: ""
    return type in listOf("jpeg", "jpg", "png", "bmp")
}

fun File?.validExtensionRefer(): Boolean {
    val type = this?.extension ?: ""
    return type in listOf("pdf", "doc", "docx", "jpeg", "jpg", "png", "bmp")
}

fun File?.validExtensionLinkedIn(): Boolean {
    val type = this?.extension ?: ""
    return type in listOf("jpeg", "jpg", "png")
}

fun File?.sizeValue(): Double {
    // Length is divided by 1048576, so 1,572,864 bytes gives 1.5; a null file gives 0.0.
    val bytes = this?.length()?.div(1048576.00) ?: 0.0
    // Fixed locale so the formatted number can be parsed back
    return String.format(Locale.ROOT, "%.2f", bytes).toDouble()
}

fun File?.size(): String {
    val bytes = this?.length()?.div(1048576.00)
    // The default locale is used here, so the text follows the device's decimal separator, e.g.
    // "1,50MB".
    val sizeInMB = String.format("%.2f", bytes)
    return "${sizeInMB}MB"
}
