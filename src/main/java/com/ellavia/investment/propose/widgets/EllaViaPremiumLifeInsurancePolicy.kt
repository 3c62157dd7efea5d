/*
 * A form row for one insurance-policy step item that inflates its own layout, shows a title, an
 * editable amount, a read-only system amount and an optional document upload box, and reports user
 * actions to a listener. The bound item is kept in a mutable field, which the amount listener
 * writes typed text into and which bind replaces. bind must be called before clicks do anything,
 * since it installs the upload and path click handlers.
 */
package com.ellavia.investment.propose.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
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

class EllaViaPremiumLifeInsurancePolicy @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RequiresLayoutResId {

    /**
     * Init blocks and property initializers run in source order, so inflating here must stay above
     * the findViewById fields or they would get null and fail.
     */
    init {
        View.inflate(context, layoutRes, this)
    }

    private val titleView: AppCompatTextView = findViewById(R.id.tvTitle)
    private val selectIcon: AppCompatImageView = findViewById(R.id.ivSelectInvestment)
    private val amountField: EllaViaInputTextField2 = findViewById(R.id.amount)
    private val systemAmountField: EllaViaInputTextField2 = findViewById(R.id.systemAmount)
    private val uploadBox: ConstraintLayout = findViewById(R.id.uploadBox)
    private val uploadIcon: ImageView = findViewById(R.id.iconUpload)
    private val pathText: AppCompatTextView = findViewById(R.id.path)

    var item: InvestmentUiItem.Step280CItem? = null

    init {

        // Typing writes straight into the bound item's enteredValue; before bind sets item, the
        // text is not stored anywhere.
        amountField.setOnTextChangedListener { sequence ->
            item?.enteredValue = sequence?.toString().orEmpty()
            // Dim the select icon only while a bound item has an empty amount
            selectIcon.setAlpha(if (item?.enteredValue?.isEmpty() == true) 0.5f else 1f)
        }

        amountField.setHint(context.getStringById(com.ellavia.domain.R.string.mand_amount))
        systemAmountField.setHint(context.getStringById(com.ellavia.domain.R.string.system_amount))

    }

    override val layoutRes: Int
        get() = R.layout.item_premium_life_insurance_policy

    fun bind(
        t: InvestmentUiItem.Step280CItem,
        listener: OnItemClickListener<InvestmentUiAction>,
    ) {

        item = t

        amountField.setupDisabled(t.disableMode)

        titleView.text = t.title
        // Here the icon's dimming follows currentAmount, while the text listener later dims it by
        // enteredValue.
        val isAmountAvailable = t.currentAmount > 0
        selectIcon.setAlpha(if (isAmountAvailable) 1f else 0.5f)

        // The box starts hidden and shows only when a document state exists; with disableMode true
        // and documentAvailable false it is hidden again.
        uploadBox.hide()
        val document = t.documentState
        if(document != null) {
            uploadBox.show()
            uploadIcon.show()
            if (document.disableMode) {
                uploadIcon.hide()
            }
            if (t.disableMode && !document.documentAvailable) {
                uploadBox.hide()
            }
        }

        uploadIcon.setSafeOnClickListener {
            // A missing document state or an empty path asks to select a file; any other path,
            // including a null path on an existing state, asks to delete.
            val uploadedFilePath = t.documentState?.uploadFilePath
            listener.onItemClick(
                if (uploadedFilePath?.isEmpty() == true || t.documentState == null) {
                    InvestmentUiAction.Step2DocFileSelectAction(t)
                } else {
                    InvestmentUiAction.Step2DocDeleteAction(t)
                }
            )
        }

        // The close icon marks an existing document, which matches the delete action above.
        uploadIcon.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (document?.documentAvailable == true) R.drawable.ic_close else R.drawable.ic_upload_image
            )
        )

        pathText.setSafeOnClickListener {
            // Taps on the path do nothing until a file name is present.
            if (t.documentState?.uploadFileName.isNullOrEmpty()) {
                return@setSafeOnClickListener
            }

            listener.onItemClick(
                InvestmentUiAction.Step2DocViewAction(t)
            )
        }

        pathText.text = document?.uploadFileName

        // For example, "1250.7" is shown as "1250"; null, unparsable, zero or negative text leaves
        // the field blank.
        val amount = t.enteredValue?.toDoubleOrNull() ?: 0.0
        if(amount > 0) {
            amountField.setValue(amount.toInt().toString())
        } else {
            amountField.setValue("")
        }

        // The system amount is always read-only and shown blank when it is zero or below.
        systemAmountField.setupDisabled(true)
        val systemAmount = t.systemAmount
        if(systemAmount > 0) {
            systemAmountField.setValue(systemAmount.toInt().toString())
        } else {
            systemAmountField.setValue("")
        }
    }
}
