/*
 * Adds the given text-search listener to the application's shared text-search notifier when the
 * owner resumes, and removes it when the owner pauses, so the listener hears text-search events
 * only while its screen is resumed.
 */
package com.landarix.android.two.screen.chat.observer;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.searchui.TextSearchUi;
import com.landarix.android.two.searchui.TextSearchUiNotifier;

public class ChatBottomBarObserver implements DefaultLifecycleObserver {

    private TextSearchUiNotifier textSearchUiNotifier;
    private TextSearchUi.Listener textSearchListener;

    /**
     * The notifier is fetched once here and reused by both lifecycle callbacks, so adding and
     * removing always target the same notifier.
     */
    public ChatBottomBarObserver(TextSearchUi.Listener l) {
        this.textSearchListener = l;
        textSearchUiNotifier = HoundApplication.getGraph2().getTextSearchUiNotifier();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        textSearchUiNotifier.addTextSearchListener(textSearchListener);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        textSearchUiNotifier.removeTextSearchListener(textSearchListener);
    }

}
