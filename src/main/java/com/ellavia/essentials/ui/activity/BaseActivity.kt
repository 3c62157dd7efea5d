/*
 * Base for data-bound activities: onCreate pins the font scale, inflates layoutRes through data
 * binding, binds the view model and then calls onBindingReady. Registered fragments are kept in
 * two sets, dialog fragments apart from others, and when the last dialog is removed the first
 * resumed plain fragment found gets onReady. Both sets are emptied on destroy.
 */
package com.ellavia.essentials.ui.activity

import android.app.AlertDialog
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ellavia.android.R
import com.ellavia.domain.BR
import com.ellavia.essentials.ui.dialog.BaseDialogFragment
import com.ellavia.essentials.ui.fragment.IFragment
import com.ellavia.essentials.viewmodel.BaseVm

abstract class BaseActivity<BindingType : ViewDataBinding, out Vm : BaseVm> :
    LokaliseActivity(), IActivity, IBaseActivity {

    lateinit var binding: BindingType

    val fragments = HashSet<IFragment>()
    val dialogFragments = HashSet<IFragment>()

    final override fun addFragment(fragment: IFragment) {
        if (fragment is BaseDialogFragment<*, *>) {
            dialogFragments.add(fragment)
        } else {
            fragments.add(fragment)
        }
    }

    final override fun removeFragment(fragment: IFragment) {
        if (fragment is BaseDialogFragment<*, *>) {
            dialogFragments.remove(fragment)
            // Runs only once no dialog remains; with several resumed fragments HashSet iteration
            // order decides which one gets onReady, and none does if none is resumed.
            if (dialogFragments.isEmpty() && fragments.isNotEmpty()) {
                fragments.filter { it.isResumedCompat() }.firstOrNull()?.onReady()
            }
        } else {
            fragments.remove(fragment)
        }
    }

    abstract val viewModel: Vm

    /**
     * The alert a fragment's message is shown in; its one button runs the callback.
     */
    override fun showAlertDialog(message: String, positiveCallback: (() -> Unit)?, title: String?) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> positiveCallback?.invoke() }
            .show()
    }

    open fun onBindingReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val configuration: Configuration = resources.configuration
        // Font scale is forced to 1.0 and scaledDensity recomputed as density times 1.0, so sp
        // text ignores the system font size; for example, density 2.75 gives scaledDensity 2.75.
        configuration.fontScale = 1.0f
        val metrics: DisplayMetrics = resources.displayMetrics
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        resources.updateConfiguration(configuration, metrics)
        // viewModel is read right after this, so a subclass must be able to supply it once
        // super.onCreate has run.
        binding = DataBindingUtil.setContentView(this, layoutRes)
        binding.lifecycleOwner = this
        // Binds the view model to the layout's generated variable id
        binding.setVariable(BR.viewModel, viewModel)
        onBindingReady()
    }

    /**
     * Final so no subclass can skip the clearing; the sets hold no fragments once the activity is
     * destroyed.
     */
    final override fun onDestroy() {
        fragments.clear()
        dialogFragments.clear()
        super.onDestroy()
    }
}
