/*
 * Runs the login screen. When login finishes it opens MainActivity, and it shows a non-cancelable
 * exit dialog when the device is flagged as compromised. It also shows or hides a full-screen
 * loader. onCreate first passes the launch intent to the deeplink service, then registers three
 * LiveData observers, then starts flow collection through observeData.
 */
package com.ellavia.android.app

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ellavia.android.R
import com.ellavia.android.databinding.ActivityLoginBinding
import com.ellavia.android.login.ui.LoginVm
import com.ellavia.domain.deeplink.IDeeplinkService
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.activity.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.main.observers.ExitDialogClickListener
import app.main.observers.LoginActivityObserver

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding, LoginVm>() {

    override val layoutRes: Int
        get() = R.layout.activity_login

    @Inject
    lateinit var deeplinkService: IDeeplinkService

    @Inject
    lateinit var configDataService: IConfigDataService

    override val viewModel by viewModels<LoginVm>()

    /**
     * Each flow gets its own child coroutine, so a collector that never completes cannot block the
     * other two. repeatOnLifecycle cancels all three when the lifecycle falls below CREATED and
     * relaunches them when it returns.
     */
    fun observeData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.loginFinishedFlow.collect {
                        startActivity(Intent(this@LoginActivity, MainActivity::class.java).apply {
                            // Copies the notification flag from the launch intent to MainActivity,
                            // defaulting to false when the extra is absent.
                            putExtra("ellavia_location_notification", intent.getBooleanExtra("ellavia_location_notification", false))
                            setPackage(packageName)
                        })
                        // Finishing removes the login screen, so Back from MainActivity does not
                        // return here.
                        finish()
                    }
                }
                launch {
                    // Blocking dialog shown on rooted or virtual devices
                    viewModel.deviceCompromisedFlow.collect {
                        // False emissions are ignored, and only true shows the dialog.
                        if (it) {
                            // isVirtualDevice chooses both the title and the message, so a device
                            // that is virtual and rooted gets the virtual texts.
                            val title = if (viewModel.isVirtualDevice) {
                                R.string.virtual
                            } else {
                                R.string.rooted
                            }
                            val message = if (viewModel.isVirtualDevice) {
                                R.string.virtual_msg
                            } else {
                                R.string.rooted_msg
                            }
                            // Because the dialog is non-cancelable, Back or an outside touch
                            // cannot dismiss it. Only the OK button, handled by
                            // ExitDialogClickListener, closes it.
                            AlertDialog.Builder(this@LoginActivity, R.style.AlertDialog)
                                .setTitle(title)
                                .setMessage(message)
                                .setCancelable(false)
                                .setPositiveButton(R.string.ok, ExitDialogClickListener(this@LoginActivity, 0))
                                .show()
                        }
                    }
                }
                launch {
                    viewModel.loggedInFlow.collect {
                        with(binding) {
                            if (it) fullScreenLoader.show() else fullScreenLoader.hide()
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt's generated base class injects the fields during super.onCreate, so deeplinkService
        // is only usable after that call.
        deeplinkService.onNotificationReceive(intent)
        // The three observers use one class and differ only in the integer argument.
        viewModel.cancelEvent.observe(this, LoginActivityObserver(this, 0))
        viewModel.emailVerifierLiveData.observe(this, LoginActivityObserver(this, 1))
        viewModel.unusedEventTwo.observe(this, LoginActivityObserver(this, 2))
        observeData()
    }
}
