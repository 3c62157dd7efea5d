/*
 * Routes LiveData updates into the asset inbox fragment, with the kind given at construction
 * choosing the branch: 0 toggles the list's loading indicator, 1 dismisses the fragment, and any
 * other kind submits a list to the list's adapter. Each branch asserts that the binding is
 * non-null, so updates must arrive only while it is set.
 */
package app.asset

import androidx.lifecycle.Observer
import com.ellavia.asset.databinding.FragmentAssetInboxBinding
import com.ellavia.asset.inbox.AssetListAdapter
import com.ellavia.asset.inbox.InboxAssetFragment

/**
 * Observer for the asset inbox screen; [kind] selects which LiveData it handles.
 */
class AssetInboxObserver(
    val fragment: InboxAssetFragment,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val show = t as Boolean
                if (show) {
                    (fragment.binding!! as FragmentAssetInboxBinding).assetList.showLoading()
                } else {
                    (fragment.binding!! as FragmentAssetInboxBinding).assetList.hideLoading()
                }
            }
            1 -> fragment.dismiss()
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = t as List<Nothing>?
                val adapter = (fragment.binding!! as FragmentAssetInboxBinding).assetList.recyclerView.adapter as AssetListAdapter
                // A null value becomes an empty list, so the adapter is cleared rather than kept
                // with old items.
                adapter.submitList(list ?: emptyList())
            }
        }
    }
}
