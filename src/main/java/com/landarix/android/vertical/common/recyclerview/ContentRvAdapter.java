/*
 * An abstract RecyclerView adapter that by default shows a single empty-content row and can add
 * fixtures to its holders: a user-mode header, an action timer, an alert view and an attribution
 * strip. An RvContentFurnishings object decides which fixtures are enabled. The ViewHolder
 * constructor looks up each enabled fixture's views once, and each bind method checks the same
 * flag before touching them. The adapter owns three listener sets, which subclasses hand to the
 * holder's bind methods, and clicks come back through ViewHolder.onClick into those sets. The
 * holder keeps at most one timer animator, which is cancelled on rebind and on recycle.
 */
package com.landarix.android.vertical.common.recyclerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.android.vertical.common.recyclerview.furnishings.ActionTimerFixture;
import com.landarix.android.vertical.common.recyclerview.furnishings.AlertViewFixture;
import com.landarix.android.vertical.common.recyclerview.furnishings.AttributionFixture;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.miderio.android.utils.view.font.HoundTextView;

import java.util.HashSet;
import java.util.Set;

/**
 * Abstract class for any recyclerview implementation that needs furnishing functionality
 * i.e. Action timer fixture.
 *
 * @param <VH> SUBTYPE of {ContentRvAdapter.ViewHolder}
 */
public abstract class ContentRvAdapter<VH extends ContentRvAdapter.ViewHolder>
        extends VerticalRvAdapter<VH> {

    /**
     * The view type of the default empty row. Subclasses' own view types must differ from it,
     * because isViewTypeSupplier and hasContent treat this value as meaning the empty row.
     */
    protected static final int EMPTY_CONTENT_TYPE = 859;
    /**
     * Shared by the adapter and its holders. It must not be null, since onBindViewHolder,
     * hasContent and inflateEmptyLayout call it without a check.
     */
    private RvContentFurnishings furnishings;
    /**
     * May stay null. It is handed to each holder on bind, so a new listener takes effect only at
     * the next bind.
     */
    private VerticalVh.ItemClickListener itemClickListener;

    /**
     * HashSets, so adding the same listener twice keeps one entry. The getters return these live
     * sets, so a holder bound with them sees later additions at its next notify.
     */
    private Set<ActionTimerFixture.ActionListener> actionListenerSet;
    private Set<AlertViewFixture.AlertListener> alertListenerSet;
    private Set<View.OnClickListener> attributionListenerSet;

    public ContentRvAdapter(RvContentFurnishings furnishings) {
        this.furnishings = furnishings;

        actionListenerSet = new HashSet<>();
        alertListenerSet = new HashSet<>();
        attributionListenerSet = new HashSet<>();
    }

    public void setItemClickListener(VerticalVh.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public Bundle getInstanceState() {
        // Nothing is saved, so the adapter carries no state across instance-state restore.
        return null;
    }

    @Override
    public boolean isViewTypeSupplier(int viewType) {
        return EMPTY_CONTENT_TYPE == viewType;
    }

    @Override
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Holders must have been built with these same furnishings: bindUserMode checks the flags
        // and not the holder's views, which are only looked up when the flag was on at
        // construction.
        holder.bindClickListener(itemClickListener, position);

        if(furnishings.shouldRenderUserMode()) {
            holder.bindUserMode(furnishings);
        }
    }

    @Override
    public void onViewRecycled(VH holder) {
        super.onViewRecycled(holder);
        // A running timer animator is stopped so it no longer drives views of a reused holder.
        ((ContentRvAdapter.ViewHolder) holder).cancelActionAnimator();
    }

    @Override
    public int getItemCount() {
        // The default is one row, the empty-content item; subclasses with data override this
        // together with getItemViewType.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return EMPTY_CONTENT_TYPE;
    }

    /**
     * Examples: a count of 0 gives false; a count of 1 whose only row is the empty type gives
     * false without user mode, but true with it, because the mode header is then shown; a count of
     * 2 or more gives true.
     */
    public boolean hasContent() {
        // this returns the default empty view in most cases. Basically we only want to hide the
        // rv from the view in place of the empty view when no other item types are available. In
        // the case we are only rendering the user mode, the rv will be empty. so basically we check
        // the case where an empty type is firing last, second to last etc.
        if (getItemCount() == 0) {
            return false;
        } else if (getItemCount() == 1 &&
                (getItemViewType(0) == EMPTY_CONTENT_TYPE && !furnishings.shouldRenderUserMode())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The layout follows shouldRenderUserMode. That is the flag under which ViewHolder's
     * constructor finds btn_exit_mode and sets its click listener, so that view must be in the
     * inflated tree when the flag is on.
     */
    public View inflateEmptyLayout(ViewGroup parent) {
        if (furnishings.shouldRenderUserMode()) {
            return RvViewInflater.inflateIntoModeFrame(R.layout.empty_content_rv_item, parent);
        } else {
            return RvViewInflater.inflateView(R.layout.empty_content_rv_item, parent);
        }
    }

    protected final VerticalVh.ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * These return the adapter's own sets rather than copies, so changes made through them affect
     * every holder bound with them.
     */
    protected final Set<ActionTimerFixture.ActionListener> getActionTimerListeners() {
        return actionListenerSet;
    }

    public final Set<AlertViewFixture.AlertListener> getAlertViewListeners() {
        return alertListenerSet;
    }

    public Set<View.OnClickListener> getAttributionListeners() {
        return attributionListenerSet;
    }

    public final RvContentFurnishings getFurnishings() {
        return furnishings;
    }

    /**
     * Each add and remove returns false for null. It returns true only when the set actually
     * changed, so adding a listener that is already present, or removing one that is absent, also
     * returns false.
     */
    public final boolean addActionTimerListener(ActionTimerFixture.ActionListener actionListener) {
        return actionListener != null && actionListenerSet.add(actionListener);
    }

    public final boolean removeActionTimerListener(ActionTimerFixture.ActionListener actionListener) {
        return actionListener != null && actionListenerSet.remove(actionListener);
    }

    public final boolean addAlertViewListener(AlertViewFixture.AlertListener alertListener) {
        return alertListener != null && alertListenerSet.add(alertListener);
    }

    public final boolean removeAlertViewListener(AlertViewFixture.AlertListener alertListener) {
        return alertListener != null && alertListenerSet.remove(alertListener);
    }

    public final boolean addAttributionListener(View.OnClickListener attributionListener) {
        return attributionListener != null && attributionListenerSet.add(attributionListener);
    }

    public final boolean removeAttributionListener(View.OnClickListener attributionListener) {
        return attributionListener != null && attributionListenerSet.remove(attributionListener);
    }

    /**
     * A holder whose fixture fields are set only for the fixtures enabled when it was constructed;
     * the others stay null for its whole life.
     */
    public static class ViewHolder extends VerticalVh {

        private static final String LOG_TAG = "ContentViewHolder";

        // user mode fixture
        private TextView userModeText;
        /**
         * Shown or hidden from the fixture's hidden flag on each bindUserMode.
         */
        private ViewGroup userElementsContainer;

        /**
         * Its clicks match no branch in onClick, so only super.onClick handles them.
         */
        private View userCancelModeButton;

        // action timer fixture
        private ViewGroup actionTimerFrame;

        private ViewGroup actionProgressGroup;
        private View actionCancelButton;
        private TextView actionProgressText;
        private ProgressBar actionTimerProgressBar;
        /**
         * The running timer animation, or null. Only one exists per holder, because
         * bindActionTimer and onViewRecycled cancel and clear it first.
         */
        private ObjectAnimator actionProgressAnimator;

        private View actionGroup;
        private TextView actionText;

        /**
         * Null until bindActionTimer runs; the notify methods return early while it is null.
         */
        private Set<ActionTimerFixture.ActionListener> actionListeners;

        // alert view fixture
        private View alertViewFrame;
        private TextView alertFirstLine;
        private TextView alertSecondLine;
        private TextView alertPrimaryButton;
        private TextView alertSecondaryButton;

        /**
         * Assigned in bindAlertView together with the buttons' click listeners, so clicks arrive
         * only after it is set. notifyAlertClicked iterates it without a null check, so callers
         * pass a non-null set.
         */
        private Set<AlertViewFixture.AlertListener> alertListeners;

        // attribution fixture
        private ViewGroup attributionLayout;
        private HoundTextView attributionLabel;
        private ImageView attributionLogo;

        /**
         * Assigned only when the fixture has a provider URL, which is also the only case in which
         * the layout gets a click listener.
         */
        private Set<View.OnClickListener> attributionClickListeners;

        /**
         * With null furnishings the other constructor returns early, so every fixture field stays
         * null.
         */
        private ViewHolder(View v) {
            this(v, null);
        }

        public ViewHolder(View v, RvContentFurnishings furnishings) {
            super(v);

            // Without furnishings no fixture view is looked up. Bind methods still rely on their
            // own furnishings argument, so passing enabled furnishings to such a holder reaches
            // null views.
            if(furnishings == null){
                return;
            }

            // mode group
            if(furnishings.shouldRenderUserMode()) {
                userModeText = (TextView) v.findViewById(R.id.tv_mode);
                userElementsContainer = (ViewGroup) v.findViewById(R.id.mode_elements_container);

                userCancelModeButton = v.findViewById(R.id.btn_exit_mode);
                // This routes through onClick, which has no branch for this button.
                userCancelModeButton.setOnClickListener(this);
            }

            // timer view
            if(furnishings.shouldRenderActionTimer()) {
                actionTimerFrame = (ViewGroup) v.findViewById(R.id.action_timer_frame);

                // progress
                actionProgressGroup = (ViewGroup) v.findViewById(R.id.progress_group);
                actionCancelButton = v.findViewById(R.id.btn_cancel_action_timer);
                actionProgressText = (TextView) v.findViewById(R.id.progress_text);
                actionTimerProgressBar = (ProgressBar) v.findViewById(R.id.action_timer_progress);

                // action
                actionGroup = v.findViewById(R.id.action_group);
                actionText = (TextView) v.findViewById(R.id.action_text);
            }

            // notification alert
            if(furnishings.shouldRenderAlertFixture()) {
                alertViewFrame = v.findViewById(R.id.alert_view_frame);

                alertFirstLine = (TextView) v.findViewById(R.id.alert_line_1);
                alertSecondLine = (TextView) v.findViewById(R.id.alert_line_2);
                alertPrimaryButton = (TextView) v.findViewById(R.id.btn_notification_primary);
                alertSecondaryButton = (TextView) v.findViewById(R.id.btn_notification_secondary);
            }

            // attribution data
            if(furnishings.shouldRenderAttributionFixture()){
                attributionLayout = (ViewGroup) v.findViewById(R.id.attribution_layout);
                attributionLabel = (HoundTextView) v.findViewById(R.id.attribution_label);
                attributionLogo = (ImageView) v.findViewById(R.id.attribution_logo);
            }
        }

        /**
         * Dispatch is by identity against the fixture views, and super.onClick runs after every
         * branch. Fields of disabled fixtures are null and so never match a clicked view.
         */
        @Override
        public void onClick(View view) {
            // cancel() on a running animator calls onAnimationCancel and then onAnimationEnd. The
            // first marks the fixture dismissed and notifies cancellation; the second updates the
            // views and, being dismissed, skips the completion notice.
            if(view == actionCancelButton) {
                if(actionProgressAnimator != null) {
                    actionProgressAnimator.cancel();
                }
            } else if(view == actionGroup) {
                // Tapping the shown action counts as completion right away, with no timer
                // involved.
                notifyActionCompleted();
            } else if(view == alertPrimaryButton) {
                notifyAlertClicked(true, view);
            } else if(view == alertSecondaryButton) {
                notifyAlertClicked(false, view);
            } else if (view == attributionLayout){
                notifyAttributionClicked(view);
            }

            super.onClick(view);
        }

        public void bindUserMode(RvContentFurnishings furnishings) {
            if(furnishings == null || !furnishings.shouldRenderUserMode()) {
                Log.w(LOG_TAG, "Bind user mode is being called, but unable to do so");
                return;
            }
            userModeText.setText(furnishings.getUserModeFixture().getUserModeText());
            // Because hideModeFrame records the hidden flag on the fixture, a later bind, for
            // example after recycling, keeps the container gone.
            userElementsContainer.setVisibility(furnishings.getUserModeFixture().isModeHidden()? View.GONE:View.VISIBLE);
        }

        public void hideModeFrame(RvContentFurnishings furnishings) {
            if(furnishings == null || !furnishings.shouldRenderUserMode()) {
                Log.w(LOG_TAG, "Hide user mode is being called, but unable to do so");
                return;
            }
            userElementsContainer.setVisibility(View.GONE);
            furnishings.getUserModeFixture().setModeHidden(true);
        }

        public void bindActionTimer(RvContentFurnishings furnishings,
                                    Set<ActionTimerFixture.ActionListener> actionListeners) {
            if(furnishings == null || !furnishings.shouldRenderActionTimer()) {
                Log.w(LOG_TAG, "Bind action timer is being called, but unable to do so");
                return;
            }

            final ActionTimerFixture actionTimerFixture =
                    furnishings.getActionTimerFixture();
            // The reference is kept, not copied, so later notifies use whatever the set holds at
            // that time.
            this.actionListeners = actionListeners;
            // Done before the switch so that an earlier animator, now without listeners, can
            // neither drive these views nor change the fixture's state.
            cancelActionAnimator();

            // state 1: action showing, state 2: hidden, otherwise: progress running
            switch (actionTimerFixture.getState()) {
                case 1:
                    actionTimerFrame.setVisibility(View.VISIBLE);

                    actionProgressGroup.setVisibility(View.GONE);

                    actionGroup.setVisibility(View.VISIBLE);
                    // An icon resource of -1 skips setting the compound drawable.
                    if(actionTimerFixture.getActionIconRes() != -1) {
                        actionText.setCompoundDrawablesWithIntrinsicBounds(
                                actionTimerFixture.getActionIconRes(),
                                0,
                                0,
                                0
                        );
                    }
                    actionText.setText(actionTimerFixture.getActionText());
                    // Clicks then reach onClick, which notifies completion.
                    actionGroup.setOnClickListener(this);
                    break;

                case 2:
                    actionTimerFrame.setVisibility(View.GONE);
                    break;

                default:
                    actionTimerFrame.setVisibility(View.VISIBLE);

                    actionProgressGroup.setVisibility(View.VISIBLE);

                    actionGroup.setVisibility(View.GONE);

                    this.actionProgressText.setText(actionTimerFixture.getProgressText());

                    this.actionCancelButton.setOnClickListener(this);
                    // The maximum equals the duration with a floor of 1. For example, 3000 ms
                    // gives a max of 3000, and the linear animator advances about one unit per
                    // millisecond; a duration of 0 gives a max of 1 and ends at once.
                    this.actionTimerProgressBar.setMax(Math.max(1,
                            actionTimerFixture.getDuration()));
                    // ObjectAnimator drives ProgressBar.setProgress through the "progress"
                    // property, from 0 up to the maximum just set.
                    actionProgressAnimator = ObjectAnimator.ofInt(actionTimerProgressBar,
                            "progress", 0, actionTimerProgressBar.getMax());
                    actionProgressAnimator.setInterpolator(new LinearInterpolator());
                    actionProgressAnimator.setDuration(actionTimerFixture.getDuration());
                    actionProgressAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // After the timer runs out, the state becomes 1, showing the action,
                            // when there is action text, and 2, hiding the whole frame, when there
                            // is none. The switch below then applies that state to the views.
                            if (TextUtils.isEmpty(actionTimerFixture.getActionText())) {
                                actionTimerFixture.setState(2);
                            } else {
                                actionTimerFixture.setState(1);
                            }


                            switch (actionTimerFixture.getState()) {
                                case 1:
                                    actionProgressGroup.setVisibility(View.GONE);

                                    actionGroup.setVisibility(View.VISIBLE);

                                    if(actionTimerFixture.getActionIconRes() != -1) {
                                        actionText.setCompoundDrawablesWithIntrinsicBounds(
                                                actionTimerFixture.getActionIconRes(),
                                                0,
                                                0,
                                                0
                                        );
                                    }
                                    actionText.setText(actionTimerFixture.getActionText());
                                    break;

                                case 2:
                                    actionTimerFrame.setVisibility(View.GONE);
                                    break;

                                default:
                                    actionTimerFrame.setVisibility(View.VISIBLE);

                                    actionProgressGroup.setVisibility(View.VISIBLE);

                                    actionText.setVisibility(View.GONE);
                                    break;
                            }

                            // A cancelled timer has already set dismissed in onAnimationCancel, so
                            // it reaches here with the flag set and fires no completion after its
                            // cancellation notice.
                            if (!actionTimerFixture.isDismissed()) {
                                notifyActionCompleted();
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            // This runs before onAnimationEnd, which is why dismissed is set here
                            // and then checked there.
                            actionTimerFixture.setDismissed(true);
                            if (TextUtils.isEmpty(actionTimerFixture.getActionText())) {
                                actionTimerFixture.setState(2);
                            } else {
                                actionTimerFixture.setState(1);
                            }

                            notifyActionCancelled();
                        }
                    });
                    actionProgressAnimator.start();
                    break;
            }
        }

        public void bindAlertView(RvContentFurnishings furnishings,
                                  Set<AlertViewFixture.AlertListener> alertListeners) {
            if(furnishings == null || !furnishings.shouldRenderAlertFixture()) {
                Log.w(LOG_TAG, "Bind alert view is being called, but unable to do so");
                return;
            }

            // The frame is shown on every bind. hideAlertView stores nothing on the fixture, so
            // the next bind shows the alert again, unlike the mode frame.
            alertViewFrame.setVisibility(View.VISIBLE);

            AlertViewFixture alertViewFixture = furnishings.getAlertViewFixture();
            this.alertListeners = alertListeners;
            // With no second line, the first line may wrap to two lines; otherwise each line gets
            // exactly one.
            if (TextUtils.isEmpty(alertViewFixture.getSecondLine())) {
                alertSecondLine.setVisibility(View.GONE);
                alertFirstLine.setMaxLines(2);
                alertFirstLine.setText(alertViewFixture.getFirstLine());
            } else {
                alertSecondLine.setVisibility(View.VISIBLE);
                alertFirstLine.setMaxLines(1);
                alertFirstLine.setText(alertViewFixture.getFirstLine());
                alertSecondLine.setText(alertViewFixture.getSecondLine());
            }

            alertPrimaryButton.setText(alertViewFixture.getPrimaryButton());
            alertSecondaryButton.setText(alertViewFixture.getSecondaryButton());

            alertPrimaryButton.setOnClickListener(this);
            alertSecondaryButton.setOnClickListener(this);
        }

        public void hideAlertView(RvContentFurnishings furnishings) {
            if(furnishings == null || !furnishings.shouldRenderAlertFixture()) {
                Log.w(LOG_TAG, "Hide alert view is being called, but unable to do so");
                return;
            }
            alertViewFrame.setVisibility(View.GONE);
        }

        public View[] getAlertFixtureInteractors() {
            // Both entries are null when the alert fixture was not enabled at construction.
            return new View[] {alertPrimaryButton, alertSecondaryButton};
        }

        public void bindAttribution(RvContentFurnishings furnishings,
                                    Set<View.OnClickListener> attributionClickListeners){
            // Unlike the other bind methods, this one also checks its views, so a holder built
            // without the attribution fixture only logs.
            if(furnishings == null
                    || !furnishings.shouldRenderAttributionFixture()
                    || attributionLayout == null
                    || attributionLabel == null
                    || attributionLogo == null){
                Log.w(LOG_TAG, "bindAttribution is being called, but unable to do so");
                return;
            }

            AttributionFixture attributionFixture = furnishings.getAttributionFixture();
            attributionLayout.setVisibility(View.VISIBLE);

            // Label and logo are hidden when the fixture has none, so a recycled holder does not
            // keep them from an earlier bind.
            if (!TextUtils.isEmpty(attributionFixture.getLogoLabel())) {
                attributionLabel.setText(attributionFixture.getLogoLabel());
                attributionLabel.setVisibility(View.VISIBLE);
            } else {
                attributionLabel.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(attributionFixture.getLogoUrl())) {
                // Glide loads the logo asynchronously into the view, scaled with fitCenter.
                Glide.with(itemView.getContext())
                        .load(attributionFixture.getLogoUrl())
                        .fitCenter()
                        .into(attributionLogo);

                attributionLogo.setVisibility(View.VISIBLE);
            } else {
                attributionLogo.setVisibility(View.GONE);
            }

            // The layout is clickable only with a provider URL. Passing null clears a listener
            // left by an earlier bind of a recycled holder.
            if(!TextUtils.isEmpty(attributionFixture.getProviderUrl())){
                attributionLayout.setOnClickListener(this);
                this.attributionClickListeners = attributionClickListeners;
            } else {
                attributionLayout.setOnClickListener(null);
            }
        }

        /**
         * Listeners are removed before cancel(), so neither onAnimationCancel nor onAnimationEnd
         * fires. The fixture's state and dismissed flag stay as they were, and no listener is
         * notified.
         */
        private void cancelActionAnimator() {
            if (actionProgressAnimator != null) {
                actionProgressAnimator.removeAllListeners();
                actionProgressAnimator.cancel();
                actionProgressAnimator = null;
            }
        }

        /**
         * The shared set is being iterated here, so a listener must not add or remove listeners
         * through the adapter inside this callback.
         */
        private void notifyActionCompleted() {
            if (actionListeners == null) {
                return;
            }

            for(ActionTimerFixture.ActionListener actionListener : actionListeners) {
                actionListener.onActionCompleted();
            }
        }

        private void notifyActionCancelled() {
            if(actionListeners == null) {
                return;
            }

            for(ActionTimerFixture.ActionListener actionListener : actionListeners) {
                actionListener.onActionCancelled();
            }
        }

        /**
         * The button identity decides the branch: the primary button with isPrimary true calls
         * onPrimaryButtonClick on each listener, and the secondary button calls
         * onSecondaryButtonClick.
         */
        private void notifyAlertClicked(boolean isPrimary, View view) {
            if(isPrimary && view == alertPrimaryButton) {
                for(AlertViewFixture.AlertListener alertListener : alertListeners) {
                    alertListener.onPrimaryButtonClick(view);
                }
            } else if (view == alertSecondaryButton){
                for(AlertViewFixture.AlertListener alertListener : alertListeners) {
                    alertListener.onSecondaryButtonClick(view);
                }
            }
        }

        /**
         * It is reached only from a click on the attribution layout, which is clickable only after
         * bindAttribution has assigned this set.
         */
        private void notifyAttributionClicked(View v){
            for(View.OnClickListener attributionListener: attributionClickListeners){
                attributionListener.onClick(v);
            }
        }
    }
}
