/*
 * Builds a fixed lookup table from request class to the HTTP executor that runs it. The table is
 * filled once in the constructor and then only read by getHttpRequestExecutor. Each executor is
 * built around one of three shared fetch strategies (GET, POST or PUT). It is stored under the
 * request class it reports through getHandledRequest, so the key comes from the executor and not
 * from this class. After every executor is registered, the constructor looks some of them up again
 * by request class and assigns HttpEndpoint tags to them. That second phase only works because the
 * first phase has already put those keys in the map.
 */
package com.miderio.serviceapi.transport.http;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.request.AssociateRdioAccountRequest;
import com.miderio.serviceapi.request.FeedbackRequestv2;
import com.miderio.serviceapi.request.GetChangeSHUserEmailRequest;
import com.miderio.serviceapi.request.GetEndpointPresetsRequest;
import com.miderio.serviceapi.request.GetLoginSHUserRequest;
import com.miderio.serviceapi.request.GetLogoutSHUserRequest;
import com.miderio.serviceapi.request.GetOAuthCredentialRequest;
import com.miderio.serviceapi.request.GetRegisterSHUserRequest;
import com.miderio.serviceapi.request.GetResetSHUserPasswordRequest;
import com.miderio.serviceapi.request.GetSHUserRequest;
import com.miderio.serviceapi.request.GetSpotifyCredentialRequest;
import com.miderio.serviceapi.request.GetUpdateSHUserRequest;
import com.miderio.serviceapi.request.GetUserDataDiffRequest;
import com.miderio.serviceapi.request.GetUserDataStatusRequest;
import com.miderio.serviceapi.request.SetPreferredMusicSourceRequest;
import com.miderio.serviceapi.request.SetRdioPlaylistIdRequest;
import com.miderio.serviceapi.request.SetSpotifyPlaylistIdRequest;
import com.miderio.serviceapi.request.SetStreamingServiceRequest;
import com.miderio.serviceapi.transport.http.request.AssociateRdioAccountExecStrategy;
import com.miderio.serviceapi.transport.http.request.CheckForUpdateExecStrategy;
import com.miderio.serviceapi.transport.http.request.ConnectServiceExecStrategy;
import com.miderio.serviceapi.transport.http.request.DisconnectServiceExecStrategy;
import com.miderio.serviceapi.transport.http.request.FeedbackExecStrategy;
import com.miderio.serviceapi.transport.http.request.Feedbackv2ExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetAdvertisementsExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetAlbumAppearancesExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetAlbumBuyExternalLinksExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetAlbumInformationExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetAlbumListExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetAlbumsExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetArtistAlbumListExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetArtistBuyExternalLinksExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetArtistInformationExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetArtistListExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetArtistSimilarArtistListExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetArtistTopTrackListExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetArtistsExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetAvailableBuyExternalLinksExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetBuyExternalLinksExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetChangeSHUserEmailExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetChartInformationExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetChartListExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetEndpointPresetsExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetExternalLinksExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetForgotSHUserPasswordExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetFreemiumStatusExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetHomePageExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetImagesExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetListUsersExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetLoginSHUserExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetLogoutSHUserExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetMapFiltersExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetMapMarkersExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetOAuthCredentialExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetRdioPlaylistIdExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetRecommendedTracksListExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetRegisterSHUserExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetResetSHUserPasswordExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetSHUserExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetShareMessagesExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetSpotifyCredentialExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetSpotifyPlaylistIdExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetStationInformationExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetStationPlaylistExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetStreamingServiceDeeplinkExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetTopTracksExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetTrackBuyExternalLinksExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetTrackIdByPartnerIdExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetTrackInformationExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetTrackListExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetTracksAsElementsExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetTracksExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetTracksFromPartnerIdsExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetUpdateSHUserExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetUpgradeInfoExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetUserDataDiffExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetUserDataStatusExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetUserInformationExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetVideoListExecStrategy;
import com.miderio.serviceapi.transport.http.request.GetVideosExecStrategy;
import com.miderio.serviceapi.transport.http.request.LogRequestExecStrategy;
import com.miderio.serviceapi.transport.http.request.MakeShareExecStrategy;
import com.miderio.serviceapi.transport.http.request.MigrateRdioOAuth1CredentialsExecStrategy;
import com.miderio.serviceapi.transport.http.request.ParseExecStrategy;
import com.miderio.serviceapi.transport.http.request.PostCrashReportExecStrategy;
import com.miderio.serviceapi.transport.http.request.PutClientStorageExecStrategy;
import com.miderio.serviceapi.transport.http.request.SetPreferredMusicSourceStrategy;
import com.miderio.serviceapi.transport.http.request.SetRdioPlaylistIdExecStrategy;
import com.miderio.serviceapi.transport.http.request.SetSpotifyPlaylistIdExecStrategy;
import com.miderio.serviceapi.transport.http.request.SetStreamingServiceStrategy;
import com.miderio.serviceapi.transport.http.request.TextSearchExecStrategy;
import com.miderio.serviceapi.transport.http.request.TextSearchSuggestionsExecStrategy;

import java.util.HashMap;

/**
 * Default implementation of the {@link HttpRequestExecutorMapper}, used
 * to map every implemented {@link com.miderio.serviceapi.Request}
 * to a dedicated {@link HttpRequestExecutor}.
 */
public class HttpRequestExecutorMapperDefault implements HttpRequestExecutorMapper {

    //////////////////////////////////////////////////
    // Constructors
    //////////////////////////////////////////////////

    /**
     * Default constructor.
     */
    public HttpRequestExecutorMapperDefault() {

        // Shared fetch strategies
        HttpRequestExecutor executor;
        // A single GET strategy instance is handed to every GET executor below. All of them share
        // this one object rather than each getting its own.
        HttpRequestFetchStrategyGet fetchStrategyGet = new HttpRequestFetchStrategyGet();
        // A single POST strategy instance is shared by nine executors: Parse, Feedback,
        // PostCrashReport, GetRegisterSHUser, GetUpdateSHUser, GetLoginSHUser,
        // GetChangeSHUserEmail, GetTracksFromPartnerIds and Feedbackv2.
        HttpRequestFetchStrategyPost fetchStrategyPost = new HttpRequestFetchStrategyPost();
        // The PUT strategy has exactly one user, the PutClientStorage executor near the end of the
        // list.
        HttpRequestFetchStrategyPut fetchStrategyPut = new HttpRequestFetchStrategyPut();

        // Setup all request executors
        executor = new CheckForUpdateExecStrategy(fetchStrategyGet);
        // The key is whatever request class the executor reports, not a class chosen here. The
        // mappings field is declared at the bottom, but its initializer runs before this
        // constructor body, so the map already exists. HashMap.put replaces an earlier value with
        // the same key, so if two executors reported one request class, the one registered later
        // would win.
        mappings.put(executor.getHandledRequest(), executor);

        // Every registration repeats the same two steps: reassign the shared local variable, then
        // put it. Reassigning the variable leaves earlier entries untouched, because the map keeps
        // its own reference to each executor.
        executor = new GetVideosExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetAdvertisementsExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        // The fetch strategy passed in is the only per-executor choice this constructor makes.
        // Everything else, including the map key, comes from the executor class itself.
        executor = new MakeShareExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetUserInformationExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        // Five buy-link executors follow: generic, available, track, album and artist. Each must
        // report a different request class, or a later one would overwrite an earlier entry.
        executor = new GetBuyExternalLinksExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetAvailableBuyExternalLinksExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetTrackBuyExternalLinksExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetAlbumBuyExternalLinksExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetArtistBuyExternalLinksExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        // Chart, album, artist and track information executors are all registered with the shared
        // GET strategy.
        executor = new GetChartInformationExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetAlbumInformationExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetArtistInformationExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetTrackInformationExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetExternalLinksExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        // The log request executor is registered with GET like most entries, not POST.
        executor = new LogRequestExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new TextSearchExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        // This is the first executor given the POST strategy.
        executor = new ParseExecStrategy(fetchStrategyPost);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetFreemiumStatusExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        // The first feedback executor also uses POST. Feedbackv2 further down uses POST too, and
        // only its request class receives the feedback auth proxy tag below.
        executor = new FeedbackExecStrategy(fetchStrategyPost);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetStationInformationExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetStationPlaylistExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetHomePageExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        // The crash report executor uses POST.
        executor = new PostCrashReportExecStrategy(fetchStrategyPost);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetMapMarkersExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetUpgradeInfoExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetMapFiltersExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        // The Get prefix in these names does not mean the GET strategy: register, update, login
        // and change-email all receive fetchStrategyPost. GetRegisterSHUserRequest is looked up
        // below for the user storage tag, which works only if this executor reports that class.
        executor = new GetRegisterSHUserExecStrategy(fetchStrategyPost);
        mappings.put(executor.getHandledRequest(), executor);

        // The update executor uses POST, and its request class is among those later given the user
        // storage tag.
        executor = new GetUpdateSHUserExecStrategy(fetchStrategyPost);
        mappings.put(executor.getHandledRequest(), executor);

        // Reset-password uses GET, unlike register and login. GetResetSHUserPasswordRequest is in
        // the user storage list below, so this executor must report that class for the later
        // lookup to find it.
        executor = new GetResetSHUserPasswordExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetListUsersExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        // The login executor uses POST. The user storage tagging below requires its key to be
        // GetLoginSHUserRequest.
        executor = new GetLoginSHUserExecStrategy(fetchStrategyPost);
        mappings.put(executor.getHandledRequest(), executor);

        // The logout executor uses GET, and GetLogoutSHUserRequest is in the user storage list
        // below.
        executor = new GetLogoutSHUserExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        // GetUserDataDiffRequest and GetUserDataStatusRequest (registered next) are both later
        // given the user storage tag, so these two executors must report exactly those classes.
        executor = new GetUserDataDiffExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetUserDataStatusExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetForgotSHUserPasswordExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetImagesExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetAlbumAppearancesExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetRecommendedTracksListExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetArtistTopTrackListExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetArtistAlbumListExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetArtistSimilarArtistListExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetRdioPlaylistIdExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        // This setter uses the GET strategy, not POST. SetRdioPlaylistIdRequest is one of the
        // classes later given the user storage tag.
        executor = new SetRdioPlaylistIdExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        // AssociateRdioAccountRequest is looked up below for the user storage tag, so this entry
        // must already be in the map by then.
        executor = new AssociateRdioAccountExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetSpotifyPlaylistIdExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        // SetSpotifyPlaylistIdRequest and GetSpotifyCredentialRequest (registered next) are both
        // in the user storage list below.
        executor = new SetSpotifyPlaylistIdExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetSpotifyCredentialExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetTrackListExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetAlbumListExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetArtistListExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetVideoListExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        // GetOAuthCredentialRequest is the last class in the user storage list below, and this
        // executor must be stored under it.
        executor = new GetOAuthCredentialExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        // GetSHUserRequest is the first class the user storage block looks up. If this executor
        // reported a different class, that lookup would return null and the constructor would
        // throw.
        executor = new GetSHUserExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new DisconnectServiceExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetShareMessagesExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new ConnectServiceExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new MigrateRdioOAuth1CredentialsExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        // Change-email uses POST and is tagged for user storage below through
        // GetChangeSHUserEmailRequest.
        executor = new GetChangeSHUserEmailExecStrategy(fetchStrategyPost);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetTracksExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetTracksAsElementsExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetArtistsExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetAlbumsExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        // Looking up one track by partner id uses GET, while the plural GetTracksFromPartnerIds
        // two entries down uses POST.
        executor = new GetTrackIdByPartnerIdExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        // This is the only executor given the DEV tag. It is found through
        // GetEndpointPresetsRequest.
        executor = new GetEndpointPresetsExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetTracksFromPartnerIdsExecStrategy(fetchStrategyPost);
        mappings.put(executor.getHandledRequest(), executor);

        // The SetStreamingService and SetPreferredMusicSource strategies drop the Exec suffix but
        // are still HttpRequestExecutors. Both request classes are in the user storage list below.
        executor = new SetStreamingServiceStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new SetPreferredMusicSourceStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new TextSearchSuggestionsExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        // Feedbackv2 uses POST and is the only executor given the feedback auth proxy tag, through
        // FeedbackRequestv2.
        executor = new Feedbackv2ExecStrategy(fetchStrategyPost);
        mappings.put(executor.getHandledRequest(), executor);

        // This is the only executor built on the PUT strategy.
        executor = new PutClientStorageExecStrategy(fetchStrategyPut);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetStreamingServiceDeeplinkExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        executor = new GetChartListExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        // These are the last two registrations. The endpoint-tag block below relies on every class
        // it looks up being present by now. A missing key makes get return null, so the
        // setEndpointTag call would throw NullPointerException. Each of those executors must also
        // be an HttpRequestExecutorAbsBase, or the cast throws ClassCastException.
        executor = new GetTopTracksExecStrategy(fetchStrategyGet);
        mappings.put(executor.getHandledRequest(), executor);

        //
        // Setup endpoint according to http request executor endpoint tag
        //

        // User storage API endpoint
        String tagUserStorage = HttpEndpoint.USER_STORAGE.getTag();
        ((HttpRequestExecutorAbsBase) mappings.get(GetSHUserRequest.class)).setEndpointTag(tagUserStorage);
        ((HttpRequestExecutorAbsBase) mappings.get(GetUpdateSHUserRequest.class)).setEndpointTag(tagUserStorage);
        ((HttpRequestExecutorAbsBase) mappings.get(GetUserDataDiffRequest.class)).setEndpointTag(tagUserStorage);
        ((HttpRequestExecutorAbsBase) mappings.get(GetUserDataStatusRequest.class)).setEndpointTag(tagUserStorage);
        ((HttpRequestExecutorAbsBase) mappings.get(GetLogoutSHUserRequest.class)).setEndpointTag(tagUserStorage);
        ((HttpRequestExecutorAbsBase) mappings.get(GetLoginSHUserRequest.class)).setEndpointTag(tagUserStorage);
        ((HttpRequestExecutorAbsBase) mappings.get(GetResetSHUserPasswordRequest.class)).setEndpointTag(tagUserStorage);
        ((HttpRequestExecutorAbsBase) mappings.get(GetRegisterSHUserRequest.class)).setEndpointTag(tagUserStorage);
        ((HttpRequestExecutorAbsBase) mappings.get(SetStreamingServiceRequest.class)).setEndpointTag(tagUserStorage);
        ((HttpRequestExecutorAbsBase) mappings.get(SetPreferredMusicSourceRequest.class)).setEndpointTag(tagUserStorage);
        ((HttpRequestExecutorAbsBase) mappings.get(GetChangeSHUserEmailRequest.class)).setEndpointTag(tagUserStorage);
        ((HttpRequestExecutorAbsBase) mappings.get(SetRdioPlaylistIdRequest.class)).setEndpointTag(tagUserStorage);
        ((HttpRequestExecutorAbsBase) mappings.get(AssociateRdioAccountRequest.class)).setEndpointTag(tagUserStorage);
        ((HttpRequestExecutorAbsBase) mappings.get(SetSpotifyPlaylistIdRequest.class)).setEndpointTag(tagUserStorage);
        ((HttpRequestExecutorAbsBase) mappings.get(GetSpotifyCredentialRequest.class)).setEndpointTag(tagUserStorage);
        ((HttpRequestExecutorAbsBase) mappings.get(GetOAuthCredentialRequest.class)).setEndpointTag(tagUserStorage);

        //dev endpoint
        String tagDev = HttpEndpoint.DEV.getTag();
        ((HttpRequestExecutorAbsBase) mappings.get(GetEndpointPresetsRequest.class)).setEndpointTag(tagDev);

        // Setup feedback endpoint
        String feedbackClientTag = HttpEndpoint.FEEDBACK_AUTH_PROXY.getTag();
        ((HttpRequestExecutorAbsBase) mappings.get(FeedbackRequestv2.class)).setEndpointTag(feedbackClientTag);
    }

    //////////////////////////////////////////////////
    // Methods
    //////////////////////////////////////////////////

    /**
     * {@inheritDoc}
     */
    @Override
    public HttpRequestExecutor getHttpRequestExecutor(Class<? extends Request> requestClass) {
        // The lookup requires an exact class match, because Class keys compare by identity. A
        // subclass of a registered request class finds nothing, and an unregistered class returns
        // null. For example, passing GetSHUserRequest.class returns the executor stored under that
        // key, whose user storage tag the constructor has already set.
        return this.mappings.get(requestClass);
    }

    //////////////////////////////////////////////////
    // Members
    //////////////////////////////////////////////////

    public final HashMap<Class<? extends Request>, HttpRequestExecutor> mappings = new HashMap<Class<? extends Request>, HttpRequestExecutor>();
}
