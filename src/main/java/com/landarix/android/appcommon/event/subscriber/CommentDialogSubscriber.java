/*
 * Otto handler that shows the comment dialog on the activity it was built with each time a
 * CommentDialogEvent is posted, as long as that activity is present and not ending.
 */
package com.landarix.android.appcommon.event.subscriber;

import androidx.appcompat.app.AppCompatActivity;

import com.crashlytics.android.Crashlytics;
import com.landarix.android.appcommon.commentcard.CommentDialogFragment;
import com.landarix.android.appcommon.event.CommentDialogEvent;
import com.squareup.otto.Subscribe;

public class CommentDialogSubscriber {

    private final AppCompatActivity compatActivity;

    public CommentDialogSubscriber(AppCompatActivity compatActivity) {
        this.compatActivity = compatActivity;
    }

    @Subscribe
    public void onCommentDialogEvent(CommentDialogEvent event) {

        if (compatActivity == null) {
            return;
        }

        // An activity that is ending or about to be rebuilt gets no dialog, and the event is
        // dropped.
        if (compatActivity.isDestroyed() || compatActivity.isFinishing() || compatActivity.isChangingConfigurations()) {
            return;
        }

        try {
            CommentDialogFragment.show(compatActivity.getSupportFragmentManager());
        } catch (IllegalStateException ex) {
            Crashlytics.logException(ex);
        }
    }
}
