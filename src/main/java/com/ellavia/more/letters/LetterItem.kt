package com.ellavia.more.letters

import com.ellavia.domain.model.more.HrLetter

/**
 * Rows of the letter list: one shared header, or one letter.
 */
sealed class LetterItem {
    data class LetterListItem(val hrLetter: HrLetter) : LetterItem()
    object LetterHeader : LetterItem()
}
