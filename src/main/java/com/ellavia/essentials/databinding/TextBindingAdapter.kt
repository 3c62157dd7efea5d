/*
 * Connects layout attributes to the app's custom widgets and to standard views as Data Binding
 * adapters. They set text from string-resource ids or strings, error messages, hints with a red
 * trailing asterisk, images loaded through Glide, badges, radio and autocomplete selections,
 * seek-bar progress and web content. Each two-way attribute works as a trio: a setter writes the
 * model value only when it differs from what the view shows, an "AttrChanged" adapter forwards the
 * view's change callback to the InverseBindingListener, and an InverseBindingAdapter reads the
 * value back. The many unannotated @JvmStatic functions near the end pass their arguments on to an
 * annotated adapter under another name, with the view first.
 */
package com.ellavia.essentials.databinding

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.github.twocoffeesoneteam.glidetovectoryou.GlideRequests
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.github.twocoffeesoneteam.glidetovectoryou.SvgSoftwareLayerSetter
import com.google.android.material.textfield.TextInputLayout
import com.ellavia.android.R
import com.ellavia.domain.model.tasks.Badge
import com.ellavia.essentials.ext.getStringById
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ext.removeDecimalPoints
import com.ellavia.essentials.widget.CustomTypefaceSpan
import com.ellavia.essentials.widget.EllaViaAutoCompleteField
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.essentials.widget.EllaViaEmptyView
import com.ellavia.essentials.widget.EllaViaImageView
import com.ellavia.essentials.widget.EllaViaInputTextField
import com.ellavia.essentials.widget.EllaViaInputTextField2
import com.ellavia.essentials.widget.EllaViaRadioGroup
import com.ellavia.essentials.widget.tableviewnew.EllaViaTableView
import com.ellavia.essentials.widget.tableviewnew.TableData
import me.grantland.widget.AutofitTextView

object TextBindingAdapter {
    const val DEFAULT_INDEX = 0

    /**
     * Read by the travel edit form's binding on its first pass; no adapter depends on it.
     */
    const val initMarker = 0

    /**
     * Keeps the UnderlineSpan type but clears the underline flag each time the paint is prepared,
     * so text it covers is drawn without an underline.
     */
    class NoUnderlineSpan : UnderlineSpan() {

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    @BindingAdapter("focusableValue")
    @JvmStatic
    fun EllaViaInputTextField2.bindFocusable(focusable: Boolean) {
        setupFocusable(focusable)
    }

    @BindingAdapter("errorTil")
    @JvmStatic
    fun TextInputLayout.bindErrorResId(resId: Int) {
        // Any positive id turns the error on and shows its string. Zero or a negative id turns the
        // error off and sets the error text to "". For example, -1 hides the error and 42 shows
        // string 42.
        error = if (resId > 0) {
            isErrorEnabled = true
            context.getStringById(resId)
        } else {
            isErrorEnabled = false
            ""
        }
    }

    @BindingAdapter("errorMsg")
    @JvmStatic
    fun bindErrorMsg(view: EllaViaInputTextField2, msg: String?) {
        // A null message leaves whatever error the field already shows; nothing is cleared here.
        msg?.let {
            view.setError(it)
        }
    }

    @BindingAdapter("errorMsgId")
    @JvmStatic
    fun EllaViaInputTextField2.bindErrorMsgIdValidated(msgId: Int?) {
        // A non-empty value that fails isValidComment always shows R.string.special_invalid_field,
        // even when msgId asks for something else. Only a valid or empty value gets msgId, and a
        // null msgId is passed on as 0.
        when {
            getValue().isNotEmpty() && !getValue().isValidComment() -> {
                setError(R.string.special_invalid_field)
            }
            else -> {
                setError(msgId ?: 0)
            }
        }
    }

    @BindingAdapter("errorMsgId")
    @JvmStatic
    fun EllaViaInputTextField.bindErrorMsgIdField(msgId: Int?) {
        when {
            // Same priority rule as the EllaViaInputTextField2 adapter.
            value.isNotEmpty() && !value.isValidComment() -> {
                setError(R.string.special_invalid_field)
            }
            else -> {
                setError(msgId ?: 0)
            }
        }
    }


    /**
     * This is the read half of the "inputValue" two-way binding. It is called after
     * setInputListeners fires the listener, and bindInputValue is the write half.
     */
    @InverseBindingAdapter(attribute = "inputValue")
    @JvmStatic
    fun EllaViaInputTextField2.getInputValue(): String {
        return getValue()
    }

    @BindingAdapter("errorMsgWithoutValidation")
    @JvmStatic
    fun EllaViaInputTextField2.bindErrorMsgWithoutValidation(msgId: Int?) {
        setError(msgId ?: 0)
    }

    @InverseBindingAdapter(attribute = "inputValue")
    @JvmStatic
    fun EllaViaInputTextField.getInputText(): String {
        return value
    }

    @BindingAdapter("idOrText")
    @JvmStatic
    fun AppCompatCheckBox.bindIdOrTextCheckBox(idOrText: Any?) {
        if (idOrText == null) return
        // A null value returns before this point and leaves the current text. An Int of 0 or more
        // is used as a string resource id, while -1 or any lower value falls back to
        // R.string.empty. Any other value is cast to String.
        val text = if (idOrText is Int) {
            context.getText(
                if (idOrText > -1)
                    idOrText
                else
                    R.string.empty
            )
        } else {
            idOrText as String
        }
        this.text = text
    }

    @InverseBindingAdapter(attribute = "selected")
    @JvmStatic
    fun EllaViaRadioGroup.getSelected(): String? {
        return selected
    }

    @BindingAdapter("idOrText")
    @JvmStatic
    fun AppCompatTextView.bindIdOrText(idOrText: Any?) {
        if (idOrText == null) return
        // Unlike the checkbox version, any exception here is caught and ignored, such as an
        // unknown resource id or a value that is neither Int nor String. The text then stays as it
        // was.
        try {
            val text = if (idOrText is Int) {
                context.getText(
                    if (idOrText > -1)
                        idOrText
                    else
                        R.string.empty
                )
            } else {
                idOrText as String
            }
            this.text = text
        } catch (e: Exception) {
        }
    }

    @InverseBindingAdapter(attribute = "selectedItem")
    @JvmStatic
    fun EllaViaAutoCompleteField.getSelectedItem(): String {
        return getValue()
    }


    @BindingAdapter("idText")
    @JvmStatic
    fun AppCompatTextView.bindIdText(id: Int?) {
        if (id == null) return
        try {
            // A null id returns early and leaves the text; a negative id shows R.string.empty. An
            // exception from getText leaves the text unchanged.
            text = context.getText(if (id > -1) id else R.string.empty)
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    @BindingAdapter("amount")
    fun AppCompatTextView.bindAmount(amount: Double) {
        text = amount.removeDecimalPoints()
    }

    @JvmStatic
    @BindingAdapter("autoFormattedHint")
    fun AutofitTextView.bindAutoFormattedHint(s: String?) {
        if (s.isNullOrEmpty()) return
        // Null or empty input returns early and keeps the previous text. Only the final "*" is
        // colored red: for "Name*" (length 5) the span covers index 4 to 5.
        val ss = SpannableString(s)
        if (s.endsWith("*")) {
            ss.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)), s.length - 1,
                s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        text = ss
    }

    @JvmStatic
    @BindingAdapter("btnTextId")
    fun EllaViaButton.bindBtnTextId(textId: Int) {
        // The two "btnTextId" adapters differ only in parameter type. Data Binding chooses this
        // one for an Int expression, treated as a resource id, and the next one for a String.
        setText(textId)
    }

    @JvmStatic
    @BindingAdapter("btnTextId")
    fun EllaViaButton.bindBtnText(text: String) {
        setText(text)
    }

    @JvmStatic
    @BindingAdapter("check")
    fun AppCompatCheckBox.bindChecked(checked: Boolean?) {
        // A null value unchecks the box.
        isChecked = checked ?: false
    }

    @JvmStatic
    @BindingAdapter("disabled")
    fun EllaViaInputTextField2.bindDisabled(disabled: Boolean?) {
        setupDisabled(disabled ?: false)
    }

    @JvmStatic
    @BindingAdapter("drawable")
    fun EllaViaInputTextField2.bindDrawable(drawable: Drawable?) {
        setDrawable(drawable)
    }

    @JvmStatic
    @BindingAdapter("emptyImage")
    fun EllaViaEmptyView.bindEmptyImage(image: Drawable) {
        setImageResource(image)
    }

    @JvmStatic
    @BindingAdapter("emptyTxt")
    fun EllaViaEmptyView.bindEmptyText(text: String) {
        setText(text)
    }

    @JvmStatic
    @BindingAdapter("ellaViaBtnEnable")
    fun EllaViaButton.bindEnable(enable: Boolean) {
        setEnable(enable)
    }

    @JvmStatic
    @BindingAdapter("formattedHint")
    fun AppCompatTextView.bindFormattedHint(s: String?) {
        if (s.isNullOrEmpty()) return
        val ss = SpannableString(s)
        if (s.endsWith("*")) {
            ss.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)), s.length - 1,
                s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        text = ss
    }


    @JvmStatic
    @BindingAdapter("formattedSmallHint")
    fun AppCompatTextView.bindFormattedSmallHint(hint: String) {
        // Unlike the other hint adapters, this one colors the last two characters red. For "Name
        // *" (length 6) that is index 4 to 6, the space and the star. The whole string is then
        // shrunk to 80% size, and the result goes into the view's hint, not its text.
        val ss = SpannableString(hint)
        if (hint.endsWith("*")) {
            ss.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)), hint.length - 2,
                hint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        ss.setSpan(RelativeSizeSpan(0.8f), 0, hint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.hint = ss
    }

    // The same adapter called in the plain form (the view first), as Kotlin bindings call it.
    @JvmStatic
    @JvmName("bindTextInputHintOf")
    fun bindTextInputHint(view: TextInputLayout, hint: String) {
        view.bindTextInputHint(hint)
    }

    @JvmStatic
    @BindingAdapter("horizontalProgressBar")
    fun AppCompatSeekBar.bindHorizontalProgress(progress: Int) {
        this.setProgress(progress, true)
        this.progress = progress
    }

    @BindingAdapter(value = ["imageUrl", "imageName"], requireAll = false)
    @JvmStatic
    fun bindImageUrlAndName(view: EllaViaImageView, url: String?, imageName: String?) {
        // With requireAll = false, either attribute may be left out of the layout. A missing one
        // arrives as null and is passed on as "".
        view.loadImage(url ?: "", imageName ?: "")
    }

    @BindingAdapter("image")
    @JvmStatic
    fun loadImage(imageView: AppCompatImageView, url: String?) {
        // relative paths are resolved against the API host
        val finalUrl = if (url?.startsWith("http") == false) {
            "https://api.portal.example$url"
        } else {
            url
        }
        // The image is center-cropped first and its corners rounded second, with a 16-pixel
        // radius. Reversing the order would crop away the rounded corners.
        val requestOptions = RequestOptions().transform(CenterCrop(), RoundedCorners(16))

        Glide.with(imageView.context)
            .load(finalUrl)
            .apply(requestOptions)
            .override(0, 0)
            .placeholder(R.color.highlight)
            .into(imageView)
    }

    @BindingAdapter("imageRes")
    @JvmStatic
    fun loadImageRes(imageView: AppCompatImageView, resId: Int?) {
        // The resource id goes to Glide as is, including null. R.color.highlight fills the view
        // while the load is pending.
        Glide.with(imageView.context)
            .load(resId)
            .placeholder(R.color.highlight)
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter("app:imageTint")
    fun AppCompatImageView.bindImageTint(color: Int) {
        // Uses ImageView's single-argument setColorFilter, which tints with the SRC_ATOP mode.
        setColorFilter(color)
    }

    /**
     * Shares the "imageUrl" attribute with bindImageUrlAndName. Data Binding picks that one for an
     * EllaViaImageView and this one for other AppCompatImageViews. No host prefix is added here.
     */
    @BindingAdapter("imageUrl")
    @JvmStatic
    fun loadImageUrl(imageView: AppCompatImageView, url: String?) {
        Glide.with(imageView.context)
            .load(url)
            .placeholder(R.color.highlight)
            .into(imageView)
    }

    @BindingAdapter("inputHintValue")
    @JvmStatic
    fun EllaViaInputTextField2.bindInputHint(hint: String?) {
        setHint(hint ?: "")
    }

    @BindingAdapter("inputHintValue")
    @JvmStatic
    fun EllaViaInputTextField.bindInputHint(hint: String?) {
        setHint(hint ?: "")
    }


    @BindingAdapter("inputValue")
    @JvmStatic
    fun EllaViaInputTextField2.bindInputValue(initialValue: String?) {
        // Null is compared as "", so a null model value over an empty field writes nothing. Only a
        // real difference reaches setValue, which keeps the value the user just typed from being
        // written straight back into the field.
        if (getValue() != (initialValue ?: "")) {
            setValue(initialValue ?: "")
        }
    }

    @BindingAdapter("inputValue")
    @JvmStatic
    fun EllaViaInputTextField.bindInputValue(initialValue: String?) {
        if (value != (initialValue ?: "")) {
            value = initialValue ?: ""
        }
    }


    @BindingAdapter("inputValueAttrChanged")
    @JvmStatic
    fun EllaViaInputTextField2.setInputListeners(
        listener: InverseBindingListener?,
    ) {
        // Each text change calls onChange. The generated binding then reads the value through
        // getInputValue and stores it in the model. A null listener makes the callback do nothing.
        setOnTextChangedListener {
            listener?.onChange()
        }
    }

    @BindingAdapter("inputValueAttrChanged")
    @JvmStatic
    fun EllaViaInputTextField.setInputListeners(
        listener: InverseBindingListener?,
    ) {
        onTextChange {
            listener?.onChange()
        }
    }

    @BindingAdapter("items")
    @JvmStatic
    fun EllaViaAutoCompleteField.bindItems(items: List<String>?) {
        // A null list leaves the current suggestions in place.
        items?.let {
            setSuggestions(it)
        }
    }


    @BindingAdapter("linkText")
    @JvmStatic
    fun AppCompatTextView.bindLinkText(text: String) {
        // The string is parsed as HTML in legacy mode. The LinkMovementMethod makes the resulting
        // link spans respond to taps.
        this.text =
            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        movementMethod = LinkMovementMethod.getInstance()
    }

    @BindingAdapter("setMaxLength")
    @JvmStatic
    fun EllaViaInputTextField.bindMaxLength(length: Int) {
        setMaxLength(length)
    }

    /**
     * Uses the same host-prefix rule as loadImage but applies no crop or rounding. It accepts any
     * ImageView.
     */
    @BindingAdapter("networkUrl")
    @JvmStatic
    fun loadNetworkUrl(imageView: ImageView, url: String?) {
        // relative paths are resolved against the API host
        val finalUrl = if (url?.startsWith("http") == false) {
            "https://api.portal.example$url"
        } else {
            url
        }

        Glide.with(imageView.context)
            .load(finalUrl)
            .override(0, 0)
            .placeholder(R.color.highlight)
            .into(imageView)
    }

    @BindingAdapter("selected")
    @JvmStatic
    fun EllaViaRadioGroup.bindSelected(selected: String?) {
        // Writes only on a change, so re-binding the value that the radio group itself reported
        // does not select it again.
        if (this.selected != selected)
            setSelected(selected)
    }

    @BindingAdapter("selectedBadge")
    @JvmStatic
    fun AppCompatImageView.bindSelectedBadgeImage(badge: Badge?) {
        // The tint is cleared before every load, because only the custom-status branch sets one.
        // Without this line, a reused view would keep the previous badge's tint. A null badge or a
        // custom one loads the default drawable; any other badge loads its imagePath.
        imageTintList = null
        if (badge == null)
            Glide.with(context).load(R.drawable.badge_default)
                .placeholder(R.color.highlight)
                .into(this)
        else
            if (badge.customStatus) {
                Glide.with(context).load(R.drawable.badge_default)
                    .placeholder(R.color.highlight)
                    .into(this)
                badge.localBadge?.let { imageTintList = ColorStateList.valueOf(it.color) }
            } else
                Glide.with(context).load(badge?.imagePath)
                    .placeholder(R.color.highlight)
                    .into(this)
    }

    @BindingAdapter("selectedBadge")
    @JvmStatic
    fun AppCompatTextView.bindSelectedBadgeText(badge: Badge?) {
        // A null badge leaves both text and color untouched. A custom badge shows its name,
        // colored by localBadge when present; any other badge shows "", with the color left as it
        // was.
        badge?.let {
            text = if (badge.customStatus) {
                badge.localBadge?.let { localBadge ->
                    setTextColor(localBadge.color)
                }
                it.name
            } else {
                ""
            }
        }
    }

    @BindingAdapter("selectedItem")
    @JvmStatic
    fun EllaViaAutoCompleteField.bindSelectedItem(selectedItem: String?) {
        // A null selectedItem always differs from the String value, so the field is set to "" even
        // when it already holds "".
        if (getValue() != selectedItem)
            setValue(selectedItem ?: "")
    }

    @BindingAdapter("selectedItemAttrChanged")
    @JvmStatic
    fun EllaViaAutoCompleteField.setSelectedItemListeners(
        listener: InverseBindingListener?,
    ) {
        onTextChange {
            listener?.onChange()
        }
    }

    @BindingAdapter("selectedAttrChanged")
    @JvmStatic
    fun EllaViaRadioGroup.setSelectionListeners(
        listener: InverseBindingListener?,
    ) {
        // Any change of the checked button fires the listener, and the generated binding then
        // reads the value through getSelected. Setting this listener replaces any other
        // checked-change listener on radioGroup.
        radioGroup.setOnCheckedChangeListener { _, _ ->
            listener?.onChange()
        }
    }

    @BindingAdapter("spannableNoteText")
    @JvmStatic
    fun AppCompatTextView.bindSpannableNoteText(spannableNoteText: String) {
        if (spannableNoteText.isEmpty()) return
        // Colors red the part before the first colon. For "Note: bring ID" that is "Note", index 0
        // to 4. Text without a colon gets a zero-length span, so nothing is colored.
        val noteSubString =
            (if (spannableNoteText.contains(":")) spannableNoteText.split(":")
                .first() else "")
        val ss = SpannableString(spannableNoteText)
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)), 0,
            noteSubString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = ss
    }

    @JvmStatic
    @BindingAdapter(value = ["fullText", "spanText"], requireAll = true)
    fun AppCompatTextView.bindFullTextWithSpan(fullText: String?, spanText: String?) {
        val spanText2 = spanText ?: ""
        val fullText2 = fullText ?: ""
        // The span text comes first, then a space, then the full text. For spanText "Total" and
        // fullText "12 items", the result is "Total 12 items" and the span covers index 0 to 5.
        // Nulls become "", which gives a zero-length span.
        val combinedText = "$spanText2 $fullText2"
        setText(combinedText, TextView.BufferType.SPANNABLE)
        // The cast works because the text was set with BufferType.SPANNABLE just above. With the
        // default buffer type, getText would not be Spannable and the cast would throw.
        val spannable = text as Spannable
        val boldStart = combinedText.indexOf(spanText2)
        val boldEnd = boldStart + spanText2.length
        val boldSpan = StyleSpan(Typeface.BOLD)
        val typeface = ResourcesCompat.getFont(context, R.font.montserrat_bold)
        val textColor = ContextCompat.getColor(context, R.color.title_blue)
        val colorSpan = ForegroundColorSpan(textColor)
        val customTypefaceSpan = typeface?.let { CustomTypefaceSpan("", it) }
        spannable.setSpan(
            colorSpan,
            boldStart,
            boldEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            customTypefaceSpan,
            boldStart,
            boldEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    @JvmStatic
    @BindingAdapter("svgImage")
    fun loadSvgImage(imageView: AppCompatImageView, url: String) {
        // loads the SVG through GlideToVectorYou's shared instance
        if (GlideToVectorYou.d == null) GlideToVectorYou.d =
            GlideToVectorYou()
        // Builds a request that decodes into PictureDrawable, skips the disk cache and attaches
        // SvgSoftwareLayerSetter as listener. This request is stored on the shared
        // GlideToVectorYou instance and replaced on every call.
        GlideToVectorYou.d.a = (Glide.with(imageView.context) as GlideRequests)
            .`as`(PictureDrawable::class.java)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .listener(SvgSoftwareLayerSetter())
        val imageUri = Uri.parse(url)
        // Error and placeholder images are applied only when neither d.b nor d.c is -1.
        if (GlideToVectorYou.d.b != -1 && GlideToVectorYou.d.c != -1)
            GlideToVectorYou.d.a.apply(
                RequestOptions()
                    .error(GlideToVectorYou.d.b)
                    .placeholder(GlideToVectorYou.d.c)
            )
        // The url string is parsed into a Uri and loaded into the view through the request built
        // above.
        GlideToVectorYou.d.a.load(imageUri).into(imageView)
    }


    @JvmStatic
    @BindingAdapter("setTableData")
    fun EllaViaTableView.bindTableData(tableData: TableData) {
        setTableData(tableData)
    }

    @JvmStatic
    @BindingAdapter("textInputHint")
    fun TextInputLayout.bindTextInputHint(hint: String) {
        // Like bindFormattedSmallHint, this colors the last two characters red when the hint ends
        // in "*", but keeps the normal size. The result is set on the layout's floating hint.
        val ss = SpannableString(hint)
        if (hint.endsWith("*")) {
            ss.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)), hint.length - 2,
                hint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        this.hint = ss
    }

    // Adapters under the names the inbox bindings call them by: textInputHint (the expense
    // advance), setSelectedIndex (the error message id, 0 for none) and setLabelText (the formatted
    // hint) (the confirmation comment).
    @JvmStatic
    fun textInputHint(view: TextInputLayout, hint: String) = view.bindTextInputHint(hint)

    @JvmStatic
    fun setSelectedIndex(view: EllaViaInputTextField2, msgId: Int?) = view.bindErrorMsgIdValidated(msgId)

    @JvmStatic
    fun setLabelText(view: AppCompatTextView, text: String?) = view.bindFormattedHint(text)

    // The same adapters under the names the inbox's loan-edit and action-request bindings call
    // them by: the field's value, error message, enabled and editable states, text listener, error
    // message id, and a button's visibility.
    @JvmStatic
    fun setInputValue(view: EllaViaInputTextField2, value: String?) = view.bindInputValue(value)

    @JvmStatic
    fun setErrorText(view: EllaViaInputTextField2, msg: String?) = bindErrorMsg(view, msg)

    /**
     * The meaning is inverted here: enabled = true calls bindDisabled(false).
     */
    @JvmStatic
    fun setInputEnabled(view: EllaViaInputTextField2, enabled: Boolean) = view.bindDisabled(!enabled)

    /**
     * Editable maps straight onto setupFocusable, so editable = false makes the field unfocusable.
     */
    @JvmStatic
    fun setEditable(view: EllaViaInputTextField2, editable: Boolean) = view.bindFocusable(editable)

    @JvmStatic
    fun setTextChangeListener(view: EllaViaInputTextField2, listener: InverseBindingListener?) =
        view.setInputListeners(listener)

    @JvmStatic
    fun setInputListener(view: EllaViaInputTextField2, listener: InverseBindingListener?) =
        view.setInputListeners(listener)

    @JvmStatic
    fun setIntValue(view: EllaViaInputTextField2, msgId: Int?) = view.bindErrorMsgIdValidated(msgId)

    @JvmStatic
    fun setButtonVisible(view: EllaViaButton, visible: Boolean) = BaseAdapter.setVisibleGone(view, visible)

    @JvmStatic
    @BindingAdapter("tintColor")
    fun AppCompatTextView.bindTintColor(green: Boolean) {
        // compoundDrawables returns the left, top, right and bottom slots, and empty slots are
        // null and skipped. SRC_IN keeps each drawable's shape and replaces its color with
        // green_base_color when green is true, or with cheers otherwise.
        compoundDrawables.forEach {
            it?.let {
                it.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(
                        context,
                        if (green) R.color.green_base_color else R.color.cheers
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    @JvmStatic
    @BindingAdapter("disableTouch")
    fun AppCompatSeekBar.disableTouch() {
        setPadding(0, 0, 0, 0)
        // consumes every touch so the seek bar cannot be dragged
        setOnTouchListener { _, _ -> true }
    }


    @JvmStatic
    @BindingAdapter("viewSelected")
    fun ConstraintLayout.bindViewSelected(selected: Boolean) {
        // The selected state lets selector backgrounds and colors on the layout and its children
        // switch state.
        isSelected = selected
    }

    /** The on-duty form's names for the adapters above (its binding calls them so). */
    @JvmStatic
    fun EllaViaInputTextField2.bindInputValueAttrChanged(listener: InverseBindingListener?) = setInputListeners(listener)

    @JvmStatic
    fun EllaViaRadioGroup.bindSelectedAttrChanged(listener: InverseBindingListener?) = setSelectionListeners(listener)

    @JvmStatic
    fun EllaViaAutoCompleteField.bindSelectedItemAttrChanged(listener: InverseBindingListener?) = setSelectedItemListeners(listener)

    @JvmStatic
    fun EllaViaInputTextField2.bindInputInteger(msgId: Int?) = bindErrorMsgIdValidated(msgId)

    @JvmStatic
    fun EllaViaButton.bindButtonTextRes(textId: Int) = bindBtnTextId(textId)

    @JvmStatic
    fun AppCompatTextView.bindBtnText(text: String) {
        setText(text)
    }

    @BindingAdapter("webview")
    @JvmStatic
    fun WebView.loadWebviewContent(mainUrl: String){
        // The value is placed inside a div as HTML markup, not fetched as a URL. The page declares
        // UTF-8 and a viewport at device width, fixed at scale 1.0. Both base URL and history URL
        // are null.
        loadDataWithBaseURL(
            null,
            "<!DOCTYPE html>" +
                    "<html>" +
                    "    <head> <meta charset='utf-8'> <meta name='viewport' content='width=device-width, height=device-height, initial-scale=1.0, maximum-scale=1.0' />           </head>" +
                    "    <body>" +
                    "        <div>$mainUrl</div>" +
                    "     </body>" +
                    "</html>",
            "text/html",
            "UTF-8",
            null
        )
    }


    // The travel forms' bindings call these adapters under their own names; each is the adapter
    // above that does the same.

    @JvmStatic
    fun getText(view: EllaViaInputTextField2): String = view.getInputValue()

    @JvmStatic
    fun setText(view: EllaViaInputTextField2, value: String?) = view.bindInputValue(value)

    @JvmStatic
    fun setHint(view: EllaViaInputTextField2, hint: String?) = view.bindInputHint(hint)
    // The setters the review rows' bindings (ItemKpiPerformanceReviewBindingImpl) call by these names

    @JvmStatic
    fun setFormattedText(view: AppCompatTextView, text: String?) = view.bindFormattedHint(text)

    @JvmStatic
    fun setLabel(view: EllaViaInputTextField2, label: String?) = view.bindInputHint(label)

    @JvmStatic
    fun setInputText(view: EllaViaInputTextField2, value: String?) = view.bindInputValue(value)

    @JvmStatic
    fun setError(view: EllaViaInputTextField2, msgId: Int?) = view.bindErrorMsgIdValidated(msgId)

    @JvmStatic
    fun bindError(view: EllaViaInputTextField2, msgId: Int?) = view.bindErrorMsgIdValidated(msgId)

    @JvmStatic
    fun setTextChangedListener(view: EllaViaInputTextField2, listener: InverseBindingListener?) =
        view.setInputListeners(listener)

    @JvmStatic
    fun setButtonText(view: EllaViaButton, text: String) = view.bindBtnText(text)


    // The time-entry sheet's and the resignation form's bindings call these adapters under their
    // own names; each is the adapter above that does the same.

    @JvmStatic
    fun setSelected(view: EllaViaRadioGroup, selected: String?) = view.bindSelected(selected)

    @JvmStatic
    fun setSelectedAttrChanged(view: EllaViaRadioGroup, listener: InverseBindingListener?) =
        view.setSelectionListeners(listener)

    @JvmStatic
    fun setInputValueAttrChanged(view: EllaViaInputTextField2, listener: InverseBindingListener?) =
        view.setInputListeners(listener)

    @JvmStatic
    fun setInputValueChangedListener(view: EllaViaInputTextField2, listener: InverseBindingListener?) =
        view.setInputListeners(listener)

    @JvmStatic
    fun setErrorMsgId(view: EllaViaInputTextField2, msgId: Int?) = view.bindErrorMsgIdValidated(msgId)

    @JvmStatic
    fun setEnable(view: EllaViaButton, enable: Boolean) = view.bindEnable(enable)

    @JvmStatic
    fun setStyledLabel(view: AutofitTextView, label: String?) = view.bindAutoFormattedHint(label)

    @JvmStatic
    fun setStyledText(view: AppCompatTextView, text: String?) = view.bindFormattedHint(text)

    @JvmStatic
    fun setEndDrawable(view: EllaViaInputTextField2, drawable: Drawable?) = view.bindDrawable(drawable)

    @JvmStatic
    fun setTextWatcher(view: EllaViaInputTextField2, listener: InverseBindingListener?) =
        view.setInputListeners(listener)

    /**
     * Inverts the flag: readOnly = true makes the field unfocusable.
     */
    @JvmStatic
    fun setReadOnly(view: EllaViaInputTextField2, readOnly: Boolean) = view.setupFocusable(!readOnly)

    /**
     * A trimmed description shows its first two lines, an untrimmed one all of them.
     */
    @JvmStatic
    fun setTrimEnabled(view: TextView, trimEnabled: Boolean) {
        // Int.MAX_VALUE removes the line limit. Clearing ellipsize at the same time stops
        // untrimmed text from ending in "…".
        view.maxLines = if (trimEnabled) 2 else Int.MAX_VALUE
        view.ellipsize = if (trimEnabled) android.text.TextUtils.TruncateAt.END else null
    }

    // The seek bar setters the last review dialog's binding calls by these names

    @JvmStatic
    fun disableSeekBarTouch(view: AppCompatSeekBar) = view.disableTouch()

    @JvmStatic
    fun setHighlightSeekBar(view: AppCompatSeekBar, progress: Int) = view.bindHorizontalProgress(progress)

    // The action-request sheet's binding calls these adapters under its own names; each is the
    // adapter above that does the same.
    @JvmStatic
    fun setErrorRes(view: EllaViaInputTextField2, msgId: Int?) = view.bindErrorMsgIdValidated(msgId)

    @JvmStatic
    fun setSelectionListener(view: EllaViaRadioGroup, listener: InverseBindingListener?) =
        view.setSelectionListeners(listener)
    // The inbox detail binding (FragmentInboxDetailBindingImpl) calls the input field's adapters above
    // with the field as first argument; the JVM names differ from the extension forms'.

    @JvmStatic
    @JvmName("getInputValueOf")
    fun getInputValue(view: EllaViaInputTextField2): String = view.getInputValue()

    @JvmStatic
    @JvmName("bindErrorMsgIdValidatedOf")
    fun bindErrorMsgIdValidated(view: EllaViaInputTextField2, msgId: Int?) = view.bindErrorMsgIdValidated(msgId)

    @JvmStatic
    @JvmName("bindInputHintOf")
    fun bindInputHint(view: EllaViaInputTextField2, hint: String?) = view.bindInputHint(hint)

    @JvmStatic
    @JvmName("bindInputValueOf")
    fun bindInputValue(view: EllaViaInputTextField2, value: String?) = view.bindInputValue(value)

    /**
     * Reaches setInputListeners in two steps, through the extension bindInputValueAttrChanged.
     */
    @JvmStatic
    @JvmName("bindInputValueAttrChangedOf")
    fun bindInputValueAttrChanged(view: EllaViaInputTextField2, listener: InverseBindingListener?) =
        view.bindInputValueAttrChanged(listener)

    /** The small hint of a view as the expense forms call it (view first). */
    @JvmName("bindFormattedSmallHintOf")
    fun bindFormattedSmallHint(view: AppCompatTextView, hint: String) = view.bindFormattedSmallHint(hint)
}
