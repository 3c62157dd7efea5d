package com.ellavia.domain.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The comment rule that leave, loan, holiday and approval requests check before they are sent. */
@RunWith(RobolectricTestRunner::class)
class ValidatorExtensionTest {

    @Test
    fun plainCommentIsValidButEmojiAndMarkupAreNot() {
        assertTrue("Going home for a family function, back on Monday.".isValidComment)
        assertFalse("Approved \uD83D\uDC4D".isValidComment)
        assertFalse("<b>urgent</b>".isValidComment)
        assertFalse("cost 100€".isValidComment)
    }
}
