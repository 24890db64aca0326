/*
 * Shows a follow-up question as a modal dialog with up to five single-choice options, an optional
 * free-text box and an optional image chosen at random from the config's URLs, all built from the
 * current CommentConfig. The chosen option index is kept in selectedIndex, saved across recreation
 * and re-applied in onResume. The send button becomes active once an option is picked or non-blank
 * text is typed. Send and cancel log through CommentLog and dismiss, and any other dismissal of an
 * attached dialog is logged in onDismiss as a back-button cancel. Phrase spotting is paused in
 * onResume and restarted on each dismissal.
 */
package com.landarix.android.appcommon.commentcard;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.bapi.model.qualityfeedback.QfAnswer;
import com.landarix.android.appcommon.bapi.model.qualityfeedback.QfFollowupQuestion;
import com.landarix.android.appcommon.bapi.model.qualityfeedback.QfFreeFormQuestion;
import com.landarix.android.appcommon.omnihound.priming.MainPrimer;
import com.landarix.android.logger.Logger;
import com.landarix.android.two.preferences.ConfigInterProc;

import java.util.Arrays;
import java.util.Random;

public class CommentDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String EXTRA_SELECTED_INDEX = "extra_selected_index";

    private static final String FRAGMENT_TAG = "comment_card_dialog";
    /**
     * Caps the number of options shown, even when the config lists more answers.
     */
    private static final int MAX_CLIENT_OPTIONS = 5;

    @BindView(R.id.question_heading) TextView questionHeading;
    @BindView(R.id.send_button) TextView sendButton;
    @BindView(R.id.options_container) ViewGroup optionsContainer;
    @BindView(R.id.freeform_text) TextView freeformReason;

    /**
     * radioGroup, feedbackReasons, feedbackText and reasonGroup are parallel arrays: index i holds
     * the radio, log label, display text and label view of answer i.
     */
    private RadioButton[] radioGroup;
    private String[] feedbackReasons;
    private String[] feedbackText;
    private TextView[] reasonGroup;

    /**
     * -1 means no option is selected; any other value is an index into the arrays above.
     */
    private int selectedIndex = -1;

    /**
     * Set before dismiss() by send or cancel, so onDismiss does not log a second cancel as a
     * back-button tap.
     */
    private boolean uiButtonDismiss;

    /**
     * DialogFragment.show commits a fragment transaction, which can throw IllegalStateException if
     * the manager has already saved its state.
     */
    public static void show(FragmentManager fragmentManager) throws IllegalStateException {
        final CommentDialogFragment dialog = new CommentDialogFragment();
        dialog.setArguments(new Bundle());

        dialog.show(fragmentManager, FRAGMENT_TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle saved) {
        // Precondition: a loaded config with a non-null follow-up question and image URL list.
        final QfFollowupQuestion question = CommentConfig.get().getQfConfig().getFollowupQuestion();

        final LayoutInflater inflater = getActivity().getLayoutInflater();

        final View dialogView;
        // An empty URL list selects the layout variant without an image.
        if (question.getImageUrls().isEmpty()) {
            dialogView = inflater.inflate(R.layout.fragment_comment_card_dialog_no_image, null);
        } else {
            dialogView = inflater.inflate(R.layout.fragment_comment_card_dialog, null);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CommentCardDialog);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // Touches outside the dialog do not close it, but the back key still can, and onDismiss
        // logs that path.
        dialog.setCanceledOnTouchOutside(false);

        // Binds the four @BindView fields from the inflated dialog view, so it must come before
        // every use of them below.
        ButterKnife.bind(this, dialogView);

        View ironyImgView = dialogView.findViewById(R.id.quality_irony_image);
        if (ironyImgView != null) {
            // Picks one URL uniformly at random; for example, with three URLs imgIndex is 0, 1 or
            // 2.
            int imgIndex = new Random().nextInt(question.getImageUrls().size());
            String url = question.getImageUrls().get(imgIndex);
            Glide.with(this).load(url).into(((ImageView)ironyImgView));
        }

        questionHeading.setText(question.getQuestion());

        QfFreeFormQuestion freeFormQuestion = CommentConfig.get().getQfConfig().getFreeFormQuestion();
        if (freeFormQuestion != null && freeFormQuestion.isIncludeFreeForm()) {
            freeformReason.setVisibility(View.VISIBLE);
            freeformReason.setHint(freeFormQuestion.getFreeFormHint());
            // The watcher is attached only when the box is shown, so hidden text never enables
            // send.
            freeformReason.addTextChangedListener(freeFormTextWatcher);
        } else {
            freeformReason.setVisibility(View.GONE);
        }

        // set up the answer options, at most MAX_CLIENT_OPTIONS of them
        int size = Math.min(MAX_CLIENT_OPTIONS, question.getAnswers().size());
        // size is at most MAX_CLIENT_OPTIONS. For example, seven configured answers give five
        // entries and two give two; the extra answers are neither shown nor logged.
        radioGroup = new RadioButton[size];
        feedbackReasons = new String[size];
        feedbackText = new String[size];
        reasonGroup = new TextView[size];

        for (int i = 0; i < size; ++i) {
            feedbackReasons[i] = question.getAnswers().get(i).getLogLabel();
            feedbackText[i] = question.getAnswers().get(i).getDisplayText();
            // Inflated with the container so it gets the right layout params, but not attached,
            // then added exactly once by addView below.
            View optionItemView = inflater.inflate(R.layout.fragment_comment_card_dialog_option_item, optionsContainer, false);
            RadioButton btn = (RadioButton) optionItemView.findViewById(R.id.option);
            TextView tv = (TextView) optionItemView.findViewById(R.id.option_text);
            radioGroup[i] = btn;
            reasonGroup[i] = tv;
            optionsContainer.addView(optionItemView);
        }

        for (int i = 0; i < feedbackReasons.length; ++i) {
            reasonGroup[i].setText(feedbackText[i]);
            final RadioButton button = radioGroup[i];
            // Each listener captures its own button, so a click reports which option it came from.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    uncheckRestSetIndex(button);
                }
            });
        }

        if (saved != null) {
            // Only the index is restored here; onResume checks the matching radio.
            selectedIndex = saved.getInt(EXTRA_SELECTED_INDEX, selectedIndex);
        }

        // Looked up with findViewById rather than bound, and wired only if the inflated layout has
        // it.
        final View cancelBtn = dialogView.findViewById(R.id.cancel_button);
        if (cancelBtn != null) {
            cancelBtn.setOnClickListener(this);
        }

        return dialog;
    }

    @Override
    public void onViewStateRestored(Bundle saved) {
        super.onViewStateRestored(saved);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-checks the saved option and enables send if any radio is checked, so a recreated
        // dialog keeps its choice active.
        if (selectedIndex != -1) {
            radioGroup[selectedIndex].setChecked(true);
        }
        if (!sendButton.isClickable()) {
            for (RadioButton radioButton : radioGroup) {
                if (radioButton.isChecked()) {
                    makeButtonClickable();
                    break;
                }
            }
        }

        // Pause Hotword spotting
        ConfigInterProc.get().setOmniHoundPausedExplicitly(true);
        // Paired with safeOkStartPhraseSpotting in onDismiss.
        MainPrimer.get().safeOkStopPhraseSpotting();
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);

        // Saving the index lets a recreated dialog select the same option again.
        out.putInt(EXTRA_SELECTED_INDEX, selectedIndex);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The send button gets this listener only in makeButtonClickable, so this branch runs
            // only after an option or text has enabled it.
            case R.id.send_button:

                CommentLog.analytics()
                        .logSendButtonTap(getContext(),
                                Arrays.asList(feedbackText),
                                Arrays.asList(feedbackReasons),
                                getSelectedReason(),
                                selectedIndex,
                                freeformReason.getText().toString());
                uiButtonDismiss = true;
                dismiss();
                break;
            case R.id.cancel_button:

                CommentLog.analytics()
                        .logCancelButtonTap(getContext(), Arrays.asList(feedbackReasons), Arrays.asList(feedbackText), getSelectedReason(),
                                selectedIndex, Logger.HoundEventGroup.UiElement.other);

                uiButtonDismiss = true;
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Phrase spotting restarts on every dismissal, whatever caused it.
        MainPrimer.get().safeOkStartPhraseSpotting();

        // Button dismissals were already logged in onClick. A fragment that is no longer added has
        // no context to log with, so only other dismissals of an attached dialog fall through.
        if (uiButtonDismiss || !isAdded()) {
            return;
        }

        CommentLog.analytics().logCancelButtonTap(getContext(), Arrays.asList(feedbackReasons), Arrays.asList(feedbackText), getSelectedReason(),
                selectedIndex, Logger.HoundEventGroup.UiElement.navBackButton);
    }

    /**
     * Joins the selected option's log label and, when the free-form box is included and has text,
     * the free-form log label, separated by an underscore. Returns null when no option is chosen
     * and the box is empty. For example, betterResult with typed text gives betterResult_freeForm,
     * text alone gives freeForm, and an option alone gives betterResult.
     */
    private String getSelectedReason() {
        if (selectedIndex == -1 && TextUtils.isEmpty(freeformReason.getText())) {
            return null;
        }
        String multipleChoices = "";
        if (selectedIndex != -1) {
            multipleChoices = feedbackReasons[selectedIndex];
        }
        String freeFormTag = "";
        QfFreeFormQuestion freeFormQuestion = CommentConfig.get().getQfConfig().getFreeFormQuestion();
        if (freeFormQuestion != null && freeFormQuestion.isIncludeFreeForm() && !TextUtils.isEmpty(freeformReason.getText())) {
            freeFormTag = freeFormQuestion.getLogLabel();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(multipleChoices);
        if (!TextUtils.isEmpty(multipleChoices) && !TextUtils.isEmpty(freeformReason.getText())) {
            sb.append("_");
        }
        sb.append(freeFormTag);
        return sb.toString();
    }

    /**
     * Enforces a single selection by hand: the clicked radio's index becomes selectedIndex and
     * every other radio is unchecked.
     */
    private void uncheckRestSetIndex(RadioButton v) {
        for (int i = 0; i < radioGroup.length; ++i) {
            if (radioGroup[i] == v) {
                selectedIndex = i;
            } else {
                radioGroup[i].setChecked(false);
            }
        }
        if (!sendButton.isClickable()) {
            makeButtonClickable();
        }
    }

    private TextWatcher freeFormTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

        @Override
        public void afterTextChanged(Editable editable) {
            // Whitespace-only text does not enable send, and clearing the text later never
            // disables it again.
            if (!TextUtils.isEmpty(editable.toString().trim())) {
                makeButtonClickable();
            }
        }
    };

    /**
     * Repeated calls only reapply the same color, clickable flag and listener.
     */
    private void makeButtonClickable() {
        sendButton.setTextColor(ContextCompat.getColor(getContext(), R.color.c_blue_3));
        sendButton.setClickable(true);
        sendButton.setOnClickListener(this);
    }
}
