/*
 * Applies LiveData updates to the announcement dialog, branching on the kind given at
 * construction: 0 shows or hides the loading view, 1 loads a video URL into the player, 2 opens a
 * URL outside the app, and any other kind dismisses the dialog.
 */
package app.inbox

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import com.ellavia.inbox.databinding.FragmentAnnouncementBinding
import com.ellavia.inbox.details.AnnouncementDialog
import com.ellavia.essentials.ext.hideLoading
import com.ellavia.essentials.ext.showLoading

/**
 * Observer for the announcement dialog; [kind] selects which LiveData it handles.
 */
internal class AnnouncementObserver(
    val dialog: AnnouncementDialog,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val show = t as Boolean
                if (show) {
                    (dialog.binding!! as FragmentAnnouncementBinding).loadingView.showLoading()
                } else {
                    (dialog.binding!! as FragmentAnnouncementBinding).loadingView.hideLoading()
                }
            }
            1 -> {
                val url = t as String
                val playerView = (dialog.binding!! as FragmentAnnouncementBinding).playerView
                playerView.loadVideo(url)
            }
            2 -> {
                val url = t as String
                // An empty URL is skipped, while a non-empty one is sent as an ACTION_VIEW intent;
                // a null value makes the cast above throw.
                if (url.length > 0) {
                    dialog.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                }
            }
            else -> dialog.dismiss()
        }
    }
}
