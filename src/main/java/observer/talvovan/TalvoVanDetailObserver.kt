/*
 * Handles values from the detail fragment's LiveData sources, with the constructor index choosing
 * the branch. Index 0 shows or hides a loader over the opening list, index 1 previews a file URL,
 * and any other index dismisses the fragment.
 */
package observer.talvovan

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.hideLoading
import com.ellavia.essentials.ext.showLoading
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog
import com.ellavia.talvovan.databinding.FragmentTalvoVanBinding
import com.ellavia.talvovan.detail.TalvoVanDetailFragment

// One observer class shared by several of the fragment's LiveData sources; the index selects which one.
class TalvoVanDetailObserver<T>(private val fragment: TalvoVanDetailFragment, index: Int) : Observer<T> {

    private val i = index

    override fun onChanged(t: T) {
        with(fragment){
            when (i) {
                0 -> {
                    //========================ShowLoader=========================>
                    if (t as Boolean) (binding as FragmentTalvoVanBinding).openingList.showLoading()
                    else (binding as FragmentTalvoVanBinding).openingList.hideLoading()
                }
                1 -> {
                    //========================IMAGE/DOWNLOAD =========================//
                    val fileVirtualUrl = t as String
                    // An empty URL opens no preview.
                    if (fileVirtualUrl.isNotEmpty()) {
                        val file = arrayListOf<String>()
                        file.add(fileVirtualUrl)
                        // The file name comes from the view model at the moment of the call. If it
                        // is still null, an empty name is passed.
                        ImagePreviewDownloadDialog.newInstance(
                            fileVirtualUrl,
                            createViewModel().fileName.value ?: ""
                        ).show(
                            childFragmentManager,
                            ImagePreviewDownloadDialog::class.java.simpleName
                        )
                    }
                }
                else -> {
                    (fragment as TalvoVanDetailFragment).dismiss()
                }
            }
        }
    }

}
