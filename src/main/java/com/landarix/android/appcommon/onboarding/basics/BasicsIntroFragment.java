/*
 * Intro screen of the basics tutorial. It shows a title and HTML text on a top sheet that animates
 * in, and reveals the continue button when that animation ends. Continue fades the button out over
 * 100 ms, then plays the exit animation, whose end calls showNext on the ModuleGuide. Cancel plays
 * the outro animation, hides the sheet and exits the guide. The HoundBasicsChild search and TTS
 * callbacks do nothing here, and the page name is always other, so setModuleGuide must be called
 * before either animation finishes.
 */
package com.landarix.android.appcommon.onboarding.basics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.fragment.search.FragmentSearchPanel;
import com.landarix.android.appcommon.onboarding.OnboardingUtil;
import com.landarix.android.appcommon.onboarding.model.module.WelcomeMessage;
import com.landarix.android.appcommon.onboarding.modules.ModuleGuide;
import com.landarix.android.logger.Logger;

public class BasicsIntroFragment extends Fragment implements HoundBasicsFragment.HoundBasicsChild {
    private static final String ARG_MODULE_INTRO = "arg_module_intro";
    private static final String ARG_BASICS_SOURCE = "arg_basics_source";
    private static final String ARG_BASICS_ID = "arg_basics_id";
    private static final String ARG_BASICS_VARIANT = "arg_basics_variant";

    /**
     * Stores the welcome message, source and ids in the argument bundle; onCreate reads them back.
     */
    public static BasicsIntroFragment newInstance(WelcomeMessage introModule,
                                                  String source, String basicsId,
                                                  String basicsVariant) {
        BasicsIntroFragment fragment = new BasicsIntroFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODULE_INTRO, introModule);
        args.putString(ARG_BASICS_SOURCE, source);
        args.putString(ARG_BASICS_ID, basicsId);
        args.putString(ARG_BASICS_VARIANT, basicsVariant);
        fragment.setArguments(args);
        return fragment;
    }

    private WelcomeMessage module;
    private String source;
    private String basicsId;
    private String basicsVariant;

    private ModuleGuide moduleGuide;
    private View topSheet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments from newInstance; without them getArguments returns null and this
        // line throws.
        module = getArguments().getParcelable(ARG_MODULE_INTRO);
        source = getArguments().getString(ARG_BASICS_SOURCE);
        basicsId = getArguments().getString(ARG_BASICS_ID);
        basicsVariant = getArguments().getString(ARG_BASICS_VARIANT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ob_hound_basics_intro, container, false);
        TextView title = (TextView) root.findViewById(R.id.title);
        TextView value = (TextView) root.findViewById(R.id.value_text);
        ImageView cancelButton = (ImageView) root.findViewById(R.id.cancel_button);
        final TextView continueButton = (TextView) root.findViewById(R.id.continue_button);

        topSheet = root.findViewById(R.id.top_sheet);
        // The sheet gets the same yellow arc background as the interaction step.
        topSheet.setBackground(OnboardingUtil.styleYellowArcBottom(getContext(), getActivity().getWindow()));

        Animation enter = AnimationUtils.loadAnimation(getContext(), R.anim.ob_basics_intro_enter);
        enter.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Do nothing.
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Do nothing.
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The continue button becomes visible only when the enter animation has finished.
                continueButton.setVisibility(View.VISIBLE);
            }
        });
        topSheet.startAnimation(enter);

        title.setText(module.getTitle());
        value.setText(OnboardingUtil.fromHtml(module.getText()));

        final Animation nextAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ob_basics_intro_exit);
        nextAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Do nothing.
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Do nothing.
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only advance while the sheet still holds an animation.
                if (topSheet.getAnimation() == null) {
                    return;
                }
                // A missing guide at this point is treated as a wiring error and throws rather
                // than silently staying on the intro.
                if (moduleGuide == null)
                    throw new IllegalStateException("moduleGuide MUST not be NULL.");

                moduleGuide.showNext();
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fades the button alpha from 1 to 0 with an accelerating curve. Only when that
                // fade ends does the sheet start nextAnimation, whose end handler advances the
                // guide.
                ValueAnimator valueAnimator = ObjectAnimator.ofFloat(continueButton, View.ALPHA, 1, 0);
                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        topSheet.startAnimation(nextAnimation);
                    }
                });
                valueAnimator.setDuration(100 /*ms*/);
                valueAnimator.setInterpolator(new AccelerateInterpolator());
                valueAnimator.start();
            }
        });

        final Animation outroAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ob_basics_outro_exit);
        outroAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Do nothing.
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Do nothing.
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (moduleGuide == null)
                    throw new IllegalStateException("moduleGuide MUST not be NULL.");

                // The sheet is hidden once the outro ends, and the guide is then told to exit.
                topSheet.setVisibility(View.GONE);
                moduleGuide.exit();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topSheet.startAnimation(outroAnimation);
            }
        });

        return root;
    }

    @Override
    public void setModuleGuide(ModuleGuide moduleGuide) {
        // Unlike BasicsInteractionFragment, this setter rejects null immediately.
        if (moduleGuide == null)
            throw new IllegalStateException("moduleGuide MUST not be NULL.");

        this.moduleGuide = moduleGuide;
    }

    /**
     * The intro has no search or speech behaviour, so this and the following callbacks are empty.
     */
    @Override
    public void setConversationFields(FragmentSearchPanel fragmentSearchPanel) {

    }

    @Override
    public void searchButtonTapped() {

    }

    @Override
    public void searchListeningStarted() {

    }

    @Override
    public void searchListeningStopped() {

    }

    @Override
    public void ttsStopped() {

    }

    @Override
    public void evaluateProgress() {

    }

    @Override
    public boolean suppressTtsButtonState() {
        // The intro never suppresses the TTS button state.
        return false;
    }

    @Override
    public Logger.HoundEventGroup.PageName updatePageName() {
        // Returns a fixed page name and does not notify the activity.
        return Logger.HoundEventGroup.PageName.other;
    }
}
