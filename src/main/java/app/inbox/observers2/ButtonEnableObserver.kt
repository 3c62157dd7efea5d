/*
 * Turns each observed value into a Boolean and passes it to the button's setEnable; every type
 * value takes the same path.
 */
package app.inbox.observers2

import androidx.lifecycle.Observer
import com.ellavia.essentials.widget.EllaViaButton

class ButtonEnableObserver(private val button: EllaViaButton, private val type: Int): Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                it.let {
                    // A null or non-Boolean emission throws at this cast, because let still runs
                    // on null.
                    val value = it as Boolean
                    button.setEnable(value)
                }
            }
            1 -> {
                it.let {
                    val value = it as Boolean
                    button.setEnable(value)
                }
            }
            else -> {
                it.let {
                    val value = it as Boolean
                    button.setEnable(value)
                }
            }
        }
    }
}
