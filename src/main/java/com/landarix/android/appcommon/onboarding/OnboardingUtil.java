package com.landarix.android.appcommon.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.view.WindowManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.util.ArcBackground;
import com.localytics.androidx.Localytics;
import com.landarix.android.appcommon.onboarding.model.module.Scripted;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class OnboardingUtil {
    private static final String LOG_TAG = "OnboardingUtil";

    public static final String MIC_PERMISSION = "microphone";
    public static final String LOC_PERMISSION = "location";
    public static final String CONTACT_PERMISSION = "contacts";

    /**
     * Replaces the literal "HOUND" in the string with the logo image; the string must contain it.
     */
    public static CharSequence getHoundLogoStyledString(Context context, int stringResId) {
        SpannableString text = new SpannableString(
                context.getString(stringResId));

        // If "HOUND" is missing, indexOf returns -1 and setSpan throws on the negative start.
        int houndLogoStartPos = text.toString().indexOf("HOUND");
        ImageSpan houndIcon =  new ImageSpan(
                context,
                R.drawable.hound,
                DynamicDrawableSpan.ALIGN_BASELINE);
        // The span covers five characters, the length of "HOUND"; for example, a start of 10
        // covers 10 to 15.
        text.setSpan(houndIcon, houndLogoStartPos, houndLogoStartPos+5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return text;
    }

    /**
     * A null input is treated as empty, so the caller always gets a Spanned and never null.
     */
    public static Spanned fromHtml(String htmlStr) {
        if (htmlStr == null) {
            htmlStr = "";
        }

        return Html.fromHtml(htmlStr, Html.FROM_HTML_MODE_LEGACY);
    }


    /**
     * Tags of the onboarding dialogs (adventure menu, email capture, script welcome and complete
     * messages).
     */
    private static final String[] OB_DIALOG_TAGS = {
            "adventure_menu_dialog", "email_capture_dialog", "complete_message_dialog",
            "scripted_welcome_dialog"};

    /**
     * True when a non-empty text is an email address.
     */
    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The adventure id to use out of a comma separated list of candidate ids (a deep link's
     * "possibilities"): the first non-empty one, or null when there is none.
     */
    public static String extractPreferredId(String possibilities) {
        if (possibilities == null) {
            return null;
        }
        for (String id : possibilities.split(",")) {
            String trimmed = id.trim();
            if (!trimmed.isEmpty()) {
                return trimmed;
            }
        }
        return null;
    }

    /**
     * The id of the adventure, its preferred one when the id lists several.
     */
    public static String extractPreferredId(Scripted adventure) {
        return adventure == null ? null : extractPreferredId(adventure.getId());
    }

    /**
     * Broadcast (local) sent when the onboarding email capture closes and the coach marks may show.
     */
    public static final String ACTION_OB_EMAIL_COACH_MARKS = "action_ob_email_coach_marks";
    private static final String POST_PUSH_PERMISSION_TRIGGER = "PostPushPermissionTrigger";

    /**
     * Yellow onboarding sheet whose top edge is an arc.
     */
    public static Drawable styleYellowArcTop(Context context) {
        return new ArcBackground(ContextCompat.getColor(context, R.color.yellow_4), ArcBackground.TOP);
    }

    /**
     * Yellow onboarding sheet whose bottom edge is an arc; the status bar takes the same yellow.
     */
    public static Drawable styleYellowArcBottom(Context context, Window window) {
        tintStatusBar(context, window, R.color.yellow_4);
        return new ArcBackground(ContextCompat.getColor(context, R.color.yellow_4), ArcBackground.BOTTOM);
    }

    /**
     * Blue sheet with an arced bottom edge for the welcome screen; the status bar takes the same blue.
     */
    public static Drawable styleBlueArcBottom(Activity activity) {
        tintStatusBar(activity, activity.getWindow(), R.color.blue_4);
        return new ArcBackground(ContextCompat.getColor(activity, R.color.blue_4), ArcBackground.BOTTOM);
    }

    public static void tintStatusBar(Context context, Window window, @ColorRes int colorRes) {
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(context, colorRes));
    }

    public static Intent makeObEmailCoachMarksIntent(Context context) {
        return new Intent(ACTION_OB_EMAIL_COACH_MARKS).setPackage(context.getPackageName());
    }

    /**
     * Once onboarding is through the given page, fires the in-app message that follows the push
     * permission; it fires one time only, whichever page ({@code source}) gets there first.
     */
    public static void doPostPushPermissionTrigger(Enum<?> source) {
        Config config = Config.get();
        if (config.isPostPushPermissionTriggerCompleted()) {
            return;
        }
        config.setPostPushPermissionTriggerCompleted(true);
        Localytics.triggerInAppMessage(POST_PUSH_PERMISSION_TRIGGER);
    }

    /**
     * True while one of the onboarding dialogs is showing.
     */
    public static boolean isObDialogVisible(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return false;
        }
        for (String tag : OB_DIALOG_TAGS) {
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null && fragment.isAdded() && !fragment.isRemoving()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ties an email field to its floating-label frame: {@link #setError()} shows that the entered
     * address is not valid, and the error goes away as soon as the text is edited.
     */
    public static class CaptureEmailHelper {
        public static final String STATE_EMPTY = "empty";
        public static final String STATE_VALID = "valid";
        public static final String STATE_INVALID = "invalid";

        private static final String INVALID_EMAIL_MESSAGE = "Please enter a valid email address";

        private final EditText emailField;
        private final ObTextInputLayout emailLayout;

        public CaptureEmailHelper(EditText emailField, ObTextInputLayout emailLayout) {
            this.emailField = emailField;
            this.emailLayout = emailLayout;
            emailField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (CaptureEmailHelper.this.emailLayout != null) {
                        CaptureEmailHelper.this.emailLayout.setError(null);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }

        /**
         * Shows the invalid email error on the field.
         */
        public void setError() {
            String message = INVALID_EMAIL_MESSAGE;
            if (emailLayout != null) {
                emailLayout.setError(message);
            } else {
                emailField.setError(message);
            }
        }

        /**
         * The state of the entered email for logging: "empty", "valid" or "invalid".
         */
        public String getEmailStateValue() {
            CharSequence text = emailField.getText();
            if (TextUtils.isEmpty(text)) {
                return STATE_EMPTY;
            }
            return isValidEmail(text) ? STATE_VALID : STATE_INVALID;
        }
    }
}
