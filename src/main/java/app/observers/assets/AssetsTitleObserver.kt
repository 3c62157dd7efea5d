/*
 * Rebuilds a tab caption from the size of an observed list and writes it into the shared title
 * holder, so the screen can read it later. Kind 0 handles the assigned list, and any other kind
 * handles the returned list.
 */
package app.observers.assets

import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.more.databinding.FragmentAssetsBinding
import com.ellavia.more.myAssest.AssetsFragment
import kotlin.jvm.internal.Ref

class AssetsTitleObserver(
    val title: Ref.ObjectRef<String>,
    val fragment: AssetsFragment,
    val kind: Int
) : Observer<Any> {
    override fun onChanged(t: Any?) {
        // kind picks which observed value this instance handles
        when (kind) {
            0 -> {
                val it = t as List<*>
                // A list of 3 items gives the assigned caption formatted with "3". Only this
                // branch pushes the caption onto the first tab.
                title.element =
                    String.format(
                        fragment.getString(R.string.assigned),
                        it.size.toString()
                    )
                (fragment.binding as FragmentAssetsBinding).tabs.getTabAt(0)?.c(title.element)
            }
            else -> {
                val it = t as List<*>
                title.element =
                    String.format(fragment.getString(R.string.returned), it.size.toString())
            }
        }
    }
}
