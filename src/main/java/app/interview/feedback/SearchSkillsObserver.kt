/*
 * Feeds observed values into the skill search dialog: type 0 loads the skill list, 1 reports a
 * validation failure, 2 toggles the field error, and other types toggle the loading view.
 */
package app.interview.feedback

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.hideLoading as dismiss
import com.ellavia.essentials.ext.showLoading as show
import com.ellavia.android.R
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.essentials.ext.asMutable
import com.ellavia.feedback.databinding.SearchSkillsBinding
import com.ellavia.feedback.interview.SearchSkillsDialog

class SearchSkillsObserver(val dialog: SearchSkillsDialog, val type:Int): Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when(type){
            0->{
                (t as List<Nothing>?)?.let {
                    dialog.createViewModel().apply {
                        allSkills.asMutable().value = it
                        filteredSkills.asMutable().value = it
                        searchText.value = ""
                    }
                }
            }
            // A null response is ignored.
            1->{
                (t as ValidationResponse?)?.let {
                    dialog.createViewModel().apply {
                        searchText.value = ""
                        postErrorMessage(it.message, it.validationType)
                    }
                }

            }
            2->{
                // A null value throws on this cast, as in the last branch.
                val showError = t as Boolean
                (dialog.binding as SearchSkillsBinding).apply {
                    // Resource id 0 removes the error icon, so only the error text is shown.
                    searchLayout.setErrorIconDrawable(0)
                    searchLayout.error = if (showError) dialog.getString(R.string.special_invalid_field)  else ""
                }
            }
            else->{
                val show =  t as Boolean
                (dialog.binding as SearchSkillsBinding).apply {
                    if (show) skillsLoadingView.show()
                    else skillsLoadingView.dismiss()
                }
            }
        }

    }
}
