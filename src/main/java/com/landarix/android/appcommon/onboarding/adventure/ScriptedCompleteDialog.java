/*
 * Shows the end-of-adventure message as a bottom sheet that cannot be cancelled, optionally
 * collects an email address, and reports back to the hosting context when the user continues. show
 * builds the fragment through newInstance, which packs the CompleteMessage and script arguments
 * into a Bundle; onCreate reads them back, onCreateDialog binds views and wires the continue
 * button, and onDismiss hands tourState to AdventureCallbacks. The click listener and onDismiss
 * share the userDismissed and tourState fields, so the callback only fires after a continue click
 * that passed the email check.
 */
package com.landarix.android.appcommon.onboarding.adventure;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.onboarding.EmailCaptureRunnable;
import com.landarix.android.appcommon.onboarding.ObTextInputLayout;
import com.landarix.android.appcommon.onboarding.OnboardingUtil;
import com.landarix.android.appcommon.onboarding.model.module.CompleteMessage;
import com.landarix.android.appcommon.service.FireAndForgetIntentService;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;

public class ScriptedCompleteDialog extends BottomSheetDialogFragment {
    private static final String LOG_TAG = "ScriptedComplete";
    private static final String FRAGMENT_TAG = "complete_message_dialog";
    private static final String ARG_COMPLETE_MESSAGE = "arg_complete_message";
    private static final String ARG_ADVENTURE_SCRIPT_INDEX = "arg_adventure_script_index";
    private static final String ARG_ADVENTURE_VARIANT = "arg_adventure_variant";
    private static final String ARG_ADVENTURE_ID = "arg_adventure_id";

    /**
     * The exception is declared because the fragment transaction started by show can fail when the
     * FragmentManager has already saved its state, so callers must be ready to catch it.
     */
    public static void show(FragmentManager fragmentManager, CompleteMessage model, int scriptIndex, String
            scriptVariant, String scriptId)
            throws IllegalStateException {
        BottomSheetDialogFragment completeMessageDialog = newInstance(model, scriptIndex, scriptVariant, scriptId);
        completeMessageDialog.show(fragmentManager, FRAGMENT_TAG);
    }

    /**
     * Arguments go through a Bundle so the system can recreate the fragment with the same input;
     * onCreate reads them under the same ARG_ keys, so a key renamed here must be renamed there
     * too.
     */
    private static BottomSheetDialogFragment newInstance(CompleteMessage model, int scriptIndex, String scriptVariant,
                                                         String scriptId) {
        ScriptedCompleteDialog completeMessageDialog = new ScriptedCompleteDialog();

        Bundle inputs = new Bundle();
        inputs.putParcelable(ARG_COMPLETE_MESSAGE, model);
        inputs.putInt(ARG_ADVENTURE_SCRIPT_INDEX, scriptIndex);
        inputs.putString(ARG_ADVENTURE_VARIANT, scriptVariant);
        inputs.putString(ARG_ADVENTURE_ID, scriptId);

        completeMessageDialog.setArguments(inputs);

        // Block closing the dialog by back press or touching outside
        completeMessageDialog.setCancelable(false);

        return completeMessageDialog;
    }

    // UI Content
    @BindView(R.id.message_title)
    TextView messageTitle;
    @BindView(R.id.message_text)
    TextView messageText;
    @BindView(R.id.message_text_marketing)
    TextView marketingText;
    @BindView(R.id.message_email)
    EditText captureEmail;
    @BindView(R.id.floating_email)
    ObTextInputLayout floatingEmail;
    @BindView(R.id.message_continue)
    TextView continueButton;
    @BindView(R.id.cancel_button)
    View cancelButton;

    // Vars
    private AdventureCallbacks adventureCallbacks;
    private CompleteMessage completeMessage;
    private OnboardingUtil.CaptureEmailHelper captureEmailHelper;
    private ScreenInfo.Orientation screenInfoOrientation = ScreenInfo.Orientation.PORTRAIT;

    /**
     * Stays 0 until the continue button sets it, and is the value passed to continueAdventure on
     * dismiss.
     */
    private int tourState;
    private String scriptId;
    private int scriptIndex;
    private String scriptVariant;
    /**
     * Set only by the continue click; onDismiss checks it so that a dismissal from any other
     * source does not advance the adventure.
     */
    private boolean userDismissed;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // When the host does not implement the interface the field stays null, and onDismiss only
        // logs a warning instead of continuing the adventure.
        if (context instanceof AdventureCallbacks) {
            adventureCallbacks = (AdventureCallbacks) context;
        }

        // Set screen info orientation
        int rotation = context.getResources().getConfiguration().orientation;
        // Every orientation other than landscape, including undefined or square, maps to portrait.
        if (rotation != Configuration.ORIENTATION_LANDSCAPE) {
            // Not landscape
            screenInfoOrientation = ScreenInfo.Orientation.PORTRAIT;
        } else {
            // Landscape
            screenInfoOrientation = ScreenInfo.Orientation.LANDSCAPE;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments is only non-null when the fragment was built by newInstance, so the dialog
        // must be created through show for these reads to work.
        completeMessage = getArguments().getParcelable(ARG_COMPLETE_MESSAGE);
        // A missing index falls back to -1.
        scriptIndex = getArguments().getInt(ARG_ADVENTURE_SCRIPT_INDEX, -1);
        scriptVariant = getArguments().getString(ARG_ADVENTURE_VARIANT);
        scriptId = getArguments().getString(ARG_ADVENTURE_ID);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Bind content
        dialog.setContentView(R.layout.ob_complete_dialog);
        // Views are bound from the bottom_sheet_frame subtree, so binding must run after
        // setContentView or the required-view lookups throw.
        ButterKnife.bind(this, dialog.findViewById(R.id.bottom_sheet_frame));

        // Add the glowy background.
        View content = dialog.findViewById(R.id.bottom_sheet_content);
        content.setBackground(OnboardingUtil.styleYellowArcTop(getContext()));

        // Style content
        messageTitle.setText(completeMessage.getTitle());
        messageText.setText(OnboardingUtil.fromHtml(completeMessage.getText()));
        marketingText.setVisibility(View.GONE);
        captureEmailHelper = new OnboardingUtil.CaptureEmailHelper(captureEmail, floatingEmail);

        // Only ask for an email when the script says so AND the user has NOT already set it
        if (completeMessage.getRequestEmail() && TextUtils.isEmpty(Config.get().getUserProvidedEmail())) {
            // The marketing line stays GONE, as set above, when its text is empty, even though the
            // email field is shown.
            if (!TextUtils.isEmpty(completeMessage.getTextMarketing())) {
                marketingText.setVisibility(View.VISIBLE);
                marketingText.setText(OnboardingUtil.fromHtml(completeMessage.getTextMarketing()));
            }

            captureEmail.setVisibility(View.VISIBLE);
            captureEmail.setHint(completeMessage.getEmailCaptureText());
            // Combining the text class with the email variation brings up an email keyboard.
            captureEmail.setInputType(InputType.TYPE_CLASS_TEXT
                                      | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        } else {
            // Rest of the UI
            floatingEmail.setVisibility(View.GONE);
            // Both the floating label and the field are hidden, so the user cannot type into it
            // and the continue check below lets the dialog close.
            captureEmail.setVisibility(View.GONE);
            captureEmail.setOnClickListener(null);
        }

        if (savedInstanceState == null) {
            int status = captureEmail.getVisibility();
        }


        continueButton.setText(completeMessage.getDefaultButtonLabel());
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any press of continue records tourState 3 before the email check, so the value
                // is set even when an invalid email keeps the dialog open.
                tourState = 3;

                // Guard email when EXISTING
                boolean hasEmail = true;
                // Example: an empty field leaves hasEmail true and dismisses at once; text that
                // fails isValidEmail leaves it false, shows the error and keeps the sheet open; a
                // valid address is saved and sent before dismissing.
                if (!TextUtils.isEmpty(captureEmail.getText().toString())) {
                    hasEmail = false;
                    CharSequence address = captureEmail.getText().subSequence(0, captureEmail.length());
                    if (OnboardingUtil.isValidEmail(address)) {
                        hasEmail = true;

                        // Save the email for the user
                        Config.get().setUserProvidedEmail(address.toString());

                        // Make request
                        Bundle inputs = new Bundle();
                        inputs.putString("com.landarix.android.data", address.toString());
                        // The address goes to a background job under the data extra, and the
                        // dialog moves on without waiting for its result.
                        FireAndForgetIntentService.startJob(getContext(), new EmailCaptureRunnable(), inputs);

                    } else {
                        // No dismissal on this path; the user must correct or clear the field to
                        // continue.
                        captureEmailHelper.setError();
                    }
                }

                if (hasEmail) {
                    // Allow dismissal if the email entered is valid OR when we did not provide the option for it
                    userDismissed = true;

                    dismiss();
                }
            }
        });
        cancelButton.setVisibility(View.GONE);

        // design_bottom_sheet is the Material container that wraps the content; forcing
        // STATE_EXPANDED shows the whole sheet instead of stopping at the peek height.
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Guard background dismiss
        if (!userDismissed) {
            // Dismissals that did not come from the continue button return here without running
            // the callback, the push-permission trigger or super.onDismiss.
            return;
        }

        if (adventureCallbacks == null) {
            Log.w(LOG_TAG, "Unable to control adventure since the callbacks is null");
        } else {
            Log.d(LOG_TAG, "adventureCallbacks will continue or exit");
            adventureCallbacks.continueAdventure(tourState);
        }

        // Check for visual indicator
        OnboardingUtil.doPostPushPermissionTrigger(Logger.HoundEventGroup.PageName.other);

        super.onDismiss(dialog);
    }

    public static String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getTheme() {
        return R.style.AdventureDialog;
    }
}
