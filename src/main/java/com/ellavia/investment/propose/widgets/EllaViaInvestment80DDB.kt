/*
 * Displays one deduction entry with an amount field, the chosen exemption label, an optional
 * max-limit line and an optional document upload box. bind stores the item and listener and sets
 * every view from the item. The amount listener registered in init then writes typed text back
 * into that same item's enteredValue, so the caller's object holds the user's input. Taps on the
 * exemption area, upload icon and file name become InvestmentUiAction events; before bind runs the
 * init handlers find no item and do nothing.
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
import com.ellavia.essentials.ext.anyNotNull
import com.ellavia.essentials.ext.getStringById
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show

class EllaViaInvestment80DDB @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RequiresLayoutResId {

    // The layout has to be inflated before the child views below are looked up.
    init {
        View.inflate(context, layoutRes, this)
    }

    /**
     * Assigned only in bind and holds the caller's object, not a copy, which the text listener
     * updates.
     */
    private var exemptionItem: InvestmentUiItem.Step280DDBExemptionItem? = null
    private val selectIcon: ImageView = findViewById(R.id.ivSelectInvestment)

    private val amountField: com.ellavia.essentials.widget.EllaViaInputTextField2 =
        findViewById(R.id.amount)
    private val titleView: AppCompatTextView = findViewById(R.id.tvInvestmentTitle)
    private val exemptionView: AppCompatTextView = findViewById(R.id.exemption)
    private val maxLimitView: AppCompatTextView = findViewById(R.id.tvMaxLimit)
    private val uploadIcon: ImageView = findViewById(R.id.iconUpload)
    private val pathView: AppCompatTextView = findViewById(R.id.path)
    private val uploadBox: ConstraintLayout = findViewById(R.id.uploadBox)
    var clickListener: OnItemClickListener<InvestmentUiAction>? = null

    override val layoutRes: Int
        get() = R.layout.ellavia_investment_step2_selection_view

    init {
        val clickableView: ConstraintLayout = findViewById(R.id.exemptionLayout)

        // This handler reads the clickListener property when tapped, whereas the upload and
        // file-name handlers use the listener captured by bind.
        clickableView.setSafeOnClickListener {
            exemptionItem?.run {
                clickListener?.onItemClick(InvestmentUiAction.OpenExemptionFromDDBAction(this))
            }
        }
        // Dims the select icon to 0.5 once the text is cleared to "", and restores full opacity
        // for any non-empty text; with no item bound the check is false, so the icon stays at 1.
        amountField.setOnTextChangedListener {
            exemptionItem?.enteredValue = it?.toString().orEmpty()
            selectIcon.alpha = if (exemptionItem?.enteredValue?.isEmpty() == true) 0.5f else 1f
        }
    }

    /**
     * Call again for each new item: it reassigns every click handler and rebuilds the views from
     * the item's current state.
     */
    @SuppressLint("SetTextI18n")
    fun bind(
        exemptionItem: InvestmentUiItem.Step280DDBExemptionItem,
        listener: OnItemClickListener<InvestmentUiAction>
    ) {
        this.exemptionItem = exemptionItem
        clickListener = listener

        amountField.setupDisabled(exemptionItem.disableMode)
        // At bind time the dim state comes from current, so a current of 0 gives 0.5 and a current
        // of 300 gives 1.
        selectIcon.alpha = if (exemptionItem.current > 0) 1f else 0.5f
        // Hidden first so that an item without documentState shows no upload box, even on a view
        // reused from an item that had one.
        uploadBox.hide()
        exemptionItem.documentState?.also { state ->
            uploadBox.show()
            uploadIcon.show()
            if (state.disableMode) {
                uploadIcon.hide()
            }
            // A disabled item with no document on file hides the whole box, not just the icon.
            if (exemptionItem.disableMode && !state.documentAvailable) {
                uploadBox.hide()
            }

        }

        titleView.text = exemptionItem.title

        uploadIcon.setSafeOnClickListener {
            // Chooses file selection when there is no documentState or its path is ""; any other
            // case deletes, including a state whose path is null.
            val fileIsEmpty = exemptionItem.documentState?.uploadFilePath?.isEmpty() == true
            val action = if (fileIsEmpty || exemptionItem.documentState == null) InvestmentUiAction.Step2DocFileSelectAction(
                exemptionItem
            )
            else InvestmentUiAction.Step2DocDeleteAction(exemptionItem)
            listener.onItemClick(action)
        }

        // The icon reflects documentAvailable: close when a document exists, upload otherwise.
        val iconId = if (exemptionItem.documentState?.documentAvailable == true) {
            R.drawable.ic_close
        } else {
            R.drawable.ic_upload_image
        }
        uploadIcon.setImageDrawable(
            ContextCompat.getDrawable(
                context, iconId
            )
        )
        // Tapping the file name opens the document only when one is available; otherwise the tap
        // is ignored.
        pathView.setSafeOnClickListener {
            if (exemptionItem.documentState?.documentAvailable == true) {
                listener.onItemClick(InvestmentUiAction.Step2DocViewAction(exemptionItem))
            }
        }
        // With no documentState this sets null, which leaves the TextView empty.
        pathView.text = exemptionItem.documentState?.uploadFileName

        if (exemptionItem.showMaxLimit) {
            maxLimitView.show()
            // Shows the localized label, a space, then displayMaxLimit as given.
            maxLimitView.text =
                context.getStringById(com.ellavia.domain.R.string.max_limit_invest) + " " + exemptionItem.displayMaxLimit
        } else {
            maxLimitView.hide()
        }




        // An explicit title wins over titleRes; when both are null the label keeps whatever text
        // it already had.
        exemptionItem.selectedExemption?.takeIf { exemption ->
            anyNotNull(exemption.title, exemption.titleRes)
        }?.run {
            exemptionView.text =
                title ?: titleRes?.let {
                    context.getStringById(it)
                }
        }

        // Missing or non-numeric input maps to 0, so "1500" fills the field while "abc", "0" or
        // "-5" show the mandatory-amount hint instead.
        val mappedTax = exemptionItem.enteredValue?.toIntOrNull() ?: 0
        amountField.run {
            if (mappedTax > 0) {
                setValue(mappedTax.toString())
            } else {
                setHint(context.getStringById(com.ellavia.domain.R.string.mand_amount))
            }
        }
    }

}
