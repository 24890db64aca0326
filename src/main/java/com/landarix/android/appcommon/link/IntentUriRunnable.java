/*
 * Contract used to handle one kind of link: build the intent to start for a given context and
 * parsed link.
 */
package com.landarix.android.appcommon.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Turns one kind of hound:// link into the intent that carries it out. An implementation may
 * return null for links that only change settings and open nothing.
 */
public interface IntentUriRunnable {
    Intent makeIntent(Context context, Uri uri);
}
