/*
 * Top-level checks for user-entered text, each taking a nullable receiver and returning true or
 * false, plus a conversion from text to an Int id. Most checks run one regex or length test over
 * the whole input and share no state, so they can be called in any order. Where a check calls
 * toString() on the receiver, a null receiver becomes the text "null" and is tested like any other
 * input. The last three functions give the account checks JVM names that do not clash with the
 * extension versions.
 */
package com.ellavia.essentials.ext

import android.annotation.SuppressLint
import android.util.Patterns
import com.ellavia.domain.extensions.toSafeDouble
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * Lowercases everything, then uppercases the first character of each space-separated piece; "hELLO
 * wORLD" gives "Hello  World", and the empty piece between the two spaces is kept.
 */
@SuppressLint("DefaultLocale")
fun String.capitalizeWords() = lowercase(Locale.getDefault()).split(" ").joinToString(" ") { i ->
    i.replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
    }
}

/**
 * toIntOrNull accepts a leading sign and rejects values outside Int range, so "-5" passes and
 * "12345678901" fails.
 */
fun String?.isAllDigits(): Boolean = this?.toIntOrNull() != null
fun String?.isNumber(): Boolean {
    // A decimal point needs digits on both sides: "-3.5" passes, while "3." and ".5" fail.
    val regex = "-?[0-9]+(\\.[0-9]+)?".toRegex()
    return this?.matches(regex) == true
}


fun String?.isPfNumber(): Boolean {
    return "^[a-zA-Z0-9/-]+$".toRegex().containsMatchIn(this.toString())
}


/**
 * Only 0 counts as pending; null gives false.
 */
fun Int?.isRequestPending(): Boolean = this?.let { it == 0 } ?: false

fun String?.isValidAadharNumber(): Boolean {
    // The length is checked first, so the regex only ever sees 12-character input.
    return if (this?.length == 12) {
        val regexStr = "^[0-9]+\$"
        Regex(regexStr).containsMatchIn(this)
    } else {
        false
    }
}

fun String?.isValidAccNumber(): Boolean {
    return "^[0-9a-zA-Z _@#\$%&()*.,'-?/:;!|]+$".toRegex().containsMatchIn(this.toString())
}


fun String?.isValidAccount(isNumeric: Boolean): Boolean {
    // In the non-numeric branch the * quantifier lets an empty string pass.
    return if (isNumeric) this.toString().isNumber() else "^[a-zA-Z0-9]*$".toRegex()
        .containsMatchIn(this.toString())
}


fun String?.isValidAccountCode(allowMnimumLength: Int): Boolean {
    return if (this != null) {
        this.length >= allowMnimumLength
    } else {
        false
    }
}

fun String?.isValidAccountMaxCode(allowMaximumLength: Int): Boolean {
    return if (this != null) {
        this.length <= allowMaximumLength
    } else {
        false
    }
}


/**
 * Text holding any of the listed characters is rejected at once. Otherwise the whole text must
 * avoid every character in the excluded class, and an empty string passes.
 */
fun String?.isValidComment(): Boolean {
    return if (this.toString().contains("\uD83C") || this.toString()
            .contains("\uDC00") || this.toString().contains("\uDFFF") || this.toString()
            .contains("\uD83C") || this.toString().contains("\uD83D") || this.toString()
            .contains("\uD83E") || this.toString()
            .contains(
                "\u2600"
            ) || this.toString().contains("\u27FF")
    ) {
        false
    } else {
        val pattern: Pattern =
            Pattern.compile("[^=^\\\\{}~'■\"●•\\]\\[♤◇¿£○☆¡§«»ω⊙¤°℃℉€¥¢®©+<>`∆™÷℅×₹₱¶Δπ√‘’]*")
        pattern.matcher(this.toString()).matches()
    }
}

fun String?.isValidDecimal(noOfCharBeforeDecimalPoint: Int = 6): Boolean {
    // With the default of 6, "123456.78" passes, while "1234567" and "12.345" fail.
    return Pattern.compile("^\\d{1,$noOfCharBeforeDecimalPoint}(\\.\\d{1,2})?$").matcher(this.toString()).matches()
}

fun String?.isValidEmail(): Boolean {
    return this != null && isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher((this)).matches()

}

fun String?.isValidHrPostText(): Boolean {
    return if (this.toString().contains("\uD83C") || this.toString()
            .contains("\uDC00") || this.toString().contains("\uDFFF") || this.toString()
            .contains("\uD83C") || this.toString().contains("\uD83D") || this.toString()
            .contains("\uD83E") || this.toString()
            .contains(
                "\u2600"
            ) || this.toString().contains("\u27FF")
    ) {
        false
    } else {
        // After the character check, any '=' makes the text fail.
        val pattern: Pattern = Pattern.compile("[^=]*")
        pattern.matcher(this.toString()).matches()
    }
}

fun String?.isValidHtml(): Boolean {
    // Not anchored, so one '<', at least one non-'>' character and a '>' anywhere is enough: "a
    // <b> c" passes, "<>" does not.
    return ".*\\<[^>]+>.*".toRegex().containsMatchIn(this.toString())
}


fun String?.isValidIfscCode(): Boolean {
    if (this != null) {
        return this.length >= 11
    }
    return false
}

fun String?.isValidName(): Boolean {
    return "^[0-9a-zA-Z _@#\$%&()*.,'-?/:;!|]+$".toRegex().containsMatchIn(this.toString())
}

fun String?.isValidNewPassword(): Boolean {
    // Needs six or more characters with no whitespace, at least one digit, one lowercase letter,
    // one uppercase letter and one of the listed symbols; "Abc1!x" passes.
    return Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#\$%^&*])(?=\\S+\$).{6,}$")
        .matcher(this.toString()).matches()
}

fun String?.isValidNumber(): Boolean {
    // The 6 to 20 length bound is applied before the platform phone pattern.
    return if (this != null && (length in 6..20)) {
        Patterns.PHONE.matcher(this).matches()
    } else {
        false
    }
}

fun String?.isValidOtherZipCode(): Boolean {
    // Null counts as length 0, so it fails.
    val length = (this ?: "").length
    return length in 3..12
}

fun String?.isValidOtp(): Boolean {
    return if (this != null && isNotEmpty()) {
        all { it in '0'..'9' } && this.length == 6
    } else {
        false
    }
}

/**
 * Unlike isValidPanNumber, letters may be either case, and null is matched as the empty string, so
 * it fails.
 */
fun isValidPanCard(value: String?): Boolean {
    val pattern = Pattern.compile("[a-zA-Z]{5}[0-9]{4}[a-zA-Z]{1}")
    val matcher = pattern.matcher(value ?: "")
    return matcher.matches()
}

fun String?.isValidPanNumber(): Boolean {
    return Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}").matcher(this.toString()).matches()
}


fun String?.isValidPassportNumber(): Boolean {
    // "A1234567" passes: a letter, a nonzero digit, a digit, an optional whitespace character,
    // four digits and a final nonzero digit.
    return Pattern.compile("^[A-PR-WYa-pr-wy][1-9]\\d\\s?\\d{4}[1-9]$").matcher(this.toString()).matches()
}

fun String?.isValidPassword(): Boolean {
    return this != null && isNotEmpty() && isNotBlank() && length >= 4
}

fun String?.isValidPercentage(): Boolean {
    // Only an upper bound of 100 is checked here.
    return this.toString().toSafeDouble() <= 100.0
}


fun String?.isValidPhoneNumber(): Boolean {
    return if (this != null && length == 10) {
        Patterns.PHONE.matcher(this).matches()
    } else {
        false
    }
}

fun String?.isValidPin(): Boolean {
    // The * quantifier lets an empty string pass.
    return "^[a-zA-Z0-9]*$".toRegex().containsMatchIn(this.toString())

}

fun String?.isValidProfileName(): Boolean {
    return "^[ A-Za-z0-9@#$%&()*'.,?/\\n:;!|_-]+$".toRegex()
        .containsMatchIn(this.toString())
}

fun String?.isValidShortcutName(): Boolean {
    return "^[0-9a-zA-Z _@#$%&()*.','-?/:;!|]+$".toRegex().containsMatchIn(this.toString())
}


fun String?.isValidTxt(): Boolean {

    return this != null && isNotEmpty() && isNotBlank()

}

fun String?.isValidUrl(): Boolean {
    return this != null && isNotEmpty() && Patterns.WEB_URL.matcher((this)).matches()
}

fun String?.isValidUrlONe(): Boolean {
    return "(https:\\/\\/www\\.|http:\\/\\/www\\.|https:\\/\\/|http:\\/\\/)?[a-zA-Z0-9]{2,}\\.[a-zA-Z0-9]{2,}\\.[a-zA-Z0-9]{2,}(\\.[a-zA-Z0-9]{2,})?".toRegex()
        .containsMatchIn(this.toString())
}

fun String?.isValidVisa(): Boolean {
    return "^[0-9a-zA-Z]+$".toRegex().containsMatchIn(this.toString())
}

fun String?.isValidZipCode(): Boolean {
    val length = (this ?: "").length
    // Exactly six characters, all ASCII digits.
    return length == 6 && this?.all { it in '0'..'9' } == true
}

fun String?.isValidateWebsiteUrl(): Boolean {
    return Patterns.WEB_URL.matcher(this.toString()).matches()
}

fun String?.toId(): Int {
    return try {
        // roundToInt rounds halves upward, so "2.5" gives 3. Null gives 0; unparsable text or
        // "NaN" throws, and the catch turns that into 0.
        this?.toDouble()?.roundToInt() ?: 0
    } catch (e: Exception) {
        0
    }
}

fun String?.validationEmoji(): Boolean {
    return if (this.toString().contains("\uD83C") || this.toString()
            .contains("\uDC00") || this.toString().contains("\uDFFF") || this.toString()
            .contains("\uD83C") || this.toString().contains("\uD83D") || this.toString()
            .contains("\uD83E") || this.toString()
            .contains(
                "\u2600"
            ) || this.toString().contains("\u27FF")
    ) {
        false
    } else {
        true
    }
}

/**
 * Takes a non-null String, and the JVM name keeps its compiled signature apart from the extension
 * function of the same name.
 */
@JvmName("isValidAccountCodeOf")
fun isValidAccountCode(value: String, minCode: Int) = value.isValidAccountCode(minCode)

@JvmName("isValidAccountMaxCodeOf")
fun isValidAccountMaxCode(value: String, maxCode: Int) = value.isValidAccountMaxCode(maxCode)

@JvmName("isValidAccountOf")
fun isValidAccount(value: String, isNumberKeyBoard: Boolean) = value.isValidAccount(isNumberKeyBoard)
