/*
 * Fills a RecyclerView with itemCount placeholder rows, each a ShimmerViewHolder wrapping the
 * layoutId content. The public styling fields are copied into a holder's ShimmerLayout only when
 * that holder is created. They must therefore be set before the list creates rows, because later
 * changes don't reach holders that already exist.
 */
package com.lorsatro.views.shimmer;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerAdapter extends RecyclerView.Adapter {

  public int layoutId;

  public float maskWidth;

  public int shimmerAngle;

  public Drawable background;

  public int shimmerColor;

  public int itemCount;

  public int shimmerAnimationDuration;

  public boolean animationReversed;

  @Override
  public final int getItemCount() {
    // Zero shows no rows.
    return itemCount;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((ShimmerViewHolder) holder).shimmerLayout.c();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    ShimmerViewHolder holder = new ShimmerViewHolder(inflater, parent, layoutId);
    holder.shimmerLayout.setShimmerColor(shimmerColor);
    holder.shimmerLayout.setShimmerAngle(shimmerAngle);
    holder.shimmerLayout.setMaskWidth(maskWidth);

    // A null background leaves the shimmer layout's own background in place.
    if (background != null) holder.shimmerLayout.setBackground(background);

    holder.shimmerLayout.setShimmerAnimationDuration(shimmerAnimationDuration);
    holder.shimmerLayout.setAnimationReversed(animationReversed);

    return holder;
  }
}
