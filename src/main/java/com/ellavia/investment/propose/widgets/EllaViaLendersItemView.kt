/*
 * Shows one lender entry row with name, owner, address, date and a delete icon. The caller fills
 * the public text views and assigns selectedLender and listener. A tap on the delete icon sends
 * DeleteLenderItem, and a tap on the row sends OpenLendersItemModifiedItem, each only when both
 * selectedLender and listener are set.
 */
package com.ellavia.investment.propose.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellavia.android.R
import com.ellavia.domain.model.investment.InvestmentUiAction
import com.ellavia.domain.model.investment.LenderEntryItem
import com.ellavia.essentials.RequiresLayoutResId
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener

class EllaViaLendersItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RequiresLayoutResId {
    // The layout must be inflated before the child views below are looked up.
    init {
        inflate(context, layoutRes, this)
    }

    val lenderNameView: TextView = findViewById(R.id.lenderName)
    val ownerNameView: TextView = findViewById(R.id.ownerName)
    val addressView: TextView = findViewById(R.id.address)
    val dateView: TextView = findViewById(R.id.date)
    val deleteIcon: ImageView = findViewById(R.id.delete)
    /**
     * Both click handlers read this at tap time, so set it when binding each row.
     */
    var selectedLender: LenderEntryItem? = null
    var listener: OnItemClickListener<InvestmentUiAction>? = null

    /**
     * This is a getter with no backing field, so the first init block can use it during
     * construction.
     */
    override val layoutRes: Int
        get() = R.layout.item_excemption_form

    init {
        deleteIcon.setSafeOnClickListener {
            selectedLender?.let {
                listener?.onItemClick(InvestmentUiAction.DeleteLenderItem(it))
            }
        }
        // The row container and the delete icon each have their own handler. A tap on the icon
        // sends only the delete action.
        findViewById<ConstraintLayout>(R.id.cl_item).setSafeOnClickListener {
            selectedLender?.let {
                listener?.onItemClick(InvestmentUiAction.OpenLendersItemModifiedItem(it))
            }
        }
    }
}
