package com.landarix.android.appcommon.util;

/**
 * The appcommon name of the view animation helpers (expand, collapse, show, hide); they live in
 * {@link com.miderio.dogpark.grooming.makeup.AnimationUtil}.
 */
public class AnimationUtil extends com.miderio.dogpark.grooming.makeup.AnimationUtil {
}
