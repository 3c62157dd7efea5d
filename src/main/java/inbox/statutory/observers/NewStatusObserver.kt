/*
 * Maps a string LiveData value onto one of two view model flags, chosen by the kind given at
 * construction.
 */
package inbox.statutory.observers

import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.inbox.details.declareStatutory.DeclareStatutoryEditFragment
import java.util.Locale

internal class NewStatusObserver(
    private val fragment: DeclareStatutoryEditFragment,
    private val kind: Int
) : Observer<Any?> {

    /**
     * Kind 0 is true only for the yes string. Any other kind is true for "new" in any letter case,
     * such as "New"; null gives false.
     */
    override fun onChanged(result: Any?) {
        when (kind) {
            0 -> { fragment.createViewModel().isDeclaredNo =
                result as String? == fragment.getString(R.string.yes) }
            else -> { fragment.createViewModel().isNewTaxRegime.value =
                (result as String?)?.lowercase(Locale.ROOT) == "NEW".lowercase(
                    Locale.ROOT
                ) }
        }
    }
}
