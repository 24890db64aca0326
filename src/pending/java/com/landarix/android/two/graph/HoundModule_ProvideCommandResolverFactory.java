/*
 * Builds a CommandResolver from eight collaborators: an ActionTimerManager and seven domain or
 * convo-response objects. They are passed to HoundModule.provideCommandResolver. The constructor
 * and create store the module and the eight providers without calling them. get() forwards to
 * provideInstance, which fetches the providers in field order and passes the values to
 * proxyProvideCommandResolver, where a null return becomes a NullPointerException. No result is
 * kept, so each get() fetches all eight providers and runs the module method again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.applauncher.convoresponse.AppLauncherCommandResponse;
import com.landarix.android.domain.flightstatus.convoresponse.FlightStatusConvoResponse;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.appnative.disambiguate.DisambiguateDomain;
import com.landarix.android.two.resolver.appnative.entertainment.EntertainmentConvoResponse;
import com.landarix.android.two.resolver.appnative.sms.SmsDomain;
import com.landarix.android.two.resolver.appnative.timer.TimerDomain;
import com.landarix.android.two.resolver.appnative.uber.UberDomain;
import com.landarix.android.two.search.ActionTimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideCommandResolverFactory implements Factory<CommandResolver> {
  private final HoundModule module;

  /**
   * Fetched first on every get().
   */
  private final Provider<ActionTimerManager> actionTimerManagerProvider;

  /**
   * Named for a domain but typed AppLauncherCommandResponse; it fills the second argument of
   * provideCommandResolver.
   */
  private final Provider<AppLauncherCommandResponse> appLauncherDomainProvider;

  private final Provider<DisambiguateDomain> disambiguateDomainProvider;

  private final Provider<EntertainmentConvoResponse> entertainmentConvoResponseProvider;

  private final Provider<TimerDomain> timerDomainProvider;

  private final Provider<SmsDomain> smsDomainProvider;

  private final Provider<FlightStatusConvoResponse> flightStatusConvoResponseProvider;

  private final Provider<UberDomain> uberDomainProvider;

  /**
   * Argument order must match the fields. All nine types are distinct, so a swap would not
   * compile. Adding a provider means changing the constructor, create, get, provideInstance and
   * the proxy together.
   */
  public HoundModule_ProvideCommandResolverFactory(
      HoundModule module,
      Provider<ActionTimerManager> actionTimerManagerProvider,
      Provider<AppLauncherCommandResponse> appLauncherDomainProvider,
      Provider<DisambiguateDomain> disambiguateDomainProvider,
      Provider<EntertainmentConvoResponse> entertainmentConvoResponseProvider,
      Provider<TimerDomain> timerDomainProvider,
      Provider<SmsDomain> smsDomainProvider,
      Provider<FlightStatusConvoResponse> flightStatusConvoResponseProvider,
      Provider<UberDomain> uberDomainProvider) {
    this.module = module;
    this.actionTimerManagerProvider = actionTimerManagerProvider;
    this.appLauncherDomainProvider = appLauncherDomainProvider;
    this.disambiguateDomainProvider = disambiguateDomainProvider;
    this.entertainmentConvoResponseProvider = entertainmentConvoResponseProvider;
    this.timerDomainProvider = timerDomainProvider;
    this.smsDomainProvider = smsDomainProvider;
    this.flightStatusConvoResponseProvider = flightStatusConvoResponseProvider;
    this.uberDomainProvider = uberDomainProvider;
  }

  @Override
  public CommandResolver get() {
    // Passes the providers themselves, so resolution happens in provideInstance on every call.
    return provideInstance(
        module,
        actionTimerManagerProvider,
        appLauncherDomainProvider,
        disambiguateDomainProvider,
        entertainmentConvoResponseProvider,
        timerDomainProvider,
        smsDomainProvider,
        flightStatusConvoResponseProvider,
        uberDomainProvider);
  }

  public static CommandResolver provideInstance(
      HoundModule module,
      Provider<ActionTimerManager> actionTimerManagerProvider,
      Provider<AppLauncherCommandResponse> appLauncherDomainProvider,
      Provider<DisambiguateDomain> disambiguateDomainProvider,
      Provider<EntertainmentConvoResponse> entertainmentConvoResponseProvider,
      Provider<TimerDomain> timerDomainProvider,
      Provider<SmsDomain> smsDomainProvider,
      Provider<FlightStatusConvoResponse> flightStatusConvoResponseProvider,
      Provider<UberDomain> uberDomainProvider) {
    // Providers are fetched left to right. An exception from one, for example timerDomainProvider,
    // stops the chain before smsDomainProvider and the later providers are asked, and before
    // provideCommandResolver runs.
    return proxyProvideCommandResolver(
        module,
        actionTimerManagerProvider.get(),
        appLauncherDomainProvider.get(),
        disambiguateDomainProvider.get(),
        entertainmentConvoResponseProvider.get(),
        timerDomainProvider.get(),
        smsDomainProvider.get(),
        flightStatusConvoResponseProvider.get(),
        uberDomainProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine arguments in the same order.
   */
  public static HoundModule_ProvideCommandResolverFactory create(
      HoundModule module,
      Provider<ActionTimerManager> actionTimerManagerProvider,
      Provider<AppLauncherCommandResponse> appLauncherDomainProvider,
      Provider<DisambiguateDomain> disambiguateDomainProvider,
      Provider<EntertainmentConvoResponse> entertainmentConvoResponseProvider,
      Provider<TimerDomain> timerDomainProvider,
      Provider<SmsDomain> smsDomainProvider,
      Provider<FlightStatusConvoResponse> flightStatusConvoResponseProvider,
      Provider<UberDomain> uberDomainProvider) {
    return new HoundModule_ProvideCommandResolverFactory(
        module,
        actionTimerManagerProvider,
        appLauncherDomainProvider,
        disambiguateDomainProvider,
        entertainmentConvoResponseProvider,
        timerDomainProvider,
        smsDomainProvider,
        flightStatusConvoResponseProvider,
        uberDomainProvider);
  }

  /**
   * Takes values that are already resolved, so it can be called directly with hand-built
   * collaborators and no Provider.
   */
  public static CommandResolver proxyProvideCommandResolver(
      HoundModule instance,
      ActionTimerManager actionTimerManager,
      AppLauncherCommandResponse appLauncherDomain,
      DisambiguateDomain disambiguateDomain,
      EntertainmentConvoResponse entertainmentConvoResponse,
      TimerDomain timerDomain,
      SmsDomain smsDomain,
      FlightStatusConvoResponse flightStatusConvoResponse,
      UberDomain uberDomain) {
    // A null from provideCommandResolver is reported here, with the message below, rather than
    // surfacing later in a consumer.
    return Preconditions.checkNotNull(
        instance.provideCommandResolver(
            actionTimerManager,
            appLauncherDomain,
            disambiguateDomain,
            entertainmentConvoResponse,
            timerDomain,
            smsDomain,
            flightStatusConvoResponse,
            uberDomain),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
