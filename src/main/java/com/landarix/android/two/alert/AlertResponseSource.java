package com.landarix.android.two.alert;

import com.landarix.android.two.alert.banner.BannerAlert;
import com.landarix.android.two.resolver.BaseResolver;

/**
 * Decides whether toast and banner alerts should be shown for a given spec, and supplies them.
 */
public interface AlertResponseSource<T extends BaseResolver.Spec> {

    /**
     * Each shouldDisplay check governs whether the matching getter is worth calling for the same
     * spec.
     */
    boolean shouldDisplayToastAlert(T data);
    boolean shouldDisplayBannerAlert(T data);

    ToastAlert getToastAlert(T data);
    BannerAlert getBannerAlert(T data);
}
