/*
 * Supplies a ready-made XStream for each supported response class, so callers can turn response
 * payloads into typed response objects. The constructor fills a registry that pairs every response
 * class with the factory able to configure an XStream for it. getXStreamForResponse reads a second
 * map that acts as a cache: on the first request for a class it asks the registered factory for a
 * new XStream, stores it, and hands that same instance back on every later request. The registry
 * is filled once and then only read. The cache is read and written only while holding the mapper's
 * own monitor, so the mapper can be shared between threads. No call order is required beyond
 * construction, and the first request for each class pays the cost of building its XStream.
 */
package com.miderio.sdk.glue;

import com.miderio.sdk.core.XStreamFactory;
import com.miderio.sdk.core.XStreamResponseMapper;
import com.miderio.serviceapi.marshall.xstream.response.AssociateRdioAccountResponseXStreamFactory;
import com.miderio.sdk.marshall.CheckForUpdateResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.ConnectServiceResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.DisconnectServiceResponseXStreamFactory;
import com.miderio.sdk.marshall.GetAdvertisementsResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetAlbumAppearancesResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetAlbumBuyExternalLinksResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetAlbumInformationResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetAlbumListResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetArtistAlbumListResponseXStreamFactory;
import com.miderio.sdk.marshall.GetArtistAlbumsResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetArtistBuyExternalLinksResponseXStreamFactory;
import com.miderio.sdk.marshall.GetArtistFansResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetArtistInformationResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetArtistListResponseXStreamFactory;
import com.miderio.sdk.marshall.GetArtistRecommendedTracksResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetArtistSimilarArtistListResponseXStreamFactory;
import com.miderio.sdk.marshall.GetArtistSimilarArtistsResponseXStreamFactory;
import com.miderio.sdk.marshall.GetArtistSocialChannelsResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetArtistTopTrackListResponseXStreamFactory;
import com.miderio.sdk.marshall.GetArtistTopTracksResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetAvailableBuyExternalLinksResponseXStreamFactory;
import com.miderio.sdk.marshall.GetAvailableChartsResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetChartInformationResponseXStreamFactory;
import com.miderio.sdk.marshall.GetChartResponseXStreamFactory;
import com.miderio.sdk.marshall.GetDeleteSHUserResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetExternalLinkResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetExternalLinksResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetForgotSHUserPasswordResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetFreemiumStatusResponseXStreamFactory;
import com.miderio.sdk.marshall.GetHomeSlidesResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetImagesResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetListUsersResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetLoginSHUserResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetLogoutSHUserResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetMapFiltersResponseXStreamFactory;
import com.miderio.sdk.marshall.GetMapMarkersResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetOAuthCredentialResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetRdioPlaylistIdResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetRecommendedTracksListResponseXStreamFactory;
import com.miderio.sdk.marshall.GetRecordingInformationResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetRegisterSHUserResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetResetSHUserPasswordResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetSHUserResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetShareMessagesResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetSpotifyCredentialResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetSpotifyPlaylistIdResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetStationInformationResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetStationPlaylistResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetTrackBuyExternalLinksResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetTrackListResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetTrackRecommendedTracksResponseXStreamFactory;
import com.miderio.sdk.marshall.GetTrackResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetTracksResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetUpdateSHUserResponseXStreamFactory;
import com.miderio.sdk.marshall.GetUpgradeInfoResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetUserDataDiffResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetUserDataStatusResponseXStreamFactory;
import com.miderio.sdk.marshall.GetUserFansResponseXStreamFactory;
import com.miderio.sdk.marshall.GetUserFavoriteArtistsResponseXStreamFactory;
import com.miderio.sdk.marshall.GetUserFavoriteUsersResponseXStreamFactory;
import com.miderio.sdk.marshall.GetUserFriendsResponseXStreamFactory;
import com.miderio.sdk.marshall.GetUserInformationResponseXStreamFactory;
import com.miderio.sdk.marshall.GetUserPlaylistResponseXStreamFactory;
import com.miderio.sdk.marshall.GetUserRecordingsResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetVideoListResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.GetVideosResponseXStreamFactory;
import com.miderio.sdk.marshall.MakeShareResponseXStreamFactory;
import com.miderio.sdk.marshall.MusicSearchResponseXStreamFactory;
import com.miderio.sdk.marshall.OmrResyncResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.ParseResponseXStreamFactory;
import com.miderio.sdk.marshall.SaySearchResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.SetRdioPlaylistIdResponseXStreamFactory;
import com.miderio.serviceapi.marshall.xstream.response.SetSpotifyPlaylistIdResponseXStreamFactory;
import com.miderio.sdk.marshall.TextSearchResponseXStreamFactory;
import com.miderio.sdk.response.AssociateRdioAccountResponse;
import com.miderio.sdk.response.CheckForUpdateResponse;
import com.miderio.sdk.response.ConnectServiceResponse;
import com.miderio.sdk.response.DisconnectServiceResponse;
import com.miderio.sdk.response.GetAdvertisementsResponse;
import com.miderio.sdk.response.GetAlbumAppearancesResponse;
import com.miderio.sdk.response.GetAlbumBuyExternalLinksResponse;
import com.miderio.sdk.response.GetAlbumInformationResponse;
import com.miderio.sdk.response.GetAlbumListResponse;
import com.miderio.sdk.response.GetArtistAlbumListResponse;
import com.miderio.sdk.response.GetArtistAlbumsResponse;
import com.miderio.sdk.response.GetArtistBuyExternalLinksResponse;
import com.miderio.sdk.response.GetArtistFansResponse;
import com.miderio.sdk.response.GetArtistInformationResponse;
import com.miderio.sdk.response.GetArtistListResponse;
import com.miderio.sdk.response.GetArtistRecommendedTracksResponse;
import com.miderio.sdk.response.GetArtistSimilarArtistListResponse;
import com.miderio.sdk.response.GetArtistSimilarArtistsResponse;
import com.miderio.sdk.response.GetArtistSocialChannelsResponse;
import com.miderio.sdk.response.GetArtistTopTrackListResponse;
import com.miderio.sdk.response.GetArtistTopTracksResponse;
import com.miderio.sdk.response.GetAvailableBuyExternalLinksResponse;
import com.miderio.sdk.response.GetAvailableChartsResponse;
import com.miderio.serviceapi.response.GetChartInformationResponse;
import com.miderio.sdk.response.GetChartResponse;
import com.miderio.sdk.response.GetDeleteSHUserResponse;
import com.miderio.sdk.response.GetExternalLinkResponse;
import com.miderio.sdk.response.GetExternalLinksResponse;
import com.miderio.sdk.response.GetForgotSHUserPasswordResponse;
import com.miderio.serviceapi.response.GetFreemiumStatusResponse;
import com.miderio.sdk.response.GetHomeSlidesResponse;
import com.miderio.sdk.response.GetImagesResponse;
import com.miderio.sdk.response.GetListUsersResponse;
import com.miderio.sdk.response.GetLoginSHUserResponse;
import com.miderio.sdk.response.GetLogoutSHUserResponse;
import com.miderio.serviceapi.response.GetMapFiltersResponse;
import com.miderio.sdk.response.GetMapMarkersResponse;
import com.miderio.sdk.response.GetOAuthCredentialResponse;
import com.miderio.sdk.response.GetRdioPlaylistIdResponse;
import com.miderio.sdk.response.GetRecommendedTracksListResponse;
import com.miderio.sdk.response.GetRecordingInformationResponse;
import com.miderio.sdk.response.GetRegisterSHUserResponse;
import com.miderio.sdk.response.GetResetSHUserPasswordResponse;
import com.miderio.sdk.response.GetSHUserResponse;
import com.miderio.sdk.response.GetShareMessagesResponse;
import com.miderio.sdk.response.GetSpotifyCredentialResponse;
import com.miderio.sdk.response.GetSpotifyPlaylistIdResponse;
import com.miderio.sdk.response.GetStationInformationResponse;
import com.miderio.serviceapi.response.GetStationPlaylistResponse;
import com.miderio.sdk.response.GetTrackBuyExternalLinksResponse;
import com.miderio.sdk.response.GetTrackListResponse;
import com.miderio.sdk.response.GetTrackRecommendedTracksResponse;
import com.miderio.sdk.response.GetTrackResponse;
import com.miderio.sdk.response.GetTracksResponse;
import com.miderio.sdk.response.GetUpdateSHUserResponse;
import com.miderio.sdk.response.GetUpgradeInfoResponse;
import com.miderio.sdk.response.GetUserDataDiffResponse;
import com.miderio.sdk.response.GetUserDataStatusResponse;
import com.miderio.sdk.response.GetUserFansResponse;
import com.miderio.sdk.response.GetUserFavoriteArtistsResponse;
import com.miderio.sdk.response.GetUserFavoriteUsersResponse;
import com.miderio.sdk.response.GetUserFriendsResponse;
import com.miderio.sdk.response.GetUserInformationResponse;
import com.miderio.sdk.response.GetUserPlaylistResponse;
import com.miderio.sdk.response.GetUserRecordingsResponse;
import com.miderio.sdk.response.GetVideoListResponse;
import com.miderio.serviceapi.response.GetVideosResponse;
import com.miderio.sdk.response.MakeShareResponse;
import com.miderio.sdk.response.MusicSearchResponse;
import com.miderio.sdk.response.OmrResyncResponse;
import com.miderio.serviceapi.response.ParseResponse;
import com.miderio.sdk.response.SaySearchResponse;
import com.miderio.sdk.response.SetRdioPlaylistIdResponse;
import com.miderio.sdk.response.SetSpotifyPlaylistIdResponse;
import com.miderio.sdk.response.TextSearchResponse;
import com.thoughtworks.xstream.XStream;

import java.util.HashMap;

/**
 * Default XStreamResponseMapper holding a fixed set of response-to-factory pairings. Supporting a
 * new response type means adding one put to the constructor. A class that is not registered there
 * cannot be served, and nothing outside the constructor adds to the registry after the mapper is
 * built.
 */
public class XStreamResponseMapperDefault implements XStreamResponseMapper {

	/**
	 * Registry from response class to the factory that configures an XStream for it. It is written
	 * only by the constructor and afterwards only read, inside the synchronized block of
	 * getXStreamForResponse. Lookups compare Class objects, so a subclass or a same-named class
	 * from another package does not match a registered key. The caller must pass the exact class
	 * that was registered.
	 */
	private final HashMap<Class<?>, XStreamFactory> mappings = new HashMap<Class<?>, XStreamFactory>();
	/**
	 * Cache of built XStream instances keyed by response class. Entries are added on the first
	 * request for a class and never removed, so each registered class ends up with at most one
	 * cached instance for the life of the mapper. Every caller asking for that class receives the
	 * same object. It is a plain HashMap, which is why every access to it happens inside
	 * synchronized(this).
	 */
	private final HashMap<Class<?>, XStream> responseToXStreamMapping = new HashMap<Class<?>, XStream>();
	
	/**
	 * Registers every supported response class against its factory, creating the factory objects
	 * up front. The XStream instances themselves are not built here; each factory's newXStream
	 * runs only when its class is first requested. The key decides which factory is chosen, so
	 * each put must pair a response class with the factory configured for that same class. If the
	 * same class were put twice, the later put would silently replace the earlier factory.
	 */
	public XStreamResponseMapperDefault(){
		// The key is the same Class object callers later pass to getXStreamForResponse. For
		// example, passing CheckForUpdateResponse.class selects the factory created on this line.
		mappings.put(CheckForUpdateResponse.class, new CheckForUpdateResponseXStreamFactory());
		mappings.put(GetTrackResponse.class, new GetTrackResponseXStreamFactory());
		mappings.put(GetTracksResponse.class, new GetTracksResponseXStreamFactory());
		// This key is the GetVideosResponse type imported from com.miderio.serviceapi.response,
		// not from the sdk response package. A lookup succeeds only with that exact class, and the
		// same holds for the other keys taken from that package below.
		mappings.put(GetVideosResponse.class, new GetVideosResponseXStreamFactory());
		mappings.put(GetUserRecordingsResponse.class, new GetUserRecordingsResponseXStreamFactory());
		mappings.put(GetAdvertisementsResponse.class, new GetAdvertisementsResponseXStreamFactory());
		mappings.put(MakeShareResponse.class, new MakeShareResponseXStreamFactory());
		mappings.put(GetUserFriendsResponse.class, new GetUserFriendsResponseXStreamFactory());
		mappings.put(GetUserInformationResponse.class, new GetUserInformationResponseXStreamFactory());
		mappings.put(GetUserPlaylistResponse.class, new GetUserPlaylistResponseXStreamFactory());
		mappings.put(GetUserFansResponse.class, new GetUserFansResponseXStreamFactory());
		mappings.put(GetArtistSocialChannelsResponse.class, new GetArtistSocialChannelsResponseXStreamFactory());
		mappings.put(GetUserFavoriteUsersResponse.class, new GetUserFavoriteUsersResponseXStreamFactory());
		mappings.put(GetUserFavoriteArtistsResponse.class, new GetUserFavoriteArtistsResponseXStreamFactory());
		mappings.put(GetExternalLinksResponse.class, new GetExternalLinksResponseXStreamFactory());
		mappings.put(GetAvailableChartsResponse.class, new GetAvailableChartsResponseXStreamFactory());
		mappings.put(GetAvailableBuyExternalLinksResponse.class, new GetAvailableBuyExternalLinksResponseXStreamFactory());
		mappings.put(GetTrackBuyExternalLinksResponse.class, new GetTrackBuyExternalLinksResponseXStreamFactory());
		mappings.put(GetAlbumBuyExternalLinksResponse.class, new GetAlbumBuyExternalLinksResponseXStreamFactory());
		mappings.put(GetArtistBuyExternalLinksResponse.class, new GetArtistBuyExternalLinksResponseXStreamFactory());
		mappings.put(GetChartResponse.class, new GetChartResponseXStreamFactory());
		// The response type and its factory both come from the serviceapi packages here, while
		// neighbouring entries use sdk types. Mixing packages is fine as long as the key passed to
		// the lookup is the exact imported class.
		mappings.put(GetChartInformationResponse.class, new GetChartInformationResponseXStreamFactory());
		mappings.put(GetArtistAlbumsResponse.class, new GetArtistAlbumsResponseXStreamFactory());
		mappings.put(GetAlbumInformationResponse.class, new GetAlbumInformationResponseXStreamFactory());
		mappings.put(GetArtistFansResponse.class, new GetArtistFansResponseXStreamFactory());
		mappings.put(GetArtistInformationResponse.class, new GetArtistInformationResponseXStreamFactory());
		mappings.put(GetArtistSimilarArtistsResponse.class, new GetArtistSimilarArtistsResponseXStreamFactory());
		mappings.put(GetArtistRecommendedTracksResponse.class, new GetArtistRecommendedTracksResponseXStreamFactory());
		mappings.put(GetArtistTopTracksResponse.class, new GetArtistTopTracksResponseXStreamFactory());
		mappings.put(GetTrackRecommendedTracksResponse.class, new GetTrackRecommendedTracksResponseXStreamFactory());
		mappings.put(MusicSearchResponse.class, new MusicSearchResponseXStreamFactory());
		mappings.put(GetRecordingInformationResponse.class, new GetRecordingInformationResponseXStreamFactory());
		mappings.put(SaySearchResponse.class, new SaySearchResponseXStreamFactory());
		mappings.put(GetExternalLinkResponse.class, new GetExternalLinkResponseXStreamFactory());
		mappings.put(TextSearchResponse.class, new TextSearchResponseXStreamFactory());
		mappings.put(OmrResyncResponse.class, new OmrResyncResponseXStreamFactory());
		// The ParseResponse key is also a serviceapi type. Its factory must build an XStream that
		// targets that class, since the mapper checks only the key and never the XStream's
		// configuration.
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
		mappings.put(GetDeleteSHUserResponse.class, new GetDeleteSHUserResponseXStreamFactory());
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
		// Here the key is the sdk AssociateRdioAccountResponse while the factory comes from the
		// serviceapi marshall package. The pairing is made purely by this put, so changing either
		// import changes which classes the resulting XStream is set up for.
		mappings.put(AssociateRdioAccountResponse.class, new AssociateRdioAccountResponseXStreamFactory());
		mappings.put(GetSpotifyCredentialResponse.class, new GetSpotifyCredentialResponseXStreamFactory());
		mappings.put(GetTrackListResponse.class, new GetTrackListResponseXStreamFactory());
		mappings.put(GetAlbumListResponse.class, new GetAlbumListResponseXStreamFactory());
		mappings.put(GetArtistListResponse.class, new GetArtistListResponseXStreamFactory());
		mappings.put(GetOAuthCredentialResponse.class, new GetOAuthCredentialResponseXStreamFactory());
		mappings.put(GetSHUserResponse.class, new GetSHUserResponseXStreamFactory());
		mappings.put(DisconnectServiceResponse.class, new DisconnectServiceResponseXStreamFactory());
		mappings.put(GetShareMessagesResponse.class, new GetShareMessagesResponseXStreamFactory());
		mappings.put(ConnectServiceResponse.class, new ConnectServiceResponseXStreamFactory());
		// Last registration. After the constructor returns, the registry is complete and is only
		// read from then on.
		mappings.put(GetVideoListResponse.class, new GetVideoListResponseXStreamFactory());
	}

	/**
	 * Returns the cached XStream for a response class, building and caching it on the first
	 * request. Example: the first call with GetTrackResponse.class finds no cache entry and
	 * fetches GetTrackResponseXStreamFactory from the registry. Its newXStream result is stored
	 * under GetTrackResponse.class and returned. A second call with the same class finds that
	 * entry and returns the identical object without touching the factory. Requests for different
	 * classes each get their own instance.
	 */
	@Override
	public XStream getXStreamForResponse(Class<?> responseClass) {
		// Declared outside the synchronized block so the chosen instance can be returned after the
		// lock is released.
		XStream xstream;
		// The lookup, the build and the store happen under one lock. Two threads asking for the
		// same class for the first time therefore cannot both miss, build separate instances and
		// overwrite each other, and the HashMap is never modified concurrently. The lock is the
		// mapper object itself, so any outside code synchronizing on this mapper also waits here.
		// Because the build happens while the lock is held, requests for other classes wait until
		// it finishes.
		synchronized(this) {
			xstream = responseToXStreamMapping.get(responseClass);
			// A null result means this class has not been built yet. HashMap accepts null values,
			// so if a factory returned null, that null would be stored and this branch would run
			// again on every call, asking the factory each time.
			if (xstream == null) {
				// For a class with no registry entry, mappings.get returns null and the newXStream
				// call throws NullPointerException. The exception leaves the synchronized block,
				// which releases the lock, and nothing is put into the cache, so a later call for
				// the same class fails the same way. An exception thrown by a factory behaves the
				// same: nothing is cached, and the next request tries the factory again.
				xstream = mappings.get(responseClass).newXStream();
				// Storing the new instance is what makes later requests for this class return the
				// same object instead of building another one.
				responseToXStreamMapping.put(responseClass, xstream);
			}
		}
		// Returned after the lock is released. The caller receives the shared cached instance, not
		// a copy, so any changes made to it are seen by every later caller for this class.
		return xstream;
	}

}
