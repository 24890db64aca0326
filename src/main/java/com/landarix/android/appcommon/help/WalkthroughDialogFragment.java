/*
 * Shows an end-of-walkthrough dialog that reports whether the goal was completed. Its title,
 * message, icon and up to two buttons come from the WalkthroughDirector's completed or incomplete
 * message, or from built-in strings and drawables when there is no such message. The static show
 * method builds the fragment, stores the completion flag in its arguments and keeps the dismiss
 * listener in a field. onCreate reads the flag back, and onCreateView picks the content and logs a
 * display event. Each button tap logs a tap event, opens the button's URL if one is set, then
 * dismisses, which forwards to the stored listener; while resumed, the fragment is the screen
 * logger's host.
 */
package com.landarix.android.appcommon.help;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.bapi.model.WalkthroughCompleteMessage;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.logger.Logger.HoundEventGroup;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.logger.nav.ScreenPoller;
import com.miderio.android.components.logging.ActivityRecognitionUtil;

@Deprecated
public class WalkthroughDialogFragment extends DialogFragment implements View.OnClickListener, ScreenPoller.Host {
    /**
     * Argument key for the completion flag, which selects between the completed and incomplete
     * content and between the page names used in every log call.
     */
    private static final String ARG_IS_COMPLETED = "is_completed";
    private static final String FRAGMENT_TAG = "walkthrough_popup_fragment";
    /**
     * Icon size in dp, used only when no director message supplies its own dimensions.
     */
    private static final int DEFAULT_IMAGE_WIDTH_DP = 100;
    private static final int DEFAULT_IMAGE_HEIGHT_DP = 100;

    private TextView btnActionLeft;
    private TextView btnActionRight;
    private View btnClose;
    private boolean isCompleted = false;
    /**
     * Button link targets, set only from a director message; when one is null or empty, a tap logs
     * homescreen as the destination and just dismisses.
     */
    private String actionRightUrl;
    private String actionLeftUrl;
    /**
     * Held in a field, not in the arguments, and set only through show.
     */
    private DialogInterface.OnDismissListener dismissListener;


    /**
     * Arguments are attached before show so that onCreate can read the flag; the fragment is added
     * under FRAGMENT_TAG, the same tag getFragmentTag returns for lookups.
     */
    public static void show(FragmentManager fragmentManager,
                            boolean goalComplete,
                            DialogInterface.OnDismissListener dismissListener) {
        WalkthroughDialogFragment instance = new WalkthroughDialogFragment();
        instance.setArguments(new Bundle());
        instance.getArguments().putBoolean(ARG_IS_COMPLETED, goalComplete);
        instance.dismissListener = dismissListener;
        instance.show(fragmentManager, FRAGMENT_TAG);
    }

    /**
     * Logs a background impression without showing the dialog, sending the same page name,
     * index:count string and variant as the display event, with conversation as the destination;
     * for example, last index 3 shown twice gives "3:2".
     */
    public static void logSilently(boolean isCompleted) {
        LoggerManager.getDefaultLogger().HoundEvent.onboarding(
                isCompleted ? HoundEventGroup.PageName.onboardingComplete : HoundEventGroup.PageName.onboardingIncomplete,
                null,
                HoundEventGroup.OnboardingImpression.background,
                Config.getInstance().getLastDisplayedWalkthroughIndex()
                        + ":" + Config.get().getWalkthroughNumTimesExampleShown(),
                null,
                null,
                Config.get().getWalkthroughVariantName(), null,
                HoundEventGroup.PageName.conversation.toString(),
                ActivityRecognitionUtil.getLongProbableActivitiesString(),
                ActivityRecognitionUtil.getShortProbableActivitiesString());
    }

    public static String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must have arguments, as show provides; the default of true applies only
        // when the key is missing, so that case shows the completed content.
        isCompleted = getArguments().getBoolean(ARG_IS_COMPLETED, true);
        // Removes the dialog title bar and applies the popup theme; it runs in onCreate so the
        // style is set before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WalkthoughCompletePopup);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_walkthrough_popup, container, false);

        final WalkthroughDirector director = WalkthroughDirector.getInstance();

        // A director message is used only when the director exists and holds a message for the
        // current state; otherwise goalMsg stays null and the fixed resources below are shown.
        WalkthroughCompleteMessage goalMsg = null;
        if (isCompleted && director != null && director.getCompletedMessage() != null) {
            goalMsg = director.getCompletedMessage();
        } else if (!isCompleted && director != null && director.getIncompleteMessage() != null) {
            goalMsg = director.getIncompleteMessage();
        }

        int imageHeight = DEFAULT_IMAGE_HEIGHT_DP;
        int imageWidth = DEFAULT_IMAGE_WIDTH_DP;
        if (goalMsg != null) {
            // A message's dimensions replace both defaults, so a message with width 80 and height
            // 120 gives an icon 80 dp wide and 120 dp tall.
            imageHeight = goalMsg.getImageHeight();
            imageWidth = goalMsg.getImageWidth();
        }

        btnClose = rootView.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(this);

        btnActionLeft = (TextView) rootView.findViewById(R.id.btn_action_left);
        btnActionLeft.setOnClickListener(this);

        // Only the right button is null-checked, since the code allows the layout to lack it; the
        // close view and left button are used unchecked.
        btnActionRight = (TextView) rootView.findViewById(R.id.btn_action_right);
        if (btnActionRight != null) {
            btnActionRight.setOnClickListener(this);
        }

        final TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        final TextView tvMessage = (TextView) rootView.findViewById(R.id.tv_message);
        final ImageView icon = (ImageView) rootView.findViewById(R.id.icon);

        // Size the icon before any image is loaded into it.
        icon.getLayoutParams().height = Util.dpToPx(imageHeight);
        icon.getLayoutParams().width = Util.dpToPx(imageWidth);
        // The sizes are converted from dp to pixels by Util.dpToPx before being set, and
        // requestLayout applies the new bounds.
        icon.requestLayout();

        if (goalMsg != null) {
            String title = goalMsg.getTitle();
            String message = goalMsg.getSubtitle();
            String iconUrl = goalMsg.getImageUrl();
            String actionLeft = goalMsg.getButtonLeftLabel();
            String actionRight = goalMsg.getButtonRightLabel();
            // Kept in fields because onClick reads them after the view is built.
            actionLeftUrl = goalMsg.getButtonLeftUrl();
            actionRightUrl = goalMsg.getButtonRightUrl();

            tvTitle.setText(title);
            tvMessage.setText(message);
            // Glide loads the remote image asynchronously and scales it to fit within the icon
            // bounds set above.
            Glide.with(this).load(iconUrl).fitCenter().into(icon);
            btnActionLeft.setText(actionLeft);
            // The divider and right button are made visible only when a right label exists;
            // otherwise they keep their layout visibility.
            if (actionRight != null) {
                rootView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                btnActionRight.setVisibility(View.VISIBLE);
                btnActionRight.setText(actionRight);
            }
        } else if (!isCompleted) {
            tvTitle.setText(getString(R.string.walkthrough_incomplete_title));
            tvMessage.setText(getString(R.string.walkthrough_incomplete_message));
            icon.setImageResource(R.drawable.ic_onboarding_animation_hotels_pin2);
            btnActionLeft.setText(getString(android.R.string.ok));
        } else {
            tvTitle.setText(getString(R.string.walkthrough_completed_title));
            tvMessage.setText(getString(R.string.walkthrough_completed_message));
            icon.setImageResource(R.drawable.ic_onboarding_animation_balloon);
            btnActionLeft.setText(getString(android.R.string.ok));
        }

        // Logged each time the view is created; unlike the background event, it passes no
        // destination.
        LoggerManager.getDefaultLogger().HoundEvent.onboarding(
                isCompleted ? HoundEventGroup.PageName.onboardingComplete : HoundEventGroup.PageName.onboardingIncomplete,
                null,
                HoundEventGroup.OnboardingImpression.display,
                Config.getInstance().getLastDisplayedWalkthroughIndex()
                        + ":" + Config.get().getWalkthroughNumTimesExampleShown(),
                null,
                null,
                Config.get().getWalkthroughVariantName(), null,
                null,
                ActivityRecognitionUtil.getLongProbableActivitiesString(),
                ActivityRecognitionUtil.getShortProbableActivitiesString());

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by identity against the stored views; closing always logs homescreen
        // as the destination.
        if (v == btnClose) {
            LoggerManager.getDefaultLogger().HoundEvent.onboarding(
                    isCompleted ? HoundEventGroup.PageName.onboardingComplete : HoundEventGroup.PageName.onboardingIncomplete,
                    HoundEventGroup.UiElement.exitButton,
                    HoundEventGroup.OnboardingImpression.tap,
                    Config.getInstance().getLastDisplayedWalkthroughIndex()
                            + ":" + Config.get().getWalkthroughNumTimesExampleShown(),
                    null,
                    null,
                    Config.get().getWalkthroughVariantName(), null,
                    HoundEventGroup.PageName.homescreen.toString(),
                    ActivityRecognitionUtil.getLongProbableActivitiesString(),
                    ActivityRecognitionUtil.getShortProbableActivitiesString());
            dismiss();
        } else if (v == btnActionLeft) {
            // Logs the left URL as the destination when one is set, otherwise homescreen, before
            // trying to open it.
            LoggerManager.getDefaultLogger().HoundEvent.onboarding(
                    isCompleted ? HoundEventGroup.PageName.onboardingComplete : HoundEventGroup.PageName.onboardingIncomplete,
                    HoundEventGroup.UiElement.leftButton,
                    HoundEventGroup.OnboardingImpression.tap,
                    Config.getInstance().getLastDisplayedWalkthroughIndex()
                            + ":" + Config.get().getWalkthroughNumTimesExampleShown(),
                    null,
                    null,
                    Config.get().getWalkthroughVariantName(), null,
                    (actionLeftUrl != null && !actionLeftUrl.isEmpty()) ? actionLeftUrl : HoundEventGroup.PageName.homescreen.toString(),
                    ActivityRecognitionUtil.getLongProbableActivitiesString(),
                    ActivityRecognitionUtil.getShortProbableActivitiesString());
            if (actionLeftUrl != null && !actionLeftUrl.isEmpty()) {
                try {
                    // ACTION_VIEW lets the system choose an app for the URI; only
                    // ActivityNotFoundException is caught here.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(actionLeftUrl)));
                } catch (ActivityNotFoundException e) {
                    // No installed app handles the link; the dialog still dismisses.
                }
            }
            // Dismisses after the link attempt, whether or not an activity was started.
            dismiss();
        } else if (v == btnActionRight) {
            // Mirrors the left-button branch, using the right button's URL and element name.
            LoggerManager.getDefaultLogger().HoundEvent.onboarding(
                    isCompleted ? HoundEventGroup.PageName.onboardingComplete : HoundEventGroup.PageName.onboardingIncomplete,
                    HoundEventGroup.UiElement.rightButton,
                    HoundEventGroup.OnboardingImpression.tap,
                    Config.getInstance().getLastDisplayedWalkthroughIndex()
                            + ":" + Config.get().getWalkthroughNumTimesExampleShown(),
                    null,
                    null,
                    Config.get().getWalkthroughVariantName(), null,
                    (actionRightUrl != null && !actionRightUrl.isEmpty()) ? actionRightUrl : HoundEventGroup.PageName.homescreen.toString(),
                    ActivityRecognitionUtil.getLongProbableActivitiesString(),
                    ActivityRecognitionUtil.getShortProbableActivitiesString());
            if (actionRightUrl != null && !actionRightUrl.isEmpty()) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(actionRightUrl)));
                } catch (ActivityNotFoundException e) {
                    // No installed app handles the link; the dialog still dismisses.
                }
            }
            dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this fragment as the current screen host while it is visible; onPause releases
        // it, so the two calls pair up on each resume and pause.
        LoggerManager.getInstance().getScreenLogger().setCurrentHost(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        LoggerManager.getInstance().getScreenLogger().releaseHost(this);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // Gives the screen logger no screen info for this host.
        return null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs the caller's listener after the framework's own dismissal handling, and only when
        // show was given one.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
