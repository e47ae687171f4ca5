package com.ralsato.smartbook.util;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type of the app's Glide module, which GlideRequests keeps as its defaults.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
