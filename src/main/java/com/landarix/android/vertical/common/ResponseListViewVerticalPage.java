/*
 * Extends the list page so that its header shows the written response above a subclass-supplied
 * header. All ResponsePage properties are kept through a ResponsePageDelegate backed by the
 * fragment's arguments bundle. onAttach creates a TranscriptionPullHandler and gives it to the
 * delegate. onViewCreated then wires that handler to the overlay and overscroll views and starts
 * the card entrance animation before the parent attaches the header and adapter. Back presses,
 * backgrounding and view destruction are forwarded to the handler. Helper methods build an
 * optional comment-card footer and an attribution footer driven by the attribution getters, which
 * by default report no attribution.
 */
package com.landarix.android.vertical.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.android.appcommon.commentcard.CommentCardView;
import com.landarix.android.vertical.common.resp.TranscriptionPullHandler;
import com.landarix.android.vertical.common.view.OverScrollLayout;
import com.landarix.android.vertical.common.view.TranscriptionOverlayView;
import com.miderio.android.utils.view.ViewUtil;

@Deprecated
public abstract class ResponseListViewVerticalPage extends ListViewVerticalPage implements ResponsePage, AttributionFooter {
    /**
     * Created in the constructor with this page, so the properties can be read before any view
     * exists, for example while the header is being built.
     */
    private final ResponsePageDelegate responsePageDelegate;

    private View responseView;

    /**
     * Assigned in onAttach. The lifecycle overrides below use it without a null check, so they
     * depend on onAttach having run first.
     */
    private TranscriptionPullHandler transcriptionPullHandler;

    /**
     * Groups the arguments for onCreateResponseView into one object. Its container is the header
     * root inflated in onCreateListHeaderView, not the list.
     */
    protected static class CardViewContext {
        public final LayoutInflater inflater;
        public final ViewGroup container;
        public final Bundle savedInstanceState;

        public CardViewContext(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            this.inflater = inflater;
            this.container = container;
            this.savedInstanceState = savedInstanceState;
        }
    }

    public ResponseListViewVerticalPage() {
        responsePageDelegate = new ResponsePageDelegate(this);
    }

    @Override
    protected int getRootLayoutId() {
        return R.layout.v_page_convo_listview_response;
    }

    @Override
    public void setWrittenResponse(String writtenResponse) {
        responsePageDelegate.setWrittenResponse(writtenResponse);
    }

    @Override
    public String getWrittenResponse() {
        return responsePageDelegate.getWrittenResponse();
    }

    @Override
    public void setTranscription(String transcription) {
        responsePageDelegate.setTranscription(transcription);
    }

    @Override
    public String getTranscription() {
        return responsePageDelegate.getTranscription();
    }

    @Override
    public void setFixedTranscription(String transcription) {
        responsePageDelegate.setFixedTranscription(transcription);
    }

    @Override
    public String getFixedTranscription() {
        return responsePageDelegate.getFixedTranscription();
    }

    @Override
    public void setShowcaseTranscription(boolean showcaseTranscription) {
        responsePageDelegate.setShowcaseTranscription(showcaseTranscription);
    }

    @Override
    public boolean showcaseTranscription() {
        return responsePageDelegate.showcaseTranscription();
    }

    @Override
    public void setUserVisibleMode(String userVisibleMode) {
        responsePageDelegate.setUserVisibleMode(userVisibleMode);
    }

    @Override
    public String getUserVisibleMode() {
        return responsePageDelegate.getUserVisibleMode();
    }

    @Override
    public final View onCreateListHeaderView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh header root is inflated each time. The response view is appended first and the
        // subclass header second, and either one is skipped when null.
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.v_response_listview_card, container, false);
        CardViewContext cardViewContext = new CardViewContext(inflater, root, savedInstanceState);

        // Kept in a field so onViewCreated can restyle the bubble when the list is empty. It is
        // null when there is no written response.
        responseView = onCreateResponseView(cardViewContext, getWrittenResponse());
        safeAddView(root, responseView);
        safeAddView(root, onCreateResponseListHeaderView(inflater, root, savedInstanceState));
        return root;
    }

    private void safeAddView(ViewGroup parent, View view) {
        if (view != null) {
            parent.addView(view);
        }
    }

    protected abstract View onCreateResponseListHeaderView(LayoutInflater inflater, ViewGroup container, Bundle state);

    /**
     * The comment card ("was this helpful?") shown as the list's last row, bound in its initial
     * state to this page's content type.
     */
    protected View onCreateResponseCommentCardFooter(Context context) {
        // Inflated with no parent, so layout params from the XML root are not applied. The footer
        // is bound to its initial state and the page's content types only when the inflated root
        // is a CommentCardView; otherwise it is returned unbound.
        View footer = LayoutInflater.from(context).inflate(R.layout.footer_comment_rv_item, null, false);
        if (footer instanceof CommentCardView) {
            ((CommentCardView) footer).bindViewState(CommentCardView.getInitialState(), getContentType(),
                    getSubContentType());
        }
        return footer;
    }

    /**
     * The attribution row (the data provider's logo or label, opening its link when it has one),
     * or null when the page has no attribution.
     */
    protected View onCreateResponseListAttributionFooter(LayoutInflater inflater, ViewGroup container,
                                                         Bundle savedInstanceState) {
        // Returns null before inflating anything, so callers must handle a missing attribution
        // footer.
        if (!hasAttribution()) {
            return null;
        }
        View attribution = inflater.inflate(R.layout.v_response_attribution, container, false);
        ImageView logoView = (ImageView) attribution.findViewById(R.id.attribution_logo);
        TextView labelView = (TextView) attribution.findViewById(R.id.attribution_label);
        ViewUtil.setTextViewText(labelView, getAttributionLabel(), View.GONE);
        // Logo sources are tried in order: a URL loaded with Glide, then a drawable. If neither
        // exists, both the logo and the label are hidden, including a label that was just set.
        if (getAttributionLogoUrl() != null) {
            Glide.with(inflater.getContext())
                    .load(getAttributionLogoUrl())
                    .fitCenter()
                    .into(logoView);
        } else if (getAttributionDrawable() != null) {
            logoView.setImageDrawable(getAttributionDrawable());
        } else {
            logoView.setVisibility(View.GONE);
            labelView.setVisibility(View.GONE);
        }
        // The URI is read once into a final local, so a click opens the value seen when the footer
        // was built.
        final Uri attributionUri = getAttributionUri();
        if (attributionUri != null) {
            attribution.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(Intent.ACTION_VIEW, attributionUri));
                }
            });
        }
        return attribution;
    }

    /**
     * Returns the standard response transcription view.
     */
    protected View onCreateResponseView(CardViewContext cardViewContext, String writtenResponse) {
        // With no written response there is no response view, and onCreateListHeaderView adds
        // nothing in its place.
        if (writtenResponse == null) {
            return null;
        }
        View responseView = cardViewContext.inflater.inflate(R.layout.v_response_item, cardViewContext.container, false);
        ViewUtil.setTextViewText(responseView, R.id.tv_text, writtenResponse);
        return responseView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TranscriptionOverlayView transcriptionOverlayView = (TranscriptionOverlayView) view.findViewById(R.id.transcription_overlay);
        OverScrollLayout osl = (OverScrollLayout) view.findViewById(R.id.overscroll);
        // The handler must receive the overlay and overscroll views before the entrance animation
        // runs. Both steps happen before super attaches the header and adapter.
        transcriptionPullHandler.viewsCreated(transcriptionOverlayView, osl);
        transcriptionPullHandler.performCardEntranceAnimation(getTranscription(), savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
        // When the adapter has no rows, the response bubble gets the transcription-bubble
        // background. For example, a page with a written response and an empty adapter shows the
        // transcription style.
        if (responseView != null && getListAdapter().getCount() == 0) {
            responseView.setBackgroundResource(R.drawable.transcription_bubble_bg);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A new handler is built on every attach and replaces the one held by the delegate, so
        // showcase changes reach the current handler.
        transcriptionPullHandler = new TranscriptionPullHandler(this);
        responsePageDelegate.setPullHandler(transcriptionPullHandler);
    }

    @Override
    public boolean onBackPress() {
        // The page's back-press result is whatever the pull handler returns.
        return transcriptionPullHandler.onBackPressed();
    }

    @Override
    public void onDestroyContentView() {
        super.onDestroyContentView();
        transcriptionPullHandler.onDestroyView();
    }

    @Override
    public void onBackground() {
        super.onBackground();

        transcriptionPullHandler.onBackground();
    }

    @Deprecated
    @Override
    public Drawable getAttributionDrawable() {
        return null;
    }

    @Override
    public String getAttributionLabel() {
        return null;
    }

    @Override
    public String getAttributionLogoUrl() {
        return null;
    }

    @Override
    public Uri getAttributionUri() {
        return null;
    }

    /**
     * The default of false makes onCreateResponseListAttributionFooter return null, so no
     * attribution row is built unless a subclass overrides this.
     */
    @Override
    public boolean hasAttribution() {
        return false;
    }
}
