/*
 * Exposes the shared rounded-corner center-crop transformation under the components package,
 * passing the context and corner radius in pixels unchanged to its constructor.
 */
package com.miderio.android.components.transformation;

import android.content.Context;

/**
 * The components library's name for
 * {@link com.miderio.dogpark.grooming.transformation.RoundedCornersCenterCropTransformation}.
 */
public class RoundedCornersCenterCropTransformation
        extends com.miderio.dogpark.grooming.transformation.RoundedCornersCenterCropTransformation
{
    public RoundedCornersCenterCropTransformation(Context ctx, float radiusPx)
    {
        super(ctx, radiusPx);
    }
}
