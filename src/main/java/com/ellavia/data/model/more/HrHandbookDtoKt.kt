/*
 * Wraps non-empty text in an HTML page whose body is justified, and returns an empty string for
 * empty input.
 */
package com.ellavia.data.model.more

import java.util.Locale

fun justifyDataString(value: String): String {
    if (value.isEmpty()) {
        return ""
    }

    val htmlString =
        "<html><body style='text-align:justify;'>%s</body></html>".format(Locale.US, value)
    return htmlString
}
