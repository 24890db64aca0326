/*
 * Supplies the construction recipe for each service in the application graph, mostly by calling
 * constructors with values drawn from other bindings in the same graph. Every method except the
 * AudioManager and ContentResolver ones carries the app scope, so its result is made once on first
 * request and reused; those two are looked up from the context on each request. Dependencies form
 * chains that Dagger resolves before calling a method: the Application becomes the Context, the
 * Context yields Config and the Account, Config feeds endpoint groups, logging, timers and sounds,
 * and the Account feeds contact sync. The module holds no fields, so all shared state lives in the
 * returned objects.
 */
package com.landarix.android.appcommon.app;

import android.accounts.Account;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;

import com.landarix.android.R;
import com.landarix.android.appcommon.audio.AudioController;
import com.landarix.android.appcommon.audio.bluetooth.BtController;
import com.landarix.android.appcommon.audio.bluetooth.BtHound;
import com.landarix.android.appcommon.audio.bluetooth.settings.BtSettings;
import com.landarix.android.appcommon.audio.volume.VolumeKeyListenerImpl;
import com.landarix.android.appcommon.bapi.Bloodhound;
import com.landarix.android.appcommon.bapi.HoundUserAgent;
import com.landarix.android.appcommon.command.CommandResultProcessor;
import com.landarix.android.appcommon.commentcard.CommentConfig;
import com.landarix.android.appcommon.dev.EndpointGroups;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.event.StreamingSourceSelectorDialogSubscriber;
import com.landarix.android.appcommon.fragment.navigation.HomeTips;
import com.landarix.android.appcommon.location.GoogleMapsGeocoding.GoogleMapsGeocodingApi;
import com.landarix.android.appcommon.logging.HoundLoggerConfig;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.appcommon.logging.PerfMonitor;
import com.landarix.android.appcommon.omnihound.priming.MainPrimer;
import com.landarix.android.appcommon.omnihound.priming.OmniPrimer;
import com.landarix.android.appcommon.omnihound.searcher.OmniSearchManager;
import com.landarix.android.appcommon.onboarding.adventure.AdventureStateStore;
import com.landarix.android.appcommon.onboarding.adventure.TravelAgent;
import com.landarix.android.appcommon.onboarding.basics.HoundBasicsProvider;
import com.landarix.android.appcommon.search.HoundAudioBuffer;
import com.landarix.android.appcommon.search.MpCommandHandler;
import com.landarix.android.appcommon.search.MpRequestStuffer;
import com.landarix.android.appcommon.search.OmniSearchCallback;
import com.landarix.android.appcommon.search.autocomplete.api.AutoCompleteApi;
import com.landarix.android.appcommon.tooltip.SearchHintsPayloadStore;
import com.landarix.android.appcommon.tts.TtsSingleton;
import com.landarix.android.domain.calendar.util.operator.CalendarEventOperatorSingleton;
import com.landarix.android.domain.calendar.util.operator.CalendarWorkerHandler;
import com.landarix.android.logger.LoggerConfig;
import com.landarix.android.two.ApplicationObserver;
import com.landarix.android.two.bloodhound.BloodhoundService;
import com.landarix.android.two.dev.health.HoundHealthMonitor;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.resolver.appnative.timer.service.TimerServiceCacheManager;
import com.landarix.android.vertical.addressbook.HoundContactSyncConfig;
import com.landarix.android.vertical.common.util.SoundManager;
import com.landarix.android.vertical.template.TemplateFactorySingleton;
import com.miderio.android.contacts.ContactSyncConfig;
import com.miderio.android.contacts.ContactSyncManager;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
	/**
	 * Exposes the Application itself as the Context binding, so every Context injected from this
	 * graph has application lifetime.
	 */
	@Provides
	@AppScope
	Context provideContext(Application application) {
		return application;
	}

	@Provides
	@AppScope
	Config provideConfig(Context context) {
		return new Config(context);
	}

	/**
	 * Builds the account from the account_name and account_type string resources; the contact sync
	 * configuration reuses this same instance, so changing either resource changes the account
	 * that sync works with.
	 */
	@Provides
	@AppScope
	Account provideAccount(Context context) {
		return new Account(context.getString(R.string.account_name),
		                   context.getString(R.string.account_type));
	}

	@Provides
	@AppScope
	HardwareFeatures provideHardwareFeatures(Context context) {
		return new HardwareFeatures(context);
	}

	/**
	 * Takes both the raw Application and the components config; the config is the same scoped
	 * instance that the component exposes.
	 */
	@Provides
	@AppScope
	UserAgentBuilder provideUserAgentBuilder(Application application, HoundComponentsConfig houndComponentsConfig) {
		return new UserAgentBuilder(application, houndComponentsConfig);
	}

	@Provides
	@AppScope
	SHServiceConfig provideSHServiceConfig(Application application) {
		return new SHServiceConfig(application);
	}

	@Provides
	@AppScope
	HoundComponentsConfig provideHoundComponentsConfig(Context context) {
		return new HoundComponentsConfig(context);
	}

	@Provides
	@AppScope
	CalendarWorkerHandler provideCalendarWorkerHandler() {
		return new CalendarWorkerHandler();
	}

	@Provides
	@AppScope
	PerfMonitor providePerfMonitor() {
		return new PerfMonitor();
	}

	@Provides
	@AppScope
	HoundAudioBuffer provideHoundAudioBuffer() {
		return new HoundAudioBuffer();
	}

	@Provides
	@AppScope
	AudioController provideAudioController() {
		return new AudioController();
	}

	/**
	 * The timer cache, endpoint groups, logger config and sound manager all receive the one scoped
	 * Config, so state held in it is seen by each of them.
	 */
	@Provides
	@AppScope
	TimerServiceCacheManager provideTimerServiceCacheManager(final Config config) {
		return new TimerServiceCacheManager(config);
	}

	@Provides
	@AppScope
	AutoCompleteApi.Service provideAutoCompleteApi() {
		return AutoCompleteApi.create();
	}

	@Provides
	@AppScope
	GoogleMapsGeocodingApi.Service provideGoogleMapsGeocodingApi() {
		return GoogleMapsGeocodingApi.create();
	}

	/**
	 * Both arguments are resolved before this runs, so building the manager also builds
	 * EndpointGroups and, through it, Config; a change to how EndpointGroups is built reaches the
	 * manager and the health monitor behind it.
	 */
	@Provides
	@AppScope
	EndpointManager provideEndpointManager(EndpointGroups endpointGroups,
	                                       ConfigInterProc configInterProc) {
		return new EndpointManager(endpointGroups, configInterProc);
	}

	@Provides
	@AppScope
	EndpointGroups provideEndpointGroups(final Config config) {
		return new EndpointGroups(config);
	}

	/**
	 * Left unscoped, so each request calls getSystemService again and casts whatever the context
	 * returns for AUDIO_SERVICE; BtController, being scoped, keeps the instance it received when
	 * it was first built.
	 */
	@Provides
	AudioManager provideAudioManager(Context context) {
		return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}

	@Provides
	@AppScope
	VolumeKeyListenerImpl provideVolumeKeyListenerImpl() {
		return new VolumeKeyListenerImpl();
	}

	@Provides
	@AppScope
	SearchHintsPayloadStore provideSearchHintsStore(){
		return new SearchHintsPayloadStore();
	}

	/**
	 * Passes the application context rather than the injected Context, so the manager holds an
	 * application-lifetime context even if the Context binding were changed.
	 */
	@Provides
	@AppScope
	ContactSyncManager provideContactSyncManager(
			final Context context,
			final ContactSyncConfig contactSyncConfig) {
		return new ContactSyncManager(context.getApplicationContext(), contactSyncConfig);
	}

	/**
	 * Declared as the ContactSyncConfig type from the contacts library while the value is a
	 * HoundContactSyncConfig built on the shared account; consumers such as the sync manager see
	 * only the declared type.
	 */
	@Provides
	@AppScope
	ContactSyncConfig provideContactSyncConfig(final Account account) {
		return new HoundContactSyncConfig(account);
	}

	/**
	 * Unscoped, so each request reads the resolver from the context again; the calendar operator
	 * keeps the one it receives at creation.
	 */
	@Provides
	ContentResolver provideContentResolver(final Context context){
		return context.getContentResolver();
	}

	@Provides
	@AppScope
	CalendarEventOperatorSingleton provideCalendarEventOperatorSingleton(final ContentResolver contentResolver){
		return new CalendarEventOperatorSingleton(contentResolver);
	}

	@Provides
	@AppScope
	LoggerConfig provideLoggerConfig(final Config config) {
		return new HoundLoggerConfig(config);
	}

	/**
	 * The session id is fetched from ApplicationObserver only when this scoped manager is first
	 * built, and later requests reuse that manager without fetching the id again.
	 */
	@Provides
	@AppScope
	HoundLoggerManager provideHoundLoggerManager(final Context context, final ApplicationObserver applicationObserver, final LoggerConfig loggerConfig) {
		return new HoundLoggerManager(context, applicationObserver.getCurrentSessionId(), loggerConfig);
	}
	/**
	 * Requesting the health monitor first also builds EndpointManager, EndpointGroups and Config,
	 * since each is a dependency resolved before this method runs.
	 */
	@Provides
	@AppScope
	HoundHealthMonitor provideHoundHealthMonitor(final EndpointManager endpointManager, BloodhoundService bloodhoundService) {
		return new HoundHealthMonitor(endpointManager, bloodhoundService);
	}

	// The singletons of the older screens below are reached through their static get() methods,
	// which read them from this graph; each one is created once per graph.

	@Provides
	@AppScope
	CommentConfig provideCommentConfig() {
		return new CommentConfig();
	}

	@Provides
	@AppScope
	HomeTips provideHomeTips() {
		return new HomeTips();
	}

	/**
	 * One of the older singletons that needs a dependency: it is given the application Context
	 * bound above.
	 */
	@Provides
	@AppScope
	TtsSingleton provideTtsSingleton(Context context) {
		return new TtsSingleton(context);
	}

	@Provides
	@AppScope
	BtSettings provideBtSettings() {
		return new BtSettings();
	}

	/**
	 * BtSettings feeds BtHound, which BtController combines with the AudioManager; all three are
	 * scoped, so they share one BtSettings.
	 */
	@Provides
	@AppScope
	BtHound provideBtHound(BtSettings btSettings) {
		return new BtHound(btSettings);
	}

	@Provides
	@AppScope
	BtController provideBtController(AudioManager audioManager, BtHound btHound) {
		return new BtController(audioManager, btHound);
	}

	@Provides
	@AppScope
	MpRequestStuffer provideMpRequestStuffer() {
		return new MpRequestStuffer();
	}

	@Provides
	@AppScope
	OmniSearchCallback provideOmniSearchCallback() {
		return new OmniSearchCallback();
	}

	@Provides
	@AppScope
	MpCommandHandler provideMpCommandHandler() {
		return new MpCommandHandler();
	}

	/**
	 * In this module the user agent object is consumed only by the Bloodhound service below, and
	 * it is a different binding from UserAgentBuilder.
	 */
	@Provides
	@AppScope
	HoundUserAgent provideUserAgentGetter(Context context) {
		return new HoundUserAgent(context);
	}

	/**
	 * Bloodhound.create receives the user agent object, and the service it returns is kept once
	 * per graph like the other scoped bindings.
	 */
	@Provides
	@AppScope
	Bloodhound.Service provideBloodhound(HoundUserAgent userAgentGetter) {
		return Bloodhound.create(userAgentGetter);
	}

	@Provides
	@AppScope
	CommandResultProcessor provideCommandResultProcessor() {
		return new CommandResultProcessor();
	}

	@Provides
	@AppScope
	OmniPrimer provideOmniPrimer() {
		return new OmniPrimer();
	}

	@Provides
	@AppScope
	MainPrimer provideMainPrimer() {
		return new MainPrimer();
	}

	@Provides
	@AppScope
	OmniSearchManager provideOmniSearcher() {
		return new OmniSearchManager();
	}

	@Provides
	@AppScope
	HoundBasicsProvider provideHoundBasicsProvider() {
		return new HoundBasicsProvider();
	}

	@Provides
	@AppScope
	AdventureStateStore provideAdventureStateStore() {
		return new AdventureStateStore();
	}

	@Provides
	@AppScope
	TravelAgent provideTravelAgent() {
		return new TravelAgent();
	}

	/**
	 * Shares the application Context and the scoped Config with the rest of the graph rather than
	 * creating its own.
	 */
	@Provides
	@AppScope
	SoundManager provideSoundManager(Context context, Config config) {
		return new SoundManager(context, config);
	}

	@Provides
	@AppScope
	TemplateFactorySingleton provideTemplateFactorySingleton() {
		return new TemplateFactorySingleton();
	}

	@Provides
	@AppScope
	StreamingSourceSelectorDialogSubscriber provideStreamingSourceSelectorDialogSubscriber() {
		return new StreamingSourceSelectorDialogSubscriber();
	}
}
