package investment.propose

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import com.ellavia.investment.databinding.DialogExemptionBinding
import com.ellavia.investment.propose.ExemptionDialog

/**
 * type decides how binding and target are cast, so they must match: 0 needs DialogExemptionBinding
 * with ExemptionDialog (the profile's checkbox row keeps its own state in ProfileAdapter).
 */
class ExemptionCheckedListener(
    private val binding: ViewDataBinding,
    private val target: Any,
    private val type: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                val exemptionBinding = binding as DialogExemptionBinding
                val dialog = target as ExemptionDialog
                // Submit is enabled only when the box is checked and the agreement title is
                // visible.
                exemptionBinding.btnSubmit.setEnable(
                    isChecked && dialog.binding.agreementTitle.visibility == View.VISIBLE
                )
                if (isChecked) {
                    // Unchecking keeps the earlier selection. Checking picks the first exemption,
                    // or null when the list is empty.
                    dialog.selectedExemption = dialog.createViewModel().exemptions.value.firstOrNull()
                }
            }
        }
    }
}
