// Stand-in for the code-scanner library (not served): the scanner that runs the camera preview of a
// CodeScannerView and hands each decoded code to its callback. No camera runs here: the preview only
// keeps its state, and no code is ever decoded.
package com.budiyev.android.codescanner

import android.content.Context
import com.google.zxing.Result

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}

class CodeScanner(context: Context, scannerView: CodeScannerView) {

    private var decodeCallback: DecodeCallback? = null

    var isPreviewActive: Boolean = false
        private set

    fun setDecodeCallback(callback: DecodeCallback?) {
        decodeCallback = callback
    }

    fun startPreview() {
        isPreviewActive = true
    }

    fun stopPreview() {
        isPreviewActive = false
    }

    fun releaseResources() {
        isPreviewActive = false
    }
}
