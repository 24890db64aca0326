/*
 * Builds the app's object graph. Each method constructs one service, domain handler, binder, cache
 * or platform handle, and its parameters are the dependencies it needs. Conversation storage runs
 * from the Room database through the ConversationDao into size-bounded caches, then the Timeline
 * and the long-term stores, and finally the ConvoDirector that many responses, annexers and the
 * renderer take. Each query domain is put together from its own response, binder, assessor,
 * annexer and interceder parts. Several of those parts take the same interceder,
 * GeocodeRequestSet, OneTimeSingleton or ActionTimerManager type. Most methods return a new
 * instance on every call, so whether two consumers share an object depends on how the graph reuses
 * results. Two methods also reach the application graph through HoundApplication's static getters.
 */
package com.landarix.android.two.graph;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.AudioManager;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.google.gson.Gson;
import com.landarix.android.appcommon.address.GooglePlaceApi;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.alarm.AlarmDomain;
import com.landarix.android.domain.alarm.annexer.AlarmAnnexer;
import com.landarix.android.domain.alarm.binder.AlarmCommandBinder;
import com.landarix.android.domain.alarm.binder.AlarmListItemBinder;
import com.landarix.android.domain.alarm.convoresponse.AlarmCommandResponse;
import com.landarix.android.domain.alarm.dynamicresponse.AlarmResponseAssessor;
import com.landarix.android.domain.alarm.interceder.AlarmSetInterceder;
import com.landarix.android.domain.applauncher.AppLauncherDomain;
import com.landarix.android.domain.applauncher.binder.AppLauncherBinder;
import com.landarix.android.domain.applauncher.convoresponse.AppLauncherCommandResponse;
import com.landarix.android.domain.applauncher.dynamicresponse.AppLauncherResponseAssessor;
import com.landarix.android.domain.calendar.CalendarAlert;
import com.landarix.android.domain.calendar.CalendarBinder;
import com.landarix.android.domain.calendar.CalendarDomain;
import com.landarix.android.domain.calendar.CalendarInterceder;
import com.landarix.android.domain.calendar.CalendarResponseAssessor;
import com.landarix.android.domain.calendar.CalendarResponseSource;
import com.landarix.android.domain.calendar.annexer.CalendarActionAnnexer;
import com.landarix.android.domain.client.ClientDomain;
import com.landarix.android.domain.client.alert.ClientAlert;
import com.landarix.android.domain.client.convoresponse.ClientCommandResponse;
import com.landarix.android.domain.client.dynamicresponse.ClientResponseAssessor;
import com.landarix.android.domain.client.omniresponse.ClientOmniResponse;
import com.landarix.android.domain.client.repeat.ClientRepeatAnnexer;
import com.landarix.android.domain.client.repeat.ClientRepeatFinder;
import com.landarix.android.domain.client.repeat.ClientRepeatInterceder;
import com.landarix.android.domain.client.repeat.ClientRepeater;
import com.landarix.android.domain.clientmatch.ClientMatchDomain;
import com.landarix.android.domain.clientmatch.ClientMatchResponseAssessor;
import com.landarix.android.domain.clientmatch.alert.ClientMatchAlert;
import com.landarix.android.domain.clientmatch.annexer.ClientMatchAnnexer;
import com.landarix.android.domain.clientmatch.annexer.ClientMatchInterceder;
import com.landarix.android.domain.clientmatch.binder.ClientMatchBinder;
import com.landarix.android.domain.clientmatch.convonavigation.ClientMatchConvoNavigation;
import com.landarix.android.domain.clientmatch.convoresponse.ClientMatchCommandResponse;
import com.landarix.android.domain.clientmatch.omniresponse.ClientMatchOmniResponse;
import com.landarix.android.domain.currency.CurrencyConverterDomain;
import com.landarix.android.domain.currency.binder.CurrencyBinder;
import com.landarix.android.domain.currency.convoresponse.CurrencyConvoResponse;
import com.landarix.android.domain.datetime.DateTimeDomain;
import com.landarix.android.domain.datetime.binder.DateTimeNuggetBinder;
import com.landarix.android.domain.datetime.convoresponse.DateTimeConvoResponse;
import com.landarix.android.domain.devicecontrol.command.annexer.UserMemoryAnnexer;
import com.landarix.android.domain.entertainment.EntNuggetDomain;
import com.landarix.android.domain.entertainment.binder.EntNuggetListBinder;
import com.landarix.android.domain.entertainment.convoresponse.EntNuggetResponse;
import com.landarix.android.domain.error.ErrorDomain;
import com.landarix.android.domain.error.alert.ErrorAlert;
import com.landarix.android.domain.error.annexer.ErrorAnnexer;
import com.landarix.android.domain.error.binder.ErrorBinder;
import com.landarix.android.domain.error.convoresponse.ErrorConvoResponse;
import com.landarix.android.domain.error.dynamicresponse.ErrorResponseAssessor;
import com.landarix.android.domain.error.interceder.ErrorSpotifyInterceder;
import com.landarix.android.domain.generalized.GeneralizedThingConvoResponse;
import com.landarix.android.domain.generalized.GeneralizedThingDomain;
import com.landarix.android.domain.generalized.GeneralizedThingListBinder;
import com.landarix.android.domain.generalized.GeneralizedThingResultBinder;
import com.landarix.android.domain.hotel.HotelDomain;
import com.landarix.android.domain.hotel.binder.HotelBinder;
import com.landarix.android.domain.hotel.binder.HotelListItemBinder;
import com.landarix.android.domain.hotel.convoresponse.HotelConvoResponse;
import com.landarix.android.domain.houndcontrol.HoundControlDomain;
import com.landarix.android.domain.houndcontrol.convoresponse.HoundControlConvoResponse;
import com.landarix.android.domain.houndcontrol.dynamicresponse.HoundControlResponseAssessor;
import com.landarix.android.domain.image.ImageSearchDomain;
import com.landarix.android.domain.image.binder.ImageSearchBinder;
import com.landarix.android.domain.image.convoresponse.ImageConvoResponse;
import com.landarix.android.domain.local.LocalDomain;
import com.landarix.android.domain.local.binder.LocalBinder;
import com.landarix.android.domain.local.binder.LocalListItemBinder;
import com.landarix.android.domain.local.convoresponse.LocalCommandResponse;
import com.landarix.android.domain.lpq.LocalPlacesConvoResponse;
import com.landarix.android.domain.lpq.LocalPlacesQueriesDomain;
import com.landarix.android.domain.lpq.LpqListItemBinder;
import com.landarix.android.domain.lpq.LpqResultBinder;
import com.landarix.android.domain.map.binder.MapBinder;
import com.landarix.android.domain.map.command.MapCommandDomain;
import com.landarix.android.domain.map.command.alert.MapAlert;
import com.landarix.android.domain.map.command.annexer.DirectionsModelUpdateDelegate;
import com.landarix.android.domain.map.command.annexer.MapModelUpdateDelegate;
import com.landarix.android.domain.map.command.convoresponse.MapCommandConvoResponse;
import com.landarix.android.domain.map.command.dynamicresponse.MapResponseAssessor;
import com.landarix.android.domain.map.nugget.MapNuggetConvoResponse;
import com.landarix.android.domain.map.nugget.MapNuggetDomain;
import com.landarix.android.domain.musicplayer.MusicPlayerDomain;
import com.landarix.android.domain.musicplayer.annexer.MusicPlayerAnnexer;
import com.landarix.android.domain.musicplayer.convoresponse.MusicPlayerConvoResponse;
import com.landarix.android.domain.musicplayer.dynamicresponse.MusicPlayerResponseAssessor;
import com.landarix.android.domain.npr.NprDomain;
import com.landarix.android.domain.npr.annexer.NprAnnexer;
import com.landarix.android.domain.npr.binder.NprBinder;
import com.landarix.android.domain.npr.convoresponse.NprCommandResponse;
import com.landarix.android.domain.npr.interceder.NprAutoPlayInterceder;
import com.landarix.android.domain.phone.command.PhoneCommandDomain;
import com.landarix.android.domain.phone.command.alert.PhoneAlert;
import com.landarix.android.domain.phone.command.annexer.PhoneContactsAnnexer;
import com.landarix.android.domain.phone.command.annexer.PhoneContactsInterceder;
import com.landarix.android.domain.phone.command.binder.PhoneBinder;
import com.landarix.android.domain.phone.command.convoresponse.PhoneCommandResponse;
import com.landarix.android.domain.phone.command.dynamicresponse.PhoneResponseAssessor;
import com.landarix.android.domain.phone.nugget.PhoneContactDomain;
import com.landarix.android.domain.phone.nugget.binder.ContactBinder;
import com.landarix.android.domain.phone.nugget.convoresponse.ContactNuggetResponse;
import com.landarix.android.domain.phone.nugget.dynamicresponse.ContactResponseAssessor;
import com.landarix.android.domain.recipe.aid.RecipeAidContext;
import com.landarix.android.domain.smalltalk.SmallTalkDomain;
import com.landarix.android.domain.smalltalk.binder.SmallTalkBinder;
import com.landarix.android.domain.smalltalk.convoresponse.SmallTalkConvoResponse;
import com.landarix.android.domain.smalltalk.dynamicresponse.SmallTalkResponseAssessor;
import com.landarix.android.domain.sms.binder.SmsBinder;
import com.landarix.android.domain.soundhoundnow.ShNowDomain;
import com.landarix.android.domain.soundhoundnow.annexer.ShNowAnnexer;
import com.landarix.android.domain.soundhoundnow.binder.ShNowBinder;
import com.landarix.android.domain.soundhoundnow.convoresponse.ShNowConvoResponse;
import com.landarix.android.domain.soundhoundnow.dynamicresponse.ShNowResponseAssessor;
import com.landarix.android.domain.soundhoundnow.interceder.ShNowInterceder;
import com.landarix.android.domain.sports.SportsDomain;
import com.landarix.android.domain.sports.binder.SportsBinder;
import com.landarix.android.domain.sports.binder.SportsListBinder;
import com.landarix.android.domain.sports.convoresponse.SportsConvoResponse;
import com.landarix.android.domain.translate.command.TranslateCommandDomain;
import com.landarix.android.domain.translate.command.convoresponse.TranslateCommandResponse;
import com.landarix.android.domain.translate.nugget.TranslateNuggetDomain;
import com.landarix.android.domain.translate.nugget.annexer.TranslateAnnexer;
import com.landarix.android.domain.translate.nugget.binder.TranslateNuggetBinder;
import com.landarix.android.domain.translate.nugget.convoresponse.TranslateNuggetResponse;
import com.landarix.android.domain.translate.nugget.dynamicresponse.TranslateResponseAssessor;
import com.landarix.android.domain.translate.nugget.interceder.TranslateAutoPlayInterceder;
import com.landarix.android.domain.unitconverter.UnitConverterDomain;
import com.landarix.android.domain.unitconverter.binder.UnitConverterBinder;
import com.landarix.android.domain.unitconverter.convoresponse.UnitConverterNuggetResponse;
import com.landarix.android.domain.usermemory.UserMemoryDomain;
import com.landarix.android.domain.usermemory.UserMemoryInterceder;
import com.landarix.android.domain.usermemory.annexer.UserMemoryUpdateDelegate;
import com.landarix.android.domain.usermemory.binder.UserMemoryBinder;
import com.landarix.android.domain.usermemory.convoresponse.UserMemoryConvoResponse;
import com.landarix.android.domain.video.VideoDomain;
import com.landarix.android.domain.video.binder.VideoBinder;
import com.landarix.android.domain.video.binder.VideoListItemBinder;
import com.landarix.android.domain.video.convoresponse.VideoConvoResponse;
import com.landarix.android.domain.web.WebDomain;
import com.landarix.android.domain.web.binder.WebListItemBinder;
import com.landarix.android.domain.web.binder.WebNuggetBinder;
import com.landarix.android.domain.web.convoresponse.WebConvoResponse;
import com.landarix.android.domain.web.dynamicresponse.WebResponseAssessor;
import com.landarix.android.domain.weblauncher.WebLauncherDomain;
import com.landarix.android.domain.weblauncher.binder.WebLauncherBinder;
import com.landarix.android.domain.weblauncher.convoresponse.WebLauncherConvoResponse;
import com.landarix.android.domain.wikipedia.WikipediaAnnexer;
import com.landarix.android.domain.wikipedia.WikipediaDomain;
import com.landarix.android.domain.wikipedia.binder.WikipediaBinder;
import com.landarix.android.domain.wikipedia.binder.WikipediaListItemBinder;
import com.landarix.android.domain.wikipedia.convoresponse.WikipediaConvoReponse;
import com.landarix.android.two.ApplicationObserver;
import com.landarix.android.two.Flavor;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.alert.BannerAlertManager;
import com.landarix.android.two.alert.interactor.LocationAlertHelper;
import com.landarix.android.two.alert.interactor.NetworkAlertHelper;
import com.landarix.android.two.alert.repo.AlertManager;
import com.landarix.android.two.alert.repo.AlertRepo;
import com.landarix.android.two.audio.AudioController;
import com.landarix.android.two.audio.AudioFocusCoordinator;
import com.landarix.android.two.auth.FirestoreAuthPrefListener;
import com.landarix.android.two.bloodhound.BloodhoundTwo;
import com.landarix.android.two.bluetooth.BtController;
import com.landarix.android.two.bluetooth.BtHound;
import com.landarix.android.two.bluetooth.BtPrefs;
import com.landarix.android.two.bluetooth.db.BtDao;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.db.AppDatabase;
import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.db.ConvoDirectorImpl;
import com.landarix.android.two.db.LtsModes;
import com.landarix.android.two.db.LtsQueries;
import com.landarix.android.two.db.LtsResults;
import com.landarix.android.two.db.Timeline;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.db.cache.ConvoModeCache;
import com.landarix.android.two.db.cache.ConvoQueryCache;
import com.landarix.android.two.db.cache.ConvoResultCache;
import com.landarix.android.two.db.cache.TimelineCache;
import com.landarix.android.two.experience.incar.InCarContext;
import com.landarix.android.two.experience.incar.data.CarManifestProvider;
import com.landarix.android.two.geocode.GeocodeApiCommandAnnexer;
import com.landarix.android.two.geocode.GeocodeApiNuggetAnnexer;
import com.landarix.android.two.geocode.GeocodeRequestSet;
import com.landarix.android.two.geocode.GeocodeResponseUpdateDelegate;
import com.landarix.android.two.network.ExternalUserAgent;
import com.landarix.android.two.network.HoundUserAgent;
import com.landarix.android.two.network.HoundUserAgentProvider;
import com.landarix.android.two.network.HoundifyUserAgent;
import com.landarix.android.two.omni.OkFollowUp;
import com.landarix.android.two.omni.priming.MainPrimer;
import com.landarix.android.two.omni.priming.OmniPrimer;
import com.landarix.android.two.omni.searcher.OmniSearchManager;
import com.landarix.android.two.pip.PipManager;
import com.landarix.android.two.place.data.cache.HoundifyPlacesCache;
import com.landarix.android.two.player.PlayerProxy;
import com.landarix.android.two.player.TwoPlayerMgr;
import com.landarix.android.two.player.init.PlayerInitializer;
import com.landarix.android.two.player.init.PlayerPlatform;
import com.landarix.android.two.player.internal.PlayerCache;
import com.landarix.android.two.player.PlayerCacheProxy;
import com.landarix.android.two.playerx.HoundPlayerX;
import com.landarix.android.two.playerx.HoundPlayerXNav;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.resolver.BindingCache;
import com.landarix.android.two.resolver.ConvoResponseResolver;
import com.landarix.android.two.resolver.ModeResolver;
import com.landarix.android.two.resolver.TopLevelResponseAssessor;
import com.landarix.android.two.resolver.appnative.NativeViewBinder;
import com.landarix.android.two.resolver.appnative.OneTimeSingleton;
import com.landarix.android.two.resolver.appnative.attribution.AttributionCommandBinder;
import com.landarix.android.two.resolver.appnative.attribution.AttributionNuggetBinder;
import com.landarix.android.two.resolver.appnative.carcontrol.clause.CarControlClauseBinder;
import com.landarix.android.two.resolver.appnative.carcontrol.clause.CarControlClauseDomain;
import com.landarix.android.two.resolver.appnative.carcontrol.clause.CarControlClauseResponse;
import com.landarix.android.two.resolver.appnative.carcontrol.clause.CarControlClauseResponseAssessor;
import com.landarix.android.two.resolver.appnative.carcontrol.command.CarControlBinder;
import com.landarix.android.two.resolver.appnative.carcontrol.command.CarControlDomain;
import com.landarix.android.two.resolver.appnative.carcontrol.command.CarControlResponseAssessor;
import com.landarix.android.two.resolver.appnative.carcontrol.command.CarControlResponseSource;
import com.landarix.android.two.resolver.appnative.chinesezodiac.ChineseZodiacBinder;
import com.landarix.android.two.resolver.appnative.chinesezodiac.ChineseZodiacInfo;
import com.landarix.android.two.resolver.appnative.disambiguate.DisambiguateBinder;
import com.landarix.android.two.resolver.appnative.disambiguate.DisambiguateDomain;
import com.landarix.android.two.resolver.appnative.disambiguate.DisambiguateResponseAssessor;
import com.landarix.android.two.resolver.appnative.entertainment.EntertainmentInfo;
import com.landarix.android.two.resolver.appnative.timer.TimerBinder;
import com.landarix.android.two.resolver.appnative.timer.TimerDomain;
import com.landarix.android.two.resolver.appnative.timer.TimerInterceder;
import com.landarix.android.two.resolver.appnative.timer.TimerLogContract;
import com.landarix.android.two.resolver.appnative.timer.TimerLogger;
import com.landarix.android.two.resolver.appnative.timer.TimerResponseAssessor;
import com.landarix.android.two.resolver.appnative.timer.annexer.TimerAnnexer;
import com.landarix.android.two.resolver.appnative.weather.WeatherInfo;
import com.landarix.android.two.resolver.appnative.weather.WeatherNuggetBinder;
import com.landarix.android.two.resolver.html.HtmlViewBinder;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.template.CommandTemplateViewBinder;
import com.landarix.android.two.resolver.template.NuggetTemplateViewBinder;
import com.landarix.android.two.resolver.template.TemplateViewBinder;
import com.landarix.android.two.resolver.template.interceder.MediaTemplateInterceder;
import com.landarix.android.two.resolver.viewbinder.HintViewBinder;
import com.landarix.android.two.resolver.viewbinder.LoadingViewBinder;
import com.landarix.android.two.resolver.viewbinder.ModeMarkerViewBinder;
import com.landarix.android.two.resolver.viewbinder.QueryResponseViewBinder;
import com.landarix.android.two.resolver.viewbinder.QueryViewBinder;
import com.landarix.android.two.resolver.viewbinder.SpacerViewBinder;
import com.landarix.android.two.resolver.viewbinder.StyledStringViewBinder;
import com.landarix.android.two.resolver.viewbinder.SuggestionViewBinder;
import com.landarix.android.two.search.ActionTimerManager;
import com.landarix.android.two.search.HoundAudioBuffer;
import com.landarix.android.two.search.NvpaPhraseSpottingManager;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.search.PhraseSpottingManager;
import com.landarix.android.two.search.UserSearchRepo;
import com.landarix.android.two.search.builder.OmniRequestStuffer;
import com.landarix.android.two.searchui.TextSearchUiNotifier;
import com.landarix.android.two.skin.AutoSkin;
import com.landarix.android.two.skin.LongAudioSkin;
import com.landarix.android.two.skin.MockDemoSkin;
import com.landarix.android.two.skin.SkinProvider;
import com.landarix.android.two.skin.ThreeSkin;
import com.landarix.android.two.skin.TwoSkin;
import com.landarix.android.two.sound.SoundManager;
import com.landarix.android.two.speakerid.SpeakerIdCallback;
import com.landarix.android.two.speakerid.SpeakerIdDataManager;
import com.landarix.android.two.suggestions.AlreadySuggestedCache;
import com.landarix.android.two.suggestions.HintSequenceCounter;
import com.landarix.android.two.suggestions.SuggestionManager;
import com.landarix.android.two.suggestions.session.NewSessionHintsManager;
import com.landarix.android.two.tooltip.TooltipRegistry;
import com.landarix.android.two.tts.LocalTts;
import com.landarix.android.two.tts.TtsPlayer;
import com.landarix.android.two.tts.cloudTts.CloudTts;
import com.landarix.android.two.viewholder.phone.contacts.ContactsRequestInterceder;
import com.landarix.android.two.viewholder.session.interceder.HintLoggingInterceder;
import com.landarix.android.two.viewholder.session.interceder.HintPhraseSpotterInterceder;
import com.landarix.android.two.viewholder.session.interceder.HintSearchInterceder;
import com.miderio.android.components.config.UserAgentProvider;
import com.miderio.dogpark.vet.devtools.log.DevLog;
import com.miderio.persistence.HoundSharedPreferences;
import com.miderio.persistence.di.PreferenceName;

/**
 * Declares no fields. Each method's result depends only on its arguments, except where a method
 * reads Flavor or HoundApplication statically.
 */
public class HoundModule {

    @PreferenceName String providePreferenceName() {
        return "preferences";
    }

    ApplicationObserver getApplicationObserver() {
        return new ApplicationObserver();
    }

    /**
     * The BindingCache handed in here is the type built from BindingCache.CACHE_SIZE further down.
     * The geocode annexers and ClientMatchAnnexer take the same type.
     */
    HoundifyMapper getHoundifyMapper(BindingCache cache) {
        return new HoundifyMapper(cache);
    }

    Gson provideGson() {
        return new Gson();
    }

    /**
     * Exposes ConvoDirectorImpl only through the ConvoDirector interface, so consumers such as
     * ConvoRenderer, UserSearchRepo and the command responses depend on the interface alone. The
     * director combines the timeline with the three long-term stores for results, queries and
     * modes.
     */
    ConvoDirector getConvoDirector(Timeline timeline, LtsResults results, LtsQueries queries, LtsModes modes) {
        return new ConvoDirectorImpl(timeline, results, queries, modes);
    }

    Timeline getUserConversations(ConversationDao dao, TimelineCache cache, ConvoQueryCache queryCache,
                                  ConvoResultCache resultCache, ConvoModeCache modeCache) {
        // The argument order differs from the parameter order. Timeline takes the DAO, then the
        // query, result and mode caches, and takes the timeline cache last. Keep the two in step
        // when the Timeline constructor changes.
        return new Timeline(dao, queryCache, resultCache, modeCache, cache);
    }

    LtsResults getResults(ConvoResultCache cache) {
        // Each long-term store wraps one cache of its own kind: results here, and queries and
        // modes below. They read through the same caches that the Timeline is given.
        return new LtsResults(cache);
    }

    LtsQueries getLtsQueries(ConvoQueryCache cache) {
        // Wraps only the query cache, the same ConvoQueryCache type that the Timeline and
        // TimelineCache receive.
        return new LtsQueries( cache);
    }

    LtsModes getLtsModes(ConvoModeCache cache) {
        // Wraps only the mode cache. TimelineCache is not given this cache type; only the Timeline
        // is.
        return new LtsModes(cache);
    }

    TimelineCache getTimelineCache(ConversationDao dao, ConvoQueryCache queryCache, ConvoResultCache resultCache) {
        // Passes 20 as the first constructor argument. The local variable only gives the number a
        // name. The result, query and mode caches built below each receive 20 as well.
        int maxConversationsCacheSize = 20;

        // TimelineCache gets the DAO together with the query and result caches, so it can reach
        // stored rows and the per-kind caches without going through the Timeline.
        return new TimelineCache(maxConversationsCacheSize, dao, queryCache, resultCache);
    }


    ConvoResultCache getConversationResultCache(ConversationDao dao) {
        // Same limit of 20 as the other caches. The cache falls back on the DAO it is given for
        // anything beyond what it holds in memory.
        int maxAudioResultCacheSize = 20;

        return new ConvoResultCache(maxAudioResultCacheSize, dao);
    }

    ConvoQueryCache getConversationQueryCache(ConversationDao dao) {
        // Limit of 20 as well, so the query cache and the result cache are built with the same
        // bound.
        int maxAudioQueryCacheSize = 20;

        return new ConvoQueryCache(maxAudioQueryCacheSize, dao);
    }



    /**
     * The older chat and resolver code reads and updates results, and clears history, through this
     * front; it shares the result cache and the timeline with the rest of the graph.
     */
    ConversationCache getConversationCache(ConversationDao dao, TimelineCache elementCache, ConvoQueryCache queryCache,
                                           ConvoResultCache stringCache, ConvoResultCache resultCache, Timeline timeline) {
        // Both stringCache and resultCache are ConvoResultCache parameters. The constructor is
        // handed the one named resultCache, together with the DAO and the timeline.
        return new ConversationCache(dao, resultCache, timeline);
    }

    ConvoModeCache getConversationModeCache(ConversationDao dao) {
        // The mode cache uses the same limit of 20 and is backed by the same DAO as the other
        // three caches.
        int maxConversationCacheSize = 20;

        return new ConvoModeCache(maxConversationCacheSize, dao);
    }

    AppDatabase getAppDatabase(Application app) {

        // The builder is a raw RoomDatabase.Builder, so build() returns a plain RoomDatabase,
        // hence the cast on return. The file name "hound-db" identifies the on-disk database: a
        // different name would open a separate, empty file. Room runs the registered migrations as
        // a chain, so an install at schema 10 upgrading to 12 runs 10→11, then 11→12. When no
        // registered path covers an upgrade, such as any step starting at 12,
        // fallbackToDestructiveMigration makes Room drop and recreate the tables, and the stored
        // conversation and Bluetooth rows are lost.
        RoomDatabase.Builder builder = Room
                .databaseBuilder(app, AppDatabase.class, "hound-db")
                .addMigrations(AppDatabase.Migrations.getM_10_11(),
                        AppDatabase.Migrations.getM_11_12(),
                        AppDatabase.Migrations.getM_14_15(),
                        AppDatabase.Migrations.getM_16_17_r_3_0())
                .fallbackToDestructiveMigration();

        // Room builds the database lazily. The file is opened and migrated on the first DAO query,
        // not here.
        return (AppDatabase) builder.build();
    }

    ConversationDao getConversationDao(AppDatabase db) {
        // The conversation DAO comes from the one AppDatabase passed in. It feeds all four caches,
        // the Timeline, AlreadySuggestedCache and NewSessionHintsManager.
        return db.conversationDao();
    }

    BtDao getBtDao(AppDatabase db) {
        // The Bluetooth DAO comes from the same database file as the conversation DAO, so a
        // destructive migration clears both.
        return db.btDao();
    }

    MainPrimer provideMainPrimer() {
        return new MainPrimer();
    }

    OmniPrimer provideOmniPrimer() {
        return new OmniPrimer();
    }

    /**
     * SkinProvider and the five skin classes are each built with no arguments. This file passes no
     * skin into the provider.
     */
    SkinProvider provideSkinProvider() {
        return new SkinProvider();
    }

    TwoSkin provideTwoSkin() {
        return new TwoSkin();
    }

    ThreeSkin provideThreeSkin() {
        return new ThreeSkin();
    }

    AutoSkin provideAutoSkin() {
        return new AutoSkin();
    }

    MockDemoSkin provideMockDemoSkin() {
        return new MockDemoSkin();
    }

    LongAudioSkin provideLongAudioSkin() {
        return new LongAudioSkin();
    }

    TopLevelResponseAssessor provideTopLevelResponseAssessor() {
        return new TopLevelResponseAssessor();
    }

    /**
     * Builds a new GeocodeRequestSet on every call. Eight consumers in this file take one: both
     * geocode annexers, both MapBinders, the map command and map nugget responses, and the user
     * memory response and binder. They see the same set only if the graph hands each the same
     * instance.
     */
    GeocodeRequestSet provideGeocodeRequestSet() {
        return new GeocodeRequestSet();
    }

    GeocodeApiNuggetAnnexer provideGeocodeApiNuggetAnnexer(
            GeocodeRequestSet geocodeRequestSet, BindingCache cache) {
        // The nugget annexer gets a one-element delegate array holding a new
        // UserMemoryUpdateDelegate. The array and delegate are created afresh on each call. Its
        // result is taken by both MapNuggetDomain and UserMemoryDomain.
        return new GeocodeApiNuggetAnnexer(
                geocodeRequestSet, cache, new GeocodeResponseUpdateDelegate[]{new UserMemoryUpdateDelegate()});
    }
    GeocodeApiCommandAnnexer provideGeocodeApiCommandAnnexer(
            GeocodeRequestSet geocodeRequestSet, BindingCache cache) {
        // The command annexer gets two delegates in a fixed array order: the map model delegate
        // first, the directions model delegate second. Reordering the array changes the order in
        // which the annexer holds them. Its only consumer in this file is MapCommandDomain.
        return new GeocodeApiCommandAnnexer(
                geocodeRequestSet, cache,
                new GeocodeResponseUpdateDelegate[]{new MapModelUpdateDelegate(), new DirectionsModelUpdateDelegate()});
    }

    ClientDomain provideClientDomain(HoundComponent resolver) {
        // ClientDomain receives the whole HoundComponent rather than single parts, as
        // AppLauncherDomain and AlarmDomain do. ClientCommandResponse, ClientOmniResponse,
        // ClientAlert and ClientResponseAssessor are built by their own methods and are not passed
        // to the domain here.
        return new ClientDomain(resolver);
    }

    ClientCommandResponse provideClientCommandResponse(
            ConvoDirector convoDirector, ClientRepeatInterceder interceder) {
        // The command response and ClientRepeatAnnexer both take a ClientRepeatInterceder. The
        // interceder factory below makes a new one on each call, so whether the two share one is
        // decided by the graph.
        return new ClientCommandResponse(convoDirector, interceder);
    }

    ClientOmniResponse provideClientOmniResponse() {
        return new ClientOmniResponse();
    }

    ClientAlert provideClientAlert() {
        return new ClientAlert();
    }

    ClientResponseAssessor provideClientResponseAssessor(Context context) {
        // The Context comes from getContext at the end of this file, which hands over the
        // Application itself.
        return new ClientResponseAssessor(context);
    }

    ClientRepeatInterceder provideClientRepeatInterceder() {
        return new ClientRepeatInterceder();
    }

    ClientRepeatFinder provideClientRepeatSearcher() {
        return new ClientRepeatFinder();
    }

    ClientRepeater provideClientRepeater(OmniSearchCallback searchCallback) {
        // The repeater holds the OmniSearchCallback, the same callback type that
        // HintSearchInterceder takes. A repeated query reaches search through that object.
        return new ClientRepeater(searchCallback);
    }

    ClientRepeatAnnexer provideClientRepeatAnnexer(ClientRepeatInterceder interceder,
                                                   ClientRepeatFinder finder, ClientRepeater repeater,
                                                   ConvoDirector convoDirector, ConvoRenderer renderer) {
        // Ties together the five repeat parts: the interceder, the finder, the repeater, the
        // director and the renderer. The finder, repeater and interceder each come from the
        // no-argument or single-argument factories just above.
        return new ClientRepeatAnnexer(interceder, finder, repeater, convoDirector, renderer);
    }

    ClientMatchDomain provideClientMatchDomain(
            ClientMatchCommandResponse commandResponse,
            ClientMatchOmniResponse omniResponse,
            ClientMatchBinder binder,
            ClientMatchAnnexer annexer,
            ClientMatchAlert alert,
            ClientMatchResponseAssessor assessor,
            ClientMatchConvoNavigation navigation) {
        // The seven ClientMatch parts are passed on in the same order as the parameters. A new
        // part added to ClientMatchDomain must be added both here and in its own factory method.
        return new ClientMatchDomain(commandResponse, omniResponse, binder, annexer, alert, assessor, navigation);
    }

    ClientMatchConvoNavigation provideClientMatchConvoNavigation() {
        return new ClientMatchConvoNavigation();
    }

    ClientMatchResponseAssessor provideClientMatchDomainAssessor() {
        return new ClientMatchResponseAssessor();
    }

    ClientMatchAlert provideClientMatchAlert() {
        return new ClientMatchAlert();
    }

    ClientMatchAnnexer provideClientMatchAnnexer(
            OneTimeSingleton oneTimeSingleton,
            InCarContext inCarContext,
            RecipeAidContext recipeAidContext,
            ClientMatchInterceder interceder,
            ConvoRenderer renderer,
            BindingCache cache) {
        return new ClientMatchAnnexer(oneTimeSingleton, inCarContext, recipeAidContext, interceder, renderer, cache);
    }

    ClientMatchInterceder provideClientMatchInterceder() {
        // New per call. ClientMatchAnnexer and ClientMatchBinder both take this type, so they
        // share one instance only if the graph reuses it.
        return new ClientMatchInterceder();
    }

    ClientMatchOmniResponse provideClientMatchOmniResponse() {
        return new ClientMatchOmniResponse();
    }

    ClientMatchCommandResponse provideClientMatchCommandResponse(
            OneTimeSingleton oneTimeSingleton,
            ActionTimerManager timerHandler,
            ConvoDirector convoDirector,
            ConvoResponseResolver resolver,
            ConvoRenderer renderer) {
        // The command response takes the OneTimeSingleton, the ActionTimerManager, the director,
        // the response resolver and the renderer, in that order. It shares the first two types
        // with ClientMatchBinder.
        return new ClientMatchCommandResponse(oneTimeSingleton, timerHandler, convoDirector, resolver, renderer);
    }

    ClientMatchBinder provideClientMatchBinder(
            OneTimeSingleton oneTimeSingleton,
            ActionTimerManager timerHandler,
            ClientMatchInterceder interceder) {
        // The binder takes the same OneTimeSingleton, ActionTimerManager and ClientMatchInterceder
        // types as the command response and the annexer.
        return new ClientMatchBinder(oneTimeSingleton, timerHandler, interceder);
    }

    OneTimeSingleton provideOneTimeSingleton() {
        // Builds a new instance on every call. Seven consumers in this file take one: the
        // ClientMatch annexer, command response and binder, WebConvoResponse, WebNuggetBinder,
        // MusicPlayerConvoResponse and MusicPlayerAnnexer. They share an instance only if the
        // graph reuses the result.
        return new OneTimeSingleton();
    }

    PhoneCommandResponse providePhoneCommandResponse(ActionTimerManager timerHandler,
                        ConvoDirector convoDirector) {
        // The phone command response gets the ActionTimerManager and ConvoDirector, the same pair
        // the map command response takes along with its geocode set.
        return new PhoneCommandResponse(timerHandler, convoDirector);
    }

    PhoneAlert providePhoneAlert() {
        return new PhoneAlert();
    }

    PhoneBinder providePhoneBinder(PhoneContactsInterceder interceder) {
        // PhoneBinder and PhoneContactsAnnexer both take a PhoneContactsInterceder. The factory
        // below builds a new one each call, so sharing depends on the graph.
        return new PhoneBinder(interceder);
    }

    PhoneResponseAssessor providePhoneResponseAssessor() {
        return new PhoneResponseAssessor();
    }

    PhoneContactsInterceder provideContactsInterceder() {
        return new PhoneContactsInterceder();
    }

    PhoneContactsAnnexer provideContactsAnnexer(PhoneContactsInterceder interceder, ConvoRenderer renderer) {
        // Besides the interceder, the annexer takes the ConvoRenderer, which it holds for its own
        // use.
        return new PhoneContactsAnnexer(interceder, renderer);
    }

    PhoneCommandDomain providePhoneCommandDomain(PhoneAlert phoneAlert,
                     PhoneResponseAssessor responseAssessor, PhoneCommandResponse phoneCommand,
                                                 PhoneBinder phoneBinder, PhoneContactsAnnexer annexer) {
        // The domain's constructor order is alert, assessor, command response, binder, annexer.
        // This is not the order the parameters are declared in, so keep the two aligned when
        // editing.
        return new PhoneCommandDomain(phoneAlert, responseAssessor, phoneCommand, phoneBinder, annexer);
    }

    ContactNuggetResponse provideContactNuggetResponse() {
        return new ContactNuggetResponse();
    }

    ContactBinder provideContactBinder() {
        return new ContactBinder();
    }

    ContactResponseAssessor provideContactResponseAssessor() {
        return new ContactResponseAssessor();
    }

    PhoneContactDomain provideContactDomain(ContactResponseAssessor assessor, ContactNuggetResponse contactNuggetResponse, ContactBinder binder) {
        // The contact nugget domain takes its assessor first, then the nugget response and the
        // binder. None of these three parts takes any argument.
        return new PhoneContactDomain(assessor,
                contactNuggetResponse, binder);
    }

    HoundControlConvoResponse provideHoundControlConvoResponse() {
        return new HoundControlConvoResponse();
    }

    HoundControlResponseAssessor provideHoundControlResponseAssessor(Context context) {
        // Like ClientResponseAssessor, this assessor needs a Context, which here is the
        // Application.
        return new HoundControlResponseAssessor(context);
    }

    HoundControlDomain provideHoundControlDomain(HoundControlConvoResponse convoResponse, HoundControlResponseAssessor responseAssessor) {
        // The HoundControl domain has only a convo response and an assessor. There is no binder or
        // annexer for it in this file.
        return new HoundControlDomain(convoResponse, responseAssessor);
    }

    WeatherInfo provideWeatherInfo() {
        // WeatherInfo and WeatherNuggetBinder are built independently. The binder goes to
        // NativeViewBinder rather than to a domain object.
        return new WeatherInfo();
    }

    WeatherNuggetBinder provideWeatherNuggetBinder() {
        return new WeatherNuggetBinder();
    }

    SmallTalkResponseAssessor provideSmallTalkResponseAssessor() {
        return new SmallTalkResponseAssessor();
    }

    SmallTalkConvoResponse provideSmallTalkConvoResponse() {
        return new SmallTalkConvoResponse();
    }

    SmallTalkBinder provideSmallTalkBinder() {
        return new SmallTalkBinder();
    }

    SmallTalkDomain provideSmallTalkDomain(SmallTalkResponseAssessor assessor,
            SmallTalkConvoResponse convoResponse, SmallTalkBinder binder) {
        // Small talk gets assessor, response and binder, none of which take arguments. The
        // appnative SmallTalkResponseAssessor further down is a different class with the same
        // simple name.
        return new SmallTalkDomain(assessor, convoResponse, binder);
    }

    UnitConverterDomain provideUnitConverterDomain(
            UnitConverterNuggetResponse nuggetResponse, UnitConverterBinder binder) {
        // The unit converter has no assessor. Its domain is built from the nugget response and the
        // binder alone.
        return new UnitConverterDomain(nuggetResponse, binder);
    }

    UnitConverterNuggetResponse provideUnitConverterNuggetResponse() {
        return new UnitConverterNuggetResponse();
    }

    UnitConverterBinder provideUnitConverterBinder() {
        return new UnitConverterBinder();
    }

    CurrencyConverterDomain provideCurrencyDomain(CurrencyConvoResponse convoResponse, CurrencyBinder binder) {
        // Currency conversion likewise pairs a convo response with a binder and nothing else.
        return new CurrencyConverterDomain(convoResponse, binder);
    }

    CurrencyConvoResponse provideCurrencyConvoResponse() {
        return new CurrencyConvoResponse();
    }

    CurrencyBinder provideCurrencyBinder() {
        return new CurrencyBinder();
    }

    CalendarDomain provideCalendarDomain(CalendarAlert alert, CalendarResponseSource source,
                                         CalendarBinder binder,
                                         CalendarResponseAssessor assessor,
                                         CalendarActionAnnexer annexer) {
        // CalendarBinder and CalendarActionAnnexer both take a CalendarInterceder. The interceder
        // factory makes a new one on each call, so they share it only if the graph supplies one
        // instance.
        return new CalendarDomain(alert, source, binder, assessor, annexer);
    }

    CalendarAlert provideCalendarAlert() {
        return new CalendarAlert();
    }

    CalendarResponseSource provideCalendarResponseSource(ActionTimerManager timerHandler) {
        // The calendar response source takes the ActionTimerManager, as do the phone, map, app
        // launcher, web launcher and ClientMatch responses.
        return new CalendarResponseSource(timerHandler);
    }

    CalendarResponseAssessor provideCalendarResponseAssessor() {
        return new CalendarResponseAssessor();
    }

    CalendarBinder provideCalendarBinder(CalendarInterceder interceder) {
        return new CalendarBinder(interceder);
    }

    CalendarActionAnnexer provideCalendarActionAnnexer(CalendarInterceder interceder) {
        return new CalendarActionAnnexer(interceder);
    }

    CalendarInterceder provideCalendarInterceder() {
        return new CalendarInterceder();
    }

    CarControlDomain provideCarControlDomain(CarControlResponseSource responseSource,
                                             CarControlBinder binder,
                                             CarControlResponseAssessor assessor) {
        // CarControlDomain takes the response source, the binder and the assessor. Each of these
        // is built with no arguments by the methods just below.
        return new CarControlDomain(responseSource, binder, assessor);
    }

    CarControlResponseSource provideCarControlResponseSource() {
        return new CarControlResponseSource();
    }

    CarControlBinder provideCarControlBinder() {
        return new CarControlBinder();
    }

    CarControlResponseAssessor provideCarControlResponseAssessor() {
        return new CarControlResponseAssessor();
    }

    CarControlClauseDomain provideCarControlClauseDomain(CarControlClauseResponse responseSource,
                                                             CarControlClauseBinder binder,
                                                             CarControlClauseResponseAssessor assessor) {
        // The parameter named responseSource holds a CarControlClauseResponse. The clause domain
        // mirrors the command-level car control domain with its own three parts.
        return new CarControlClauseDomain(responseSource, binder, assessor);
    }

    CarControlClauseResponse provideCarControlClauseResponseSource() {
        return new CarControlClauseResponse();
    }

    CarControlClauseBinder provideCarControlClauseBinder() {
        return new CarControlClauseBinder();
    }

    CarControlClauseResponseAssessor provideCarControlClauseResponseAssessort() {
        return new CarControlClauseResponseAssessor();
    }

    DateTimeConvoResponse provideDateTimeConvoResponse() {
        return new DateTimeConvoResponse();
    }

    DateTimeNuggetBinder provideDateAndTimeNuggetBinder() {
        return new DateTimeNuggetBinder();
    }

    DateTimeDomain provideDateTimeDomain(
            DateTimeConvoResponse convoResponse, DateTimeNuggetBinder nuggetBinder) {
        // DateTime gets a convo response and a nugget binder only.
        return new DateTimeDomain(convoResponse, nuggetBinder);
    }

    ErrorAlert provideErrorAlert() {
        return new ErrorAlert();
    }

    ErrorResponseAssessor provideErrorResponseAssessor() {
        return new ErrorResponseAssessor();
    }

    ErrorConvoResponse provideErrorCommandResponse() {
        return new ErrorConvoResponse();
    }

    ErrorSpotifyInterceder provideErrorSpotifyInterceder() {
        return new ErrorSpotifyInterceder();
    }

    ErrorBinder provideErrorBinder(ErrorSpotifyInterceder interceder) {
        // ErrorBinder and ErrorAnnexer both take an ErrorSpotifyInterceder. Only the annexer also
        // gets the ConvoRenderer.
        return new ErrorBinder(interceder);
    }

    ErrorAnnexer provideErrorAnnexer(ErrorSpotifyInterceder interceder, ConvoRenderer renderer) {
        return new ErrorAnnexer(interceder, renderer);
    }

    ErrorDomain provideErrorDomain(ErrorAlert alert, ErrorResponseAssessor assessor,
                                   ErrorConvoResponse convoResponse,
                                   ErrorBinder binder, ErrorAnnexer annexer) {
        // The ErrorDomain constructor takes alert, assessor, convo response, binder and annexer in
        // that order. Its alert, assessor and convo response are built with no arguments.
        return new ErrorDomain(alert, assessor, convoResponse, binder, annexer);
    }

    TranslateNuggetResponse provideTranslateNuggetResponse(TranslateAutoPlayInterceder interceder) {
        // TranslateNuggetResponse and TranslateAnnexer both take TranslateAutoPlayInterceder.
        // TranslateNuggetBinder does not.
        return new TranslateNuggetResponse(interceder);
    }

    TranslateNuggetBinder provideTranslateNuggetBinder() {
        return new TranslateNuggetBinder();
    }

    TranslateCommandResponse provideTranslateCommandResponse() {
        return new TranslateCommandResponse();
    }

    TranslateNuggetDomain provideTranslateNuggetDomain(TranslateNuggetResponse nuggetResponse,
                                                       TranslateNuggetBinder binder, TranslateResponseAssessor assessor,
                                                       TranslateAnnexer annexer) {
        // The translate nugget domain takes the response, binder, assessor and annexer. The
        // command-level translate domain below takes only its command response.
        return new TranslateNuggetDomain(nuggetResponse, binder, assessor, annexer);
    }

    TranslateCommandDomain provideTranslateCommandDomain(TranslateCommandResponse commandResponse) {
        return new TranslateCommandDomain(commandResponse);
    }

    TranslateResponseAssessor provideTranslateResponseAssessor() {
        return new TranslateResponseAssessor();
    }

    TranslateAnnexer provideTranslateAnnexer(TranslateAutoPlayInterceder interceder) {
        return new TranslateAnnexer(interceder);
    }

    TranslateAutoPlayInterceder provideTranslateAutoPlayInterceder() {
        return new TranslateAutoPlayInterceder();
    }

    MapAlert provideMapAlert() {
        return new MapAlert();
    }

    MapResponseAssessor provideMapResponseAssessor() {
        return new MapResponseAssessor();
    }

    MapBinder<CommandIdentity> provideMapCommandBinder(GeocodeRequestSet geocodeRequestSet) {
        // The CommandIdentity type argument separates this binder from the
        // MapBinder<NuggetIdentity> built further down. Both take a GeocodeRequestSet, and each
        // factory makes a new binder.
        return new MapBinder<CommandIdentity>(geocodeRequestSet);
    }

    MapCommandConvoResponse provideMapCommandResponse(ActionTimerManager actionTimerManager,
                                                      ConvoDirector convoDirector, GeocodeRequestSet geocodeRequestSet) {
        // The map command response needs the timer manager, the director and the geocode request
        // set, in that order.
        return new MapCommandConvoResponse(actionTimerManager, convoDirector, geocodeRequestSet);
    }

    MapCommandDomain provideMapCommandDomain(MapAlert alert,
                                     MapResponseAssessor assessor, MapCommandConvoResponse commandConvoResponse,
                                             MapBinder<CommandIdentity> commandBinder, GeocodeApiCommandAnnexer annexer) {
        // MapCommandDomain is the consumer of the command geocode annexer, whose delegates update
        // the map and directions models.
        return new MapCommandDomain(alert, assessor, commandConvoResponse, commandBinder, annexer);
    }

    AppLauncherDomain provideAppLauncherDomain(HoundComponent resolver) {
        // AppLauncherDomain receives only the component. The launcher binder, command response and
        // assessor are built by their own methods and are not passed to it here.
        return new AppLauncherDomain(resolver);
    }

    AppLauncherBinder provideAppLaunchBinder() {
        return new AppLauncherBinder();
    }

    AppLauncherCommandResponse provideAppLauncherCommandResponse(ActionTimerManager timerHandler) {
        // The launcher command response takes the ActionTimerManager.
        return new AppLauncherCommandResponse(timerHandler);
    }

    AppLauncherResponseAssessor provideAppLauncherResponseAssessor() {
        return new AppLauncherResponseAssessor();
    }

    NprBinder provideNprBinder() {
        return new NprBinder();
    }

    NprCommandResponse provideNprCommandResponse() {
        return new NprCommandResponse();
    }

    NprAutoPlayInterceder provideNprAutoPlayInterceder() {
        return new NprAutoPlayInterceder();
    }

    NprAnnexer provideNprAnnexer(NprAutoPlayInterceder interceder, HoundPlayerX houndPlayerX) {
        // NprAutoPlayInterceder is taken only by the annexer here. The annexer also holds
        // HoundPlayerX, as ShNowAnnexer does.
        return new NprAnnexer(interceder, houndPlayerX);
    }

    NprDomain provideNprDomain(NprCommandResponse nprCommandResponse, NprBinder binder, NprAnnexer annexer) {
        // The NPR domain takes the command response, the binder and the annexer.
        return new NprDomain(nprCommandResponse, binder, annexer);
    }

    TimerLogContract provideTimerLogContract() {
        // Binds the TimerLogContract interface to the TimerLogger implementation. Consumers that
        // ask for the contract get a TimerLogger.
        return new TimerLogger();
    }

    TimerBinder provideTimerBinder() {
        // TimerBinder is not given to TimerDomain. It is one of the thirteen binders passed to
        // NativeViewBinder.
        return new TimerBinder();
    }

    TimerDomain provideTimerDomain(TimerInterceder interceder) {
        // TimerDomain, TimerResponseAssessor and TimerAnnexer each take a TimerInterceder. The
        // factory below builds a new one per call, so the three share it only if the graph reuses
        // the instance.
        return new TimerDomain(interceder);
    }

    TimerInterceder provideTimerInterceder() {
        return new TimerInterceder();
    }

    TimerResponseAssessor provideTimerResponseAssessor(TimerInterceder interceder) {
        return new TimerResponseAssessor(interceder);
    }

    TimerAnnexer provideTimerAnnexer(TimerInterceder interceder) {
        return new TimerAnnexer(interceder);
    }


    EntertainmentInfo provideMovieInfo() {
        return new EntertainmentInfo();
    }

    com.landarix.android.two.resolver.appnative.entertainment.EntertainmentConvoResponse provideEntertainmentConvoResponse() {
        // The appnative entertainment classes are written fully qualified because the
        // domain.entertainment package has classes with the same simple names, such as
        // EntNuggetBinder. These four binders feed NativeViewBinder.
        return new com.landarix.android.two.resolver.appnative.entertainment.EntertainmentConvoResponse();
    }

    com.landarix.android.two.resolver.appnative.entertainment.binder.EntCommandBinder provideEntertainmentCommandBinder() {
        return new com.landarix.android.two.resolver.appnative.entertainment.binder.EntCommandBinder();
    }

    com.landarix.android.two.resolver.appnative.entertainment.binder.EntCommandListItemBinder provideEntertainmentCommandListBinder() {
        return new com.landarix.android.two.resolver.appnative.entertainment.binder.EntCommandListItemBinder();
    }

    com.landarix.android.two.resolver.appnative.entertainment.binder.EntNuggetBinder provideEntertainmentNuggetBinder() {
        return new com.landarix.android.two.resolver.appnative.entertainment.binder.EntNuggetBinder();
    }

    com.landarix.android.two.resolver.appnative.entertainment.binder.EntNuggetListItemBinder provideEntertainmentListBinder() {
        return new com.landarix.android.two.resolver.appnative.entertainment.binder.EntNuggetListItemBinder();
    }

    EntNuggetDomain provideEntDomain(EntNuggetResponse entNuggetResponse,
        com.landarix.android.domain.entertainment.binder.EntNuggetBinder binder, EntNuggetListBinder listBinder) {
        // The binder parameter here is the domain.entertainment EntNuggetBinder, not the appnative
        // one built just above. The two are separate classes and are not interchangeable.
        return new EntNuggetDomain(entNuggetResponse, binder, listBinder);
    }

    EntNuggetResponse provideEntNuggetResponse() {
        return new EntNuggetResponse();
    }

    com.landarix.android.domain.entertainment.binder.EntNuggetBinder provideEntNuggetBinder() {
        // Builds the domain-package EntNuggetBinder used by EntNuggetDomain. The appnative class
        // with the same simple name is built by provideEntertainmentNuggetBinder.
        return new com.landarix.android.domain.entertainment.binder.EntNuggetBinder();
    }

    EntNuggetListBinder provideEntNuggetListBinder() {
        return new EntNuggetListBinder();
    }

    AlarmDomain provideAlarmDomain(HoundComponent resolver) {
        // AlarmDomain, like ClientDomain, takes the whole HoundComponent rather than its parts.
        return new AlarmDomain(resolver);
    }

    AlarmSetInterceder provideAlarmSetInterceder() {
        return new AlarmSetInterceder();
    }

    AlarmResponseAssessor provideAlarmResponseAssessor() {
        return new AlarmResponseAssessor();
    }

    AlarmCommandResponse provideAlarmCommandResponse(AlarmSetInterceder interceder) {
        // AlarmCommandResponse and AlarmAnnexer both take AlarmSetInterceder. The interceder
        // factory creates a new one per call.
        return new AlarmCommandResponse(interceder);
    }

    AlarmCommandBinder provideAlarmBinder() {
        return new AlarmCommandBinder();
    }

    AlarmListItemBinder provideAlarmListItemBinder() {
        return new AlarmListItemBinder();
    }

    AlarmAnnexer provideAlarmAnnexer(AlarmSetInterceder interceder) {
        return new AlarmAnnexer(interceder);
    }

    LocalCommandResponse provideLocalCommandResponse() {
        return new LocalCommandResponse();
    }

    LocalBinder provideLocalBinder() {
        return new LocalBinder();
    }

    LocalListItemBinder provideLocalListItemBinder() {
        return new LocalListItemBinder();
    }

    LocalDomain provideLocalDomain(LocalCommandResponse commandResponse, LocalBinder binder, LocalListItemBinder listItemBinder) {
        // The local domain pairs a command response with a result binder and a list item binder.
        return new LocalDomain(commandResponse, binder, listItemBinder);
    }

    ImageConvoResponse provideImageConvoResponse() {
        return new ImageConvoResponse();
    }

    ImageSearchBinder provideImageSearchBinder() {
        return new ImageSearchBinder();
    }

    ImageSearchDomain provideImageSearchDomain(ImageConvoResponse convoResponse, ImageSearchBinder binder) {
        // Image search gets only a convo response and a binder.
        return new ImageSearchDomain(convoResponse, binder);
    }

    VideoConvoResponse provideVideoConvoResponse() {
        return new VideoConvoResponse();
    }

    VideoBinder providerVideoBinder() {
        return new VideoBinder();
    }

    VideoListItemBinder providerVideoListItemBinder() {
        return new VideoListItemBinder();
    }

    VideoDomain provideVideoDomain(VideoConvoResponse convoResponse, VideoBinder binder, VideoListItemBinder listItemBinder) {
        // The video domain has the same response, binder and list item binder shape as the local
        // and hotel domains.
        return new VideoDomain(convoResponse, binder, listItemBinder);
    }

    WikipediaConvoReponse provideWikipediaConvoResponse() {
        return new WikipediaConvoReponse();
    }

    WikipediaBinder providerWikipediaBinder() {
        return new WikipediaBinder();
    }

    WikipediaListItemBinder providerWikipediaListItemBinder() {
        return new WikipediaListItemBinder();
    }

    WikipediaAnnexer provideWikipediaAnnexer() {
        return new WikipediaAnnexer();
    }

    WikipediaDomain provideWikipediaDomain(WikipediaConvoReponse convoReponse, WikipediaBinder binder,
                                           WikipediaListItemBinder listItemBinder, WikipediaAnnexer annexer) {
        // The Wikipedia domain takes response, binder, list item binder and annexer, in that
        // order. All four parts are built with no arguments.
        return new WikipediaDomain(convoReponse, binder, listItemBinder, annexer);
    }


    MapBinder<NuggetIdentity> provideMapNuggetBinder(GeocodeRequestSet geocodeRequestSet) {
        // The nugget-side map binder is distinguished from the command binder only by its
        // NuggetIdentity type argument.
        return new MapBinder<NuggetIdentity>(geocodeRequestSet);
    }

    MapNuggetConvoResponse provideMapNuggetConvoResponse(GeocodeRequestSet geocodeRequestSet) {
        return new MapNuggetConvoResponse(geocodeRequestSet);
    }

    MapNuggetDomain provideMapNuggetDomain(MapNuggetConvoResponse mapNuggetConvoResponse,
                                          MapBinder<NuggetIdentity> commandBinder, GeocodeApiNuggetAnnexer annexer) {
        // The parameter named commandBinder holds the nugget binder. The annexer is the nugget
        // geocode annexer, which UserMemoryDomain also takes.
        return new MapNuggetDomain(mapNuggetConvoResponse, commandBinder, annexer);
    }

    WebResponseAssessor provideWebResponseAssessor() {
        return new WebResponseAssessor();
    }

    WebConvoResponse provideWebNuggetResponse(OneTimeSingleton oneTimeSingleton) {
        // WebConvoResponse and WebNuggetBinder both take a OneTimeSingleton. WebListItemBinder
        // does not.
        return new WebConvoResponse(oneTimeSingleton);
    }

    WebNuggetBinder provideWebNuggetBinder(OneTimeSingleton oneTimeSingleton) {
        return new WebNuggetBinder(oneTimeSingleton);
    }

    WebListItemBinder provideWebListItemBinder() {
        return new WebListItemBinder();
    }

    WebDomain provideWebNuggetDomain(WebResponseAssessor responseAssessor, WebConvoResponse convoResponse, WebNuggetBinder binder, WebListItemBinder listItemBinder) {
        // WebDomain takes the assessor first, then the response, the nugget binder and the list
        // item binder.
        return new WebDomain(responseAssessor, convoResponse, binder, listItemBinder);
    }

    WebLauncherDomain provideWebLauncherDomain(WebLauncherConvoResponse convoResponse, WebLauncherBinder binder) {
        // WebLauncherDomain takes only the response and binder. Its response takes the
        // ActionTimerManager.
        return new WebLauncherDomain(convoResponse, binder);
    }

    WebLauncherConvoResponse provideWebLauncherConvoResponse(ActionTimerManager timerHandler) {
        return new WebLauncherConvoResponse(timerHandler);
    }

    WebLauncherBinder provideWebLauncherBinder() {
        return new WebLauncherBinder();
    }


    DisambiguateDomain provideDisambiguateDomain() {
        // DisambiguateDomain is built with no arguments. Its binder goes to NativeViewBinder, and
        // its assessor is built separately.
        return new DisambiguateDomain();
    }

    DisambiguateBinder provideDisambiguateBinder() {
        return new DisambiguateBinder();
    }

    DisambiguateResponseAssessor provideDisambiguateResponseAssessor() {
        return new DisambiguateResponseAssessor();
    }


    HotelConvoResponse provideHotelConvoResponse() {
        return new HotelConvoResponse();
    }

    HotelBinder provideHotelBinder() {
        return new HotelBinder();
    }

    HotelListItemBinder provideHotelListItemBinder() {
        return new HotelListItemBinder();
    }

    HotelDomain provideHotelDomain(HotelConvoResponse convoResponse,
                                   HotelBinder binder, HotelListItemBinder listItemBinder) {
        // HotelBinder and HotelListItemBinder are taken both by HotelDomain and by
        // NativeViewBinder. Each factory builds a new binder per call.
        return new HotelDomain(convoResponse, binder, listItemBinder);
    }

    MusicPlayerResponseAssessor provideMusicPlayerResponseAssessor() {
        return new MusicPlayerResponseAssessor();
    }

    MusicPlayerConvoResponse provideMusicPlayerConvoResponse(
            OneTimeSingleton oneTimeSingleton) {
        // The music player convo response takes a OneTimeSingleton. The annexer below takes one
        // too, along with the director, the response resolver and the renderer.
        return new MusicPlayerConvoResponse(oneTimeSingleton);
    }

    MusicPlayerAnnexer provideMusicMusicPlayerAnnexer(
            OneTimeSingleton singleton, ConvoDirector director,
            ConvoResponseResolver responseResolver, ConvoRenderer convoRenderer) {
        return new MusicPlayerAnnexer(singleton, director, responseResolver, convoRenderer);
    }

    MusicPlayerDomain provideMusicPlayerDomain(MusicPlayerResponseAssessor assessor,
                                               MusicPlayerConvoResponse convoResponse,
                                               MusicPlayerAnnexer annexer) {
        // MusicPlayerDomain has no binder in this file. It takes the assessor, the convo response
        // and the annexer.
        return new MusicPlayerDomain(assessor, convoResponse, annexer);
    }

    ShNowInterceder provideShNowInterceder() {
        return new ShNowInterceder();
    }

    ShNowResponseAssessor provideShNowResponseAssessor() {
        return new ShNowResponseAssessor();
    }

    ShNowConvoResponse provideShNowConvoResponse(ShNowInterceder interceder) {
        // ShNowConvoResponse and ShNowAnnexer both take ShNowInterceder. The annexer also takes
        // HoundPlayerX and the renderer.
        return new ShNowConvoResponse(interceder);
    }

    ShNowBinder provideShNowBinder() {
        return new ShNowBinder();
    }

    ShNowAnnexer provideShNowAnnexer(ShNowInterceder interceder,
                                     HoundPlayerX houndPlayerX, ConvoRenderer renderer) {
        return new ShNowAnnexer(interceder, houndPlayerX, renderer);
    }

    ShNowDomain provideShNowDomain(ShNowResponseAssessor assessor,
                                   ShNowConvoResponse convoResponse,
                                   ShNowBinder binder, ShNowAnnexer annexer) {
        // ShNowDomain takes assessor, response, binder and annexer, in that order.
        return new ShNowDomain(assessor, convoResponse, binder, annexer);
    }

    ChineseZodiacInfo provideChineseZodiacInfo() {
        // The zodiac info and binder are built independently. The binder is passed to
        // NativeViewBinder.
        return new ChineseZodiacInfo();
    }

    ChineseZodiacBinder provideChineseZodiacBinder() {
        return new ChineseZodiacBinder();
    }

    SportsDomain provideSportsDomain(SportsConvoResponse convoResponse,
                                     SportsBinder binder, SportsListBinder listBinder) {
        // Sports uses a result binder and a list binder beside its convo response.
        return new SportsDomain(convoResponse, binder, listBinder);
    }

    SportsConvoResponse provideSportsConvoResponse() {
        return new SportsConvoResponse();
    }

    SportsBinder provideSportsBinder() {
        return new SportsBinder();
    }

    SportsListBinder provideSportsListBinder() {
        return new SportsListBinder();
    }

    UserMemoryDomain provideUserMemoryDomain(UserMemoryConvoResponse response,
                                             UserMemoryAnnexer annexer,
                                             UserMemoryBinder binder,
                                             GeocodeApiNuggetAnnexer geocodeApiNuggetAnnexer) {
        // UserMemoryDomain takes its own annexer and also the nugget geocode annexer, whose one
        // delegate is a UserMemoryUpdateDelegate. The annexer type here is imported from the
        // devicecontrol package.
        return new UserMemoryDomain(response, annexer, binder, geocodeApiNuggetAnnexer);
    }

    UserMemoryConvoResponse provideUserMemoryConvoResponse(UserMemoryInterceder interceder,
                                                           GeocodeRequestSet geocodeRequestSet) {
        // The user memory response and binder both take UserMemoryInterceder and
        // GeocodeRequestSet. UserMemoryAnnexer takes the same interceder type.
        return new UserMemoryConvoResponse(interceder, geocodeRequestSet);
    }

    UserMemoryBinder provideUserMemoryBinder(UserMemoryInterceder interceder,
                                             GeocodeRequestSet geocodeRequestSet) {
        return new UserMemoryBinder(interceder, geocodeRequestSet);
    }

    UserMemoryInterceder provideUserMemoryInterceder() {
        return new UserMemoryInterceder();
    }

    UserMemoryAnnexer provideUserMemoryAnnexer(UserMemoryInterceder interceder,
                                               HoundifyPlacesCache placesCache,
                                               CarManifestProvider carManifestProvider) {
        // The annexer takes HoundifyPlacesCache and CarManifestProvider in addition to the
        // interceder.
        return new UserMemoryAnnexer(interceder, placesCache, carManifestProvider);
    }

    GeneralizedThingDomain provideGeneralizedThingDomain(
            GeneralizedThingConvoResponse convoResponse,
            GeneralizedThingResultBinder resultBinder,
            GeneralizedThingListBinder listItemBinder) {
        // The generalized domain takes a response plus a result binder and a list binder.
        return new GeneralizedThingDomain(convoResponse, resultBinder, listItemBinder);
    }

    GeneralizedThingConvoResponse provideGeneralizedThingConvoResponse() {
        return new GeneralizedThingConvoResponse();
    }

    GeneralizedThingResultBinder provideGeneralizedThingResultBinder() {
        return new GeneralizedThingResultBinder();
    }

    GeneralizedThingListBinder provideGeneralizedThingListBinder() {
        return new GeneralizedThingListBinder();
    }

    LocalPlacesQueriesDomain provideLocalPlacesQueriesDomain(
            LocalPlacesConvoResponse response,
            LpqResultBinder resultBinder,
            LpqListItemBinder listItemBinder) {
        // The local places queries domain follows the same three-part shape with its Lpq binders.
        return new LocalPlacesQueriesDomain(response, resultBinder, listItemBinder);
    }

    LocalPlacesConvoResponse provideLocalPlacesConvoResponse() {
        return new LocalPlacesConvoResponse();
    }

    LpqResultBinder provideLpqResultBinder() {
        return new LpqResultBinder();
    }

    LpqListItemBinder provideLpqListItemBinder() {
        return new LpqListItemBinder();
    }

    QueryResponseViewBinder provideQueryResponseViewBinder(ClipboardManager clipboardManager) {
        // The ClipboardManager comes from the application's CLIPBOARD_SERVICE, obtained by
        // getClipboardManager.
        return new QueryResponseViewBinder(clipboardManager);
    }

    ModeMarkerViewBinder provideModeMarkerViewBinder() {
        return new ModeMarkerViewBinder();
    }

    AttributionNuggetBinder provideAttributionNuggetBinder() {
        return new AttributionNuggetBinder();
    }

    AttributionCommandBinder provideAttributionCommandBinder() {
        return new AttributionCommandBinder();
    }

    LoadingViewBinder provideInteractionViewBinder() {
        return new LoadingViewBinder();
    }

    QueryViewBinder provideQueryViewBinder() {
        return new QueryViewBinder();
    }

    HtmlViewBinder provideHtmlViewBinder() {
        return new HtmlViewBinder();
    }

    NativeViewBinder provideNativeViewBinder(com.landarix.android.two.resolver.appnative.entertainment.binder.EntNuggetBinder entNuggetBinder,
                                             com.landarix.android.two.resolver.appnative.entertainment.binder.EntNuggetListItemBinder entNuggetListItemBinder,
                                             com.landarix.android.two.resolver.appnative.entertainment.binder.EntCommandBinder entCommandBinder,
                                             com.landarix.android.two.resolver.appnative.entertainment.binder.EntCommandListItemBinder entCommandListItemBinder,
                                             WeatherNuggetBinder weatherNuggetBinder,
                                             AttributionCommandBinder attributionCommandBinder,
                                             AttributionNuggetBinder attributionNuggetBinder,
                                             SmsBinder smsBinder,
                                             DisambiguateBinder disambiguateBinder,
                                             HotelBinder hotelBinder,
                                             HotelListItemBinder hotelListItemBinder,
                                             ChineseZodiacBinder chineseZodiacBinder,
                                             TimerBinder timerBinder) {
        // The thirteen binders are passed in the same order as the parameters. NativeViewBinder's
        // constructor is positional, so a binder added to it needs a parameter here at the
        // matching position. The entertainment binders here are the appnative classes.
        return new NativeViewBinder(
                entNuggetBinder,
                entNuggetListItemBinder,
                entCommandBinder,
                entCommandListItemBinder,
                weatherNuggetBinder,
                attributionCommandBinder,
                attributionNuggetBinder,
                smsBinder,
                disambiguateBinder,
                hotelBinder,
                hotelListItemBinder,
                chineseZodiacBinder,
                timerBinder);
    }

    TemplateViewBinder provideTemplateViewBinder(CommandTemplateViewBinder commandTemplateViewBinder,
                                                 NuggetTemplateViewBinder nuggetTemplateViewBinder) {
        // Combines one command template binder and one nugget template binder, each built with no
        // arguments below.
        return new TemplateViewBinder(commandTemplateViewBinder, nuggetTemplateViewBinder);
    }

    CommandTemplateViewBinder provideCommandTemplateViewBinder() {
        return new CommandTemplateViewBinder();
    }

    NuggetTemplateViewBinder provideNuggetTemplateViewBinder() {
        return new NuggetTemplateViewBinder();
    }

    SuggestionViewBinder provideSuggestionViewBinder() {
        return new SuggestionViewBinder();
    }

    HintViewBinder provideNewSessionHintViewBinder(HintPhraseSpotterInterceder phraseSpotterInterceder,
                   HintSearchInterceder searchInterceder, HintLoggingInterceder loggingInterceder) {
        // The hint view binder takes three interceders: phrase spotting, search and logging, in
        // that order.
        return new HintViewBinder(phraseSpotterInterceder, searchInterceder, loggingInterceder);
    }

    HintPhraseSpotterInterceder provideNewSessionHintPhraseSpotterInterceder(PhraseSpottingManager manager) {
        // Receives the PhraseSpottingManager from providePhraseSpottingManager, so the flavor
        // check there decides which manager this interceder works with.
        return new HintPhraseSpotterInterceder(manager);
    }

    HintSearchInterceder provideNewSessionHintSearchInterceder(OmniSearchCallback callback) {
        // Takes the OmniSearchCallback, the same type ClientRepeater receives.
        return new HintSearchInterceder(callback);
    }

    HintLoggingInterceder provideNewSessionHintLoggingInterceder() {
        return new HintLoggingInterceder();
    }

    SpacerViewBinder provideSpacerViewBinder() {
        return new SpacerViewBinder();
    }

    TooltipRegistry provideTooltipRegistry() {
        return new TooltipRegistry();
    }

    BindingCache provideBindingCache() {
        // Sized by the BindingCache.CACHE_SIZE constant. The cache is taken by HoundifyMapper, the
        // two geocode annexers and ClientMatchAnnexer.
        return new BindingCache(BindingCache.CACHE_SIZE);
    }

    TtsPlayer provideTtsPlayer(CloudTts cloudTtsPlayer, LocalTts localTtsPlayer) {
        // TtsPlayer holds both engines, the cloud one first and the local one second.
        return new TtsPlayer(cloudTtsPlayer, localTtsPlayer);
    }

    CloudTts provideCloudTts(Context context, ConfigInterProc config, ExternalUserAgent userAgent) {
        // The external user agent's builder is built here, once per call, with the Application
        // context. The built agent is handed to CloudTts with the ConfigInterProc.
        return new CloudTts(context, config, userAgent.builder(context).build());
    }

    LocalTts provideLocalTts() {
        return new LocalTts();
    }

    AudioManager provideAudioManager(Context context) {
        // getSystemService(String) returns Object, hence the cast. The same AudioManager type goes
        // to BtController and AudioFocusCoordinator.
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    AudioController provideAudioController(BtController btController) {
        // AudioController depends only on BtController, which in turn depends on the audio and
        // Bluetooth managers and on BtHound.
        return new AudioController(btController);
    }

    android.bluetooth.BluetoothManager getBluetoothManager(Context context) {
        // The class-typed getSystemService overload returns a BluetoothManager without a cast. The
        // imported BluetoothManager and the fully qualified android.bluetooth.BluetoothManager
        // used below are the same class.
        return context.getSystemService(BluetoothManager.class);
    }

    BtPrefs provideBtPrefs(BtDao btDao, android.bluetooth.BluetoothManager manager) {
        // BtPrefs reads through BtDao, which lives in the same Room database as the conversation
        // tables.
        return new BtPrefs(btDao, manager);
    }

    BtHound provideBtHound(android.bluetooth.BluetoothManager manager, BtPrefs prefs) {
        // BtHound takes the Bluetooth manager and BtPrefs. Both BtController and PipManager take
        // it.
        return new BtHound(manager, prefs);
    }

    BtController provideBtController(AudioManager audioManager,
                                     android.bluetooth.BluetoothManager btManager,
                                     BtHound btHound) {
        // The Bluetooth chain ends here: BtDao feeds BtPrefs, which feeds BtHound, which feeds
        // this controller. AudioController and AudioFocusCoordinator build on the controller in
        // turn.
        return new BtController(audioManager, btManager, btHound);
    }

    HoundAudioBuffer provideHoundAudioBuffer() {
        return new HoundAudioBuffer();
    }

    OmniRequestStuffer provideOmniRequestStuffer() {
        return new OmniRequestStuffer();
    }

    PhraseSpottingManager providePhraseSpottingManager() {
        PhraseSpottingManager manager;
        // Flavor.isVpa() is read on each call. It picks NvpaPhraseSpottingManager, which is
        // assignable to PhraseSpottingManager, for that flavor, and the base manager otherwise.
        // Consumers such as OmniSearchCallback and HintPhraseSpotterInterceder only see the base
        // type.
        if (Flavor.isVpa()) {
            manager = new NvpaPhraseSpottingManager();
        } else {
            manager = new PhraseSpottingManager();
        }
        return manager;
    }

    OmniSearchCallback provideOmniSearchCallback(
            PhraseSpottingManager phraseSpottingManager, MainPrimer mainPrimer,
            ConvoRenderer convoRenderer, AudioFocusCoordinator audioFocusCoordinator, ConfigInterProc config) {
        // The search callback takes the phrase spotting manager, main primer, renderer, audio
        // focus coordinator and config. It therefore sits downstream of the flavor choice and the
        // audio chain.
        return new OmniSearchCallback(phraseSpottingManager, mainPrimer, convoRenderer, audioFocusCoordinator, config);
    }

    OmniSearchManager provideOmniSearchManager() {
        return new OmniSearchManager();
    }

    ConvoRenderer provideConvoRenderer(ConvoDirector director,
                                       ModeResolver modeResolver) {
        // The config comes from HoundApplication.getGraph() at call time, not from a parameter.
        // This method therefore depends on the application graph being reachable when it runs,
        // which the parameter list does not show. The DevLog is tagged with ConvoRenderer's own
        // log tag.
        return new ConvoRenderer(director, modeResolver, HoundApplication.getGraph().getConfig(), new DevLog(ConvoRenderer.getLOG_TAG()));
    }

    ActionTimerManager provideActionTimerHandler() {
        // Seven consumers in this file take an ActionTimerManager. They are the phone, calendar,
        // map, app launcher, web launcher and ClientMatch command responses, plus
        // ClientMatchBinder.
        return new ActionTimerManager();
    }

    ConfigInterProc provideConfigInterProcess(Context context, HoundSharedPreferences sharedPreferences) {
        // Built from the Application context and HoundSharedPreferences. CloudTts and
        // OmniSearchCallback take the result.
        return new ConfigInterProc(context, sharedPreferences);
    }

    SuggestionManager provideSuggestionManager(AlreadySuggestedCache alreadySuggestedCache) {
        // The suggestion manager takes AlreadySuggestedCache, which reads through the
        // ConversationDao.
        return new SuggestionManager(alreadySuggestedCache);
    }

    AlreadySuggestedCache provideAlreadySuggestedCache(ConversationDao dao) {
        return new AlreadySuggestedCache(dao);
    }

    UserSearchRepo provideSearchRepo(ConvoDirector director) {
        return new UserSearchRepo(director);
    }

    AlertRepo provideAlertRepo() {
        // Binds the AlertRepo interface to the AlertManager implementation.
        return new AlertManager();
    }

    HoundUserAgent provideHoundUserAgent() {
        // These three user agent classes are distinct: network.HoundUserAgent here,
        // ExternalUserAgent, and HoundifyUserAgent. bloodhound.HoundUserAgent further down is a
        // fourth, separate class.
        return new HoundUserAgent();
    }

    ExternalUserAgent provideExternalUserAgent() {
        return new ExternalUserAgent();
    }

    HoundifyUserAgent provideHoundifyUserAgent() {
        return new HoundifyUserAgent();
    }

    UserAgentProvider provideUserAgentProvider(ExternalUserAgent externalUserAgent,
                                               HoundifyUserAgent houndifyUserAgent,
                                               HoundUserAgent houndUserAgent, Context context) {
        // HoundPlayerX is read from HoundApplication.getGraph2() rather than taken as a parameter,
        // so the second graph must be reachable when this runs.
        HoundPlayerX playerX = HoundApplication.getGraph2().getHoundPlayerX();
        // The provider gets three builders: the hound builder, which takes the context and the
        // player; the external builder, which takes only the context; and the Houndify builder,
        // fetched with getBuilder() and no context.
        return new HoundUserAgentProvider(
                houndUserAgent.builder(context, playerX),
                externalUserAgent.builder(context),
                houndifyUserAgent.getBuilder());
    }

    NewSessionHintsManager provideNewSessionHintsManager(Context context, ConversationDao dao) {
        // The hints manager takes the Application context and the ConversationDao.
        return new NewSessionHintsManager(context, dao);
    }

    AudioFocusCoordinator provideAudioFocusCoordinator(AudioManager audioManager, AudioController audioController) {
        // The coordinator takes the AudioManager and the AudioController, so it sits on top of the
        // Bluetooth-aware audio chain.
        return new AudioFocusCoordinator(audioManager, audioController);
    }

    OkFollowUp provideOkFollowUp() {
        return new OkFollowUp();
    }

    SoundManager provideSoundManager() {
        return new SoundManager();
    }

    TextSearchUiNotifier provideTextSearchUiNotifier() {
        return new TextSearchUiNotifier();
    }

    SpeakerIdCallback provideSpeakerIdCallback() {
        return new SpeakerIdCallback();
    }

    SpeakerIdDataManager provideSpeakerIdDataManager() {
        return new SpeakerIdDataManager();
    }

    FirestoreAuthPrefListener provideFirestoreAuthPrefListener(Context context) {
        // The listener is built from the Application context, and PlayerInitializer takes it as
        // its third argument.
        return new FirestoreAuthPrefListener(context);
    }

    GooglePlaceApi provideGooglePlaceApi() {
        return new GooglePlaceApi();
    }

    MediaTemplateInterceder provideMediaTemplateInterceder() {
        return new MediaTemplateInterceder();
    }
    InCarContext getInCarContext() {
        // InCarContext and RecipeAidContext are built with no arguments. ClientMatchAnnexer takes
        // both.
        return new InCarContext();
    }

    RecipeAidContext getRecipeAidContext() {
        return new RecipeAidContext();
    }

    PipManager getPipManager(BtHound btHound, HoundPlayerX hpx, HoundPlayerXNav hpnx) {
        // PipManager joins the Bluetooth side (BtHound) with the player and its navigation
        // (HoundPlayerX, HoundPlayerXNav).
        return new PipManager(btHound, hpx, hpnx);
    }

    NetworkAlertHelper getNetworkAlertHelper() {
        return new NetworkAlertHelper();
    }

    LocationAlertHelper getLocationAlertHelper() {
        return new LocationAlertHelper();
    }

    ClipboardManager getClipboardManager(Context context) {
        // Like the AudioManager, the clipboard service is fetched through the string key and cast.
        // It comes from the Application context.
        return (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    Context getContext(Application application) {
        // Returns the Application itself as the Context. Every Context parameter in this file that
        // is filled from here is therefore the application, so system services above are fetched
        // from it and no Activity is held.
        return application;
    }

    // The singletons of the older two.* classes below are reached through their static get()
    // methods, which read them from this graph.

    TwoPlayerMgr provideTwoPlayerMgr() {
        // PlayerProxy takes this manager together with the PlayerCache.
        return new TwoPlayerMgr();
    }

    BannerAlertManager provideBannerAlertProvider() {
        return new BannerAlertManager();
    }

    com.landarix.android.two.bloodhound.HoundUserAgent provideBloodHoundTwoUserAgent(Context context) {
        return new com.landarix.android.two.bloodhound.HoundUserAgent(context);
    }

    BloodhoundTwo.Service provideBloodHoundTwo(com.landarix.android.two.bloodhound.HoundUserAgent userAgent) {
        // The Bloodhound service comes from the static BloodhoundTwo.create factory. It is given
        // the bloodhound package's HoundUserAgent, not the network one.
        return BloodhoundTwo.create(userAgent);
    }

    HintSequenceCounter provideHintSequenceCounter() {
        return new HintSequenceCounter();
    }

    StyledStringViewBinder provideStyledStringViewBinder() {
        return new StyledStringViewBinder();
    }

    com.landarix.android.two.resolver.appnative.sms.SmsResponseAssessor provideSmsResponseAssessor() {
        // The appnative sms, uber, contact, map, phone and small talk classes are written fully
        // qualified. The domain packages already imported classes with several of the same simple
        // names, such as ContactBinder and PhoneResponseAssessor.
        return new com.landarix.android.two.resolver.appnative.sms.SmsResponseAssessor();
    }

    com.landarix.android.two.resolver.appnative.sms.SmsLogger provideSmsLogger() {
        return new com.landarix.android.two.resolver.appnative.sms.SmsLogger();
    }

    com.landarix.android.two.resolver.appnative.uber.UberResponseAssessor provideUberResponseAssessor() {
        return new com.landarix.android.two.resolver.appnative.uber.UberResponseAssessor();
    }

    com.landarix.android.two.resolver.appnative.contact.ContactBinder provideAppNativeContactBinder() {
        // This appnative ContactBinder is a different class from the domain ContactBinder used by
        // PhoneContactDomain.
        return new com.landarix.android.two.resolver.appnative.contact.ContactBinder();
    }

    com.landarix.android.two.resolver.appnative.contact.ContactResponseAssessor provideAppNativeContactResponseAssessor() {
        return new com.landarix.android.two.resolver.appnative.contact.ContactResponseAssessor();
    }

    com.landarix.android.two.resolver.appnative.map.MapResponseAssessor provideAppNativeMapResponseAssessor() {
        return new com.landarix.android.two.resolver.appnative.map.MapResponseAssessor();
    }

    com.landarix.android.two.resolver.appnative.phone.PhoneResponseAssessor provideAppNativePhoneResponseAssessor() {
        return new com.landarix.android.two.resolver.appnative.phone.PhoneResponseAssessor();
    }

    com.landarix.android.two.resolver.appnative.smalltalk.SmallTalkResponseAssessor provideAppNativeSmallTalkResponseAssessor() {
        return new com.landarix.android.two.resolver.appnative.smalltalk.SmallTalkResponseAssessor();
    }

    ContactsRequestInterceder provideContactsRequestInterceder() {
        return new ContactsRequestInterceder();
    }

    com.landarix.android.two.resolver.appnative.phone.PhoneBinder provideAppNativePhoneBinder(ContactsRequestInterceder contactsInterceder) {
        // The appnative PhoneBinder takes ContactsRequestInterceder, not the
        // PhoneContactsInterceder that the domain PhoneBinder takes.
        return new com.landarix.android.two.resolver.appnative.phone.PhoneBinder(contactsInterceder);
    }

    PlayerCache providePlayerCache() {
        // PlayerProxy and PlayerCacheProxy both take a PlayerCache. This factory builds a new one
        // per call, so they share it only if the graph reuses the instance.
        return new PlayerCache();
    }

    PlayerProxy providePlayerProxy(PlayerCache playerCache, TwoPlayerMgr twoPlayerMgr) {
        return new PlayerProxy(playerCache, twoPlayerMgr);
    }

    PlayerCacheProxy provideCacheProxy(PlayerCache playerCache) {
        return new PlayerCacheProxy(playerCache);
    }

    PlayerPlatform providePlayerPlatform() {
        return new PlayerPlatform();
    }

    PlayerInitializer providePlayerInitializer(Application application, PlayerPlatform playerPlatform, FirestoreAuthPrefListener prefListener) {
        // The initializer takes the Application, the player platform and the Firestore auth
        // preference listener, in that order.
        return new PlayerInitializer(application, playerPlatform, prefListener);
    }
}
