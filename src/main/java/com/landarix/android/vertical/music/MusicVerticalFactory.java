/*
 * Turns music command results into cards and registers the music dynamic-response handlers.
 * initialize walks ActiveDynamicResponseHandlers, packs each handler key with the music command
 * kind, and stores a matching handler under that key in the map that getDynamicResponseHandlers
 * returns. createCardFragment parses the result's native data into a HoundMusicBase. It then
 * passes that, with the packed sub-command kind, to getMusicCard, which picks a track, artist,
 * album or list card from the search criteria type and the result counts.
 */
package com.landarix.android.vertical.music;

import android.app.Application;

import com.landarix.android.appcommon.command.CommandKind;
import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseVerticalFactory;
import com.landarix.android.vertical.music.dynamicresponse.MusicChartsHandler;
import com.landarix.android.vertical.music.dynamicresponse.MusicSearchHandler;
import com.landarix.android.vertical.music.dynamicresponse.MusicTriviaHandler;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.music.HoundMusicBase;

import java.util.HashMap;
import java.util.Map;

public class MusicVerticalFactory extends DynamicResponseVerticalFactory {

    private static final String SUB_COMMAND_KIND_KEY = "MusicCommandKind";

    /**
     * Filled only by initialize, so lookups made before it runs find no handlers.
     */
    private final Map<String, DynamicResponseHandler> mapper = new HashMap<>();

    @Override
    public String getCommandKind() {
        return CommandKind.MusicCommand.name();
    }

    @Override
    public String getSubCommandKindKey() {
        return SUB_COMMAND_KIND_KEY;
    }

    @Override
    public Map<String, DynamicResponseHandler> getDynamicResponseHandlers() {
        return mapper;
    }

    @Override
    public void initialize(Application app, ComponentsConfig config) {
        // The parent is initialized before any handler is added.
        super.initialize(app, config);

        for (ActiveDynamicResponseHandlers type : ActiveDynamicResponseHandlers.values()) {
            PackedCommandKind ckPacked = PackedCommandKind.compact(CommandKind.MusicCommand, type.handlerKey);

            // Each enum constant has its own case; the default branch adds nothing.
            switch (type) {
                case SEARCH:
                    mapper.put(type.handlerKey, new MusicSearchHandler(ckPacked));
                    break;
                case TRIVIA:
                    mapper.put(type.handlerKey, new MusicTriviaHandler(ckPacked));
                    break;
                case CHARTS:
                    mapper.put(type.handlerKey, new MusicChartsHandler(ckPacked));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected VerticalPage createCardFragment(CommandResultBundleInterface bundle) throws VerticalException {
        VerticalPage page;
        try {
            HoundMusicBase houndMusicBase = HoundMapper.get().read(bundle.getCommandResult().getNativeData(), HoundMusicBase.class);
            String subCk = bundle.getCommandResult().getSubCommandKind();
            page = getMusicCard(houndMusicBase, PackedCommandKind.compact(CommandKind.MusicCommand, subCk));
        } catch (ParseException e) {
            throw new VerticalException("Bad JSON, Missing attribute or value", e);
        }
        return page;
    }

    /**
     * Falls back to the list card when the result or its search parameters are null, or when the
     * criteria type has no case below. For example, SEARCH_FOR_TRACKS with one track gives
     * DisplayTrackCard, and with three tracks gives DisplayListCard.
     */
    public static VerticalPage getMusicCard(HoundMusicBase houndMusicBase, PackedCommandKind packedCommand) {
        ResponseVerticalPage page;
        if (houndMusicBase != null && houndMusicBase.getSearchParameters() != null) {
            switch (houndMusicBase.getSearchParameters().getSearchCriteriaType()) {
                case SEARCH_FOR_TRACKS:
                case SEARCH_FOR_NAMED_TRACKS_BY_ARTIST:
                    // Exactly one track selects the single-track card; zero or several tracks
                    // select the list.
                    if (houndMusicBase.getTracks().size() == 1) {
                        page = DisplayTrackCard.newInstance(houndMusicBase, packedCommand);
                    } else {
                        page = DisplayListCard.newInstance(houndMusicBase, packedCommand);
                    }
                    break;
                case SEARCH_FOR_ARTISTS:
                case SEARCH_FOR_TRACKS_BY_ARTIST:
                case SEARCH_FOR_ALBUMS_BY_ARTIST:
                case SEARCH_FOR_ALL_ALBUMS_BY_ARTIST:
                case SEARCH_FOR_TRACKS_BY_ARTIST_IMPLIED:
                    // if exactly one artist is present or the filteredArtists param has exactly one entry, then
                    // display the artist card. else, display a list!
                    if (houndMusicBase.getArtists().size() == 1 || (houndMusicBase.getSearchParameters().getFilteredByArtists() != null && houndMusicBase.getSearchParameters().getFilteredByArtists().size() == 1)) {
                        page = DisplayArtistCard.newInstance(houndMusicBase, packedCommand);
                    } else {
                        page = DisplayListCard.newInstance(houndMusicBase, packedCommand);
                    }
                    break;
                case SEARCH_FOR_ALBUMS:
                case SEARCH_FOR_TRACKS_ON_ALBUM:
                    // Same rule as for artists: one album, or exactly one album in the filter
                    // list, gives the album card; a null filter list does not count as one.
                    if (houndMusicBase.getAlbums().size() == 1 || (houndMusicBase.getSearchParameters().getFilteredByAlbums() != null && houndMusicBase.getSearchParameters().getFilteredByAlbums().size() == 1)) {
                        page = DisplayAlbumCard.newInstance(houndMusicBase, packedCommand);
                    } else {
                        page = DisplayListCard.newInstance(houndMusicBase, packedCommand);
                    }
                    break;
                default:
                    page = DisplayListCard.newInstance(houndMusicBase, packedCommand);
            }
        } else {
            page = DisplayListCard.newInstance(houndMusicBase, packedCommand);
        }
        return page;
    }


    /**
     * Sub-command kinds that get a handler in initialize; handlerKey is both the map key and the
     * packed sub-kind.
     */
    public enum ActiveDynamicResponseHandlers {
        SEARCH("MusicSearchCommand"), TRIVIA("MusicTriviaCommand"), CHARTS("MusicChartsCommand");

        private final String handlerKey;

        ActiveDynamicResponseHandlers(String handlerKey) {
            this.handlerKey = handlerKey;
        }

        /**
         * Matches handlerKey without regard to case; returns null for unknown or null input.
         */
        public static ActiveDynamicResponseHandlers parse(String subCommandKind) {
            for (ActiveDynamicResponseHandlers each : ActiveDynamicResponseHandlers.values()) {
                if (each.handlerKey.equalsIgnoreCase(subCommandKind)) {
                    return each;
                }
            }
            return null;
        }
    }

}
