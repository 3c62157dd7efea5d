/*
 * One observer class for the job referral detail fragment, switched by kind: 0 veils the recycler
 * frame while a Boolean is true and unveils it otherwise, 1 shows an image preview dialog for a
 * non-empty String, and every other kind dismisses the fragment.
 */
package app.referral.observers

import androidx.lifecycle.Observer
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog
import com.ellavia.referral.databinding.FragmentJobReferralBinding
import com.ellavia.referral.referral.JobReferralDetailFragment

class JobReferralObserver (private val fragment: JobReferralDetailFragment, private val kind : Int):Observer<Any?>{

    override fun onChanged(t: Any?) {
        when (this.kind){
            0->{
                with(fragment){
                    if (t as Boolean) {
                        (binding!! as FragmentJobReferralBinding).recyclerFrame.veil()
                    } else {
                        (binding!! as FragmentJobReferralBinding).recyclerFrame.unVeil()
                    }
                }
            }
            1->{
                with(fragment){
                    if (!(t as String).isEmpty()) {
                        ArrayList<String>().add(t)
                        // The dialog gets the observed string plus the view model's document file
                        // name, falling back to an empty name when that value is null.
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
