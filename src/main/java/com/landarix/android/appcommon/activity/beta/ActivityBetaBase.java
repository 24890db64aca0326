/*
 * Shared helpers for the beta screens: a network error toast, an activity start with fade
 * transitions, and a ViewAnimator switch that can skip its animation.
 */
package com.landarix.android.appcommon.activity.beta;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.animation.Animation;
import android.widget.Toast;
import android.widget.ViewAnimator;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.BaseActivity;

public abstract class ActivityBetaBase extends BaseActivity {

    protected void toastNetworkError() {
        // The message string is formatted with 0 as its argument.
        Toast.makeText(this, getString(R.string.beta_activate_network_error, 0), Toast.LENGTH_SHORT).show();
    }

    protected void smoothStartActivity(Intent intent) {
        // The fade-in and fade-out animations are passed as activity options, so the transition
        // uses them instead of the default one.
        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.activity_fade_in, R.anim.activity_fade_out);
        Bundle bundle = activityOptionsCompat.toBundle();
        ActivityCompat.startActivity(this, intent, bundle);
    }

    protected void setDisplayedChild(
            ViewAnimator viewAnimator,
            int displayedChild,
            boolean animate) {

        if (animate) {
            viewAnimator.setDisplayedChild(displayedChild);
        } else {
            // For an instant switch, the current animations are removed, the child is changed, and
            // the same animations are put back so that later animated switches still use them.
            Animation inAnim = viewAnimator.getInAnimation();
            Animation outAnim = viewAnimator.getOutAnimation();
            viewAnimator.setInAnimation(null);
            viewAnimator.setOutAnimation(null);
            viewAnimator.setDisplayedChild(displayedChild);
            viewAnimator.setInAnimation(inAnim);
            viewAnimator.setOutAnimation(outAnim);
        }

    }
}
