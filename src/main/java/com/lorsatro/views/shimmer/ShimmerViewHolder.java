/*
 * Builds a row whose root is the inflated viewholder_shimmer layout, cast to ShimmerLayout, with
 * the caller's content layout inflated inside it.
 */
package com.lorsatro.views.shimmer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gcacace.signaturepad.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ShimmerViewHolder extends RecyclerView.ViewHolder {

  public ShimmerLayout shimmerLayout;

  public ShimmerViewHolder(LayoutInflater inflater, ViewGroup parent,
      int contentResId) {
    // attachToRoot is false because RecyclerView adds item views to the parent itself.
    super(inflater.inflate(R.layout.viewholder_shimmer, parent, false));

    shimmerLayout = (ShimmerLayout) itemView;
    // Passing true adds the content as a child of the shimmer layout.
    inflater.inflate(contentResId, shimmerLayout, true);
  }
}
