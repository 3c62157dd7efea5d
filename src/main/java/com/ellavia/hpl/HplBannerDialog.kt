/*
 * Shows a banner dialog bound to its view model, with buttons that open external pages and a
 * disclaimer whose tail is coloured green and underlined. On inflation it sets the binding's
 * viewModel variable, wires the follow and know-more clicks to openUrl, then builds the styled
 * disclaimer and assigns it to the disclaimerMsg text view.
 */
package com.ellavia.hpl

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.domain.BR
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.hpl.databinding.HplBannerDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HplBannerDialog : Hilt_HplBannerDialog<HplBannerDialogBinding, HplBannerDialogVm>() {

    private val viewModel by viewModels<HplBannerDialogVm>()

    override val layoutRes: Int = R.layout.hpl_banner_dialog

    override fun createViewModel(): HplBannerDialogVm {
        return viewModel
    }

    override fun onViewInflated() {
        binding.apply {
            setVariable(BR.viewModel, viewModel)

            binding.btnFollowNow.setSafeOnClickListener {
                openUrl("https://www.linkedin.com/company/example-company")
            }

            // The disclaimer must be at least 11 characters long, because both spans start at an
            // offset counted back from its end, and a negative start makes setSpan throw.
            val content = getString(com.ellavia.domain.R.string.hplDesclaimer)
            val spannableString = SpannableStringBuilder(content)
            // The underline is added only while the fragment has a context; without one, only the
            // colour span below is set.
            context?.let {
                val urlSpan = UnderlineSpan()
                // The span is applied once to a standalone paint tinted green
                val textPaint = TextPaint()
                textPaint.color = ContextCompat.getColor(it,
                    com.ellavia.android.R.color.green)
                urlSpan.updateDrawState(textPaint)
                spannableString.setSpan(
                    urlSpan,
                    content.length - 10,
                    content.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The colour covers one more character than the underline. For a 40-character text,
            // the underline spans 30 to 40 and the colour spans 29 to 40.
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        disclaimer.context,
                        R.color.green
                    )
                ), content.length - 11,
                content.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // the styled text is the disclaimer message's own (disclaimer itself is its heading)
            root.findViewById<TextView>(R.id.disclaimerMsg).text = spannableString

            knowMore.setSafeOnClickListener {
                openUrl("https://company.example/thats-my-team")
            }
        }
    }
}
