package com.dorvavo.base.images;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide setup; Glide's annotation processor generates GlideApp from it.
 */
@GlideModule
public final class MCGlideModule extends AppGlideModule {
}
