/*
 * Creates a TextToSpeech engine and sets UK English once initialisation succeeds.
 */
package com.ellavia.locationtracker.location.worker

import android.content.Context
import android.speech.tts.TextToSpeech
import callbacks.TtsInitListener
import java.util.Locale

class TTSProvider(context: Context) {

    /**
     * The callback runs after construction, so it can refer to tts. On failure the default
     * language is kept.
     */
    val tts: TextToSpeech = TextToSpeech(context) { status ->
        TtsInitListener().onInit(status)
        if (status == TextToSpeech.SUCCESS) tts.setLanguage(Locale.UK)
    }
}
