package com.ellavia.locationtracker.location.worker

import android.content.Context
import android.speech.tts.TextToSpeech
import callbacks.TtsInitListener
import java.util.Locale

class TTSProvider(context: Context) {

    val tts: TextToSpeech = TextToSpeech(context, TtsInitListener())

    init {
        // Every instance speaks UK English.
        tts.setLanguage(Locale.UK)
    }
}
