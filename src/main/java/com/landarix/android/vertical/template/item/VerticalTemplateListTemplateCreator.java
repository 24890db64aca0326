/*
 * Builds a vertical list container by asking TemplateFactorySingleton to create a view for each
 * child template. It adds optional dividers between created child views and gathers audio preview
 * tracks from Media children. If any track was gathered and the last command kind is
 * "PlayPodcastsCommand", it sets autoPlay and registers itself on the event bus. The next
 * audio-done event clears the flag and unregisters, so autoPlay is instance state shared between
 * createTemplate and the subscriber.
 */
package com.landarix.android.vertical.template.item;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.event.ConversationTransactionAudioDoneEvent;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.player.TrackDetails;
import com.landarix.android.appcommon.player.TrackDetailsList;
import com.landarix.android.vertical.music.util.TrackUtil;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.vertical.template.TemplateCreator;
import com.landarix.android.vertical.template.TemplateException;
import com.landarix.android.vertical.template.TemplateFactorySingleton;
import com.landarix.core.model.template.MediaTemplate;
import com.landarix.core.model.template.VerticalTemplateListChild;
import com.landarix.core.model.template.VerticalTemplateListData;
import com.landarix.core.model.template.VerticalTemplateListTemplate;
import com.squareup.otto.Subscribe;

public class VerticalTemplateListTemplateCreator implements TemplateCreator<VerticalTemplateListTemplate> {

    private static final String LOG_TAG = Logging.makeLogTag(VerticalTemplateListTemplateCreator.class);
    /**
     * This is set in createTemplate just before registering on the event bus, and cleared by the
     * audio-done subscriber.
     */
    private boolean autoPlay = false;

    @Override
    public Class<VerticalTemplateListTemplate> getTemplateModelClass() {
        return VerticalTemplateListTemplate.class;
    }

    @Override
    public View createTemplate(final Activity hostActivity, ViewGroup parent, VerticalTemplateListTemplate template,
                               int viewTypeId) throws TemplateException {
        final VerticalTemplateListData templateData = template.getTemplateData();
        final LayoutInflater inflater = hostActivity.getLayoutInflater();

        View root = inflater.inflate(R.layout.v_template_list, parent, false);
        LinearLayout contentContainer = (LinearLayout) root.findViewById(R.id.content_container);

        TrackDetails trackDetails;
        // Collects one TrackDetails per Media child that has an audio preview URI, in child order.
        TrackDetailsList trackDetailsList = new TrackDetailsList();
        for (int i = 0; i < templateData.getItems().size(); i++) {
            VerticalTemplateListChild item = templateData.getItems().get(i);

            try {
                // Each child is built by the shared factory. A TemplateException from one child is
                // logged and skipped, so one bad child does not stop the rest of the list.
                View itemView = TemplateFactorySingleton.getInstance().createTemplateView(hostActivity, contentContainer,
                        item.getTemplate(), false, i);
                if (itemView != null) {
                    // some items may not have results, so the list item creator may also return a null view
                    // -- we just check for this here to avoid 'ghost' dividers
                    LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    contentContainer.addView(itemView, itemLp);
                    // A divider is added only below a child that produced a view, is not the last
                    // child, and asks for one. For example, with three children, child 2 never
                    // gets a divider.
                    if (i < templateData.getItems().size() - 1 && item.getDividerBelow()) {
                        View divider = inflater.inflate(R.layout.v_template_list_divider, contentContainer, false);
                        contentContainer.addView(divider);
                    }
                    // The cast below depends on the template name being exactly "Media". Tracks
                    // are collected only when a last command kind has been recorded in Config.
                    if (item.getTemplate().getTemplateName().equals("Media") && Config.get().getLastCommandKind() != null) {
                        MediaTemplate mediaTemplate = (MediaTemplate) item.getTemplate();
                        String uri = mediaTemplate.getTemplateData().getAudioPreviewUri();
                        if (uri != null) {
                            // URIs containing "npr" in either of these two casings use the
                            // dedicated factory, and all others use the general one.
                            if (uri.contains("npr") || uri.contains("NPR")) {
                                trackDetails = TrackUtil.createTrackDetailsForNpr(uri);
                            }
                            else {
                                trackDetails = TrackUtil.createTrackDetails(uri);
                            }
                            // The track is labeled with the media item's title as track name and
                            // its subtitle as artist name.
                            trackDetails.getTrack().setTrackName(
                                    mediaTemplate.getTemplateData().getTitle());
                            trackDetails.getTrack().setArtistName(
                                    mediaTemplate.getTemplateData().getSubtitle());
                            trackDetailsList.add(trackDetails);

                            Log.d(LOG_TAG, "Adding media template item " + i + ": " + uri);
                        }
                    }
                }
            } catch (TemplateException e) {
                Log.e(LOG_TAG, e.getMessage());
            }
        }

        // This check runs after all children are built. It needs at least one collected track and
        // the exact command kind "PlayPodcastsCommand".
        if (trackDetailsList.size() > 0 && Config.get().getLastCommandKind().equals("PlayPodcastsCommand")) {
            autoPlay = true;
            // The creator instance itself is registered, so the @Subscribe method below receives
            // events until it unregisters.
            EventBus.get().register(this);
        }

        return root;
    }

    @Override
    public boolean isRootLayout() {
        return true;
    }

    @Subscribe
    public void onConversationTransactionAudioDoneEvent(ConversationTransactionAudioDoneEvent event) {
        if (autoPlay) {
            autoPlay = false;
        }
        EventBus.get().unregister(this);
    }

}
