/*
 * Shows a dialog for editing an employee's skills, backed by a SkillVm and a MediaVm that are both
 * scoped to the host activity, so their state outlives this dialog. Row actions from the list
 * adapter and the add button both go to the view model's onSkillAction. Submit counts edited rows
 * plus pendingCount, copies the list into saveResult and dismisses, or stays open if nothing
 * changed. A chosen document is size-checked, then handed to the view model in its own coroutine
 * scope.
 */
package com.ellavia.profile.skills

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.Message
import com.ellavia.domain.model.profile.SkillsInfo
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.showInfo
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.profile.SkillItemAction
import com.ellavia.profile.databinding.DialogSkillSubmitBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import skills.observers.SkillsPostDialogObserver

@AndroidEntryPoint
class SkillsPostDialog :
    Hilt_SkillsPostDialog<DialogSkillSubmitBinding, SkillVm>(),
    MediaSelectionListener {

    /**
     * activityViewModels gives the same instance that the host activity and its other fragments
     * get, so edits survive the dialog closing.
     */
    private val skillVmLazy: Lazy<SkillVm> = activityViewModels()
    private val mediaVmLazy: Lazy<MediaVm> = activityViewModels()
    val mediaVm get() = mediaVmLazy.value

    private val dismissible = true

    override val layoutRes: Int get() = R.layout.dialog_skill_submit

    override fun onViewInflated() {
        binding.setVm(createViewModel())
        title = getString(createViewModel().titleResId)

        observeDialogs(createViewModel())
        binding.details.setAdapter(EditSkillsAdapter(itemClickListener))
        binding.details.configure(R.layout.item_shimmer_demo)
        binding.submit.setSafeOnClickListener {
            createViewModel().apply {
                // Existing skills whose proficiency, name or file differ from the saved ones
                val screenPendingCount = skillsList.value?.filterNot {
                    it.isAdd
                }?.filter { skillsInfo ->
                    val oldSkills = skillsData.value?.employeePersonalDetails?.filter {
                        it.id == skillsInfo.id
                    } ?: listOf()
                    // A row with no saved entry of the same id compares against null, so it counts
                    // as changed whenever any of these three fields is non-null.
                    oldSkills.firstOrNull()?.proficiencyName != skillsInfo.proficiencyName ||
                        oldSkills.firstOrNull()?.skillName != skillsInfo.skillName ||
                        oldSkills.firstOrNull()?.uploadedFileName != skillsInfo.uploadedFileName
                }?.size ?: 0
                // For example, two edited rows plus a pendingCount of 1 give 3.
                val totalCount = screenPendingCount + pendingCount
                if (totalCount != 0) {
                    // Each row is passed through copy() so that saveResult holds objects separate
                    // from the list still being edited.
                    saveResult.asMutable().value = arrayListOf<SkillsInfo>().apply {
                        addAll(skillsList.asMutable().value?.map {
                            it.copy()
                        } ?: arrayListOf())
                    }
                    // selectedIndex receives the change count, not a list position.
                    selectedIndex.value = totalCount
                }

                // With nothing changed, an info message is shown and the dialog stays open.
                when (totalCount == 0) {
                    true -> it.showInfo(com.ellavia.domain.R.string.please_fill_data)
                    else -> {
                        dismiss()
                    }
                }
            }
        }

        // the option picked on the media sheet (an ImageOption) starts the picker; a row's document add opens the sheet
        mediaVmLazy.value.imageSelected.observe(viewLifecycleOwner, SkillsPostDialogObserver(this, 0))
        createViewModel().documentAddEvent.observe(viewLifecycleOwner, SkillsPostDialogObserver(this, 1))

        // A skill already in the list is refused: its row is shown again as it was.
        createViewModel().skillNameErrorEvent.observe(viewLifecycleOwner) {
            // The whole list is rebound so the refused edit is replaced by the row's stored
            // values.
            binding.details.getRecyclerView().adapter?.notifyDataSetChanged()
        }

        binding.addSkills.setSafeOnClickListener {
            createViewModel().onSkillAction(SkillItemAction.AddItem())
        }

        createViewModel().errorEvent.observe(viewLifecycleOwner) {
            showMessage(Message(msg = getString(com.ellavia.domain.R.string.file_size_error), success = false))
        }

        createViewModel().successEvent.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    override fun onMediaSelected(media: Media) {
        createViewModel().apply {
            // A file whose sizeValue is above 5.0 is refused, and errorEvent then shows the file
            // size message.
            if (media.file.sizeValue() > 5.0)
                errorEvent.asMutable().value = Unit
            else
                viewModelScope.launch {
                    setDocumentFile(media)
                }
        }
    }

    /**
     * dismissible is always true, so this override always returns true.
     */
    override val isTripDetailDialog = dismissible

    override fun createViewModel() = skillVmLazy.value

    /**
     * Row actions go to the same onSkillAction that the add button uses.
     */
    private val itemClickListener = object : OnItemClickListener<SkillItemAction> {
        override fun onItemClick(item: SkillItemAction) {
            createViewModel().onSkillAction(item)
        }
    }
}
