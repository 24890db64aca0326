/*
 * Shows a bottom sheet that cannot be cancelled, offering up to three scripted adventures from the
 * ChooseAdventure passed in, and reports the user's pick as a local broadcast. show() packs the
 * model into the arguments bundle, onCreate unpacks it, and onCreateDialog fills three fixed
 * option slots with labels and images and routes their taps to onClick. onClick logs analytics,
 * sets Config flags, broadcasts ACTION_ADVENTURE_SELECTED with the chosen index (-1 for the exit
 * button) and dismisses. While resumed, the dialog is the screen logger's current host, and
 * onResume and onDismiss tell a hosting ActivityConversation whether its search button is
 * obscured, then ask it to retry phrase spotting.
 */
package com.landarix.android.appcommon.onboarding.adventure;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.fragment.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivityConversation;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.onboarding.OnBoardingLog;
import com.landarix.android.appcommon.onboarding.OnboardingUtil;
import com.landarix.android.appcommon.onboarding.model.ChooseAdventure;
import com.landarix.android.appcommon.onboarding.model.module.Scripted;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.logger.nav.ScreenPoller;

public class ChooseAdventureDialog extends BottomSheetDialogFragment implements View.OnClickListener, ScreenPoller.Host {
    /**
     * Action of the local broadcast sent from onClick; receivers read the chosen index with
     * getSelectedIndex.
     */
    public static final String ACTION_ADVENTURE_SELECTED = "action_adventure_selected";
    private static final String FRAGMENT_TAG = "adventure_menu_dialog";
    private static final String ARG_CHOOSE_ADVENTURES = "arg_choose_adventures";
    /**
     * Extra holding the chosen slot: 0, 1 or 2 for an adventure, -1 for the exit button.
     */
    private static final String EXTRA_SELECTED_INDEX = "extra_selected_index";

    /**
     * Set in onAttach only when the host context is an ActivityConversation; otherwise it stays
     * null and controlPhraseSpotting does nothing.
     */
    private ActivityConversation activityConversation;
    /**
     * Unpacked in onCreate, which runs before onCreateDialog reads it.
     */
    private ChooseAdventure chooseAdventure;

    /**
     * Reported by getScreenInfo; taken from the configuration when the fragment attaches, and
     * portrait until then.
     */
    private ScreenInfo.Orientation screenInfoOrientation = ScreenInfo.Orientation.PORTRAIT;

    /**
     * Because setCancelable(false) is applied here, the back key cannot close the sheet, so it
     * closes only through onClick. The declared IllegalStateException comes from committing the
     * show transaction, for example after the host has saved its state.
     */
    public static void show(FragmentManager fragmentManager,
                            ChooseAdventure chooseAdventure) throws IllegalStateException {
        ChooseAdventureDialog fragment = new ChooseAdventureDialog();

        Bundle args = new Bundle();
        args.putParcelable(ARG_CHOOSE_ADVENTURES, chooseAdventure);
        fragment.setArguments(args);
        fragment.setCancelable(false);
        fragment.show(fragmentManager, FRAGMENT_TAG);
    }

    /**
     * A null intent and an intent without the extra both give -1, the same value the exit button
     * sends.
     */
    public static int getSelectedIndex(Intent resultIntent) {
        return resultIntent != null ? resultIntent.getIntExtra(EXTRA_SELECTED_INDEX, -1) : -1;
    }

    public static String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Nullable
    @Override
    public ScreenInfo getScreenInfo() {
        // Builds a new ScreenInfo on each call, with a uid from ScreenInfo.getUid and the
        // orientation recorded at attach time.
        return new ScreenInfo.Builder()
                .uid(ScreenInfo.getUid())
                .name(Logger.HoundEventGroup.PageName.chooseAdventure)
                .screenOrientation(screenInfoOrientation)
                .build();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only landscape maps to LANDSCAPE; portrait, undefined and any other value fall to
        // PORTRAIT.
        switch (context.getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                screenInfoOrientation = ScreenInfo.Orientation.LANDSCAPE;
                break;
            case Configuration.ORIENTATION_PORTRAIT:
            default:
                screenInfoOrientation = ScreenInfo.Orientation.PORTRAIT;
        }
        if (context instanceof ActivityConversation) {
            activityConversation = (ActivityConversation) context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only on API 21 and later is the window height forced to WRAP_CONTENT so the sheet sizes
        // to its content; older releases keep the theme's height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(params);
        }
    }

    @Override
    public int getTheme() {
        return R.style.AdventureDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments bundle set by show(); chooseAdventure must be non-null before
        // onCreateDialog dereferences it.
        chooseAdventure = getArguments().getParcelable(ARG_CHOOSE_ADVENTURES);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Together with setCancelable(false), this stops touches outside the sheet from closing
        // it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.ob_adventure_menu);

        View bottomSheet = dialog.findViewById(R.id.bottom_sheet);
        bottomSheet.setBackground(OnboardingUtil.styleYellowArcTop(getContext()));

        View firstGroup = dialog.findViewById(R.id.first_option);
        TextView firstLabel = (TextView) dialog.findViewById(R.id.first_label);
        ImageView firstImage = (ImageView) dialog.findViewById(R.id.first_iv);

        View secondGroup = dialog.findViewById(R.id.second_option);
        TextView secondLabel = (TextView) dialog.findViewById(R.id.second_label);
        ImageView secondImage = (ImageView) dialog.findViewById(R.id.second_iv);

        View thirdGroup = dialog.findViewById(R.id.third_option);
        TextView thirdLabel = (TextView) dialog.findViewById(R.id.third_label);
        ImageView thirdImage = (ImageView) dialog.findViewById(R.id.third_iv);

        ImageButton exitButton = (ImageButton) dialog.findViewById(R.id.cancel_button);

        // Only indices 0 to 2 fill a slot, and any further adventures are ignored. A slot with no
        // adventure keeps its layout defaults and gets no click listener; for example, with two
        // adventures the third group never reaches onClick.
        int adventureCount = chooseAdventure.getAdventures().size();
        for (int i = 0; i < adventureCount; i++) {
            Scripted scriptedModule = chooseAdventure.getAdventures().get(i);
            if (i == 0) {
                firstLabel.setText(scriptedModule.getLabel());
                // The image load is skipped for an empty or null URL; if a load fails, Glide shows
                // the placeholder drawable.
                if (!TextUtils.isEmpty(scriptedModule.getImageUrl())) {
                    Glide.with(this)
                            .load(scriptedModule.getImageUrl())
                            .error(R.drawable.ic_onboarding_tutorial_placeholder)
                            .into(firstImage);
                }
                firstGroup.setOnClickListener(this);
            } else if (i == 1) {
                secondLabel.setText(scriptedModule.getLabel());
                if (!TextUtils.isEmpty(scriptedModule.getImageUrl())) {
                    Glide.with(this)
                            .load(scriptedModule.getImageUrl())
                            .error(R.drawable.ic_onboarding_tutorial_placeholder)
                            .into(secondImage);
                }
                secondGroup.setOnClickListener(this);
            } else if (i == 2) {
                thirdLabel.setText(scriptedModule.getLabel());
                if (!TextUtils.isEmpty(scriptedModule.getImageUrl())) {
                    Glide.with(this)
                            .load(scriptedModule.getImageUrl())
                            .error(R.drawable.ic_onboarding_tutorial_placeholder)
                            .into(thirdImage);
                }
                thirdGroup.setOnClickListener(this);
            }
        }

        exitButton.setOnClickListener(this);

        // design_bottom_sheet is the container of the Material bottom sheet dialog; setting
        // STATE_EXPANDED opens the sheet fully instead of at its peek height. The null check
        // covers a layout where that id is not found.
        FrameLayout frameLayout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Register this dialog as the current screen host while resumed
        LoggerManager.getInstance().getScreenLogger().setCurrentHost(this);
        // Marks the search button obscured on every resume; it is cleared only in onDismiss, not
        // in onPause.
        controlPhraseSpotting(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with setCurrentHost in onResume so the screen logger does not keep this dialog as
        // its host while paused.
        LoggerManager.getInstance().getScreenLogger().releaseHost(this);
    }

    @Override
    public void onClick(View v) {
        // Stays -1 for the exit button, so a broadcast is still sent and receivers can tell an
        // exit from a pick.
        int selectedIndex = -1;
        switch (v.getId()) {
            case R.id.cancel_button:
                OnBoardingLog.analytics().logAdvMenuTap(Logger.HoundEventGroup.UiElement.exitButton, null);
                // Exit marks only the menu as shown; each adventure pick below also marks email
                // capture as shown.
                Config.get().setAdventureMenuShown(true);
                break;
            case R.id.first_option:
                selectedIndex = 0;
                {
                    // Indexing is safe only because a slot gets its listener in onCreateDialog
                    // when that index exists in the list.
                    Scripted selectedAdventure = chooseAdventure.getAdventures().get(selectedIndex);
                    OnBoardingLog.analytics().logAdvMenuTap(Logger.HoundEventGroup.UiElement.adventure1, selectedAdventure.getId());
                    Config.get().setEmailCaptureShown(true);
                    Config.get().setAdventureMenuShown(true);
                }
                break;
            case R.id.second_option:
                selectedIndex = 1;
                {
                    Scripted selectedAdventure = chooseAdventure.getAdventures().get(selectedIndex);
                    OnBoardingLog.analytics().logAdvMenuTap(Logger.HoundEventGroup.UiElement.adventure2, selectedAdventure.getId());
                    Config.get().setEmailCaptureShown(true);
                    Config.get().setAdventureMenuShown(true);
                }
                break;
            case R.id.third_option:
                selectedIndex = 2;
                {
                    Scripted selectedAdventure = chooseAdventure.getAdventures().get(selectedIndex);
                    OnBoardingLog.analytics().logAdvMenuTap(Logger.HoundEventGroup.UiElement.adventure3, selectedAdventure.getId());
                    Config.get().setEmailCaptureShown(true);
                    Config.get().setAdventureMenuShown(true);
                }
                break;
        }
        // Sent after every handled tap, then the sheet is dismissed; LocalBroadcastManager
        // delivers only to receivers registered in this process.
        Intent intent = new Intent();
        intent.setAction(ACTION_ADVENTURE_SELECTED);
        intent.putExtra(EXTRA_SELECTED_INDEX, selectedIndex);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal and clears the obscured flag that onResume set.
        controlPhraseSpotting(false);
    }

    /**
     * Passing true marks the search button obscured and false clears it; either way phrase
     * spotting is retried so the activity re-evaluates with the new state.
     */
    private void controlPhraseSpotting(boolean dialogVisible) {
        if (activityConversation != null) {
            activityConversation.setSearchButtonObscured(dialogVisible);
            activityConversation.tryPhraseSpotting();
        }
    }
}
