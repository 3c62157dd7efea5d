/*
 * A compound view that inflates a selection layout into itself and turns taps on its check box and
 * help icon into InvestmentUiAction events for clickListener. Both handlers read checkBoxItem when
 * the event fires, so the item and listener can be set after construction, and with no item
 * neither control sends anything. The inflate in the first init block must run before the
 * findViewById initializers below it, because Kotlin runs initializers in declaration order.
 */
package com.ellavia.investment.propose.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellavia.android.R
import com.ellavia.domain.model.investment.InvestmentUiAction
import com.ellavia.domain.model.investment.InvestmentUiItem
import com.ellavia.essentials.RequiresLayoutResId
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener

class EllaViaInvestmentCheckBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STATE) :
    ConstraintLayout(context, attrs, defStyleAttr), RequiresLayoutResId {


    init {
        View.inflate(context, layoutRes, this)
    }

    companion object {
        const val DEFAULT_STATE = 0

    }

    val checkBox: AppCompatCheckBox = findViewById(com.ellavia.domain.R.id.checkbox)
    val helpIcon : AppCompatImageView = findViewById(R.id.help)

    var clickListener: OnItemClickListener<InvestmentUiAction>? = null
    var checkBoxItem: InvestmentUiItem.CheckBoxUiItem? = null

    init {

        checkBox.setOnCheckedChangeListener { _, isChecked ->
            val item = checkBoxItem ?: return@setOnCheckedChangeListener
            // A change is forwarded only when it differs from item.uiItem.checked. So setting the
            // box to the value the item already holds sends no CheckBoxAction.
            if (item.uiItem.checked != isChecked) {
                clickListener?.onItemClick(InvestmentUiAction.CheckBoxAction(isChecked, item))
            }
        }
        helpIcon.setSafeOnClickListener {
            checkBoxItem?.let {
                clickListener?.onItemClick(InvestmentUiAction.ShowInfoAction(it))
            }
        }
    }

    override val layoutRes: Int get() {
        return R.layout.ellavia_investment_selectionview
    }
}
