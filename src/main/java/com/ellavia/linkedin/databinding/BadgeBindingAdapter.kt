package com.ellavia.linkedin.databinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.linkedin.ImageAdapterBadge
import com.ellavia.linkedin.model.MediaUrlBadge

/** The badge post's chosen images go to the list's badge image adapter. */
@BindingAdapter("badgeImages")
fun setBadgeImages(view: RecyclerView, images: List<MediaUrlBadge>?) {
    (view.adapter as? ImageAdapterBadge)?.submitList(images)
}
