/*
 * Declares the application-wide dependency graph: a builder takes the Application and a
 * HoundComponent, AppModule turns them into services, and the getters hand those services to code
 * that is not itself injected. Bindings marked with the app scope are created on first request and
 * then reused for the life of one built component, so two components built from the builder would
 * each hold their own copies. The graph has to be built before any getter is called, and inject
 * fills the application's injectable members from this same graph.
 */
package com.landarix.android.appcommon.app;

import android.accounts.Account;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

import com.landarix.android.appcommon.audio.AudioController;
import com.landarix.android.appcommon.audio.volume.VolumeKeyListenerImpl;
import com.landarix.android.appcommon.audio.bluetooth.BtController;
import com.landarix.android.appcommon.audio.bluetooth.BtHound;
import com.landarix.android.appcommon.audio.bluetooth.settings.BtSettings;
import com.landarix.android.appcommon.bapi.Bloodhound;
import com.landarix.android.appcommon.command.CommandResultProcessor;
import com.landarix.android.appcommon.commentcard.CommentConfig;
import com.landarix.android.appcommon.event.StreamingSourceSelectorDialogSubscriber;
import com.landarix.android.appcommon.fragment.navigation.HomeTips;
import com.landarix.android.appcommon.omnihound.priming.MainPrimer;
import com.landarix.android.appcommon.omnihound.priming.OmniPrimer;
import com.landarix.android.appcommon.omnihound.searcher.OmniSearchManager;
import com.landarix.android.appcommon.onboarding.adventure.AdventureStateStore;
import com.landarix.android.appcommon.onboarding.adventure.TravelAgent;
import com.landarix.android.appcommon.onboarding.basics.HoundBasicsProvider;
import com.landarix.android.appcommon.search.MpCommandHandler;
import com.landarix.android.appcommon.search.MpRequestStuffer;
import com.landarix.android.appcommon.search.OmniSearchCallback;
import com.landarix.android.appcommon.tts.TtsSingleton;
import com.landarix.android.vertical.common.util.SoundManager;
import com.landarix.android.vertical.template.TemplateFactorySingleton;
import com.landarix.android.appcommon.dev.EndpointGroups;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.location.GoogleMapsGeocoding.GoogleMapsGeocodingApi;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.appcommon.logging.PerfMonitor;
import com.landarix.android.appcommon.search.HoundAudioBuffer;
import com.landarix.android.appcommon.search.autocomplete.api.AutoCompleteApi;
import com.landarix.android.appcommon.tooltip.SearchHintsPayloadStore;
import com.landarix.android.domain.calendar.util.operator.CalendarEventOperatorSingleton;
import com.landarix.android.domain.calendar.util.operator.CalendarWorkerHandler;
import com.landarix.android.two.dev.health.HoundHealthMonitor;
import com.landarix.android.two.graph.HoundComponent;
import com.landarix.android.two.resolver.appnative.timer.service.TimerServiceCacheManager;
import com.miderio.android.contacts.ContactSyncManager;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

/**
 * Gives the component the same scope that AppModule's scoped providers carry; Dagger only lets
 * scoped bindings live in a component of matching scope, and it keeps one instance of each per
 * component.
 */
@AppScope
@dagger.Component(modules = {AppModule.class})
public interface AppComponent extends AndroidInjector<HoundApplication> {
	// Runs member injection on the application; it has the same signature as the method inherited
	// from AndroidInjector, so both calls reach the same injection.
	void inject(HoundApplication instance);
	// Returns the Application passed to the builder, because AppModule binds Context straight to
	// it; the context handed out here therefore has application lifetime and is never an activity.
	Context getContext();
	// Hands back the HoundComponent instance given to the builder unchanged; this graph does not
	// construct it.
	HoundComponent getHoundComponent();
	Config getConfig();
	// Built from two string resources and shared, once created, with the contact sync
	// configuration.
	Account getAccount();
	HardwareFeatures getHardwareFeatures();
	UserAgentBuilder getUserAgentBuilder();
	SHServiceConfig getSHServiceConfig();
	CalendarWorkerHandler getCalendarWorkerHandler();
	PerfMonitor getPerfMonitor();
	@Deprecated
	HoundAudioBuffer getHoundAudioBuffer();
	AudioController getAudioController();
	TimerServiceCacheManager getTimerServiceCacheManager();
	AutoCompleteApi.Service getAutoCompleteApi();
	GoogleMapsGeocodingApi.Service getGoogleMapsGeocodingApi();
	EndpointGroups getEndpointGroups();
	EndpointManager getEndpointManager();
	// Unscoped in AppModule, so each call asks the context for the audio system service again
	// instead of returning a held instance.
	AudioManager getAudioManager();
	VolumeKeyListenerImpl getVolumeKeyListenerImpl();
	SearchHintsPayloadStore getSearchHintsPayloadStore();
	ContactSyncManager getContactSyncManager();
	CalendarEventOperatorSingleton getCalendarEventOperatorSingleton();
	HoundLoggerManager getHoundLoggerManager();
	HoundHealthMonitor getHoundHealthMonitor();
	// The same scoped instance is also passed into UserAgentBuilder when that is first built.
	HoundComponentsConfig getHoundComponentsConfig();

	// The singletons of the older screens, read by their static get() methods.
	CommentConfig getCommentConfig();
	HomeTips getHomeTips();
	TtsSingleton getTtsSingleton();
	BtSettings getBtSettings();
	BtHound getBtHound();
	// Requesting the controller first builds BtSettings and BtHound as well, and the getters above
	// then return those same instances.
	BtController getBtController();
	MpRequestStuffer getMpRequestStuffer();
	OmniSearchCallback getOmniSearchCallback();
	MpCommandHandler getMpCommandHandler();
	Bloodhound.Service getBloodhound();
	CommandResultProcessor getCommandResultProcessor();
	OmniPrimer getOmniPrimer();
	MainPrimer getMainPrimer();
	OmniSearchManager getOmniSearcher();
	HoundBasicsProvider getHoundBasicsProvider();
	AdventureStateStore getAdventureStateStore();
	TravelAgent getTravelAgent();
	SoundManager getSoundManager();
	TemplateFactorySingleton getTemplateFactorySingleton();
	StreamingSourceSelectorDialogSubscriber getStreamingSourceSelectorDialogSubscriber();

	// Both instances must be supplied before build(): Dagger fails build() with
	// IllegalStateException when a bound instance was never set, and rejects a null argument with
	// NullPointerException.
	@dagger.Component.Builder
	interface Builder {
		/**
		 * This Application is the root of every Context-based binding in AppModule, such as
		 * Config, the Account and the TTS singleton.
		 */
		@BindsInstance Builder application(Application application);
		@BindsInstance Builder houndComponent(HoundComponent houndComponent);
		AppComponent build();
	}
}
