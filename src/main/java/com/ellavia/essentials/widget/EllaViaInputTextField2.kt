/*
 * Provides a compound text-input widget that reads its styleable attributes, inflates its own
 * layout, and then sets the inner edit text's input type, line and height preset, filters and
 * character counter. Construction order matters: attributes are read and the typed array is
 * recycled before inflation, and the child views are looked up before any of them is configured.
 * After construction, callers use setters that write straight to the edit text or the
 * TextInputLayout. Text changes reach callers through either a cold Flow or a watcher that also
 * refreshes the error and the counter. The password toggle flips the transformation method and
 * records the current state in a flag.
 */
package com.ellavia.essentials.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.google.android.material.textfield.TextInputLayout
import com.ellavia.android.R
import com.ellavia.essentials.RequiresLayoutResId
import com.ellavia.essentials.ext.getStringById
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ext.setSafeOnClickListener

import touch.TouchInterceptor

import app.text.filter.FocusScrollListener
import app.text.filter.InputSanitizer

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

@SuppressLint("ClickableViewAccessibility")
class EllaViaInputTextField2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RequiresLayoutResId {

    val editText: AppCompatEditText
    val inputLayout: TextInputLayout
    private val charLimitView: AppCompatTextView
    private val passwordToggle: AppCompatImageView
    private val maxLength: Int
    /**
     * Read on every text change by the watcher from setOnTextChangedListener; when true, invalid
     * text raises no error.
     */
    private var allowSpecialChars: Boolean
    private var longClickEnabled: Boolean = true
    /**
     * Tracks which transformation method the toggle last applied; it starts false because input
     * type 1 begins masked.
     */
    private var isPasswordVisible: Boolean = false

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, com.ellavia.essentials.R.styleable.EllaViaInputText2, 0, 0
        )
        // Styleable values are read by position, so these indexes must follow the attribute order
        // declared for EllaViaInputText2.
        val typeKey = typedArray.getInt(5, DEFAULT_MODE)
        // Selects one of the five line and height presets below; a value matching none of them
        // leaves the edit text's defaults in place.
        val sizeKey = typedArray.getInt(8, DEFAULT_MODE)
        val smallText = typedArray.getBoolean(9, false)
        allowSpecialChars = typedArray.getBoolean(2, false)
        // A value of 0 means no limit: no length filter is installed and the counter is never
        // updated.
        maxLength = typedArray.getInt(1, 0)
        longClickEnabled = typedArray.getBoolean(3, true)
        typedArray.getString(0)
        val isVisibilityCharLimit = typedArray.getBoolean(7, true)
        typedArray.recycle()

        // Must run before the findViewById calls, because the child views exist only after the
        // layout is inflated into this view.
        inflate(context, layoutRes, this)

        editText = findViewById(R.id.etInput)
        inputLayout = findViewById(R.id.tilView)
        charLimitView = findViewById(R.id.tv_char_limit)
        passwordToggle = findViewById(R.id.passwordToggle)

        editText.isLongClickable = longClickEnabled
        if (smallText) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        }
        // Called after passwordToggle is assigned because type 1 makes the toggle visible.
        setInputType(typeKey)
        editText.setOnTouchListener(TouchInterceptor(1))
        when (sizeKey) {
            DEFAULT_MODE -> {
                editText.maxLines = 1
                editText.minHeight = context.resources.getDimension(R.dimen._50sdp).toInt()
            }

            1 -> {
                editText.isSingleLine = false
                editText.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
                editText.maxLines = 5
                editText.minHeight = context.resources.getDimension(R.dimen._80sdp).toInt()
            }

            2 -> {
                editText.isSingleLine = false
                editText.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
                editText.maxLines = 3
                editText.minHeight = context.resources.getDimension(R.dimen._50sdp).toInt()
            }

            3 -> {
                editText.isSingleLine = false
                editText.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
                editText.maxLines = 30
                // Unlike the other presets, this is a raw pixel value rather than a dimension
                // resource, so its size varies with screen density.
                editText.minHeight = 480
            }

            4 -> {
                editText.maxLines = 1
                editText.minHeight = context.resources.getDimension(R.dimen._20sdp).toInt()
            }
        }
        // Assigning filters replaces the whole array rather than adding to it.
        editText.filters = arrayOf<InputFilter>(InputSanitizer(0))
        charLimitView.isVisible = isVisibilityCharLimit
        if (maxLength > 0) {
            // This replaces the sanitizer array set just above, so a field with a limit keeps only
            // the length filter.
            editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            // Shows the counter at zero against the limit, for example 0 and 100 for a limit of
            // 100, before anything is typed.
            charLimitView.text = String.format(
                resources.getString(com.ellavia.domain.R.string.input_limit), 0, maxLength
            )
        }
        editText.onFocusChangeListener = FocusScrollListener(this)
        // Each click swaps between the visible and masked transformation methods and the matching
        // icon, and flips isPasswordVisible to match.
        passwordToggle.setSafeOnClickListener {
            if (!isPasswordVisible) {
                passwordToggle.setImageResource(R.drawable.ic_visibility_off)
                editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                isPasswordVisible = true
            } else {
                passwordToggle.setImageResource(R.drawable.ic_visibility)
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
                isPasswordVisible = false
            }
            // Move the cursor to the end after toggling
            editText.text?.let { editText.setSelection(it.length) }
        }
    }

    /**
     * Inflated in init through inflate(context, layoutRes, this).
     */
    override val layoutRes: Int get() = R.layout.view_input_text_2

    /**
     * Returns the trimmed text, or an empty string when the edit text has no Editable.
     */
    fun getValue(): String = editText.text?.toString()?.trim() ?: ""

    /**
     * Each collection registers its own watcher and removes it in awaitClose when the collector is
     * cancelled. onStart emits the current text first, so a new collector sees the present value
     * before any edits. trySend does not suspend, so a value it cannot deliver is dropped rather
     * than blocking the UI thread.
     */
    fun textChanges(): Flow<CharSequence?> =
        callbackFlow {
            val listener = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    trySend(s)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
            editText.addTextChangedListener(listener)
            awaitClose { editText.removeTextChangedListener(listener) }
        }.onStart { emit(editText.text) }

    fun setDrawable(icon: Drawable?) {
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
    }

    fun setDrawableIcon(icon: Int) {
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
    }

    /**
     * Any id of 0 or less clears and disables the error; a positive id enables it, with the error
     * icon removed.
     */
    fun setError(msgId: Int) {
        if (msgId > 0) {
            inputLayout.isErrorEnabled = true
            inputLayout.setErrorIconDrawable(0)
            inputLayout.error = context.getStringById(msgId)
        } else {
            inputLayout.isErrorEnabled = false
            inputLayout.error = ""
        }
    }

    /**
     * Passing null clears the message; unlike the Int overload, this never changes isErrorEnabled.
     */
    fun setError(errorMsg: String?) {
        inputLayout.setErrorIconDrawable(0)
        inputLayout.error = errorMsg
    }

    fun setHelperText(msgId: Int) {
        if (msgId > 0) {
            inputLayout.helperText = context.getStringById(msgId)
            inputLayout.isHelperTextEnabled = true
        } else {
            inputLayout.helperText = ""
            inputLayout.isHelperTextEnabled = false
        }
    }

    /**
     * When the hint has at least two characters and contains an asterisk anywhere, the last two
     * characters turn red and the rest grey. For example, "Name *" (6 characters) gives red over
     * indexes 4 to 6 and grey over 0 to 4. The red span always covers the final two characters,
     * whatever position the asterisk is in.
     */
    fun setHint(hint: String) {
        val spannableString = SpannableString(hint)
        if (hint.length >= 2 && hint.contains("*")) {
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.red)
                ),
                hint.length - 2,
                hint.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.grey)
                ), 0, hint.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.grey)
                ), 0, hint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        inputLayout.hint = spannableString
    }

    /**
     * Values 5, 13 and above match no branch and change nothing. Only type 1 shows the password
     * toggle, and no branch hides it again.
     */
    fun setInputType(type: Int) {
        when (type) {
            0 -> editText.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
            1 -> {
                passwordToggle.isVisible = true
                editText.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                editText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }

            2 -> editText.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT

            3 -> editText.inputType = InputType.TYPE_CLASS_PHONE

            4 -> editText.inputType = InputType.TYPE_CLASS_NUMBER

            6 -> editText.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

            7 -> editText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

            8 -> editText.inputType =
                InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

            9 -> editText.inputType =
                InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

            10 -> editText.inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

            // Replaces the whole filter array, so any length filter set before this call is
            // dropped.
            11 -> editText.filters = arrayOf<InputFilter>(InputSanitizer(1))
            // Only ASCII letters and digits are accepted from the key listener; spaces and
            // punctuation are rejected.
            12 -> editText.keyListener =
                DigitsKeyListener.getInstance("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890")
        }
    }

    fun setLayoutGravity(direction: Int) {
        editText.gravity = direction
    }

    /**
     * Replaces all filters, including the sanitizer. It does not update maxLength, so the counter
     * keeps showing the limit read from the attributes.
     */
    fun setMaxLength(length: Int) {
        if (length > 0) {
            editText.filters = arrayOf(InputFilter.LengthFilter(length))
        }
    }

    /**
     * Takes raw pixels, not a dimension resource.
     */
    fun setSize(size: Int) {
        editText.minHeight = size
    }

    /**
     * A non-empty value puts the cursor at its end; any exception raised by setText or
     * setSelection is swallowed.
     */
    fun setValue(value: String) {
        try {
            editText.setText(value)
            if (value.isNotEmpty()) editText.setSelection(editText.length())
        } catch (exception: Exception) {
        }
    }

    /**
     * Unlike setValue, this leaves the cursor wherever setText puts it.
     */
    fun setValueInput(value: String) {
        editText.setText(value)
    }

    fun setupDisabled(disabled: Boolean) {
        editText.isEnabled = !disabled
    }

    fun setupFocusable(isFocus: Boolean) {
        editText.isFocusable = isFocus
        editText.isFocusableInTouchMode = isFocus
    }

    fun setupFocusableMultiLine(isFocusable: Boolean) {
        editText.isFocusable = isFocusable
        editText.isFocusableInTouchMode = isFocusable
    }

    /**
     * Each call adds another watcher, and earlier ones stay registered. On every change, the text
     * is checked with isValidComment, and an error is shown only when it fails and special
     * characters are not allowed. The counter shows the current length, not the characters left:
     * 12 typed characters with a limit of 100 show 12 and 100. The caller's action runs last.
     */
    fun setOnTextChangedListener(action: (CharSequence?) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setError(
                    if (!s.toString().isValidComment() && !allowSpecialChars) R.string.special_invalid_field else R.string.empty
                )
                val remainingChars = s?.length ?: 0
                if (maxLength > 0) charLimitView.text = String.format(
                    resources.getString(com.ellavia.domain.R.string.input_limit), remainingChars, maxLength
                )
                action(s)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Removing the key listener stops keyboard input, and long values are cut off with an ellipsis
     * at the end.
     */
    fun makeDisplayOnly() {
        with(editText) {
            ellipsize = TextUtils.TruncateAt.END
            keyListener = null
        }
    }

    companion object {
        /**
         * Serves as the default for both the input type key and the size key: type 0 takes the
         * multi-line flag branch and size 0 the single-line preset.
         */
        const val DEFAULT_MODE = 0
    }

    /** The field's edit text, under the name the filter dialog's date fields use. */
    val button: AppCompatEditText get() = editText
    /**
     * Another name for inputLayout; it returns the same instance.
     */
    val textInput: TextInputLayout get() = inputLayout
}
