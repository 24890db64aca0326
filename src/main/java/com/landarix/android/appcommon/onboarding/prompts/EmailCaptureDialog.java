/*
 * Bottom sheet that shows an EmailCapture prompt's title and text. When the prompt asks for an
 * email and Config holds none, it also shows an email field and optional marketing text. Continue
 * validates a typed address, saves it to Config and hands it to a background job. An empty field
 * simply closes the sheet, and an invalid one shows an error and keeps it open. Closing through
 * Continue or cancel sets userDismissed, which makes onDismiss run the post-push-permission
 * trigger and post SafeToProceedEvent. Views are injected with ButterKnife, and phrase spotting is
 * toggled on resume and dismiss.
 */
package com.landarix.android.appcommon.onboarding.prompts;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivityConversation;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.onboarding.EmailCaptureRunnable;
import com.landarix.android.appcommon.onboarding.ObTextInputLayout;
import com.landarix.android.appcommon.onboarding.OnboardingUtil;
import com.landarix.android.appcommon.onboarding.model.prompt.EmailCapture;
import com.landarix.android.appcommon.service.FireAndForgetIntentService;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.logger.search.EventBus;

/**
 * Prompt to collect email address from the user optionally.
 */
public class EmailCaptureDialog extends BottomSheetDialogFragment {
    private static final String FRAGMENT_TAG = "email_capture_dialog";
    private static final String ARG_COMPLETE_MESSAGE = "arg_complete_message";
    private EmailCapture emailCapture;
    private ActivityConversation activityConversation;
    /**
     * True only when Continue or cancel closed the sheet; any other dismissal leaves it false and
     * skips the follow-up in onDismiss.
     */
    private boolean userDismissed;
    /**
     * Wraps the email field and its floating label layout; used here only to flag an invalid
     * address.
     */
    private OnboardingUtil.CaptureEmailHelper captureEmailHelper;
    private ScreenInfo.Orientation screenInfoOrientation = ScreenInfo.Orientation.PORTRAIT;

    /**
     * Filled through EmailCaptureDialog_ViewBinding when onCreateDialog calls ButterKnife.bind, so
     * these views are null before that call.
     */
    @BindView(R.id.message_title)
    TextView messageTitle;
    @BindView(R.id.message_text)
    TextView messageText;
    @BindView(R.id.message_text_marketing)
    TextView marketingText;
    @BindView(R.id.message_email)
    EditText captureEmail;
    @BindView(R.id.message_continue)
    TextView continueButton;
    @BindView(R.id.cancel_button)
    View cancelButton;
    @BindView(R.id.floating_email)
    ObTextInputLayout floatingEmail;


    /**
     * Not cancelable, so the back key cannot close the sheet and only the two buttons lead to
     * userDismissed.
     */
    public static void show(FragmentManager manager, EmailCapture emailCapture) throws IllegalStateException {
        EmailCaptureDialog captureWindow = new EmailCaptureDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_COMPLETE_MESSAGE, emailCapture);
        captureWindow.setArguments(args);
        captureWindow.setCancelable(false);

        captureWindow.show(manager, FRAGMENT_TAG);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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

        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through show, the only place in this class that sets this argument.
        emailCapture = getArguments().getParcelable(ARG_COMPLETE_MESSAGE);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setContentView(R.layout.ob_complete_dialog);
        // Binding must precede every use of the annotated fields below; views are looked up under
        // bottom_sheet_frame.
        ButterKnife.bind(this, dialog.findViewById(R.id.bottom_sheet_frame));
        View overlay = dialog.findViewById(R.id.bottom_sheet_content);
        overlay.setBackground(OnboardingUtil.styleYellowArcTop(getContext()));

        messageTitle.setText(emailCapture.getTitle());
        messageText.setText(OnboardingUtil.fromHtml(emailCapture.getText()));

        // Hidden by default and shown only in the email branch when the marketing text is
        // non-empty.
        marketingText.setVisibility(View.GONE);
        captureEmailHelper = new OnboardingUtil.CaptureEmailHelper(captureEmail, floatingEmail);
        // Once an address is saved to Config, later prompts take the else branch even when
        // getRequestEmail is true, so the user is asked only once.
        if(emailCapture.getRequestEmail() && TextUtils.isEmpty(Config.get().getUserProvidedEmail())) {
            if (!TextUtils.isEmpty(emailCapture.getTextMarketing())) {
                marketingText.setVisibility(View.VISIBLE);
                marketingText.setText(OnboardingUtil.fromHtml(emailCapture.getTextMarketing()));
            }
            captureEmail.setVisibility(View.VISIBLE);
            captureEmail.setHint(emailCapture.getEmailCaptureText());
            // The email-address variation gives the keyboard an email layout.
            captureEmail.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else {
            // Hides both the field and its floating label, leaving only the text and the buttons.
            floatingEmail.setVisibility(View.GONE);
            captureEmail.setVisibility(View.GONE);
            captureEmail.setOnClickListener(null);
        }

        continueButton.setText(emailCapture.getDefaultButtonLabel());
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean dismiss = true;
                // Empty input skips validation and falls through to dismiss, so Continue also
                // works as a skip.
                if (!TextUtils.isEmpty(captureEmail.getText().toString()) && captureEmail.length() != 0) {
                    // Takes the whole field contents as the address.
                    CharSequence email = captureEmail.getText().subSequence(0, captureEmail.length());
                    if(OnboardingUtil.isValidEmail(email)) {
                        // The address is stored locally first and then handed to a background job
                        // under the "com.landarix.android.data" key.
                        Config.get().setUserProvidedEmail(email.toString());
                        Bundle args = new Bundle();
                        args.putString("com.landarix.android.data", email.toString());
                        FireAndForgetIntentService.startJob(getContext(), new EmailCaptureRunnable(), args);
                    } else {
                        // Leaves dismiss false so the sheet stays open for a correction, and
                        // nothing is saved.
                        captureEmailHelper.setError();
                        dismiss = false;
                    }
                }

                if(dismiss) {
                    userDismissed = true;
                    EmailCaptureDialog.this.dismiss();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel also counts as a user dismissal, so the flow continues the same way as
                // after Continue.
                userDismissed = true;
                EmailCaptureDialog.this.dismiss();
            }
        });

        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        if(bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        return dialog;
    }


    @Override
    public void onResume() {
        super.onResume();
        controlPhraseSpotting(true);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // The follow-up runs only for button-driven closes, such as Continue with a valid or empty
        // field, or cancel; the trigger is tagged with PageName.other.
        if(userDismissed){
            OnboardingUtil.doPostPushPermissionTrigger(Logger.HoundEventGroup.PageName.other);
            EventBus.post(new PromptUsher.SafeToProceedEvent());
        }

        // Runs on every dismissal, whatever userDismissed holds, so the search button is
        // un-obscured whenever the host is an ActivityConversation.
        controlPhraseSpotting(false);
    }


    // Control phrase spotting (and hide the phrase spotting button) while these windows
    // are displayed to the user
    private void controlPhraseSpotting(boolean desiredState) {
        if(activityConversation == null)
            return;

        activityConversation.setSearchButtonObscured(desiredState);
        activityConversation.tryPhraseSpotting();
    }

    public static String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    private static final String LOG_TAG = "ScriptedComplete";


    @Override
    public int getTheme() {
        // Applies the AdventureDialog style to the sheet's dialog window.
        return R.style.AdventureDialog;
    }
}
