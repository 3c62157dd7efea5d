/*
 * A compound view for the 80GG rent entry that inflates its layout, keeps the bound Step280GGItem
 * and mirrors amount typing back into it. The upload icon and path text do nothing until bind
 * runs, because bind installs their click handlers with the listener it is given. Each bind call
 * replaces those handlers and the stored item. The amount listener set in init writes into
 * whatever item is current and does nothing while item is null. The select icon's alpha shows
 * whether an amount is present: 0.5 means none and 1.0 means some.
 */
package com.ellavia.investment.propose.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ellavia.android.R
import com.ellavia.domain.model.investment.InvestmentUiAction
import com.ellavia.domain.model.investment.InvestmentUiItem
import com.ellavia.essentials.RequiresLayoutResId
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.getStringById
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.widget.EllaViaInputTextField2

class EllaViaInvestmentStep2Rent80GG @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), RequiresLayoutResId {


    init {
        View.inflate(context, layoutRes, this)
    }

    val selectIcon: ImageView = findViewById(R.id.ivSelectInvestment)
    val titleText: AppCompatTextView = findViewById(R.id.tvInvestmentTitle)
    val amountField: EllaViaInputTextField2 = findViewById(R.id.amount)
    val uploadBox: ConstraintLayout = findViewById(R.id.uploadBox)
    val uploadIcon: ImageView = findViewById(R.id.iconUpload)
    val pathText: AppCompatTextView = findViewById(R.id.path)

    var item: InvestmentUiItem.Step280GGItem? = null

    init {
        amountField.setOnTextChangedListener { charSequence ->
            item?.enteredValue = charSequence?.toString()?:""
            selectIcon.alpha = if (item?.enteredValue?.isEmpty() == true) 0.5f else 1.0f
        }
        amountField.setHint(context.getStringById(com.ellavia.domain.R.string.mand_amount))
    }

    override val layoutRes: Int get() {
        return R.layout.ellavia_investment_step2_rent_80gg
    }

    @SuppressLint("SetTextI18n")
    fun bind(item: InvestmentUiItem.Step280GGItem, listener: OnItemClickListener<InvestmentUiAction>) {
        this.item = item

        amountField.setupDisabled(item.disableMode)
        titleText.text = context.getStringById(com.ellavia.domain.R.string.eightygg)

        // On bind, the alpha comes from current rather than enteredValue. For example, current 0
        // gives 0.5 even when enteredValue is non-empty, until the next text change.
        selectIcon.alpha = if (item.current > 0) 1.0f else 0.5f

        // The box starts hidden and appears only when a document state exists. It is hidden again
        // when the whole item is disabled and no document is available. The upload icon is hidden
        // when the document state itself is disabled.
        uploadBox.hide()
        val documentState = item.documentState
        if (documentState != null) {
            uploadBox.show()
            uploadIcon.show()

            if (documentState.disableMode)
                uploadIcon.hide()

            if (item.disableMode && !documentState.documentAvailable)
                uploadBox.hide()
        }

        uploadIcon.setSafeOnClickListener {
            // Only an empty upload path asks for a new file; otherwise the document is deleted
            val  action : InvestmentUiAction = if (item.documentState?.uploadFilePath?.isEmpty() != true && item.documentState != null){
                InvestmentUiAction.Step2DocDeleteAction(item)
            }
            else
                InvestmentUiAction.Step2DocFileSelectAction(item)
            listener.onItemClick(action)
        }

        // The icon follows documentAvailable, not the upload path that the click handler tests.
        uploadIcon.setImageDrawable(ContextCompat.getDrawable(context, if (documentState?.documentAvailable == true) R.drawable.ic_close else R.drawable.ic_upload_image))

        pathText.setSafeOnClickListener {
            // Viewing is offered only when a file name exists.
            if(item.documentState?.uploadFileName.isNullOrEmpty().not()) {
                listener.onItemClick(
                    InvestmentUiAction.Step2DocViewAction(item)
                )
            }
        }

        pathText.text = documentState?.uploadFileName
        // Text that does not parse as an Int is shown as 0. For example, "007" becomes "7", while
        // "abc" or "12.5" becomes "0".
        amountField.setValue(item.enteredValue.toIntOrNull()?.toString()?:"0")
    }
}
