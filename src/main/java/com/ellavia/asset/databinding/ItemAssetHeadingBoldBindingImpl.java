/*
 * Binds one ItemHeading to the heading text view, showing either its string resource id or its
 * plain text. setHeading stores the item, sets bit 0x1 and requests a rebind, and executeBindings
 * then picks the value and hands it to bindIdOrText. Bits 0x4 and 0x8 are not pending work. They
 * record, within one pass, which branch of that choice was taken.
 */
package com.ellavia.asset.databinding;

import android.view.View;

public class ItemAssetHeadingBoldBindingImpl extends ItemAssetHeadingBoldBinding  {

    public long mDirtyFlags = -1L;

    public ItemAssetHeadingBoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            // Two slots: index 0 is the root ConstraintLayout and index 1 the heading text.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
        }
        private ItemAssetHeadingBoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
            this.headingText.setTag(null);
            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public final void invalidateAll() {
            synchronized(this) {
                    // 0x2 marks a full refresh. It is part of the 0x3 mask, so the first pass
                    // binds even before a heading is set.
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
                // The heading is accepted under the BR.item id, and the change is announced under
                // that id too; other ids return false.
                if (com.ellavia.domain.BR.item == variableId) {
                    setHeading((com.ellavia.asset.AssetInfo.ItemHeading) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        @Override
        public final void setHeading(com.ellavia.asset.AssetInfo.ItemHeading Heading) {
            this.mHeading = Heading;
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
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String headingHeading = null;
            boolean headingHeadingResJavaLangObjectNull = false;
            com.ellavia.asset.AssetInfo.ItemHeading heading = mHeading;
            java.lang.Integer headingHeadingResGet = null;
            java.lang.Object headingHeadingResOrHeading = null;

            // 0x3 covers a new heading (0x1) and a full refresh (0x2).
            if ((dirtyFlags & 0x3L) != 0) {


                    if (heading != null) {
                        // read heading.headingRes
                        headingHeadingResGet = heading.getHeadingRes();
                    }


                    // read heading.headingRes == null
                    headingHeadingResJavaLangObjectNull = (headingHeadingResGet) == (null);
                // Records the branch in local bits: 0x8 when headingRes is null, so the text must
                // be read, otherwise 0x4.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (headingHeadingResJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
            }
            // Reads the plain text only in the null-resource branch. A null heading also lands
            // here, leaving the text null.
            if ((dirtyFlags & 0x8L) != 0) {

                if (heading != null) {
                    // read heading.heading
                    headingHeading = heading.getHeading();
                }
            }
            // Example: headingRes null with heading text "Assets" yields "Assets"; a non-null
            // headingRes is passed on as the Integer itself, and the text is never read.
            if ((dirtyFlags & 0x3L) != 0) {

                // read heading.headingRes == null ? heading.heading : heading.headingRes
                headingHeadingResOrHeading = ((headingHeadingResJavaLangObjectNull) ? (headingHeading) : (headingHeadingResGet));
            }
            if ((dirtyFlags & 0x3L) != 0) {

                // The value is a String, an Integer resource id or null, and bindIdOrText receives
                // it as an Object.
                com.ellavia.essentials.databinding.TextBindingAdapter.bindIdOrText(this.headingText, headingHeadingResOrHeading);
            }
        }
        /* flag mapping
            flag 0 (0x1L): heading
            flag 1 (0x2L): null
            flag 2 (0x4L): heading.headingRes == null ? heading.heading : heading.headingRes
            flag 3 (0x8L): heading.headingRes == null ? heading.heading : heading.headingRes
        flag mapping end*/
}
