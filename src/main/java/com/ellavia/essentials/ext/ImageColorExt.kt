/*
 * Picks a color resource for a letter, for tinting letter-based images.
 */
package com.ellavia.essentials.ext

import com.ellavia.android.R

/**
 * Only a single uppercase letter matches; lowercase, longer or empty strings fall to image1.
 * Several letters share a color: "G" and "V" both give image20, "A" gives image1 like the
 * fallback.
 */
fun String.getImageColor(): Int {
    return when (this) {
        "A" -> R.color.image1
        "B" -> R.color.image2
        "C" -> R.color.image3
        "D" -> R.color.image4
        "E" -> R.color.image5
        "F" -> R.color.image6
        "G" -> R.color.image20
        "H" -> R.color.image19
        "I" -> R.color.image7
        "J" -> R.color.image8
        "K" -> R.color.image9
        "L" -> R.color.image10
        "M" -> R.color.image11
        "N" -> R.color.image12
        "O" -> R.color.image13
        "P" -> R.color.image14
        "Q" -> R.color.image15
        "R" -> R.color.image16
        "S" -> R.color.image17
        "T" -> R.color.image18
        "U" -> R.color.image19
        "V" -> R.color.image20
        "W" -> R.color.image11
        "X" -> R.color.image15
        "Y" -> R.color.image5
        "Z" -> R.color.image10
        else -> R.color.image1
    }
}
