/*
 * Shows a bottom sheet that cannot be cancelled, with a title and message and, when the model asks
 * for an email and none is stored, an email field and optional marketing text. show() builds the
 * instance through newInstance, onCreate reads the EmailCapture from the arguments, and
 * onCreateDialog binds views with ButterKnife and wires the continue and cancel buttons. Continue
 * accepts an empty field or a valid address; a valid one is saved to Config and handed to a
 * background job, while an invalid one shows an error and keeps the sheet open. The userDismissed
 * flag, set by either button, gates the completion steps in onDismiss.
 */
package com.landarix.android.appcommon.onboarding.adventure;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.fragment.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivityConversation;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.onboarding.EmailCaptureRunnable;
import com.landarix.android.appcommon.onboarding.ObTextInputLayout;
import com.landarix.android.appcommon.onboarding.OnBoardingLog;
import com.landarix.android.appcommon.onboarding.OnboardingUtil;
import com.landarix.android.appcommon.onboarding.model.module.EmailCapture;
import com.landarix.android.appcommon.service.FireAndForgetIntentService;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.logger.nav.ScreenPoller;

public class EmailCaptureDialog extends BottomSheetDialogFragment implements ScreenPoller.Host {
    private static final String LOG_TAG = "ScriptedComplete";

    private static final String FRAGMENT_TAG = "email_capture_dialog";
    /**
     * Arguments key holding the EmailCapture model that the sheet displays.
     */
    private static final String ARG_COMPLETE_MESSAGE = "arg_complete_message";

    @Bind(R.id.message_title)
    TextView messageTitle;
    @Bind(R.id.message_text)
    TextView messageText;
    @Bind(R.id.message_text_marketing)
    TextView marketingText;
    @Bind(R.id.message_email)
    EditText captureEmail;
    @Bind(R.id.message_continue)
    TextView continueButton;
    @Bind(R.id.cancel_button)
    View cancelButton;
    @Bind(R.id.floating_email)
    ObTextInputLayout floatingEmail;

    private EmailCapture emailCapture;
    private OnboardingUtil.CaptureEmailHelper captureEmailHelper;
    /**
     * True only when continue or cancel closed the sheet; onDismiss runs its completion steps only
     * in that case, so any other dismissal skips them.
     */
    private boolean userDismissed;

    private ScreenInfo.Orientation screenInfoOrientation = ScreenInfo.Orientation.PORTRAIT;
    private ActivityConversation activityConversation;

    public static void show(FragmentManager fragmentManager,
                            EmailCapture emailCapture) throws IllegalStateException {
        BottomSheetDialogFragment notify = newInstance(emailCapture);
        notify.show(fragmentManager, FRAGMENT_TAG);
    }

    public static String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    /**
     * setCancelable(false) blocks the back key, so only the two buttons close the sheet.
     */
    private static BottomSheetDialogFragment newInstance(EmailCapture emailCapture) {
        BottomSheetDialogFragment fragment = new EmailCaptureDialog();

        Bundle args = new Bundle();
        args.putParcelable(ARG_COMPLETE_MESSAGE, emailCapture);
        fragment.setArguments(args);
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        // Must run before onCreateDialog, which dereferences emailCapture throughout.
        emailCapture = getArguments().getParcelable(ARG_COMPLETE_MESSAGE);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setContentView(R.layout.ob_complete_dialog);
        View dialogFrame = dialog.findViewById(R.id.bottom_sheet_frame);
        // Binding must come before the lines below, since every @Bind field is null until
        // ButterKnife fills it from bottom_sheet_frame.
        ButterKnife.bind(this, dialogFrame);
        View bottomSheet = dialog.findViewById(R.id.bottom_sheet_content);
        bottomSheet.setBackground(OnboardingUtil.styleYellowArcTop(getContext()));

        messageTitle.setText(emailCapture.getTitle());
        // The message body is rendered as HTML through OnboardingUtil.fromHtml.
        messageText.setText(OnboardingUtil.fromHtml(emailCapture.getText()));
        // Logs a tap on the email field with the helper's current email state; captureEmailHelper
        // is assigned a few lines below, before any tap can arrive.
        captureEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnBoardingLog.analytics().emailCaptureTap(Logger.HoundEventGroup.UiElement.emailForm, captureEmailHelper.getEmailStateValue(), emailCapture.getEmailCaptureVariant());
            }
        });
        // Hidden by default; it is shown again only in the email-request branch, and only when
        // marketing text is non-empty.
        marketingText.setVisibility(View.GONE);

        captureEmailHelper = new OnboardingUtil.CaptureEmailHelper(captureEmail, floatingEmail);

        // The field appears only when the model requests an email and Config has none stored. With
        // a stored email, the else branch hides the field and its floating label and removes the
        // tap listener, so no emailForm events are logged.
        if (emailCapture.getRequestEmail() && TextUtils.isEmpty(Config.get().getUserProvidedEmail())) {
            if (!TextUtils.isEmpty(emailCapture.getTextMarketing())) {
                marketingText.setVisibility(View.VISIBLE);
                marketingText.setText(OnboardingUtil.fromHtml(emailCapture.getTextMarketing()));
            }

            captureEmail.setVisibility(View.VISIBLE);
            captureEmail.setHint(emailCapture.getEmailCaptureText());
            // The text class combined with the email-address variation asks for an email-oriented
            // keyboard.
            captureEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else {
            floatingEmail.setVisibility(View.GONE);
            captureEmail.setVisibility(View.GONE);
            captureEmail.setOnClickListener(null);
        }

        continueButton.setText(emailCapture.getDefaultButtonLabel());
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean canDismiss = false;
                // An empty field counts as skipping: the sheet closes without saving anything.
                if (!TextUtils.isEmpty(captureEmail.getText().toString())) {
                    {
                        // Copies the entire text, from index 0 to the field's length.
                        CharSequence emailAddress = captureEmail.getText().subSequence(0, captureEmail.length());
                        if (OnboardingUtil.isValidEmail(emailAddress)) {
                            canDismiss = true;
                            // Stored before the job starts; on any later showing the stored
                            // address is non-empty, so onCreateDialog takes the branch that hides
                            // the field.
                            Config.get().setUserProvidedEmail(emailAddress.toString());

                            // Hand the email over to a background job
                            Bundle args = new Bundle();
                            args.putString("com.landarix.android.data", emailAddress.toString());
                            // The address reaches EmailCaptureRunnable through args under the key
                            // set just above.
                            FireAndForgetIntentService.startJob(getContext(), new EmailCaptureRunnable(), args);
                        } else {
                            // An invalid address marks the field with an error and leaves
                            // canDismiss false, so the sheet stays open for a correction.
                            captureEmailHelper.setError();
                        }
                    }
                } else {
                    canDismiss = true;
                }

                // Logged on every continue tap, whether or not the address was accepted.
                OnBoardingLog.analytics().emailCaptureTap(Logger.HoundEventGroup.UiElement.continueButton, captureEmailHelper.getEmailStateValue(), emailCapture.getEmailCaptureVariant());
                if (canDismiss) {
                    userDismissed = true;
                    dismiss();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel logs a null email state, since no field value is evaluated on this path.
                OnBoardingLog.analytics().emailCaptureTap(Logger.HoundEventGroup.UiElement.exitButton, null, emailCapture.getEmailCaptureVariant());
                userDismissed = true;
                dismiss();
            }
        });

        // Same expansion as in the menu dialog, so the sheet opens at full height rather than at
        // its peek height.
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
        LoggerManager.getInstance().getScreenLogger().setCurrentHost(this);
        // Marks the search button obscured while resumed; onDismiss clears it.
        controlPhraseSpotting(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with setCurrentHost in onResume so the logger drops this dialog as its host while
        // paused.
        LoggerManager.getInstance().getScreenLogger().releaseHost(this);
    }

    @Nullable
    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo.Builder()
                .uid(ScreenInfo.getUid())
                .name(Logger.HoundEventGroup.PageName.emailCapture)
                .screenOrientation(screenInfoOrientation)
                .build();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only button-driven dismissals mark email capture as shown, set coach-mark readiness,
        // broadcast the coach-mark intent and run the post-push-permission trigger.
        if (userDismissed) {
            Config.get().setEmailCaptureShown(true);
            Config.get().setReadyForCoachMark(true);
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(OnboardingUtil.makeObEmailCoachMarksIntent(getContext()));
            OnboardingUtil.doPostPushPermissionTrigger(Logger.HoundEventGroup.PageName.emailCapture);
        }
        // Runs on every dismissal, whichever way it happened, to clear the obscured search button
        // and retry phrase spotting.
        controlPhraseSpotting(false);
    }

    private void controlPhraseSpotting(boolean dialogVisible) {
        if (activityConversation != null) {
            activityConversation.setSearchButtonObscured(dialogVisible);
            activityConversation.tryPhraseSpotting();
        }
    }
}
