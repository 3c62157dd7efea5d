/*
 * Data binding adapters that push lists from layouts into the RecyclerView adapters of the profile
 * screens, plus one that sets an image from a drawable resource. Each list setter reaches the
 * inner RecyclerView of a VeilRecyclerFrameView where needed, casts its adapter with as? and calls
 * submitList, turning a null list into an empty one. If the adapter has not been set yet or is of
 * another type, the value is silently dropped, so adapters must be attached before the bindings
 * run.
 */
package com.ellavia.profile.databinding

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.domain.model.profile.DocumentData
import com.ellavia.domain.model.profile.SkillsInfo
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.ui.adapter.SearchAdapter
import com.ellavia.profile.ProfileAdapter
import com.ellavia.profile.ProfileItem
import com.ellavia.profile.ProfileUpdateAdapter
import com.ellavia.profile.SnapshotsItem
import com.ellavia.profile.document.DocumentAdapter
import com.ellavia.profile.document.SelectedDocumentAdapter
import com.ellavia.profile.skills.EditSkillsAdapter
import com.ellavia.profile.skills.SkillsAdapter
import com.skydoves.androidveil.VeilRecyclerFrameView

@BindingAdapter("documents")
fun setDocument(recyclerView: VeilRecyclerFrameView, documents: List<DocumentData>?) {
    (recyclerView.getRecyclerView().adapter as? DocumentAdapter)?.submitList(documents ?: emptyList())
}

@BindingAdapter("imageSrc")
fun setImageSrc(imageView: AppCompatImageView, @DrawableRes icon: Int) {
    // The icon is resolved against the view's own context, so the drawable follows that context's
    // theme.
    imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, icon))
}

@BindingAdapter("skillsEdit")
fun setSKillsEditItems(recyclerView: VeilRecyclerFrameView, experiences: List<SkillsInfo>?) {
    // Same null-to-empty rule as the others; a missing EditSkillsAdapter leaves the list
    // untouched.
    val adapter = recyclerView.getRecyclerView().adapter as? EditSkillsAdapter
    adapter?.submitList(experiences ?: emptyList())
}

@BindingAdapter("skills")
fun setSKillsItems(recyclerView: RecyclerView, experiences: List<SkillsInfo>?) {
    (recyclerView.adapter as? SkillsAdapter)?.submitList(experiences ?: emptyList())
}

@BindingAdapter("searches")
fun setSearches(recyclerView: VeilRecyclerFrameView, searches: List<Employee>?) {
    (recyclerView.getRecyclerView().adapter as? SearchAdapter)?.submitList(searches ?: emptyList())
}


@BindingAdapter("documentsToPost")
fun setSelectedDocument(recyclerView: RecyclerView, items: List<DocumentData>?) {
    (recyclerView.adapter as? SelectedDocumentAdapter)?.submitList(items ?: emptyList())
}

@BindingAdapter("snapshot")
fun setSnapshotItems(recyclerView: VeilRecyclerFrameView, items: List<SnapshotsItem>?) {
    (recyclerView.getRecyclerView().adapter as? ProfileAdapter)?.submitList(items ?: emptyList())
}


@BindingAdapter("snapshotToPost")
fun setSnapshotUploadItems(recyclerView: VeilRecyclerFrameView, items: List<ProfileItem>?) {
    (recyclerView.getRecyclerView().adapter as? ProfileUpdateAdapter)?.submitList(items ?: emptyList())
}
