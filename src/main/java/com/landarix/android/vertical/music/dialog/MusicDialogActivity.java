/*
 * Shows a title, header and body passed as intent extras in a dialog-style activity, with an
 * optional live-lyrics label, and closes when the done view is tapped. The static show methods
 * build the intent and start the activity with a custom enter animation, and finish plays the
 * matching exit animation. While resumed, the activity is the screen logger's current host and
 * describes itself through getScreenInfo.
 */
package com.landarix.android.vertical.music.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.command.CommandKind;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.logger.nav.ScreenPoller;
import com.miderio.android.utils.view.ViewUtil;

public class MusicDialogActivity extends Activity implements ScreenPoller.Host {

    private static final boolean LOG_DEBUG = false;

    /**
     * Extra keys shared by the private show method, which writes them, and onCreate, which reads
     * them.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_HEADER = "header";
    private static final String EXTRA_BODY = "body";
    private static final String EXTRA_SHOW_LIVELYRICS_LABEL = "show_livelyrics_label";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v_music_dialog);

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String header = getIntent().getStringExtra(EXTRA_HEADER);
        String body = getIntent().getStringExtra(EXTRA_BODY);
        // Defaults to false when the extra is missing, which hides the label.
        boolean showLiveLyricsLabel = getIntent().getBooleanExtra(EXTRA_SHOW_LIVELYRICS_LABEL, false);

        ViewUtil.setTextViewText(this, R.id.tv_title, title);
        ViewUtil.setTextViewText(this, R.id.tv_header, header);
        ViewUtil.setTextViewText(this, R.id.tv_body, body);

        // GONE removes the label from the layout, so it takes up no space.
        findViewById(R.id.livelyrics_label).setVisibility(
                showLiveLyricsLabel ? View.VISIBLE : View.GONE);

        findViewById(R.id.tv_done)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with releaseHost in onPause, so the logger only points at this activity while it
        // is in the foreground.
        HoundLoggerManager.getScreenLogger().setCurrentHost(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        HoundLoggerManager.getScreenLogger().releaseHost(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(): the screen underneath gets no enter animation (0) and this
        // one leaves with the dialog exit animation.
        overridePendingTransition(0, R.anim.dialog_exit);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // Logged as a music details screen with the fixed sub-content type "filter_dialog", for
        // both the lyrics and plain variants.
        return new ScreenInfo.Builder()
                .uid(ScreenInfo.getUid(this))
                .name(Logger.HoundEventGroup.PageName.details)
                .contentType(CommandKind.MusicCommand.name())
                .subContentType("filter_dialog")
                .screenOrientation(this)
                .build();
    }

    // FACTORY

    public static void showForLyrics(Activity context, String title, String header, String body){
        // The lyrics variant differs only in showing the live-lyrics label.
        show(context, title, header, body, true);
    }

    public static void show(Activity context, String title, String header, String body){
        // The plain variant hides the live-lyrics label.
        show(context, title, header, body, false);
    }

    private static void show(Activity context, String title, String header, String body, boolean showLiveLyricsLabel) {
        Intent intent = new Intent(context, MusicDialogActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_HEADER, header);
        intent.putExtra(EXTRA_BODY, body);
        intent.putExtra(EXTRA_SHOW_LIVELYRICS_LABEL, showLiveLyricsLabel);

        // The dialog enters with the custom animation, and 0 gives the calling activity no exit
        // animation.
        Bundle bundle = ActivityOptionsCompat
                .makeCustomAnimation(context, R.anim.dialog_enter, 0)
                .toBundle();

        // Starts the dialog with the options bundle, which carries the custom animations.
        ActivityCompat.startActivity(context, intent, bundle);
    }
}
