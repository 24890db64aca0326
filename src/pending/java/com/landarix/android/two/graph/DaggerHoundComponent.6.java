package com.landarix.android.two.graph;
import com.landarix.android.domain.alarm.AlarmDomain;
import com.landarix.android.domain.applauncher.convoresponse.AppLauncherCommandResponse;
import com.landarix.android.domain.calendar.CalendarDomain;
import com.landarix.android.domain.client.ClientDomain;
import com.landarix.android.domain.clientmatch.ClientMatchDomain;
import com.landarix.android.domain.datetime.DateTimeDomain;
import com.landarix.android.domain.error.ErrorDomain;
import com.landarix.android.domain.generativeai.GenerativeAiDomain;
import com.landarix.android.domain.homeautomation.command.HomeAutomationDomain;
import com.landarix.android.domain.hotel.HotelDomain;
import com.landarix.android.domain.iheartradio.command.IHeartRadioCommandDomain;
import com.landarix.android.domain.iheartradio.nugget.IHeartRadioNuggetDomain;
import com.landarix.android.domain.image.ImageSearchDomain;
import com.landarix.android.domain.local.LocalDomain;
import com.landarix.android.domain.map.command.MapCommandDomain;
import com.landarix.android.domain.map.nugget.MapNuggetDomain;
import com.landarix.android.domain.music.MusicDomain;
import com.landarix.android.domain.music.clause.MusicClauseDomain;
import com.landarix.android.domain.musicplayer.MusicPlayerDomain;
import com.landarix.android.domain.navigation.clause.NavigationClauseDomain;
import com.landarix.android.domain.navigation.command.NavigationDomain;
import com.landarix.android.domain.npr.NprDomain;
import com.landarix.android.domain.phone.command.PhoneCommandDomain;
import com.landarix.android.domain.phone.nugget.PhoneContactDomain;
import com.landarix.android.domain.podcast.command.PlayPodcastDomain;
import com.landarix.android.domain.podcast.nugget.PodcastNuggetDomain;
import com.landarix.android.domain.radio.clause.RadioClauseDomain;
import com.landarix.android.domain.radio.command.RadioCommandDomain;
import com.landarix.android.domain.recipe.aid.RecipeAidDomain;
import com.landarix.android.domain.recipe.dish.DishInformationDomain;
import com.landarix.android.domain.recipe.search.RecipeSearchDomain;
import com.landarix.android.domain.reminder.nugget.ReminderNuggetDomain;
import com.landarix.android.domain.smalltalk.SmallTalkDomain;
import com.landarix.android.domain.sms.SmsDomain;
import com.landarix.android.domain.soundhoundnow.ShNowDomain;
import com.landarix.android.domain.streamaudio.StreamAudioDomain;
import com.landarix.android.domain.translate.command.TranslateCommandDomain;
import com.landarix.android.domain.translate.nugget.TranslateNuggetDomain;
import com.landarix.android.domain.video.VideoDomain;
import com.landarix.android.domain.web.WebDomain;
import com.landarix.android.domain.weblauncher.WebLauncherDomain;
import com.landarix.android.domain.wikipedia.WikipediaDomain;
import com.landarix.android.two.ApplicationObserver;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.db.AppDatabase;
import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.db.cache.ConvoQueryCache;
import com.landarix.android.two.db.cache.ConvoResultCache;
import com.landarix.android.two.db.cache.TimelineCache;
import com.landarix.android.two.geocode.GeocodeApiNuggetAnnexer;
import com.landarix.android.two.omni.priming.MainPrimer;
import com.landarix.android.two.omni.priming.OmniPrimer;
import com.landarix.android.two.resolver.appnative.carcontrol.clause.CarControlClauseDomain;
import com.landarix.android.two.resolver.appnative.carcontrol.command.CarControlDomain;
import com.landarix.android.two.resolver.appnative.entertainment.EntertainmentConvoResponse;
import com.landarix.android.two.resolver.appnative.weather.WeatherInfo;
import com.landarix.android.two.search.ActionTimerManager;
import com.landarix.android.two.search.PhraseSpottingManager;
import com.landarix.android.two.skin.AutoSkin;
import com.landarix.android.two.skin.LongAudioSkin;
import com.landarix.android.two.skin.MockDemoSkin;
import com.landarix.android.two.skin.SkinProvider;
import com.landarix.android.two.skin.ThreeSkin;
import com.landarix.android.two.skin.TwoSkin;
import dagger.internal.Provider;

/**
 * Holds the component implementation for the Hound object graph. Every dependency is reached
 * through a getter on the nested HoundComponentImpl.
 */
public final class DaggerHoundComponent
{

/**
 * Getters come in two kinds. Some read a stored Provider field, so whether callers share one
 * instance depends on that provider. Others call a HoundModule factory method directly, which
 * builds a fresh object graph on every call.
 */
private static final class HoundComponentImpl implements HoundComponent
{
    /**
     * The module every factory call receives. Getters that build objects directly pass this same
     * instance each time.
     */
    private final HoundModule houndModule;
    /**
     * The Provider fields are raw types, so each getter casts the result of get(). If a field
     * holds a provider of a different type, the cast fails with ClassCastException at the getter,
     * not where the field is assigned.
     */
    private Provider providePodcastDomainProvider;
    private Provider provideOmniPrimerProvider;
    private Provider provideClientMatchDomainProvider;
    private Provider providePlayPodcastDomainProvider;
    private Provider provideRadioCommandDomainProvider;
    private Provider provideMusicDomainProvider;
    private Provider provideRadioClauseDomainProvider;
    private Provider provideHotelDomainProvider;
    private Provider providePhraseSpottingManagerProvider;
    private Provider provideTwoSkinProvider;
    private Provider provideReminderNuggetDomainProvider;
    private Provider provideCarControlDomainProvider;
    private Provider provideThreeSkinProvider;
    private Provider provideSmsDomainProvider;
    private Provider getAppDatabaseProvider;
    private Provider getConvoDirectorProvider;
    private Provider provideEntertainmentConvoResponseProvider;
    private Provider provideNavigationClauseDomainProvider;
    private Provider provideSmallTalkDomainProvider;
    private Provider provideWebLauncherDomainProvider;
    private Provider provideCarControlClauseDomainProvider;
    private Provider getTimelineCacheProvider;
    private Provider provideTranslateCommandDomainProvider;
    private Provider getHoundifyMapperProvider;
    private Provider provideContactDomainProvider;
    private Provider provideTranslateNuggetDomainProvider;
    private Provider provideLongAudioSkinProvider;
    private Provider provideNavigationDomainProvider;
    private Provider provideIHeartRadioCommandDomainProvider;
    private Provider provideGeocodeApiNuggetAnnexerProvider;
    private Provider provideDishInformationDomainProvider;
    private Provider provideDHomeAutomationDomainProvider;
    private Provider provideMapCommandDomainProvider;
    private Provider provideLocalDomainProvider;
    private Provider provideMusicClauseDomainProvider;
    private Provider provideCalendarDomainProvider;
    private Provider provideRecipeAidDomainProvider;
    private Provider provideGenerativeDomainProvider;
    private Provider providePhoneCommandDomainProvider;
    private Provider provideNprDomainProvider;
    private Provider provideIHeartRadioNuggetDomainProvider;
    private Provider provideSkinProvider;
    private Provider provideRecipeSearchDomainProvider;
    private Provider getConversationQueryCacheProvider;
    private Provider provideStreamAudioDomainProvider;
    private Provider getConversationResultCacheProvider;
    private Provider provideDateTimeDomainProvider;
    private Provider getApplicationObserverProvider;
    private Provider provideMockDemoSkinProvider;

    /**
     * Like every provider-backed getter, this throws NullPointerException if called while its
     * Provider field is still null. The fields must be assigned before any getter runs.
     */
    public final ApplicationObserver getApplicationObserver()
    {
        return (ApplicationObserver) getApplicationObserverProvider.get();
    }

    public final HoundifyMapper getHoundifyMapper()
    {
        return (HoundifyMapper) getHoundifyMapperProvider.get();
    }

    public final AppDatabase getAppDatabase()
    {
        return (AppDatabase) getAppDatabaseProvider.get();
    }

    public final ConvoDirector getConvoDirector()
    {
        return (ConvoDirector) getConvoDirectorProvider.get();
    }

    public final TimelineCache getConversationElementCache()
    {
        return (TimelineCache) getTimelineCacheProvider.get();
    }

    public final ConvoQueryCache getConversationQueryCache()
    {
        return (ConvoQueryCache) getConversationQueryCacheProvider.get();
    }

    public final ConvoResultCache getConversationResultCache()
    {
        return (ConvoResultCache) getConversationResultCacheProvider.get();
    }

    /**
     * Reads the same provider as getConversationResultCache. Both getters return whatever that one
     * provider yields, typed as ConvoResultCache.
     */
    public final ConvoResultCache getConversationStringCache()
    {
        return (ConvoResultCache) getConversationResultCacheProvider.get();
    }


    /**
     * Holds no provider of its own. On each call it asks the module to derive the DAO from the
     * AppDatabase that getAppDatabaseProvider yields, so the DAO always follows that database
     * instance.
     */
    public final ConversationDao getConversationDao()
    {
        return HoundModule_GetConversationDaoFactory.getConversationDao(houndModule, (AppDatabase) getAppDatabaseProvider.get());
    }

    public final OmniPrimer getOmniPrimer()
    {
        return (OmniPrimer) provideOmniPrimerProvider.get();
    }

    public final MainPrimer getMainPrimer()
    {
        return (MainPrimer) provideMainPrimerProvider.get();
    }
    /**
     * Declared here, next to its getter, rather than with the other Provider fields. Its position
     * does not affect when it is assigned.
     */
    private Provider provideMainPrimerProvider;

    public final SkinProvider getSkinProvider()
    {
        return (SkinProvider) provideSkinProvider.get();
    }

    public final AutoSkin getAutoSkin()
    {
        return (AutoSkin) provideAutoSkinProvider.get();
    }
    /**
     * Backs getAutoSkin. It follows the same null and cast rules as the fields above.
     */
    private Provider provideAutoSkinProvider;

    public final TwoSkin getTwoSkin()
    {
        return (TwoSkin) provideTwoSkinProvider.get();
    }

    public final ThreeSkin getThreeSkin()
    {
        return (ThreeSkin) provideThreeSkinProvider.get();
    }

    public final MockDemoSkin getMockDemoSkin()
    {
        return (MockDemoSkin) provideMockDemoSkinProvider.get();
    }

    public final LongAudioSkin getLongAudioSkin()
    {
        return (LongAudioSkin) provideLongAudioSkinProvider.get();
    }

    public final PhraseSpottingManager getPhraseSpottingManager()
    {
        return (PhraseSpottingManager) providePhraseSpottingManagerProvider.get();
    }
    /**
     * This field has no getter of its own. It is read only by getAppLauncherCommandResponse, which
     * passes the ActionTimerManager it yields to the module.
     */
    private Provider provideActionTimerHandlerProvider;

    /**
     * Passes the component itself to the module factory, so the alarm domain can pull its own
     * dependencies through this component. It is rebuilt on every call.
     */
    public final AlarmDomain getAlarmDomain()
    {
        return HoundModule_ProvideAlarmDomainFactory.provideAlarmDomain(houndModule, this);
    }

    public final MusicDomain getMusicDomain()
    {
        return (MusicDomain) provideMusicDomainProvider.get();
    }

    public final MusicClauseDomain getMusicClauseDomain()
    {
        return (MusicClauseDomain) provideMusicClauseDomainProvider.get();
    }

    /**
     * Assembled on each call from a module-built response assessor plus the
     * musicPlayerConvoResponse() and musicPlayerAnnexer() helpers. Two calls yield two separate
     * domain objects.
     */
    public final MusicPlayerDomain getMusicPlayerDomain()
    {
        // Copied to a local so the nested factory calls all pass the same module reference.
        HoundModule houndModule = this.houndModule;
        return HoundModule_ProvideMusicPlayerDomainFactory.provideMusicPlayerDomain(houndModule, HoundModule_ProvideMusicPlayerResponseAssessorFactory.provideMusicPlayerResponseAssessor(houndModule), musicPlayerConvoResponse(), musicPlayerAnnexer());
    }

    public final CalendarDomain getCalendarDomain()
    {
        return (CalendarDomain) provideCalendarDomainProvider.get();
    }

    public final CarControlDomain getCarControlDomain()
    {
        return (CarControlDomain) provideCarControlDomainProvider.get();
    }

    public final CarControlClauseDomain getCarControlClauseDomain()
    {
        return (CarControlClauseDomain) provideCarControlClauseDomainProvider.get();
    }

    public final IHeartRadioCommandDomain getIHeartRadioCommandDomain()
    {
        return (IHeartRadioCommandDomain) provideIHeartRadioCommandDomainProvider.get();
    }

    public final IHeartRadioNuggetDomain getIHeartRadioNuggetDomain()
    {
        return (IHeartRadioNuggetDomain) provideIHeartRadioNuggetDomainProvider.get();
    }

    public final RadioCommandDomain getRadioDomain()
    {
        return (RadioCommandDomain) provideRadioCommandDomainProvider.get();
    }

    public final RadioClauseDomain getRadioClauseDomain()
    {
        return (RadioClauseDomain) provideRadioClauseDomainProvider.get();
    }

    /**
     * Like getAlarmDomain, this hands the whole component to the factory and builds a new domain
     * each call.
     */
    public final ClientDomain getClientDomain()
    {
        return HoundModule_ProvideClientDomainFactory.provideClientDomain(houndModule, this);
    }

    public final ClientMatchDomain getClientMatchDomain()
    {
        return (ClientMatchDomain) provideClientMatchDomainProvider.get();
    }

    /**
     * Builds a new error domain on every call from six parts: the module, an alert, an assessor, a
     * command response, errorBinder() and errorAnnexer(). No part is cached here.
     */
    public final ErrorDomain getErrorDomain()
    {
        HoundModule houndModule = this.houndModule;
        // The later arguments read this.houndModule instead of the local copy. Both name the same
        // final field, so they always pass the same module.
        return HoundModule_ProvideErrorDomainFactory.provideErrorDomain(houndModule, HoundModule_ProvideErrorAlertFactory.provideErrorAlert(houndModule), HoundModule_ProvideErrorResponseAssessorFactory.provideErrorResponseAssessor(this.houndModule), HoundModule_ProvideErrorCommandResponseFactory.provideErrorCommandResponse(this.houndModule), errorBinder(), errorAnnexer());
    }

    /**
     * Named for the entertainment domain, but returns the EntertainmentConvoResponse that its
     * provider yields.
     */
    public final EntertainmentConvoResponse getEntertainmentDomain()
    {
        return (EntertainmentConvoResponse) provideEntertainmentConvoResponseProvider.get();
    }

    public final SmsDomain getSmsDomain()
    {
        return (SmsDomain) provideSmsDomainProvider.get();
    }


    /**
     * A fresh ShNowDomain is built on each call. Only the assessor and binder come straight from
     * the module; the convo response and annexer come from helper methods.
     */
    public final ShNowDomain getShNowDomain()
    {
        HoundModule houndModule = this.houndModule;
        return HoundModule_ProvideShNowDomainFactory.provideShNowDomain(houndModule, HoundModule_ProvideShNowResponseAssessorFactory.provideShNowResponseAssessor(houndModule), shNowConvoResponse(), HoundModule_ProvideShNowBinderFactory.provideShNowBinder(houndModule), shNowAnnexer());
    }

    /**
     * Builds a new VideoDomain each call from a module-made convo response, binder and list-item
     * binder.
     */
    public final VideoDomain getVideoDomain()
    {
        HoundModule houndModule = this.houndModule;
        return HoundModule_ProvideVideoDomainFactory.provideVideoDomain(houndModule, HoundModule_ProvideVideoConvoResponseFactory.provideVideoConvoResponse(houndModule), HoundModule_ProviderVideoBinderFactory.providerVideoBinder(houndModule), HoundModule_ProviderVideoListItemBinderFactory.providerVideoListItemBinder(houndModule));
    }

    /**
     * Builds a new WikipediaDomain each call. All four parts come from module factories.
     */
    public final WikipediaDomain getWikipediaDomain()
    {
        HoundModule houndModule = this.houndModule;
        return HoundModule_ProvideWikipediaDomainFactory.provideWikipediaDomain(houndModule, HoundModule_ProvideWikipediaConvoResponseFactory.provideWikipediaConvoResponse(houndModule), HoundModule_ProviderWikipediaBinderFactory.providerWikipediaBinder(houndModule), HoundModule_ProviderWikipediaListItemBinderFactory.providerWikipediaListItemBinder(houndModule), HoundModule_ProvideWikipediaAnnexerFactory.provideWikipediaAnnexer(houndModule));
    }

    /**
     * Named as the web nugget domain and returns a WebDomain. The convo response and nugget binder
     * come from helper methods; the assessor and list-item binder come from module factories.
     */
    public final WebDomain getWebNuggetDomain()
    {
        HoundModule houndModule = this.houndModule;
        return HoundModule_ProvideWebNuggetDomainFactory.provideWebNuggetDomain(houndModule, HoundModule_ProvideWebResponseAssessorFactory.provideWebResponseAssessor(houndModule), webConvoResponse(), webNuggetBinder(), HoundModule_ProvideWebListItemBinderFactory.provideWebListItemBinder(houndModule));
    }

    public final HomeAutomationDomain getHomeAutomationDomain()
    {
        // The field name carries an extra "D". It is the provider behind getHomeAutomationDomain.
        return (HomeAutomationDomain) provideDHomeAutomationDomainProvider.get();
    }

    /**
     * Builds a new ImageSearchDomain each call from a module-made convo response and binder.
     */
    public final ImageSearchDomain getImageSearchDomain()
    {
        HoundModule houndModule = this.houndModule;
        return HoundModule_ProvideImageSearchDomainFactory.provideImageSearchDomain(houndModule, HoundModule_ProvideImageConvoResponseFactory.provideImageConvoResponse(houndModule), HoundModule_ProvideImageSearchBinderFactory.provideImageSearchBinder(this.houndModule));
    }

    public final MapCommandDomain getMapCommandDomain()
    {
        return (MapCommandDomain) provideMapCommandDomainProvider.get();
    }

    /**
     * Mixes both kinds of getter. The convo response and binder are built afresh, while the
     * geocode annexer comes from its provider, so any sharing of the annexer depends on that
     * provider.
     */
    public final MapNuggetDomain getMapNuggetDomain()
    {
        return HoundModule_ProvideMapNuggetDomainFactory.provideMapNuggetDomain(houndModule, mapNuggetConvoResponse(), mapBinderOfNuggetIdentity(), (GeocodeApiNuggetAnnexer) provideGeocodeApiNuggetAnnexerProvider.get());
    }

    public final NprDomain getNprDomain()
    {
        return (NprDomain) provideNprDomainProvider.get();
    }

    public final LocalDomain getLocalDomain()
    {
        return (LocalDomain) provideLocalDomainProvider.get();
    }

    public final NavigationDomain getNavigationDomain()
    {
        return (NavigationDomain) provideNavigationDomainProvider.get();
    }

    public final NavigationClauseDomain getNavigationClauseDomain()
    {
        return (NavigationClauseDomain) provideNavigationClauseDomainProvider.get();
    }

    public final TranslateNuggetDomain getTranslateNuggetDomain()
    {
        return (TranslateNuggetDomain) provideTranslateNuggetDomainProvider.get();
    }

    public final TranslateCommandDomain getTranslateCommandDomain()
    {
        return (TranslateCommandDomain) provideTranslateCommandDomainProvider.get();
    }

    /**
     * The response is built anew on each call, but its ActionTimerManager comes from
     * provideActionTimerHandlerProvider.
     */
    public final AppLauncherCommandResponse getAppLauncherCommandResponse()
    {
        return HoundModule_ProvideAppLauncherCommandResponseFactory.provideAppLauncherCommandResponse(houndModule, (ActionTimerManager) provideActionTimerHandlerProvider.get());
    }

    public final PhoneCommandDomain getPhoneCommandDomain()
    {
        return (PhoneCommandDomain) providePhoneCommandDomainProvider.get();
    }

    /**
     * Reads provideContactDomainProvider, which is the provider for PhoneContactDomain.
     */
    public final PhoneContactDomain getPhoneContactDomain()
    {
        return (PhoneContactDomain) provideContactDomainProvider.get();
    }

    /**
     * This getter reads providePodcastDomainProvider, not a field named for the nugget domain.
     * Keep the two podcast providers apart when rewiring.
     */
    public final PodcastNuggetDomain getPodcastNuggetDomain()
    {
        return (PodcastNuggetDomain) providePodcastDomainProvider.get();
    }

    public final PlayPodcastDomain getPlayPodcastDomain()
    {
        return (PlayPodcastDomain) providePlayPodcastDomainProvider.get();
    }

    /**
     * Reads provideGenerativeDomainProvider for the generative AI domain.
     */
    public final GenerativeAiDomain getGenerativeAiDomain()
    {
        return (GenerativeAiDomain) provideGenerativeDomainProvider.get();
    }

    public final HotelDomain getHotelDomain()
    {
        return (HotelDomain) provideHotelDomainProvider.get();
    }

    public final DateTimeDomain getDateTimeDomain()
    {
        return (DateTimeDomain) provideDateTimeDomainProvider.get();
    }

    public final DishInformationDomain getDishInformationDomain()
    {
        return (DishInformationDomain) provideDishInformationDomainProvider.get();
    }

    public final RecipeSearchDomain getRecipeSearchDomain()
    {
        return (RecipeSearchDomain) provideRecipeSearchDomainProvider.get();
    }

    public final RecipeAidDomain getRecipeAidDomain()
    {
        return (RecipeAidDomain) provideRecipeAidDomainProvider.get();
    }

    public final ReminderNuggetDomain getReminderNuggetDomain()
    {
        return (ReminderNuggetDomain) provideReminderNuggetDomainProvider.get();
    }

    public final SmallTalkDomain getSmallTalkDomain()
    {
        return (SmallTalkDomain) provideSmallTalkDomainProvider.get();
    }

    public final StreamAudioDomain getStreamAudioDomain()
    {
        return (StreamAudioDomain) provideStreamAudioDomainProvider.get();
    }

    /**
     * Needs nothing but the module, and the factory is called again on every request.
     */
    public final WeatherInfo getWeatherInfo()
    {
        return HoundModule_ProvideWeatherInfoFactory.provideWeatherInfo(houndModule);
    }

    public final WebLauncherDomain getWebLauncherDomain()
    {
        return (WebLauncherDomain) provideWebLauncherDomainProvider.get();
    }

}
}
