/*
 * Routes LiveData updates for the interview feedback screen into one fragment; caseIndex, fixed
 * per instance, picks the branch, so each observed value needs its own instance and payload type.
 * Indexes 0 to 4 dismiss, toggle the veil frame, open skill search, start an image pick or render
 * the resume row; any other index enables or disables btnSubmit.
 */
package com.ellavia.feedback.interview

import android.view.View
import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.b
import com.ellavia.essentials.ext.hideLoading as a
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.essentials.widget.EllaViaButton

// Shared observer for the interview feedback screen; caseIndex selects which LiveData it handles.
class FeedbackObserver(
    private val fragment: InterviewFeedbackFragment,
    private val caseIndex: Int
) : Observer<Any?> {
    /**
     * Every branch but 0 and 3 casts t unchecked, so null or a payload of the wrong type throws.
     */
    override fun onChanged(t: Any?) {
        when (caseIndex) {
            0 -> {
                fragment.dismiss()
            }
            1 -> {
                if (t as Boolean) {
                    // True runs hideLoading, imported as a; false runs b.
                    fragment.binding.veilFrame.a()
                } else {
                    fragment.binding.veilFrame.b()
                }
            }
            2 -> {
                if (t as Boolean) {
                    // Clearing the flag first stops a re-delivered true from navigating again.
                    fragment.createViewModel().navigateToSearchSkill.asMutable().value = false
                    fragment.navController.navigate(R.id.action_search_skill)
                }
            }
            3 -> {
                // Camera passes 1, Gallery 0 and Document 2; null or any other option does
                // nothing.
                when (t as ImageOption?) {
                    ImageOption.Camera -> fragment.mediaViewModel.pickImage(1, fragment)
                    ImageOption.Gallery -> fragment.mediaViewModel.pickImage(0, fragment)
                    ImageOption.Document -> fragment.mediaViewModel.pickImage(2, fragment)
                    else -> return
                }
            }
            4 -> {
                val result = t as String
                if (result.isEmpty()) {
                    fragment.binding.deleteIcon.isEnabled = false
                    fragment.binding.tvFileName.isEnabled = false
                    fragment.binding.tvFileName.text = fragment.getString(com.ellavia.domain.R.string.resume_not_attached)
                } else {
                    fragment.binding.deleteIcon.isEnabled = true
                    fragment.binding.tvFileName.isEnabled = true
                    fragment.binding.tvFileName.text =
                        String.format(fragment.getString(com.ellavia.domain.R.string.resume_attached), result)
                    // These listeners are reattached on each non-empty name; the delete icon
                    // forwards to the file name's listener, which calls resumePreview.
                    fragment.binding.deleteIcon.setSafeOnClickListener {
                        fragment.binding.tvFileName.callOnClick()
                    }
                    fragment.binding.tvFileName.setSafeOnClickListener {
                        fragment.resumePreview()
                    }
                }
            }
            else -> {
                (fragment.bottomView.findViewById<View>(R.id.btnSubmit) as EllaViaButton)
                    .setEnable(t as Boolean)
            }
        }
    }
}
