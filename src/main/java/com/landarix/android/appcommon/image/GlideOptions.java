/*
 * RequestOptions subclass whose methods return GlideOptions instead of the base type, so chained
 * calls keep access to the extension options. Each extension method passes this object to the
 * static HoundGlideExtension method and casts its return value back.
 */
package com.landarix.android.appcommon.image;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's generated options class for this app: {@link RequestOptions} plus the
 * {@link HoundGlideExtension} options. {@link GlideRequests} stores default options as this type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

  /**
   * This is overridden only to narrow the return type, which lets a chain continue with, for
   * example, .apply(base).circle().
   */
  @Override
  @NonNull
  @CheckResult
  public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideOptions) super.apply(options);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions clone() {
    // The clone is taken through RequestOptions, so it is still a GlideOptions and the cast holds.
    return (GlideOptions) super.clone();
  }

  /**
   * @see HoundGlideExtension#roundedCorners(BaseRequestOptions, int)
   */
  @NonNull
  @CheckResult
  public GlideOptions roundedCorners(int cornerRadius) {
    // The extension returns the options it was given, so the cast is back to this same
    // GlideOptions type.
    return (GlideOptions) HoundGlideExtension.roundedCorners(this, cornerRadius);
  }

  /**
   * @see HoundGlideExtension#roundedCornersCenterCrop(BaseRequestOptions, int)
   */
  @NonNull
  @CheckResult
  public GlideOptions roundedCornersCenterCrop(int cornerRadius) {
    return (GlideOptions) HoundGlideExtension.roundedCornersCenterCrop(this, cornerRadius);
  }

  /**
   * @see HoundGlideExtension#circle(BaseRequestOptions)
   */
  @NonNull
  @CheckResult
  public GlideOptions circle() {
    return (GlideOptions) HoundGlideExtension.circle(this);
  }

  /**
   * @see HoundGlideExtension#blurAlbumImage(BaseRequestOptions, Context, float, float, float)
   */
  @NonNull
  @CheckResult
  public GlideOptions blurAlbumImage(Context context, float blurRadius, float opacity, float squareRatio) {
    // Context and the blur values are passed straight through, and their meaning and ranges are
    // defined by HoundGlideExtension.
    return (GlideOptions) HoundGlideExtension.blurAlbumImage(this, context, blurRadius, opacity, squareRatio);
  }

  /**
   * @see HoundGlideExtension#blurArtistImage(BaseRequestOptions, Context, float, float, float)
   */
  @NonNull
  @CheckResult
  public GlideOptions blurArtistImage(Context context, float blurRadius, float opacity, float circleRatio) {
    return (GlideOptions) HoundGlideExtension.blurArtistImage(this, context, blurRadius, opacity, circleRatio);
  }
}
