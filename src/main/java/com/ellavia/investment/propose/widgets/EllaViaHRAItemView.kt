/*
 * Renders one entry row and reports delete and selection taps as InvestmentUiAction events. The
 * host assigns entryItem, entries and clickListener and fills dateView and nameView; the handlers
 * read these at tap time, so a row whose entryItem is still null ignores taps.
 */
package com.ellavia.investment.propose.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellavia.android.R
import com.ellavia.domain.model.investment.HraEntryItem
import com.ellavia.domain.model.investment.InvestmentUiAction
import com.ellavia.essentials.RequiresLayoutResId
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener

class EllaViaHRAItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RequiresLayoutResId {

    // The layout has to be inflated before the child views below are looked up.
    init {
        View.inflate(context, layoutRes, this)
    }

    var entryItem: HraEntryItem? = null
    val deleteIcon: ImageView = findViewById(R.id.delete)
    val dateView: TextView = findViewById(R.id.tvDate)
    val nameView: TextView = findViewById(R.id.tvName)
    /**
     * Sent alongside the tapped item on selection so the receiver gets the surrounding list; it
     * stays empty unless the host assigns it.
     */
    var entries: List<HraEntryItem> = emptyList()
    var clickListener: OnItemClickListener<InvestmentUiAction>? = null

    override val layoutRes: Int
        get() = R.layout.hra_entry_item

    init {
        deleteIcon.setSafeOnClickListener {
            entryItem?.let {
                clickListener?.onItemClick(
                    InvestmentUiAction.DeleteStep2HRAEntryAction(it)
                )
            }
        }
        // The handler sits on the row view itself, so a tap anywhere on the row selects the entry.
        this.setSafeOnClickListener {
            entryItem?.let {
                clickListener?.onItemClick(
                    InvestmentUiAction.Step2HRAEntrySelected(
                        it, entries
                    )
                )
            }
        }
    }
}
