/*
 * Declares an AppGlideModule that overrides nothing, so Glide's defaults are kept.
 */
package com.ralsato.smartbook.util;

import com.bumptech.glide.module.AppGlideModule;

public final class MyGlideApp extends AppGlideModule {
}
