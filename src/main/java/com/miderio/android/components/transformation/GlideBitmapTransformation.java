package com.miderio.android.components.transformation;

/**
 * The components library's name for the Glide bitmap transformation base of
 * {@link com.miderio.dogpark.grooming.transformation.GlideBitmapTransformation} (blur, pool and
 * offset helpers); subclasses implement transform().
 */
public abstract class GlideBitmapTransformation
        extends com.miderio.dogpark.grooming.transformation.GlideBitmapTransformation
{
}
