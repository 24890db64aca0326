/*
 * Maps each response class to the factory that builds its XStream, and hands out one XStream per
 * response class, built on first request and then reused. The constructor fills the
 * class-to-factory table up front. getXStreamForResponse first checks a second table of XStream
 * instances already built, and only on a miss asks the factory for a new one and stores it. Both
 * tables are plain HashMaps keyed by the Class object, so a lookup matches only the exact class
 * passed in. XStreamResponseParser calls getXStreamForResponse on every read, so after the first
 * parse of a given type no further factory call is made for it.
 */
package com.miderio.serviceapi.marshall.xstream;

import com.miderio.serviceapi.ErrorResponse;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.marshall.xstream.response.AssociateRdioAccountResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.CheckForUpdateResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.ConnectServiceResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.DeleteMyDataXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.DisconnectServiceResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetAdvertisementsResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetAlbumAppearancesResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetAlbumBuyExternalLinksResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetAlbumInformationResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetAlbumListResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetAlbumsResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetArtistAlbumListResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetArtistBuyExternalLinksResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetArtistInformationResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetArtistListResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetArtistSimilarArtistListResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetArtistTopTrackListResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetArtistsResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetAvailableBuyExternalLinksResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetBiteCollectionResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetBiteDetailResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetChangeSHUserEmailResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetChartInformationResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetEndpointPresetsResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetExternalLinkResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetExternalLinksResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetForgotSHUserPasswordResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetFreemiumStatusResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetHomeSlidesResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetImagesResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetListUsersResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetLoginSHUserResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetLogoutSHUserResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetMapFiltersResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetMapMarkersResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetOAuthCredentialResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetRdioPlaylistIdResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetRecommendedTracksListResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetRegisterSHUserResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetResetSHUserPasswordResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetSHUserResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetShareMessagesResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetSpotifyCredentialResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetSpotifyPlaylistIdResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetStationInformationResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetStationPlaylistResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetTrackBuyExternalLinksResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetTrackIdByPartnerIdResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetTrackInformationResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetTrackListResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetTrackRecommendedTracksResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetTracksAsElementsResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetTracksResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetUpdateSHUserResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetUpgradeInfoResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetUserDataDiffResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetUserDataStatusResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetUserInformationResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetVideoListResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetVideosResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.MakeShareResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.MelodisErrorXstreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.MigrateRdioOAuth1CredentialsResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.MusicSearchResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.OmrResyncResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.ParseResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.SaySearchResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.SetPreferredMusicSourceResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.SetRdioPlaylistIdResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.SetSpotifyPlaylistIdResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.SetStreamingServiceResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.TextSearchResponseXStreamFactory;
import com.miderio.serviceapi.response.AssociateRdioAccountResponse;
import com.miderio.serviceapi.response.CheckForUpdateResponse;
import com.miderio.serviceapi.response.ConnectServiceResponse;
import com.miderio.serviceapi.response.DeleteMyDataResponse;
import com.miderio.serviceapi.response.DisconnectServiceResponse;
import com.miderio.serviceapi.response.GetAdvertisementsResponse;
import com.miderio.serviceapi.response.GetAlbumAppearancesResponse;
import com.miderio.serviceapi.response.GetAlbumBuyExternalLinksResponse;
import com.miderio.serviceapi.response.GetAlbumInformationResponse;
import com.miderio.serviceapi.response.GetAlbumListResponse;
import com.miderio.serviceapi.response.GetAlbumsResponse;
import com.miderio.serviceapi.response.GetArtistAlbumListResponse;
import com.miderio.serviceapi.response.GetArtistBuyExternalLinksResponse;
import com.miderio.serviceapi.response.GetArtistInformationResponse;
import com.miderio.serviceapi.response.GetArtistListResponse;
import com.miderio.serviceapi.response.GetArtistSimilarArtistListResponse;
import com.miderio.serviceapi.response.GetArtistTopTrackListResponse;
import com.miderio.serviceapi.response.GetArtistsResponse;
import com.miderio.serviceapi.response.GetAvailableBuyExternalLinksResponse;
import com.miderio.serviceapi.response.GetBiteCollectionResponse;
import com.miderio.serviceapi.response.GetBiteDetailResponse;
import com.miderio.serviceapi.response.GetChangeSHUserEmailResponse;
import com.miderio.serviceapi.response.GetChartInformationResponse;
import com.miderio.serviceapi.response.GetEndpointPresetsResponse;
import com.miderio.serviceapi.response.GetExternalLinkResponse;
import com.miderio.serviceapi.response.GetExternalLinksResponse;
import com.miderio.serviceapi.response.GetForgotSHUserPasswordResponse;
import com.miderio.serviceapi.response.GetFreemiumStatusResponse;
import com.miderio.serviceapi.response.GetHomeSlidesResponse;
import com.miderio.serviceapi.response.GetImagesResponse;
import com.miderio.serviceapi.response.GetListUsersResponse;
import com.miderio.serviceapi.response.GetLoginSHUserResponse;
import com.miderio.serviceapi.response.GetLogoutSHUserResponse;
import com.miderio.serviceapi.response.GetMapFiltersResponse;
import com.miderio.serviceapi.response.GetMapMarkersResponse;
import com.miderio.serviceapi.response.GetOAuthCredentialResponse;
import com.miderio.serviceapi.response.GetRdioPlaylistIdResponse;
import com.miderio.serviceapi.response.GetRecommendedTracksListResponse;
import com.miderio.serviceapi.response.GetRegisterSHUserResponse;
import com.miderio.serviceapi.response.GetResetSHUserPasswordResponse;
import com.miderio.serviceapi.response.GetSHUserResponse;
import com.miderio.serviceapi.response.GetShareMessagesResponse;
import com.miderio.serviceapi.response.GetSpotifyCredentialResponse;
import com.miderio.serviceapi.response.GetSpotifyPlaylistIdResponse;
import com.miderio.serviceapi.response.GetStationInformationResponse;
import com.miderio.serviceapi.response.GetStationPlaylistResponse;
import com.miderio.serviceapi.response.GetTrackBuyExternalLinksResponse;
import com.miderio.serviceapi.response.GetTrackIdByPartnerIdResponse;
import com.miderio.serviceapi.response.GetTrackInformationResponse;
import com.miderio.serviceapi.response.GetTrackListResponse;
import com.miderio.serviceapi.response.GetTrackRecommendedTracksResponse;
import com.miderio.serviceapi.response.GetTracksAsElementsResponse;
import com.miderio.serviceapi.response.GetTracksResponse;
import com.miderio.serviceapi.response.GetUpdateSHUserResponse;
import com.miderio.serviceapi.response.GetUpgradeInfoResponse;
import com.miderio.serviceapi.response.GetUserDataDiffResponse;
import com.miderio.serviceapi.response.GetUserDataStatusResponse;
import com.miderio.serviceapi.response.GetUserInformationResponse;
import com.miderio.serviceapi.response.GetVideoListResponse;
import com.miderio.serviceapi.response.GetVideosResponse;
import com.miderio.serviceapi.response.MakeShareResponse;
import com.miderio.serviceapi.response.MigrateRdioOAuth1CredentialsResponse;
import com.miderio.serviceapi.response.MusicSearchResponse;
import com.miderio.serviceapi.response.OmrResyncResponse;
import com.miderio.serviceapi.response.ParseResponse;
import com.miderio.serviceapi.response.SaySearchResponse;
import com.miderio.serviceapi.response.SetPreferredMusicSourceResponse;
import com.miderio.serviceapi.response.SetRdioPlaylistIdResponse;
import com.miderio.serviceapi.response.SetSpotifyPlaylistIdResponse;
import com.miderio.serviceapi.response.SetStreamingServiceResponse;
import com.miderio.serviceapi.response.TextSearchResponse;
import com.thoughtworks.xstream.XStream;

import java.util.HashMap;

/**
 * Implements XStreamResponseMapper with a fixed registry set up in the constructor. Nothing in
 * this class adds or removes registry entries afterwards. Both tables are public, though, so
 * outside code can still change their contents; final only keeps the table references from being
 * reassigned.
 */
public class XStreamResponseMapperDefault
    implements XStreamResponseMapper
{

    /**
     * Registry from response Class to the factory for that class. It is a raw HashMap, so values
     * are untyped and getXStreamForResponse must cast each one back to XStreamFactory; a value of
     * any other type would fail there with a ClassCastException.
     */
    public final HashMap mappings = new HashMap();
    /**
     * Cache from response Class to the XStream built for it. It starts empty and gains one entry
     * the first time each class is requested. It is never cleared, so every XStream built lives as
     * long as this mapper. getXStreamForResponse reads and writes it only while holding the lock
     * on this instance.
     */
    public final HashMap responseToXStreamMapping = new HashMap();

    /**
     * Creates one new factory instance per registered class but calls none of them. The work of
     * building an XStream waits until getXStreamForResponse first asks for that class. A factory
     * is held for the life of the mapper even if its class is never requested.
     */
    public XStreamResponseMapperDefault()
    {
        // A HashMap compares Class objects by identity, so a subclass of a registered response is
        // not found and needs its own entry. Putting the same class twice keeps only the later
        // factory, because put replaces the existing value. The order of these calls has no effect
        // on lookups.
        mappings.put(CheckForUpdateResponse.class, new CheckForUpdateResponseXStreamFactory());
        mappings.put(GetTrackInformationResponse.class, new GetTrackInformationResponseXStreamFactory());
        mappings.put(GetVideosResponse.class, new GetVideosResponseXStreamFactory());
        mappings.put(GetAdvertisementsResponse.class, new GetAdvertisementsResponseXStreamFactory());
        mappings.put(MakeShareResponse.class, new MakeShareResponseXStreamFactory());
        mappings.put(GetUserInformationResponse.class, new GetUserInformationResponseXStreamFactory());
        mappings.put(GetExternalLinksResponse.class, new GetExternalLinksResponseXStreamFactory());
        mappings.put(GetAvailableBuyExternalLinksResponse.class, new GetAvailableBuyExternalLinksResponseXStreamFactory());
        mappings.put(GetTrackBuyExternalLinksResponse.class, new GetTrackBuyExternalLinksResponseXStreamFactory());
        mappings.put(GetAlbumBuyExternalLinksResponse.class, new GetAlbumBuyExternalLinksResponseXStreamFactory());
        mappings.put(GetArtistBuyExternalLinksResponse.class, new GetArtistBuyExternalLinksResponseXStreamFactory());
        mappings.put(GetChartInformationResponse.class, new GetChartInformationResponseXStreamFactory());
        mappings.put(GetAlbumInformationResponse.class, new GetAlbumInformationResponseXStreamFactory());
        mappings.put(GetArtistInformationResponse.class, new GetArtistInformationResponseXStreamFactory());
        mappings.put(MusicSearchResponse.class, new MusicSearchResponseXStreamFactory());
        mappings.put(SaySearchResponse.class, new SaySearchResponseXStreamFactory());
        mappings.put(GetExternalLinkResponse.class, new GetExternalLinkResponseXStreamFactory());
        mappings.put(TextSearchResponse.class, new TextSearchResponseXStreamFactory());
        mappings.put(OmrResyncResponse.class, new OmrResyncResponseXStreamFactory());
        mappings.put(ParseResponse.class, new ParseResponseXStreamFactory());
        mappings.put(GetFreemiumStatusResponse.class, new GetFreemiumStatusResponseXStreamFactory());
        mappings.put(GetStationInformationResponse.class, new GetStationInformationResponseXStreamFactory());
        mappings.put(GetStationPlaylistResponse.class, new GetStationPlaylistResponseXStreamFactory());
        mappings.put(GetHomeSlidesResponse.class, new GetHomeSlidesResponseXStreamFactory());
        mappings.put(GetMapMarkersResponse.class, new GetMapMarkersResponseXStreamFactory());
        mappings.put(GetUpgradeInfoResponse.class, new GetUpgradeInfoResponseXStreamFactory());
        mappings.put(GetMapFiltersResponse.class, new GetMapFiltersResponseXStreamFactory());
        mappings.put(GetRegisterSHUserResponse.class, new GetRegisterSHUserResponseXStreamFactory());
        mappings.put(GetUpdateSHUserResponse.class, new GetUpdateSHUserResponseXStreamFactory());
        mappings.put(GetResetSHUserPasswordResponse.class, new GetResetSHUserPasswordResponseXStreamFactory());
        mappings.put(GetListUsersResponse.class, new GetListUsersResponseXStreamFactory());
        mappings.put(GetLoginSHUserResponse.class, new GetLoginSHUserResponseXStreamFactory());
        mappings.put(GetLogoutSHUserResponse.class, new GetLogoutSHUserResponseXStreamFactory());
        mappings.put(GetUserDataDiffResponse.class, new GetUserDataDiffResponseXStreamFactory());
        mappings.put(GetUserDataStatusResponse.class, new GetUserDataStatusResponseXStreamFactory());
        mappings.put(GetForgotSHUserPasswordResponse.class, new GetForgotSHUserPasswordResponseXStreamFactory());
        mappings.put(GetImagesResponse.class, new GetImagesResponseXStreamFactory());
        mappings.put(GetAlbumAppearancesResponse.class, new GetAlbumAppearancesResponseXStreamFactory());
        mappings.put(GetRecommendedTracksListResponse.class, new GetRecommendedTracksListResponseXStreamFactory());
        mappings.put(GetArtistTopTrackListResponse.class, new GetArtistTopTrackListResponseXStreamFactory());
        mappings.put(GetArtistAlbumListResponse.class, new GetArtistAlbumListResponseXStreamFactory());
        mappings.put(GetArtistSimilarArtistListResponse.class, new GetArtistSimilarArtistListResponseXStreamFactory());
        mappings.put(GetRdioPlaylistIdResponse.class, new GetRdioPlaylistIdResponseXStreamFactory());
        mappings.put(SetRdioPlaylistIdResponse.class, new SetRdioPlaylistIdResponseXStreamFactory());
        mappings.put(GetSpotifyPlaylistIdResponse.class, new GetSpotifyPlaylistIdResponseXStreamFactory());
        mappings.put(SetSpotifyPlaylistIdResponse.class, new SetSpotifyPlaylistIdResponseXStreamFactory());
        mappings.put(AssociateRdioAccountResponse.class, new AssociateRdioAccountResponseXStreamFactory());
        mappings.put(GetSpotifyCredentialResponse.class, new GetSpotifyCredentialResponseXStreamFactory());
        mappings.put(GetTrackListResponse.class, new GetTrackListResponseXStreamFactory());
        mappings.put(GetAlbumListResponse.class, new GetAlbumListResponseXStreamFactory());
        mappings.put(GetArtistListResponse.class, new GetArtistListResponseXStreamFactory());
        mappings.put(GetOAuthCredentialResponse.class, new GetOAuthCredentialResponseXStreamFactory());
        mappings.put(GetSHUserResponse.class, new GetSHUserResponseXStreamFactory());
        // This factory's name does not follow the response-name-plus-XStreamFactory pattern the
        // other entries use, so a search by that pattern will miss this pairing.
        mappings.put(DeleteMyDataResponse.class, new DeleteMyDataXStreamFactory());
        mappings.put(DisconnectServiceResponse.class, new DisconnectServiceResponseXStreamFactory());
        mappings.put(GetShareMessagesResponse.class, new GetShareMessagesResponseXStreamFactory());
        mappings.put(ConnectServiceResponse.class, new ConnectServiceResponseXStreamFactory());
        mappings.put(GetVideoListResponse.class, new GetVideoListResponseXStreamFactory());
        mappings.put(MigrateRdioOAuth1CredentialsResponse.class, new MigrateRdioOAuth1CredentialsResponseXStreamFactory());
        mappings.put(GetChangeSHUserEmailResponse.class, new GetChangeSHUserEmailResponseXStreamFactory());
        mappings.put(GetTracksResponse.class, new GetTracksResponseXStreamFactory());
        mappings.put(GetTracksAsElementsResponse.class, new GetTracksAsElementsResponseXStreamFactory());
        mappings.put(GetArtistsResponse.class, new GetArtistsResponseXStreamFactory());
        mappings.put(GetAlbumsResponse.class, new GetAlbumsResponseXStreamFactory());
        mappings.put(GetTrackIdByPartnerIdResponse.class, new GetTrackIdByPartnerIdResponseXStreamFactory());
        mappings.put(GetEndpointPresetsResponse.class, new GetEndpointPresetsResponseXStreamFactory());
        mappings.put(SetStreamingServiceResponse.class, new SetStreamingServiceResponseXStreamFactory());
        mappings.put(SetPreferredMusicSourceResponse.class, new SetPreferredMusicSourceResponseXStreamFactory());
        // The XStream is chosen only by the class the caller passes, so this entry is used only
        // for requests made with ErrorResponse.class. Nothing here routes a response to it based
        // on its content. Its factory name also breaks the naming pattern of the other entries.
        mappings.put(ErrorResponse.class, new MelodisErrorXstreamFactory());
        mappings.put(GetTrackRecommendedTracksResponse.class, new GetTrackRecommendedTracksResponseXStreamFactory());
        mappings.put(GetBiteDetailResponse.class, new GetBiteDetailResponseXStreamFactory());
        // A new response type needs a line like these. Without one, construction still succeeds,
        // and the type fails only when getXStreamForResponse is first called for it.
        mappings.put(GetBiteCollectionResponse.class, new GetBiteCollectionResponseXStreamFactory());
    }

    /**
     * Returns the shared XStream for responseClass, building it through the registered factory on
     * the first call for that class. Every later call on this mapper with the same class returns
     * the same instance, so any change a caller makes to it is seen by all later callers. For an
     * unregistered or null class, the registry lookup returns null and this method throws a
     * NullPointerException. XStreamResponseParser catches that and rethrows it wrapped in a
     * ResponseParserException.
     */
    @Override
    public XStream getXStreamForResponse(Class<? extends Response> responseClass)
    {
        // The lock on this instance covers both the cache check and the insert, so two threads
        // asking for the same new class cannot both build an XStream through this method. As a
        // result, every call, cache hits included, takes turns on this mapper, and a slow
        // newXStream holds up lookups for all other classes too.
        synchronized (this)
        {
            // A null here means no XStream has been built yet for this class. If a factory ever
            // returned null, that null would be stored and the class would be rebuilt on every
            // call.
            XStream xStream = (XStream) responseToXStreamMapping.get(responseClass);
            if (xStream == null)
            {
                // The cast is needed because mappings is a raw HashMap. For a class with no entry,
                // xStreamFactory is null and the next line throws a NullPointerException. Nothing
                // is cached in that case, so a later call for the same class fails the same way.
                XStreamFactory xStreamFactory = (XStreamFactory) mappings.get(responseClass);
                // This runs while the lock is still held. If newXStream throws, the exception
                // leaves the synchronized block, nothing is stored, and the next request for this
                // class tries again.
                xStream = xStreamFactory.newXStream();
                // The instance is stored under the same class key used for the lookup, so the next
                // call for this class returns it at the get above without touching the factory.
                responseToXStreamMapping.put(responseClass, xStream);
            }
            // The lock is released once this returns, but the caller goes on using the XStream.
            // Callers on different threads may therefore use the same instance at the same time.
            return xStream;
        }
    }

}
