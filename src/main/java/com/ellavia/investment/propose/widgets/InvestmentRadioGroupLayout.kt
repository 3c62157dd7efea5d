package com.ellavia.investment.propose.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellavia.android.R
import com.ellavia.domain.model.investment.InvestmentUiAction
import com.ellavia.domain.model.investment.InvestmentUiItem
import com.ellavia.essentials.databinding.OnItemClickListener
import java.lang.ref.WeakReference

class InvestmentRadioGroupLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Must stay above the view properties, which look up views in this inflated layout.
     */
    init {
        inflate(context, R.layout.layout_radio_group, this)
    }

    val radioGroup: RadioGroup = findViewById(R.id.radio_items)
    val headerTitle: AppCompatTextView = findViewById(R.id.headerTitle)
    val infoIcon: AppCompatImageView = findViewById(R.id.infoIcon)
    // The group's buttons in the order of the item's options, as the list adapter adds them.
    val radioViews = arrayListOf<WeakReference<AppCompatRadioButton>>()

    var radioGroupItem: InvestmentUiItem.RadioGroupUiItem? = null
    var checkedListener: OnItemClickListener<InvestmentUiAction>? = null

    init {
        // A newly checked option is reported with its group; an option that the item already
        // holds as checked (as the adapter restores it on bind) and a cleared group are not.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val group = radioGroupItem ?: return@setOnCheckedChangeListener
            val index = radioViews.indexOfFirst { it.get()?.id == checkedId }
            val option = group.items.getOrNull(index) ?: return@setOnCheckedChangeListener
            if (!option.checked) {
                checkedListener?.onItemClick(InvestmentUiAction.RadioButtonAction(option, group))
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
