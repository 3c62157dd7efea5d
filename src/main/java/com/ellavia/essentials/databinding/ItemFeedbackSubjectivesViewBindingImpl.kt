/*
 * Binds a free-text feedback question: a bullet icon, the question hint, an input field and its
 * validation error, with the typed answer flowing both ways. Two LiveData fields of the item are
 * observed, subjectiveAnswer in slot 0 and errorAnswer in slot 1. Each change sets its own bit in
 * mDirtyFlags: 0x1 answer, 0x2 error, 0x4 new item and 0x8 full invalidation. executeBindings
 * refreshes only the view groups whose masks match those bits. The input listener installed on
 * invalidation feeds typed text back through mBinderJavaLangObject into subjectiveAnswer.
 */
package com.ellavia.essentials.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.essentials.widget.EllaViaInputTextField2

class ItemFeedbackSubjectivesViewBindingImpl : ItemFeedbackSubjectivesViewBinding  {

    // Writes the typed answer back into the question's subjective answer
    @JvmField
    var mBinderJavaLangObject: InverseBindingListener = object : InverseBindingListener {
        // Does nothing when the item or its subjectiveAnswer is null, so text typed before an item
        // is bound is not stored. Writing the LiveData sets bit 0x1 and so rebinds the input
        // value.
        override fun onChange() {
            val answerFieldInputValue = TextBindingAdapter.run { answerField.getInputValue() }
            val feedbackSubjectiveQuestion = mFeedbackSubjectiveQuestion
            if (feedbackSubjectiveQuestion != null) {
                val subjectiveAnswer = feedbackSubjectiveQuestion.subjectiveAnswer
                if (subjectiveAnswer != null) {
                    subjectiveAnswer.value = answerFieldInputValue
                }
            }
        }
    }

    /**
     * All bits are set at first; invalidateAll in the constructor replaces this with 0x8.
     */
    @JvmField
    var mDirtyFlags: Long = -0x1L

    constructor(
        bindingComponent: DataBindingComponent,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)) {
    }
    /**
     * Two observed field slots, matching the ids 0 and 1 in onFieldChange and
     * updateLiveDataRegistration.
     */
    private constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<Any?>)
            : super(bindingComponent, root, 2
            , bindings[1] as AppCompatImageView
            , bindings[3] as com.ellavia.essentials.widget.EllaViaInputTextField2
            , bindings[2] as androidx.appcompat.widget.AppCompatTextView
    ) {
        this.iconImage.setTag(null)
        this.answerField.setTag(null)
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
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * The local id picks which LiveData fired; an id with no case returns false and schedules
     * nothing.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeQuestionSubjectiveAnswer((`object` as MutableLiveData<String>?), fieldId)
            }
            1 -> {
                return onChangeQuestionErrorAnswer((`object` as MutableLiveData<Int>?), fieldId)
            }
        }
        return false
    }
    private fun onChangeQuestionSubjectiveAnswer(QuestionSubjectiveAnswer: MutableLiveData<String>?, fieldId: Int): Boolean  {
            // Only the catch-all field id counts as a change of the answer value.
            if (fieldId == com.ellavia.domain.BR._all) {
                synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x1L
                }
                return true
            }
            return false
    }

    private fun onChangeQuestionErrorAnswer(QuestionErrorAnswer: MutableLiveData<Int>?, fieldId: Int): Boolean  {
            if (fieldId == com.ellavia.domain.BR._all) {
                synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x2L
                }
                return true
            }
            return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (com.ellavia.domain.BR.item == variableId) {
            setFeedbackSubjectiveQuestion(variable as CommonFeedbackItems.FeedbackSubjectiveQuestion?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setFeedbackSubjectiveQuestion(FeedbackSubjectiveQuestion: CommonFeedbackItems.FeedbackSubjectiveQuestion?) {
        this.mFeedbackSubjectiveQuestion = FeedbackSubjectiveQuestion
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item)
        super.requestRebind()
    }

    override fun executeBindings() {
        var questionErrorAnswer: LiveData<*>? = null
        var QuestionSubjectiveAnswer: MutableLiveData<String>? = null
        var questionSubjectiveAnswer: String? = null
        var FeedbackSubjectiveQuestionFormattedQuestion: String? = null
        var questionErrorAnswerGetValue: Int? = null
        var FeedbackSubjectiveQuestionIsEnabled: Boolean? = null
        var FeedbackSubjectiveQuestionShowBulletPoint: Boolean = false
        var FeedbackSubjectiveQuestionIsEnabledAndroidDatabindingViewDataBindingSafeUnboxFeedbackSubjectiveQuestionIsEnabled = false
        val feedbackSubjectiveQuestion = mFeedbackSubjectiveQuestion
        var dirtyFlags = 0L
        // The item is read before the flags are taken under the lock, and the views are updated
        // outside the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var iconImageAndroidR = 0
        if ((dirtyFlags and 0xfL) != 0L) {
            // 0xc means a new item or a full invalidation; only these change the bullet, the
            // enabled state and the hint.
            if ((dirtyFlags and 0xcL) != 0L) {
                if (feedbackSubjectiveQuestion != null) {
                    FeedbackSubjectiveQuestionShowBulletPoint = feedbackSubjectiveQuestion.showBulletPoint!!
                    FeedbackSubjectiveQuestionFormattedQuestion = feedbackSubjectiveQuestion.formattedQuestion
                    FeedbackSubjectiveQuestionIsEnabled = feedbackSubjectiveQuestion.isEnabled
                }


                // A null isEnabled becomes false.
                FeedbackSubjectiveQuestionIsEnabledAndroidDatabindingViewDataBindingSafeUnboxFeedbackSubjectiveQuestionIsEnabled = ViewDataBinding.safeUnbox(FeedbackSubjectiveQuestionIsEnabled)
            }
            // 0xd adds the answer bit, so typing (dirty 0x1) reaches this branch but skips the 0xc
            // and 0xe work.
            if ((dirtyFlags and 0xdL) != 0L) {

                QuestionSubjectiveAnswer = if (feedbackSubjectiveQuestion != null) feedbackSubjectiveQuestion.subjectiveAnswer else null
                // Registering slot 0 again on each pass follows the current item's answer LiveData
                // and stops observing a replaced one.
                this.updateLiveDataRegistration(0, QuestionSubjectiveAnswer)

                if (QuestionSubjectiveAnswer != null) {
                    questionSubjectiveAnswer = QuestionSubjectiveAnswer.value
                }
            }
            // 0xe pairs the error bit with the item and invalidation bits, so a new error id alone
            // (0x2) updates only the error display.
            if ((dirtyFlags and 0xeL) != 0L) {

                questionErrorAnswer = if (feedbackSubjectiveQuestion != null) feedbackSubjectiveQuestion.errorAnswer else null
                this.updateLiveDataRegistration(1, questionErrorAnswer)

                if (questionErrorAnswer != null) {
                    questionErrorAnswerGetValue = questionErrorAnswer.value as Int?
                }
            }
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            if (FeedbackSubjectiveQuestionShowBulletPoint) {
                iconImageAndroidR = 0
            }
            else {
                iconImageAndroidR = 8
            }
            this.iconImage.visibility = iconImageAndroidR
            this.answerField.setupFocusableMultiLine(FeedbackSubjectiveQuestionIsEnabledAndroidDatabindingViewDataBindingSafeUnboxFeedbackSubjectiveQuestionIsEnabled)
            TextBindingAdapter.run { questionText.bindFormattedHint(FeedbackSubjectiveQuestionFormattedQuestion) }
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            TextBindingAdapter.run { answerField.bindErrorMsgIdValidated(questionErrorAnswerGetValue) }
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            TextBindingAdapter.run { answerField.bindInputValue(questionSubjectiveAnswer) }
        }
        // Only a full invalidation (0x8) installs the input listeners, and the constructor causes
        // one. Setting a new item keeps the same listener, which always reads the current
        // mFeedbackSubjectiveQuestion.
        if ((dirtyFlags and 0x8L) != 0L) {
            TextBindingAdapter.run { answerField.setInputListeners(mBinderJavaLangObject) }
        }
    }
}
