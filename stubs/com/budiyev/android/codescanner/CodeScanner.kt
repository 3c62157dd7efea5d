// Stand-in for the code-scanner library (not served): the scanner that runs the camera preview of a
// CodeScannerView and hands each decoded code to its callback. No camera runs here: the code in front of
// the camera is the text of the `qr.scan` property; a started preview decodes it once (the library's
// single-scan mode) and hands it to the callback on the main thread. Without the property nothing is decoded.
package com.budiyev.android.codescanner

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}

class CodeScanner(context: Context, scannerView: CodeScannerView) {

    private var decodeCallback: DecodeCallback? = null
    private val main = Handler(Looper.getMainLooper())

    var isPreviewActive: Boolean = false
        private set

    fun setDecodeCallback(callback: DecodeCallback?) {
        decodeCallback = callback
    }

    fun startPreview() {
        if (isPreviewActive) return
        isPreviewActive = true
        val text = System.getProperty("qr.scan") ?: return
        main.post {
            if (isPreviewActive) {
                isPreviewActive = false
                decodeCallback?.onDecoded(Result(text, text.toByteArray(), null, BarcodeFormat.QR_CODE))
            }
        }
    }

    fun stopPreview() {
        isPreviewActive = false
    }

    fun releaseResources() {
        isPreviewActive = false
    }
}
