package callbacks

import android.speech.tts.TextToSpeech

/**
 * The text-to-speech engine's start listener for the trip announcements; TTSProvider sets the
 * language itself, so the engine's start status needs no handling.
 */
class TtsInitListener : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) = Unit
}
