/*
 * Binds an info item to a row that shows a title, an optional subtitle, either a heading hint or a
 * value, and up to two images. executeBindings reads the item once per dirty pass and turns each
 * derived condition into dirty bits. Later steps use those bits to choose which extra getters to
 * call and which fallbacks apply. Text without a resource id falls back to the plain string, and
 * an empty first image falls back to the second. The heading and value show only when the item has
 * no image at all.
 */
package com.ellavia.essentials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.essentials.model.ContentItem;

public class ContentInfoItemBindingImpl extends ContentInfoItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Places the view with id key in slot 9; slots 0 to 8 hold the other mapped views.
        sViewsWithIds.put(R.id.key, 9);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The image views are kept only by this class; the base class keeps the text views and
     * layouts.
     */
    public final AppCompatImageView image1View;
    public final AppCompatImageView image2View;

    public ContentInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots are mapped: 0 is the root, 1 to 4 are subtitle, title, value and hint, 5 and 7
        // are the detail and image box layouts, 6 and 8 are the images, and 9 is the key layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ContentInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.hintView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailLayout.setTag(null);
        this.imageBoxLayout.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.image1View = (AppCompatImageView) bindings[6];
        this.image1View.setTag(null);
        this.image2View = (AppCompatImageView) bindings[8];
        this.image2View.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the bound item variable
        if (com.ellavia.domain.BR.item == variableId) {
            setInfoItem((ContentItem.InfoItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setInfoItem(ContentItem.InfoItem infoItem) {
        this.mInfoItem = infoItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentItem.InfoItem infoItem = mInfoItem;
        // Nonzero when the item changed or everything was invalidated; every view write below
        // depends on it.
        long itemDirty = dirtyFlags & 0x3L;
        String infoItemImage2;
        String infoItemImage1;
        String infoItemDesc;
        Object infoItemSubtitleRes;
        Object infoItemTitleRes;
        String infoItemHeading;
        int titleColor;
        boolean noImage;
        boolean hasSubtitleRes;
        boolean subtitleResMissing;
        boolean titleResMissing;
        boolean hasImage1;
        if (itemDirty != 0) {
            boolean infoItemBefore;
            boolean hasImage;
            if (infoItem != null) {
                infoItemBefore = infoItem.getBefore();
                String image1 = infoItem.getImage1();
                // hasImage is true when either image string is non-empty; for example, image1 ""
                // with image2 "a.png" gives true.
                if (!(image1 != null && image1.length() > 0)) {
                    String image2 = infoItem.getImage2();
                    hasImage = image2 != null && image2.length() > 0;
                } else {
                    hasImage = true;
                }
                infoItemImage2 = infoItem.getImage2();
                infoItemImage1 = infoItem.getImage1();
                infoItemDesc = infoItem.getDesc();
                // an empty description is shown as a dash
                if (infoItemDesc != null && infoItemDesc.length() == 0) {
                    infoItemDesc = "-";
                }
                infoItemSubtitleRes = infoItem.getSubtitleRes();
                infoItemTitleRes = infoItem.getTitleRes();
                infoItemHeading = infoItem.getHeading();
            } else {
                infoItemTitleRes = null;
                infoItemHeading = null;
                infoItemDesc = null;
                infoItemSubtitleRes = null;
                infoItemImage2 = null;
                infoItemImage1 = null;
                infoItemBefore = false;
                hasImage = false;
            }
            dirtyFlags |= infoItemBefore ? 0x200000L : 0x100000L;
            // Red when the item is flagged before and grey otherwise; a null item gives grey.
            titleColor = getColorFromResource(this.titleView, infoItemBefore ? R.color.red : R.color.grey);
            noImage = !hasImage;
            hasSubtitleRes = infoItemSubtitleRes != null;
            subtitleResMissing = infoItemSubtitleRes == null;
            titleResMissing = infoItemTitleRes == null;
            // the following bits select which derived values are read further below
            if ((dirtyFlags & 0x3L) != 0) {
                if (noImage) {
                    dirtyFlags |= 0x20000L | 0x80000L;
                } else {
                    dirtyFlags |= 0x10000L | 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasSubtitleRes ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= subtitleResMissing ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= titleResMissing ? 0x80L : 0x40L;
            }
            // A null first image counts as length 0, so only a non-empty string sets hasImage1,
            // which selects bits 0x8, 0x20 and 0x800 instead of 0x4, 0x10 and 0x400.
            hasImage1 = (infoItemImage1 != null ? infoItemImage1.length() : 0) > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasImage1) {
                    dirtyFlags |= 0x8L | 0x20L | 0x800L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x400L;
                }
            }
        } else {
            // The defaults keep every local assigned; no view is written on this path, because the
            // same 0x3 mask is tested before the writes.
            infoItemTitleRes = null;
            infoItemHeading = null;
            infoItemDesc = null;
            infoItemSubtitleRes = null;
            infoItemImage2 = null;
            infoItemImage1 = null;
            titleColor = 0;
            noImage = false;
            hasSubtitleRes = false;
            subtitleResMissing = false;
            titleResMissing = false;
            hasImage1 = false;
        }
        String infoItemSubtitle;
        boolean hasSubtitle;
        String infoItemTitle;
        boolean hasHeading;
        boolean showDesc;
        // Mask 0xa9080 combines noImage, a missing subtitle resource and a missing title resource,
        // the only cases that need more getters.
        if ((dirtyFlags & 0xa9080L) != 0) {
            if ((dirtyFlags & 0x9000L) != 0) {
                // The subtitle string is read only when there is no subtitle resource; bit 0x200
                // then records that the string is non-null.
                infoItemSubtitle = infoItem != null ? infoItem.getSubtitle() : null;
                if ((dirtyFlags & 0x1000L) != 0) {
                    hasSubtitle = infoItemSubtitle != null;
                    dirtyFlags |= hasSubtitle ? 0x200L : 0x100L;
                } else {
                    hasSubtitle = false;
                }
            } else {
                infoItemSubtitle = null;
                hasSubtitle = false;
            }
            // The plain title is read only when the title resource is missing.
            infoItemTitle = (dirtyFlags & 0x80L) != 0 && infoItem != null ? infoItem.getTitle() : null;
            if ((dirtyFlags & 0xa0000L) != 0) {
                String heading;
                // The heading counts only when non-empty, and showDesc is true only when the item
                // has no image and no heading.
                hasHeading = infoItem != null && (heading = infoItem.getHeading()) != null && heading.length() > 0;
                showDesc = (dirtyFlags & 0x20000L) != 0 && !hasHeading;
            } else {
                hasHeading = false;
                showDesc = false;
            }
        } else {
            infoItemSubtitle = null;
            infoItemTitle = null;
            hasHeading = false;
            showDesc = false;
            hasSubtitle = false;
        }
        long itemChanged = dirtyFlags & 0x3L;
        if (itemChanged != 0) {
            // fall back to the second image when the first one is empty
            if (!hasImage1) {
                infoItemImage1 = infoItemImage2;
            }
        } else {
            infoItemImage1 = null;
        }
        // After an item change one of 0x800 or 0x10 is always set, so this reduces to image2 being
        // non-empty.
        boolean hasImage2 = (dirtyFlags & 0x810L) != 0 && (infoItemImage2 != null ? infoItemImage2.length() : 0) > 0;
        boolean showDetail;
        if (itemChanged != 0) {
            // The detail box shows when either image is present.
            showDetail = hasImage1 ? true : hasImage2;
            if (titleResMissing) {
                infoItemTitleRes = infoItemTitle;
            }
            // The image box shows only when both images are non-empty; with only the second image
            // it stays hidden, though image2View still gets the URL.
            if (!hasImage1) {
                hasImage2 = false;
            }
            if (subtitleResMissing) {
                infoItemSubtitleRes = infoItemSubtitle;
            }
            // Any image hides both the heading hint and the value, because hasImage forces
            // showDesc and hasHeading to false.
            if (!noImage) {
                showDesc = false;
            }
            if (!noImage) {
                hasHeading = false;
            }
        } else {
            infoItemTitleRes = null;
            infoItemSubtitleRes = null;
            hasHeading = false;
            showDetail = false;
            hasImage2 = false;
            showDesc = false;
        }
        boolean subtitleNotEmpty = (dirtyFlags & 0x200L) != 0 && (infoItemSubtitle != null ? infoItemSubtitle.length() : 0) > 0;
        // The subtitle is visible when a subtitle resource exists or, without one, when the
        // subtitle string is non-empty; a null or empty string hides it.
        boolean showSubtitle = itemChanged != 0
                ? hasSubtitleRes ? true : (dirtyFlags & 0x1000L) == 0 || !hasSubtitle ? false : subtitleNotEmpty
                : false;
        if (itemChanged != 0) {
            // The hint gets the heading text even while it is hidden, so its content is current
            // when it next becomes visible.
            BaseAdapter.setVisible(this.hintView, hasHeading);
            TextViewBindingAdapter.setText(this.hintView, infoItemHeading);
            BaseAdapter.setVisible(this.subtitleView, showSubtitle);
            TextBindingAdapter.bindIdOrText(this.subtitleView, infoItemSubtitleRes);
            BaseAdapter.setVisible(this.detailLayout, showDetail);
            BaseAdapter.setVisible(this.imageBoxLayout, hasImage2);
            this.titleView.setTextColor(titleColor);
            TextBindingAdapter.bindIdOrText(this.titleView, infoItemTitleRes);
            TextBindingAdapter.loadImageUrl(this.image1View, infoItemImage1);
            TextBindingAdapter.loadImageUrl(this.image2View, infoItemImage2);
            BaseAdapter.setVisible(this.valueView, showDesc);
            TextViewBindingAdapter.setText(this.valueView, infoItemDesc);
        }
    }
}
