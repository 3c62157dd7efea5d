/*
 * Forwards a click on an investment step-2 item to the listener as a Step2DocViewAction. It does
 * so only when the item's document state has a non-empty upload file name.
 */
package app.ui.click

import android.view.View
import com.ellavia.domain.model.investment.InvestmentUiAction
import com.ellavia.domain.model.investment.InvestmentUiAction.Step2DocViewAction
import com.ellavia.domain.model.investment.InvestmentUiItem.Step280GExemptionItem
import com.ellavia.domain.model.investment.InvestmentUiItem.Step280GGAExemptionItem
import com.ellavia.domain.model.investment.InvestmentUiItem.Step2InvestmentItem
import com.ellavia.essentials.databinding.OnItemClickListener

class InvestmentDocViewClickListener(
    private val item: Step2InvestmentItem,
    private val listener: OnItemClickListener<InvestmentUiAction>,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // kind 0 casts to Step280GExemptionItem and returns. Any other value reaches the
        // Step280GGAExemptionItem cast, which throws for another item type.
        when (kind) {
            0 -> {
                val declarationItem = item as Step280GExemptionItem
                val state = declarationItem.documentState
                // A null document state, or a null or empty file name, sends nothing.
                if (!state?.uploadFileName.isNullOrEmpty()) {
                    listener.onItemClick(Step2DocViewAction(item))
                }
                return
            }
        }
        val declarationItem = item as Step280GGAExemptionItem
        val state = declarationItem.documentState
        if (!state?.uploadFileName.isNullOrEmpty()) {
            listener.onItemClick(Step2DocViewAction(item))
        }
    }
}
