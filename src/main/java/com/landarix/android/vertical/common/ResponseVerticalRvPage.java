/*
 * Builds a response page as one vertical RecyclerView: onCreateView creates the content adapter,
 * then a header adapter that is told whether content exists, and joins both in a
 * ResponseRvAdapter. Each adapter's state and the content furnishings are written to the outgoing
 * Bundle in onViewSaveInstanceState, then handed back to the adapter factories on the next
 * onCreateView. Written response, transcription and user-visible mode live in a
 * ResponsePageDelegate that the accessors forward to, so they do not depend on the view existing.
 */
package com.landarix.android.vertical.common;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.landarix.android.R;
import com.landarix.android.appcommon.search.TextSearchPlan;
import com.landarix.android.comp.util.ScrollableContentRoot;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.HeaderRvAdapter;
import com.landarix.android.vertical.common.recyclerview.ResponseRvAdapter;
import com.landarix.android.vertical.common.recyclerview.VerticalVh;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.common.recyclerview.furnishings.UserModeFixture;
import com.landarix.android.vertical.common.view.ResponseRecyclerView;
import com.landarix.core.model.sdk.CommandHints;

/**
 * Response page that renders a header adapter and a content adapter inside a
 * {@link ResponseRecyclerView}; response text state is kept by a {@link ResponsePageDelegate}.
 */
@Deprecated
public abstract class ResponseVerticalRvPage extends BaseVerticalPage implements ResponsePage, AttributionFooter, VerticalVh.ItemClickListener {
    /**
     * Bundle keys written by onViewSaveInstanceState and read back by onCreateView and
     * getRvContentFurnishings.
     */
    private static final String EXTRA_HEADER_ADAPTER_STATE = "header_adapter_state";
    private static final String EXTRA_CONTENT_ADAPTER_STATE = "content_adapter_state";
    private static final String EXTRA_RV_CONTENT_FURNISHINGS = "rv_content_furnishings";

    /**
     * Both adapters stay null until onCreateView assigns them.
     */
    private HeaderRvAdapter headerAdapter;
    private ContentRvAdapter contentAdapter;
    private ResponseRecyclerView recyclerView;
    /**
     * Created with the page, so text set before the view exists is kept and later read by
     * getHeaderRvAdapter through getWrittenResponse.
     */
    private final ResponsePageDelegate responsePageDelegate = new ResponsePageDelegate(this);

    @Override
    public void onItemClicked(View view, int adapterPosition) {
        // Only the exit-mode button reacts: it starts a cancel text search that is kept out of
        // search history, and clicks on any other view in the content list are ignored.
        if (view.getId() == R.id.btn_exit_mode) {
            TextSearchPlan.Builder builder = new TextSearchPlan.Builder(TextSearchPlan.CANCEL, "Cancel");
            builder.setExcludeFromHistory(true);
            getVerticalCallbacks().getSearchControls().startTextSearch(builder);
        }
    }

    /**
     * Padding requests are ignored by this page.
     */
    @Override
    protected void setContentPadding(int padding) {
    }

    protected final int getRootLayoutId() {
        return R.layout.v_page_convo_response_rv;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(getRootLayoutId(), container, false);

        // The content adapter is built first because the header adapter takes it and asks whether
        // it has content; each gets only its own saved sub-bundle, or null on a fresh start.
        contentAdapter = getContentRvAdapter(savedInstanceState == null ? null : savedInstanceState.getBundle(EXTRA_CONTENT_ADAPTER_STATE));
        headerAdapter = getHeaderRvAdapter(
                contentAdapter,
                savedInstanceState != null ? savedInstanceState.getBundle(EXTRA_HEADER_ADAPTER_STATE) : null
        );

        // Item clicks from the content list come back to this page's onItemClicked.
        contentAdapter.setItemClickListener(this);

        recyclerView = (ResponseRecyclerView) rootView.findViewById(R.id.response_rv);
        // Setup layout manager
        LinearLayoutManager lm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // The header adapter is shown first, followed by the content adapter.
        recyclerView.setLayoutManager(lm);
        // A VerticalException from combining the adapters is rethrown unchecked, so view creation
        // fails instead of returning a page with no adapter.
        try {
            recyclerView.setAdapter(new ResponseRvAdapter(headerAdapter, contentAdapter, null));
        } catch (VerticalException e) {
            throw new IllegalStateException(e);
        }

        return rootView;
    }

    /**
     * The Bundle is the one saved under the content adapter key, or null when there is no saved
     * state.
     */
    protected abstract ContentRvAdapter getContentRvAdapter(Bundle savedInstanceState);

    protected final RvContentFurnishings.Builder initDefaultRvContentFurnishingsBuilder() {
        // The default furnishings hold one user-mode fixture built from the user-visible mode
        // stored in the delegate.
        return new RvContentFurnishings.Builder().addUserMode(new UserModeFixture(getUserVisibleMode()));
    }

    protected RvContentFurnishings initRvContentFurnishings() {
        return initDefaultRvContentFurnishingsBuilder().build();
    }

    /**
     * Prefers furnishings parcelled by onViewSaveInstanceState; when the Bundle is null or lacks
     * that entry, builds fresh ones through initRvContentFurnishings, which subclasses may
     * override.
     */
    protected final RvContentFurnishings getRvContentFurnishings(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.getParcelable(EXTRA_RV_CONTENT_FURNISHINGS) != null) {
            return savedInstanceState.getParcelable(EXTRA_RV_CONTENT_FURNISHINGS);
        } else {
            return initRvContentFurnishings();
        }
    }

    protected HeaderRvAdapter getHeaderRvAdapter(ContentRvAdapter contentAdapter, Bundle savedInstanceState) {
        // With the defaults in this class the header receives null hints and hints are not
        // suppressed.
        return new HeaderRvAdapter(getWrittenResponse(), contentAdapter.hasContent(), getHints(), isHintsSuppressed(), savedInstanceState);
    }

    protected boolean isHintsSuppressed() {
        return false;
    }

    /**
     * Shows or hides the hint row of the header once the page is showing, for pages whose
     * {@link #isHintsSuppressed()} changes; does nothing before the header adapter exists.
     */
    protected void refreshHints(boolean suppressHints) {
        if (headerAdapter != null) {
            headerAdapter.refreshHints(suppressHints);
        }
    }

    /**
     * Null means the header is given no hints until a subclass overrides this.
     */
    protected CommandHints getHints() {
        return null;
    }


    @Override
    public void onViewSaveInstanceState(Bundle outState) {
        super.onViewSaveInstanceState(outState);
        // Furnishings are saved next to each adapter's own state so getRvContentFurnishings can
        // restore them.
        outState.putParcelable(EXTRA_RV_CONTENT_FURNISHINGS, contentAdapter.getFurnishings());
        if (headerAdapter != null) {
            outState.putBundle(EXTRA_HEADER_ADAPTER_STATE, headerAdapter.getInstanceState());
        }
        if (contentAdapter != null) {
            outState.putBundle(EXTRA_CONTENT_ADAPTER_STATE, contentAdapter.getInstanceState());
        }
    }

    protected ResponseRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public ScrollableContentRoot getScrollTrackableView() {
        // The recycler view doubles as the scroll-tracked root, so scroll listeners follow the
        // response list.
        return recyclerView;
    }

    @Override
    public void setWrittenResponse(String writtenResponse) {
        // These accessors only forward to the delegate; the page keeps none of this state itself.
        responsePageDelegate.setWrittenResponse(writtenResponse);
    }

    @Override
    public String getWrittenResponse() {
        return responsePageDelegate.getWrittenResponse();
    }

    @Override
    public void setTranscription(String customTranscription) {
        responsePageDelegate.setTranscription(customTranscription);
    }

    @Override
    public String getTranscription() {
        return responsePageDelegate.getTranscription();
    }

    @Override
    public void setFixedTranscription(String fixedTranscription) {
        responsePageDelegate.setFixedTranscription(fixedTranscription);
    }

    @Override
    public String getFixedTranscription() {
        return responsePageDelegate.getFixedTranscription();
    }

    @Override
    public void setShowcaseTranscription(boolean showcase) {
        responsePageDelegate.setShowcaseTranscription(showcase);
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
    public boolean hasAttribution() {
        // No attribution by default: this returns false and every attribution getter returns null
        // until a subclass overrides them.
        return false;
    }

    @Override
    @Deprecated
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
}
