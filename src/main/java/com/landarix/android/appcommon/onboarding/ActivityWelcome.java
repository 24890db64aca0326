/*
 * Shows the first onboarding screen: a top sheet with a title, terms links and an optional YouTube
 * video button, left through a Continue button whose exit animation hands off to the next screen.
 * The config comes from ObConfigFetcher. onCreate registers this activity as a listener and
 * onDestroy removes it, while onResume and onNewObConfig keep the play button's visibility in step
 * with whether the welcome video URL parses as a YouTube link. Tapping play swaps the content for
 * a player fragment, and Back closes that player before it leaves the activity. exitWelcome picks
 * the conversation screen or the module tutorial from the config's modules, then finishes.
 */
package com.landarix.android.appcommon.onboarding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Browser;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivityConversation;
import com.landarix.android.appcommon.activity.BaseActivity;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.logging.PerfMonitor;
import com.landarix.android.appcommon.onboarding.model.ObConfig;
import com.landarix.android.appcommon.onboarding.model.module.BaseModule;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.util.StatusBarUtil;

import java.util.ArrayList;

public class ActivityWelcome extends BaseActivity implements ObConfigFetcher.Listener {

    private static final String LOG_TAG = "ActivityWelcome";
    /**
     * Created when the class loads, with no looper argument, so it posts to the looper of the
     * thread that loaded the class; onNewObConfig uses it to move visibility changes off the
     * fetcher's thread.
     */
    private static final Handler handler = new Handler();

    private View welcomeContent;
    private View topSheet;
    private TextView welcomeTitle;
    private View playButton;
    /**
     * Static copy of the play button from the most recently created activity, so the runnables
     * that onNewObConfig posts have a view to change; each onCreate overwrites it.
     */
    private static View staticPlayButton;
    private TextView continueButton;
    /**
     * Non-null only once the video player has initialized; onBackPressed uses it to choose between
     * closing the video and leaving the activity.
     */
    private YouTubePlayer player;
    private YouTubePlayerSupportFragment youTubePlayerFragment;

    public static Intent makeIntent(Context context) {
        return new Intent(context, ActivityWelcome.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_welcome);

        welcomeContent = findViewById(R.id.welcome_content);
        topSheet = findViewById(R.id.top_sheet_content);
        welcomeTitle = (TextView) findViewById(R.id.welcome_title);
        continueButton = (TextView) findViewById(R.id.welcome_continue);
        playButton = findViewById(R.id.welcome_play_button);
        // Assigned before registering as a listener, so a config delivered after registration
        // updates this activity's button.
        staticPlayButton = playButton;

        ObConfigFetcher.addListener(this);

        final View logo = findViewById(R.id.welcome_logo);
        final View ring = findViewById(R.id.welcome_ring);
        final View ringShadow = findViewById(R.id.welcome_ring_shadow);
        final TextView tos = (TextView) findViewById(R.id.welcome_tos);

        // Set the text for the TOS block.
        final CharSequence formattedText = formatLinks(R.string.welcome_tos,
                Config.get().getEndUserLicenseAgreementURL(), Config.get().getPrivacyPageURL());
        // The license URL and then the privacy URL fill the format after the link color; see
        // formatLinks for the argument order.
        tos.setText(formattedText);
        // LinkMovementMethod makes the ClickableSpans installed by formatLinks respond to taps;
        // without it the links are drawn but do nothing.
        tos.setMovementMethod(LinkMovementMethod.getInstance());

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard looks for any animation attached to the top sheet, so repeated taps
                // don't start a second exit and call exitWelcome twice.
                if (topSheet.getAnimation() != null) {
                    // Already animating exit.
                    return;
                }
                // The exit animation drives the hand-off: the sheet is hidden and exitWelcome is
                // called only when the animation ends.
                final Animation exitAnim = AnimationUtils.loadAnimation(ActivityWelcome.this, R.anim.ob_welcome_exit);
                exitAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        topSheet.setVisibility(View.GONE);
                        exitWelcome();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                topSheet.startAnimation(exitAnim);
            }
        });

        topSheet.setBackground(OnboardingUtil.styleBlueArcBottom(this));

        // Entrance animations run only on first creation. After recreation from saved state the
        // views appear in their final state at once, and onResume sets the play button's
        // visibility.
        if (null == savedInstanceState) {
            final Animation welcomeEnter = AnimationUtils.loadAnimation(this, R.anim.ob_welcome_enter);
            topSheet.startAnimation(welcomeEnter);

            final Animation groupFadeIn = AnimationUtils.loadAnimation(this, R.anim.ob_welcome_group_enter);
            logo.startAnimation(groupFadeIn);
            welcomeTitle.startAnimation(groupFadeIn);
            tos.startAnimation(groupFadeIn);

            final Animation ringFadeIn = AnimationUtils.loadAnimation(this, R.anim.ob_welcome_ring_enter);
            ring.startAnimation(ringFadeIn);
            final Animation ringShadowFadeIn = AnimationUtils.loadAnimation(this, R.anim.ob_welcome_ring_shadow);
            ringShadow.startAnimation(ringShadowFadeIn);

            // Only show the play button if the welcome video is a YouTube URL.
            ObConfig config = ObConfigFetcher.getObConfig(this);
            // getWelcome() is checked first because a config may lack a welcome section; in that
            // case, or when the URL is not a YouTube link, the button is hidden instead of faded
            // in.
            if (config.getWelcome() == null || Util.parseYoutubeUrl(config.getWelcome().getVideoURL()) == null) {
                playButton.setVisibility(View.GONE);
            } else {
                final Animation playFadeIn = AnimationUtils.loadAnimation(this, R.anim.ob_welcome_play_button);
                playButton.startAnimation(playFadeIn);
            }
        }

        // Register that we have been installed at all.
        PerfMonitor.getInstance().onAppStarted();
        // The flag is cleared here and set only in exitWelcome, so leaving without tapping
        // Continue keeps it false; the install timestamp is rewritten on every onCreate,
        // recreation included.
        Config.get().setWelcomeScreenDisplayed(false);
        Config.get().setInstallationTimestamp(System.currentTimeMillis());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set the text for the welcome block (may have changed).
        try {
            // Re-read on every resume because a fetch may have replaced the cached config; a
            // config without a welcome section throws a NullPointerException here and lands in the
            // fallback below.
            welcomeTitle.setText(ObConfigFetcher.getObConfig(this).getWelcome().getText());

            if (Util.parseYoutubeUrl(
                    ObConfigFetcher.getObConfig(this).getWelcome().getVideoURL()) == null) {
                playButton.setVisibility(View.GONE);
            } else {
                playButton.setVisibility(View.VISIBLE);
            }
            // Wire up the play button.
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWelcomeVideo();
                }
            });
        } catch (Exception e) {
            // Any exception in the block above, not only a missing welcome, falls back to the
            // packaged title and a hidden play button.
            welcomeTitle.setText(getResources().getString(R.string.welcome_title));
            playButton.setVisibility(View.GONE);
            playButton.setOnClickListener(null);
        }
    }

    @Override
    public void onBackPressed() {
        // With a player showing, this undoes showWelcomeVideo step by step: system UI flags go
        // back to 0, the action bar is shown, the fragment is removed, the content is made visible
        // and player is cleared, so the next Back leaves the activity.
        if (player == null) {
            super.onBackPressed();
        } else {
            getWindow().getDecorView().setSystemUiVisibility(0);

            if (getSupportActionBar() != null)
                getSupportActionBar().show();

            getSupportFragmentManager().beginTransaction().remove(youTubePlayerFragment).commit();
            welcomeContent.setVisibility(View.VISIBLE);
            player = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the addListener in onCreate, so the static listener set stops holding this
        // instance once it is destroyed.
        ObConfigFetcher.removeListener(this);
    }

    /**
     * Format the TOS so that links are styled & linked up.
     *
     * @param formatResId   {@link String} resource ID for the whole text, pre-formatted with links as HTML
     *                      &lt;a&gt; elements with sequentially ordered indexes like {@code %1$s} and {@code %2$s}.
     * @param linkText      linkText to replace the links in the formatted text.
     *
     * @return the formatted text as a CharSequence.
     */
    private CharSequence formatLinks(int formatResId, Object ...linkText) {

        // The hex link color becomes format argument 1 and the URLs follow it, so the resource
        // reads the color as %1$s and the links as %2$s, %3$s and so on; with two URLs, args has
        // length 3.
        final int linkColor = getResources().getColor(R.color.white);
        final String colorHex = intColorToHex(linkColor);
        final Object[] args = new Object[linkText.length + 1];
        args[0] = colorHex;
        System.arraycopy(linkText, 0, args, 1, linkText.length);

        final String formatted = getResources().getString(formatResId, args);
        // Html.fromHtml turns the anchor elements into URLSpans; the builder is a mutable copy, so
        // spans can be swapped while iterating over the original's spans.
        final Spannable html = (Spannable) Html.fromHtml(formatted);
        final SpannableStringBuilder linksOnly = new SpannableStringBuilder(html);

        int idx = 0;
        // Each URLSpan is replaced by a ClickableSpan over the same range with the same flags,
        // giving the link the white underlined style and the browser intent from getLinkedSpan.
        // idx counts spans in the order getSpans returns them: 0 flags the license link, 1 the
        // privacy link, and any later span neither.
        for (final URLSpan prevSpan : html.getSpans(0, html.length(), URLSpan.class)) {
            final boolean isEULA = idx == 0;
            final boolean isPP = idx == 1;
            final int start = html.getSpanStart(prevSpan);
            final int end = html.getSpanEnd(prevSpan);
            final int flags = html.getSpanFlags(prevSpan);

            // Construct a linked span.
            final ClickableSpan linkedSpan = getLinkedSpan(isEULA, isPP, linkColor, prevSpan.getURL(),
                    LoggerHelper.getScreenInfoOther(this) );
            linksOnly.setSpan(linkedSpan, start, end, flags);
            linksOnly.removeSpan(prevSpan);

            idx ++;
        }

        return linksOnly;
    }

    /**
     * Return the hex string for the given int color. Note that the <em>Alpha</em>
     * value (<em>hi-byte</em>) is truncated, as it is not used in HTML.
     *
     * @param colorInt <i>int color</i> that holds the color components
     *
     * @return a string of the form <em>#RRGGBB</em>
     */
    private static String intColorToHex(int colorInt) {
        // Masking with 0xFFFFFF drops the alpha byte: opaque white 0xFFFFFFFF gives "#FFFFFF",
        // 0x80123456 gives "#123456", and %06X zero-pads, so 0xFF000000 gives "#000000".
        return String.format("#%06X", 0xFFFFFF & colorInt);
    }

    /**
     * This method creates an instance of {@link ClickableSpan} with the given parameters.
     *
     * @return an instance of {@link ClickableSpan}
     */
    private static ClickableSpan getLinkedSpan(final boolean isEula, final boolean isPrivacyPolicy,
                                               final int linkColor, final String url,
                                               final ScreenInfo screenInfo) {

        return new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(linkColor);
                ds.setUnderlineText(true);
            }

            /**
             * When clicked, open the URL in the browser.
             */
            @Override
            public void onClick(View widget) {
                final Uri webpage = Uri.parse(url);

                final Context context = widget.getContext();
                // Browser.EXTRA_APPLICATION_ID tags the intent with this app's package, which lets
                // the browser reuse one window for this app's links.
                final Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
                webIntent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());

                try {
                    context.startActivity(webIntent);
                } catch (ActivityNotFoundException ex) {
                    Log.w(LOG_TAG, "Activity was not found for intent, " + webIntent.toString());
                }
            }
        };
    }

    /**
     * Go to the next Activity, which is Conversation for adventure-less onboarding or something else.
     */
    private void exitWelcome() {

        // With no modules, cold onboarding is marked complete and the conversation screen opens;
        // otherwise the flag is set false and the modules go to the tutorial. The diet config
        // carries two permission modules, so it takes the tutorial branch.
        final ObConfig config = ObConfigFetcher.getObConfig(this);
        if (config.getModules().isEmpty()) {
            // Go to Conversation if there are no modules.
            ConfigInterProc.get().setColdOnboardingComplete(true);
            final Intent nextIntent = ActivityConversation.makeIntent(ActivityWelcome.this);
            final ActivityOptionsCompat animOpts =
                    ActivityOptionsCompat.makeCustomAnimation(ActivityWelcome.this,
                            R.anim.activity_fade_in, R.anim.activity_fade_out);

            ActivityCompat.startActivity(ActivityWelcome.this, nextIntent, animOpts.toBundle());
        } else {
            // Go to adventure tutorial if there are modules configured.
            ConfigInterProc.get().setColdOnboardingComplete(false);
            // The cast requires getModules to return an ArrayList, the type the tutorial's intent
            // factory takes.
            final Intent nextIntent = ActivityTutorialModule.
                    makeLaunchIntent(ActivityWelcome.this,
                            (ArrayList<BaseModule>)config.getModules());
            final ActivityOptionsCompat animOpts =
                    ActivityOptionsCompat.makeCustomAnimation(ActivityWelcome.this,
                            R.anim.ob_fast_fade_in, R.anim.ob_fast_fade_out);

            ActivityCompat.startActivity(ActivityWelcome.this, nextIntent, animOpts.toBundle());
        }
        Config.get().setWelcomeScreenDisplayed(true);;

        // If the permission is already granted, do the sync right away.
        if (Permission.isGranted(Permission.READ_CONTACTS, ActivityWelcome.this)) {
            ConfigInterProc.get().setContactSyncEnabled(true);
            HoundApplication.getGraph().getContactSyncManager().syncNowAsync();
        }

        // finish removes this screen, so Back from the next screen does not return to the welcome
        // page.
        finish();
    }

    /**
     * Show the Welcome/Houndify YouTube video explanation of what Hound does.
     */
    private void showWelcomeVideo() {

        // Hiding the content, status bar and action bar gives the player the whole screen;
        // onBackPressed restores each of them.
        welcomeContent.setVisibility(View.GONE);
        StatusBarUtil.hideStatusBar(getWindow());

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        // player is assigned once the fragment has initialized it, so the video-closing branch of
        // onBackPressed runs only from then on.
        youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.youtube_container, youTubePlayerFragment).commit();
        // Parsed at tap time from the current cached config, the same check that decided whether
        // the button is visible.
        final String videoId = Util.parseYoutubeUrl(ObConfigFetcher.getObConfig(this).getWelcome().getVideoURL());
        youTubePlayerFragment.initialize(getString(R.string.youtube_api_key), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                player = youTubePlayer;
                player.loadVideo(videoId);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                Log.e(LOG_TAG, "Failed to initialize the welcome video player: " + result);
            }
        });
    }

    @Override
    public void onNewObConfig(ObConfig config) {
        // ObConfigFetcher.run calls this on whatever thread runs it, so the visibility change is
        // posted to the static handler; a config without a welcome section leaves the button
        // unchanged.
        if (config.getWelcome() != null) {
            if (Util.parseYoutubeUrl(config.getWelcome().getVideoURL()) == null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        staticPlayButton.setVisibility(View.GONE);
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        staticPlayButton.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }
}
