/*
 * Renders one step-2 exemption row from either an 80G item or an 80GGA item. bind stores both
 * items and the listener, then fills in the title, the optional max-limit text, one fund row for
 * each entry of currentFundList, the document upload box and the amount field. The handlers set up
 * in init read the stored fields rather than capturing an item, so each tap or text change acts on
 * whatever the latest bind supplied. Results leave the view as InvestmentUiAction values sent to
 * the listener, while the typed amount is written straight into the stored item's enteredValue.
 */
package com.ellavia.investment.propose.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ellavia.android.R
import com.ellavia.domain.model.investment.Config80gUiData
import com.ellavia.domain.model.investment.Config80ggaUiData
import com.ellavia.domain.model.investment.InvestmentUiAction
import com.ellavia.domain.model.investment.InvestmentUiAction.OpenAdd80GGDialogAction
import com.ellavia.domain.model.investment.InvestmentUiAction.Step2DocDeleteAction
import com.ellavia.domain.model.investment.InvestmentUiAction.Step2DocFileSelectAction
import com.ellavia.domain.model.investment.InvestmentUiAction.Step2DocViewAction
import com.ellavia.domain.model.investment.InvestmentUiItem.Step280GExemptionItem
import com.ellavia.domain.model.investment.InvestmentUiItem.Step280GGAExemptionItem
import com.ellavia.domain.util.toAmountFormat
import com.ellavia.essentials.RequiresLayoutResId
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.getStringById
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.widget.EllaViaInputTextField2

class EllaViaInvestment80GGAView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE_ATTR,
) : ConstraintLayout(context, attrs, defStyleAttr), RequiresLayoutResId {

    /**
     * Set on every bind call. The init handlers check this field first and fall back to giItem
     * only when it is null.
     */
    private var ggaItem: Step280GGAExemptionItem? = null
    private var giItem: Step280GExemptionItem? = null
    /**
     * Null until the first bind, and the exemption tap checks it, so taps before binding emit
     * nothing.
     */
    private var listener: OnItemClickListener<InvestmentUiAction>? = null

    /**
     * The first init block inflates this layout into the view itself, so the child lookups below
     * find their views in it.
     */
    override val layoutRes: Int get() = R.layout.ellavia_investment_step2_selection_view

    // The layout has to be inflated before the child views below are looked up
    init {
        View.inflate(context, layoutRes, this)
    }

    /**
     * Its alpha shows whether an amount has been entered: 0.5 when the bound item's enteredValue
     * is empty, otherwise 1.
     */
    val selectIcon: ImageView =
        findViewById(R.id.ivSelectInvestment)
    private val titleView: AppCompatTextView =
        findViewById(R.id.tvInvestmentTitle)
    private val exemptionView: ConstraintLayout =
        findViewById(R.id.exemptionLayout)
    val exemptionViewText: AppCompatTextView =
        findViewById(R.id.exemption)
    private val exemptionContainer: LinearLayout =
        findViewById(R.id.llExemptionView)
    val amountField: EllaViaInputTextField2 =
        findViewById(R.id.amount)
    private val maxLimitView: AppCompatTextView =
        findViewById(R.id.tvMaxLimit)
    private val uploadBox: ConstraintLayout =
        findViewById(R.id.uploadBox)
    private val uploadIcon: ImageView =
        findViewById(R.id.iconUpload)
    private val pathView: AppCompatTextView = findViewById(R.id.path)

    init {
        // Emits only when a stored item is present and not in disableMode and a listener exists.
        // The dialog action carries ggaItem when that is set and giItem otherwise. For example,
        // with ggaItem null and giItem enabled, OpenAdd80GGDialogAction(giItem) is sent.
        exemptionView.setSafeOnClickListener {
            if (((ggaItem != null && ggaItem!!.disableMode.not()) ||
                        (giItem !=null && giItem!!.disableMode.not()))
                        && (listener!=null)) {
                listener?.onItemClick(
                    if(ggaItem!=null) OpenAdd80GGDialogAction(ggaItem)
                    else OpenAdd80GGDialogAction(giItem)
                )
            }
        }
        // Keeps the model in step with the field as the user types, and null text is stored as "".
        // apply returns the non-null ggaItem, so the run branch runs only when ggaItem is null.
        amountField.setOnTextChangedListener {
            ggaItem?.apply {
                enteredValue = it?.toString().orEmpty()
                selectIcon.alpha = if (ggaItem?.enteredValue?.isEmpty() == true) 0.5f else 1f
            } ?: run {
               giItem?.apply {
                    enteredValue = it?.toString().orEmpty()
                }
                // When both items are null, the comparison with true is false, so the alpha is set
                // to 1.
                selectIcon.alpha = if (giItem?.enteredValue?.isEmpty() == true) 0.5f else 1f
            }

        }


    }

    @SuppressLint("SetTextI18n")
    fun bind(ggaItem: Step280GGAExemptionItem?,giItem: Step280GExemptionItem?, listener: OnItemClickListener<InvestmentUiAction>) {
        // When both items are passed, giItem wins, so the 80G branch below renders and the GGA
        // branch is skipped.
        val item = giItem ?: ggaItem
        // Removes the fund rows from the previous bind, so rebinding a reused view does not stack
        // old rows under new ones.
        exemptionContainer.removeAllViews()
        this.ggaItem = ggaItem
        this.giItem = giItem
        this.listener = listener
        // If both items are null, neither branch draws anything, and only the shared amount-field
        // code after the when runs.
        when (item) {
            is Step280GExemptionItem -> {
                amountField.setupDisabled(item.disableMode)
                titleView.text = item.title
                if (item.showMaxLimit) {
                    maxLimitView.show()
                    maxLimitView.text =
                        maxLimitView.context.getStringById(com.ellavia.domain.R.string.max_limit_invest) + " " + item.displayMaxLimit
                } else
                    maxLimitView.hide()

                // Each fund gets its own items_lenders_item inflation, with the lenders view
                // hidden and the 80G item view shown. Because the view is inflated with a null
                // parent, the root's layout_ attributes are not applied, and addView gives it
                // default parameters.
                item.currentFundList.forEachIndexed { _, data ->
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.items_lenders_item, null, false)
                    view.findViewById<EllaViaLendersItemView>(R.id.lendersItemView)
                        .hide()
                    view.findViewById<EllaVia80GItemView>(R.id.itemView)
                        .apply {
                            show()
                            val config = Config80gUiData(item, data)
                            // Clears data80gga so this item view holds only the 80G config. The
                            // GGA branch does the opposite.
                            data80gga = null
                            data80g = config
                            val fund = config.item
                            clickListener = listener
                            ownerNameView.text = fund?.doneName
                            addressView.text = fund?.doneAddress
                            lenderNameView.text =
                                context.getString(com.ellavia.domain.R.string.rupee) + fund?.amount?.toAmountFormat()
                            addressView.hide()
                            dateView.hide()
                            // The delete button follows the parent step's disableMode: hidden when
                            // the step is disabled, shown otherwise.
                            if (data80g?.step280G?.disableMode == true) deleteButton.hide() else deleteButton.show()
                            // This replaces the unconditional hide two lines above, so the address
                            // is shown only when doneAddress has non-blank text.
                            if (fund?.doneAddress.orEmpty().isBlank()) addressView.hide() else addressView.show()
                        }

                    exemptionContainer.addView(view)
                }
                // The same alpha rule as the text listener, applied here so the icon is correct
                // right after binding, before any typing.
                selectIcon.alpha = if (item.enteredValue.isEmpty() == true) 0.5f else 1f
                uploadBox.hide()
                // Without documentState, the upload box stays hidden. With it, the box is shown,
                // and the icon is hidden if the document state is disabled. The whole box is
                // hidden again when the item is disabled and no document is available. For
                // example, a disabled item with documentAvailable true keeps the box visible so
                // the file name can still be opened.
                item.documentState?.let {
                    uploadBox.show()
                    uploadIcon.show()

                    if (it.disableMode) {
                        uploadIcon.hide()
                    }
                    if(item.disableMode && !it.documentAvailable)
                    {
                        uploadBox.hide()
                    }
                }
                // With no document state, or with an empty uploadFilePath, the tap asks the
                // listener to pick a file. In the other cases it asks for deletion.
                uploadIcon.setSafeOnClickListener {
                     if(item.documentState?.uploadFilePath?.isEmpty() == true || item.documentState==null)
                        listener.onItemClick(Step2DocFileSelectAction(item))
                    else
                        listener.onItemClick(Step2DocDeleteAction(item))
                }
                // The close icon appears exactly when a document is available, which gives a
                // visual cue for the delete action on tap.
                uploadIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        if (item.documentState?.documentAvailable == true) R.drawable.ic_close else R.drawable.ic_upload_image
                    )
                )

                // Tapping the file name asks the listener to open the uploaded document. The text
                // is the file name, or empty when there is no document state.
                pathView.setOnClickListener {
                    listener.onItemClick(Step2DocViewAction(item))
                }
                pathView.text = item.documentState?.uploadFileName
            }

            is Step280GGAExemptionItem -> {
                amountField.setupDisabled(item.disableMode)
                titleView.text = item.title
                if (item.showMaxLimit) {
                    maxLimitView.show()
                    maxLimitView.text =
                        maxLimitView.context.getStringById(com.ellavia.domain.R.string.max_limit_invest) + " " + item.displayMaxLimit
                } else
                    maxLimitView.hide()
                // Same visibility rules as the 80G branch: hidden without documentState, icon
                // hidden when that state is disabled, and box hidden for a disabled item with no
                // document.
                uploadBox.hide()
                item.documentState?.let {
                    uploadBox.show()
                    uploadIcon.show()

                    if (it.disableMode) {
                        uploadIcon.hide()
                    }
                    if(item.disableMode && !it.documentAvailable)
                    {
                        uploadBox.hide()
                    }
                }
                titleView.text=item.title


                uploadIcon.setSafeOnClickListener {
                    if(item.documentState?.uploadFilePath?.isEmpty() == true || item.documentState==null)
                        listener.onItemClick(Step2DocFileSelectAction(item))
                    else
                        listener.onItemClick(Step2DocDeleteAction(item))
                }
                uploadIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        if (item.documentState?.documentAvailable == true) R.drawable.ic_close else R.drawable.ic_upload_image
                    )
                )
                pathView.setOnClickListener {
                    listener.onItemClick(Step2DocViewAction(item))
                }
                pathView.text = item.documentState?.uploadFileName


                // Builds the same rows as the 80G branch, but wraps each fund in
                // Config80ggaUiData, so the item view holds only the GGA config.
                item.currentFundList.forEachIndexed { _, data ->
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.items_lenders_item, null, false)
                    view.findViewById<EllaViaLendersItemView>(R.id.lendersItemView)
                        .hide()
                    view.findViewById<EllaVia80GItemView>(R.id.itemView)
                        .apply {
                            show()
                            val config = Config80ggaUiData(item, data)
                            data80g = null
                            data80gga = config
                            val fund = config.item
                            clickListener = listener
                            ownerNameView.text = fund?.doneName
                            addressView.text = fund?.doneAddress
                            lenderNameView.text =
                                context.getString(com.ellavia.domain.R.string.rupee) + fund?.amount?.toAmountFormat()
                            addressView.hide()
                            dateView.hide()
                            if (data80gga?.step280GGA?.disableMode == true) deleteButton.hide() else deleteButton.show()
                            if (fund?.doneAddress.orEmpty().isBlank()) addressView.hide() else addressView.show()
                        }

                    exemptionContainer.addView(view)
                }
                selectIcon.alpha = if (item.enteredValue.isEmpty() == true) 0.5f else 1f

            }

            else ->{

            }
        }
        // Reads the amount to show from whichever branch rendered. When both items are null it is
        // null, which leads to the empty-value case below.
        val selectedPlan: String? = when (item){
            is Step280GExemptionItem -> item.enteredValue
            is Step280GGAExemptionItem -> item.enteredValue
            else -> null
        }
        amountField.setHint(context.getString(com.ellavia.domain.R.string.mand_amount))
        // Anything that is not a whole number parses to -1. For example, "1500" shows "1500", "0"
        // shows "0", and "", "12.5" or "abc" give -1 and an empty field. A negative entry such as
        // "-5" also ends up empty.
        val value = selectedPlan?.toIntOrNull() ?: -1
        if (value > 0) {
            amountField.setValue(value.toString())
        } else if (value == 0) {
            amountField.setValue("0")
        } else {
            amountField.setValue("")
        }
        amountField.setupDisabled(true)
    }

    companion object {
        const val DEFAULT_STYLE_ATTR = 0
    }
}
