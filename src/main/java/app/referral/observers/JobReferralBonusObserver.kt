/*
 * Serves as one LiveData observer class for the bonus referral detail fragment, with kind picking
 * the reaction: 0 veils or unveils the loading shimmer from a Boolean, 1 opens an image preview
 * dialog for a non-empty String, and any other kind dismisses the fragment.
 */
package app.referral.observers

import androidx.lifecycle.Observer
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog
import com.ellavia.referral.databinding.FragmentJobBonusReferralBinding
import com.ellavia.referral.referral.JobReferralBonusDetailFragment

class JobReferralBonusObserver (private val fragment: JobReferralBonusDetailFragment, private val kind: Int):Observer<Any?>{

    override fun onChanged(t: Any?) {
        when (kind){
            0->{
                with(fragment){
                    // Casting throws if the value is null or not a Boolean, and binding!! throws
                    // if the binding is null.
                    if (t as Boolean) {
                        (binding!! as FragmentJobBonusReferralBinding).loadingShimmer.veil()
                    } else {
                        (binding!! as FragmentJobBonusReferralBinding).loadingShimmer.unVeil()
                    }
                }
            }
            1->{
                with(fragment){
                    if (!(t as String).isEmpty()) {
                        ArrayList<String>().add(t)
                        ImagePreviewDownloadDialog.Companion.newInstance(
                            t, createViewModel().documentFileName.value ?: ""
                        ).show(childFragmentManager, "ImagePreviewDownloadDialog")
                    }
                }
            }
            else->{
                with(fragment){
                    dismiss()
                }
            }
        }
    }

}
