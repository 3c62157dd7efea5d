// Stand-in for GlideToVectorYou (com.github.corouteam:GlideToVectorYou, JitPack, not served): the shared
// loader of SVG images. Member names are those its callers use.
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.RequestBuilder;

public class GlideToVectorYou {
    /** The shared instance. */
    public static GlideToVectorYou d;

    /** The request that loads pictures. */
    public RequestBuilder<PictureDrawable> a;

    /** The drawable shown when loading fails, or -1. */
    public int b = -1;

    /** The drawable shown while loading, or -1. */
    public int c = -1;
}
