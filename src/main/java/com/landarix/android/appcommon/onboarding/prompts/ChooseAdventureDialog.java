/*
 * Bottom sheet that offers up to three adventures from a ChooseAdventure prompt, each with a label
 * and an optional image. A tap on an option or on cancel sends a local ACTION_ADVENTURE_SELECTED
 * broadcast carrying the chosen Scripted, then dismisses the sheet. Receivers read the choice back
 * with getSelectedAdventure. Cancel sends the broadcast with no adventure and also posts
 * SafeToProceedEvent. While the sheet is up, onResume and onDismiss toggle the host conversation
 * activity's search button and phrase spotting.
 */
package com.landarix.android.appcommon.onboarding.prompts;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivityConversation;
import com.landarix.android.appcommon.onboarding.OnboardingUtil;
import com.landarix.android.appcommon.onboarding.model.module.Scripted;
import com.landarix.android.appcommon.onboarding.model.prompt.ChooseAdventure;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.logger.search.EventBus;

@SuppressWarnings("ALL")
public class ChooseAdventureDialog extends BottomSheetDialogFragment implements View.OnClickListener{
    /**
     * Shared by show and getFragmentTag so callers can look the dialog up in the FragmentManager.
     */
    private static final String FRAGMENT_TAG = "adventure_menu_dialog";
    private static final String ARG_CHOOSE_ADVENTURES = "arg_choose_adventures";
    /**
     * Action of the local broadcast sent from onClick; the Scripted travels under
     * EXTRA_SELECTED_ADVENTURE.
     */
    public static final String ACTION_ADVENTURE_SELECTED = "action_adventure_selected";
    private static final String EXTRA_SELECTED_ADVENTURE = "extra_selected_adventure";

    private ChooseAdventure chooseAdventure;
    /**
     * Set only when the host activity is an ActivityConversation; otherwise controlPhraseSpotting
     * does nothing.
     */
    private ActivityConversation activityConversation;
    private ScreenInfo.Orientation screenInfoOrientation = ScreenInfo.Orientation.PORTRAIT;


    /**
     * Declares IllegalStateException because committing the show transaction after the host has
     * saved its state throws. setCancelable(false) stops back presses from closing the sheet, so
     * only the option and cancel buttons end it.
     */
    public static void show(FragmentManager manager, ChooseAdventure chooseAdventure) throws IllegalStateException {
        ChooseAdventureDialog captureWindow = new ChooseAdventureDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_CHOOSE_ADVENTURES, chooseAdventure);
        captureWindow.setArguments(args);
        captureWindow.setCancelable(false);

        captureWindow.show(manager, FRAGMENT_TAG);
    }


    /**
     * Returns null for a null intent and for a cancel broadcast, whose extra is null.
     */
    public static Scripted getSelectedAdventure(Intent intent){
        if (intent == null)
            return null;
        return intent.getParcelableExtra(EXTRA_SELECTED_ADVENTURE);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Records portrait for every orientation other than landscape, including an undefined one.
        int orientation = context.getResources().getConfiguration().orientation;
        if(orientation != Configuration.ORIENTATION_LANDSCAPE) {
            screenInfoOrientation = ScreenInfo.Orientation.PORTRAIT;
        } else {
            screenInfoOrientation = ScreenInfo.Orientation.LANDSCAPE;
        }

        if(context instanceof ActivityConversation) {
            activityConversation = (ActivityConversation) context;
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // The window attributes are WindowManager.LayoutParams, hence the cast back; a
        // WRAP_CONTENT height sizes the window to the sheet's content.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires construction through show, the only place in this class that sets this
        // argument.
        chooseAdventure = getArguments().getParcelable(ARG_CHOOSE_ADVENTURES);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Together with setCancelable(false) in show, taps outside the sheet leave it open.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.ob_adventure_menu);

        View overlay = dialog.findViewById(R.id.bottom_sheet);
        overlay.setBackground(OnboardingUtil.styleYellowArcTop(getContext()));

        View option1Layout = dialog.findViewById(R.id.first_option);
        TextView option1Text = (TextView) dialog.findViewById(R.id.first_label);
        ImageView option1Image =  (ImageView) dialog.findViewById(R.id.first_iv);

        View option2Layout = dialog.findViewById(R.id.second_option);
        TextView option2Text = (TextView) dialog.findViewById(R.id.second_label);
        ImageView option2Image =  (ImageView) dialog.findViewById(R.id.second_iv);

        View option3Layout = dialog.findViewById(R.id.third_option);
        TextView option3Text = (TextView) dialog.findViewById(R.id.third_label);
        ImageView option3Image = (ImageView) dialog.findViewById(R.id.third_iv);

        ImageButton cancelButton = (ImageButton) dialog.findViewById(R.id.cancel_button);

        // Only the first three adventures get a row and later ones are ignored. With fewer than
        // three, the unused rows get no click listener, so the index lookups in onClick stay
        // within the list.
        for(int i = 0; i < chooseAdventure.getAdventures().size(); i++) {
            Scripted scripted = chooseAdventure.getAdventures().get(i);
            if (i == 0) {
                option1Text.setText(scripted.getLabel());
                // No image request is made for an empty URL, and a failed load shows the tutorial
                // placeholder.
                if (!TextUtils.isEmpty(scripted.getImageUrl()))
                    Glide.with(getContext()).load(scripted.getImageUrl()).error(R.drawable.ic_onboarding_tutorial_placeholder).into(option1Image);
                option1Layout.setOnClickListener(this);
            } else if (i == 1) {
                option2Text.setText(scripted.getLabel());
                if (!TextUtils.isEmpty(scripted.getImageUrl()))
                    Glide.with(getContext()).load(scripted.getImageUrl()).error(R.drawable.ic_onboarding_tutorial_placeholder).into(option2Image);
                option2Layout.setOnClickListener(this);
            } else if (i == 2) {
                option3Text.setText(scripted.getLabel());
                if (!TextUtils.isEmpty(scripted.getImageUrl()))
                    Glide.with(getContext()).load(scripted.getImageUrl()).error(R.drawable.ic_onboarding_tutorial_placeholder).into(option3Image);
                option3Layout.setOnClickListener(this);
            }
        }

        cancelButton.setOnClickListener(this);

        // design_bottom_sheet is the Material dialog's sheet container. Forcing STATE_EXPANDED
        // shows the whole menu at once instead of a collapsed peek; if the id is absent, the
        // default state stays.
        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        if(bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        return dialog;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so coming back to the screen while the sheet is up obscures the
        // search button again.
        controlPhraseSpotting(true);
    }


    @Override
    public void onClick(View v) {
        Scripted selectedAdventure = null;
        int id = v.getId();
        // Each option id maps to a fixed list index, e.g. second_option selects
        // getAdventures().get(1).
        if(id == R.id.first_option) {
            selectedAdventure = chooseAdventure.getAdventures().get(0);
        } else if(id == R.id.second_option) {
            selectedAdventure = chooseAdventure.getAdventures().get(1);
        } else if(id == R.id.third_option) {
            selectedAdventure = chooseAdventure.getAdventures().get(2);
        } else if(id == R.id.cancel_button) {
            // Cancel leaves selectedAdventure null, so the broadcast below carries no adventure.
            EventBus.post(new PromptUsher.SafeToProceedEvent());
        }

        Intent intent = new Intent();
        intent.setAction(ACTION_ADVENTURE_SELECTED);
        intent.putExtra(EXTRA_SELECTED_ADVENTURE, selectedAdventure);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

        // Every click, option or cancel, closes the sheet, and onDismiss then turns the obscuring
        // off again.
        dismiss();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        controlPhraseSpotting(false);
    }


    // Control phrase spotting (and hide the phrase spotting button) while these windows
    // are displayed to the user
    private void controlPhraseSpotting(boolean desiredState) {
        if(activityConversation == null)
            return;

        // The obscured flag is updated before tryPhraseSpotting is called, both on show and on
        // dismiss.
        activityConversation.setSearchButtonObscured(desiredState);
        activityConversation.tryPhraseSpotting();
    }

    public static String getFragmentTag() {
        return FRAGMENT_TAG;
    }


    @Override
    public int getTheme() {
        // Applies the AdventureDialog style to the sheet's dialog window.
        return R.style.AdventureDialog;
    }
}
