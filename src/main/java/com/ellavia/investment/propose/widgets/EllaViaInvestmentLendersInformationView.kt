/*
 * A compound view for lenders' information that inflates its layout into itself and reports a tap
 * on the add area to clickListener as AddLenderEntryAction. It exposes the entry rows container
 * for callers to fill and holds no item of its own. Inflation must come before the findViewById
 * initializers that follow it.
 */
package com.ellavia.investment.propose.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellavia.android.R
import com.ellavia.domain.model.investment.InvestmentUiAction
import com.ellavia.essentials.RequiresLayoutResId
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener

class EllaViaInvestmentLendersInformationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), RequiresLayoutResId {


    init {
        View.inflate(context, layoutRes, this)
    }

    val addRequestLayout = findViewById<ConstraintLayout>(R.id.cl_add_request)
    val entryItemsLayout: LinearLayout = findViewById(R.id.llEntryItems)
    var clickListener: OnItemClickListener<InvestmentUiAction>? = null
    init {
        // The action carries no data, so this view needs no bound item; a tap with no listener set
        // is dropped.
        addRequestLayout.setSafeOnClickListener {
            clickListener?.onItemClick(
                InvestmentUiAction.AddLenderEntryAction
            )
        }
    }

    override val layoutRes: Int get() {
        return R.layout.ellavia_investment_lenders_information
    }
}
