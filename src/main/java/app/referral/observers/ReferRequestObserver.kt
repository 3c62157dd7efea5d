/*
 * Validates the refer-request form fields and routes image picks for the refer dialog, with kind
 * deciding what each change does. Kinds 1 to 4 each read one field from the dialog's view model,
 * pass an error value to that field's error holder and then call validateForm, so every field
 * change rechecks the whole form. Kinds 0 and 5 dismiss the dialog, and any other kind maps an
 * ImageOption to a pickImage source code.
 */
package app.referral.observers

import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ext.isValidEmail
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ext.isValidPhoneNumber
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.referral.referral.DialogRequestRefer

class ReferRequestObserver (private val refer: DialogRequestRefer, private val kind: Int):Observer<Any?>{

    override fun onChanged(it: Any?) {
        when (kind){
            0->{
                with(refer){
                    dismiss()
                }
            }
            1->{
                with(refer) {
                    with(createViewModel()) {
                        val text = password.value ?: ""
                        // Unlike the other fields, an empty password passes 0 rather than an
                        // empty-field error, so it is not flagged as missing; a non-empty one
                        // passes special_invalid_field only when isValidComment fails.
                        if (text.isNotEmpty()) {
                            passwordError.k(
                                if (!text.isValidComment()) R.string.special_invalid_field else 0
                            )
                        } else if (passwordError.value != -1)
                            passwordError.k(0)
                        validateForm()
                    }
                }
            }
            2->{
                with(refer) {
                    with(createViewModel()) {
                        val text = mail.value ?: ""
                        // A non-empty mail first passes 0, then valid_email if it fails
                        // isValidEmail; for example "abc" gives 0 then valid_email. An empty mail
                        // passes errorEmptyField unless mailError already holds -1, in which case
                        // nothing is passed.
                        if (text.isNotEmpty()) {
                            mailError.k(0)
                            if (!text.isValidEmail()) {
                                mailError.k(com.ellavia.domain.R.string.valid_email)
                            }
                        } else if (mailError.value != -1)
                            mailError.k(com.ellavia.domain.R.string.errorEmptyField)
                        validateForm()
                    }
                }
            }
            3->{
                with(refer) {
                    with(createViewModel()) {
                        val text = name.value ?: ""
                        // Same pattern as mail: 0 first, then special_invalid_field when
                        // isValidName fails; empty gives errorEmptyField unless nameError is -1.
                        if (text.isNotEmpty()) {
                            nameError.k(0)
                            if (!text.isValidName()) {
                                nameError.k(R.string.special_invalid_field)
                            }
                        } else if (nameError.value != -1)
                            nameError.k(com.ellavia.domain.R.string.errorEmptyField)
                        validateForm()
                    }
                }
            }
            4->{
                with(refer) {
                    with(createViewModel()) {
                        val text = number.value ?: ""
                        if (text.isNotEmpty()) {
                            numberError.k(0)
                            if (!text.isValidPhoneNumber()) {
                                numberError.k(com.ellavia.domain.R.string.valid_mobile_number)
                            }
                        } else if (numberError.value != -1)
                            numberError.k(com.ellavia.domain.R.string.errorEmptyField)
                        validateForm()
                    }
                }
            }
            5->{
                with(refer) {
                    dismiss()
                }
            }
            else->{
                with(refer) {
                    // A null value skips the pick. The option is first turned into 1, 2 or 3
                    // (anything else becomes -1 and is ignored), then each maps to a different
                    // pickImage code: CAMERA 1, DOCUMENT 0, GALLERY 2.
                    it?.run {
                        when (when (it) {
                            ImageOption.CAMERA -> 1
                            ImageOption.DOCUMENT -> 2
                            ImageOption.GALLERY -> 3
                            else -> -1
                        }) {
                            1 -> {
                                mediaVmLazy.value.pickImage(1, refer)
                            }
                            2 -> {
                                mediaVmLazy.value.pickImage(0, refer)
                            }
                            3 -> {
                                mediaVmLazy.value.pickImage(2, refer)
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

}
