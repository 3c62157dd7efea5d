/*
 * Observes dialog LiveData by branch. Branch 0 dismisses the sheet on true, and any other branch
 * normalises a regime string onto the view model's taxRegime.
 */
package tax.regime.ui

import androidx.lifecycle.Observer
import com.ellavia.dialog.tax_regime.TaxRegimeBottomSheetDialog
import com.ellavia.domain.model.investment.TaxRegime

class TaxRegimeObserver(
    val dialog: TaxRegimeBottomSheetDialog,
    val branch: Int
) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        when (branch) {
            0 -> {
                (response as Boolean).takeIf { isToCopySet -> isToCopySet }?.let {
                    dialog.dismiss()
                }
            }
            else -> {
                // A string containing OLD's value becomes exactly OLD's value, and every other
                // string falls back to NEW's value.
                dialog.createViewModel().taxRegime =
                    (response as String).takeIf { taxRegime -> taxRegime.contains(TaxRegime.OLD.value) }
                        ?.run { TaxRegime.OLD.value }
                        ?: TaxRegime.NEW.value
            }
        }
    }
}
