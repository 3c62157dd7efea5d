/*
 * Validates the four text fields of LenderInformationDialog's view model, and type chooses the
 * field: 0 for firstText, 1 for secondText, 2 for thirdText and any other type for fourthText.
 * Each branch reads its field back from the view model instead of using the emitted value. It then
 * writes an Int into a paired LiveData, which is monthValue, dayValue, selectedYear or yearValue
 * in that order. The written value is an error string resource id or 0, or nothing is written at
 * all. Only secondText uses isValidPanCard; the other fields use isValidComment.
 */
package investment.propose

import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ext.isValidPanCard
import com.ellavia.investment.propose.LenderInformationDialog

class LenderInfoObserver(
    private val dialog: LenderInformationDialog,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                data as String?
                val viewModel = dialog.createViewModel()
                val text = viewModel.firstText.value.orEmpty()
                // Empty text skips the format check and falls through to the blank-field handling.
                // Non-empty text that fails isValidComment stores R.string.special_invalid_field.
                if (text.isNotEmpty() && !viewModel.firstText.value.isValidComment()) {
                    viewModel.monthValue.value = R.string.special_invalid_field
                } else {
                    val firstText = viewModel.firstText.value.orEmpty()
                    // Valid non-empty text sets the paired value to 0.
                    if (firstText.isNotEmpty()) {
                        viewModel.monthValue.value = 0
                    } else {
                        val monthValue = viewModel.monthValue.value
                        // For empty text, an existing -1 is kept and the method returns. A null or
                        // any other value, for example 0 from an earlier valid entry, becomes
                        // R.string.error_blank_field.
                        if (monthValue != null && monthValue == -1) return
                        viewModel.monthValue.value = R.string.error_blank_field
                    }
                }
            }
            1 -> {
                data as String?
                val viewModel = dialog.createViewModel()
                val secondText = viewModel.secondText.value
                // The PAN check runs only on non-null, non-empty text. A failure stores the
                // pan_error resource from the domain module through asMutable, while every other
                // write assigns the value directly.
                if (secondText != null && secondText.isNotEmpty() && !isValidPanCard(viewModel.secondText.value)) {
                    viewModel.dayValue.asMutable().value = com.ellavia.domain.R.string.pan_error
                } else {
                    val secondText1 = viewModel.secondText.value.orEmpty()
                    if (secondText1.isNotEmpty()) {
                        viewModel.dayValue.value = 0
                    } else {
                        val dayValue = viewModel.dayValue.value
                        if (dayValue != null && dayValue == -1) return
                        viewModel.dayValue.value = R.string.error_blank_field
                    }
                }
            }
            2 -> {
                data as String?
                val viewModel = dialog.createViewModel()
                val text = viewModel.thirdText.value.orEmpty()
                // Same three outcomes as the first field, applied to thirdText and selectedYear.
                if (text.isNotEmpty() && !viewModel.thirdText.value.isValidComment()) {
                    viewModel.selectedYear.value = R.string.special_invalid_field
                } else {
                    val thirdText = viewModel.thirdText.value.orEmpty()
                    if (thirdText.isNotEmpty()) {
                        viewModel.selectedYear.value = 0
                    } else {
                        val selectedYear = viewModel.selectedYear.value
                        if (selectedYear != null && selectedYear == -1) return
                        viewModel.selectedYear.value = R.string.error_blank_field
                    }
                }
            }
            else -> {
                data as String?
                val viewModel = dialog.createViewModel()
                val text1 = viewModel.fourthText.value.orEmpty()
                // Same pattern for fourthText and yearValue. For example, an empty field with a
                // null yearValue ends with R.string.error_blank_field.
                if (text1.isNotEmpty() && !viewModel.fourthText.value.isValidComment()) {
                    viewModel.yearValue.value = R.string.special_invalid_field
                } else {
                    val text = viewModel.fourthText.value.orEmpty()
                    if (text.isNotEmpty()) {
                        viewModel.yearValue.value = 0
                    } else {
                        val yearValue = viewModel.yearValue.value
                        if (yearValue != null && yearValue == -1) return
                        viewModel.yearValue.value = R.string.error_blank_field
                    }
                }
            }
        }
    }
}
