/*
 * Builds the dynamic-response results for a music search command. The preview and video results
 * match when the platform's preferred media provider is "preview" or "youtube" (ignoring case).
 * Each clears forceFloatyPlayer after the base handling when the player queue holds anything, and
 * builds its card from the native data parsed as HoundMusicSearch. Before building the card, each
 * looks up the response stored under the failed result's key and, if one is found, passes it to
 * the shared command as a one-element list. The failed result never matches on its own; its key
 * serves that lookup.
 */
package com.landarix.android.vertical.music.dynamicresponse;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.appcommon.search.SearchOptions;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResultAbs;
import com.landarix.android.vertical.music.MusicVerticalFactory;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.music.HoundMusicSearch;
import com.landarix.core.model.sdk.DynamicResponse;
import com.miderio.platform.PlatformConfig;
import com.miderio.playercore.playermgr.PlayerMgr;

import java.util.Collections;

class MusicSearchResultFactory {
    /**
     * The third constant names a failure case. Its key is read by the other two results' card
     * builders, not only by its own getDynamicResponseKey.
     */
    enum DynamicResponseKind {
        AUTO_PLAY_PREVIEW ("AutoPlayPreviewResult"),
        AUTO_PLAY_VIDEO ("AutoPlayVideoResult"),
        AUTO_PLAY_FAILED ("AutoPlayFailedResult");

        private final String json;
        DynamicResponseKind(String json) {
            this.json = json;
        }
    }

    /**
     * Every constant has its own case, so for a non-null kind the default branch is reached by
     * none of them; a null kind throws NullPointerException at the switch instead.
     */
    public static DynamicResponseResult getDynamicResponseResult (DynamicResponseKind response, final PackedCommandKind packedCommand) {
        DynamicResponseResultAbs result = null;
        switch (response) {
            case AUTO_PLAY_PREVIEW:
                result = new AutoPlayPreviewResult(packedCommand);
                break;
            case AUTO_PLAY_VIDEO:
                result = new AutoPlayVideoResult(packedCommand);
                break;
            case AUTO_PLAY_FAILED:
                result = new AutoPlayFailedResult(packedCommand);
                break;
            default:
                result = new AutoPlayFailedResult(packedCommand);
                break;
        }
        return result;
    }

    /**
     * Result whose condition is always false. It overrides only its key and condition, so
     * transaction handling and card building come from DynamicResponseResultAbs.
     */
    private static class AutoPlayFailedResult extends DynamicResponseResultAbs {
        PackedCommandKind packedCommand;

        AutoPlayFailedResult(final PackedCommandKind packedCommand){
            this.packedCommand = packedCommand;
        }
        @Override
        public String getDynamicResponseKey() {
            return DynamicResponseKind.AUTO_PLAY_FAILED.json;
        }

        @Override
        public boolean conditionMet(Context context, ComponentsConfig componentsConfig, JsonNode dynamicResponseNode) {
            return false;
        }
    }

    /**
     * Result for the "youtube" provider; it mirrors the preview result below apart from its key
     * and the provider it matches.
     */
    private static class AutoPlayVideoResult extends DynamicResponseResultAbs {
        PackedCommandKind packedCommand;

        AutoPlayVideoResult(final PackedCommandKind packedCommand){
            this.packedCommand = packedCommand;
        }
        @Override
        public String getDynamicResponseKey() {
            return DynamicResponseKind.AUTO_PLAY_VIDEO.json;
        }

        @Override
        public boolean conditionMet(Context context, ComponentsConfig componentsConfig, JsonNode dynamicResponseNode) {
            PlatformConfig platformConfig = PlatformConfig.getInstance();
            String preferredMediaProvider = platformConfig.getPreferredMediaProvider();
            return "youtube".equalsIgnoreCase(preferredMediaProvider);
        }

        @Override
        public void handleConversationTransaction(ConversationTransaction ct,
                                                  CommandResultBundleInterface commandResultBundleInterface,
                                                  SearchOptions searchOptions) throws VerticalException {
            super.handleConversationTransaction(ct, commandResultBundleInterface, searchOptions);
            // Runs after the base handling. An empty queue leaves the flag untouched, so this code
            // only ever turns it off.
            if (PlayerMgr.getPlayingQueue().getSize() != 0) {
                searchOptions.forceFloatyPlayer = false;
            }
        }

        @Override
        public VerticalPage createCardFragment(CommandResultBundleInterface commandResultBundleInterface) throws ParseException, VerticalException {
            HoundMapper mapper = HoundMapper.get();
            HoundMusicSearch musicSearch = mapper.read(commandResultBundleInterface.getCommandResult().getNativeData(), HoundMusicSearch.class);
            // Looks up the response stored under the failed key, not under this result's own key.
            // On null, stuff is not called and the command goes to the card unchanged.
            DynamicResponse dynamicResponse = getDynamicResponse(commandResultBundleInterface, DynamicResponseKind.AUTO_PLAY_FAILED.json);
            if (null != dynamicResponse) {
                // singletonList gives an immutable one-element list. The same packedCommand object
                // then goes into getMusicCard, so anything stuff records on it is there when the
                // card is built.
                packedCommand.stuff(Collections.singletonList(dynamicResponse));
            }

            return MusicVerticalFactory.getMusicCard(musicSearch, packedCommand);
        }
    }

    private static class AutoPlayPreviewResult extends DynamicResponseResultAbs {
        PackedCommandKind packedCommand;

        AutoPlayPreviewResult(final PackedCommandKind packedCommand){
            this.packedCommand = packedCommand;
        }
        @Override
        public String getDynamicResponseKey() {
            return DynamicResponseKind.AUTO_PLAY_PREVIEW.json;
        }

        @Override
        public boolean conditionMet(Context context, ComponentsConfig componentsConfig, JsonNode dynamicResponseNode) {
            PlatformConfig platformConfig = PlatformConfig.getInstance();
            String preferredMediaProvider = platformConfig.getPreferredMediaProvider();
            // A null provider makes equalsIgnoreCase return false, so neither the preview nor the
            // video result matches when no provider is set.
            return "preview".equalsIgnoreCase(preferredMediaProvider);
        }

        @Override
        public void handleConversationTransaction(ConversationTransaction ct,
                                                  CommandResultBundleInterface commandResultBundleInterface,
                                                  SearchOptions searchOptions) throws VerticalException {
            super.handleConversationTransaction(ct, commandResultBundleInterface, searchOptions);
            if (PlayerMgr.getPlayingQueue().getSize() != 0) {
                searchOptions.forceFloatyPlayer = false;
            }
        }

        @Override
        public VerticalPage createCardFragment(CommandResultBundleInterface commandResultBundleInterface) throws ParseException, VerticalException {
            // Neither a ParseException from parsing nor a VerticalException thrown in this method
            // is caught here; both go to the caller.
            HoundMapper mapper = HoundMapper.get();
            HoundMusicSearch musicSearch = mapper.read(commandResultBundleInterface.getCommandResult().getNativeData(), HoundMusicSearch.class);
            DynamicResponse dynamicResponse = getDynamicResponse(commandResultBundleInterface, DynamicResponseKind.AUTO_PLAY_FAILED.json);
            if (null != dynamicResponse) {
                packedCommand.stuff(Collections.singletonList(dynamicResponse));
            }

            return MusicVerticalFactory.getMusicCard(musicSearch, packedCommand);
        }
    }
}
