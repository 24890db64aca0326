/*
 * Shows a yes/no quality question on a card and, once the user answers, replaces it with a
 * thank-you line. The question and button labels come from the shared CommentConfig when the card
 * is built, and the thank-you texts are read from it on each answer. A tap posts an event on
 * EventBus, records the answer in viewState and logs the tap. The host can read that state with
 * getViewState and later replay it through bindViewState. parseState and getInitialState turn a
 * stored int back into a valid @State.
 */
package com.landarix.android.appcommon.commentcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.bapi.model.qualityfeedback.QfAnswer;
import com.landarix.android.appcommon.bapi.model.qualityfeedback.QfConfig;
import com.landarix.android.appcommon.event.CommentDialogEvent;
import com.landarix.android.appcommon.event.CommentGoodEvent;
import com.landarix.android.logger.search.EventBus;
import com.miderio.android.utils.view.ViewUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CommentCardView extends CardView {
    private static final String LOG_TAG = "CommentCardView";

    public static final int VIEW_STATE_INITIAL = 0;
    public static final int VIEW_STATE_YES = 1;
    public static final int VIEW_STATE_NO = 2;
    /**
     * Holds the answer chosen by a button tap on this instance. bindViewState does not change it,
     * so a card restored that way still reports INITIAL until it is tapped again.
     */
    private int viewState;

    @BindView(R.id.no_button) TextView noButton;
    @BindView(R.id.yes_button) TextView yesButton;
    @BindView(R.id.comment_text) TextView commentText;
    @BindView(R.id.comment_text_container) View commentTextContainer;
    @BindView(R.id.feedback_text) TextView feedbackText;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef ({VIEW_STATE_INITIAL, VIEW_STATE_YES, VIEW_STATE_NO})
    public @interface State {}

    public static int getInitialState() { return VIEW_STATE_INITIAL; }
    public static int parseState(int state) {
        switch (state) {
            case VIEW_STATE_YES:
                return VIEW_STATE_YES;
            case VIEW_STATE_NO:
                return VIEW_STATE_NO;
        }

        return VIEW_STATE_INITIAL;
    }

    public int getViewState() {
        return viewState;
    }

    /**
     * Restores the visible UI for a state saved earlier. INITIAL shows the question again and
     * hides any thank-you text. The display is logged on every bind, so recycled cards log
     * once per bind. viewState itself is not updated here.
     */
    public void bindViewState(@State int state, String originalText, String domain) {
        if (state == VIEW_STATE_YES) {
            showCommentSubmitMessage(true);
        } else if (state == VIEW_STATE_NO) {
            showCommentSubmitMessage(false);
        } else {
            commentTextContainer.setVisibility(VISIBLE);
            feedbackText.setVisibility(GONE);
        }

        CommentLog.analytics().logDisplay(originalText, domain);
    }

    public CommentCardView(Context context) {
        super(context);
        viewState = VIEW_STATE_INITIAL;

        initialize();
    }

    public CommentCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewState = VIEW_STATE_INITIAL;

        initialize();
    }

    public CommentCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewState = VIEW_STATE_INITIAL;

        initialize();
    }

    /**
     * Every constructor calls this right after setting viewState to INITIAL.
     */
    private void initialize() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the layout's views become children of this card, and
        // ButterKnife.bind below can find them by id.
        inflater.inflate(R.layout.v_comment_card, this, true);

        // In a layout editor preview the method stops here, so the bound fields stay null and no
        // listeners or config texts are applied.
        if (isInEditMode()) {
            return;
        }

        // 1 dp is converted to pixels for the current screen density before it is used as the
        // elevation.
        ViewCompat.setElevation(this, ViewUtil.convertDpToPixels(getResources(), 1.0f));

        // Must run after the inflate above, because it fills the @BindView fields that everything
        // below uses.
        ButterKnife.bind(this);
        final Context context = getContext();

        noButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is posted before the state changes and the thank-you text appears; the
                // yes button follows the same order.
                EventBus.post(new CommentDialogEvent());
                viewState = VIEW_STATE_NO;
                showCommentSubmitMessage(false);

                CommentLog.analytics().logNoButtonTap(context);
            }
        });

        yesButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.post(new CommentGoodEvent());
                viewState = VIEW_STATE_YES;
                showCommentSubmitMessage(true);

                CommentLog.analytics().logYesButtonTap(context);
            }
        });

        // Without a config or an initial question, the question and both buttons keep the texts
        // from the layout.
        QfConfig qfConfig = CommentConfig.get().getQfConfig();
        if (qfConfig == null || qfConfig.getInitialQuestion() == null) {
            return;
        }

        commentText.setText(qfConfig.getInitialQuestion().getQuestion());
        // Answer types are matched case-insensitively, and types other than Bad or Good are
        // ignored. If several answers share a type, the last one's text wins.
        for (QfAnswer answer : qfConfig.getInitialQuestion().getAnswers()) {
            if ("Bad".equalsIgnoreCase(answer.getType())) {
                noButton.setText(answer.getDisplayText());
            } else if ("Good".equalsIgnoreCase(answer.getType())) {
                yesButton.setText(answer.getDisplayText());
            }
        }
    }

    /**
     * Re-reads the thank-you texts on every call, so a config replaced through updateQfConfig
     * takes effect at once. With no config, no thank-you section or no answer of the needed type,
     * the feedback view shows an empty string.
     */
    private void showCommentSubmitMessage(boolean yes) {
        String positiveFeedbackText = "";
        String negativeFeedbackText = "";
        QfConfig qfConfig = CommentConfig.get().getQfConfig();
        if (qfConfig != null && qfConfig.getSubmissionThankYou() != null) {
            for (QfAnswer answer : qfConfig.getSubmissionThankYou().getAnswers()) {
                if ("Bad".equalsIgnoreCase(answer.getType())) {
                    negativeFeedbackText = answer.getDisplayText();
                } else if ("Good".equalsIgnoreCase(answer.getType())) {
                    positiveFeedbackText = answer.getDisplayText();
                }
            }
        }
        if (yes) {
            feedbackText.setText(positiveFeedbackText);
        } else {
            feedbackText.setText(negativeFeedbackText);
        }

        // Hiding the question container and showing the feedback view makes the answer look final;
        // bindViewState reverses this for INITIAL.
        commentTextContainer.setVisibility(GONE);
        feedbackText.setVisibility(VISIBLE);
    }
}
