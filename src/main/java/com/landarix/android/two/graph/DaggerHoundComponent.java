/*
 * Builds the app's object graph and hands out its parts. DaggerHoundComponent.builder() returns a
 * Builder that takes the Application. Its build() creates one instance of each of twelve modules
 * and passes them to HoundComponentImpl, whose constructor runs initialize, initialize2,
 * initialize3 and initialize4 in that order to fill the Provider fields. Each step builds
 * providers from module factory classes and chains them, so a provider may capture only fields
 * that earlier lines have already assigned. Getters then read a field or call a HoundModule or
 * ResolverModule method with arguments drawn from the fields, and inject(IapActivity) sets one
 * activity's view model.
 */
package com.landarix.android.two.graph;

import android.app.Application;
import com.landarix.android.two.player.PlayerCacheProxy;
import android.bluetooth.BluetoothManager;
import android.content.ClipboardManager;
import android.content.Context;
import com.landarix.android.appcommon.address.GooglePlaceApi;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.NativeDomainModule;
import com.landarix.android.domain.NativeDomainModule_ProavideUberAnnexerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDHomeAutomationDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeleteReminderConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeleteReminderDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeviceControlAnnexerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeviceControlClauseActionAnnexerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeviceControlClauseConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeviceControlClauseDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeviceControlClauseResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeviceControlClauseViewBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeviceControlConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeviceControlDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeviceControlIntercederFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeviceControlResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDeviceControlViewBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDisambiguationReminderAssesssorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDishInformationBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDishInformationConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideDishInformationDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideFlashlightFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideFlightStatusAnimationIntercederFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideFlightStatusBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideFlightStatusConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideFlightStatusDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideFlightStatusListBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideGenerativeBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideGenerativeConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideGenerativeDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideGenerativeResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideHomeAutomationAnnexerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideHomeAutomationConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideHomeAutomationIntercederFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideHomeAutomationResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideHomeAutomationViewBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideIHeartHRadioNuggetResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideIHeartRadioAnnexerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideIHeartRadioCommandBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideIHeartRadioCommandDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideIHeartRadioListItemBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideIHeartRadioNuggetBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideIHeartRadioNuggetDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideIHeartRadioNuggetListItemBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideIHeartRadioResponseSourceFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicAnnexerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicClauseAnnexerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicClauseBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicClauseDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicClauseListItemBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicClauseResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicClauseResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicCommandBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicCommandListItemBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicCommandResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicConvoNavigationFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideMusicResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideNavigationAlertFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideNavigationBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideNavigationClauseAlertFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideNavigationClauseBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideNavigationClauseDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideNavigationClauseResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideNavigationClauseResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideNavigationDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideNavigationResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideNavigationResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvidePlayPodcastAnnexerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvidePlayPodcastAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvidePlayPodcastConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvidePlayPodcastDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvidePlaylistIntercederFactory;
import com.landarix.android.domain.NativeDomainModule_ProvidePodcastBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvidePodcastCommandViewBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvidePodcastDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvidePodcastNuggetResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRadioClauseBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRadioClauseDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRadioClauseResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRadioClauseResponseSourceFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRadioCommandBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRadioCommandDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRadioResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRadioResponseSourceFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRecipeAidAnnexerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRecipeAidConvoNavigationFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRecipeAidConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRecipeAidDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRecipeAidResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRecipeSearchBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRecipeSearchConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideRecipeSearchDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideReminderAnnexerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideReminderConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideReminderDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideReminderIntercederFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideReminderNuggetBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideReminderNuggetConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideReminderNuggetDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideReminderNuggetResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideReminderViewBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideSetReminderConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideSetReminderDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideSmsAlertFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideSmsBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideSmsConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideSmsDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideSmsResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideSmsSendListenerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideStreamAudioAnnexerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideStreamAudioCommandBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideStreamAudioConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideStreamAudioDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideStreamAudioResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideUberAnnexerListenerFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideUberBinderFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideUberConvoResponseFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideUberDomainFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideUberRequestIntercederFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideUberResponseAssessorFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideUberSuccessIntercederFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideWriteSettingsAlertFactory;
import com.landarix.android.domain.NativeDomainModule_ProvideWriteSettingsClauseAlertFactory;
import com.landarix.android.domain.NativeDomainModule_ProvidesSmsSignatureIntercederFactory;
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
import com.landarix.android.domain.calendar.CalendarDomain;
import com.landarix.android.domain.calendar.CalendarResponseAssessor;
import com.landarix.android.domain.client.ClientDomain;
import com.landarix.android.domain.client.alert.ClientAlert;
import com.landarix.android.domain.client.convoresponse.ClientCommandResponse;
import com.landarix.android.domain.client.dynamicresponse.ClientResponseAssessor;
import com.landarix.android.domain.client.omniresponse.ClientOmniResponse;
import com.landarix.android.domain.client.repeat.ClientRepeatAnnexer;
import com.landarix.android.domain.client.repeat.ClientRepeatInterceder;
import com.landarix.android.domain.client.repeat.ClientRepeater;
import com.landarix.android.domain.clientmatch.ClientMatchDomain;
import com.landarix.android.domain.currency.CurrencyConverterDomain;
import com.landarix.android.domain.currency.binder.CurrencyBinder;
import com.landarix.android.domain.currency.convoresponse.CurrencyConvoResponse;
import com.landarix.android.domain.datetime.DateTimeDomain;
import com.landarix.android.domain.devicecontrol.clause.DeviceControlClauseDomain;
import com.landarix.android.domain.devicecontrol.command.DeviceControlDomain;
import com.landarix.android.domain.devicecontrol.command.handlers.flashlight.Flashlight;
import com.landarix.android.domain.entertainment.EntNuggetDomain;
import com.landarix.android.domain.entertainment.binder.EntNuggetListBinder;
import com.landarix.android.domain.entertainment.convoresponse.EntNuggetResponse;
import com.landarix.android.domain.error.ErrorDomain;
import com.landarix.android.domain.error.annexer.ErrorAnnexer;
import com.landarix.android.domain.error.binder.ErrorBinder;
import com.landarix.android.domain.error.interceder.ErrorSpotifyInterceder;
import com.landarix.android.domain.flightstatus.FlightStatusDomain;
import com.landarix.android.domain.generalized.GeneralizedThingDomain;
import com.landarix.android.domain.generativeai.GenerativeAiDomain;
import com.landarix.android.domain.homeautomation.command.HomeAutomationDomain;
import com.landarix.android.domain.hotel.HotelDomain;
import com.landarix.android.domain.houndcontrol.HoundControlDomain;
import com.landarix.android.domain.houndcontrol.dynamicresponse.HoundControlResponseAssessor;
import com.landarix.android.domain.iheartradio.command.IHeartRadioCommandDomain;
import com.landarix.android.domain.iheartradio.nugget.IHeartRadioNuggetDomain;
import com.landarix.android.domain.image.ImageSearchDomain;
import com.landarix.android.domain.local.LocalDomain;
import com.landarix.android.domain.lpq.LocalPlacesQueriesDomain;
import com.landarix.android.domain.map.binder.MapBinder;
import com.landarix.android.domain.map.command.MapCommandDomain;
import com.landarix.android.domain.map.nugget.MapNuggetConvoResponse;
import com.landarix.android.domain.map.nugget.MapNuggetDomain;
import com.landarix.android.domain.music.MusicDomain;
import com.landarix.android.domain.music.clause.MusicClauseDomain;
import com.landarix.android.domain.musicplayer.MusicPlayerDomain;
import com.landarix.android.domain.musicplayer.annexer.MusicPlayerAnnexer;
import com.landarix.android.domain.musicplayer.convoresponse.MusicPlayerConvoResponse;
import com.landarix.android.domain.navigation.clause.NavigationClauseDomain;
import com.landarix.android.domain.navigation.command.NavigationDomain;
import com.landarix.android.domain.npr.NprDomain;
import com.landarix.android.domain.phone.command.PhoneCommandDomain;
import com.landarix.android.domain.phone.nugget.PhoneContactDomain;
import com.landarix.android.domain.podcast.command.PlayPodcastDomain;
import com.landarix.android.domain.podcast.nugget.PodcastNuggetDomain;
import com.landarix.android.domain.radio.clause.RadioClauseDomain;
import com.landarix.android.domain.radio.command.RadioCommandDomain;
import com.landarix.android.domain.recipe.aid.RecipeAidContext;
import com.landarix.android.domain.recipe.aid.RecipeAidDomain;
import com.landarix.android.domain.recipe.dish.DishInformationDomain;
import com.landarix.android.domain.recipe.search.RecipeSearchDomain;
import com.landarix.android.domain.reminder.command.ReminderDomain;
import com.landarix.android.domain.reminder.command.delete.DeleteReminderDomain;
import com.landarix.android.domain.reminder.command.set.SetReminderDomain;
import com.landarix.android.domain.reminder.nugget.ReminderNuggetDomain;
import com.landarix.android.domain.smalltalk.SmallTalkDomain;
import com.landarix.android.domain.sms.SmsDomain;
import com.landarix.android.domain.sms.util.SmsSendListener;
import com.landarix.android.domain.soundhoundnow.ShNowDomain;
import com.landarix.android.domain.soundhoundnow.annexer.ShNowAnnexer;
import com.landarix.android.domain.soundhoundnow.convoresponse.ShNowConvoResponse;
import com.landarix.android.domain.soundhoundnow.interceder.ShNowInterceder;
import com.landarix.android.domain.sports.SportsDomain;
import com.landarix.android.domain.streamaudio.StreamAudioDomain;
import com.landarix.android.domain.translate.command.TranslateCommandDomain;
import com.landarix.android.domain.translate.nugget.TranslateNuggetDomain;
import com.landarix.android.domain.translate.nugget.dynamicresponse.TranslateResponseAssessor;
import com.landarix.android.domain.uber.UberDomain;
import com.landarix.android.domain.uber.interceder.UberRequestInterceder;
import com.landarix.android.domain.unitconverter.UnitConverterDomain;
import com.landarix.android.domain.unitconverter.binder.UnitConverterBinder;
import com.landarix.android.domain.unitconverter.convoresponse.UnitConverterNuggetResponse;
import com.landarix.android.domain.usermemory.UserMemoryDomain;
import com.landarix.android.domain.video.VideoDomain;
import com.landarix.android.domain.web.WebDomain;
import com.landarix.android.domain.web.binder.WebNuggetBinder;
import com.landarix.android.domain.web.convoresponse.WebConvoResponse;
import com.landarix.android.domain.weblauncher.WebLauncherDomain;
import com.landarix.android.domain.wikipedia.WikipediaDomain;
import com.landarix.android.iap.ui.IapActivity;
import com.landarix.android.iap.ui.IapActivity_MembersInjector;
import com.landarix.android.iap.ui.IapViewModel_Factory;
import com.landarix.android.two.ApplicationObserver;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.alert.BannerAlertManager;
import com.landarix.android.two.alert.interactor.LocationAlertHelper;
import com.landarix.android.two.alert.interactor.NetworkAlertHelper;
import com.landarix.android.two.alert.repo.AlertRepo;
import com.landarix.android.two.api.firebasepush.FirebasePushModule;
import com.landarix.android.two.api.firebasepush.FirebasePushModule_ProvidesFirebasePushNetworkFactory;
import com.landarix.android.two.api.firebasepush.FirebasePushModule_ProvidesFirebasePushServiceFactory;
import com.landarix.android.two.api.firebasepush.FirebasePushService;
import com.landarix.android.two.audio.AudioController;
import com.landarix.android.two.audio.AudioFocusCoordinator;
import com.landarix.android.two.auth.FirestoreAuthPrefListener;
import com.landarix.android.two.bloodhound.BloodHoundModule;
import com.landarix.android.two.bloodhound.BloodHoundModule_ProvidesBloodHoundNetworkFactory;
import com.landarix.android.two.bloodhound.BloodHoundModule_ProvidesBloodHoundServiceFactory;
import com.landarix.android.two.bloodhound.BloodhoundService;
import com.landarix.android.two.bloodhound.BloodhoundTwo;
import com.landarix.android.two.bluetooth.BtController;
import com.landarix.android.two.bluetooth.BtHound;
import com.landarix.android.two.bluetooth.BtPrefs;
import com.landarix.android.two.bluetooth.db.BtDao;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.db.AppDatabase;
import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.db.cache.ConvoQueryCache;
import com.landarix.android.two.db.cache.ConvoResultCache;
import com.landarix.android.two.db.cache.TimelineCache;
import com.landarix.android.two.experience.ExperienceModule;
import com.landarix.android.two.experience.ExperienceModule_ProvideCarManifestProviderFactory;
import com.landarix.android.two.experience.ExperienceModule_ProvideExperienceSessionListenerFactory;
import com.landarix.android.two.experience.ExperienceModule_ProvideShortcutsProviderFactory;
import com.landarix.android.two.experience.ExperienceSessionListener;
import com.landarix.android.two.experience.incar.InCarContext;
import com.landarix.android.two.experience.incar.data.CarManifestProvider;
import com.landarix.android.two.experience.shortcuts.data.ShortcutsProvider;
import com.landarix.android.two.feedback.FeedbackModule;
import com.landarix.android.two.feedback.FeedbackModule_ProvidesFeedbackNetworkFactory;
import com.landarix.android.two.feedback.FeedbackModule_ProvidesFeedbackServiceFactory;
import com.landarix.android.two.feedback.FeedbackService;
import com.landarix.android.two.geocode.GeocodeApiNuggetAnnexer;
import com.landarix.android.two.geocode.GeocodeRequestSet;
import com.landarix.android.two.omni.OkFollowUp;
import com.landarix.android.two.omni.priming.MainPrimer;
import com.landarix.android.two.omni.priming.OmniPrimer;
import com.landarix.android.two.omni.searcher.OmniSearchManager;
import com.landarix.android.two.pip.PipManager;
import com.landarix.android.two.place.PlacesModule;
import com.landarix.android.two.place.PlacesModule_ProvideHoundifyPlacesCacheFactory;
import com.landarix.android.two.place.PlacesModule_ProvideHoundifyPlacesCacheSessionListenerFactory;
import com.landarix.android.two.place.PlacesModule_ProvideHoundifyPlacesPersisterFactory;
import com.landarix.android.two.place.PlacesModule_ProvideHoundifyPlacesProviderFactory;
import com.landarix.android.two.place.data.HoundifyPlacesPersister;
import com.landarix.android.two.place.data.HoundifyPlacesProvider;
import com.landarix.android.two.place.data.cache.HoundifyPlacesCache;
import com.landarix.android.two.player.PlayerProxy;
import com.landarix.android.two.player.TwoPlayerMgr;
import com.landarix.android.two.player.init.PlayerInitializer;
import com.landarix.android.two.playerx.HoundPlayerX;
import com.landarix.android.two.playerx.HoundPlayerXNav;
import com.landarix.android.two.playerx.PlayerXModule;
import com.landarix.android.two.playerx.PlayerXModule_GetPlayerDaoFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideAudacyMediaProviderFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideHoundPlatformHostFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideHoundPlayerInitializerFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideHoundPlayerXFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideHoundPlayerXNavFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideHoundPlayerXPlatformSettingsFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideHoundSpotifyClientFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideIHeartPodcastProviderFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideInternalPlaybackReporterFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideMideRioMediaProviderFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideNprMediaProviderFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvidePlayerLoggerFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideRecentlyPlayedFactory;
import com.landarix.android.two.playerx.PlayerXModule_ProvideYoutubeMediaProviderFactory;
import com.landarix.android.two.playerx.recentlyplayed.PlayerDao;
import com.landarix.android.two.playerx.recentlyplayed.RecentlyPlayed;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.resolver.AlertResolver;
import com.landarix.android.two.resolver.BindingCache;
import com.landarix.android.two.resolver.ClauseResolver;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.ConvoAnnexerResolver;
import com.landarix.android.two.resolver.ConvoNavigationResolver;
import com.landarix.android.two.resolver.ConvoResponseResolver;
import com.landarix.android.two.resolver.DynamicResponseResolver;
import com.landarix.android.two.resolver.ModeResolver;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.ResolverModule;
import com.landarix.android.two.resolver.ResolverModule_ProvideAlertResolver$chat_ai_281_normalReleaseFactory;
import com.landarix.android.two.resolver.ResolverModule_ProvideClauseResolver$chat_ai_281_normalReleaseFactory;
import com.landarix.android.two.resolver.ResolverModule_ProvideCommandResolver$chat_ai_281_normalReleaseFactory;
import com.landarix.android.two.resolver.ResolverModule_ProvideConvoAnnexResolver$chat_ai_281_normalReleaseFactory;
import com.landarix.android.two.resolver.ResolverModule_ProvideConvoNavigationResolver$chat_ai_281_normalReleaseFactory;
import com.landarix.android.two.resolver.ResolverModule_ProvideConvoResponseResolver$chat_ai_281_normalReleaseFactory;
import com.landarix.android.two.resolver.ResolverModule_ProvideDomainDynamicResponseResolver$chat_ai_281_normalReleaseFactory;
import com.landarix.android.two.resolver.ResolverModule_ProvideDynamicResponseResolver$chat_ai_281_normalReleaseFactory;
import com.landarix.android.two.resolver.ResolverModule_ProvideModeResolver$chat_ai_281_normalReleaseFactory;
import com.landarix.android.two.resolver.ResolverModule_ProvideNuggetResolver$chat_ai_281_normalReleaseFactory;
import com.landarix.android.two.resolver.ResolverModule_ProvideViewBinderResolver$chat_ai_281_normalReleaseFactory;
import com.landarix.android.two.resolver.TopLevelResponseAssessor;
import com.landarix.android.two.resolver.ViewBinderResolver;
import com.landarix.android.two.resolver.appnative.NativeViewBinder;
import com.landarix.android.two.resolver.appnative.OneTimeSingleton;
import com.landarix.android.two.resolver.appnative.carcontrol.clause.CarControlClauseDomain;
import com.landarix.android.two.resolver.appnative.carcontrol.command.CarControlDomain;
import com.landarix.android.two.resolver.appnative.disambiguate.DisambiguateResponseAssessor;
import com.landarix.android.two.resolver.appnative.entertainment.EntertainmentConvoResponse;
import com.landarix.android.two.resolver.appnative.entertainment.EntertainmentInfo;
import com.landarix.android.two.resolver.appnative.entertainment.binder.EntNuggetBinder;
import com.landarix.android.two.resolver.appnative.entertainment.binder.EntNuggetListItemBinder;
import com.landarix.android.two.resolver.appnative.timer.TimerDomain;
import com.landarix.android.two.resolver.appnative.timer.TimerInterceder;
import com.landarix.android.two.resolver.appnative.timer.TimerLogContract;
import com.landarix.android.two.resolver.appnative.timer.TimerResponseAssessor;
import com.landarix.android.two.resolver.appnative.timer.annexer.TimerAnnexer;
import com.landarix.android.two.resolver.appnative.weather.WeatherInfo;
import com.landarix.android.two.resolver.domainresolver.DomainDynamicResponseResolver;
import com.landarix.android.two.resolver.html.HtmlViewBinder;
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
import com.landarix.android.two.resolver.viewbinder.StyledStringViewBinder;
import com.landarix.android.two.search.ActionTimerManager;
import com.landarix.android.two.search.HoundAudioBuffer;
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
import com.landarix.android.two.tts.TtsPlayer;
import com.landarix.android.two.vpa.NvpaCustomPageNameTracker;
import com.landarix.android.two.vpa.VpaEventGateway;
import com.landarix.android.two.vpa.VpaModule;
import com.landarix.android.two.vpa.VpaModule_VpaEventDisplayContextFactory;
import com.landarix.android.two.vpa.VpaModule_VpaEventGatewayFactory;
import com.miderio.android.components.config.UserAgentProvider;
import com.miderio.android.iap.BillingController;
import com.miderio.android.iap.CoreSkuIdProvider;
import com.miderio.android.iap.ErrorReporter;
import com.miderio.android.iap.data.SkuDetailsRepository;
import com.miderio.android.iap.data.SkuStateRepository;
import com.miderio.persistence.HoundSharedPreferencesImpl_Factory;
import com.miderio.playerx.logging.InternalPlaybackReporter;
import com.miderio.playerx.logging.PlayerLogger;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Holds the dependency graph for HoundComponent; only the nested HoundComponentImpl carries state.
 * <p>
 * Entry point that holds the dependency graph implementation. All wiring lives in the nested
 * implementation class, so callers depend only on the HoundComponent interface.
 * <p>
 * Holds the object graph for HoundComponent, built from the module instances and Application
 * passed in.
 * <p>
 * Holds the generated implementation of HoundComponent. Each field stores the Provider that the
 * component hands out for one binding.
 * <p>
 * Holds the wiring for HoundComponent. Each field is a Provider that hands out one dependency, and
 * providers are chained by passing one into the factory of another.
 * <p>
 * Holds the component implementation for the Hound object graph. Every dependency is reached
 * through a getter on the nested HoundComponentImpl.
 * <p>
 * Entry point for the Dagger object graph behind HoundComponent. Callers reach app objects through
 * the getters of the nested implementation.
 * <p>
 * Dagger component that hands out the app's object graph; each getter either reads a Provider
 * field or calls a module factory method directly.
 */
public final class DaggerHoundComponent {
    /**
     * The constructor is private and empty, so callers outside this class must start from
     * builder(). Nothing in the graph exists until Builder.build() runs.
     */
    private DaggerHoundComponent() {
    }

    /**
     * Each call returns a new Builder. Each build() on a builder makes a separate
     * HoundComponentImpl with its own module instances, so two graphs built this way share no
     * DoubleCheck or SingleCheck cache.
     */
    public static HoundComponent.Builder builder() {
        return new DaggerHoundComponent.Builder();
    }

    /**
     * Collects the one required input, the Application. The setter rejects null immediately, and
     * build() rejects an Application that was never set. Every module has a no-argument
     * constructor, so build() creates a fresh instance of each for the new graph.
     */
    private static final class Builder implements HoundComponent.Builder {
        /**
         * Stays null until application(...) is called. build() checks it, and it is the only input
         * that must be set before build().
         */
        private Application application;

        private Builder() {
        }

        @Override
        public Builder application(Application application) {
            // Preconditions.checkNotNull throws a NullPointerException on null right here, so a
            // null Application fails at the setter rather than inside build(). Returning this
            // allows chained calls such as builder().application(app).build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public HoundComponent build() {
            // If application(...) was never called, the field is still null. Dagger's
            // checkBuilderRequirement then throws an IllegalStateException naming Application,
            // before any module or provider is created.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // The modules are created with new and passed in a fixed parameter order. Only
            // HoundModule and ResolverModule become fields. The other ten survive only inside the
            // factories that the initialize steps create from them.
            return new DaggerHoundComponent.HoundComponentImpl(new HoundModule(), new ResolverModule(),
                    new NetworkModule(), new BloodHoundModule(), new FeedbackModule(),
                    new ExperienceModule(), new PlacesModule(), new VpaModule(),
                    new NativeDomainModule(), new FirebasePushModule(), new PlayerXModule(),
                    new BillingModule(), application);
        }
    }

    /**
     * Each instance is its own graph: scoped providers are shared only among objects obtained from
     * this same instance.
     * <p>
     * Holds one Provider per binding. DoubleCheck-wrapped fields yield one instance per component
     * under locking. SingleCheck-wrapped fields cache their first value without locking, so
     * concurrent first calls may build more than one. Unwrapped factories build a fresh value on
     * every get().
     * <p>
     * Every dependency is reached through a Provider field. How each field is wrapped sets how
     * long its object lives: DoubleCheck keeps one instance behind a lock, so every thread sees
     * the same object. SingleCheck caches the first result without locking, so two threads racing
     * on the first get() may each build one. A bare factory builds a new object on each get().
     * <p>
     * Every field below is assigned once during initialization and then only read. A consumer that
     * is wired up before its dependency's field is set receives null instead of that dependency.
     * <p>
     * Every Provider field is set exactly once while the component is built and then only read. A
     * factory keeps the Provider reference it was given at create time, not the field. If a field
     * is still null when it is passed in, that dependent provider keeps the null and fails on its
     * first get, even after the field is set later.
     * <p>
     * Getters come in two kinds. Some read a stored Provider field, so whether callers share one
     * instance depends on that provider. Others call a HoundModule factory method directly, which
     * builds a fresh object graph on every call.
     * <p>
     * Getters come in two kinds. Some return the value held by a Provider field, so how long an
     * object lives is up to that provider. Others call a HoundModule or ResolverModule method
     * directly on every call, so this class keeps no instance of those types.
     * <p>
     * Implementation of HoundComponent. Every Provider field must be assigned before any getter
     * runs, or the get() call throws a NullPointerException.
     */
    private static final class HoundComponentImpl implements HoundComponent {
        /**
         * Read only by context(), which passes it to HoundModule's getContext on every call. The
         * Provider-based paths reach the same object through applicationProvider instead.
         */
        private final Application application;

        /**
         * DoubleCheck-scoped. Every factory that takes this provider and
         * getConvoItemResponseResolver() read the same cache, so all of them see one resolver per
         * component.
         */
        private Provider<ConvoResponseResolver> provideConvoResponseResolver$chat_ai_281_normalReleaseProvider;

        /**
         * Raw Provider, so each getter casts its value to ConvoDirector. It is SingleCheck-scoped
         * and built from four other SingleCheck providers that sit over the conversation caches.
         */
        private Provider getConvoDirectorProvider;

        /**
         * One ConvoRenderer per component, built from the director and the mode resolver. The
         * music, client-match, home-automation, contacts, recipe-aid and device-control annexers,
         * the omni search callback and several private helpers all take this same provider.
         */
        private Provider<ConvoRenderer> provideConvoRendererProvider;

        /**
         * DoubleCheck-scoped. The music, podcast, stream-audio, generative and client-match
         * factories and the private music-player and web helpers all draw from it, so they share
         * one OneTimeSingleton per component.
         */
        private Provider provideOneTimeSingletonProvider;

        /**
         * Both errorBinder() and errorAnnexer() read this provider. Every ErrorDomain from
         * getErrorDomain() therefore gets new binder and annexer objects around the same
         * interceder.
         */
        private Provider provideErrorSpotifyIntercederProvider;

        /**
         * shNowConvoResponse() and shNowAnnexer() both read this DoubleCheck, so repeated
         * getShNowDomain() calls share one ShNowInterceder while everything around it is rebuilt.
         */
        private Provider provideShNowIntercederProvider;

        /**
         * Assigned in initialize after its initializer and TTS-player providers. The annexers
         * built in initialize2 and initialize3, HoundPlayerXNav, PipManager, RecentlyPlayed, the
         * playback reporter and shNowAnnexer() all take this same DoubleCheck.
         */
        private Provider provideHoundPlayerXProvider;

        /**
         * One GeocodeRequestSet per component. It is shared by the map command response and
         * binder, both geocode annexers, the user-memory response and binder, and the two
         * map-nugget helpers.
         */
        private Provider provideGeocodeRequestSetProvider;

        /**
         * DoubleCheck, assigned in initialize3. The same TimerInterceder reaches timerAnnexer(),
         * getTimerDomain(), getTimerResponseAssessor() and the unscoped timer-domain factory given
         * to CommandResolver.
         */
        private Provider provideTimerIntercederProvider;

        /**
         * Assigned in initialize3, once AudioFocusCoordinator exists. Both clientRepeater() and
         * the new-session hint search interceder read it, so every ClientRepeater is built on the
         * one callback.
         */
        private Provider<OmniSearchCallback> provideOmniSearchCallbackProvider;

        private Provider provideUnitConverterNuggetResponseProvider;

        private Provider provideUserAgentProvider;

        private Provider provideUserMemoryAnnexerProvider;

        private Provider provideUserMemoryBinderProvider;

        private Provider provideUserMemoryConvoResponseProvider;

        /**
         * Typed, so getUserMemoryDomain() returns its value without a cast. It is SingleCheck over
         * a factory whose four inputs include the geocode nugget annexer from initialize2.
         */
        private Provider<UserMemoryDomain> provideUserMemoryDomainProvider;

        private Provider provideUserMemoryIntercederProvider;

        /**
         * DoubleCheck over the director plus ten view-binder providers. getViewBinderResolver()
         * hands out its single value.
         */
        private Provider<ViewBinderResolver> provideViewBinderResolver$chat_ai_281_normalReleaseProvider;

        private Provider provideWeatherInfoProvider;

        private Provider provideWeatherNuggetBinderProvider;

        private Provider provideWebLauncherBinderProvider;

        private Provider provideWebLauncherConvoResponseProvider;

        private Provider provideWebLauncherDomainProvider;

        private Provider provideWriteSettingsAlertProvider;

        private Provider provideWriteSettingsClauseAlertProvider;

        private Provider provideYoutubeMediaProvider;

        /**
         * DoubleCheck over applicationProvider and the purchase validation handler. The task
         * factory, the task sequence manager and the billing controller all read this same
         * provider.
         */
        private Provider providesBillingClientProvider;

        private Provider providesBloodHoundNetworkProvider;

        private Provider providesBloodHoundServiceProvider;

        private Provider providesCoreSkuIdProvider;

        private Provider providesFeedbackNetworkProvider;

        private Provider providesFeedbackServiceProvider;

        private Provider providesFirebasePushNetworkProvider;

        private Provider providesFirebasePushServiceProvider;

        private Provider providesIapCrashReporterProvider;

        /**
         * Passed, together with providesOkHttpClientProvider, the Hound user agent and the
         * context, to each of the three network factories set up in initialize4.
         */
        private Provider providesJacksonConverterProvider;

        /**
         * One client per component. It is passed to the BloodHound, feedback and push network
         * factories, so whatever those obtain from it is a single object.
         */
        private Provider providesOkHttpClientProvider;

        private Provider providesPurchaseValidationHandlerProvider;

        private Provider providesRetryProcessorProvider;

        private Provider providesSkuDetailsDataSourceProvider;

        private Provider providesSkuDetailsRepositoryProvider;

        private Provider providesSkuStateDataStoreProvider;

        private Provider providesSkuStateRepositoryProvider;

        private Provider providesSmsSignatureIntercederProvider;

        private Provider providesTaskSequenceManagerProvider;

        private Provider vpaEventDisplayContextProvider;

        private Provider vpaEventGatewayProvider;

        /**
         * Kept as a field because many getters and the private helper methods call HoundModule
         * factory methods on it at runtime. It is the same instance that initialize receives as
         * houndModuleParam.
         */
        private final HoundModule houndModule;

        /**
         * Kept only for getConvoAnnexResolver(), which calls the ResolverModule method directly
         * instead of reading a stored provider.
         */
        private final ResolverModule resolverModule;


        /**
         * The two.* player, alert, user-agent and app-native providers declared from here on are
         * assigned at the end of initialize4. They depend only on HoundModule,
         * applicationProvider, getContextProvider, the auth pref listener provider or on each
         * other.
         */
        private Provider provideTwoPlayerMgrProvider;

        private Provider provideBannerAlertProviderProvider;

        private Provider provideBloodHoundTwoUserAgentProvider;

        private Provider provideBloodHoundTwoProvider;

        private Provider provideHintSequenceCounterProvider;

        private Provider provideStyledStringViewBinderProvider;

        private Provider provideSmsResponseAssessorProvider;

        private Provider provideSmsLoggerProvider;

        private Provider provideUberResponseAssessorProvider;

        private Provider provideAppNativeContactBinderProvider;

        private Provider provideAppNativeContactResponseAssessorProvider;

        private Provider provideAppNativeMapResponseAssessorProvider;

        private Provider provideAppNativePhoneResponseAssessorProvider;

        private Provider provideAppNativeSmallTalkResponseAssessorProvider;

        private Provider provideContactsRequestIntercederProvider;

        private Provider provideAppNativePhoneBinderProvider;

        /**
         * DoubleCheck. Both the player-proxy and the cache-proxy providers read it, so the two
         * proxies are built over the same player cache.
         */
        private Provider providePlayerCacheProvider;

        private Provider providePlayerProxyProvider;
        private Provider provideCacheProxyProvider;

        private Provider providePlayerPlatformProvider;

        private Provider providePlayerInitializerProvider;
        private final HoundComponentImpl houndComponentImpl = this;

        /**
         * InstanceFactory wrapping the Application passed to build(), so every get() returns that
         * exact object. The database, context, billing-client and PlayerInitializer factories take
         * it.
         */
        private Provider applicationProvider;

        private Provider getApplicationObserverProvider;

        /**
         * DoubleCheck. The mapper, the two music annexers, both geocode annexers, the client-match
         * annexer, the ride annexer listener and getBindingCache() all share this one
         * BindingCache.
         */
        private Provider<BindingCache> provideBindingCacheProvider;

        private Provider getHoundifyMapperProvider;

        /**
         * Typed, so getAppDatabase(), getConversationDao() and getBtDao() read it without a cast.
         * The conversation, Bluetooth and player DAOs all come from this one database.
         */
        private Provider<AppDatabase> getAppDatabaseProvider;

        /**
         * Unscoped: each get() calls HoundModule's getConversationDao with the database again. The
         * caches, AlreadySuggestedCache and NewSessionHintsManager all take this provider rather
         * than one stored DAO.
         */
        private Provider getConversationDaoProvider;

        private Provider getConversationQueryCacheProvider;

        private Provider getConversationResultCacheProvider;

        private Provider getTimelineCacheProvider;

        private Provider getConversationModeCacheProvider;

        /**
         * SingleCheck. The conversation cache and the director both take it, and its own factory
         * reads the DAO and the timeline, query, result and mode caches.
         */
        private Provider getUserConversationsProvider;

        private Provider getConversationCacheProvider;

        private Provider getResultsProvider;

        private Provider getLtsQueriesProvider;

        private Provider getLtsModesProvider;

        /**
         * Unscoped, so each get() asks HoundModule for the context again from applicationProvider.
         * The player, preference, TTS, navigation, device-control, network, flashlight and
         * Bluetooth factories capture it.
         */
        private Provider getContextProvider;

        private Provider provideOmniPrimerProvider;

        private Provider provideMainPrimerProvider;

        private Provider provideSkinProvider;

        private Provider provideAutoSkinProvider;

        private Provider provideMockDemoSkinProvider;

        private Provider provideLongAudioSkinProvider;

        private Provider providePhraseSpottingManagerProvider;

        private Provider provideMusicResponseAssessorProvider;

        private Provider provideMusicCommandResponseProvider;

        private Provider providePlaylistIntercederProvider;

        private Provider provideMusicCommandBinderProvider;

        private Provider provideMusicCommandListItemBinderProvider;

        private Provider<ModeResolver> provideModeResolver$chat_ai_281_normalReleaseProvider;

        private Provider provideMusicAnnexerProvider;

        private Provider provideMusicConvoNavigationProvider;

        private Provider provideMusicDomainProvider;

        private Provider provideMusicClauseResponseAssessorProvider;

        private Provider provideMusicClauseResponseProvider;

        private Provider provideMusicClauseBinderProvider;

        private Provider provideMusicClauseListItemBinderProvider;

        private Provider provideMusicClauseAnnexerProvider;

        private Provider provideMusicClauseDomainProvider;

        private Provider provideCalendarAlertProvider;

        /**
         * DoubleCheck. The calendar, client-match, map, navigation, phone, web-launcher,
         * app-launcher, SMS and command-resolver factories all take it, and
         * getActionTimerHandler() returns the same manager.
         */
        private Provider<ActionTimerManager> provideActionTimerHandlerProvider;

        private Provider provideCalendarResponseSourceProvider;

        private Provider provideCalendarIntercederProvider;

        private Provider provideCalendarBinderProvider;

        /**
         * SingleCheck. getCalendarResponseAssessor() reads this provider directly, and the
         * calendar domain factory receives the same provider.
         */
        private Provider<CalendarResponseAssessor> provideCalendarResponseAssessorProvider;

        private Provider provideCalendarActionAnnexerProvider;

        private Provider provideCalendarDomainProvider;

        private Provider provideCarControlResponseSourceProvider;

        private Provider provideCarControlBinderProvider;

        private Provider provideCarControlResponseAssessorProvider;

        private Provider provideCarControlDomainProvider;

        private Provider provideCarControlClauseResponseSourceProvider;

        private Provider provideCarControlClauseBinderProvider;

        private Provider provideCarControlClauseResponseAssessortProvider;

        private Provider provideCarControlClauseDomainProvider;

        private Provider provideIHeartRadioResponseSourceProvider;

        private Provider provideIHeartRadioCommandBinderProvider;

        private Provider provideIHeartRadioListItemBinderProvider;

        /**
         * Built from getContextProvider and read only by the platform-host factory. It is assigned
         * just before that host so the host captures a non-null provider.
         */
        private Provider provideHoundPlayerXPlatformSettingsProvider;

        private Provider provideExternalUserAgentProvider;

        private Provider provideHoundPlatformHostProvider;

        private Provider provideNprMediaProvider;

        private Provider provideAudacyMediaProvider;

        private Provider provideIHeartPodcastProvider;

        private Provider provideHoundSpotifyClientProvider;

        private Provider provideCarManifestProvider;

        private Provider provideHoundPlayerInitializerProvider;

        private Provider provideGsonProvider;

        private Provider providePreferenceNameProvider;

        private Provider houndSharedPreferencesImplProvider;

        /**
         * DoubleCheck. The unscoped shared-preferences factory it wraps therefore runs only when
         * this provider first builds. The cloud TTS factory and the omni search callback both take
         * it.
         */
        private Provider<ConfigInterProc> provideConfigInterProcessProvider;

        /**
         * Unscoped. The TTS player is DoubleCheck over this provider and the local TTS provider,
         * so through the player a cloud TTS object is made only once.
         */
        private Provider provideCloudTtsProvider;

        private Provider provideLocalTtsProvider;

        private Provider provideIHeartRadioAnnexerProvider;

        private Provider provideIHeartRadioCommandDomainProvider;

        private Provider provideIHeartHRadioNuggetResponseProvider;

        private Provider provideIHeartRadioNuggetBinderProvider;

        private Provider provideIHeartRadioNuggetListItemBinderProvider;

        private Provider provideIHeartRadioNuggetDomainProvider;

        private Provider provideRadioResponseSourceProvider;

        private Provider provideRadioCommandBinderProvider;

        private Provider provideRadioResponseAssessorProvider;

        private Provider provideRadioCommandDomainProvider;

        private Provider provideRadioClauseResponseSourceProvider;

        private Provider provideRadioClauseBinderProvider;

        private Provider provideRadioClauseResponseAssessorProvider;

        private Provider provideRadioClauseDomainProvider;

        private Provider provideClientMatchCommandResponseProvider;

        private Provider provideClientMatchOmniResponseProvider;

        private Provider provideClientMatchIntercederProvider;

        private Provider provideClientMatchBinderProvider;

        /**
         * DoubleCheck with no inputs. The client-match annexer and getInCarContext() share the one
         * InCarContext.
         */
        private Provider getInCarContextProvider;

        /**
         * DoubleCheck over the context. It is shared by the generative binder,
         * QueryResponseViewBinder and getClipboardManager().
         */
        private Provider getClipboardManagerProvider;

        private Provider getRecipeAidContextProvider;

        private Provider provideClientMatchAlertProvider;

        private Provider provideClientMatchAnnexerProvider;

        private Provider provideClientMatchConvoNavigationProvider;

        private Provider provideClientMatchDomainAssessorProvider;

        private Provider provideClientMatchDomainProvider;

        private Provider provideContactBinderProvider;

        private Provider provideContactDomainProvider;

        private Provider provideContactNuggetResponseProvider;

        private Provider provideContactResponseAssessorProvider;

        private Provider provideContactsAnnexerProvider;

        private Provider provideContactsIntercederProvider;

        private Provider provideDHomeAutomationDomainProvider;

        private Provider provideDateAndTimeNuggetBinderProvider;

        private Provider provideDateTimeConvoResponseProvider;

        private Provider provideDateTimeDomainProvider;

        private Provider provideDishInformationBinderProvider;

        private Provider provideDishInformationConvoResponseProvider;

        private Provider provideDishInformationDomainProvider;

        private Provider provideEntertainmentConvoResponseProvider;

        private Provider provideGenerativeBinderProvider;

        private Provider provideGenerativeConvoResponseProvider;

        private Provider provideGenerativeDomainProvider;

        private Provider provideGenerativeResponseAssessorProvider;

        private Provider provideGeocodeApiCommandAnnexerProvider;

        private Provider provideGeocodeApiNuggetAnnexerProvider;

        private Provider provideHomeAutomationAnnexerProvider;

        private Provider provideHomeAutomationConvoResponseProvider;

        private Provider provideHomeAutomationIntercederProvider;

        private Provider provideHomeAutomationResponseAssessorProvider;

        private Provider provideHomeAutomationViewBinderProvider;

        private Provider provideHotelBinderProvider;

        private Provider provideHotelConvoResponseProvider;

        private Provider provideHotelDomainProvider;

        private Provider provideHotelListItemBinderProvider;

        private Provider provideLocalBinderProvider;

        private Provider provideLocalCommandResponseProvider;

        private Provider provideLocalDomainProvider;

        private Provider provideLocalListItemBinderProvider;

        private Provider provideMapAlertProvider;

        private Provider provideMapCommandBinderProvider;

        private Provider provideMapCommandDomainProvider;

        private Provider provideMapCommandResponseProvider;

        private Provider provideMapResponseAssessorProvider;

        private Provider provideNavigationAlertProvider;

        private Provider provideNavigationBinderProvider;

        private Provider provideNavigationClauseAlertProvider;

        private Provider provideNavigationClauseBinderProvider;

        private Provider provideNavigationClauseDomainProvider;

        private Provider provideNavigationClauseResponseAssessorProvider;

        private Provider provideNavigationClauseResponseProvider;

        private Provider provideNavigationDomainProvider;

        private Provider provideNavigationResponseAssessorProvider;

        private Provider provideNavigationResponseProvider;

        private Provider provideNprAnnexerProvider;

        private Provider provideNprAutoPlayIntercederProvider;

        private Provider provideNprBinderProvider;

        private Provider provideNprCommandResponseProvider;

        private Provider provideNprDomainProvider;

        private Provider providePhoneAlertProvider;

        private Provider providePhoneBinderProvider;

        private Provider providePhoneCommandDomainProvider;

        private Provider providePhoneCommandResponseProvider;

        private Provider providePhoneResponseAssessorProvider;

        private Provider providePlayPodcastAnnexerProvider;

        private Provider providePlayPodcastAssessorProvider;

        private Provider providePlayPodcastConvoResponseProvider;

        private Provider providePlayPodcastDomainProvider;

        private Provider providePodcastBinderProvider;

        private Provider providePodcastCommandViewBinderProvider;

        private Provider providePodcastDomainProvider;

        private Provider providePodcastNuggetResponseProvider;

        private Provider provideRecipeAidAnnexerProvider;

        private Provider provideRecipeAidConvoNavigationProvider;

        private Provider provideRecipeAidConvoResponseProvider;

        private Provider provideRecipeAidDomainProvider;

        private Provider provideRecipeAidResponseAssessorProvider;

        private Provider<AlreadySuggestedCache> provideAlreadySuggestedCacheProvider;

        private Provider<NewSessionHintsManager> provideNewSessionHintsManagerProvider;

        /**
         * One BluetoothManager per component. It is fed to the BtPrefs, BtHound and BtController
         * factories and returned by getBluetoothManager().
         */
        private Provider<BluetoothManager> getBluetoothManagerProvider;

        private Provider getBtDaoProvider;

        private Provider<BtPrefs> provideBtPrefsProvider;

        private Provider<OkFollowUp> provideOkFollowUpProvider;

        private Provider provideNewSessionHintSearchIntercederProvider;

        private Provider provideNewSessionHintLoggingIntercederProvider;

        private Provider<HintViewBinder> provideNewSessionHintViewBinderProvider;

        private Provider<ConvoNavigationResolver> provideConvoNavigationResolver$chat_ai_281_normalReleaseProvider;

        private Provider<UserSearchRepo> provideSearchRepoProvider;

        private Provider<AlertRepo> provideAlertRepoProvider;

        private Provider<HoundAudioBuffer> provideHoundAudioBufferProvider;

        private Provider<OmniRequestStuffer> provideOmniRequestStufferProvider;

        private Provider<OmniSearchManager> provideOmniSearchManagerProvider;

        private Provider<BtController> provideBtControllerProvider;

        private Provider<CommandResolver> provideCommandResolver$chat_ai_281_normalReleaseProvider;

        private Provider<NuggetResolver> provideNuggetResolver$chat_ai_281_normalReleaseProvider;

        private Provider provideNewSessionHintPhraseSpotterIntercederProvider;

        /**
         * Unscoped. BtController and AudioFocusCoordinator each obtain their audio manager through
         * a separate HoundModule call with the context.
         */
        private Provider provideAudioManagerProvider;

        private Provider<BtHound> provideBtHoundProvider;

        private Provider<AudioController> provideAudioControllerProvider;

        private Provider<AudioFocusCoordinator> provideAudioFocusCoordinatorProvider;

        private Provider<EntNuggetBinder> provideEntertainmentNuggetBinderProvider;

        private Provider<EntNuggetListItemBinder> provideEntertainmentListBinderProvider;

        private Provider<ModeMarkerViewBinder> provideModeMarkerViewBinderProvider;

        private Provider<LoadingViewBinder> provideInteractionViewBinderProvider;

        private Provider<QueryViewBinder> provideQueryViewBinderProvider;

        private Provider<HtmlViewBinder> provideHtmlViewBinderProvider;

        private Provider<QueryResponseViewBinder> provideQueryResponseViewBinderProvider;

        private Provider provideEntertainmentCommandBinderProvider;

        private Provider provideEntertainmentCommandListBinderProvider;

        private Provider provideAttributionCommandBinderProvider;

        private Provider provideAttributionNuggetBinderProvider;

        private Provider provideDisambiguateBinderProvider;

        private Provider provideChineseZodiacBinderProvider;

        /**
         * DoubleCheck over thirteen binder providers. Five of them are unscoped, so whatever the
         * NativeViewBinder factory pulls from those is built just for it.
         */
        private Provider<NativeViewBinder> provideNativeViewBinderProvider;

        private Provider<CommandTemplateViewBinder> provideCommandTemplateViewBinderProvider;

        private Provider<NuggetTemplateViewBinder> provideNuggetTemplateViewBinderProvider;

        private Provider<DomainDynamicResponseResolver> provideDomainDynamicResponseResolver$chat_ai_281_normalReleaseProvider;

        private Provider<DynamicResponseResolver> provideDynamicResponseResolver$chat_ai_281_normalReleaseProvider;

        private Provider<AlertResolver> provideAlertResolver$chat_ai_281_normalReleaseProvider;

        private Provider provideAppLauncherCommandResponseProvider;

        private Provider provideDisambiguateDomainProvider;

        private Provider<ClauseResolver> provideClauseResolver$chat_ai_281_normalReleaseProvider;

        private Provider provideMovieInfoProvider;

        private Provider provideChineseZodiacInfoProvider;

        /**
         * The field name is kept as spelled. It is SingleCheck, and both the ride binder and the
         * ride domain factories in initialize3 take it, so after its first get they share one
         * annexer.
         */
        private Provider proavideUberAnnexerProvider;

        private Provider<AlarmSetInterceder> provideAlarmSetIntercederProvider;

        private Provider provideFlightStatusAnimationIntercederProvider;

        private Provider provideGeneralizedThingConvoResponseProvider;

        private Provider provideGeneralizedThingDomainProvider;

        private Provider provideGeneralizedThingListBinderProvider;

        private Provider provideGeneralizedThingResultBinderProvider;

        /**
         * DoubleCheck from PlacesModule, assigned in initialize3 because the user-memory annexer
         * needs it. initialize4 passes the same provider to the places persister, places provider
         * and session listener.
         */
        private Provider provideHoundifyPlacesCacheProvider;

        private Provider provideLocalPlacesConvoResponseProvider;

        private Provider provideLocalPlacesQueriesDomainProvider;

        private Provider provideLpqListItemBinderProvider;

        private Provider provideLpqResultBinderProvider;

        private Provider provideReminderNuggetBinderProvider;

        private Provider provideReminderNuggetConvoResponseProvider;

        private Provider provideReminderNuggetDomainProvider;

        private Provider provideReminderNuggetResponseAssessorProvider;

        private Provider provideSmallTalkBinderProvider;

        private Provider provideSmallTalkConvoResponseProvider;

        private Provider provideSmallTalkDomainProvider;

        private Provider provideSmallTalkResponseAssessorProvider;

        private Provider provideUberBinderProvider;

        private Provider getBillingControllerProvider;

        private Provider getLocationAlertHelperProvider;

        private Provider getNetworkAlertHelperProvider;

        private Provider getPipManagerProvider;

        /**
         * SingleCheck over the shared database. RecentlyPlayed and getPlayerDao() both read it.
         */
        private Provider getPlayerDaoProvider;

        private Provider provideClientOmniResponseProvider;

        private Provider provideClientRepeatIntercederProvider;

        private Provider provideDeleteReminderConvoResponseProvider;

        private Provider provideDeleteReminderDomainProvider;

        private Provider provideDeviceControlAnnexerProvider;

        private Provider provideDeviceControlClauseActionAnnexerProvider;

        private Provider provideDeviceControlClauseConvoResponseProvider;

        private Provider provideDeviceControlClauseDomainProvider;

        private Provider provideDeviceControlClauseResponseAssessorProvider;

        private Provider provideDeviceControlClauseViewBinderProvider;

        private Provider provideDeviceControlConvoResponseProvider;

        private Provider provideDeviceControlDomainProvider;

        private Provider provideDeviceControlIntercederProvider;

        private Provider provideDeviceControlResponseAssessorProvider;

        private Provider provideDeviceControlViewBinderProvider;

        private Provider provideDisambiguationReminderAssesssorProvider;

        private Provider provideExperienceSessionListenerProvider;

        private Provider provideFirestoreAuthPrefListenerProvider;

        private Provider provideFlashlightProvider;

        private Provider provideFlightStatusBinderProvider;

        private Provider provideFlightStatusConvoResponseProvider;

        private Provider provideFlightStatusDomainProvider;

        private Provider provideFlightStatusListBinderProvider;

        private Provider provideGooglePlaceApiProvider;

        private Provider provideHoundPlayerXNavProvider;

        private Provider provideHoundUserAgentProvider;

        private Provider provideHoundifyPlacesCacheSessionListenerProvider;

        private Provider provideHoundifyPlacesPersisterProvider;

        private Provider provideHoundifyPlacesProvider;

        private Provider provideHoundifyUserAgentProvider;

        private Provider provideInternalPlaybackReporterProvider;

        private Provider provideMediaTemplateIntercederProvider;

        private Provider providePlayerLoggerProvider;

        private Provider provideRecentlyPlayedProvider;

        private Provider provideReminderAnnexerProvider;

        private Provider provideReminderConvoResponseProvider;

        private Provider provideReminderDomainProvider;

        private Provider provideReminderIntercederProvider;

        private Provider provideReminderViewBinderProvider;

        private Provider provideSetReminderConvoResponseProvider;

        private Provider provideSetReminderDomainProvider;

        private Provider provideShortcutsProvider;

        private Provider provideSpeakerIdCallbackProvider;

        private Provider provideSpeakerIdDataManagerProvider;

        /**
         * DoubleCheck over the core SKU id, billing client, validation handler, SKU details data
         * source and SKU state data store. Only the task sequence manager takes it.
         */
        private Provider provideTaskFactoryProvider;

        private Provider provideTextSearchUiNotifierProvider;

        private Provider provideTwoSkinProvider;

        private Provider provideThreeSkinProvider;

        private Provider provideSmsDomainProvider;

        private Provider provideTranslateCommandDomainProvider;

        private Provider provideTranslateNuggetDomainProvider;

        private Provider provideRecipeSearchDomainProvider;

        private Provider provideStreamAudioDomainProvider;

        private Provider<TemplateViewBinder> provideTemplateViewBinderProvider;

        private Provider<TooltipRegistry> provideTooltipRegistryProvider;

        private Provider<TtsPlayer> provideTtsPlayerProvider;

        private Provider<SuggestionManager> provideSuggestionManagerProvider;

        private Provider<SoundManager> provideSoundManagerProvider;

        private Provider provideSmsSendListenerProvider;

        private Provider provideUberRequestIntercederProvider;

        private Provider provideUberDomainProvider;

        private Provider provideTranslateResponseAssessorProvider;

        // Providers assigned in the initialize steps that no declaration above covers.
        private Provider provideMideRioMediaProvider;

        private Provider provideRecipeSearchBinderProvider;

        private Provider provideRecipeSearchConvoResponseProvider;

        private Provider provideSmsAlertProvider;

        private Provider provideSmsBinderProvider;

        private Provider provideSmsConvoResponseProvider;

        private Provider provideSpacerViewBinderProvider;

        private Provider provideStreamAudioAnnexerProvider;

        private Provider provideStreamAudioCommandBinderProvider;

        private Provider provideStreamAudioConvoResponseProvider;

        private Provider provideStreamAudioResponseAssessorProvider;

        private Provider provideSuggestionViewBinderProvider;

        private Provider provideTimerBinderProvider;

        private Provider provideTimerDomainProvider;

        private Provider provideTranslateAnnexerProvider;

        private Provider provideTranslateAutoPlayIntercederProvider;

        private Provider provideTranslateCommandResponseProvider;

        private Provider provideTranslateNuggetBinderProvider;

        private Provider provideTranslateNuggetResponseProvider;

        private Provider provideUberAnnexerListenerProvider;

        private Provider provideUberConvoResponseProvider;

        private Provider provideUberSuccessIntercederProvider;


        /**
         * Stores the two modules the getters use, then runs the four initialize steps. Since the
         * steps run inside the constructor, a caller can reach a getter only after all four have
         * finished.
         */
        private HoundComponentImpl(HoundModule houndModuleParam,
                ResolverModule resolverModuleParam, NetworkModule networkModuleParam,
                BloodHoundModule bloodHoundModuleParam, FeedbackModule feedbackModuleParam,
                ExperienceModule experienceModuleParam, PlacesModule placesModuleParam,
                VpaModule vpaModuleParam, NativeDomainModule nativeDomainModuleParam,
                FirebasePushModule firebasePushModuleParam, PlayerXModule playerXModuleParam,
                BillingModule billingModuleParam, Application applicationParam) {
            this.houndModule = houndModuleParam;
            this.resolverModule = resolverModuleParam;
            this.application = applicationParam;
            // These calls must stay in this order. initialize2 captures providers from initialize;
            // initialize3 captures the SMS and hotel binders, the clipboard manager and the
            // geocode annexer from initialize2; initialize4 captures the flight-status interceder,
            // the places cache and BtHound from initialize3.
            initialize(houndModuleParam, resolverModuleParam, networkModuleParam, bloodHoundModuleParam, feedbackModuleParam, experienceModuleParam, placesModuleParam, vpaModuleParam, nativeDomainModuleParam, firebasePushModuleParam, playerXModuleParam, billingModuleParam, applicationParam);
            initialize2(houndModuleParam, resolverModuleParam, networkModuleParam, bloodHoundModuleParam, feedbackModuleParam, experienceModuleParam, placesModuleParam, vpaModuleParam, nativeDomainModuleParam, firebasePushModuleParam, playerXModuleParam, billingModuleParam, applicationParam);
            initialize3(houndModuleParam, resolverModuleParam, networkModuleParam, bloodHoundModuleParam, feedbackModuleParam, experienceModuleParam, placesModuleParam, vpaModuleParam, nativeDomainModuleParam, firebasePushModuleParam, playerXModuleParam, billingModuleParam, applicationParam);
            initialize4(houndModuleParam, resolverModuleParam, networkModuleParam, bloodHoundModuleParam, feedbackModuleParam, experienceModuleParam, placesModuleParam, vpaModuleParam, nativeDomainModuleParam, firebasePushModuleParam, playerXModuleParam, billingModuleParam, applicationParam);
        }

        /**
         * Caches nothing: each call builds a new MusicPlayerConvoResponse around the shared
         * OneTimeSingleton. getMusicPlayerDomain() is its only caller.
         */
        private MusicPlayerConvoResponse musicPlayerConvoResponse() {
            return HoundModule_ProvideMusicPlayerConvoResponseFactory.provideMusicPlayerConvoResponse(houndModule, (OneTimeSingleton) provideOneTimeSingletonProvider.get());
        }

        /**
         * Builds a new annexer per call from four scoped providers. Two getMusicPlayerDomain()
         * calls therefore give two annexers that share one OneTimeSingleton, director, resolver
         * and renderer.
         */
        private MusicPlayerAnnexer musicPlayerAnnexer() {
            return HoundModule_ProvideMusicMusicPlayerAnnexerFactory.provideMusicMusicPlayerAnnexer(houndModule, (OneTimeSingleton) provideOneTimeSingletonProvider.get(), (ConvoDirector) getConvoDirectorProvider.get(), provideConvoResponseResolver$chat_ai_281_normalReleaseProvider.get(), provideConvoRendererProvider.get());
        }

        /**
         * Called once per getErrorDomain(). The cast turns the raw provider's Object into the
         * interceder type the factory method expects.
         */
        private ErrorBinder errorBinder() {
            return HoundModule_ProvideErrorBinderFactory.provideErrorBinder(houndModule, (ErrorSpotifyInterceder) provideErrorSpotifyIntercederProvider.get());
        }

        /**
         * Gets the same interceder as errorBinder() plus the shared ConvoRenderer, so the binder
         * and annexer inside one ErrorDomain see identical shared state.
         */
        private ErrorAnnexer errorAnnexer() {
            return HoundModule_ProvideErrorAnnexerFactory.provideErrorAnnexer(houndModule, (ErrorSpotifyInterceder) provideErrorSpotifyIntercederProvider.get(), provideConvoRendererProvider.get());
        }

        /**
         * Built new on each getShNowDomain() call, around the one ShNowInterceder.
         */
        private ShNowConvoResponse shNowConvoResponse() {
            return HoundModule_ProvideShNowConvoResponseFactory.provideShNowConvoResponse(houndModule, (ShNowInterceder) provideShNowIntercederProvider.get());
        }

        /**
         * Takes the same ShNowInterceder as shNowConvoResponse() plus the shared HoundPlayerX and
         * renderer. Like the other helpers here, it keeps no instance.
         */
        private ShNowAnnexer shNowAnnexer() {
            return HoundModule_ProvideShNowAnnexerFactory.provideShNowAnnexer(houndModule, (ShNowInterceder) provideShNowIntercederProvider.get(), (HoundPlayerX) provideHoundPlayerXProvider.get(), provideConvoRendererProvider.get());
        }

        /**
         * webConvoResponse() and webNuggetBinder() both build new objects on each
         * getWebNuggetDomain() call, around the one OneTimeSingleton.
         */
        private WebConvoResponse webConvoResponse() {
            return HoundModule_ProvideWebNuggetResponseFactory.provideWebNuggetResponse(houndModule, (OneTimeSingleton) provideOneTimeSingletonProvider.get());
        }

        private WebNuggetBinder webNuggetBinder() {
            return HoundModule_ProvideWebNuggetBinderFactory.provideWebNuggetBinder(houndModule, (OneTimeSingleton) provideOneTimeSingletonProvider.get());
        }

        /**
         * Both map-nugget helpers take the GeocodeRequestSet that the map command chain and both
         * geocode annexers also use.
         */
        private MapNuggetConvoResponse mapNuggetConvoResponse() {
            return HoundModule_ProvideMapNuggetConvoResponseFactory.provideMapNuggetConvoResponse(houndModule, (GeocodeRequestSet) provideGeocodeRequestSetProvider.get());
        }

        /**
         * Returns a MapBinder parameterised by NuggetIdentity, built new on each
         * getMapNuggetDomain() call.
         */
        private MapBinder<NuggetIdentity> mapBinderOfNuggetIdentity() {
            return HoundModule_ProvideMapNuggetBinderFactory.provideMapNuggetBinder(houndModule, (GeocodeRequestSet) provideGeocodeRequestSetProvider.get());
        }

        /**
         * Used only by getConvoAnnexResolver(), so each resolver gets its own TimerAnnexer around
         * the shared TimerInterceder.
         */
        private TimerAnnexer timerAnnexer() {
            return HoundModule_ProvideTimerAnnexerFactory.provideTimerAnnexer(houndModule, (TimerInterceder) provideTimerIntercederProvider.get());
        }

        /**
         * Calls HoundModule's getContext with the stored Application on every call. This is the
         * same call getContextProvider makes on each get().
         */
        private Context context() {
            return HoundModule_GetContextFactory.getContext(houndModule, application);
        }

        /**
         * Built new on each getHoundControlDomain() call. context() is evaluated first and passed
         * in.
         */
        private HoundControlResponseAssessor houndControlResponseAssessor() {
            return HoundModule_ProvideHoundControlResponseAssessorFactory.provideHoundControlResponseAssessor(houndModule, context());
        }

        /**
         * Built new on each getClientRepeatAnnexer() call. The callback it receives is the
         * DoubleCheck one created in initialize3.
         */
        private ClientRepeater clientRepeater() {
            return HoundModule_ProvideClientRepeaterFactory.provideClientRepeater(houndModule, provideOmniSearchCallbackProvider.get());
        }

        /**
         * Wires the conversation store, primers, skins, the music, calendar, car-control and radio
         * chains, the player setup and TTS, and the first half of the client-match chain. Each
         * field here is assigned above the lines that capture it.
         */
        private void initialize(final HoundModule houndModuleParam,
                final ResolverModule resolverModuleParam, final NetworkModule networkModuleParam,
                final BloodHoundModule bloodHoundModuleParam, final FeedbackModule feedbackModuleParam,
                final ExperienceModule experienceModuleParam, final PlacesModule placesModuleParam,
                final VpaModule vpaModuleParam, final NativeDomainModule nativeDomainModuleParam,
                final FirebasePushModule firebasePushModuleParam, final PlayerXModule playerXModuleParam,
                final BillingModule billingModuleParam, final Application applicationParam) {

            // DoubleCheck with no inputs. The player initializer at the end of this step captures
            // the same provider, and getApplicationObserver() returns its value.
            this.getApplicationObserverProvider = DoubleCheck.provider(HoundModule_GetApplicationObserverFactory.create(houndModuleParam));

            this.provideBindingCacheProvider = DoubleCheck.provider(HoundModule_ProvideBindingCacheFactory.create(houndModuleParam));

            // The mapper captures the binding-cache provider assigned just above. Both are
            // DoubleCheck, so the mapper and getBindingCache() end up with one BindingCache.
            this.getHoundifyMapperProvider = DoubleCheck.provider(HoundModule_GetHoundifyMapperFactory.create(houndModuleParam, provideBindingCacheProvider));

            this.applicationProvider = InstanceFactory.create(applicationParam);

            // The database depends only on the Application. It must follow applicationProvider,
            // because the factory captures that field's value at this moment.
            this.getAppDatabaseProvider = DoubleCheck.provider(HoundModule_GetAppDatabaseFactory.create(houndModuleParam, applicationProvider));

            this.getConversationDaoProvider = HoundModule_GetConversationDaoFactory.create(houndModuleParam, getAppDatabaseProvider);

            // The query and result caches each wrap the unscoped DAO provider in DoubleCheck, so
            // each cache gets its DAO from its own first get().
            this.getConversationQueryCacheProvider = DoubleCheck.provider(HoundModule_GetConversationQueryCacheFactory.create(houndModuleParam, getConversationDaoProvider));

            this.getConversationResultCacheProvider = DoubleCheck.provider(HoundModule_GetConversationResultCacheFactory.create(houndModuleParam, getConversationDaoProvider));

            // Takes the query and result caches assigned just above, so those two lines must come
            // first.
            this.getTimelineCacheProvider = DoubleCheck.provider(HoundModule_GetTimelineCacheFactory.create(houndModuleParam, getConversationDaoProvider, getConversationQueryCacheProvider, getConversationResultCacheProvider));

            this.getConversationModeCacheProvider = DoubleCheck.provider(HoundModule_GetConversationModeCacheFactory.create(houndModuleParam, getConversationDaoProvider));

            // Needs the DAO and all four caches. Moving this line above the mode cache would make
            // its factory keep a null provider.
            this.getUserConversationsProvider = SingleCheck.provider(HoundModule_GetUserConversationsFactory.create(houndModuleParam, getConversationDaoProvider, getTimelineCacheProvider, getConversationQueryCacheProvider, getConversationResultCacheProvider, getConversationModeCacheProvider));

            // Built once over the same DAO, caches and timeline as the rest of the graph.
            this.getConversationCacheProvider = DoubleCheck.provider(HoundModule_GetConversationCacheFactory.create(houndModuleParam, getConversationDaoProvider, getTimelineCacheProvider, getConversationQueryCacheProvider, getConversationResultCacheProvider, getConversationResultCacheProvider, getUserConversationsProvider));

            // Each of these three providers reads one cache: results from the result cache,
            // queries from the query cache and modes from the mode cache.
            this.getResultsProvider = SingleCheck.provider(HoundModule_GetResultsFactory.create(houndModuleParam, getConversationResultCacheProvider));

            this.getLtsQueriesProvider = SingleCheck.provider(HoundModule_GetLtsQueriesFactory.create(houndModuleParam, getConversationQueryCacheProvider));

            this.getLtsModesProvider = SingleCheck.provider(HoundModule_GetLtsModesFactory.create(houndModuleParam, getConversationModeCacheProvider));

            // Built from user conversations and the three providers just above. Being SingleCheck,
            // a racing first get could make two directors, but both would be wired to the same
            // DoubleCheck caches.
            this.getConvoDirectorProvider = SingleCheck.provider(HoundModule_GetConvoDirectorFactory.create(houndModuleParam, getUserConversationsProvider, getResultsProvider, getLtsQueriesProvider, getLtsModesProvider));

            // Primers and skins take nothing but the module and each is DoubleCheck, so their
            // order among themselves does not matter and each getter returns one instance per
            // component.
            this.provideOmniPrimerProvider = DoubleCheck.provider(HoundModule_ProvideOmniPrimerFactory.create(houndModuleParam));

            this.provideMainPrimerProvider = DoubleCheck.provider(HoundModule_ProvideMainPrimerFactory.create(houndModuleParam));

            this.provideSkinProvider = DoubleCheck.provider(HoundModule_ProvideSkinProviderFactory.create(houndModuleParam));

            this.provideAutoSkinProvider = DoubleCheck.provider(HoundModule_ProvideAutoSkinFactory.create(houndModuleParam));

            this.provideTwoSkinProvider = DoubleCheck.provider(HoundModule_ProvideTwoSkinFactory.create(houndModuleParam));

            this.provideThreeSkinProvider = DoubleCheck.provider(HoundModule_ProvideThreeSkinFactory.create(houndModuleParam));

            this.provideMockDemoSkinProvider = DoubleCheck.provider(HoundModule_ProvideMockDemoSkinFactory.create(houndModuleParam));

            this.provideLongAudioSkinProvider = DoubleCheck.provider(HoundModule_ProvideLongAudioSkinFactory.create(houndModuleParam));

            // PhraseSpottingManager is captured in initialize3 by the new-session hint
            // phrase-spotter interceder and by the omni search callback.
            this.providePhraseSpottingManagerProvider = DoubleCheck.provider(HoundModule_ProvidePhraseSpottingManagerFactory.create(houndModuleParam));

            // The music chain starts here. The assessor, command response, playlist interceder,
            // binder and list-item binder come first because the music domain factory below
            // captures all of them.
            this.provideMusicResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicResponseAssessorFactory.create(nativeDomainModuleParam));

            // Must be assigned before the music command response on the next line, which captures
            // it. Many later factories in every step reuse this same provider.
            this.provideOneTimeSingletonProvider = DoubleCheck.provider(HoundModule_ProvideOneTimeSingletonFactory.create(houndModuleParam));

            this.provideMusicCommandResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicCommandResponseFactory.create(nativeDomainModuleParam, provideOneTimeSingletonProvider));

            // DoubleCheck, unlike the SingleCheck music parts. The command binder, command
            // annexer, clause binder and clause annexer all receive this one interceder.
            this.providePlaylistIntercederProvider = DoubleCheck.provider(NativeDomainModule_ProvidePlaylistIntercederFactory.create(nativeDomainModuleParam));

            this.provideMusicCommandBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicCommandBinderFactory.create(nativeDomainModuleParam, providePlaylistIntercederProvider));

            this.provideMusicCommandListItemBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicCommandListItemBinderFactory.create(nativeDomainModuleParam));

            // Must precede the ConvoRenderer line, which captures both this resolver and the
            // director provider.
            this.provideModeResolver$chat_ai_281_normalReleaseProvider = DoubleCheck.provider(ResolverModule_ProvideModeResolver$chat_ai_281_normalReleaseFactory.create(resolverModuleParam));

            // The music annexer on the next line is the first consumer. Every annexer that needs a
            // renderer is assigned after this line.
            this.provideConvoRendererProvider = DoubleCheck.provider(HoundModule_ProvideConvoRendererFactory.create(houndModuleParam, getConvoDirectorProvider, provideModeResolver$chat_ai_281_normalReleaseProvider));

            this.provideMusicAnnexerProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicAnnexerFactory.create(nativeDomainModuleParam, provideOneTimeSingletonProvider, providePlaylistIntercederProvider, provideBindingCacheProvider, provideConvoRendererProvider, getConvoDirectorProvider));

            this.provideMusicConvoNavigationProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicConvoNavigationFactory.create(nativeDomainModuleParam));

            // Takes six providers assigned above. The domain is SingleCheck, so getMusicDomain()
            // returns the first domain built.
            this.provideMusicDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicDomainFactory.create(nativeDomainModuleParam, provideMusicResponseAssessorProvider, provideMusicCommandResponseProvider, provideMusicCommandBinderProvider, provideMusicCommandListItemBinderProvider, provideMusicAnnexerProvider, provideMusicConvoNavigationProvider));

            this.provideMusicClauseResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicClauseResponseAssessorFactory.create(nativeDomainModuleParam));

            this.provideMusicClauseResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicClauseResponseFactory.create(nativeDomainModuleParam, provideOneTimeSingletonProvider));

            this.provideMusicClauseBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicClauseBinderFactory.create(nativeDomainModuleParam, providePlaylistIntercederProvider));

            this.provideMusicClauseListItemBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicClauseListItemBinderFactory.create(nativeDomainModuleParam));

            // Same inputs as the music annexer. The two annexers are separate SingleCheck objects
            // that share one interceder, binding cache, renderer and director.
            this.provideMusicClauseAnnexerProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicClauseAnnexerFactory.create(nativeDomainModuleParam, provideOneTimeSingletonProvider, providePlaylistIntercederProvider, provideBindingCacheProvider, provideConvoRendererProvider, getConvoDirectorProvider));

            // Clause domain over the five providers just above. getMusicClauseDomain() returns it.
            this.provideMusicClauseDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideMusicClauseDomainFactory.create(nativeDomainModuleParam, provideMusicClauseResponseAssessorProvider, provideMusicClauseResponseProvider, provideMusicClauseBinderProvider, provideMusicClauseListItemBinderProvider, provideMusicClauseAnnexerProvider));

            // Comes after the music chain, which does not use it. It comes before the client-match
            // command response in this step and the annexers in later steps, which capture it.
            this.provideConvoResponseResolver$chat_ai_281_normalReleaseProvider = DoubleCheck.provider(ResolverModule_ProvideConvoResponseResolver$chat_ai_281_normalReleaseFactory.create(resolverModuleParam));

            // Calendar chain. The action timer handler must be assigned before the response source
            // that captures it.
            this.provideCalendarAlertProvider = SingleCheck.provider(HoundModule_ProvideCalendarAlertFactory.create(houndModuleParam));

            this.provideActionTimerHandlerProvider = DoubleCheck.provider(HoundModule_ProvideActionTimerHandlerFactory.create(houndModuleParam));

            this.provideCalendarResponseSourceProvider = SingleCheck.provider(HoundModule_ProvideCalendarResponseSourceFactory.create(houndModuleParam, provideActionTimerHandlerProvider));

            // One interceder shared by the calendar binder and the calendar action annexer.
            this.provideCalendarIntercederProvider = DoubleCheck.provider(HoundModule_ProvideCalendarIntercederFactory.create(houndModuleParam));

            this.provideCalendarBinderProvider = SingleCheck.provider(HoundModule_ProvideCalendarBinderFactory.create(houndModuleParam, provideCalendarIntercederProvider));

            this.provideCalendarResponseAssessorProvider = SingleCheck.provider(HoundModule_ProvideCalendarResponseAssessorFactory.create(houndModuleParam));

            this.provideCalendarActionAnnexerProvider = SingleCheck.provider(HoundModule_ProvideCalendarActionAnnexerFactory.create(houndModuleParam, provideCalendarIntercederProvider));

            // Domain over the alert, response source, binder, assessor and action annexer assigned
            // above.
            this.provideCalendarDomainProvider = SingleCheck.provider(HoundModule_ProvideCalendarDomainFactory.create(houndModuleParam, provideCalendarAlertProvider, provideCalendarResponseSourceProvider, provideCalendarBinderProvider, provideCalendarResponseAssessorProvider, provideCalendarActionAnnexerProvider));

            // The car-control parts take only the module. The command domain and the clause domain
            // each combine three of them.
            this.provideCarControlResponseSourceProvider = SingleCheck.provider(HoundModule_ProvideCarControlResponseSourceFactory.create(houndModuleParam));

            this.provideCarControlBinderProvider = SingleCheck.provider(HoundModule_ProvideCarControlBinderFactory.create(houndModuleParam));

            this.provideCarControlResponseAssessorProvider = SingleCheck.provider(HoundModule_ProvideCarControlResponseAssessorFactory.create(houndModuleParam));

            this.provideCarControlDomainProvider = SingleCheck.provider(HoundModule_ProvideCarControlDomainFactory.create(houndModuleParam, provideCarControlResponseSourceProvider, provideCarControlBinderProvider, provideCarControlResponseAssessorProvider));

            this.provideCarControlClauseResponseSourceProvider = SingleCheck.provider(HoundModule_ProvideCarControlClauseResponseSourceFactory.create(houndModuleParam));

            this.provideCarControlClauseBinderProvider = SingleCheck.provider(HoundModule_ProvideCarControlClauseBinderFactory.create(houndModuleParam));

            this.provideCarControlClauseResponseAssessortProvider = SingleCheck.provider(HoundModule_ProvideCarControlClauseResponseAssessortFactory.create(houndModuleParam));

            this.provideCarControlClauseDomainProvider = SingleCheck.provider(HoundModule_ProvideCarControlClauseDomainFactory.create(houndModuleParam, provideCarControlClauseResponseSourceProvider, provideCarControlClauseBinderProvider, provideCarControlClauseResponseAssessortProvider));

            // This command-domain chain starts before the player setup. Its annexer needs
            // HoundPlayerX and is therefore assigned further down, after the player exists.
            this.provideIHeartRadioResponseSourceProvider = SingleCheck.provider(NativeDomainModule_ProvideIHeartRadioResponseSourceFactory.create(nativeDomainModuleParam, provideOneTimeSingletonProvider));

            this.provideIHeartRadioCommandBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideIHeartRadioCommandBinderFactory.create(nativeDomainModuleParam));

            this.provideIHeartRadioListItemBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideIHeartRadioListItemBinderFactory.create(nativeDomainModuleParam));

            // Unscoped context provider. The player settings, host and client lines below capture
            // it, so it has to be assigned first.
            this.getContextProvider = HoundModule_GetContextFactory.create(houndModuleParam, applicationProvider);

            this.provideHoundPlayerXPlatformSettingsProvider = SingleCheck.provider(PlayerXModule_ProvideHoundPlayerXPlatformSettingsFactory.create(playerXModuleParam, getContextProvider));

            this.provideExternalUserAgentProvider = DoubleCheck.provider(HoundModule_ProvideExternalUserAgentFactory.create(houndModuleParam));

            // The host needs the settings just above and the external user agent. That user agent
            // is DoubleCheck and also goes to cloud TTS and the combined user-agent provider.
            this.provideHoundPlatformHostProvider = SingleCheck.provider(PlayerXModule_ProvideHoundPlatformHostFactory.create(playerXModuleParam, getContextProvider, provideHoundPlayerXPlatformSettingsProvider, provideExternalUserAgentProvider));

            // The media providers here mix SingleCheck and DoubleCheck scoping. Only the client
            // line takes the context, and all of them are inputs to the player initializer.
            this.provideMideRioMediaProvider = SingleCheck.provider(PlayerXModule_ProvideMideRioMediaProviderFactory.create(playerXModuleParam));

            this.provideNprMediaProvider = SingleCheck.provider(PlayerXModule_ProvideNprMediaProviderFactory.create(playerXModuleParam));

            this.provideYoutubeMediaProvider = DoubleCheck.provider(PlayerXModule_ProvideYoutubeMediaProviderFactory.create(playerXModuleParam));

            this.provideAudacyMediaProvider = DoubleCheck.provider(PlayerXModule_ProvideAudacyMediaProviderFactory.create(playerXModuleParam));

            this.provideIHeartPodcastProvider = SingleCheck.provider(PlayerXModule_ProvideIHeartPodcastProviderFactory.create(playerXModuleParam));

            this.provideHoundSpotifyClientProvider = DoubleCheck.provider(PlayerXModule_ProvideHoundSpotifyClientFactory.create(playerXModuleParam, getContextProvider));

            // Car manifest provider from ExperienceModule, assigned here because the player
            // initializer captures it. The experience listener, user-memory annexer and places
            // persister reuse it later.
            this.provideCarManifestProvider = DoubleCheck.provider(ExperienceModule_ProvideCarManifestProviderFactory.create(experienceModuleParam));

            // Nine inputs, all assigned earlier in this step. HoundPlayerX below takes this
            // initializer.
            this.provideHoundPlayerInitializerProvider = DoubleCheck.provider(PlayerXModule_ProvideHoundPlayerInitializerFactory.create(playerXModuleParam, provideHoundPlatformHostProvider, provideMideRioMediaProvider, provideNprMediaProvider, provideYoutubeMediaProvider, provideAudacyMediaProvider, provideIHeartPodcastProvider, provideHoundSpotifyClientProvider, getApplicationObserverProvider, provideCarManifestProvider));

            this.provideGsonProvider = HoundModule_ProvideGsonFactory.create(houndModuleParam);

            this.providePreferenceNameProvider = HoundModule_ProvidePreferenceNameFactory.create(houndModuleParam);

            // Unscoped and built from three unscoped providers, so each get() makes a new
            // preferences object. Only the ConfigInterProc factory takes it.
            this.houndSharedPreferencesImplProvider = HoundSharedPreferencesImpl_Factory.create(getContextProvider, provideGsonProvider, providePreferenceNameProvider);

            this.provideConfigInterProcessProvider = DoubleCheck.provider(HoundModule_ProvideConfigInterProcessFactory.create(houndModuleParam, getContextProvider, houndSharedPreferencesImplProvider));

            this.provideCloudTtsProvider = HoundModule_ProvideCloudTtsFactory.create(houndModuleParam, getContextProvider, provideConfigInterProcessProvider, provideExternalUserAgentProvider);

            this.provideLocalTtsProvider = HoundModule_ProvideLocalTtsFactory.create(houndModuleParam);

            // The TTS player follows its two inputs. getTtsPlayer() and HoundPlayerX share it.
            this.provideTtsPlayerProvider = DoubleCheck.provider(HoundModule_ProvideTtsPlayerFactory.create(houndModuleParam, provideCloudTtsProvider, provideLocalTtsProvider));

            // HoundPlayerX needs both the initializer and the TTS player. Every annexer that uses
            // the player is assigned after this line.
            this.provideHoundPlayerXProvider = DoubleCheck.provider(PlayerXModule_ProvideHoundPlayerXFactory.create(playerXModuleParam, provideHoundPlayerInitializerProvider, provideTtsPlayerProvider));

            this.provideIHeartRadioAnnexerProvider = SingleCheck.provider(NativeDomainModule_ProvideIHeartRadioAnnexerFactory.create(nativeDomainModuleParam, provideOneTimeSingletonProvider, provideHoundPlayerXProvider));

            // Combines the response source, binder, list-item binder and the annexer from the line
            // above, so all four must exist first.
            this.provideIHeartRadioCommandDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideIHeartRadioCommandDomainFactory.create(nativeDomainModuleParam, provideIHeartRadioResponseSourceProvider, provideIHeartRadioCommandBinderProvider, provideIHeartRadioListItemBinderProvider, provideIHeartRadioAnnexerProvider));

            this.provideIHeartHRadioNuggetResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideIHeartHRadioNuggetResponseFactory.create(nativeDomainModuleParam));

            this.provideIHeartRadioNuggetBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideIHeartRadioNuggetBinderFactory.create(nativeDomainModuleParam));

            this.provideIHeartRadioNuggetListItemBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideIHeartRadioNuggetListItemBinderFactory.create(nativeDomainModuleParam));

            // The matching nugget domain combines three parts that take no inputs.
            this.provideIHeartRadioNuggetDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideIHeartRadioNuggetDomainFactory.create(nativeDomainModuleParam, provideIHeartHRadioNuggetResponseProvider, provideIHeartRadioNuggetBinderProvider, provideIHeartRadioNuggetListItemBinderProvider));

            // Command and clause radio domains, each built from a response source, binder and
            // assessor that take no inputs.
            this.provideRadioResponseSourceProvider = SingleCheck.provider(NativeDomainModule_ProvideRadioResponseSourceFactory.create(nativeDomainModuleParam));

            this.provideRadioCommandBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideRadioCommandBinderFactory.create(nativeDomainModuleParam));

            this.provideRadioResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideRadioResponseAssessorFactory.create(nativeDomainModuleParam));

            this.provideRadioCommandDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideRadioCommandDomainFactory.create(nativeDomainModuleParam, provideRadioResponseSourceProvider, provideRadioCommandBinderProvider, provideRadioResponseAssessorProvider));

            this.provideRadioClauseResponseSourceProvider = SingleCheck.provider(NativeDomainModule_ProvideRadioClauseResponseSourceFactory.create(nativeDomainModuleParam));

            this.provideRadioClauseBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideRadioClauseBinderFactory.create(nativeDomainModuleParam));

            this.provideRadioClauseResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideRadioClauseResponseAssessorFactory.create(nativeDomainModuleParam));

            this.provideRadioClauseDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideRadioClauseDomainFactory.create(nativeDomainModuleParam, provideRadioClauseResponseSourceProvider, provideRadioClauseBinderProvider, provideRadioClauseResponseAssessorProvider));

            // The client-match command response needs six providers, including the director,
            // resolver and renderer, all assigned earlier in this step.
            this.provideClientMatchCommandResponseProvider = SingleCheck.provider(HoundModule_ProvideClientMatchCommandResponseFactory.create(houndModuleParam, provideOneTimeSingletonProvider, provideActionTimerHandlerProvider, getConvoDirectorProvider, provideConvoResponseResolver$chat_ai_281_normalReleaseProvider, provideConvoRendererProvider));

            this.provideClientMatchOmniResponseProvider = SingleCheck.provider(HoundModule_ProvideClientMatchOmniResponseFactory.create(houndModuleParam));

            // DoubleCheck interceder shared by the client-match binder here and the client-match
            // annexer in initialize2.
            this.provideClientMatchIntercederProvider = DoubleCheck.provider(HoundModule_ProvideClientMatchIntercederFactory.create(houndModuleParam));

            this.provideClientMatchBinderProvider = SingleCheck.provider(HoundModule_ProvideClientMatchBinderFactory.create(houndModuleParam, provideOneTimeSingletonProvider, provideActionTimerHandlerProvider, provideClientMatchIntercederProvider));

            // Last line of this step. initialize2 begins with the client-match annexer, which
            // captures this field.
            this.getInCarContextProvider = DoubleCheck.provider(HoundModule_GetInCarContextFactory.create(houndModuleParam));
        }

        /**
         * The parameters share their names with the fields houndModule and resolverModule, so this
         * method writes this. for fields. The bare names are the parameters, which are the same
         * module objects the constructor stored.
         */
        private void initialize2(final HoundModule houndModule, final ResolverModule resolverModule, final NetworkModule networkModule, final BloodHoundModule bloodHoundModule, final FeedbackModule feedbackModule, final ExperienceModule experienceModule, final PlacesModule placesModule, final VpaModule vpaModule, final NativeDomainModule nativeDomainModule, final FirebasePushModule firebasePushModule, final PlayerXModule playerXModule, final BillingModule billingModule, final Application application) {
            // RecipeAidContext must exist before the client-match annexer, which takes it along
            // with the in-car context.
            this.getRecipeAidContextProvider = DoubleCheck.provider(HoundModule_GetRecipeAidContextFactory.create(houndModule));
            this.provideClientMatchAnnexerProvider = SingleCheck.provider(HoundModule_ProvideClientMatchAnnexerFactory.create(houndModule, this.provideOneTimeSingletonProvider, this.getInCarContextProvider, this.getRecipeAidContextProvider, this.provideClientMatchIntercederProvider, this.provideConvoRendererProvider, this.provideBindingCacheProvider));
            this.provideClientMatchAlertProvider = SingleCheck.provider(HoundModule_ProvideClientMatchAlertFactory.create(houndModule));
            this.provideClientMatchDomainAssessorProvider = SingleCheck.provider(HoundModule_ProvideClientMatchDomainAssessorFactory.create(houndModule));
            this.provideClientMatchConvoNavigationProvider = SingleCheck.provider(HoundModule_ProvideClientMatchConvoNavigationFactory.create(houndModule));
            // Completes the client-match chain. Four of the domain's seven inputs were assigned in
            // initialize.
            this.provideClientMatchDomainProvider = SingleCheck.provider(HoundModule_ProvideClientMatchDomainFactory.create(houndModule, this.provideClientMatchCommandResponseProvider, this.provideClientMatchOmniResponseProvider, this.provideClientMatchBinderProvider, this.provideClientMatchAnnexerProvider, this.provideClientMatchAlertProvider, this.provideClientMatchDomainAssessorProvider, this.provideClientMatchConvoNavigationProvider));
            this.provideErrorSpotifyIntercederProvider = DoubleCheck.provider(HoundModule_ProvideErrorSpotifyIntercederFactory.create(houndModule));
            // DoubleCheck. CommandResolver in initialize3 and getEntertainmentDomain() share this
            // response.
            this.provideEntertainmentConvoResponseProvider = DoubleCheck.provider(HoundModule_ProvideEntertainmentConvoResponseFactory.create(houndModule));
            // SMS chain. The signature interceder is DoubleCheck and shared by the SMS convo
            // response and binder, and the binder is also one of NativeViewBinder's inputs.
            this.provideSmsResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideSmsResponseAssessorFactory.create(nativeDomainModule));
            this.provideSmsAlertProvider = SingleCheck.provider(NativeDomainModule_ProvideSmsAlertFactory.create(nativeDomainModule));
            this.providesSmsSignatureIntercederProvider = DoubleCheck.provider(NativeDomainModule_ProvidesSmsSignatureIntercederFactory.create(nativeDomainModule));
            this.provideSmsConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideSmsConvoResponseFactory.create(nativeDomainModule, this.provideActionTimerHandlerProvider, this.providesSmsSignatureIntercederProvider));
            this.provideSmsBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideSmsBinderFactory.create(nativeDomainModule, this.providesSmsSignatureIntercederProvider));
            // Domain over the four providers just above. getSmsDomain() returns it.
            this.provideSmsDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideSmsDomainFactory.create(nativeDomainModule, this.provideSmsResponseAssessorProvider, this.provideSmsAlertProvider, this.provideSmsConvoResponseProvider, this.provideSmsBinderProvider));
            this.provideShNowIntercederProvider = DoubleCheck.provider(HoundModule_ProvideShNowIntercederFactory.create(houndModule));
            this.provideHomeAutomationResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideHomeAutomationResponseAssessorFactory.create(nativeDomainModule));
            this.provideHomeAutomationConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideHomeAutomationConvoResponseFactory.create(nativeDomainModule));
            // The home-automation interceder goes only to the annexer, which also takes the
            // director, resolver and renderer.
            this.provideHomeAutomationIntercederProvider = DoubleCheck.provider(NativeDomainModule_ProvideHomeAutomationIntercederFactory.create(nativeDomainModule));
            this.provideHomeAutomationAnnexerProvider = SingleCheck.provider(NativeDomainModule_ProvideHomeAutomationAnnexerFactory.create(nativeDomainModule, this.provideHomeAutomationIntercederProvider, this.getConvoDirectorProvider, this.provideConvoResponseResolver$chat_ai_281_normalReleaseProvider, this.provideConvoRendererProvider));
            this.provideHomeAutomationViewBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideHomeAutomationViewBinderFactory.create(nativeDomainModule));
            // getHomeAutomationDomain() reads this field.
            this.provideDHomeAutomationDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideDHomeAutomationDomainFactory.create(nativeDomainModule, this.provideHomeAutomationResponseAssessorProvider, this.provideHomeAutomationConvoResponseProvider, this.provideHomeAutomationAnnexerProvider, this.provideHomeAutomationViewBinderProvider));
            this.provideMapAlertProvider = SingleCheck.provider(HoundModule_ProvideMapAlertFactory.create(houndModule));
            this.provideMapResponseAssessorProvider = SingleCheck.provider(HoundModule_ProvideMapResponseAssessorFactory.create(houndModule));
            // Assigned before the map command response and binder, which capture it.
            this.provideGeocodeRequestSetProvider = DoubleCheck.provider(HoundModule_ProvideGeocodeRequestSetFactory.create(houndModule));
            // The map response and binder are unscoped, so each get() builds new ones. The
            // SingleCheck domain keeps whatever its factory builds from them.
            this.provideMapCommandResponseProvider = HoundModule_ProvideMapCommandResponseFactory.create(houndModule, this.provideActionTimerHandlerProvider, this.getConvoDirectorProvider, this.provideGeocodeRequestSetProvider);
            this.provideMapCommandBinderProvider = HoundModule_ProvideMapCommandBinderFactory.create(houndModule, this.provideGeocodeRequestSetProvider);
            this.provideGeocodeApiCommandAnnexerProvider = SingleCheck.provider(HoundModule_ProvideGeocodeApiCommandAnnexerFactory.create(houndModule, this.provideGeocodeRequestSetProvider, this.provideBindingCacheProvider));
            this.provideMapCommandDomainProvider = SingleCheck.provider(HoundModule_ProvideMapCommandDomainFactory.create(houndModule, this.provideMapAlertProvider, this.provideMapResponseAssessorProvider, this.provideMapCommandResponseProvider, this.provideMapCommandBinderProvider, this.provideGeocodeApiCommandAnnexerProvider));
            // Read by getMapNuggetDomain() on every call and by the user-memory domain in
            // initialize3.
            this.provideGeocodeApiNuggetAnnexerProvider = SingleCheck.provider(HoundModule_ProvideGeocodeApiNuggetAnnexerFactory.create(houndModule, this.provideGeocodeRequestSetProvider, this.provideBindingCacheProvider));
            this.provideNprCommandResponseProvider = SingleCheck.provider(HoundModule_ProvideNprCommandResponseFactory.create(houndModule));
            this.provideNprBinderProvider = SingleCheck.provider(HoundModule_ProvideNprBinderFactory.create(houndModule));
            // This auto-play interceder goes only to the annexer beside it, which also takes
            // HoundPlayerX from initialize.
            this.provideNprAutoPlayIntercederProvider = DoubleCheck.provider(HoundModule_ProvideNprAutoPlayIntercederFactory.create(houndModule));
            this.provideNprAnnexerProvider = SingleCheck.provider(HoundModule_ProvideNprAnnexerFactory.create(houndModule, this.provideNprAutoPlayIntercederProvider, this.provideHoundPlayerXProvider));
            this.provideNprDomainProvider = SingleCheck.provider(HoundModule_ProvideNprDomainFactory.create(houndModule, this.provideNprCommandResponseProvider, this.provideNprBinderProvider, this.provideNprAnnexerProvider));
            // Chain of three parts that take no inputs, combined by the domain factory.
            this.provideLocalCommandResponseProvider = SingleCheck.provider(HoundModule_ProvideLocalCommandResponseFactory.create(houndModule));
            this.provideLocalBinderProvider = SingleCheck.provider(HoundModule_ProvideLocalBinderFactory.create(houndModule));
            this.provideLocalListItemBinderProvider = SingleCheck.provider(HoundModule_ProvideLocalListItemBinderFactory.create(houndModule));
            this.provideLocalDomainProvider = SingleCheck.provider(HoundModule_ProvideLocalDomainFactory.create(houndModule, this.provideLocalCommandResponseProvider, this.provideLocalBinderProvider, this.provideLocalListItemBinderProvider));
            this.provideNavigationAlertProvider = SingleCheck.provider(NativeDomainModule_ProvideNavigationAlertFactory.create(nativeDomainModule));
            // The navigation assessor, response and binder are unscoped, and the SingleCheck
            // domain caches what its factory builds from them. The clause chain below repeats the
            // same shape.
            this.provideNavigationResponseAssessorProvider = NativeDomainModule_ProvideNavigationResponseAssessorFactory.create(nativeDomainModule, this.getContextProvider);
            this.provideNavigationResponseProvider = NativeDomainModule_ProvideNavigationResponseFactory.create(nativeDomainModule, this.provideActionTimerHandlerProvider, this.getConvoDirectorProvider);
            this.provideNavigationBinderProvider = NativeDomainModule_ProvideNavigationBinderFactory.create(nativeDomainModule);
            this.provideNavigationDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideNavigationDomainFactory.create(nativeDomainModule, this.provideNavigationAlertProvider, this.provideNavigationResponseAssessorProvider, this.provideNavigationResponseProvider, this.provideNavigationBinderProvider));
            this.provideNavigationClauseAlertProvider = SingleCheck.provider(NativeDomainModule_ProvideNavigationClauseAlertFactory.create(nativeDomainModule));
            this.provideNavigationClauseResponseAssessorProvider = NativeDomainModule_ProvideNavigationClauseResponseAssessorFactory.create(nativeDomainModule, this.getContextProvider);
            this.provideNavigationClauseResponseProvider = NativeDomainModule_ProvideNavigationClauseResponseFactory.create(nativeDomainModule, this.provideActionTimerHandlerProvider, this.getConvoDirectorProvider);
            this.provideNavigationClauseBinderProvider = NativeDomainModule_ProvideNavigationClauseBinderFactory.create(nativeDomainModule);
            this.provideNavigationClauseDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideNavigationClauseDomainFactory.create(nativeDomainModule, this.provideNavigationClauseAlertProvider, this.provideNavigationClauseResponseAssessorProvider, this.provideNavigationClauseResponseProvider, this.provideNavigationClauseBinderProvider));
            // The translate auto-play interceder is shared by the nugget response and the
            // translate annexer.
            this.provideTranslateAutoPlayIntercederProvider = DoubleCheck.provider(HoundModule_ProvideTranslateAutoPlayIntercederFactory.create(houndModule));
            this.provideTranslateNuggetResponseProvider = SingleCheck.provider(HoundModule_ProvideTranslateNuggetResponseFactory.create(houndModule, this.provideTranslateAutoPlayIntercederProvider));
            this.provideTranslateNuggetBinderProvider = SingleCheck.provider(HoundModule_ProvideTranslateNuggetBinderFactory.create(houndModule));
            // SingleCheck. getTranslateResponseAssessor() reads the same provider the nugget
            // domain takes.
            this.provideTranslateResponseAssessorProvider = SingleCheck.provider(HoundModule_ProvideTranslateResponseAssessorFactory.create(houndModule));
            this.provideTranslateAnnexerProvider = SingleCheck.provider(HoundModule_ProvideTranslateAnnexerFactory.create(houndModule, this.provideTranslateAutoPlayIntercederProvider));
            this.provideTranslateNuggetDomainProvider = SingleCheck.provider(HoundModule_ProvideTranslateNuggetDomainFactory.create(houndModule, this.provideTranslateNuggetResponseProvider, this.provideTranslateNuggetBinderProvider, this.provideTranslateResponseAssessorProvider, this.provideTranslateAnnexerProvider));
            this.provideTranslateCommandResponseProvider = SingleCheck.provider(HoundModule_ProvideTranslateCommandResponseFactory.create(houndModule));
            // The command domain takes only a command response.
            this.provideTranslateCommandDomainProvider = SingleCheck.provider(HoundModule_ProvideTranslateCommandDomainFactory.create(houndModule, this.provideTranslateCommandResponseProvider));
            this.providePhoneAlertProvider = SingleCheck.provider(HoundModule_ProvidePhoneAlertFactory.create(houndModule));
            this.providePhoneResponseAssessorProvider = SingleCheck.provider(HoundModule_ProvidePhoneResponseAssessorFactory.create(houndModule));
            this.providePhoneCommandResponseProvider = SingleCheck.provider(HoundModule_ProvidePhoneCommandResponseFactory.create(houndModule, this.provideActionTimerHandlerProvider, this.getConvoDirectorProvider));
            // The contacts interceder is shared by the phone binder and the contacts annexer.
            this.provideContactsIntercederProvider = DoubleCheck.provider(HoundModule_ProvideContactsIntercederFactory.create(houndModule));
            this.providePhoneBinderProvider = SingleCheck.provider(HoundModule_ProvidePhoneBinderFactory.create(houndModule, this.provideContactsIntercederProvider));
            this.provideContactsAnnexerProvider = SingleCheck.provider(HoundModule_ProvideContactsAnnexerFactory.create(houndModule, this.provideContactsIntercederProvider, this.provideConvoRendererProvider));
            this.providePhoneCommandDomainProvider = SingleCheck.provider(HoundModule_ProvidePhoneCommandDomainFactory.create(houndModule, this.providePhoneAlertProvider, this.providePhoneResponseAssessorProvider, this.providePhoneCommandResponseProvider, this.providePhoneBinderProvider, this.provideContactsAnnexerProvider));
            this.provideContactResponseAssessorProvider = SingleCheck.provider(HoundModule_ProvideContactResponseAssessorFactory.create(houndModule));
            this.provideContactNuggetResponseProvider = SingleCheck.provider(HoundModule_ProvideContactNuggetResponseFactory.create(houndModule));
            this.provideContactBinderProvider = SingleCheck.provider(HoundModule_ProvideContactBinderFactory.create(houndModule));
            // Contact domain, returned by getPhoneContactDomain().
            this.provideContactDomainProvider = SingleCheck.provider(HoundModule_ProvideContactDomainFactory.create(houndModule, this.provideContactResponseAssessorProvider, this.provideContactNuggetResponseProvider, this.provideContactBinderProvider));
            this.providePodcastNuggetResponseProvider = SingleCheck.provider(NativeDomainModule_ProvidePodcastNuggetResponseFactory.create(nativeDomainModule));
            this.providePodcastBinderProvider = SingleCheck.provider(NativeDomainModule_ProvidePodcastBinderFactory.create(nativeDomainModule));
            // Podcast nugget domain, returned by getPodcastNuggetDomain().
            this.providePodcastDomainProvider = SingleCheck.provider(NativeDomainModule_ProvidePodcastDomainFactory.create(nativeDomainModule, this.providePodcastNuggetResponseProvider, this.providePodcastBinderProvider));
            this.providePlayPodcastConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvidePlayPodcastConvoResponseFactory.create(nativeDomainModule, this.provideOneTimeSingletonProvider));
            this.providePodcastCommandViewBinderProvider = SingleCheck.provider(NativeDomainModule_ProvidePodcastCommandViewBinderFactory.create(nativeDomainModule));
            this.providePlayPodcastAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvidePlayPodcastAssessorFactory.create(nativeDomainModule));
            // The play-podcast annexer needs OneTimeSingleton and HoundPlayerX, both from
            // initialize.
            this.providePlayPodcastAnnexerProvider = SingleCheck.provider(NativeDomainModule_ProvidePlayPodcastAnnexerFactory.create(nativeDomainModule, this.provideOneTimeSingletonProvider, this.provideHoundPlayerXProvider));
            this.providePlayPodcastDomainProvider = SingleCheck.provider(NativeDomainModule_ProvidePlayPodcastDomainFactory.create(nativeDomainModule, this.providePlayPodcastConvoResponseProvider, this.providePodcastCommandViewBinderProvider, this.providePlayPodcastAssessorProvider, this.providePlayPodcastAnnexerProvider));
            this.provideGenerativeResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideGenerativeResponseAssessorFactory.create(nativeDomainModule));
            this.provideGenerativeConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideGenerativeConvoResponseFactory.create(nativeDomainModule, this.provideOneTimeSingletonProvider));
            // Assigned before the generative binder that takes it. initialize3 reuses it for
            // QueryResponseViewBinder.
            this.getClipboardManagerProvider = DoubleCheck.provider(HoundModule_GetClipboardManagerFactory.create(houndModule, this.getContextProvider));
            this.provideGenerativeBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideGenerativeBinderFactory.create(nativeDomainModule, this.provideOneTimeSingletonProvider, this.getClipboardManagerProvider));
            this.provideGenerativeDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideGenerativeDomainFactory.create(nativeDomainModule, this.provideGenerativeResponseAssessorProvider, this.provideGenerativeConvoResponseProvider, this.provideGenerativeBinderProvider));
            this.provideHotelConvoResponseProvider = SingleCheck.provider(HoundModule_ProvideHotelConvoResponseFactory.create(houndModule));
            this.provideHotelBinderProvider = SingleCheck.provider(HoundModule_ProvideHotelBinderFactory.create(houndModule));
            this.provideHotelListItemBinderProvider = SingleCheck.provider(HoundModule_ProvideHotelListItemBinderFactory.create(houndModule));
            // The hotel binder and list-item binder are also inputs to NativeViewBinder in
            // initialize3.
            this.provideHotelDomainProvider = SingleCheck.provider(HoundModule_ProvideHotelDomainFactory.create(houndModule, this.provideHotelConvoResponseProvider, this.provideHotelBinderProvider, this.provideHotelListItemBinderProvider));
            this.provideDateTimeConvoResponseProvider = SingleCheck.provider(HoundModule_ProvideDateTimeConvoResponseFactory.create(houndModule));
            this.provideDateAndTimeNuggetBinderProvider = SingleCheck.provider(HoundModule_ProvideDateAndTimeNuggetBinderFactory.create(houndModule));
            // Date-time domain from a convo response and a nugget binder that take no inputs.
            this.provideDateTimeDomainProvider = SingleCheck.provider(HoundModule_ProvideDateTimeDomainFactory.create(houndModule, this.provideDateTimeConvoResponseProvider, this.provideDateAndTimeNuggetBinderProvider));
            this.provideDishInformationConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideDishInformationConvoResponseFactory.create(nativeDomainModule));
            this.provideDishInformationBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideDishInformationBinderFactory.create(nativeDomainModule));
            this.provideDishInformationDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideDishInformationDomainFactory.create(nativeDomainModule, this.provideDishInformationConvoResponseProvider, this.provideDishInformationBinderProvider));
            this.provideRecipeSearchConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideRecipeSearchConvoResponseFactory.create(nativeDomainModule));
            this.provideRecipeSearchBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideRecipeSearchBinderFactory.create(nativeDomainModule));
            // Recipe search domain from two parts that take no inputs.
            this.provideRecipeSearchDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideRecipeSearchDomainFactory.create(nativeDomainModule, this.provideRecipeSearchConvoResponseProvider, this.provideRecipeSearchBinderProvider));
            this.provideRecipeAidResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideRecipeAidResponseAssessorFactory.create(nativeDomainModule));
            this.provideRecipeAidConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideRecipeAidConvoResponseFactory.create(nativeDomainModule));
            // The recipe-aid annexer takes the director, resolver and renderer.
            this.provideRecipeAidAnnexerProvider = SingleCheck.provider(NativeDomainModule_ProvideRecipeAidAnnexerFactory.create(nativeDomainModule, this.getConvoDirectorProvider, this.provideConvoResponseResolver$chat_ai_281_normalReleaseProvider, this.provideConvoRendererProvider));
            this.provideRecipeAidConvoNavigationProvider = SingleCheck.provider(NativeDomainModule_ProvideRecipeAidConvoNavigationFactory.create(nativeDomainModule));
            this.provideRecipeAidDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideRecipeAidDomainFactory.create(nativeDomainModule, this.provideRecipeAidResponseAssessorProvider, this.provideRecipeAidConvoResponseProvider, this.provideRecipeAidAnnexerProvider, this.provideRecipeAidConvoNavigationProvider));
            this.provideReminderNuggetConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideReminderNuggetConvoResponseFactory.create(nativeDomainModule));
            // The reminder nugget chain continues in initialize3, where the assessor and domain
            // are added.
            this.provideReminderNuggetBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideReminderNuggetBinderFactory.create(nativeDomainModule));
        }

        /**
          * Wires the providers for the native domains, the resolvers and the view binders.
          */
        private void initialize3(final HoundModule houndModuleParam,
                final ResolverModule resolverModuleParam, final NetworkModule networkModuleParam,
                final BloodHoundModule bloodHoundModuleParam, final FeedbackModule feedbackModuleParam,
                final ExperienceModule experienceModuleParam, final PlacesModule placesModuleParam,
                final VpaModule vpaModuleParam, final NativeDomainModule nativeDomainModuleParam,
                final FirebasePushModule firebasePushModuleParam, final PlayerXModule playerXModuleParam,
                final BillingModule billingModuleParam, Application applicationParam) {
            // Completes the reminder nugget domain from the two providers set at the end of
            // initialize2 and the assessor just created.
            this.provideReminderNuggetResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideReminderNuggetResponseAssessorFactory.create(nativeDomainModuleParam));
            this.provideReminderNuggetDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideReminderNuggetDomainFactory.create(nativeDomainModuleParam, provideReminderNuggetConvoResponseProvider, provideReminderNuggetBinderProvider, provideReminderNuggetResponseAssessorProvider));
            this.provideSmallTalkResponseAssessorProvider = SingleCheck.provider(HoundModule_ProvideSmallTalkResponseAssessorFactory.create(houndModuleParam));
            this.provideSmallTalkConvoResponseProvider = SingleCheck.provider(HoundModule_ProvideSmallTalkConvoResponseFactory.create(houndModuleParam));
            this.provideSmallTalkBinderProvider = SingleCheck.provider(HoundModule_ProvideSmallTalkBinderFactory.create(houndModuleParam));
            // Small-talk domain over the three parts above.
            this.provideSmallTalkDomainProvider = SingleCheck.provider(HoundModule_ProvideSmallTalkDomainFactory.create(houndModuleParam, provideSmallTalkResponseAssessorProvider, provideSmallTalkConvoResponseProvider, provideSmallTalkBinderProvider));
            this.provideStreamAudioResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideStreamAudioResponseAssessorFactory.create(nativeDomainModuleParam));
            this.provideStreamAudioConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideStreamAudioConvoResponseFactory.create(nativeDomainModuleParam, provideOneTimeSingletonProvider));
            this.provideStreamAudioCommandBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideStreamAudioCommandBinderFactory.create(nativeDomainModuleParam));
            // The stream-audio annexer needs OneTimeSingleton and HoundPlayerX from initialize.
            this.provideStreamAudioAnnexerProvider = SingleCheck.provider(NativeDomainModule_ProvideStreamAudioAnnexerFactory.create(nativeDomainModuleParam, provideOneTimeSingletonProvider, provideHoundPlayerXProvider));
            this.provideStreamAudioDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideStreamAudioDomainFactory.create(nativeDomainModuleParam, provideStreamAudioResponseAssessorProvider, provideStreamAudioConvoResponseProvider, provideStreamAudioCommandBinderProvider, provideStreamAudioAnnexerProvider));
            this.provideWebLauncherConvoResponseProvider = SingleCheck.provider(HoundModule_ProvideWebLauncherConvoResponseFactory.create(houndModuleParam, provideActionTimerHandlerProvider));
            this.provideWebLauncherBinderProvider = SingleCheck.provider(HoundModule_ProvideWebLauncherBinderFactory.create(houndModuleParam));
            // Web-launcher domain. Its convo response takes the action timer handler.
            this.provideWebLauncherDomainProvider = SingleCheck.provider(HoundModule_ProvideWebLauncherDomainFactory.create(houndModuleParam, provideWebLauncherConvoResponseProvider, provideWebLauncherBinderProvider));
            // The view binders from here to the template binders are DoubleCheck with at most one
            // input, so each getter returns one instance per component.
            this.provideEntertainmentNuggetBinderProvider = DoubleCheck.provider(HoundModule_ProvideEntertainmentNuggetBinderFactory.create(houndModuleParam));
            this.provideEntertainmentListBinderProvider = DoubleCheck.provider(HoundModule_ProvideEntertainmentListBinderFactory.create(houndModuleParam));
            this.provideModeMarkerViewBinderProvider = DoubleCheck.provider(HoundModule_ProvideModeMarkerViewBinderFactory.create(houndModuleParam));
            this.provideInteractionViewBinderProvider = DoubleCheck.provider(HoundModule_ProvideInteractionViewBinderFactory.create(houndModuleParam));
            this.provideQueryViewBinderProvider = DoubleCheck.provider(HoundModule_ProvideQueryViewBinderFactory.create(houndModuleParam));
            this.provideHtmlViewBinderProvider = DoubleCheck.provider(HoundModule_ProvideHtmlViewBinderFactory.create(houndModuleParam));
            this.provideQueryResponseViewBinderProvider = DoubleCheck.provider(HoundModule_ProvideQueryResponseViewBinderFactory.create(houndModuleParam, getClipboardManagerProvider));
            this.provideEntertainmentCommandBinderProvider = DoubleCheck.provider(HoundModule_ProvideEntertainmentCommandBinderFactory.create(houndModuleParam));
            this.provideEntertainmentCommandListBinderProvider = DoubleCheck.provider(HoundModule_ProvideEntertainmentCommandListBinderFactory.create(houndModuleParam));
            this.provideWeatherNuggetBinderProvider = DoubleCheck.provider(HoundModule_ProvideWeatherNuggetBinderFactory.create(houndModuleParam));
            // These five binders are unscoped and serve only as NativeViewBinder inputs.
            this.provideAttributionCommandBinderProvider = HoundModule_ProvideAttributionCommandBinderFactory.create(houndModuleParam);
            this.provideAttributionNuggetBinderProvider = HoundModule_ProvideAttributionNuggetBinderFactory.create(houndModuleParam);
            this.provideDisambiguateBinderProvider = HoundModule_ProvideDisambiguateBinderFactory.create(houndModuleParam);
            this.provideChineseZodiacBinderProvider = HoundModule_ProvideChineseZodiacBinderFactory.create(houndModuleParam);
            this.provideTimerBinderProvider = HoundModule_ProvideTimerBinderFactory.create(houndModuleParam);
            // Thirteen inputs. The SMS and hotel providers come from initialize2, so this line
            // relies on that step having run first.
            this.provideNativeViewBinderProvider = DoubleCheck.provider(HoundModule_ProvideNativeViewBinderFactory.create(houndModuleParam, provideEntertainmentNuggetBinderProvider, provideEntertainmentListBinderProvider, provideEntertainmentCommandBinderProvider, provideEntertainmentCommandListBinderProvider, provideWeatherNuggetBinderProvider, provideAttributionCommandBinderProvider, provideAttributionNuggetBinderProvider, provideSmsBinderProvider, provideDisambiguateBinderProvider, provideHotelBinderProvider, provideHotelListItemBinderProvider, provideChineseZodiacBinderProvider, provideTimerBinderProvider));
            this.provideCommandTemplateViewBinderProvider = DoubleCheck.provider(HoundModule_ProvideCommandTemplateViewBinderFactory.create(houndModuleParam));
            this.provideNuggetTemplateViewBinderProvider = DoubleCheck.provider(HoundModule_ProvideNuggetTemplateViewBinderFactory.create(houndModuleParam));
            // TemplateViewBinder takes the command and nugget template binders just created, so
            // the getters for all three return the objects it holds.
            this.provideTemplateViewBinderProvider = DoubleCheck.provider(HoundModule_ProvideTemplateViewBinderFactory.create(houndModuleParam, provideCommandTemplateViewBinderProvider, provideNuggetTemplateViewBinderProvider));
            this.provideDomainDynamicResponseResolver$chat_ai_281_normalReleaseProvider = DoubleCheck.provider(ResolverModule_ProvideDomainDynamicResponseResolver$chat_ai_281_normalReleaseFactory.create(resolverModuleParam));
            this.provideDynamicResponseResolver$chat_ai_281_normalReleaseProvider = DoubleCheck.provider(ResolverModule_ProvideDynamicResponseResolver$chat_ai_281_normalReleaseFactory.create(resolverModuleParam));
            this.provideAlertResolver$chat_ai_281_normalReleaseProvider = DoubleCheck.provider(ResolverModule_ProvideAlertResolver$chat_ai_281_normalReleaseFactory.create(resolverModuleParam));
            // Unscoped app-launcher response for CommandResolver. getAppLauncherCommandResponse()
            // instead calls the module directly with the action timer manager.
            this.provideAppLauncherCommandResponseProvider = HoundModule_ProvideAppLauncherCommandResponseFactory.create(houndModuleParam, provideActionTimerHandlerProvider);
            this.provideDisambiguateDomainProvider = HoundModule_ProvideDisambiguateDomainFactory.create(houndModuleParam);
            // The interceder is assigned before the unscoped timer-domain factory on the next
            // line, which captures it.
            this.provideTimerIntercederProvider = DoubleCheck.provider(HoundModule_ProvideTimerIntercederFactory.create(houndModuleParam));
            this.provideTimerDomainProvider = HoundModule_ProvideTimerDomainFactory.create(houndModuleParam, provideTimerIntercederProvider);
            // CommandResolver, DoubleCheck over five providers including the entertainment
            // response from initialize2.
            this.provideCommandResolver$chat_ai_281_normalReleaseProvider = DoubleCheck.provider(ResolverModule_ProvideCommandResolver$chat_ai_281_normalReleaseFactory.create(resolverModuleParam, provideActionTimerHandlerProvider, provideAppLauncherCommandResponseProvider, provideDisambiguateDomainProvider, provideEntertainmentConvoResponseProvider, provideTimerDomainProvider));
            this.provideClauseResolver$chat_ai_281_normalReleaseProvider = SingleCheck.provider(ResolverModule_ProvideClauseResolver$chat_ai_281_normalReleaseFactory.create(resolverModuleParam));
            // Four unscoped info providers for the NuggetResolver. getWeatherInfo(),
            // getMovieInfo() and getUnitConverterNuggetResponse() build their own values through
            // direct module calls.
            this.provideUnitConverterNuggetResponseProvider = HoundModule_ProvideUnitConverterNuggetResponseFactory.create(houndModuleParam);
            this.provideWeatherInfoProvider = HoundModule_ProvideWeatherInfoFactory.create(houndModuleParam);
            this.provideMovieInfoProvider = HoundModule_ProvideMovieInfoFactory.create(houndModuleParam);
            this.provideChineseZodiacInfoProvider = HoundModule_ProvideChineseZodiacInfoFactory.create(houndModuleParam);
            this.provideNuggetResolver$chat_ai_281_normalReleaseProvider = DoubleCheck.provider(ResolverModule_ProvideNuggetResolver$chat_ai_281_normalReleaseFactory.create(resolverModuleParam, provideUnitConverterNuggetResponseProvider, provideWeatherInfoProvider, provideMovieInfoProvider, provideChineseZodiacInfoProvider));
            this.provideSuggestionViewBinderProvider = DoubleCheck.provider(HoundModule_ProvideSuggestionViewBinderFactory.create(houndModuleParam));
            // The phrase-spotter hint interceder uses PhraseSpottingManager from initialize.
            this.provideNewSessionHintPhraseSpotterIntercederProvider = DoubleCheck.provider(HoundModule_ProvideNewSessionHintPhraseSpotterIntercederFactory.create(houndModuleParam, providePhraseSpottingManagerProvider));
            this.provideAudioManagerProvider = HoundModule_ProvideAudioManagerFactory.create(houndModuleParam, getContextProvider);
            this.getBluetoothManagerProvider = DoubleCheck.provider(HoundModule_GetBluetoothManagerFactory.create(houndModuleParam, getContextProvider));
            // BtDao is unscoped over the shared database. BtPrefs wraps it in DoubleCheck, while
            // getBtDao() calls the module directly on each call.
            this.getBtDaoProvider = HoundModule_GetBtDaoFactory.create(houndModuleParam, getAppDatabaseProvider);
            this.provideBtPrefsProvider = DoubleCheck.provider(HoundModule_ProvideBtPrefsFactory.create(houndModuleParam, getBtDaoProvider, getBluetoothManagerProvider));
            // BtHound needs BluetoothManager and BtPrefs. BtController needs both of those plus
            // the audio manager.
            this.provideBtHoundProvider = DoubleCheck.provider(HoundModule_ProvideBtHoundFactory.create(houndModuleParam, getBluetoothManagerProvider, provideBtPrefsProvider));
            this.provideBtControllerProvider = DoubleCheck.provider(HoundModule_ProvideBtControllerFactory.create(houndModuleParam, provideAudioManagerProvider, getBluetoothManagerProvider, provideBtHoundProvider));
            // AudioController comes from BtController, and AudioFocusCoordinator from the audio
            // manager and AudioController, so the order follows their dependencies.
            this.provideAudioControllerProvider = DoubleCheck.provider(HoundModule_ProvideAudioControllerFactory.create(houndModuleParam, provideBtControllerProvider));
            this.provideAudioFocusCoordinatorProvider = DoubleCheck.provider(HoundModule_ProvideAudioFocusCoordinatorFactory.create(houndModuleParam, provideAudioManagerProvider, provideAudioControllerProvider));
            // The omni search callback needs five providers, the coordinator being assigned on the
            // line just above.
            this.provideOmniSearchCallbackProvider = DoubleCheck.provider(HoundModule_ProvideOmniSearchCallbackFactory.create(houndModuleParam, providePhraseSpottingManagerProvider, provideMainPrimerProvider, provideConvoRendererProvider, provideAudioFocusCoordinatorProvider, provideConfigInterProcessProvider));
            this.provideNewSessionHintSearchIntercederProvider = DoubleCheck.provider(HoundModule_ProvideNewSessionHintSearchIntercederFactory.create(houndModuleParam, provideOmniSearchCallbackProvider));
            this.provideNewSessionHintLoggingIntercederProvider = DoubleCheck.provider(HoundModule_ProvideNewSessionHintLoggingIntercederFactory.create(houndModuleParam));
            // The hint view binder is built over the three hint interceders above.
            this.provideNewSessionHintViewBinderProvider = DoubleCheck.provider(HoundModule_ProvideNewSessionHintViewBinderFactory.create(houndModuleParam, provideNewSessionHintPhraseSpotterIntercederProvider, provideNewSessionHintSearchIntercederProvider, provideNewSessionHintLoggingIntercederProvider));
            this.provideSpacerViewBinderProvider = HoundModule_ProvideSpacerViewBinderFactory.create(houndModuleParam);
            // All eleven inputs of ViewBinderResolver are assigned by now. The spacer binder among
            // them is unscoped.
            this.provideViewBinderResolver$chat_ai_281_normalReleaseProvider = DoubleCheck.provider(ResolverModule_ProvideViewBinderResolver$chat_ai_281_normalReleaseFactory.create(resolverModuleParam, getConvoDirectorProvider, provideQueryViewBinderProvider, provideInteractionViewBinderProvider, provideQueryResponseViewBinderProvider, provideNativeViewBinderProvider, provideTemplateViewBinderProvider, provideHtmlViewBinderProvider, provideModeMarkerViewBinderProvider, provideSuggestionViewBinderProvider, provideNewSessionHintViewBinderProvider, provideSpacerViewBinderProvider));
            this.provideConvoNavigationResolver$chat_ai_281_normalReleaseProvider = SingleCheck.provider(ResolverModule_ProvideConvoNavigationResolver$chat_ai_281_normalReleaseFactory.create(resolverModuleParam));
            this.provideTooltipRegistryProvider = DoubleCheck.provider(HoundModule_ProvideTooltipRegistryFactory.create(houndModuleParam));
            // The search repo takes the director provider.
            this.provideSearchRepoProvider = DoubleCheck.provider(HoundModule_ProvideSearchRepoFactory.create(houndModuleParam, getConvoDirectorProvider));
            this.provideAlertRepoProvider = DoubleCheck.provider(HoundModule_ProvideAlertRepoFactory.create(houndModuleParam));
            this.provideHoundAudioBufferProvider = DoubleCheck.provider(HoundModule_ProvideHoundAudioBufferFactory.create(houndModuleParam));
            this.provideOmniRequestStufferProvider = DoubleCheck.provider(HoundModule_ProvideOmniRequestStufferFactory.create(houndModuleParam));
            this.provideOmniSearchManagerProvider = DoubleCheck.provider(HoundModule_ProvideOmniSearchManagerFactory.create(houndModuleParam));
            // AlreadySuggestedCache is built over the DAO provider, and SuggestionManager over
            // that cache, so both getters see the same cache.
            this.provideAlreadySuggestedCacheProvider = DoubleCheck.provider(HoundModule_ProvideAlreadySuggestedCacheFactory.create(houndModuleParam, getConversationDaoProvider));
            this.provideSuggestionManagerProvider = DoubleCheck.provider(HoundModule_ProvideSuggestionManagerFactory.create(houndModuleParam, provideAlreadySuggestedCacheProvider));
            // The hints manager takes the context and the DAO provider.
            this.provideNewSessionHintsManagerProvider = DoubleCheck.provider(HoundModule_ProvideNewSessionHintsManagerFactory.create(houndModuleParam, getContextProvider, getConversationDaoProvider));
            this.provideOkFollowUpProvider = DoubleCheck.provider(HoundModule_ProvideOkFollowUpFactory.create(houndModuleParam));
            this.provideSoundManagerProvider = DoubleCheck.provider(HoundModule_ProvideSoundManagerFactory.create(houndModuleParam));
            this.provideUserMemoryIntercederProvider = DoubleCheck.provider(HoundModule_ProvideUserMemoryIntercederFactory.create(houndModuleParam));
            // The user-memory interceder is shared by the response, annexer and binder.
            this.provideUserMemoryConvoResponseProvider = SingleCheck.provider(HoundModule_ProvideUserMemoryConvoResponseFactory.create(houndModuleParam, provideUserMemoryIntercederProvider, provideGeocodeRequestSetProvider));
            this.provideHoundifyPlacesCacheProvider = DoubleCheck.provider(PlacesModule_ProvideHoundifyPlacesCacheFactory.create(placesModuleParam));
            // The places cache was assigned on the line before. The annexer also takes the car
            // manifest provider from initialize.
            this.provideUserMemoryAnnexerProvider = SingleCheck.provider(HoundModule_ProvideUserMemoryAnnexerFactory.create(houndModuleParam, provideUserMemoryIntercederProvider, provideHoundifyPlacesCacheProvider, provideCarManifestProvider));
            this.provideUserMemoryBinderProvider = SingleCheck.provider(HoundModule_ProvideUserMemoryBinderFactory.create(houndModuleParam, provideUserMemoryIntercederProvider, provideGeocodeRequestSetProvider));
            // Domain over four inputs, the last of them coming from initialize2.
            this.provideUserMemoryDomainProvider = SingleCheck.provider(HoundModule_ProvideUserMemoryDomainFactory.create(houndModuleParam, provideUserMemoryConvoResponseProvider, provideUserMemoryAnnexerProvider, provideUserMemoryBinderProvider, provideGeocodeApiNuggetAnnexerProvider));
            // getAlarmCommandResponse() and getAlarmAnnexer() both read this provider, and each
            // builds a new object around the one interceder.
            this.provideAlarmSetIntercederProvider = DoubleCheck.provider(HoundModule_ProvideAlarmSetIntercederFactory.create(houndModuleParam));
            this.provideGeneralizedThingConvoResponseProvider = SingleCheck.provider(HoundModule_ProvideGeneralizedThingConvoResponseFactory.create(houndModuleParam));
            this.provideGeneralizedThingResultBinderProvider = SingleCheck.provider(HoundModule_ProvideGeneralizedThingResultBinderFactory.create(houndModuleParam));
            this.provideGeneralizedThingListBinderProvider = SingleCheck.provider(HoundModule_ProvideGeneralizedThingListBinderFactory.create(houndModuleParam));
            // Generalized-thing domain from three parts that take no inputs.
            this.provideGeneralizedThingDomainProvider = SingleCheck.provider(HoundModule_ProvideGeneralizedThingDomainFactory.create(houndModuleParam, provideGeneralizedThingConvoResponseProvider, provideGeneralizedThingResultBinderProvider, provideGeneralizedThingListBinderProvider));
            this.provideLocalPlacesConvoResponseProvider = SingleCheck.provider(HoundModule_ProvideLocalPlacesConvoResponseFactory.create(houndModuleParam));
            this.provideLpqResultBinderProvider = SingleCheck.provider(HoundModule_ProvideLpqResultBinderFactory.create(houndModuleParam));
            this.provideLpqListItemBinderProvider = SingleCheck.provider(HoundModule_ProvideLpqListItemBinderFactory.create(houndModuleParam));
            // Local-places-queries domain from three parts that take no inputs.
            this.provideLocalPlacesQueriesDomainProvider = SingleCheck.provider(HoundModule_ProvideLocalPlacesQueriesDomainFactory.create(houndModuleParam, provideLocalPlacesConvoResponseProvider, provideLpqResultBinderProvider, provideLpqListItemBinderProvider));
            // DoubleCheck over the context. getSmsSendListener() returns this one listener.
            this.provideSmsSendListenerProvider = DoubleCheck.provider(NativeDomainModule_ProvideSmsSendListenerFactory.create(nativeDomainModuleParam, getContextProvider));
            this.provideUberConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideUberConvoResponseFactory.create(nativeDomainModuleParam, getConvoDirectorProvider));
            // The request and success interceders are DoubleCheck and shared by the annexer and
            // binder below. The request-interceder getter returns the same object.
            this.provideUberRequestIntercederProvider = DoubleCheck.provider(NativeDomainModule_ProvideUberRequestIntercederFactory.create(nativeDomainModuleParam));
            this.provideUberSuccessIntercederProvider = DoubleCheck.provider(NativeDomainModule_ProvideUberSuccessIntercederFactory.create(nativeDomainModuleParam));
            // The annexer listener takes the renderer and the binding cache.
            this.provideUberAnnexerListenerProvider = DoubleCheck.provider(NativeDomainModule_ProvideUberAnnexerListenerFactory.create(nativeDomainModuleParam, provideConvoRendererProvider, provideBindingCacheProvider));
            this.proavideUberAnnexerProvider = SingleCheck.provider(NativeDomainModule_ProavideUberAnnexerFactory.create(nativeDomainModuleParam, provideUberRequestIntercederProvider, provideUberSuccessIntercederProvider, provideUberAnnexerListenerProvider, provideConvoRendererProvider));
            // The binder takes the annexer provider from the line above, both interceders and the
            // renderer.
            this.provideUberBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideUberBinderFactory.create(nativeDomainModuleParam, proavideUberAnnexerProvider, provideUberRequestIntercederProvider, provideUberSuccessIntercederProvider, provideConvoRendererProvider));
            this.provideUberResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideUberResponseAssessorFactory.create(nativeDomainModuleParam));
            // The domain also takes the annexer provider, so it shares the binder's annexer once
            // that is built.
            this.provideUberDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideUberDomainFactory.create(nativeDomainModuleParam, provideUberConvoResponseProvider, provideUberBinderProvider, provideUberResponseAssessorProvider, proavideUberAnnexerProvider));
            // Assigned last in this step. initialize4 opens with two flight-status factories that
            // capture it.
            this.provideFlightStatusAnimationIntercederProvider = DoubleCheck.provider(NativeDomainModule_ProvideFlightStatusAnimationIntercederFactory.create(nativeDomainModuleParam));
        }

        /**
         * Wires flight status, device control, reminders, the network services, experience and
         * places, the remaining player parts, billing and finally the two.* singletons. It depends
         * on fields from all three earlier steps.
         */
        private void initialize4(HoundModule houndModule, ResolverModule resolverModule, NetworkModule networkModule,
                BloodHoundModule bloodHoundModule, FeedbackModule feedbackModule, ExperienceModule experienceModule, PlacesModule placesModule,
                VpaModule vpaModule, NativeDomainModule nativeDomainModule, FirebasePushModule firebasePushModule, PlayerXModule playerXModule,
                BillingModule billingModule, Application application) {
            this.provideFlightStatusConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideFlightStatusConvoResponseFactory.create(nativeDomainModule, this.provideFlightStatusAnimationIntercederProvider));
            this.provideFlightStatusBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideFlightStatusBinderFactory.create(nativeDomainModule));
            // The local Provider variables here and below hold the same object as the field they
            // are copied into. Passing the local or the field to a later factory is therefore
            // equivalent.
            Provider provider = SingleCheck.provider(NativeDomainModule_ProvideFlightStatusListBinderFactory.create(nativeDomainModule, this.provideFlightStatusAnimationIntercederProvider));
            this.provideFlightStatusListBinderProvider = provider;
            this.provideFlightStatusDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideFlightStatusDomainFactory.create(nativeDomainModule, this.provideFlightStatusConvoResponseProvider, this.provideFlightStatusBinderProvider, provider));
            // The client repeat interceder is shared by getClientCommandResponse() and
            // getClientRepeatAnnexer(). ClientOmniResponse is DoubleCheck.
            this.provideClientRepeatIntercederProvider = DoubleCheck.provider(HoundModule_ProvideClientRepeatIntercederFactory.create(houndModule));
            this.provideClientOmniResponseProvider = DoubleCheck.provider(HoundModule_ProvideClientOmniResponseFactory.create(houndModule));
            this.provideDeviceControlResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideDeviceControlResponseAssessorFactory.create(nativeDomainModule, this.getContextProvider));
            // The device-control interceder is shared by the command and clause convo responses
            // and both annexers.
            Provider provideDeviceControlIntercederProvider = DoubleCheck.provider(NativeDomainModule_ProvideDeviceControlIntercederFactory.create(nativeDomainModule));
            this.provideDeviceControlIntercederProvider = provideDeviceControlIntercederProvider;
            Provider provider2 = this.getContextProvider;
            this.provideDeviceControlConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideDeviceControlConvoResponseFactory.create(nativeDomainModule, provider2, provideDeviceControlIntercederProvider));
            Provider provider3 = this.provideDeviceControlIntercederProvider;
            Provider provider4 = this.getConvoDirectorProvider;
            Provider provider5 = this.provideConvoResponseResolver$chat_ai_281_normalReleaseProvider;
            this.provideDeviceControlAnnexerProvider = SingleCheck.provider(NativeDomainModule_ProvideDeviceControlAnnexerFactory.create(nativeDomainModule, provider3, provider4, provider5, this.provideConvoRendererProvider));
            this.provideDeviceControlViewBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideDeviceControlViewBinderFactory.create(nativeDomainModule));
            Provider provider6 = SingleCheck.provider(NativeDomainModule_ProvideWriteSettingsAlertFactory.create(nativeDomainModule));
            this.provideWriteSettingsAlertProvider = provider6;
            // Domain over five providers. provider6 is the write-settings alert just assigned.
            this.provideDeviceControlDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideDeviceControlDomainFactory.create(nativeDomainModule, this.provideDeviceControlResponseAssessorProvider, this.provideDeviceControlConvoResponseProvider, this.provideDeviceControlAnnexerProvider, this.provideDeviceControlViewBinderProvider, provider6));
            this.provideDeviceControlClauseResponseAssessorProvider = SingleCheck.provider(NativeDomainModule_ProvideDeviceControlClauseResponseAssessorFactory.create(nativeDomainModule, this.getContextProvider));
            this.provideDeviceControlClauseConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideDeviceControlClauseConvoResponseFactory.create(nativeDomainModule, this.getContextProvider, this.provideDeviceControlIntercederProvider));
            this.provideDeviceControlClauseActionAnnexerProvider = SingleCheck.provider(NativeDomainModule_ProvideDeviceControlClauseActionAnnexerFactory.create(nativeDomainModule, this.provideDeviceControlIntercederProvider, this.getConvoDirectorProvider, this.provideConvoResponseResolver$chat_ai_281_normalReleaseProvider, this.provideConvoRendererProvider));
            this.provideDeviceControlClauseViewBinderProvider = SingleCheck.provider(NativeDomainModule_ProvideDeviceControlClauseViewBinderFactory.create(nativeDomainModule));
            Provider provider7 = SingleCheck.provider(NativeDomainModule_ProvideWriteSettingsClauseAlertFactory.create(nativeDomainModule));
            this.provideWriteSettingsClauseAlertProvider = provider7;
            // The clause domain mirrors the command domain, with provider7 as its alert.
            this.provideDeviceControlClauseDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideDeviceControlClauseDomainFactory.create(nativeDomainModule, this.provideDeviceControlClauseResponseAssessorProvider, this.provideDeviceControlClauseConvoResponseProvider, this.provideDeviceControlClauseActionAnnexerProvider, this.provideDeviceControlClauseViewBinderProvider, provider7));
            // The reminder interceder is shared by the reminder, set and delete convo responses
            // and by the reminder annexer.
            Provider provideReminderIntercederProvider = DoubleCheck.provider(NativeDomainModule_ProvideReminderIntercederFactory.create(nativeDomainModule));
            this.provideReminderIntercederProvider = provideReminderIntercederProvider;
            this.provideReminderConvoResponseProvider = SingleCheck.provider(NativeDomainModule_ProvideReminderConvoResponseFactory.create(nativeDomainModule, provideReminderIntercederProvider));
            this.provideDisambiguationReminderAssesssorProvider = SingleCheck.provider(NativeDomainModule_ProvideDisambiguationReminderAssesssorFactory.create(nativeDomainModule));
            Provider provider8 = SingleCheck.provider(NativeDomainModule_ProvideReminderViewBinderFactory.create(nativeDomainModule));
            this.provideReminderViewBinderProvider = provider8;
            Provider provider9 = SingleCheck.provider(NativeDomainModule_ProvideReminderAnnexerFactory.create(nativeDomainModule, this.provideReminderIntercederProvider));
            this.provideReminderAnnexerProvider = provider9;
            // provider8 and provider9, the view binder and annexer, are also passed to the set and
            // delete domains, so all three domains share them.
            this.provideReminderDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideReminderDomainFactory.create(nativeDomainModule, this.provideReminderConvoResponseProvider, this.provideDisambiguationReminderAssesssorProvider, provider8, provider9));
            Provider provider10 = SingleCheck.provider(NativeDomainModule_ProvideSetReminderConvoResponseFactory.create(nativeDomainModule, this.provideReminderIntercederProvider));
            this.provideSetReminderConvoResponseProvider = provider10;
            // The set-reminder domain takes its own convo response plus the shared binder and
            // annexer fields.
            this.provideSetReminderDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideSetReminderDomainFactory.create(nativeDomainModule, provider10, this.provideReminderViewBinderProvider, this.provideReminderAnnexerProvider));
            Provider provider11 = SingleCheck.provider(NativeDomainModule_ProvideDeleteReminderConvoResponseFactory.create(nativeDomainModule, this.provideReminderIntercederProvider));
            this.provideDeleteReminderConvoResponseProvider = provider11;
            // The delete-reminder domain has the same shape as the set domain.
            this.provideDeleteReminderDomainProvider = SingleCheck.provider(NativeDomainModule_ProvideDeleteReminderDomainFactory.create(nativeDomainModule, provider11, this.provideReminderViewBinderProvider, this.provideReminderAnnexerProvider));
            // The text-search notifier and both speaker-id objects are DoubleCheck with no inputs.
            this.provideTextSearchUiNotifierProvider = DoubleCheck.provider(HoundModule_ProvideTextSearchUiNotifierFactory.create(houndModule));
            this.provideSpeakerIdCallbackProvider = DoubleCheck.provider(HoundModule_ProvideSpeakerIdCallbackFactory.create(houndModule));
            this.provideSpeakerIdDataManagerProvider = DoubleCheck.provider(HoundModule_ProvideSpeakerIdDataManagerFactory.create(houndModule));
            // DoubleCheck over the context. PlayerInitializer at the end of this method captures
            // this provider.
            this.provideFirestoreAuthPrefListenerProvider = DoubleCheck.provider(HoundModule_ProvideFirestoreAuthPrefListenerFactory.create(houndModule, this.getContextProvider));
            // The client, the converter and the user agent come first, because the three network
            // providers below capture all three.
            this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModule));
            Provider provider12 = DoubleCheck.provider(NetworkModule_ProvidesJacksonConverterFactory.create(networkModule));
            this.providesJacksonConverterProvider = provider12;
            Provider provider13 = DoubleCheck.provider(HoundModule_ProvideHoundUserAgentFactory.create(houndModule));
            this.provideHoundUserAgentProvider = provider13;
            Provider provider14 = this.providesOkHttpClientProvider;
            Provider provider15 = this.getContextProvider;
            // Network DoubleCheck; the service on the next line is SingleCheck over it.
            this.providesBloodHoundNetworkProvider = DoubleCheck.provider(BloodHoundModule_ProvidesBloodHoundNetworkFactory.create(bloodHoundModule, provider14, provider12, provider13, provider15));
            this.providesBloodHoundServiceProvider = SingleCheck.provider(BloodHoundModule_ProvidesBloodHoundServiceFactory.create(bloodHoundModule, this.providesBloodHoundNetworkProvider));
            // The feedback network takes the same four inputs as the BloodHound network.
            this.providesFeedbackNetworkProvider = DoubleCheck.provider(FeedbackModule_ProvidesFeedbackNetworkFactory.create(feedbackModule, this.providesOkHttpClientProvider, this.providesJacksonConverterProvider, this.provideHoundUserAgentProvider, this.getContextProvider));
            this.providesFeedbackServiceProvider = SingleCheck.provider(FeedbackModule_ProvidesFeedbackServiceFactory.create(feedbackModule, this.providesFeedbackNetworkProvider));
            this.provideGooglePlaceApiProvider = SingleCheck.provider(HoundModule_ProvideGooglePlaceApiFactory.create(houndModule));
            // The push network takes the same four inputs again, and its service wraps it.
            this.providesFirebasePushNetworkProvider = DoubleCheck.provider(FirebasePushModule_ProvidesFirebasePushNetworkFactory.create(firebasePushModule, this.providesOkHttpClientProvider, this.providesJacksonConverterProvider, this.provideHoundUserAgentProvider, this.getContextProvider));
            this.providesFirebasePushServiceProvider = SingleCheck.provider(FirebasePushModule_ProvidesFirebasePushServiceFactory.create(firebasePushModule, this.providesFirebasePushNetworkProvider));
            // DoubleCheck over the context. getFlashlight() returns this object.
            this.provideFlashlightProvider = DoubleCheck.provider(NativeDomainModule_ProvideFlashlightFactory.create(nativeDomainModule, this.getContextProvider));
            this.provideShortcutsProvider = DoubleCheck.provider(ExperienceModule_ProvideShortcutsProviderFactory.create(experienceModule));
            // The experience session listener is built over the car manifest and shortcuts
            // providers.
            this.provideExperienceSessionListenerProvider = SingleCheck.provider(ExperienceModule_ProvideExperienceSessionListenerFactory.create(experienceModule, this.provideCarManifestProvider, this.provideShortcutsProvider));
            // The persister, the places provider and the session listener each take the places
            // cache from initialize3, and the persister also takes the car manifest.
            Provider provider16 = SingleCheck.provider(PlacesModule_ProvideHoundifyPlacesPersisterFactory.create(placesModule, this.provideHoundifyPlacesCacheProvider, this.provideCarManifestProvider));
            this.provideHoundifyPlacesPersisterProvider = provider16;
            this.provideHoundifyPlacesProvider = SingleCheck.provider(PlacesModule_ProvideHoundifyPlacesProviderFactory.create(placesModule, this.provideHoundifyPlacesCacheProvider));
            this.provideHoundifyPlacesCacheSessionListenerProvider = SingleCheck.provider(PlacesModule_ProvideHoundifyPlacesCacheSessionListenerFactory.create(placesModule, this.provideHoundifyPlacesCacheProvider));
            // DoubleCheck with no inputs. getMediaTemplateInterceder() returns this object.
            this.provideMediaTemplateIntercederProvider = DoubleCheck.provider(HoundModule_ProvideMediaTemplateIntercederFactory.create(houndModule));
            Provider provider17 = this.provideBtHoundProvider;
            Provider provider18 = this.provideHoundPlayerXProvider;
            // The nav is built from HoundPlayerX. PipManager is then built over BtHound, the
            // player and this nav.
            Provider provider19 = DoubleCheck.provider(PlayerXModule_ProvideHoundPlayerXNavFactory.create(playerXModule, provider18));
            this.provideHoundPlayerXNavProvider = provider19;
            this.getPipManagerProvider = DoubleCheck.provider(HoundModule_GetPipManagerFactory.create(houndModule, provider17, provider18, provider19));
            // getVpaEventGateway() reads the gateway, and getNvpaCustomPageNameTracker() reads the
            // display-context provider.
            this.vpaEventGatewayProvider = DoubleCheck.provider(VpaModule_VpaEventGatewayFactory.create(vpaModule));
            this.vpaEventDisplayContextProvider = DoubleCheck.provider(VpaModule_VpaEventDisplayContextFactory.create(vpaModule));
            this.provideHoundifyUserAgentProvider = DoubleCheck.provider(HoundModule_ProvideHoundifyUserAgentFactory.create(houndModule));
            // Combines three user-agent providers and the context. getUserAgentProvider() returns
            // the result.
            Provider provider20 = DoubleCheck.provider(HoundModule_ProvideUserAgentProviderFactory.create(houndModule, this.provideExternalUserAgentProvider, this.provideHoundifyUserAgentProvider, this.provideHoundUserAgentProvider, this.getContextProvider));
            this.provideUserAgentProvider = provider20;
            // Both alert helpers are DoubleCheck with no inputs.
            this.getNetworkAlertHelperProvider = DoubleCheck.provider(HoundModule_GetNetworkAlertHelperFactory.create(houndModule));
            this.getLocationAlertHelperProvider = DoubleCheck.provider(HoundModule_GetLocationAlertHelperFactory.create(houndModule));
            // The player DAO is SingleCheck over the shared database. RecentlyPlayed takes the
            // player, this DAO and the director.
            Provider provider21 = SingleCheck.provider(PlayerXModule_GetPlayerDaoFactory.create(playerXModule, this.getAppDatabaseProvider));
            this.getPlayerDaoProvider = provider21;
            this.provideRecentlyPlayedProvider = DoubleCheck.provider(PlayerXModule_ProvideRecentlyPlayedFactory.create(playerXModule, this.provideHoundPlayerXProvider, provider21, this.getConvoDirectorProvider));
            Provider provider22 = SingleCheck.provider(PlayerXModule_ProvidePlayerLoggerFactory.create(playerXModule));
            this.providePlayerLoggerProvider = provider22;
            // The playback reporter is built over the player and the SingleCheck logger.
            this.provideInternalPlaybackReporterProvider = DoubleCheck.provider(PlayerXModule_ProvideInternalPlaybackReporterFactory.create(playerXModule, this.provideHoundPlayerXProvider, provider22));
            // Billing chain: the validation handler must exist before the billing client that
            // takes it with applicationProvider.
            Provider provider23 = DoubleCheck.provider(BillingModule_ProvidesPurchaseValidationHandlerFactory.create(billingModule));
            this.providesPurchaseValidationHandlerProvider = provider23;
            this.providesBillingClientProvider = DoubleCheck.provider(BillingModule_ProvidesBillingClientFactory.create(billingModule, this.applicationProvider, provider23));
            this.providesCoreSkuIdProvider = DoubleCheck.provider(BillingModule_ProvidesCoreSkuIdProviderFactory.create(billingModule));
            // The SKU details repository is built over the core SKU id provider, and its data
            // source over the repository.
            this.providesSkuDetailsRepositoryProvider = DoubleCheck.provider(BillingModule_ProvidesSkuDetailsRepositoryFactory.create(billingModule, this.providesCoreSkuIdProvider));
            this.providesSkuDetailsDataSourceProvider = DoubleCheck.provider(BillingModule_ProvidesSkuDetailsDataSourceFactory.create(billingModule, this.providesSkuDetailsRepositoryProvider));
            // The SKU state repository has no inputs, and its data store wraps it.
            this.providesSkuStateRepositoryProvider = DoubleCheck.provider(BillingModule_ProvidesSkuStateRepositoryFactory.create(billingModule));
            Provider provider24 = DoubleCheck.provider(BillingModule_ProvidesSkuStateDataStoreFactory.create(billingModule, this.providesSkuStateRepositoryProvider));
            this.providesSkuStateDataStoreProvider = provider24;
            // The task factory needs all five providers assigned above.
            this.provideTaskFactoryProvider = DoubleCheck.provider(BillingModule_ProvideTaskFactoryFactory.create(billingModule, this.providesCoreSkuIdProvider, this.providesBillingClientProvider, this.providesPurchaseValidationHandlerProvider, this.providesSkuDetailsDataSourceProvider, provider24));
            // The crash reporter is SingleCheck, and the retry processor is built over it.
            this.providesIapCrashReporterProvider = SingleCheck.provider(BillingModule_ProvidesIapCrashReporterFactory.create(billingModule));
            Provider provider25 = DoubleCheck.provider(BillingModule_ProvidesRetryProcessorFactory.create(billingModule, this.providesIapCrashReporterProvider));
            this.providesRetryProcessorProvider = provider25;
            // The task sequence manager takes the task factory, the billing client and the retry
            // processor.
            Provider provider26 = DoubleCheck.provider(BillingModule_ProvidesTaskSequenceManagerFactory.create(billingModule, this.provideTaskFactoryProvider, this.providesBillingClientProvider, provider25));
            this.providesTaskSequenceManagerProvider = provider26;
            Provider provider27 = this.providesBillingClientProvider;
            // The billing controller is assigned last, over the client, the sequence manager and
            // the crash reporter.
            this.getBillingControllerProvider = SingleCheck.provider(BillingModule_GetBillingControllerFactory.create(billingModule, provider27, provider26, this.providesIapCrashReporterProvider));

            // The singletons of the older two.* classes; every provider they capture is assigned
            // by the steps above.
            this.provideTwoPlayerMgrProvider = DoubleCheck.provider(HoundModule_ProvideTwoPlayerMgrFactory.create(this.houndModule));
            this.provideBannerAlertProviderProvider = DoubleCheck.provider(HoundModule_ProvideBannerAlertProviderFactory.create(this.houndModule));
            // The BloodHoundTwo user agent must come before BloodHoundTwo, which captures it.
            this.provideBloodHoundTwoUserAgentProvider = DoubleCheck.provider(HoundModule_ProvideBloodHoundTwoUserAgentFactory.create(this.houndModule, getContextProvider));
            this.provideBloodHoundTwoProvider = DoubleCheck.provider(HoundModule_ProvideBloodHoundTwoFactory.create(this.houndModule, provideBloodHoundTwoUserAgentProvider));
            this.provideHintSequenceCounterProvider = DoubleCheck.provider(HoundModule_ProvideHintSequenceCounterFactory.create(this.houndModule));
            this.provideStyledStringViewBinderProvider = DoubleCheck.provider(HoundModule_ProvideDefaultViewBinderFactory.create(this.houndModule));
            this.provideSmsResponseAssessorProvider = DoubleCheck.provider(HoundModule_ProvideSmsResponseAssessorFactory.create(this.houndModule));
            this.provideSmsLoggerProvider = DoubleCheck.provider(HoundModule_ProvideSmsLoggerFactory.create(this.houndModule));
            this.provideUberResponseAssessorProvider = DoubleCheck.provider(HoundModule_ProvideUberResponseAssessorFactory.create(this.houndModule));
            this.provideAppNativeContactBinderProvider = DoubleCheck.provider(HoundModule_ProvideAppNativeContactBinderFactory.create(this.houndModule));
            this.provideAppNativeContactResponseAssessorProvider = DoubleCheck.provider(HoundModule_ProvideAppNativeContactResponseAssessorFactory.create(this.houndModule));
            this.provideAppNativeMapResponseAssessorProvider = DoubleCheck.provider(HoundModule_ProvideAppNativeMapResponseAssessorFactory.create(this.houndModule));
            this.provideAppNativePhoneResponseAssessorProvider = DoubleCheck.provider(HoundModule_ProvideAppNativePhoneResponseAssessorFactory.create(this.houndModule));
            this.provideAppNativeSmallTalkResponseAssessorProvider = DoubleCheck.provider(HoundModule_ProvideAppNativeSmallTalkResponseAssessorFactory.create(this.houndModule));
            this.provideContactsRequestIntercederProvider = DoubleCheck.provider(HoundModule_ProvideContactsRequestIntercederFactory.create(this.houndModule));
            // The phone binder takes the contacts request interceder assigned on the line above.
            this.provideAppNativePhoneBinderProvider = DoubleCheck.provider(HoundModule_ProvideAppNativePhoneBinderFactory.create(this.houndModule, provideContactsRequestIntercederProvider));
            this.providePlayerCacheProvider = DoubleCheck.provider(HoundModule_ProvidePlayerCacheFactory.create(this.houndModule));
            // The player proxy takes the player cache and TwoPlayerMgr, while the cache proxy
            // takes only the cache.
            this.providePlayerProxyProvider = DoubleCheck.provider(HoundModule_ProvidePlayerProxyFactory.create(this.houndModule, providePlayerCacheProvider, provideTwoPlayerMgrProvider));
            this.provideCacheProxyProvider = DoubleCheck.provider(HoundModule_ProvideCacheProxyFactory.create(this.houndModule, providePlayerCacheProvider));
            this.providePlayerPlatformProvider = DoubleCheck.provider(HoundModule_ProvidePlayerPlatformFactory.create(this.houndModule));
            // PlayerInitializer takes applicationProvider, the player platform and the auth pref
            // listener from earlier in this method.
            this.providePlayerInitializerProvider = DoubleCheck.provider(HoundModule_ProvidePlayerInitializerFactory.create(this.houndModule, applicationProvider, providePlayerPlatformProvider, provideFirestoreAuthPrefListenerProvider));
        }

        public final ApplicationObserver getApplicationObserver()
        {
            // The field is a raw Provider, so the value is cast. This pattern repeats in the
            // getters below whose field is untyped.
            return (ApplicationObserver) getApplicationObserverProvider.get();
        }

        public final HoundifyMapper getHoundifyMapper()
        {
            return (HoundifyMapper) getHoundifyMapperProvider.get();
        }

        public final AppDatabase getAppDatabase()
        {
            // The typed field needs no cast. There is one database per component.
            return getAppDatabaseProvider.get();
        }

        public final ConvoDirector getConvoDirector()
        {
            // SingleCheck director, the same one the renderer, annexers and repos received.
            return (ConvoDirector) getConvoDirectorProvider.get();
        }

        public final TimelineCache getConversationElementCache()
        {
            // Returns the timeline cache held by getTimelineCacheProvider.
            return (TimelineCache) getTimelineCacheProvider.get();
        }

        public final ConvoQueryCache getConversationQueryCache()
        {
            return (ConvoQueryCache) getConversationQueryCacheProvider.get();
        }

        public final ConversationCache getConversationCache()
        {
            // DoubleCheck conversation cache.
            return (ConversationCache) getConversationCacheProvider.get();
        }

        public final ConvoResultCache getConversationResultCache()
        {
            return (ConvoResultCache) getConversationResultCacheProvider.get();
        }

        public final ConvoResultCache getConversationStringCache()
        {
            // Reads the same provider as getConversationResultCache(), so both getters return one
            // object.
            return (ConvoResultCache) getConversationResultCacheProvider.get();
        }

        public final ConversationDao getConversationDao()
        {
            // Calls the module directly on each call, using the one shared database.
            return HoundModule_GetConversationDaoFactory.getConversationDao(houndModule, getAppDatabaseProvider.get());
        }

        public final OmniPrimer getOmniPrimer()
        {
            // Both primers are DoubleCheck.
            return (OmniPrimer) provideOmniPrimerProvider.get();
        }

        public final MainPrimer getMainPrimer()
        {
            return (MainPrimer) provideMainPrimerProvider.get();
        }

        public final SkinProvider getSkinProvider()
        {
            // Each skin getter returns its DoubleCheck instance.
            return (SkinProvider) provideSkinProvider.get();
        }

        public final AutoSkin getAutoSkin()
        {
            return (AutoSkin) provideAutoSkinProvider.get();
        }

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

        public final AlarmDomain getAlarmDomain()
        {
            // Passes this component itself to the module method. Each call yields a new domain.
            return HoundModule_ProvideAlarmDomainFactory.provideAlarmDomain(houndModule, this);
        }

        public final MusicDomain getMusicDomain()
        {
            // SingleCheck music domain.
            return (MusicDomain) provideMusicDomainProvider.get();
        }

        public final MusicClauseDomain getMusicClauseDomain()
        {
            return (MusicClauseDomain) provideMusicClauseDomainProvider.get();
        }

        public final MusicPlayerDomain getMusicPlayerDomain()
        {
            HoundModule houndModule = this.houndModule;
            // Each call builds a new assessor, convo response and annexer, evaluated in that
            // order, and a new domain over them.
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

        public final ClientDomain getClientDomain()
        {
            // Passes this component to the module method. Each call yields a new ClientDomain.
            return HoundModule_ProvideClientDomainFactory.provideClientDomain(houndModule, this);
        }

        public final ClientMatchDomain getClientMatchDomain()
        {
            return (ClientMatchDomain) provideClientMatchDomainProvider.get();
        }

        public final ErrorDomain getErrorDomain()
        {
            HoundModule houndModule = this.houndModule;
            // Each call builds six new objects: the alert, assessor, command response, binder,
            // annexer and the domain itself.
            return HoundModule_ProvideErrorDomainFactory.provideErrorDomain(houndModule, HoundModule_ProvideErrorAlertFactory.provideErrorAlert(houndModule), HoundModule_ProvideErrorResponseAssessorFactory.provideErrorResponseAssessor(this.houndModule), HoundModule_ProvideErrorCommandResponseFactory.provideErrorCommandResponse(this.houndModule), errorBinder(), errorAnnexer());
        }

        public final EntertainmentConvoResponse getEntertainmentDomain()
        {
            // Returns the DoubleCheck EntertainmentConvoResponse, the same object CommandResolver
            // receives.
            return (EntertainmentConvoResponse) provideEntertainmentConvoResponseProvider.get();
        }

        public final SmsDomain getSmsDomain()
        {
            return (SmsDomain) provideSmsDomainProvider.get();
        }

        public final ShNowDomain getShNowDomain()
        {
            HoundModule houndModule = this.houndModule;
            // Builds a new domain and four new parts on each call, around one interceder.
            return HoundModule_ProvideShNowDomainFactory.provideShNowDomain(houndModule, HoundModule_ProvideShNowResponseAssessorFactory.provideShNowResponseAssessor(houndModule), shNowConvoResponse(), HoundModule_ProvideShNowBinderFactory.provideShNowBinder(houndModule), shNowAnnexer());
        }

        public final VideoDomain getVideoDomain()
        {
            HoundModule houndModule = this.houndModule;
            // Four module calls on each call, so nothing here is cached.
            return HoundModule_ProvideVideoDomainFactory.provideVideoDomain(houndModule, HoundModule_ProvideVideoConvoResponseFactory.provideVideoConvoResponse(houndModule), HoundModule_ProviderVideoBinderFactory.providerVideoBinder(houndModule), HoundModule_ProviderVideoListItemBinderFactory.providerVideoListItemBinder(houndModule));
        }

        public final WikipediaDomain getWikipediaDomain()
        {
            HoundModule houndModule = this.houndModule;
            // Five module calls on each call, so nothing here is cached.
            return HoundModule_ProvideWikipediaDomainFactory.provideWikipediaDomain(houndModule, HoundModule_ProvideWikipediaConvoResponseFactory.provideWikipediaConvoResponse(houndModule), HoundModule_ProviderWikipediaBinderFactory.providerWikipediaBinder(houndModule), HoundModule_ProviderWikipediaListItemBinderFactory.providerWikipediaListItemBinder(houndModule), HoundModule_ProvideWikipediaAnnexerFactory.provideWikipediaAnnexer(houndModule));
        }

        public final WebDomain getWebNuggetDomain()
        {
            HoundModule houndModule = this.houndModule;
            // The two helper parts share the one OneTimeSingleton, and the rest is new on each
            // call.
            return HoundModule_ProvideWebNuggetDomainFactory.provideWebNuggetDomain(houndModule, HoundModule_ProvideWebResponseAssessorFactory.provideWebResponseAssessor(houndModule), webConvoResponse(), webNuggetBinder(), HoundModule_ProvideWebListItemBinderFactory.provideWebListItemBinder(houndModule));
        }

        public final HomeAutomationDomain getHomeAutomationDomain()
        {
            // Reads the SingleCheck home-automation domain field.
            return (HomeAutomationDomain) provideDHomeAutomationDomainProvider.get();
        }

        public final ImageSearchDomain getImageSearchDomain()
        {
            HoundModule houndModule = this.houndModule;
            // The local houndModule and this.houndModule are the same object.
            return HoundModule_ProvideImageSearchDomainFactory.provideImageSearchDomain(houndModule, HoundModule_ProvideImageConvoResponseFactory.provideImageConvoResponse(houndModule), HoundModule_ProvideImageSearchBinderFactory.provideImageSearchBinder(this.houndModule));
        }

        public final MapCommandDomain getMapCommandDomain()
        {
            return (MapCommandDomain) provideMapCommandDomainProvider.get();
        }

        public final MapNuggetDomain getMapNuggetDomain()
        {
            // The response and binder are new on each call, but the annexer comes from the
            // SingleCheck provider.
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

        public final AppLauncherCommandResponse getAppLauncherCommandResponse()
        {
            // Builds a new response around the DoubleCheck action timer manager, separate from the
            // unscoped one CommandResolver holds.
            return HoundModule_ProvideAppLauncherCommandResponseFactory.provideAppLauncherCommandResponse(houndModule, provideActionTimerHandlerProvider.get());
        }

        public final PhoneCommandDomain getPhoneCommandDomain()
        {
            return (PhoneCommandDomain) providePhoneCommandDomainProvider.get();
        }

        public final PhoneContactDomain getPhoneContactDomain()
        {
            return (PhoneContactDomain) provideContactDomainProvider.get();
        }

        public final PodcastNuggetDomain getPodcastNuggetDomain()
        {
            return (PodcastNuggetDomain) providePodcastDomainProvider.get();
        }

        public final PlayPodcastDomain getPlayPodcastDomain()
        {
            return (PlayPodcastDomain) providePlayPodcastDomainProvider.get();
        }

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

        public final WeatherInfo getWeatherInfo()
        {
            return HoundModule_ProvideWeatherInfoFactory.provideWeatherInfo(houndModule);
        }

        public final WebLauncherDomain getWebLauncherDomain()
        {
            return (WebLauncherDomain) provideWebLauncherDomainProvider.get();
        }

        @Override
        public AlarmResponseAssessor getAlarmResponseAssessor() {
            // The alarm getters here build new objects on each call.
            return HoundModule_ProvideAlarmResponseAssessorFactory.provideAlarmResponseAssessor(houndModule);
        }

        @Override
        public AlarmCommandResponse getAlarmCommandResponse() {
            // Each call builds a new response around the shared alarm set interceder.
            return HoundModule_ProvideAlarmCommandResponseFactory.provideAlarmCommandResponse(houndModule, provideAlarmSetIntercederProvider.get());
        }

        @Override
        public AppLauncherDomain getAppLauncherDomain() {
            // Passes this component to the module method, as getAlarmDomain() does.
            return HoundModule_ProvideAppLauncherDomainFactory.provideAppLauncherDomain(houndModule, this);
        }

        @Override
        public AppLauncherBinder getAppLauncherBinder() {
            return HoundModule_ProvideAppLaunchBinderFactory.provideAppLaunchBinder(houndModule);
        }

        @Override
        public AppLauncherResponseAssessor getAppLauncherResponseAssessor() {
            return HoundModule_ProvideAppLauncherResponseAssessorFactory.provideAppLauncherResponseAssessor(houndModule);
        }

        @Override
        public CalendarResponseAssessor getCalendarResponseAssessor() {
            // SingleCheck, the same provider the calendar domain received.
            return provideCalendarResponseAssessorProvider.get();
        }

        @Override
        public DisambiguateResponseAssessor getDisambiguateResponseAssessor() {
            // Assessors from direct module calls are new on each call.
            return HoundModule_ProvideDisambiguateResponseAssessorFactory.provideDisambiguateResponseAssessor(houndModule);
        }

        @Override
        public TopLevelResponseAssessor getTopLevelResponseAssessor() {
            return HoundModule_ProvideTopLevelResponseAssessorFactory.provideTopLevelResponseAssessor(houndModule);
        }

        @Override
        public CurrencyConverterDomain getCurrencyConverterDomain() {
            // Builds its own response and binder. Three getCurrencyConverterDomain() calls make
            // three domains with three response/binder pairs, none of them the objects
            // getCurrencyResponse() or getCurrencyBinder() return.
            return HoundModule_ProvideCurrencyDomainFactory.provideCurrencyDomain(houndModule, HoundModule_ProvideCurrencyConvoResponseFactory.provideCurrencyConvoResponse(houndModule), HoundModule_ProvideCurrencyBinderFactory.provideCurrencyBinder(houndModule));
        }

        @Override
        public CurrencyConvoResponse getCurrencyResponse() {
            return HoundModule_ProvideCurrencyConvoResponseFactory.provideCurrencyConvoResponse(houndModule);
        }

        @Override
        public CurrencyBinder getCurrencyBinder() {
            return HoundModule_ProvideCurrencyBinderFactory.provideCurrencyBinder(houndModule);
        }

        @Override
        public EntertainmentInfo getMovieInfo() {
            // A new EntertainmentInfo per call, separate from the unscoped provider fed to
            // NuggetResolver.
            return HoundModule_ProvideMovieInfoFactory.provideMovieInfo(houndModule);
        }

        @Override
        public EntNuggetBinder getEntertainmentNuggetBinder() {
            // Returns the two.resolver EntNuggetBinder. The domain-package type of the same simple
            // name comes from getEntNuggetBinder().
            return provideEntertainmentNuggetBinderProvider.get();
        }

        @Override
        public EntNuggetListItemBinder getEntertainmentListBinder() {
            return provideEntertainmentListBinderProvider.get();
        }

        @Override
        public ModeMarkerViewBinder getModeMarkerViewBinder() {
            return provideModeMarkerViewBinderProvider.get();
        }

        @Override
        public LoadingViewBinder getInteractionViewBinder() {
            return provideInteractionViewBinderProvider.get();
        }

        @Override
        public QueryViewBinder getQueryViewBinder() {
            return provideQueryViewBinderProvider.get();
        }

        @Override
        public HtmlViewBinder getHtmlViewBinder() {
            return provideHtmlViewBinderProvider.get();
        }

        @Override
        public QueryResponseViewBinder getQueryResponseViewBinder() {
            return provideQueryResponseViewBinderProvider.get();
        }

        @Override
        public NativeViewBinder getNativeViewBinder() {
            // Returns the DoubleCheck NativeViewBinder built over thirteen binders.
            return provideNativeViewBinderProvider.get();
        }

        @Override
        public TemplateViewBinder getTemplateViewBinder() {
            return provideTemplateViewBinderProvider.get();
        }

        @Override
        public CommandTemplateViewBinder getCommandTemplateViewBinder() {
            return provideCommandTemplateViewBinderProvider.get();
        }

        @Override
        public BindingCache getBindingCache() {
            // The BindingCache shared by the mapper and the annexers.
            return provideBindingCacheProvider.get();
        }

        @Override
        public ClauseResolver getClauseResolver() {
            // SingleCheck clause resolver.
            return provideClauseResolver$chat_ai_281_normalReleaseProvider.get();
        }

        @Override
        public DomainDynamicResponseResolver getDomainDynamicResponseResolver() {
            return provideDomainDynamicResponseResolver$chat_ai_281_normalReleaseProvider.get();
        }

        @Override
        public DynamicResponseResolver getResponseAssessorManager() {
            // Returns the DynamicResponseResolver.
            return provideDynamicResponseResolver$chat_ai_281_normalReleaseProvider.get();
        }

        @Override
        public AlertResolver getAlertResolver() {
            return provideAlertResolver$chat_ai_281_normalReleaseProvider.get();
        }

        @Override
        public ConvoResponseResolver getConvoItemResponseResolver() {
            // Returns the DoubleCheck convo response resolver.
            return provideConvoResponseResolver$chat_ai_281_normalReleaseProvider.get();
        }

        @Override
        public ViewBinderResolver getViewBinderResolver() {
            // Returns the DoubleCheck view binder resolver.
            return provideViewBinderResolver$chat_ai_281_normalReleaseProvider.get();
        }

        @Override
        public ModeResolver getModeResolver() {
            return provideModeResolver$chat_ai_281_normalReleaseProvider.get();
        }

        @Override
        public ConvoAnnexerResolver getConvoAnnexResolver() {
            // Each call builds a new resolver with a new TimerAnnexer, and all of them share one
            // TimerInterceder.
            return ResolverModule_ProvideConvoAnnexResolver$chat_ai_281_normalReleaseFactory.provideConvoAnnexResolver$chat_ai_281_normalRelease(resolverModule, timerAnnexer());
        }

        @Override
        public ConvoNavigationResolver getConvoNavigationResolver() {
            return provideConvoNavigationResolver$chat_ai_281_normalReleaseProvider.get();
        }

        @Override
        public CommandResolver getCommandResolver() {
            // The command and nugget resolvers are both DoubleCheck.
            return provideCommandResolver$chat_ai_281_normalReleaseProvider.get();
        }

        @Override
        public NuggetResolver getNuggetResolver() {
            return provideNuggetResolver$chat_ai_281_normalReleaseProvider.get();
        }

        @Override
        public NuggetTemplateViewBinder getNuggetTemplateViewBinder() {
            return provideNuggetTemplateViewBinderProvider.get();
        }

        @Override
        public TooltipRegistry getTooltipRegistry() {
            return provideTooltipRegistryProvider.get();
        }

        @Override
        public UserSearchRepo getUserSearchRepo() {
            // The search repo is built over the director.
            return provideSearchRepoProvider.get();
        }

        @Override
        public AlertRepo getAlertRepo() {
            return provideAlertRepoProvider.get();
        }

        @Override
        public TtsPlayer getTtsPlayer() {
            // The DoubleCheck TTS player, which HoundPlayerX also holds.
            return provideTtsPlayerProvider.get();
        }

        @Override
        public AudioController getAudioController() {
            return provideAudioControllerProvider.get();
        }

        @Override
        public BluetoothManager getBluetoothManager() {
            // The BluetoothManager shared with BtPrefs, BtHound and BtController.
            return getBluetoothManagerProvider.get();
        }

        @Override
        public BtDao getBtDao() {
            // Builds a DAO on each call, unlike BtPrefs, which holds the DAO from its own first
            // get.
            return HoundModule_GetBtDaoFactory.getBtDao(houndModule, getAppDatabaseProvider.get());
        }

        @Override
        public BtController getBtController() {
            return provideBtControllerProvider.get();
        }

        @Override
        public BtPrefs getBtSettings() {
            // Returns BtPrefs.
            return provideBtPrefsProvider.get();
        }

        @Override
        public BtHound getBtHound() {
            return provideBtHoundProvider.get();
        }

        @Override
        public ConfigInterProc getConfigInterProcess() {
            // DoubleCheck ConfigInterProc, whose preferences object was built once.
            return provideConfigInterProcessProvider.get();
        }

        @Override
        public HoundAudioBuffer getHoundAudioBuffer() {
            return provideHoundAudioBufferProvider.get();
        }

        @Override
        public OmniRequestStuffer getMpRequestStuffer() {
            // Returns the OmniRequestStuffer.
            return provideOmniRequestStufferProvider.get();
        }

        @Override
        public OmniSearchCallback getOmniSearchCallback() {
            // The callback that clientRepeater() and the hint search interceder also use.
            return provideOmniSearchCallbackProvider.get();
        }

        @Override
        public OmniSearchManager getOmniSearchManager() {
            return provideOmniSearchManagerProvider.get();
        }

        @Override
        public ConvoRenderer getConvoRenderer() {
            // The renderer shared by the annexers and the omni search callback.
            return provideConvoRendererProvider.get();
        }

        @Override
        public ActionTimerManager getActionTimerHandler() {
            // The action timer manager shared by many response factories.
            return provideActionTimerHandlerProvider.get();
        }

        @Override
        public SuggestionManager getSuggestionManager() {
            return provideSuggestionManagerProvider.get();
        }

        @Override
        public AlreadySuggestedCache getAlreadySuggestedCache() {
            // The suggestion-cache and hints getters here are all DoubleCheck.
            return provideAlreadySuggestedCacheProvider.get();
        }

        @Override
        public NewSessionHintsManager getNewSessionHintsManager() {
            return provideNewSessionHintsManagerProvider.get();
        }

        @Override
        public HintViewBinder getNewSessionHintViewBinder() {
            // The hint view binder, also one of ViewBinderResolver's inputs.
            return provideNewSessionHintViewBinderProvider.get();
        }

        @Override
        public AudioFocusCoordinator getAudioFocusCoordinator() {
            return provideAudioFocusCoordinatorProvider.get();
        }

        @Override
        public OkFollowUp getOkFollowUp() {
            // OkFollowUp and SoundManager are DoubleCheck with no inputs.
            return provideOkFollowUpProvider.get();
        }

        @Override
        public SoundManager getSoundManager() {
            return provideSoundManagerProvider.get();
        }

        @Override
        public HoundControlDomain getHoundControlDomain() {
            // Each call builds a new response and assessor, the assessor getting a fresh context()
            // result.
            return HoundModule_ProvideHoundControlDomainFactory.provideHoundControlDomain(houndModule, HoundModule_ProvideHoundControlConvoResponseFactory.provideHoundControlConvoResponse(houndModule), houndControlResponseAssessor());
        }

        @Override
        public UserMemoryDomain getUserMemoryDomain() {
            // The SingleCheck user-memory domain.
            return provideUserMemoryDomainProvider.get();
        }

        @Override
        public UnitConverterDomain getUnitConverterDomain() {
            // A new domain, response and binder on each call.
            return HoundModule_ProvideUnitConverterDomainFactory.provideUnitConverterDomain(houndModule, HoundModule_ProvideUnitConverterNuggetResponseFactory.provideUnitConverterNuggetResponse(houndModule), HoundModule_ProvideUnitConverterBinderFactory.provideUnitConverterBinder(houndModule));
        }

        @Override
        public UnitConverterNuggetResponse getUnitConverterNuggetResponse() {
            return HoundModule_ProvideUnitConverterNuggetResponseFactory.provideUnitConverterNuggetResponse(houndModule);
        }

        @Override
        public UnitConverterBinder getUnitConverterBinder() {
            return HoundModule_ProvideUnitConverterBinderFactory.provideUnitConverterBinder(houndModule);
        }

        @Override
        public AlarmAnnexer getAlarmAnnexer() {
            // Each call builds a new annexer around the shared alarm set interceder.
            return HoundModule_ProvideAlarmAnnexerFactory.provideAlarmAnnexer(houndModule, provideAlarmSetIntercederProvider.get());
        }

        @Override
        public AlarmCommandBinder getAlarmCommandBinder() {
            return HoundModule_ProvideAlarmBinderFactory.provideAlarmBinder(houndModule);
        }

        @Override
        public AlarmListItemBinder getAlarmListItemBinder() {
            return HoundModule_ProvideAlarmListItemBinderFactory.provideAlarmListItemBinder(houndModule);
        }

        @Override
        public EntNuggetDomain getEntDomain() {
            // The domain and its three parts are all new on each call.
            return HoundModule_ProvideEntDomainFactory.provideEntDomain(houndModule, HoundModule_ProvideEntNuggetResponseFactory.provideEntNuggetResponse(houndModule), HoundModule_ProvideEntNuggetBinderFactory.provideEntNuggetBinder(houndModule), HoundModule_ProvideEntNuggetListBinderFactory.provideEntNuggetListBinder(houndModule));
        }

        @Override
        public EntNuggetResponse getEntNuggetResponse() {
            return HoundModule_ProvideEntNuggetResponseFactory.provideEntNuggetResponse(houndModule);
        }

        @Override
        public com.landarix.android.domain.entertainment.binder.EntNuggetBinder getEntNuggetBinder() {
            // Returns the domain-package EntNuggetBinder, a different type from the one
            // getEntertainmentNuggetBinder() returns.
            return HoundModule_ProvideEntNuggetBinderFactory.provideEntNuggetBinder(houndModule);
        }

        @Override
        public EntNuggetListBinder getEntNuggetListBinder() {
            return HoundModule_ProvideEntNuggetListBinderFactory.provideEntNuggetListBinder(houndModule);
        }

        @Override
        public GeneralizedThingDomain getGeneralizedThingDomain() {
            // The SingleCheck domain over three parts that take no inputs.
            return (GeneralizedThingDomain) provideGeneralizedThingDomainProvider.get();
        }

        @Override
        public LocalPlacesQueriesDomain getLocalPlacesQueriesDomain() {
            return (LocalPlacesQueriesDomain) provideLocalPlacesQueriesDomainProvider.get();
        }

        @Override
        public SmsSendListener getSmsSendListener() {
            // The DoubleCheck SMS send listener.
            return (SmsSendListener) provideSmsSendListenerProvider.get();
        }

        @Override
        public UberDomain getUberDomain() {
            return (UberDomain) provideUberDomainProvider.get();
        }

        @Override
        public UberRequestInterceder getUberRequestInterceder() {
            // The DoubleCheck request interceder that the ride annexer and binder share.
            return (UberRequestInterceder) provideUberRequestIntercederProvider.get();
        }

        @Override
        public TimerDomain getTimerDomain() {
            // Each call builds a new TimerDomain, separate from the unscoped one in
            // CommandResolver, over the same interceder.
            return HoundModule_ProvideTimerDomainFactory.provideTimerDomain(houndModule, (TimerInterceder)provideTimerIntercederProvider.get());
        }

        @Override
        public TimerResponseAssessor getTimerResponseAssessor() {
            // A new assessor on each call, over the shared TimerInterceder.
            return HoundModule_ProvideTimerResponseAssessorFactory.provideTimerResponseAssessor(houndModule, (TimerInterceder)provideTimerIntercederProvider.get());
        }

        @Override
        public TimerLogContract getTimerLogContract() {
            // Built by a direct module call on each call.
            return HoundModule_ProvideTimerLogContractFactory.provideTimerLogContract(houndModule);
        }

        @Override
        public FlightStatusDomain getFlightStatusDomain() {
            // SingleCheck domain, whose two parts share one animation interceder.
            return (FlightStatusDomain) provideFlightStatusDomainProvider.get();
        }

        @Override
        public ClientAlert getClientAlert() {
            return HoundModule_ProvideClientAlertFactory.provideClientAlert(houndModule);
        }

        @Override
        public ClientResponseAssessor getClientResponseAssessor() {
            // Passes a fresh context() result on each call.
            return HoundModule_ProvideClientResponseAssessorFactory.provideClientResponseAssessor(houndModule, context());
        }

        @Override
        public ClientCommandResponse getClientCommandResponse() {
            // Each call builds a new response over the director and the shared repeat interceder.
            return HoundModule_ProvideClientCommandResponseFactory.provideClientCommandResponse(houndModule, (ConvoDirector)getConvoDirectorProvider.get(), (ClientRepeatInterceder)provideClientRepeatIntercederProvider.get());
        }

        @Override
        public ClientOmniResponse getClientOmniResponse() {
            // Returns the DoubleCheck ClientOmniResponse.
            return (ClientOmniResponse) provideClientOmniResponseProvider.get();
        }

        @Override
        public ClientRepeatAnnexer getClientRepeatAnnexer() {
            // Six arguments: the repeat searcher and the ClientRepeater are new on each call, and
            // the rest are shared providers.
            return HoundModule_ProvideClientRepeatAnnexerFactory.provideClientRepeatAnnexer(houndModule, (ClientRepeatInterceder)provideClientRepeatIntercederProvider.get(), HoundModule_ProvideClientRepeatSearcherFactory.provideClientRepeatSearcher(houndModule), clientRepeater(), (ConvoDirector)getConvoDirectorProvider.get(), provideConvoRendererProvider.get());
        }

        @Override
        public DeviceControlDomain getDeviceControlDomain() {
            // The device-control domains share one interceder.
            return (DeviceControlDomain) provideDeviceControlDomainProvider.get();
        }

        @Override
        public DeviceControlClauseDomain getDeviceControlClauseDomain() {
            return (DeviceControlClauseDomain) provideDeviceControlClauseDomainProvider.get();
        }

        @Override
        public ReminderDomain getReminderDomain() {
            // The three reminder domains share a view binder, an annexer and an interceder.
            return (ReminderDomain) provideReminderDomainProvider.get();
        }

        @Override
        public SetReminderDomain getSetReminderDomain() {
            return (SetReminderDomain) provideSetReminderDomainProvider.get();
        }

        @Override
        public DeleteReminderDomain getDeleteReminderDomain() {
            return (DeleteReminderDomain) provideDeleteReminderDomainProvider.get();
        }

        @Override
        public SportsDomain getSportsDomain() {
            // A new domain and three parts on each call.
            return HoundModule_ProvideSportsDomainFactory.provideSportsDomain(houndModule, HoundModule_ProvideSportsConvoResponseFactory.provideSportsConvoResponse(houndModule), HoundModule_ProvideSportsBinderFactory.provideSportsBinder(houndModule), HoundModule_ProvideSportsListBinderFactory.provideSportsListBinder(houndModule));
        }

        @Override
        public TextSearchUiNotifier getTextSearchUiNotifier() {
            // The text-search and speaker-id objects are DoubleCheck.
            return (TextSearchUiNotifier) provideTextSearchUiNotifierProvider.get();
        }

        @Override
        public SpeakerIdCallback getSpeakerIdCallback() {
            return (SpeakerIdCallback) provideSpeakerIdCallbackProvider.get();
        }

        @Override
        public SpeakerIdDataManager getSpeakerIdDataManager() {
            return (SpeakerIdDataManager) provideSpeakerIdDataManagerProvider.get();
        }

        @Override
        public FirestoreAuthPrefListener getFirestoreAuthPrefListener() {
            // The listener that PlayerInitializer captured.
            return (FirestoreAuthPrefListener) provideFirestoreAuthPrefListenerProvider.get();
        }

        @Override
        public BloodhoundService getBloodHoundService() {
            // SingleCheck service over the DoubleCheck network.
            return (BloodhoundService) providesBloodHoundServiceProvider.get();
        }

        @Override
        public FeedbackService getFeedbackService() {
            // SingleCheck service over the feedback network.
            return (FeedbackService) providesFeedbackServiceProvider.get();
        }

        @Override
        public GooglePlaceApi getGooglePlaceApi() {
            // SingleCheck with no inputs.
            return (GooglePlaceApi) provideGooglePlaceApiProvider.get();
        }

        @Override
        public FirebasePushService getFirebasePushService() {
            // SingleCheck service over the push network.
            return (FirebasePushService) providesFirebasePushServiceProvider.get();
        }

        @Override
        public Flashlight getFlashlight() {
            // DoubleCheck object built with the context.
            return (Flashlight) provideFlashlightProvider.get();
        }

        @Override
        public CarManifestProvider getCarManifestProvider() {
            // The car manifest provider that the player initializer and places persister also
            // captured.
            return (CarManifestProvider) provideCarManifestProvider.get();
        }

        @Override
        public ShortcutsProvider getShortcutsProvider() {
            return (ShortcutsProvider) provideShortcutsProvider.get();
        }

        @Override
        public ExperienceSessionListener getExperienceSessionListener() {
            return (ExperienceSessionListener) provideExperienceSessionListenerProvider.get();
        }

        @Override
        public HoundifyPlacesPersister getHoundifyPlacesPersister() {
            // The persister, provider and session listener getters all reach the same places
            // cache.
            return (HoundifyPlacesPersister) provideHoundifyPlacesPersisterProvider.get();
        }

        @Override
        public HoundifyPlacesProvider getHoundifyPlacesProvider() {
            return (HoundifyPlacesProvider) provideHoundifyPlacesProvider.get();
        }

        @Override
        public HoundifyPlacesCache.SessionListener getHoundifyPlacesCacheSessionListener() {
            // Returns the nested SessionListener type of HoundifyPlacesCache.
            return (HoundifyPlacesCache.SessionListener) provideHoundifyPlacesCacheSessionListenerProvider.get();
        }

        @Override
        public MediaTemplateInterceder getMediaTemplateInterceder() {
            return (MediaTemplateInterceder) provideMediaTemplateIntercederProvider.get();
        }

        @Override
        public TranslateResponseAssessor getTranslateResponseAssessor() {
            // The same SingleCheck assessor the translate nugget domain holds.
            return (TranslateResponseAssessor) provideTranslateResponseAssessorProvider.get();
        }

        @Override
        public InCarContext getInCarContext() {
            // The in-car and recipe-aid contexts are also inputs to the client-match annexer.
            return (InCarContext) getInCarContextProvider.get();
        }

        @Override
        public RecipeAidContext getRecipeAidContext() {
            return (RecipeAidContext) getRecipeAidContextProvider.get();
        }

        @Override
        public PipManager getPipManager() {
            // PipManager built over BtHound, HoundPlayerX and the nav.
            return (PipManager) getPipManagerProvider.get();
        }

        @Override
        public VpaEventGateway getVpaEventGateway() {
            return (VpaEventGateway) vpaEventGatewayProvider.get();
        }

        @Override
        public NvpaCustomPageNameTracker getNvpaCustomPageNameTracker() {
            // Casts the value of the display-context provider.
            return (NvpaCustomPageNameTracker) vpaEventDisplayContextProvider.get();
        }

        @Override
        public UserAgentProvider getUserAgentProvider() {
            // The combined user-agent provider.
            return (UserAgentProvider) provideUserAgentProvider.get();
        }

        @Override
        public NetworkAlertHelper getNetworkAlertHelper() {
            return (NetworkAlertHelper) getNetworkAlertHelperProvider.get();
        }

        @Override
        public LocationAlertHelper getLocationAlertHelper() {
            return (LocationAlertHelper) getLocationAlertHelperProvider.get();
        }

        @Override
        public PlayerDao getPlayerDao() {
            // The SingleCheck player DAO that RecentlyPlayed also uses.
            return (PlayerDao) getPlayerDaoProvider.get();
        }

        @Override
        public RecentlyPlayed getRecentlyPlayed() {
            // DoubleCheck over the player, the DAO and the director.
            return (RecentlyPlayed) provideRecentlyPlayedProvider.get();
        }

        @Override
        public HoundPlayerX getHoundPlayerX() {
            // The one HoundPlayerX that all player-using annexers share.
            return (HoundPlayerX) provideHoundPlayerXProvider.get();
        }

        @Override
        public PlayerLogger getPlayerXLogger() {
            // The SingleCheck logger that the playback reporter also uses.
            return (PlayerLogger) providePlayerLoggerProvider.get();
        }

        @Override
        public HoundPlayerXNav getHoundPlayerXNav() {
            // DoubleCheck nav built from HoundPlayerX.
            return (HoundPlayerXNav) provideHoundPlayerXNavProvider.get();
        }

        @Override
        public InternalPlaybackReporter getInternalPlaybackReporter() {
            // Reporter built over the player and the logger.
            return (InternalPlaybackReporter) provideInternalPlaybackReporterProvider.get();
        }

        @Override
        public BillingController getBillingController() {
            // The SingleCheck controller built last in initialize4.
            return (BillingController) getBillingControllerProvider.get();
        }

        @Override
        public ErrorReporter getIapCrashReporter() {
            // The same crash reporter the retry processor and the controller take.
            return (ErrorReporter) providesIapCrashReporterProvider.get();
        }

        @Override
        public CoreSkuIdProvider getCoreSkuIdProvider() {
            // The core SKU id shared by the details repository and the task factory.
            return (CoreSkuIdProvider) providesCoreSkuIdProvider.get();
        }

        @Override
        public SkuStateRepository<SkuStateRepository.Companion.Criteria> getSkuStateRepository() {
            // The raw cast accepts any SkuStateRepository, because its type argument is not
            // checked at runtime.
            return (SkuStateRepository) providesSkuStateRepositoryProvider.get();
        }

        @Override
        public SkuDetailsRepository<SkuDetailsRepository.Companion.Criteria> getSkuDetailsRepository() {
            // The same repository the details data source was built over.
            return (SkuDetailsRepository) providesSkuDetailsRepositoryProvider.get();
        }

        @Override
        public ClipboardManager getClipboardManager() {
            // The clipboard manager shared with the generative binder and QueryResponseViewBinder.
            return (ClipboardManager) getClipboardManagerProvider.get();
        }

        @Override
        public TwoPlayerMgr getTwoPlayerMgr() {
            // The TwoPlayerMgr that the player proxy also holds.
            return (TwoPlayerMgr) provideTwoPlayerMgrProvider.get();
        }

        @Override
        public BannerAlertManager getBannerAlertProvider() {
            return (BannerAlertManager) provideBannerAlertProviderProvider.get();
        }

        @Override
        public BloodhoundTwo.Service getBloodhoundTwo() {
            // Casts the value to the nested Service type of BloodhoundTwo.
            return (BloodhoundTwo.Service) provideBloodHoundTwoProvider.get();
        }

        @Override
        public HintSequenceCounter getHintSequenceCounter() {
            return (HintSequenceCounter) provideHintSequenceCounterProvider.get();
        }

        @Override
        public StyledStringViewBinder getStyledStringViewBinder() {
            // The default view binder from HoundModule.
            return (StyledStringViewBinder) provideStyledStringViewBinderProvider.get();
        }

        @Override
        public com.landarix.android.two.resolver.appnative.sms.SmsResponseAssessor getSmsResponseAssessor() {
            // Reads the provider that initialize4 assigned to this field.
            return (com.landarix.android.two.resolver.appnative.sms.SmsResponseAssessor) provideSmsResponseAssessorProvider.get();
        }

        @Override
        public com.landarix.android.two.resolver.appnative.sms.SmsLogger getSmsLogger() {
            return (com.landarix.android.two.resolver.appnative.sms.SmsLogger) provideSmsLoggerProvider.get();
        }

        @Override
        public com.landarix.android.two.resolver.appnative.uber.UberResponseAssessor getUberResponseAssessor() {
            // Reads the provider that initialize4 assigned to this field.
            return (com.landarix.android.two.resolver.appnative.uber.UberResponseAssessor) provideUberResponseAssessorProvider.get();
        }

        @Override
        public com.landarix.android.two.resolver.appnative.contact.ContactBinder getContactBinder() {
            // The app-native contact, map, phone and small-talk getters here are all DoubleCheck.
            return (com.landarix.android.two.resolver.appnative.contact.ContactBinder) provideAppNativeContactBinderProvider.get();
        }

        @Override
        public com.landarix.android.two.resolver.appnative.contact.ContactResponseAssessor getContactResponseAssessor() {
            return (com.landarix.android.two.resolver.appnative.contact.ContactResponseAssessor) provideAppNativeContactResponseAssessorProvider.get();
        }

        @Override
        public com.landarix.android.two.resolver.appnative.map.MapResponseAssessor getMapResponseAssessor() {
            return (com.landarix.android.two.resolver.appnative.map.MapResponseAssessor) provideAppNativeMapResponseAssessorProvider.get();
        }

        @Override
        public com.landarix.android.two.resolver.appnative.phone.PhoneResponseAssessor getPhoneResponseAssessor() {
            return (com.landarix.android.two.resolver.appnative.phone.PhoneResponseAssessor) provideAppNativePhoneResponseAssessorProvider.get();
        }

        @Override
        public com.landarix.android.two.resolver.appnative.smalltalk.SmallTalkResponseAssessor getSmallTalkResponseAssessor() {
            return (com.landarix.android.two.resolver.appnative.smalltalk.SmallTalkResponseAssessor) provideAppNativeSmallTalkResponseAssessorProvider.get();
        }

        @Override
        public com.landarix.android.two.resolver.appnative.phone.PhoneBinder getPhoneBinder() {
            return (com.landarix.android.two.resolver.appnative.phone.PhoneBinder) provideAppNativePhoneBinderProvider.get();
        }

        @Override
        public PlayerProxy getPlayerProxy() {
            // The player proxy and the cache proxy share one player cache.
            return (PlayerProxy) providePlayerProxyProvider.get();
        }

        @Override
        public PlayerCacheProxy getCacheProxy() {
            return (PlayerCacheProxy) provideCacheProxyProvider.get();
        }

        @Override
        public PlayerInitializer getPlayerInitializer() {
            // The initializer over applicationProvider, the player platform and the auth pref
            // listener.
            return (PlayerInitializer) providePlayerInitializerProvider.get();
        }

        /**
         * The only members-injection method here, and it delegates at once.
         */
        @Override
        public void inject(IapActivity activity) {
            injectIapActivity(activity);
        }

        private IapActivity injectIapActivity(IapActivity instance) {
            // The config comes from the graph that HoundApplication.getGraph() returns, not from a
            // field of this component. That graph must already exist when inject runs, or the call
            // chain throws a NullPointerException.
            IapActivity_MembersInjector.injectViewModel(instance, IapViewModel_Factory.newInstance(HoundApplication.getGraph().getConfig()));
            return instance;
        }
    }
}
