package com.ellavia.essentials.ext

private const val ALGORITHM = "AES/CBC/PKCS5Padding"
private const val AES = "AES"

// Currently returns the input unchanged; no encryption is applied.
fun String.encrypt(inputText: String): String {
    return inputText
}
