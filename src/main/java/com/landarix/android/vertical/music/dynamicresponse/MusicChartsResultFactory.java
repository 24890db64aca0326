/*
 * Builds the three dynamic-response results for a music charts command, one per
 * DynamicResponseKind, each holding the same PackedCommandKind it is given. The preview and video
 * results match only when the platform's preferred media provider is "preview" or "youtube"
 * (ignoring case), while the plain auto-play result always matches. All three share the same
 * transaction and card steps. They run the base handling, clear forceFloatyPlayer when the player
 * queue is not empty, and build the card by parsing the command result's native data as
 * HoundMusicCharts.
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
import com.landarix.core.model.music.HoundMusicCharts;
import com.miderio.platform.PlatformConfig;
import com.miderio.playercore.playermgr.PlayerMgr;

class MusicChartsResultFactory {
    /**
     * Each constant carries the key its result returns from getDynamicResponseKey. values() yields
     * them in declaration order, so a handler that fills a list from values() gets preview, then
     * video, then plain auto-play.
     */
    enum DynamicResponseKind {
        AUTO_PLAY_PREVIEW ("AutoPlayPreviewResult"),
        AUTO_PLAY_VIDEO ("AutoPlayVideoResult"),
        AUTO_PLAY ("AutoPlayResult");

        private final String json;
        DynamicResponseKind(String json) {
            this.json = json;
        }
    }

    /**
     * Maps a kind to a new result bound to packedCommand. Every constant has a case, so any
     * non-null kind gives a non-null result, while a null kind throws NullPointerException at the
     * switch. Each call makes a fresh object, so two calls never share a result.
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
            case AUTO_PLAY:
                result = new AutoPlayResult(packedCommand);
                break;
        }

        return result;
    }

    /**
     * Result for the "preview" provider; its key is read from the enum constant rather than
     * written out here.
     */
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
            // The provider is read on every check, so a change to the platform setting affects the
            // next evaluation; a null provider makes equalsIgnoreCase return false.
            PlatformConfig platformConfig = PlatformConfig.getInstance();
            String preferredMediaProvider = platformConfig.getPreferredMediaProvider();
            return "preview".equalsIgnoreCase(preferredMediaProvider);
        }

        @Override
        public void handleConversationTransaction(ConversationTransaction ct,
                                                  CommandResultBundleInterface commandResultBundleInterface,
                                                  SearchOptions searchOptions) throws VerticalException {
            // The base handling runs first, so the flag change below comes after it. When the
            // queue is empty the flag keeps whatever value it already had; this method only ever
            // sets it to false.
            super.handleConversationTransaction(ct, commandResultBundleInterface, searchOptions);
            if (PlayerMgr.getPlayingQueue().getSize() != 0) {
                searchOptions.forceFloatyPlayer = false;
            }
        }

        @Override
        public VerticalPage createCardFragment(CommandResultBundleInterface commandResultBundleInterface) throws ParseException {
            HoundMapper mapper = HoundMapper.get();
            // A ParseException from malformed native data is not caught here and passes to the
            // caller.
            HoundMusicCharts musicCharts = mapper.read(commandResultBundleInterface.getCommandResult().getNativeData(), HoundMusicCharts.class);
            return MusicVerticalFactory.getMusicCard(musicCharts, packedCommand);
        }
    }

    /**
     * Same flow as the preview result, differing only in its key and in matching the "youtube"
     * provider.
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
            if (PlayerMgr.getPlayingQueue().getSize() != 0) {
                searchOptions.forceFloatyPlayer = false;
            }
        }

        @Override
        public VerticalPage createCardFragment(CommandResultBundleInterface commandResultBundleInterface) throws ParseException {
            HoundMapper mapper = HoundMapper.get();
            HoundMusicCharts musicCharts = mapper.read(commandResultBundleInterface.getCommandResult().getNativeData(), HoundMusicCharts.class);
            return MusicVerticalFactory.getMusicCard(musicCharts, packedCommand);
        }
    }

    /**
     * Fallback result whose condition is always true, so it matches whatever the provider setting
     * is; it parses and builds the card the same way as the other two.
     */
    private static class AutoPlayResult extends DynamicResponseResultAbs {
        PackedCommandKind packedCommand;

        AutoPlayResult(final PackedCommandKind packedCommand){
            this.packedCommand = packedCommand;
        }
        @Override
        public String getDynamicResponseKey() {
            return DynamicResponseKind.AUTO_PLAY.json;
        }

        @Override
        public boolean conditionMet(Context context, ComponentsConfig componentsConfig, JsonNode dynamicResponseNode) {
            return true;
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
        public VerticalPage createCardFragment(CommandResultBundleInterface commandResultBundleInterface) throws ParseException {
            HoundMapper mapper = HoundMapper.get();
            HoundMusicCharts musicCharts = mapper.read(commandResultBundleInterface.getCommandResult().getNativeData(), HoundMusicCharts.class);
            return MusicVerticalFactory.getMusicCard(musicCharts, packedCommand);
        }
    }
}
