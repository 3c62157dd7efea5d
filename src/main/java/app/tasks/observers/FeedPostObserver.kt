/*
 * Handles LiveData emissions for a feed post dialog, with caseId picking the branch: link check,
 * form validation, switching post type, loading a video URL, dismissal or image-source choice. The
 * whole body runs inside dialog.run, so createViewModel, getString, binding and getMediaVm resolve
 * on the dialog. Errors go into view-model LiveData as string resource ids, with 0 meaning no
 * error, in fields named companyPosition and mediaCount.
 */
package app.tasks.observers

import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidateWebsiteUrl
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.essentials.widget.EllaViaPlayerView
import com.ellavia.tasks.post.FeedPostDialog

class FeedPostObserver(private val dialog: FeedPostDialog, private val caseId: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
       dialog.run {
           when(caseId) {
                0 -> { // Validate the link
                    createViewModel().run {
                        // An empty link is accepted. Only non-empty text that fails
                        // isValidateWebsiteUrl sets invalid_link.
                        companyPosition.value =
                            if (sharedWith.value.orEmpty().isNotEmpty() &&
                                !(sharedWith.value.orEmpty().isValidateWebsiteUrl())) {
                                R.string.invalid_link
                            } else {
                                0
                            }
                    }
                }
               1 -> {
                   dialog.run {
                       createViewModel().validateForm()
                   }
               }
               2 -> {
                   dialog.run {
                       createViewModel().run {
                           // Make Video url empty & media list empty
                           isMediaPost.value = getString(R.string.image) == it as String?
                           videoUrl.value = ""
                           mediaList.asMutable().value = listOf()
                       }
                   }
               }
               3 -> { // Load the video if the URL is a YouTube or Vimeo link
                   dialog.run {
                       // The emission must be a non-null String here, or the cast throws.
                       val videoUrl = it as String
                       val url = binding!!.videoPlayer
                       // find searches anywhere in the text. A link counts as Vimeo when group 1
                       // is non-empty, and as YouTube when group 5 of its own pattern is
                       // non-empty.
                       val isVimeoLink = EllaViaPlayerView.VIMEO_PATTERN.matcher(videoUrl).run {
                           if (find()) group(1) else null
                       }.let { isVimeoLink ->
                           isVimeoLink != null && isVimeoLink.isNotEmpty()
                       }

                       val isYouTubeLink = EllaViaPlayerView.YOUTUBE_PATTERN.matcher(videoUrl).run {
                           if (find()) group(5) else null
                       }.let { isYouTubeLink ->
                           isYouTubeLink != null && isYouTubeLink.isNotEmpty()
                       }

                       val isValidLink: Boolean = isYouTubeLink || isVimeoLink
                        // A recognised link marks a comment as required and loads the URL into the
                        // player.
                        if (isValidLink) {
                            createViewModel().isCommentRequired.value = true
                            url.loadVideo(videoUrl)

                        } else {
                            // The false set here is overwritten two lines later, so
                            // isCommentRequired ends true only for an empty URL. Non-empty
                            // unmatched text puts invalid_link in mediaCount, and empty text puts
                            // 0.
                            createViewModel().isCommentRequired.value = false
                            createViewModel().mediaCount.value = if(videoUrl.isNotEmpty()) R.string.invalid_link else 0
                            createViewModel().isCommentRequired.value = videoUrl.isEmpty()
                        }
                   }
               }
               4 -> { // Dismiss
                   dialog.run {
                       dismiss()
                   }
               }
               else -> { // Pick media for the chosen image option
                   dialog.run {
                       when (it as? ImageOption?) {
                           ImageOption.Camera -> {
                               getMediaVm().pickImage(1, this@FeedPostObserver.dialog)
                           }
                           ImageOption.Gallery -> {
                               getMediaVm().pickImage(0, this@FeedPostObserver.dialog)
                           }
                           ImageOption.Document -> {
                               getMediaVm().pickImage(2, this@FeedPostObserver.dialog)
                           }
                           else -> {}
                       }
                   }

               }
           }
       }
    }
}
