/*
 * Ties a url to clickable text: each tap builds a new launcher from the tapped view's context,
 * with the view-intent fallback, and launches the parsed url.
 */
package com.landarix.android.two.chrome;

import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Link span that opens its url in a custom tab when tapped, or in any viewing app when no custom
 * tab can.
 */
public class CustomTabsSpan extends ClickableSpan {

    private final String url;

    public CustomTabsSpan(String url) {
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        new CustomTabsLauncher(widget.getContext())
                .withFallback(new ViewCustomTabFallback())
                .launch(Uri.parse(url));
    }
}
