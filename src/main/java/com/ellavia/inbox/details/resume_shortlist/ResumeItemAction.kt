/*
 * Tags each tap on a resume row with what was tapped and carries that row's candidate. Because the
 * class is sealed, a when over these actions can be exhaustive.
 */
package com.ellavia.inbox.details.resume_shortlist

import com.ellavia.domain.model.talvovan.Candidates

sealed class ResumeItemAction(
    val candidate: Candidates,
) {
    class UpdateStatus(item: Candidates) : ResumeItemAction(item)
    class DownloadResume(item: Candidates) : ResumeItemAction(item)
    class CommentUpdate(item: Candidates) : ResumeItemAction(item)
    class OpenCandidate(item: Candidates) : ResumeItemAction(item)

    // under the name the screen reads
    val resume get() = candidate
}
