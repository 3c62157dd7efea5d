/*
 * Binding adapters that feed list data from layout expressions into RecyclerView adapters, and
 * style badge images, badge labels and seek bar progress. Each list attribute takes the adapter
 * either straight from a RecyclerView or from the inner RecyclerView of a VeilRecyclerFrameView,
 * casts it to one concrete adapter type and calls submitList. The adapter therefore has to be
 * attached before the binding first runs. Most list attributes submit an empty list for null; the
 * exceptions are noted where they occur. The two selectedBadge adapters share an attribute name
 * and are told apart by the view type they are declared for.
 */
package com.ellavia.tasks.databinding

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.ellavia.android.R
import com.ellavia.domain.model.menu.GlobalMenuItem
import com.ellavia.domain.model.more.KeyResultAreaDetail
import com.ellavia.domain.model.tasks.Badge
import com.ellavia.domain.model.tasks.Cheers
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.widgets.LeaveDetail
import com.ellavia.domain.model.widgets.WidgetItem
import com.ellavia.domain.model.widgets.WidgetLeaveDetail
import com.ellavia.domain.model.widgets.WidgetShortcut
import com.ellavia.domain.model.wishes.WishItem
import com.ellavia.essentials.ui.adapter.SearchAdapter
import com.ellavia.leave.planned.WidgetPlannedLeaveAdapter
import com.ellavia.tasks.TaskAdapter
import com.ellavia.tasks.action.CheersListAdapter
import com.ellavia.tasks.action.CommentListAdapter
import com.ellavia.tasks.action.FeedCommentItem
import com.ellavia.tasks.action.MoreFeedActionAdapter
import com.ellavia.tasks.adapter.AllWishesAdapter
import com.ellavia.tasks.adapter.MyWishesAdapter
import com.ellavia.tasks.model.MediaUrl
import com.ellavia.tasks.model.SocialWallItem
import com.ellavia.tasks.notifications.NotificationAdapter
import com.ellavia.tasks.notifications.NotificationItem
import com.ellavia.tasks.post.ImageAdapter
import com.ellavia.tasks.shortcuts.AddNewShortCutAdapter
import com.ellavia.tasks.shortcuts.AddShortCutItem
import com.ellavia.tasks.shortcuts.EditShortcutAdapter
import com.ellavia.tasks.shortcuts.ShortcutAdapter
import com.ellavia.tasks.widgets.WidgetAdapter
import com.ellavia.tasks.widgets.WidgetGoalsAdapter
import com.ellavia.tasks.widgets.WidgetLeaveBalAdapter
import com.lorsatro.views.shimmer.ShimmerRecyclerViewX
import com.skydoves.androidveil.VeilRecyclerFrameView

/**
 * Uses a safe cast, so a missing or different adapter makes this a no-op instead of throwing as
 * the hard casts below do.
 */
@BindingAdapter("feeds")
fun setFeeds(recyclerView: ShimmerRecyclerViewX, items: List<SocialWallItem>?) {
    (recyclerView.adapter as? TaskAdapter)?.submitList(items.orEmpty())
}

/**
 * The adapter lives on the RecyclerView wrapped by VeilRecyclerFrameView, not on the frame itself;
 * a null list is submitted as empty so stale wishes are cleared.
 */
@BindingAdapter("wishes")
fun setWishes(recyclerView: VeilRecyclerFrameView, items: List<WishItem>?) {
    (recyclerView.getRecyclerView().adapter as AllWishesAdapter).submitList(items.orEmpty())
}

@BindingAdapter("myWishes")
fun setMyWishes(recyclerView: VeilRecyclerFrameView, items: List<WishItem>?) {
    (recyclerView.getRecyclerView().adapter as MyWishesAdapter).submitList(items.orEmpty())
}

@BindingAdapter("comments")
fun setComments(recyclerView: VeilRecyclerFrameView, items: List<FeedCommentItem>?) {
    (recyclerView.getRecyclerView().adapter as CommentListAdapter).submitList(items.orEmpty())
}

@BindingAdapter("cheers")
fun setCheers(recyclerView: VeilRecyclerFrameView, items: List<Cheers>?) {
    (recyclerView.getRecyclerView().adapter as CheersListAdapter).submitList(items.orEmpty())
}

@BindingAdapter("itemsMoreAction")
fun setItems(recyclerView: RecyclerView, items: List<GlobalMenuItem>?) {
    (recyclerView.adapter as MoreFeedActionAdapter).submitList(items.orEmpty())
}

/**
 * Unlike the other list adapters, a null list is ignored rather than submitted as empty, so the
 * adapter keeps whatever it last showed.
 */
@BindingAdapter("images")
fun setImages(recyclerView: RecyclerView, items: List<MediaUrl>?) {
    items?.let {
        (recyclerView.adapter as ImageAdapter).submitList(items)
    }
}

@BindingAdapter("searches")
fun setSearches(recyclerView: VeilRecyclerFrameView, items: List<Employee>?) {
    (recyclerView.getRecyclerView().adapter as SearchAdapter).submitList(items.orEmpty())
}

/**
 * Same body as setSearches under a separate attribute, so both attributes drive the same
 * SearchAdapter type.
 */
@BindingAdapter("searchesPmsEmp")
fun searchesPipEmp(recyclerView: VeilRecyclerFrameView, items: List<Employee>?) {
    (recyclerView.getRecyclerView().adapter as SearchAdapter).submitList(items.orEmpty())
}

@BindingAdapter("addShortCutItems")
fun addShortCutItems(recyclerView: RecyclerView, items: List<AddShortCutItem>?) {
    (recyclerView.adapter as AddNewShortCutAdapter).submitList(items.orEmpty())
}

@BindingAdapter("editShortCutList")
fun setEditShortcutItemsList(recyclerView: RecyclerView, items: List<WidgetShortcut>?) {
    (recyclerView.adapter as EditShortcutAdapter).submitList(items.orEmpty())
}

@BindingAdapter("shortCutList")
fun setShortcutItemsList(recyclerView: RecyclerView, items: List<WidgetShortcut>?) {
    (recyclerView.adapter as ShortcutAdapter).submitList(items.orEmpty())
}

@BindingAdapter("widgets")
fun setWidgets(recyclerView: VeilRecyclerFrameView, items: List<WidgetItem>?) {
    (recyclerView.getRecyclerView().adapter as WidgetAdapter).submitList(items.orEmpty())
}

@BindingAdapter("notification")
fun setNotifications(recyclerView: VeilRecyclerFrameView, items: List<NotificationItem>?) {
    (recyclerView.getRecyclerView().adapter as NotificationAdapter).submitList(items.orEmpty())
}

@BindingAdapter("widgetLb")
fun setWidgetLB(recyclerView: RecyclerView, items: List<WidgetLeaveDetail>?) {
    (recyclerView.adapter as WidgetLeaveBalAdapter).submitList(items.orEmpty())
}

@BindingAdapter("widgetGoals")
fun setWidgetGoals(recyclerView: RecyclerView, items: List<KeyResultAreaDetail>?) {
    (recyclerView.adapter as WidgetGoalsAdapter).submitList(items.orEmpty())
}

@BindingAdapter("widgetPL")
fun setWidgetPL(recyclerView: RecyclerView, items: List<LeaveDetail>?) {
    (recyclerView.adapter as WidgetPlannedLeaveAdapter).submitList(items.orEmpty())
}

@BindingAdapter("setImageSrc")
fun setImageSrc(imageView: AppCompatImageView, icon: Int) {
    imageView.setImageDrawable(imageView.context.getDrawable(icon))
}

/**
 * Loads the badge image through Glide with a highlight-colour placeholder. A null badge loads the
 * default badge. A customStatus badge loads the default badge tinted with localBadge.color, which
 * must be non-null or the !! throws. Any other badge loads its imagePath.
 */
@BindingAdapter("selectedBadge")
fun setSelectedBadge(imageView: AppCompatImageView, selectedBadge: Badge?) {
    // Clears any tint first, since a recycled view may still carry the colour of an earlier custom
    // badge.
    imageView.imageTintList = null
    val requestBuilder: RequestBuilder<Drawable>
    val defaultBadge = R.drawable.badge_default
    if (selectedBadge == null) {
        requestBuilder = Glide.with(imageView.context)
            .load(defaultBadge)
    } else if (selectedBadge.customStatus) {
        // Custom badges reuse the default image, tinted with the badge colour
        Glide.with(imageView.context)
            .load(defaultBadge)
            .placeholder(R.color.highlight)
            .into(imageView)
        // The tint is set after starting the load, and the method then returns early, skipping the
        // shared placeholder and into chain at the end.
        imageView.imageTintList =
            ColorStateList.valueOf(selectedBadge.localBadge!!.color)
        return
    } else {
        requestBuilder = Glide.with(imageView.context)
            .load(selectedBadge.imagePath)
    }
    // Reached only from the null and image-path branches, which both assign requestBuilder.
    requestBuilder
        .placeholder(R.color.highlight)
        .into(imageView)
}

/**
 * Label companion to the image adapter: a custom badge shows its name, coloured by localBadge when
 * present; any other badge clears the text; a null badge leaves the text as it was.
 */
@BindingAdapter("selectedBadge")
fun setSelectedBadge(textView: AppCompatTextView, selectedBadge: Badge?) {
    selectedBadge?.let {
        textView.text = if (it.customStatus) {
            it.localBadge?.run {
                textView.setTextColor(color)
            }
            it.name
        } else {
            ""
        }
    }
}

/**
 * Recolours the second layer of the progress LayerDrawable with SRC_IN. color is passed to
 * ContextCompat.getColor, so it is read as a colour resource id; any value of 1 or less, for
 * example 0, falls back to R.color.red. The cast throws if the progress drawable is not a
 * LayerDrawable.
 */
@BindingAdapter("switchProgressColor")
fun setSwitchProgressColor(seekBar: SeekBar, color: Int) {
    (seekBar.progressDrawable as LayerDrawable)
        .getDrawable(1)
        .setColorFilter(
            ContextCompat.getColor(
                seekBar.context,
                if (color <= 1) R.color.red else color
            ), PorterDuff.Mode.SRC_IN
        )
}
