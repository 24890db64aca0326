/*
 * Runs a countdown bar inside a parent fragment, and reports completion to its listeners when the
 * bar fills or the user taps the progress text. A cancel button stops the countdown and reports
 * cancellation. The root view is a ViewAnimator whose four children (progress, retake, completed,
 * cancelled) are chosen through setViewState. The dismiss-when-done option keeps that choice on
 * the progress child. The parent must implement ActionTimerFragmentCallback: it becomes a listener
 * in onAttach and supplies the default duration. Builder packs texts and flags into arguments read
 * in onCreate. Whether the action ran and whether cancel was explicit are kept across recreation
 * through saved state.
 */
package com.landarix.android.vertical.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.landarix.android.R;
import com.landarix.android.comp.VerticalCallbacks;
import com.miderio.android.utils.view.ViewUtil;

import java.util.HashSet;
import java.util.Set;

public class ActionTimerFragment extends Fragment {
    public static final String TAG = "action_timer_fragment";

    private static final String EXTRA_PROGRESS_TEXT = "progress_text";
    private static final String EXTRA_ACTION_TEXT = "action_text";
    private static final String EXTRA_COMPLETE_TEXT = "complete_text";
    private static final String EXTRA_CANCELLED_TEXT = "cancelled_text";
    private static final String EXTRA_ALLOW_ACTION_AFTER_CANCEL = "allow_action_after_cancel";
    private static final String EXTRA_SINGLE_ACTION = "single_action";
    private static final String EXTRA_DISMISS_WHEN_DONE = "dismiss_when_done";
    private static final String EXTRA_ICON_RES_ID = "icon_res_id";
    private static final String EXTRA_PERFORMED_ACTION = "performed_action";
    private static final String EXTRA_ACTION_CANCELLED_EXPLICITLY = "action_cancelled_explicitly";
    private static final String EXTRA_OVERRIDE_ACTION_TIMER_DURATION = "override_actiontimer_duration";

    /**
     * Passed to ViewAnimator.setDisplayedChild, so each one selects a child of the inflated layout
     * by position.
     */
    private static final int PROGRESS_INDEX = 0;
    private static final int RETAKE_INDEX = 1;
    private static final int COMPLETED_INDEX = 2;
    private static final int CANCELLED_INDEX = 3;

    private ViewAnimator viewAnimator;
    private ObjectAnimator animator;
    private ProgressBar progressBar;

    private ActionTimerFragmentCallback callback;

    private String progressText;
    private String actionText;
    private String completeText;
    private String cancelledText;
    private boolean singleAction;
    private boolean allowActionAfterCancel;


    /**
     * A HashSet holds a listener added twice only once and calls listeners in no set order. The
     * parent callback is added in onAttach.
     */
    private final Set<ActionListener> listeners = new HashSet<>();
    private boolean fragmentPaused = false;
    private boolean performedAction = false;
    private boolean isCancelledExplicitly = false;
    /**
     * Null means no override, and the duration comes from the parent's components config instead.
     */
    private Integer overrideActionTimerDuration = null;

    interface ActionListener {
        void onActionCancel();

        void onActionComplete();
    }

    public interface ActionTimerFragmentCallback extends ActionListener {

        VerticalCallbacks getVerticalCallbacks();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching without a parent, or to a parent that does not implement the callback, fails
        // immediately. Later code relies on callback being non-null.
        if (getParentFragment() == null) {
            throw new NullPointerException("You must use a parent fragment for this method");
        } else if (!(getParentFragment() instanceof ActionTimerFragmentCallback)) {
            throw new ClassCastException(getParentFragment() + " must be of type " + ActionTimerFragmentCallback.class);
        } else {
            callback = (ActionTimerFragmentCallback) getParentFragment();
            listeners.add(callback);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        progressText = getArguments().getString(EXTRA_PROGRESS_TEXT);
        actionText = getArguments().getString(EXTRA_ACTION_TEXT);
        completeText = getArguments().getString(EXTRA_COMPLETE_TEXT);
        cancelledText = getArguments().getString(EXTRA_CANCELLED_TEXT);
        singleAction = getArguments().getBoolean(EXTRA_SINGLE_ACTION);
        allowActionAfterCancel = getArguments().getBoolean(EXTRA_ALLOW_ACTION_AFTER_CANCEL);
        // Dismiss-when-done overrides both argument flags: the action can run once, and a cancel
        // does not lead back to the retake view.
        if (shouldDismissWhenDone()) {
            singleAction = true;
            allowActionAfterCancel = false;
        }

        // containsKey is needed because getInt returns 0 for a missing key, and 0 is also a valid
        // override.
        if (getArguments().containsKey(EXTRA_OVERRIDE_ACTION_TIMER_DURATION)) {
            overrideActionTimerDuration = getArguments().getInt(EXTRA_OVERRIDE_ACTION_TIMER_DURATION);
        }

        if (savedInstanceState != null) {
            performedAction = savedInstanceState.getBoolean(EXTRA_PERFORMED_ACTION, false);
            isCancelledExplicitly = savedInstanceState.getBoolean(EXTRA_ACTION_CANCELLED_EXPLICITLY, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.v_global_action_timer, container, false);

        viewAnimator = (ViewAnimator) view;

        ViewUtil.setTextViewText(view, R.id.tv_in_progress, progressText);
        view.findViewById(R.id.btn_cancel).setOnClickListener(cancelClickListener);
        view.findViewById(R.id.tv_in_progress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing early cancels the running animator, whose cancel listener first shows
                // retake or cancelled. performAction then moves to retake or completed. It does
                // nothing if a single action has already run, and in that case the cancel state
                // remains.
                finishTimer();
                performAction();
            }
        });

        progressBar = (ProgressBar) view.findViewById(R.id.action_timer_progress);
        // Progress runs from 0 to the duration in milliseconds, clamped to at least 1. A duration
        // of 3000 gives a max of 3000, while 0 or a negative value gives a max of 1.
        progressBar.setMax(Math.max(1, getActionTimerDuration()));

        final TextView retakeTextView = (TextView) view.findViewById(R.id.tv_action_retake);
        retakeTextView.setText(actionText);

        // An icon id of 0 leaves the retake text without a start drawable.
        final int iconResId = getArguments().getInt(EXTRA_ICON_RES_ID, 0);
        retakeTextView.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
        view.findViewById(R.id.action_timer_retake).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performAction();
            }
        });

        ViewUtil.setTextViewText(view, R.id.tv_action_complete, completeText);
        ViewUtil.setTextViewText(view, R.id.tv_action_cancelled, cancelledText);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A negative duration skips the countdown and shows a full bar with retake or completed.
        // On recreation, an explicit cancel goes through onActionCancelled(false), which shows
        // retake if actions after cancel are allowed and cancelled otherwise. A fresh start runs
        // the timer.
        if (getActionTimerDuration() < 0) {
            finishTimer();
            onActionTimerFinish();
        } else if (savedInstanceState != null) {
            if (isCancelledExplicitly) {
                onActionCancelled();
            } else {
                // When recreating, the timer is treated as finished
                onActionTimerFinish();
            }
        } else {
            startTimer();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only these two flags are saved; texts and options come back from the arguments.
        outState.putBoolean(EXTRA_PERFORMED_ACTION, performedAction);
        outState.putBoolean(EXTRA_ACTION_CANCELLED_EXPLICITLY, isCancelledExplicitly);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Read when the animation ends, so a countdown that finishes while paused does not trigger
        // the action.
        fragmentPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        fragmentPaused = false;
    }

    @Override
    public void onStop() {
        super.onStop();

        // Cancelling a running animator fires onAnimationCancel, so stopping mid-countdown
        // switches to the retake or cancelled child instead of completing.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (animator != null) {
            animator.cancel();
        }
    }

    private void setViewState(int index) {
        final int currentIndex = viewAnimator.getDisplayedChild();

        // With dismiss-when-done every request becomes the progress child, so the view never
        // leaves it. setDisplayedChild is called only when the child actually changes.
        if (shouldDismissWhenDone()) {
            index = PROGRESS_INDEX;
        }

        if (currentIndex != index) {
            viewAnimator.setDisplayedChild(index);
        }
    }

    private int getActionTimerDuration() {
        if (overrideActionTimerDuration != null) {
            return overrideActionTimerDuration;
        } else {
            // Relies on callback having been set in onAttach.
            return callback.getVerticalCallbacks().getComponentsConfig().getActionTimerDuration();
        }
    }

    public boolean shouldDismissWhenDone() {
        return getArguments().getBoolean(EXTRA_DISMISS_WHEN_DONE);
    }

    public void stopActionTimer() {
        // Acts only while the countdown runs. Passing cancelledExplicitly true always ends on the
        // retake child, and listeners are not told of the cancel.
        if (animator != null && animator.isRunning()) {
            cancelAction(false, true);
        }
    }

    public void addListener(ActionListener actionListener) {
        listeners.add(actionListener);
    }

    public void removeListener(ActionListener actionListener) {
        listeners.remove(actionListener);
    }

    private void startTimer() {
        // Both calls select the progress child. The direct call does not go through the
        // dismiss-when-done override.
        viewAnimator.setDisplayedChild(0);
        setViewState(PROGRESS_INDEX);

        // Animates the bar's "progress" property linearly from 0 to max over the duration in
        // milliseconds.
        animator = ObjectAnimator.ofInt(progressBar, "progress", 0, progressBar.getMax());
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(getActionTimerDuration());
        animator.addListener(new AnimatorListenerAdapter() {

            // Animator calls onAnimationEnd after onAnimationCancel as well. This flag stops a
            // cancelled countdown from being treated as finished.
            private boolean wasCancelled = false;

            @Override
            public void onAnimationEnd(Animator animation) {
                if (wasCancelled) {
                    return;
                }
                // If paused or hidden when time runs out, nothing happens and the bar is left full
                // on the progress child.
                if (fragmentPaused || !isVisible()) {
                    return;
                }
                wasCancelled = false;
                performAction();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                wasCancelled = true;
                onActionCancelled();
            }
        });

        animator.start();
    }

    private void cancelAction(boolean shouldCallback, boolean cancelledExplicitly) {
        // finishTimer cancels the animator, whose listener shows a state through
        // onActionCancelled(false). The next call then sets the state again with the real explicit
        // flag, so that second choice wins.
        finishTimer();
        onActionCancelled(cancelledExplicitly);

        if (shouldCallback) {
            for (ActionListener listener : listeners) {
                listener.onActionCancel();
            }
        }
    }

    private void finishTimer() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // The bar is filled even on cancel, so it never stays partly drawn.
        progressBar.setProgress(progressBar.getMax());
    }

    private void performAction() {
        // With singleAction, every call after the first is ignored, including after recreation,
        // since performedAction is restored from saved state.
        if (singleAction && performedAction) {
            return;
        } else {
            for (ActionListener listener : listeners) {
                listener.onActionComplete();
            }
            performedAction = true;
            onActionTimerFinish();
            // After an action, neither cancel nor tapping the progress text does anything.
            getView().findViewById(R.id.btn_cancel).setClickable(false);
            getView().findViewById(R.id.tv_in_progress).setClickable(false);
        }
    }

    private void onActionTimerFinish() {
        if (singleAction && performedAction) {
            // We can only do this only if we allow the user to take the action once.
            // If they can take multiple actions, just default back to the regular Retake UI.
            setViewState(COMPLETED_INDEX);
        } else {
            setViewState(RETAKE_INDEX);
        }
    }

    private void onActionCancelled() {
        onActionCancelled(false);
    }

    private void onActionCancelled(boolean cancelledExplicitly) {
        // For example, the cancel button with allowActionAfterCancel false passes false and shows
        // cancelled. stopActionTimer passes true and shows retake whatever the flag is.
        if (allowActionAfterCancel || cancelledExplicitly) {
            setViewState(RETAKE_INDEX);
        } else {
            setViewState(CANCELLED_INDEX);
        }
    }

    private final View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Recorded so that a recreated fragment restores the cancelled state instead of
            // treating the timer as finished.
            isCancelledExplicitly = true;
            // The allowActionAfterCancel value is passed as the explicit flag, so the button shows
            // retake only when actions after cancel are allowed.
            cancelAction(true, allowActionAfterCancel);
            getView().findViewById(R.id.btn_cancel).setClickable(false);
            getView().findViewById(R.id.tv_in_progress).setClickable(false);
        }
    };

    public static ActionTimerFragment find(FragmentManager fm) {
        // Returns null if no fragment with TAG is present.
        return (ActionTimerFragment) fm.findFragmentByTag(ActionTimerFragment.TAG);
    }

    public static ActionTimerFragment add(FragmentManager fm, ActionTimerFragment actionTimerFragment, int contentViewId) {
        // commit is asynchronous, so find may not see this fragment until the transaction runs.
        fm.beginTransaction()
                .add(contentViewId, actionTimerFragment, ActionTimerFragment.TAG)
                .commit();

        return actionTimerFragment;
    }

    public static class Builder {
        private int iconResId = R.drawable.ic_action_redo;
        /**
         * These placeholder texts appear when a setter is not called.
         */
        private String progressText = "PROGRESS NOT SET";
        private String completeText = "COMPLETE NOT SET";
        private String actionText = "ACTION NOT SET";
        private String cancelledText = "CANCELLED NOT SET";
        private boolean singleAction = false;
        private boolean allowActionAfterCancel = true;
        private boolean dismissWhenDone = false;

        public Builder setIconResId(final int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public Builder setProgressText(final String progressText) {
            this.progressText = progressText;
            return this;
        }

        public Builder setCompleteText(final String completeText) {
            this.completeText = completeText;
            return this;
        }

        public Builder setActionText(final String actionText) {
            this.actionText = actionText;
            return this;
        }

        public Builder setCancelledText(final String cancelledText) {
            this.cancelledText = cancelledText;
            return this;
        }

        public Builder setSingleAction(final boolean singleAction) {
            this.singleAction = singleAction;
            return this;
        }

        public Builder setAllowActionAfterCancel(final boolean allowActionAfterCancel) {
            this.allowActionAfterCancel = allowActionAfterCancel;
            return this;
        }

        public Builder setDismissWhenDone(final boolean dismissWhenDone) {
            this.dismissWhenDone = dismissWhenDone;
            return this;
        }

        public boolean isDismissWhenDone() {
            return dismissWhenDone;
        }

        /**
         * No duration override is written, so the duration comes from the parent's config.
         */
        public ActionTimerFragment create() {
            final Bundle args = new Bundle();
            args.putString(EXTRA_PROGRESS_TEXT, progressText);
            args.putString(EXTRA_ACTION_TEXT, actionText);
            args.putString(EXTRA_COMPLETE_TEXT, completeText);
            args.putString(EXTRA_CANCELLED_TEXT, cancelledText);
            args.putBoolean(EXTRA_SINGLE_ACTION, singleAction);
            args.putBoolean(EXTRA_ALLOW_ACTION_AFTER_CANCEL, allowActionAfterCancel);
            args.putBoolean(EXTRA_DISMISS_WHEN_DONE, dismissWhenDone);
            args.putInt(EXTRA_ICON_RES_ID, iconResId);

            final ActionTimerFragment actionTimerFragment = new ActionTimerFragment();
            actionTimerFragment.setArguments(args);

            return actionTimerFragment;
        }
    }

}
