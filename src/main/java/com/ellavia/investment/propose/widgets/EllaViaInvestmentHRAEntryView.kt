/*
 * A compound view for HRA entries that inflates its layout, exposes its child views for callers to
 * fill, and maps taps on them to InvestmentUiAction events sent to clickListener. Every handler
 * reads hraItem at the moment of the tap, so it can be set or replaced after construction. With a
 * null hraItem, the add action falls back to an empty entry list with no document requirement, and
 * the checkbox handler does nothing. Inflation must come before the findViewById initializers
 * declared after it.
 */
package com.ellavia.investment.propose.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellavia.android.R
import com.ellavia.domain.model.investment.InvestmentUiAction
import com.ellavia.domain.model.investment.InvestmentUiItem
import com.ellavia.essentials.RequiresLayoutResId
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener

class EllaViaInvestmentHRAEntryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STATE) :
    ConstraintLayout(context, attrs, defStyleAttr), RequiresLayoutResId {


    init {
        View.inflate(context, layoutRes, this)
    }

    companion object {
        const val DEFAULT_STATE = 0

    }

    val addRequestLayout = findViewById<ConstraintLayout>(R.id.cl_add_request)
    val totalText = findViewById<AppCompatTextView>(R.id.tvTotal)
    val downloadDocLayout = findViewById<ConstraintLayout>(R.id.downloadDoc)
    val uploadDocumentView = findViewById<ImageView>(R.id.uploadDocument)
    val checkIcon = findViewById<ImageView>(R.id.ivCheckHRA)
    val downloadDocumentIcon: ImageView = findViewById(R.id.downloadDocument)
    val agreementCheckBox: AppCompatCheckBox = findViewById(R.id.downloadAgreement)
    val entryItemsLayout: LinearLayout = findViewById(R.id.llEntryItems)
    val infoIcon: ImageView = findViewById(R.id.infoIcon)

    var clickListener: OnItemClickListener<InvestmentUiAction>? = null
    /**
     * Held only so the handlers can read it when an event happens; nothing in this view draws it.
     */
    var hraItem: InvestmentUiItem.Step2HraUiItem? = null

    init {
        addRequestLayout.setSafeOnClickListener {
            // Passes along the item's current entries and document flag. For example, a null
            // hraItem sends an empty list and false.
            clickListener?.onItemClick(
                InvestmentUiAction.AddHRAEntryOpenAction(
                    hraItem?.entryItem ?: listOf()
                    , hraItem?.documentRequired ?: false
                )
            )
        }

        infoIcon.setSafeOnClickListener {
            clickListener?.onItemClick(
                InvestmentUiAction.HRAInfoIconAction
            )
        }


        // Unchecking the declaration asks to delete an already uploaded file.
        agreementCheckBox.setOnCheckedChangeListener { _, isChecked ->
            val item = hraItem ?: return@setOnCheckedChangeListener
            // Checking the box, or unchecking it when there is no file name, sends nothing.
            if (!isChecked && !item.uploadFileName.isNullOrEmpty()) {
                clickListener?.onItemClick(InvestmentUiAction.Step2HRADeleteFileDeclaration)
            }
        }

        downloadDocumentIcon.setSafeOnClickListener {
            clickListener?.onItemClick(InvestmentUiAction.Step2HRADownloadAction)
        }
        uploadDocumentView.setSafeOnClickListener {
            // An already uploaded file is deleted before a new one is selected
            if (!hraItem?.uploadFileName.isNullOrEmpty()){
                clickListener?.onItemClick(InvestmentUiAction.Step2HRADeleteFileDeclaration)
            }
            // This action always follows the optional delete request. With an uploaded file, the
            // listener gets two events in that order; without one, it gets only this one.
            clickListener?.onItemClick(InvestmentUiAction.Step2HRAFileSelectAction)
        }
    }

    override val layoutRes: Int get() {
        return R.layout.ellavia_investment_hra_entry_view
    }
}
