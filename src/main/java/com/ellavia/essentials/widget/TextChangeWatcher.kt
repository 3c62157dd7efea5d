/*
 * A TextWatcher that validates the text as a comment on every change. It sets the field's error
 * through the resource-id overload, using R.string.empty when the text is valid, and then forwards
 * the text to the callback.
 */
package com.ellavia.essentials.widget

import android.text.Editable
import android.text.TextWatcher
import com.ellavia.android.R
import com.ellavia.essentials.ext.isValidComment

class TextChangeWatcher(val field: EllaViaInputTextField, val callback: (CharSequence?) -> Unit) :
  TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    val errorMessageId =
      if (s.toString().isValidComment()) R.string.empty else R.string.special_invalid_field
    field.setError(errorMessageId)
    callback(s)
  }

  override fun afterTextChanged(s: Editable?) {}

}
