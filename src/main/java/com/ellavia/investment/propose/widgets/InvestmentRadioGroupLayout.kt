package com.ellavia.investment.propose.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellavia.android.R
import com.ellavia.domain.model.investment.InvestmentUiAction
import com.ellavia.domain.model.investment.InvestmentUiItem
import com.ellavia.essentials.databinding.OnItemClickListener

class InvestmentRadioGroupLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Must stay above the view properties, which look up views in this inflated layout.
     */
    init {
        inflate(context, R.layout.layout_radio_group, this)
    }

    private val radioGroup: RadioGroup = findViewById(R.id.radio_items)
    private val headerTitle: AppCompatTextView = findViewById(R.id.headerTitle)
    private val infoIcon: AppCompatImageView = findViewById(R.id.infoIcon)
    private val radioViews = arrayListOf<InvestmentRadioCardView>()

    private var radioGroupItem: InvestmentUiItem.RadioGroupUiItem? = null
    private var checkedListener: OnItemClickListener<InvestmentUiAction>? = null

    init {
        // A card whose item has status 0 is left as is. A card with any other status, or with no
        // item, shows a toast. It also reports a click, but only when the group allows tapping
        // more than once.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val selectedCard = (findViewById<InvestmentRadioCardView>(checkedId))

            selectedCard.item?.takeIf { it.currentStatus == 0 }?.let {
                return@setOnCheckedChangeListener
            } ?: apply {
                R.string.only_used.showToast(context, DEFAULT_VALUE)
                if(radioGroupItem?.tapMultiple == true) {
                    checkedListener?.onItemClick(InvestmentUiAction.ItemClickAction(selectedCard.item))
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
