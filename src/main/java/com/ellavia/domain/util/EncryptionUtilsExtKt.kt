/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding, and carries the ciphertext
 * as standard Base64. encrypt and decrypt each build a fresh Cipher per call from the shared key
 * and iv, so decrypt only recovers text produced with that same pair. keyDecode works on its own:
 * it turns standard or URL-safe Base64, possibly with its padding or line breaks stripped, back
 * into UTF-8 text.
 */
package com.ellavia.domain.util

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Base64
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

const val algorithm = "AES/CBC/PKCS5Padding"
const val AES = "AES"
val key = SecretKeySpec("AES_KEY_16_BYTES".toByteArray(), AES)
val iv = IvParameterSpec(ByteArray(16))

fun encrypt(inputText: String): String {
    val cipher = Cipher.getInstance(algorithm)
    cipher.init(Cipher.ENCRYPT_MODE, key, iv)
    // Kotlin's toByteArray uses UTF-8, and padding rounds the result up to whole 16-byte blocks: a
    // 5-byte input becomes 16 bytes, which is 24 Base64 characters.
    val encrypted = cipher.doFinal(inputText.toByteArray())
    return Base64.getEncoder().encodeToString(encrypted)
}

@Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
fun decrypt(cipherText: String): String {
    val cipher = Cipher.getInstance(algorithm)
    cipher.init(Cipher.DECRYPT_MODE, key, iv)
    // Malformed Base64 makes the decoder throw IllegalArgumentException before the cipher runs.
    val decoded = cipher.doFinal(Base64.getDecoder().decode(cipherText))
    return String(decoded)
}

fun String.keyDecode(): String {
    var keyAsBase64 = this.trim()
        .replace("\n", "")
        .replace("\r", "")

    // The characters '-' and '_' only occur in the URL-safe alphabet, so either one selects that
    // decoder.
    val decoder = if (keyAsBase64.contains('-') || keyAsBase64.contains('_')) {
        Base64.getUrlDecoder()
    } else {
        Base64.getDecoder()
    }

    // Restore stripped padding; a remainder of 1 can never be valid base64
    when (keyAsBase64.length % 4) {
        1 -> return ""
        2 -> keyAsBase64 += "=="
        // For example, "abc" has length 3, so it becomes "abc=".
        3 -> keyAsBase64 += "="
    }

    val decodedBytes = decoder.decode(keyAsBase64)
    return String(decodedBytes, Charsets.UTF_8)
}

/**
 * The same ciphers, for callers that call them on the text.
 */
@JvmName("encryptText")
fun String.encrypt(): String = encrypt(this)

/**
 * The JvmName is required because, without it, this extension would compile to a static
 * decrypt(String) in the same class as the top-level function and clash with it.
 */
@JvmName("decryptText")
fun String.decrypt(): String = decrypt(this)
