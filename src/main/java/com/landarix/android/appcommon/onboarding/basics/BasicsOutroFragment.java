/*
 * Shows the closing screen of the basics sequence: it plays entry animations, fills the title and
 * message from the CompleteMessage, and may ask for an email address. When the user taps continue,
 * any email that was typed is checked and saved in Config. A valid entry, or an empty field,
 * starts the exit animation. When that animation ends, the sheet is hidden and control passes to
 * the ModuleGuide, so setModuleGuide must be called before the animation finishes. Most
 * HoundBasicsChild callbacks do nothing here, because this screen does not react to search or TTS
 * events.
 */
package com.landarix.android.appcommon.onboarding.basics;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.fragment.search.FragmentSearchPanel;
import com.landarix.android.appcommon.onboarding.ObTextInputLayout;
import com.landarix.android.appcommon.onboarding.OnboardingUtil;
import com.landarix.android.appcommon.onboarding.model.module.CompleteMessage;
import com.landarix.android.appcommon.onboarding.modules.ModuleGuide;
import com.landarix.android.logger.Logger;

public class BasicsOutroFragment extends Fragment implements HoundBasicsFragment.HoundBasicsChild {

    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_MODULE_OUTRO = "arg_module_outro";
    private static final String ARG_BASICS_ID = "arg_basics_id";
    private static final String ARG_BASICS_VARIANT = "arg_basics_variant";

    private CompleteMessage module;
    private String basicsId;
    private String basicsVariant;

    private ModuleGuide moduleGuide;
    private OnboardingUtil.CaptureEmailHelper captureEmailHelper;

    /**
     * Puts the arguments in a Bundle so the fragment manager can rebuild this fragment with the
     * same data after re-creation; the module goes in as a Parcelable.
     */
    public static BasicsOutroFragment newInstance(CompleteMessage module, String basicsId, String basicsVariant) {
        BasicsOutroFragment frag = new BasicsOutroFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODULE_OUTRO, module);
        args.putString(ARG_BASICS_ID, basicsId);
        args.putString(ARG_BASICS_VARIANT, basicsVariant);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is set only when the fragment was built through newInstance; filling the
        // fields here means module is ready before onCreateView reads it.
        module = getArguments().getParcelable(ARG_MODULE_OUTRO);
        basicsId =  getArguments().getString(ARG_BASICS_ID);
        basicsVariant =  getArguments().getString(ARG_BASICS_VARIANT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.ob_hound_basics_outro, container, false);

        TextView title = root.findViewById(R.id.title);
        TextView messageText = root.findViewById(R.id.value_text);
        final TextView messageTXTMarketing = root.findViewById(R.id.message_text_marketing);
        final EditText basicsEmailCapture = root.findViewById(R.id.basics_email_capture);
        final ObTextInputLayout floatingEmail = root.findViewById(R.id.floating_email);
        TextView continueButton = root.findViewById(R.id.continue_button);
        final View topSheet = root.findViewById(R.id.top_sheet);

        // The arc background is built from the host window, so an activity must already be
        // attached when the view is created.
        topSheet.setBackground(OnboardingUtil.styleYellowArcBottom(getContext(), getActivity().getWindow()));
        // The sheet and its content get separate enter animations, and both start together.
        final Animation enterAnim = AnimationUtils.loadAnimation(getContext(), R.anim.ob_basics_outro_enter);
        topSheet.startAnimation(enterAnim);

        final View sheetContent = root.findViewById(R.id.top_sheet_content);
        Animation contentAnim = AnimationUtils.loadAnimation(getContext(), R.anim.ob_sheet_content_enter);
        sheetContent.startAnimation(contentAnim);
        title.setText(module.getTitle());
        messageText.setText(OnboardingUtil.fromHtml(module.getText()));
        // The marketing text stays hidden unless the email branch below finds non-empty marketing
        // copy.
        messageTXTMarketing.setVisibility(View.GONE);

        // The helper holds both the field and its floating label, so the click handler can show a
        // validation error on them later.
        captureEmailHelper = new OnboardingUtil.CaptureEmailHelper(basicsEmailCapture, floatingEmail);
        // The email field is offered only when the module requests it and no email is stored yet;
        // with getRequestEmail true and a stored email of "" the field shows, and with any stored
        // address it stays hidden.
        if (module.getRequestEmail() && TextUtils.isEmpty(Config.get().getUserProvidedEmail())) {
            if (!TextUtils.isEmpty(module.getTextMarketing())) {
                messageTXTMarketing.setVisibility(View.VISIBLE);
                messageTXTMarketing.setText(OnboardingUtil.fromHtml(module.getTextMarketing()));
            }
            basicsEmailCapture.setVisibility(View.VISIBLE);
            basicsEmailCapture.setHint(module.getEmailCaptureText());
            basicsEmailCapture.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else {
            // Hiding both the layout and the field means the user cannot type into it, so on
            // continue the field is empty and no validation runs.
            floatingEmail.setVisibility(View.GONE);
            basicsEmailCapture.setVisibility(View.GONE);
            basicsEmailCapture.setOnClickListener(null);
        }

        if (savedInstanceState == null && basicsEmailCapture.getVisibility() == View.VISIBLE) {

        }
        // One exit animation is loaded and reused; every successful continue tap restarts it on
        // the sheet.
        final Animation exitAnim = AnimationUtils.loadAnimation(getContext(), R.anim.ob_basics_outro_exit);
        exitAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // moduleGuide is filled in by the parent through setModuleGuide; reaching the end
                // of the animation without it fails loudly instead of leaving the screen stuck.
                if (moduleGuide == null) {
                    throw new IllegalStateException("moduleGuide MUST not be NULL.");
                }
                // The sheet is set to GONE so it stays hidden once the animation has run.
                topSheet.setVisibility(View.GONE);
                // Hands control to the guide, which moves the onboarding flow past this sequence.
                moduleGuide.exit();
                OnboardingUtil.doPostPushPermissionTrigger(Logger.HoundEventGroup.PageName.other);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        continueButton.setText(module.getDefaultButtonLabel());
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field leaves allGood true, so a user who skips the email still exits;
                // only text that isValidEmail rejects shows an error and keeps the screen open.
                boolean allGood = true;
                if (!TextUtils.isEmpty(basicsEmailCapture.getText().toString())) {
                    // Takes the whole text, from 0 to length(), as a CharSequence for validation.
                    CharSequence email = basicsEmailCapture.getText().subSequence(0,basicsEmailCapture.length());

                    if (OnboardingUtil.isValidEmail(email)) {
                        Config.get().setUserProvidedEmail(email.toString());
                    } else {
                        captureEmailHelper.setError();
                        allGood = false;
                    }
                }
                if (allGood) {
                    topSheet.startAnimation(exitAnim);
                }
            }
        });
        return root;
    }

    @Override
    public Logger.HoundEventGroup.PageName updatePageName() {
        return Logger.HoundEventGroup.PageName.other;
    }

    @Override
    public void searchListeningStarted() {

    }

    @Override
    public void searchListeningStopped() {

    }

    @Override
    public void searchButtonTapped() {
    }

    @Override
    public void ttsStopped() {
    }

    @Override
    public boolean suppressTtsButtonState() {
        return false;
    }

    /**
     * Rejects null, so the later check in onAnimationEnd can fail only if this was never called.
     */
    @Override
    public void setModuleGuide(ModuleGuide moduleGuide) {
        if (moduleGuide == null) {
            throw new IllegalStateException("moduleGuide MUST not be NULL.");
        }
        this.moduleGuide = moduleGuide;
    }

    @Override
    public void evaluateProgress() {
    }

    @Override
    public void setConversationFields(FragmentSearchPanel fragmentSearchPanel) {
    }
}
