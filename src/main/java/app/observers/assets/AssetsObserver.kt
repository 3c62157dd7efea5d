/*
 * Turns one observed value into a reaction on the assets screen. The kind chosen at construction
 * decides which reaction runs: a reload, a conditional asset load, the refresh spinner or the
 * skeleton list. The screen needs one instance per observed value.
 */
package app.observers.assets

import androidx.lifecycle.Observer
import com.ellavia.more.databinding.FragmentAssetsBinding
import com.ellavia.more.myAssest.AssetsFragment

class AssetsObserver(
    val fragment: AssetsFragment,
    val kind: Int
) : Observer<Any> {
    override fun onChanged(t: Any?) {
        // kind picks which observed value this instance handles
        when (kind) {
            0 -> {
                // Null passes this cast, and the value is ignored, so every change reloads.
                val it = t as Int?
                fragment.viewModel.reload()
            }
            1 -> {
                val it = t as Boolean
                // Loads only on true, and only once a tab is selected; false does nothing.
                if (it && fragment.viewModel.selectedTab.value != null) {
                    fragment.viewModel.loadAssets(false)
                }
            }
            2 -> {
                val it = t as Boolean
                (fragment.binding as FragmentAssetsBinding).swipeLayout.isRefreshing = it
            }
            else -> {
                val it = t as Boolean
                if (it) {
                    (fragment.binding as FragmentAssetsBinding).skeletonList.show()
                } else {
                    (fragment.binding as FragmentAssetsBinding).skeletonList.hide()
                }
            }
        }
    }
}
