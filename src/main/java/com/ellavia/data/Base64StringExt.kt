/*
 * Encodes a file's bytes as Base64 text by streaming them through an encoder into memory, so the
 * raw file is never read whole.
 */
package com.ellavia.data

import android.util.Base64
import android.util.Base64OutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream

fun convertImageFileToBase64(imageFile: File): String = ByteArrayOutputStream().use { bos ->
    Base64OutputStream(bos, Base64.DEFAULT).use { output ->
        FileInputStream(imageFile).use { input ->
            input.copyTo(output)
        }
    }
    // Read only after the encoder's use block has closed it, which writes the final padding;
    // DEFAULT output also contains line breaks.
    bos.toString()
}
