/*
 * Pairs a drawable with a string resource title for each reaction and builds the reaction table,
 * keyed by integer.
 */
package com.ellavia.tasks.model

import androidx.annotation.StringRes
import com.ellavia.android.R
import java.util.LinkedHashMap

/**
 * Both fields default to 0, and title is nullable, so callers must handle a null title.
 */
data class EmojiData(val image: Int = 0, @StringRes val title: Int? = 0) {

    companion object {
        fun createEmojis(): LinkedHashMap<Int, EmojiData> {
            val res = com.ellavia.domain.R.string.claps
            // linkedMapOf keeps insertion order, so iteration yields keys 0 through 6 in sequence.
            // Keys 0 and 1 both map to the clapping image with the claps title.
            return linkedMapOf(

                0 to EmojiData(
                    R.drawable.hands_clapping,
                    res
                ),
                1 to EmojiData(
                    R.drawable.hands_clapping,
                    res
                ),
                2 to EmojiData(
                    R.drawable.handshake,
                    com.ellavia.domain.R.string.agreed
                ),
                3 to EmojiData(
                    R.drawable.party_horn,
                    com.ellavia.domain.R.string.celebrate
                ),
                4 to EmojiData(
                    R.drawable.heart_half,
                    com.ellavia.domain.R.string.like
                ),
                5 to EmojiData(
                    R.drawable.lightbulb,
                    com.ellavia.domain.R.string.informative
                ),
                6 to EmojiData(
                    R.drawable.face_hearts,
                    com.ellavia.domain.R.string.excited
                )
            )
        }
    }
}
