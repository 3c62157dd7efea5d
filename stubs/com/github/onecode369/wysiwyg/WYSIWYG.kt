// Stand-in for the WYSIWYG editor view (com.github.onecode369:WYSIWYG, JitPack, not served): a web view
// that holds the edited HTML and shows it; the formatting commands run as javascript calls on the
// page (b, under the short name its callers use), and no editor script is loaded, so they leave the
// text as it is.
package com.github.onecode369.wysiwyg

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class WYSIWYG @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    /** The editor's content; setting it shows it. */
    var html: String? = null
        set(value) {
            field = value
            loadDataWithBaseURL(null, value.orEmpty(), "text/html", "UTF-8", null)
        }

    /** Runs a javascript command on the page. */
    fun b(trigger: String) {
        loadUrl(trigger)
    }

    fun setEditorHeight(px: Int) {
        minimumHeight = px
    }

    fun setEditorFontSize(px: Int) {
        settings.defaultFontSize = px
    }

    fun setHeading(heading: Int) {
        b("javascript:editor.setHeading('$heading');")
    }

    fun setTextColor(color: Int) {
        b("javascript:editor.setTextColor('#${Integer.toHexString(color and 0xFFFFFF).padStart(6, '0')}');")
    }

    fun setTextBackgroundColor(color: Int) {
        b("javascript:editor.setTextBackgroundColor('#${Integer.toHexString(color and 0xFFFFFF).padStart(6, '0')}');")
    }
}
