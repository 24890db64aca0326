package com.landarix.android.appcommon.onboarding.adventure;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.onboarding.OnboardingUtil;
import com.landarix.android.appcommon.onboarding.model.module.WelcomeMessage;
import com.landarix.android.logger.nav.ScreenInfo;

/**
 * Show a welcome message
 */
public class ScriptedWelcomeDialog extends BottomSheetDialogFragment {

    private static final String FRAGMENT_TAG = "scripted_welcome_dialog";

    private static final String ARG_WELCOME_MESSAGE = "arg_welcome_message";
    private static final String ARG_ADVENTURE_SCRIPT_INDEX = "arg_adventure_script_index";
    private static final String ARG_ADVENTURE_SOURCE = "arg_adventure_source";
    private static final String ARG_ADVENTURE_VARIANT = "arg_adventure_variant";
    private static final String ARG_ADVENTURE_ID = "arg_adventure_id";

    private AdventureCallbacks adventureCallbacks;

    private WelcomeMessage welcomeMessage;
    private int scriptIndex;
    private String source;
    private String scriptVariant;
    private String scriptId;

    private int tourState;
    private boolean userDismissed;

    @BindView(R.id.message_title)
    TextView messageTitle;

    @BindView(R.id.message_text)
    TextView messageText;

    @BindView(R.id.message_continue)
    TextView continueButton;

    @BindView(R.id.cancel_button)
    ImageButton exitButton;

    private ScreenInfo.Orientation screenInfoOrientation = ScreenInfo.Orientation.PORTRAIT;

    private static final String LOG_TAG = "ScriptedWelcome";

    /**
     * Show the welcome message dialog fragment
     *
     * @param fragmentManager fragment manager
     * @param welcomeMessage welcome message object
     * @param scriptIndex script index from adventure activity
     * @param source where the welcome has been launched from
     * @param scriptVariant the script variant from BH
     * @param scriptId the id of the script
     * @throws IllegalStateException 
     */
    public static void show(final FragmentManager fragmentManager,
                            final WelcomeMessage welcomeMessage,
                            final int scriptIndex,
                            final String source,
                            final String scriptVariant,
                            final String scriptId) throws IllegalStateException {

        ScriptedWelcomeDialog scriptedWelcomeDialog = newInstance(welcomeMessage, scriptIndex, source, scriptVariant, scriptId);

        scriptedWelcomeDialog.show(fragmentManager, FRAGMENT_TAG);
    }

    /**
     * Configure and set the arguments for this fragment
     *
     * @param welcomeMessage welcome message object
     * @param scriptIndex script index from adventure activity
     * @param source where the welcome has been launched from
     * @param scriptVariant the script variant from BH
     * @param scriptId the id of the script as provided by the BH module
     * @return a properly setup fragment
     */
    private static ScriptedWelcomeDialog newInstance(final WelcomeMessage welcomeMessage,
                                                     final int scriptIndex,
                                                     final String source,
                                                     final String scriptVariant,
                                                     final String scriptId) {

        ScriptedWelcomeDialog scriptedWelcomeDialog = new ScriptedWelcomeDialog();

        Bundle args = new Bundle();
        args.putParcelable(ARG_WELCOME_MESSAGE, welcomeMessage);
        args.putInt(ARG_ADVENTURE_SCRIPT_INDEX, scriptIndex);
        args.putString(ARG_ADVENTURE_SOURCE, source);
        args.putString(ARG_ADVENTURE_VARIANT, scriptVariant);
        args.putString(ARG_ADVENTURE_ID, scriptId);
        scriptedWelcomeDialog.setArguments(args);

        // Back and outside taps cannot close the sheet, so it only goes away through one of the
        // two buttons, which set tourState before dismissing.
        scriptedWelcomeDialog.setCancelable(false);

        return scriptedWelcomeDialog;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // Use the activity's adventure callbacks if it implements them
        if (context instanceof AdventureCallbacks) {
            adventureCallbacks = (AdventureCallbacks) context;
        }

        // Remember the current orientation
        int currentOrientation = context.getResources().getConfiguration().orientation;
        // Anything other than landscape, including undefined or square, is recorded as portrait.
        if (currentOrientation != Configuration.ORIENTATION_LANDSCAPE) {
            screenInfoOrientation = ScreenInfo.Orientation.PORTRAIT;
        } else {
            screenInfoOrientation = ScreenInfo.Orientation.LANDSCAPE;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retrieve the necessary args for the welcome message
        welcomeMessage = getArguments().getParcelable(ARG_WELCOME_MESSAGE);
        // A missing index reads back as 0, the Bundle default for ints.
        scriptIndex = getArguments().getInt(ARG_ADVENTURE_SCRIPT_INDEX);
        source = getArguments().getString(ARG_ADVENTURE_SOURCE);
        scriptVariant = getArguments().getString(ARG_ADVENTURE_VARIANT);
        scriptId = getArguments().getString(ARG_ADVENTURE_ID);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog bottomSheetDialog = super.onCreateDialog(savedInstanceState);

        // Inflate the layout
        bottomSheetDialog.setContentView(R.layout.ob_welcome_dialog);
        // Binding must follow setContentView, since the bound views only exist after the layout is
        // inflated; the binding fails if any of the four ids is absent.
        ButterKnife.bind(this, bottomSheetDialog.findViewById(R.id.bottom_sheet_frame));

        bottomSheetDialog.findViewById(R.id.bottom_sheet_content).setBackground(OnboardingUtil.styleYellowArcTop(getContext()));

        // Setup up the text and title
        messageTitle.setText(welcomeMessage.getTitle());
        messageText.setText(OnboardingUtil.fromHtml(welcomeMessage.getText()));

        // Style the continue button and set it's click listener
        continueButton.setText(welcomeMessage.getContinueButton());
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continue the tour
                tourState = 1;

                // Set before dismiss() so onDismiss knows the close came from a button and
                // forwards tourState.
                userDismissed = true;
                dismiss();
            }
        });
        // Set the exit button's click listener
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Exit the tour
                tourState = 3;

                userDismissed = true;
                dismiss();
            }
        });

        // Expand the bottom sheet behavior
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        // The sheet container is looked up by the Material library's own id; if it is absent the
        // sheet opens in its default state instead of expanded.
        if (bottomSheet != null) {
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        return bottomSheetDialog;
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
    public void onDismiss(final DialogInterface dialog) {

        // A dismissal not started by a button, such as one during teardown, returns here without
        // calling super.onDismiss and without touching the tour.
        if (!userDismissed) {
            return;
        }

        // If we don't have a valid adventure callback, then we have a major problem as the user
        // would not be able to go through the tour if the continue process is not called
        if (adventureCallbacks == null) {
            Log.w(LOG_TAG, "Unable to control adventure since the callbacks is null");
        } else {
            Log.d(LOG_TAG, "adventureCallbacks will continue or exit");
            // tourState is whatever the pressed button set, 1 to continue or 3 to exit.
            adventureCallbacks.continueAdventure(tourState);
        }

        // Only reached after a button press, because of the early return above.
        super.onDismiss(dialog);
    }

    /**
     * Get the fragment tag
     *
     * @return the fragment tag for this dialog
     */
    public static String getFragmentTag() {
        // Same tag that show() uses, so callers can find an existing dialog with
        // findFragmentByTag.
        return FRAGMENT_TAG;
    }

    @Override
    public int getTheme() {
        return R.style.AdventureDialog;
    }
}
