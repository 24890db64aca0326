/*
 * Shows a splash screen that fades and scales in the logo, then fades in the text, waits, and then
 * opens the next activity. With the constants below, launch comes about 2700 ms after onStart: a
 * 500 ms delay, 600 ms for the logo, 600 ms for the text and a 1000 ms pause. The animation is
 * built in onStart and torn down in onStop, so leaving and returning replays it from the start.
 * The next activity is either an intent passed in through makeIntent or a default conversation
 * screen targeting home, and the splash finishes itself once it has launched that activity.
 */
package com.landarix.android.appcommon.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ActivitySplashScreen extends Activity {

    /**
     * This extra carries the intent to launch after the splash; makeIntent writes it under the
     * same literal key.
     */
    private static final String EXTRA_INTENT = "pass_through_intent";

    private static final int LOGO_ANIM_DURATION = 600;
    private static final int TEXT_ANIM_DURATION = 600;
    private static final int START_DELAY = 500;
    private static final int PAUSE_DELAY = 1000;

    /**
     * A factor of 3 makes the motion slow down sharply near its end values.
     */
    private final DecelerateInterpolator decelInterp = new DecelerateInterpolator(3);
    private final Handler handler = new Handler();

    private View logo;
    private View splashText;

    private AnimatorSet mainAnimSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        logo = findViewById(R.id.logo);
        splashText = findViewById(R.id.splash_text);
    }

    @Override
    protected void onStart() {
        super.onStart();
        animate();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removing all callbacks drops a pending delayed launch, so stopping the screen during the
        // pause does not start the next activity.
        handler.removeCallbacksAndMessages(null);
        // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
        // otherwise post the launch.
        mainAnimSet.removeAllListeners();
        mainAnimSet.cancel();
    }

    private void animate() {
        // Initial state
        logo.animate().setDuration(0).alpha(0).start();
        splashText.animate().setDuration(0).alpha(0).start();

        Animator logoEntrance = createLogoAnimation(false);
        Animator textEntrance = createSplashTextAnimation(false);

        mainAnimSet = new AnimatorSet();
        mainAnimSet.setStartDelay(START_DELAY);
        // The text animation is chained to begin only after the logo animation has finished.
        mainAnimSet.play(textEntrance).after(logoEntrance);
        mainAnimSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The extra pause keeps the finished splash on screen before the next activity
                // opens.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        launchNextActivity();
                    }
                }, PAUSE_DELAY);
            }
        });
        mainAnimSet.start();
    }

    private Animator createLogoAnimation(boolean reverse) {
        AnimatorSet anim = new AnimatorSet();
        // The reverse flag swaps the endpoints (1 to 0 instead of 0 to 1); this class only calls
        // it with false.
        float start = reverse ? 1f : 0f, end = reverse ? 0f : 1f;

        List<Animator> animations = new ArrayList<>();

        // Alpha fade
        Animator alphaFade = ObjectAnimator.ofFloat(logo, "alpha", start, end);
        alphaFade.setDuration(LOGO_ANIM_DURATION);
        animations.add(alphaFade);

        // Scaling is applied only on entrance, growing the logo from 0 to full size together with
        // the fade.
        if (!reverse) {
            Animator expandX = ObjectAnimator.ofFloat(logo, "scaleX", start, end);
            expandX.setDuration(LOGO_ANIM_DURATION);
            animations.add(expandX);
            Animator expandY = ObjectAnimator.ofFloat(logo, "scaleY", start, end);
            expandY.setDuration(LOGO_ANIM_DURATION);
            animations.add(expandY);
        }

        // An interpolator set on the AnimatorSet applies to every child animation.
        anim.setInterpolator(decelInterp);
        anim.playTogether(animations);
        return anim;
    }

    private Animator createSplashTextAnimation(boolean reverse) {
        AnimatorSet anim = new AnimatorSet();
        float start = reverse ? 1f : 0f, end = reverse ? 0f : 1f;

        // Alpha fade
        ValueAnimator alphaFade = ObjectAnimator.ofFloat(splashText, "alpha", start, end);
        alphaFade.setDuration(TEXT_ANIM_DURATION);

        anim.setInterpolator(decelInterp);
        anim.playTogether(alphaFade);
        return anim;
    }

    private Intent getPassThroughIntent() {
        Intent intent;
        // When the extra is present, the caller's intent is used as given. Otherwise a
        // conversation intent is built with the tips flag and the home target.
        if (getIntent().hasExtra(EXTRA_INTENT)) {
            intent = getIntent().getParcelableExtra(EXTRA_INTENT);
        } else {
            intent = ActivityConversation.makeIntent(this);
            ActivityConversation.addShowTipsFlag(intent);
            ActivityConversation
                    .addTarget(intent, ActivityConversation.NavigationPath.HOME);
        }
        return intent;
    }

    /**
     * Turns off the splash screen flag and starts the pass-through activity.
     */
    public void launchNextActivity() {
        // The show-splash flag is cleared before leaving.
        Config.get().setShowSplashScreen(false);
        Intent intent = getPassThroughIntent();
        Bundle animBundle = ActivityOptionsCompat.makeCustomAnimation(this,
                R.anim.activity_fade_in, R.anim.activity_fade_out).toBundle();
        // Custom fade-in and fade-out animations replace the default activity transition.
        ActivityCompat.startActivity(this, intent, animBundle);
        // Finishing removes the splash from the back stack, so pressing Back from the next screen
        // does not return here.
        finish();
    }

    public static Intent makeIntent(Context context, Intent passThroughIntent) {
        Intent intent = new Intent(context, ActivitySplashScreen.class);
        // Uses the same key that getPassThroughIntent reads.
        intent.putExtra("pass_through_intent", passThroughIntent);
        return intent;
    }

    public static Intent makeIntent(Context context) {
        // Without the extra, the splash later falls back to the default conversation intent.
        return new Intent(context, ActivitySplashScreen.class);
    }

}
