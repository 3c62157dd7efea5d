/*
 * Drives a letter-generation screen for one inbox task, built from three lazily inflated sections
 * that all bind the same fragment-scoped view model. On inflation, it binds that view model and
 * selects the task passed in the navigation arguments. It then narrows the activity-wide inbox
 * list to tasks of the selected task's inbox type. Footer buttons and header controls pass user
 * actions to the view model as LetterApiCode actions or open a template-picker dialog. View model
 * LiveData events go to LetterGenerateObserver instances tied to the view lifecycle.
 */
package com.ellavia.inbox.details

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.inbox.InboxItem
import com.ellavia.inbox.InboxVm
import com.ellavia.inbox.databinding.FragmentLetterGenerateBinding
import dagger.hilt.android.AndroidEntryPoint
import app.inbox.LetterGenerateObserver

@AndroidEntryPoint
class LetterGenerateFragment : Hilt_LetterGenerateFragment<FragmentLetterGenerateBinding, LetterGenerateVm>() {
    private val viewModel : LetterGenerateVm by viewModels()
    private val navArgs: LetterGenerateFragmentArgs by navArgs()
    /**
     * Activity-scoped, so this screen reads the same item list the inbox list screen holds.
     */
    private val inboxViewModel: InboxVm by activityViewModels()

    override val layoutRes: Int
        get() = R.layout.fragment_letter_generate

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the getTopView
     * override below; the same applies to the other two sections.
     */
    @get:JvmName("topViewLazy")
    val topView by lazy {
        // Inflated once, on first access, and bound to the one view model that createViewModel
        // returns.
        inflateLayout<FragmentLetterGenerateBinding, LetterGenerateVm>(R.layout.inbox_detail_expand_view, createViewModel())
    }

    @get:JvmName("middleViewLazy")
    val middleView by lazy {
        inflateLayout<FragmentLetterGenerateBinding, LetterGenerateVm>(R.layout.inbox_detail_collapsed_view, createViewModel())
    }

    @get:JvmName("bottomViewLazy")
    val bottomView by lazy {
        inflateLayout<FragmentLetterGenerateBinding, LetterGenerateVm>(R.layout.inbox_detail_bottom_view, createViewModel())
    }

    override fun getTopView(): View = topView
    override fun getMiddleView(): View = middleView
    override fun getBottomView(): View = bottomView

    // under the names the observer reads: the footer and the inbox list's view model
    val footerView get() = bottomView
    val inboxVm get() = inboxViewModel

    override fun onViewInflated() {
        binding.setVm(createViewModel())
        observeDialogs(this@LetterGenerateFragment, createViewModel())
        createViewModel().selectTask(navArgs.taskItem)
        // selectTask must run first because the filter reads selectedTask; for example, with inbox
        // items of types A, A, B and an A task selected, taskItems holds the two A tasks, and with
        // no inbox value yet it is an empty list.
        createViewModel().taskItems = inboxViewModel.items.value?.filterIsInstance<InboxItem.InboxListItem>()?.filter {
            it.taskItem.inboxTypeId == createViewModel().selectedTask.inboxTypeId }?.map { it.taskItem } ?: listOf()

        // The footer shows the "more" button group in place of the normal one, wiring its two
        // buttons to ignore or generate the letter.
        with(bottomView) {
            findViewById<View>(R.id.moreBtnView).isVisible = true
            findViewById<View>(R.id.normalBtnView).isGone = true
            findViewById<View>(R.id.btn_more).setSafeOnClickListener {
                viewModel.performAction(LetterApiCode.IgnoreLetter)
            }
            findViewById<View>(R.id.btn_approval).setSafeOnClickListener {
                viewModel.performAction(LetterApiCode.LetterGenerate)
            }
        }
        binding.clBadge.setSafeOnClickListener {
            // The template picker opens only once templates have loaded; otherwise the tap does
            // nothing.
            if(createViewModel().letterItems.isNotEmpty()){
                with(createViewModel()){
                    showDialog(
                        DialogConfig.SearchableDialog(
                            title = com.ellavia.domain.R.string.select_template,
                            selectedPos = selectedTemplateIndex,
                            list = letterItems.map { it.templateName },
                            selectionCallback = { name: String ->
                                // the searchable list hands back the picked name: its position in the templates
                                val index = letterItems.indexOfFirst { it.templateName == name }.takeIf { it >= 0 }
                                index?.let {
                                    // A name with no match gives -1, which takeIf turns into null,
                                    // so the current selection stays unchanged.
                                    selectedTemplateIndex = it
                                    selectedLetterTemplate = letterItems[it]
                                    // Changing template resets the file options so that only the
                                    // option whose value equals the PDF title is selected, then
                                    // reloads the notification list for the new template.
                                    for(f in fileOptions.indices){
                                        fileOptions[f].isSelected = FileOptionValue.PDF.title == fileOptions[f].value
                                    }
                                    getNewNotificationList()
                                }
                            },
                        )
                    )
                }

            }
        }
        binding.changeTemplate.setSafeOnClickListener {
            createViewModel().showTemplateOptions.value = true
        }
        binding.tvViewTemplate.setSafeOnClickListener {
            // Preview goes through the same performAction path as the footer buttons.
            createViewModel().performAction(LetterApiCode.LetterPreview)
        }
        // The index picks which handler the shared observer runs
        createViewModel().emailRequired.observe(viewLifecycleOwner, LetterGenerateObserver(this@LetterGenerateFragment,0))
        createViewModel().digitalSignConfigured.observe(viewLifecycleOwner, LetterGenerateObserver(this@LetterGenerateFragment,1))
        createViewModel().closeEvent.observe(viewLifecycleOwner, LetterGenerateObserver(this@LetterGenerateFragment,2))
        createViewModel().removeEvent.observe(viewLifecycleOwner, LetterGenerateObserver(this@LetterGenerateFragment,3))
        createViewModel().emailInput.observe(viewLifecycleOwner, LetterGenerateObserver(this@LetterGenerateFragment,4))
        createViewModel().emailInput.observe(viewLifecycleOwner, LetterGenerateObserver(this@LetterGenerateFragment,5))
        createViewModel().messageEvent.observe(viewLifecycleOwner, LetterGenerateObserver(this@LetterGenerateFragment,6))
    }

    companion object{
        const val INITIAL_INDEX = 0
    }

    /**
     * Returns the fragment-scoped viewModel, so every createViewModel() call here and every
     * viewModel use reach one instance.
     */
    public override fun createViewModel() = viewModel

    override fun onResume() {
        // Any dialog the view model still holds is dismissed before the base class's resume runs.
        createViewModel().dismissDialog()
        super.onResume()
    }

}
