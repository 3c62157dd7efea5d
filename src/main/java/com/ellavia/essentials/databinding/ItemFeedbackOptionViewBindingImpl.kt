/*
 * Binds a feedback option question to its row: a bullet whose visibility follows showBulletPoint,
 * and a question text that marks a trailing asterisk in red when the question is mandatory. The
 * radio group is only located, not bound. Nothing here is observed, so a rebind happens only when
 * setFeedbackOptionQuestion or invalidateAll sets a bit in mDirtyFlags. Bit 0x1 means a new item
 * and 0x2 a full invalidation, and executeBindings acts when either is set.
 */
package com.ellavia.essentials.databinding

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ellavia.android.R
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.domain.model.inbox.FeedbackQuestion

class ItemFeedbackOptionViewBindingImpl : ItemFeedbackOptionViewBinding {
    @JvmField
    var mDirtyFlags: Long = -0x1L

    /**
     * sViewsWithIds lets mapBindings find the radio group by its view id and put it in slot 3 of
     * the four slots; slot 0 is the root.
     */
    constructor(
        bindingComponent: DataBindingComponent,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds)) {
    }
    /**
     * The base constructor gets 0 observed field slots: this binding registers no LiveData, which
     * is why onFieldChange always returns false.
     */
    private constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<Any?>)
            : super(bindingComponent, root, 0
            , bindings[1] as AppCompatImageView
            , bindings[2] as AppCompatTextView
            , bindings[3] as RadioGroup
    ) {
        this.bulletPoint.setTag(null)
        this.questionText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (com.ellavia.domain.BR.item == variableId) {
            setFeedbackOptionQuestion(variable as CommonFeedbackItems.FeedbackOptionQuestion?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setFeedbackOptionQuestion(FeedbackOptionQuestion: CommonFeedbackItems.FeedbackOptionQuestion?) {
        this.mFeedbackOptionQuestion = FeedbackOptionQuestion
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var questionTextFormatted: String? = null
        val feedbackOptionQuestion = mFeedbackOptionQuestion
        var feedbackOptionQuestionFeedbackQuestion: FeedbackQuestion? = null
        var feedbackOptionQuestionFormattedQuestion: String? = null
        var feedbackOptionQuestionShowBulletPoint = false
        var feedbackQuestionFeedbackIsMandatory = false

        if ((dirtyFlags and 0x3L) != 0L) {
            if (feedbackOptionQuestion != null) {
                feedbackOptionQuestionFeedbackQuestion = feedbackOptionQuestion.feedbackQuestion
                // A non-null item must carry a non-null showBulletPoint, or the !! throws.
                feedbackOptionQuestionShowBulletPoint = feedbackOptionQuestion.showBulletPoint!!
                feedbackOptionQuestionFormattedQuestion = feedbackOptionQuestion.formattedQuestion
            }

            // A null item or question counts as not mandatory, so the text is shown without
            // colouring.
            feedbackQuestionFeedbackIsMandatory = if (feedbackOptionQuestionFeedbackQuestion != null) {
                feedbackOptionQuestionFeedbackQuestion.feedbackIsMandatory
            } else {
                false
            }

            // The question is inserted into the feedback_que_format resource string; the asterisk
            // test below runs on this formatted result.
            questionTextFormatted = String.format(
                    this.questionText.resources.getString(com.ellavia.domain.R.string.feedback_que_format),
                    feedbackOptionQuestionFormattedQuestion
            )
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            BaseAdapter.setVisibleGone(this.bulletPoint, feedbackOptionQuestionShowBulletPoint)
            val questionText = this.questionText
            // An empty result leaves the previous text in place rather than clearing it.
            if (!questionTextFormatted.isNullOrEmpty()) {
                if (!feedbackQuestionFeedbackIsMandatory) {
                    questionText.text = questionTextFormatted
                } else {
                    // Mandatory questions end with "*", which is coloured red
                    val string = SpannableString(questionTextFormatted)
                    if (questionTextFormatted.endsWith("*")) {
                        // Only the last character is coloured: for "Rate the ride*", length 14,
                        // the span covers 13 to 14. A mandatory text without the trailing asterisk
                        // is set as an uncoloured SpannableString.
                        string.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(questionText.context, R.color.red)),
                                questionTextFormatted.length - 1,
                                questionTextFormatted.length,
                                33
                        )
                    }
                    questionText.text = string
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Runs once when the class loads, so every instance shares the same id-to-slot mapping.
         */
        init {
            sViewsWithIds.put(R.id.radioGroup, 3)
        }
    }
}
