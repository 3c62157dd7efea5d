/*
 * Shows a goal template's KRA and competency items in two tabs and lets the user start copying it.
 * Template and request fields come from navigation arguments and go to a fragment-scoped
 * GoalTemplatesVm, while tab labels come from the activity-scoped CreateGoalVm. Three view model
 * streams each feed a GoalTemplatesDialogObserver, told apart by an index, and the button asks the
 * view model for its copy alert.
 */
package com.ellavia.goals.creategoal

import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.inflate
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.goals.databinding.ViewDialogGoalTemplatesBinding
import goals.creategoal.observers.GoalTemplatesDialogObserver

class GoalTemplatesDialog : Hilt_GoalTemplatesDialog<ViewDialogGoalTemplatesBinding, GoalTemplatesVm>() {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
    override val layoutRes: Int
        get() = R.layout.view_dialog_goal_templates
    private val goalTemplatesVm by viewModels<GoalTemplatesVm>()

    public override fun createViewModel(): GoalTemplatesVm = goalTemplatesVm

    /**
     * Scoped to the activity, so the same CreateGoalVm instance is shared with the goal-creation
     * screens; it is resolved on first value access.
     */
    val createGoalVmLazy = activityViewModels<CreateGoalVm>()
    private val args by navArgs<GoalTemplatesDialogArgs>()

    override fun onViewInflated() {

        binding.setViewModel(createViewModel())

        title = args.templateItem.goalTemplateName

        observeDialogs(createViewModel())
        // the copy request's fields, in the order the view model sends them
        createViewModel().initialize(
            args.templateItem,
            args.requestId,
            args.levelNo,
            args.employeeId,
            args.isGoalApproval
        )
        binding.kraList.adapter = TemplateKraAdapter()
        binding.competencyList.adapter = TemplateCompetencyAdapter()

        // The labelTitles property must already be set when the view is inflated, or the non-null
        // assertion throws.
        inflate(R.layout.item_custom_tab)?.let {
            binding.tabs.getTabAt(0)?.setCustomView(it as TextView)
            (binding.tabs.getTabAt(0)?.customView as TextView).text =
                createGoalVmLazy.value.labelTitles!!.kraTitle
        }

        inflate(R.layout.item_custom_tab)?.let {
            binding.tabs.getTabAt(1)?.setCustomView(it as TextView)
            (binding.tabs.getTabAt(1)?.customView as TextView).text =
                createGoalVmLazy.value.labelTitles!!.competencyTitle
        }

        // The index picks the stream: 0 for KRAs, 1 for competencies, 2 for copy success.
        createViewModel().kraList.observe(viewLifecycleOwner, GoalTemplatesDialogObserver(this, 0))
        createViewModel().competencyList.observe(viewLifecycleOwner, GoalTemplatesDialogObserver(this, 1))
        createViewModel().copySuccessEvent.observe(viewLifecycleOwner, GoalTemplatesDialogObserver(this, 2))

        // The click only asks the view model to show its alert, and the result comes back through
        // copySuccessEvent.
        binding.button.setSafeOnClickListener {
            createViewModel().showCopyAlert()
        }
    }
}
