/*
 * Wraps an edit text inside a TextInputLayout, with an optional password-visibility toggle,
 * configured from styled attributes. The initializer of inputEditText reads the attributes,
 * inflates the layout and assigns inputLayout and passwordToggle before returning the field.
 * Property initializers run in declaration order, so the later passwordVisible initializer then
 * sets the flag to true. The remaining methods read and change text, errors, hint, length limit
 * and enabled state on these resolved views.
 */
package com.ellavia.essentials.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import com.ellavia.android.R
import com.ellavia.essentials.R.styleable
import com.ellavia.essentials.RequiresLayoutResId
import com.ellavia.essentials.ext.getStringById
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.textAppearance

class EllaViaInputTextField @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RequiresLayoutResId {

  private var longClickable: Boolean = true

  private val inputEditText: AppCompatEditText = run {
    val ta: TypedArray =
      context.theme.obtainStyledAttributes(attrs, styleable.EllaViaInputText, 0, 0)
    val inputTypeMode = ta.getInt(3, 0)
    // The attribute is read as a colour value, and 0 counts as unset, which leaves the layout's
    // text colour.
    val inputTxtResId = ta.getColor(1, 0)
    val shortSize = ta.getBoolean(2, false)
    longClickable = ta.getBoolean(0, true)
    ta.recycle()
    inflate(context, layoutRes, this)
    val inputField = findViewById<AppCompatEditText>(R.id.etInput)
    inputLayout = findViewById(R.id.tilView)
    passwordToggle = findViewById(R.id.passwordToggle)

    inputField.isLongClickable = longClickable
    if (shortSize) {
      inputField.textAppearance(R.style.InputTextEditTextWithHintSmall)
    }
    // passwordVisible starts true while a password field starts masked. The first tap therefore
    // reveals the text and shows ic_visibility, then the flag flips. Moving the selection to the
    // text length keeps the cursor at the end.
    passwordToggle.setSafeOnClickListener {
      with(inputField) {
        if (passwordVisible) {
          passwordToggle.setImageResource(R.drawable.ic_visibility)
          transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
          passwordToggle.setImageResource(R.drawable.ic_visibility_off)
          transformationMethod = PasswordTransformationMethod.getInstance()
        }
        text?.length?.let {
          setSelection(it)
        }
        passwordVisible = !passwordVisible
      }
    }
    if (inputTxtResId != 0) {
      inputField.setTextColor(inputTxtResId)
    }
    // Values outside the constants leave the layout's input type. Only the PasswordText branch
    // makes the toggle visible and masks the text.
    when (inputTypeMode) {
      NumberAndText -> {
        inputField.inputType = InputType.TYPE_CLASS_TEXT
      }
      Digit -> {
        inputField.inputType = InputType.TYPE_CLASS_NUMBER
      }
      PasswordText -> {
        passwordToggle.visibility = View.VISIBLE
        inputField.transformationMethod = PasswordTransformationMethod.getInstance()
        inputField.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
      }
      Email -> {
        inputField.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
      }
      Phone -> {
        inputField.inputType = InputType.TYPE_CLASS_PHONE
      }
      InstructionEditText -> {
        // Single-line mode is turned off before the multi-line type is set, so the field can wrap
        // and take new lines.
        inputField.isSingleLine = false
        inputField.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_TEXT
      }
      NoSuggestionText -> {
        inputField.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_CLASS_TEXT
      }
    }
    return@run inputField
  }
  private lateinit var inputLayout: TextInputLayout
  private lateinit var passwordToggle: AppCompatImageView
  private var passwordVisible: Boolean = true

  override val layoutRes: Int get() = R.layout.view_input_text

  /**
   * Reading trims and never returns null, e.g. "  ab " reads as "ab". Writing stores the text
   * untrimmed and fires every registered watcher.
   */
  var value: String
    get() = inputEditText.text?.toString()?.trim().orEmpty()
    set(value) {
      inputEditText.setText(value)
    }

  /**
   * Each call adds another watcher; the callback also runs when value is set.
   */
  fun onTextChange(function: (text: CharSequence?) -> Unit) {
    inputEditText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        function.invoke(s)
      }

      override fun afterTextChanged(s: Editable?) {}
    })
  }

  /**
   * Only positive ids are resolved to strings. Zero or negative ids set an empty error message.
   */
  fun setError(msgId: Int) {
    if (msgId > 0) {
      inputLayout.error = context.getStringById(msgId)
    } else {
      inputLayout.error = ""
    }
  }

  fun setError(errorMsg: String?) {
    inputLayout.error = errorMsg
  }

  fun setHint(hint: String) {
    inputEditText.hint = hint
  }

  /**
   * A null argument throws at the !!. A positive value installs one length filter that replaces
   * any existing filters, and zero or less removes all filters.
   */
  fun setMaxLength(value: Int?) {
    if (value!! > 0) {
      inputEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(value))
    }else{
      inputEditText.filters = emptyArray()
    }
  }

  fun setupDisabled(isLocked:Boolean) {
   // A locked field is disabled, and an unlocked one is enabled again.
   inputEditText.isEnabled = !isLocked
  }

  companion object {
    // Values of the input type attribute
    private const val PasswordText = 1
    /**
     * These are matched against the integer attribute read at index 3. Its default of 0 selects
     * NumberAndText, which is plain text.
     */
    private const val Digit = 5
    private const val Email = 2
    private const val Phone = 3
    private const val InstructionEditText = 4
    private const val NumberAndText = 0
    private const val NoSuggestionText = 6
  }

}
