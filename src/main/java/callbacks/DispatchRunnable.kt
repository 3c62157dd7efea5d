/*
 * Packs many small deferred actions into one Runnable. The selector picks both the action and the
 * type the target is cast to, so a target of the wrong type throws ClassCastException only when
 * run. Selectors 0 to 10 each have their own branch, and every other value, negative ones
 * included, falls to the Ref.ObjectRef branch.
 */
package callbacks

import android.app.Activity
import androidx.camera.core.impl.CameraStateRegistry
import androidx.core.app.ActivityCompat
import com.ixlatro.androidSDK.utility.DeviceInfo
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.installations.FirebaseInstallations
import com.ellavia.essentials.widget.EllaViaInputTextField2
import com.ellavia.team.databinding.ItemTeamSearchBinding
import com.ellavia.timesheet.timeRequest.AddTimeRequestFragment
import com.ellavia.workplan.AddWorkPlanRequestFragment
import com.microsoft.identity.common.java.cache.SharedPreferencesAccountCredentialCacheWithMemoryCache
import app.text.filter.AutoCompleteRunnable
import app.text.filter.ScrollIntoViewRunnable
import sections.CriticalSectionDispatch
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.rx3.a

class DispatchRunnable(private val target: Any, val selector: Int) : Runnable {
    override fun run() {
        when (selector) {
            0 -> (target as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            // Passing true lets the cancel interrupt the future's task if it is already running.
            1 -> (target as ListenableFuture<*>).cancel(true)
            2 -> ActivityCompat.a(target as Activity)
            3 -> DeviceInfo.a(target as DeviceInfo)
            4 -> (target as WorkInitializer).let { initializer ->
                initializer.d.c(CriticalSectionDispatch(initializer, 11))
            }
            5 -> (target as FirebaseInstallations).b(false)
            // Runs the scroll runnable directly on the current thread instead of posting it.
            6 -> ScrollIntoViewRunnable(target as EllaViaInputTextField2).run()
            // Posting defers the runnable until the view's message queue reaches it.
            7 -> (target as ItemTeamSearchBinding).searchField.autoComplete.let { autoCompleteTextView ->
                autoCompleteTextView.post(AutoCompleteRunnable(autoCompleteTextView, 1))
            }
            8 -> (target as AddTimeRequestFragment).run {
                binding.scrollView.f(0)
                // The arguments are the negated current offsets; with scrollX 0 and scrollY 350
                // they are 0 and -350.
                binding.scrollView.u(0 - binding.scrollView.scrollX, 0 - binding.scrollView.scrollY, false)
            }
            9 -> (target as AddWorkPlanRequestFragment).run {
                binding.scrollView.f(0)
                // Same steps as selector 8, applied to the work plan fragment's scroll view.
                binding.scrollView.u(0 - binding.scrollView.scrollX, 0 - binding.scrollView.scrollY, false)
            }
            10 -> SharedPreferencesAccountCredentialCacheWithMemoryCache.a(target as SharedPreferencesAccountCredentialCacheWithMemoryCache)
            else -> a((target as Ref.ObjectRef<*>))
        }
    }
}
