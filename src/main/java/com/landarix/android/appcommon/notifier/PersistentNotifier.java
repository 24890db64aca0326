package com.landarix.android.appcommon.notifier;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.BaseActivity;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.view.SearchButtonView;
import com.landarix.android.vertical.common.util.SoundManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Controls notification on the bottom of Hound search screen that displays the current state.
 */
public class PersistentNotifier implements NotifierBehavior {
  private static final String LOG_TAG = PersistentNotifier.class.getSimpleName();
  private static final int DEFAULT = 1;
  private static final int INVERTED = 2;
  private TextView notification;
  private View container;
  private Listener listener;
  private NotifierController notifierController;
  private SearchButtonView searchButtonView;
  private boolean animate;

  // play notification sound the next time the notification is shown
  private boolean vocalize;

  private BaseActivity baseActivity;

  private @Style
  int notifierStyle = DEFAULT;

  /**
   * When the click hides the notification first, the controller's onClicked runs only after the
   * slide-out finishes, and animate is set so the next show slides back in.
   */
  private View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(final View v) {
      if (notifierController.shouldHideNotificationOnClick()) {
        hideNotification(new Runnable() {
          @Override
          public void run() {
            notifierController.onClicked();
            animate = true;
          }
        });
      } else {
        notifierController.onClicked();
      }
    }
  };

  @Retention(RetentionPolicy.SOURCE)
  public @interface Style {
  }

  public PersistentNotifier(View container, Listener listener, SearchButtonView searchButtonView, BaseActivity baseActivity, Bundle savedInstanceState) {
    this.container = container;
    this.listener = listener;
    this.baseActivity = baseActivity;
    this.searchButtonView = searchButtonView;

    // animate and play sound only when not restored from a saved state
    this.animate = savedInstanceState == null;
    this.vocalize = savedInstanceState == null;

    // The container layout must hold a TextView with this id, or the later calls on notification
    // fail.
    this.notification = (TextView) this.container.findViewById(R.id.bottom_notification);
    // The controller is only created when RECORD_AUDIO is not granted; otherwise
    // notifierController stays null and showNotification returns early.
    initNewController(false);
  }

  private MicNotifier createMicController() {
    // Side effect: choosing the mic controller switches showNotification to the inverted
    // background and white text.
    notifierStyle = INVERTED;
    return new MicNotifier(searchButtonView, this, baseActivity);
  }

  /**
   * Gets container height specified in dimens.xml.
   */
  public static int getContainerHeightPx() {
    return HoundApplication.getInstance().getResources().getDimensionPixelSize(R.dimen
                                                                                  .bottom_container_height);
  }

  /**
   * Notifier events callback interface to be implemented by parent Activity or Fragment.
   */
  public interface Listener {
    /**
     * Invoked when the bottom notification container becomes visible. Reflects the anim fraction.
     *
     * @param fraction 0f fully hidden, 1f full visible
     */
    void onContainerEnabled(float fraction);

    /**
     * Invoked when the bottom notification container disappears.
     */
    void onContainerDisabled();

    /**
     * Invoked when the bottom notification container is updated with new notification info. Note
     * this does not get invoked when onContainerEnabled()/onContainerDisabled() is invoked.
     */
    void onNotificationUpdated();
  }

  /**
   * Signals that the view is ready to show notification.
   */
  public void onResumed() {
    if (notifierController == null) return;
    notifierController.resume();
  }

  /**
   * Signals that the view is no longer interactive.
   */
  public void onPaused() {
    if (notifierController == null) return;
    notifierController.pause();
  }

  /**
   * Initializes new controller based on the condition (e.g: permissions).
   *
   * @param resume if the notifier controller should be resumed once initialized
   */
  @Override
  public void initNewController(boolean resume) {
    // currently only support MicNotifier
    if (!Permission.isGranted(Permission.RECORD_AUDIO, baseActivity)) {
      notifierController = createMicController();
    }
    // With resume true and permission granted, notifierController may still be null here, so
    // resume() would be called on null.
    if (resume) {
      notifierController.resume();
    }
  }

  /**
   * Enables the bottom notification container and updates it with notification as necessary.
   */
  @Override
  public void enableContainer() {
    // Visibility only becomes VISIBLE in the end action, so a second call during the 50 ms fade
    // starts another animation.
    if (container.getVisibility() == View.VISIBLE) return;

    // animate in
    ViewPropertyAnimator animator = container.animate()
        .alpha(1f).setDuration(50);

    animator.setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        if (listener != null) {
          listener.onContainerEnabled(animation.getAnimatedFraction());
        }
      }
    });
    animator.withEndAction(new Runnable() {
      @Override
      public void run() {
        // Visibility and content are set after the fade ends, so listeners see fractions from 0 to
        // 1 before onNotificationUpdated.
        container.setVisibility(View.VISIBLE);
        showNotification();
      }
    });
    animator.start();
  }

  /**
   * Disables the bottom notification container and no longer updates it.
   */
  @Override
  public void disableContainer() {
    if (container.getVisibility() == View.GONE) return;

    // animate out
    hideNotification(new Runnable() {
      @Override
      public void run() {
        if (listener != null) {
          listener.onContainerDisabled();
        }
        // Setting GONE inside the end action lets the slide-out finish before the container
        // disappears.
        container.setVisibility(View.GONE);
        // set animate to true to show the animation when the notification is showing again
        animate = true;
      }
    });
    // Clicks are cleared at once, not after the animation, so a tap during the slide-out does
    // nothing.
    container.setOnClickListener(null);

    // play sound notification when the notification is shown again
    vocalize = true;
  }

  /**
   * Displays current relevant notification on-screen.
   */
  @Override
  public void showNotification() {
    if (notifierController == null) {
      Log.w(LOG_TAG, "notifierController is empty when showNotification() invoked; abort");
      return;
    }

    Context context = notification.getContext();
    if (notifierStyle != INVERTED) {
      container.setBackgroundResource(R.drawable.bg_bottom_notification);
      notification.setTextColor(ContextCompat.getColor(context, R.color.blue_4));
    } else {
      container.setBackgroundResource(R.drawable.bg_bottom_notification_inverted);
      notification.setTextColor(ContextCompat.getColor(context, R.color.white));
    }
    notification.setCompoundDrawablesWithIntrinsicBounds(notifierController.getIcon(context),
        null, null, null);
    notification.setText(notifierController.getText(context));

    // animate only when the notification needs to be brought in
    if (animate) {
      // Slides up 100 px into place while fading in; the 850 ms slide outlasts the 300 ms fade,
      // and the overshoot applies to both.
      ObjectAnimator slide = ObjectAnimator.ofFloat(notification, View.TRANSLATION_Y, 100, 0)
          .setDuration(850);
      ObjectAnimator fade = ObjectAnimator.ofFloat(notification, View.ALPHA, 0, 1).setDuration(300);

      AnimatorSet set = new AnimatorSet();
      set.playTogether(slide, fade);
      set.setInterpolator(new OvershootInterpolator());
      set.start();

      // Cleared so later updates to the text only swap content without replaying the entrance.
      animate = false;
    } else if (notification.getVisibility() != View.VISIBLE) {
      notification.setVisibility(View.VISIBLE);
    }

    container.setOnClickListener(clickListener);

    if (vocalize) {
      SoundManager.getInstance().playPersistentNotifSound();
      vocalize = false;
    }

    if (listener != null) {
      listener.onNotificationUpdated();
    }
  }

  /**
   * Hides notification and triggers action passed as argument.
   *
   * @param action action to be triggered once the notification is completely hidden and before
   *               triggering next animation.
   */
  @Override
  public void hideNotification(Runnable action) {
    // Moves 100 px down by offset; showNotification's animation resets the translation to 0 with
    // an absolute start value.
    notification.animate().translationYBy(100).setDuration(100).withEndAction(action).start();
    container.setOnClickListener(null);
  }

  /**
   * @return true if the container is visible, false otherwise
   */
  @Override
  public boolean isContainerVisible() {
    return container.getVisibility() == View.VISIBLE;
  }
}
