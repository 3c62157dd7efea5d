package com.ellavia.profile.skills

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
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

@AndroidEntryPoint
class SkillsPostDialog :
    BaseAdvancedDialog<DialogSkillSubmitBinding, SkillVm>(),
    MediaSelectionListener {

    /**
     * Scoped to the activity, so the state is shared with the media picker and kept after
     * dismissal.
     */
    private val skillVmLazy: Lazy<SkillVm> = activityViewModels()
    private val mediaVmLazy: Lazy<MediaVm> = activityViewModels()

    private val dismissible = true

    override fun getLayoutRes() = R.layout.dialog_skill_submit

    override fun onViewInflated() {
        binding.vm = createViewModel()
        title = getString(createViewModel().heading)

        observeDialogs(dialogManager = createViewModel())
        binding.details.setAdapter(EditSkillsAdapter(itemClickListener))
        binding.details.configure(R.layout.item_shimmer_demo)
        binding.submit.setSafeOnClickListener {
            createViewModel().apply {
                // Runs before the count, so the comparison below sees the prepared list.
                prepareSkills()
                // Existing skills whose proficiency, name or file differ from the saved ones
                val screenPendingCount = skillsList.value?.filterNot {
                    it.isAdd
                }?.filter { skillsInfo ->
                    val oldSkills = skillsData.value?.personalSkillsList?.filter {
                        it.id == skillsInfo.id
                    } ?: listOf()
                    oldSkills[0].proficiencyName != skillsInfo.proficiencyName ||
                        oldSkills[0].skillName != skillsInfo.skillName ||
                        oldSkills[0].uploadedFileName != skillsInfo.uploadedFileName
                }?.size ?: 0
                // An example: two edited existing skills plus a pendingCount of 1 gives 3, which
                // opens the save path.
                val totalCount = screenPendingCount + pendingCount
                if (totalCount != 0) {
                    // Store copies of each item, so later edits in skillsList do not change the
                    // saved result.
                    saveResult.asMutable().value = arrayListOf<SkillsInfo>().apply {
                        addAll(skillsList.asMutable().value?.map {
                            it.copy()
                        } ?: arrayListOf())
                    }
                    selectedIndex.value = totalCount
                }

                // With nothing changed, the dialog stays open and shows a hint. Otherwise it
                // closes straight away.
                when (totalCount == 0) {
                    true -> it.showInfo(com.ellavia.domain.R.string.please_fill_data)
                    else -> {
                        dismiss()
                    }
                }
            }
        }

        mediaVmLazy.value.imageSelected.observe(viewLifecycleOwner) {
            onMediaSelected(it)
        }

        createViewModel().skillsListEvent.observe(viewLifecycleOwner) {
            // Each event is consumed once, so re-observing after a view recreation does not
            // refresh the row again.
            val pos = it.getContentIfNotHandled()
            if (pos != null) {
                binding.details.getRecyclerView().adapter?.notifyItemChanged(pos)
            }
        }

        createViewModel().skillNameErrorEvent.observe(viewLifecycleOwner) {
            val pos = it.getContentIfNotHandled()
            // Negative positions carry no row to refresh and are ignored.
            if (pos != null && pos > -1) {
                binding.details.getRecyclerView().adapter?.notifyItemChanged(pos)
            }
        }

        binding.addSkills.setSafeOnClickListener {
            createViewModel().onSkillAction(SkillItemAction.AddItem())
        }

        createViewModel().errorEvent.observe(viewLifecycleOwner) {
            showMessage(content = getString(R.string.msg_file_size))
        }

        createViewModel().successEvent.observe(viewLifecycleOwner) {
            // The result is taken from saveResult before closing, so the caller receives the
            // copied list.
            result = createViewModel().saveResult.value
            dismiss()
        }
    }

    override fun onMediaSelected(media: Media) {
        createViewModel().apply {
            // Files whose sizeValue exceeds 5.0 are rejected through errorEvent and never reach
            // setDocumentFile.
            if (media.file.sizeValue() > 5.0)
                errorEvent.asMutable().value = Unit
            else
                viewModelScope.launch {
                    setDocumentFile(media)
                }
        }
    }

    override fun isTripDetailDialog() = dismissible

    override fun createViewModel() = skillVmLazy.value

    private val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(item: Any?) {
            createViewModel().onSkillAction(item as SkillItemAction)
        }
    }
}
