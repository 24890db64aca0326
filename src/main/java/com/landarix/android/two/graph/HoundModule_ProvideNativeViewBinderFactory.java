/*
 * Supplies a NativeViewBinder by handing thirteen binder instances to
 * HoundModule.provideNativeViewBinder. The constructor or create stores the module and one
 * Provider per binder. Each get() pulls one instance from every Provider and passes them, with the
 * module, to the static provideNativeViewBinder. That static method delegates to the module and
 * rejects a null result. Nothing is cached here, so every get() call runs all thirteen Providers
 * and the module method again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.hotel.binder.HotelBinder;
import com.landarix.android.domain.hotel.binder.HotelListItemBinder;
import com.landarix.android.domain.sms.binder.SmsBinder;
import com.landarix.android.two.resolver.appnative.NativeViewBinder;
import com.landarix.android.two.resolver.appnative.attribution.AttributionCommandBinder;
import com.landarix.android.two.resolver.appnative.attribution.AttributionNuggetBinder;
import com.landarix.android.two.resolver.appnative.chinesezodiac.ChineseZodiacBinder;
import com.landarix.android.two.resolver.appnative.disambiguate.DisambiguateBinder;
import com.landarix.android.two.resolver.appnative.entertainment.binder.EntCommandBinder;
import com.landarix.android.two.resolver.appnative.entertainment.binder.EntCommandListItemBinder;
import com.landarix.android.two.resolver.appnative.entertainment.binder.EntNuggetBinder;
import com.landarix.android.two.resolver.appnative.entertainment.binder.EntNuggetListItemBinder;
import com.landarix.android.two.resolver.appnative.timer.TimerBinder;
import com.landarix.android.two.resolver.appnative.weather.WeatherNuggetBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can use it as a Provider of NativeViewBinder; it only
 * holds references and does no work until get() is called.
 */
public final class HoundModule_ProvideNativeViewBinderFactory implements Factory<NativeViewBinder> {
  /**
   * Receiver for provideNativeViewBinder; it is passed in directly rather than resolved through a
   * Provider.
   */
  private final HoundModule module;

  /**
   * Providers are stored instead of instances so each binder is resolved at get() time, not when
   * the factory is built; the same holds for every Provider field below.
   */
  private final Provider<EntNuggetBinder> entNuggetBinderProvider;

  private final Provider<EntNuggetListItemBinder> entNuggetListItemBinderProvider;

  private final Provider<EntCommandBinder> entCommandBinderProvider;

  private final Provider<EntCommandListItemBinder> entCommandListItemBinderProvider;

  private final Provider<WeatherNuggetBinder> weatherNuggetBinderProvider;

  private final Provider<AttributionCommandBinder> attributionCommandBinderProvider;

  private final Provider<AttributionNuggetBinder> attributionNuggetBinderProvider;

  private final Provider<SmsBinder> smsBinderProvider;

  private final Provider<DisambiguateBinder> disambiguateBinderProvider;

  private final Provider<HotelBinder> hotelBinderProvider;

  private final Provider<HotelListItemBinder> hotelListItemBinderProvider;

  private final Provider<ChineseZodiacBinder> chineseZodiacBinderProvider;

  private final Provider<TimerBinder> timerBinderProvider;

  /**
   * The Providers arrive in the same order as the module method's parameters. None is null-checked
   * here, so a null Provider shows up only as a NullPointerException on the first get().
   */
  public HoundModule_ProvideNativeViewBinderFactory(
      HoundModule module,
      Provider<EntNuggetBinder> entNuggetBinderProvider,
      Provider<EntNuggetListItemBinder> entNuggetListItemBinderProvider,
      Provider<EntCommandBinder> entCommandBinderProvider,
      Provider<EntCommandListItemBinder> entCommandListItemBinderProvider,
      Provider<WeatherNuggetBinder> weatherNuggetBinderProvider,
      Provider<AttributionCommandBinder> attributionCommandBinderProvider,
      Provider<AttributionNuggetBinder> attributionNuggetBinderProvider,
      Provider<SmsBinder> smsBinderProvider,
      Provider<DisambiguateBinder> disambiguateBinderProvider,
      Provider<HotelBinder> hotelBinderProvider,
      Provider<HotelListItemBinder> hotelListItemBinderProvider,
      Provider<ChineseZodiacBinder> chineseZodiacBinderProvider,
      Provider<TimerBinder> timerBinderProvider) {
    // Plain assignments; every field is final, so the wiring stays fixed for the factory's
    // lifetime.
    this.module = module;
    this.entNuggetBinderProvider = entNuggetBinderProvider;
    this.entNuggetListItemBinderProvider = entNuggetListItemBinderProvider;
    this.entCommandBinderProvider = entCommandBinderProvider;
    this.entCommandListItemBinderProvider = entCommandListItemBinderProvider;
    this.weatherNuggetBinderProvider = weatherNuggetBinderProvider;
    this.attributionCommandBinderProvider = attributionCommandBinderProvider;
    this.attributionNuggetBinderProvider = attributionNuggetBinderProvider;
    this.smsBinderProvider = smsBinderProvider;
    this.disambiguateBinderProvider = disambiguateBinderProvider;
    this.hotelBinderProvider = hotelBinderProvider;
    this.hotelListItemBinderProvider = hotelListItemBinderProvider;
    this.chineseZodiacBinderProvider = chineseZodiacBinderProvider;
    this.timerBinderProvider = timerBinderProvider;
  }

  /**
   * Java evaluates arguments left to right, so the Providers are asked in the listed order. If one
   * throws, the later ones are never asked and no binder is built.
   */
  @Override
  public NativeViewBinder get() {
    return provideNativeViewBinder(
        module,
        entNuggetBinderProvider.get(),
        entNuggetListItemBinderProvider.get(),
        entCommandBinderProvider.get(),
        entCommandListItemBinderProvider.get(),
        weatherNuggetBinderProvider.get(),
        attributionCommandBinderProvider.get(),
        attributionNuggetBinderProvider.get(),
        smsBinderProvider.get(),
        disambiguateBinderProvider.get(),
        hotelBinderProvider.get(),
        hotelListItemBinderProvider.get(),
        chineseZodiacBinderProvider.get(),
        timerBinderProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no checks or caching and forwards all fourteen
   * arguments unchanged.
   */
  public static HoundModule_ProvideNativeViewBinderFactory create(
      HoundModule module,
      Provider<EntNuggetBinder> entNuggetBinderProvider,
      Provider<EntNuggetListItemBinder> entNuggetListItemBinderProvider,
      Provider<EntCommandBinder> entCommandBinderProvider,
      Provider<EntCommandListItemBinder> entCommandListItemBinderProvider,
      Provider<WeatherNuggetBinder> weatherNuggetBinderProvider,
      Provider<AttributionCommandBinder> attributionCommandBinderProvider,
      Provider<AttributionNuggetBinder> attributionNuggetBinderProvider,
      Provider<SmsBinder> smsBinderProvider,
      Provider<DisambiguateBinder> disambiguateBinderProvider,
      Provider<HotelBinder> hotelBinderProvider,
      Provider<HotelListItemBinder> hotelListItemBinderProvider,
      Provider<ChineseZodiacBinder> chineseZodiacBinderProvider,
      Provider<TimerBinder> timerBinderProvider) {
    return new HoundModule_ProvideNativeViewBinderFactory(
        module,
        entNuggetBinderProvider,
        entNuggetListItemBinderProvider,
        entCommandBinderProvider,
        entCommandListItemBinderProvider,
        weatherNuggetBinderProvider,
        attributionCommandBinderProvider,
        attributionNuggetBinderProvider,
        smsBinderProvider,
        disambiguateBinderProvider,
        hotelBinderProvider,
        hotelListItemBinderProvider,
        chineseZodiacBinderProvider,
        timerBinderProvider);
  }

  /**
   * Provision path for callers that already hold the thirteen binder instances; get() also goes
   * through it, so both paths share the same null check.
   */
  public static NativeViewBinder provideNativeViewBinder(
      HoundModule instance,
      EntNuggetBinder entNuggetBinder,
      EntNuggetListItemBinder entNuggetListItemBinder,
      EntCommandBinder entCommandBinder,
      EntCommandListItemBinder entCommandListItemBinder,
      WeatherNuggetBinder weatherNuggetBinder,
      AttributionCommandBinder attributionCommandBinder,
      AttributionNuggetBinder attributionNuggetBinder,
      SmsBinder smsBinder,
      DisambiguateBinder disambiguateBinder,
      HotelBinder hotelBinder,
      HotelListItemBinder hotelListItemBinder,
      ChineseZodiacBinder chineseZodiacBinder,
      TimerBinder timerBinder) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws a NullPointerException when it is null, so this path never yields a null
    // NativeViewBinder.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNativeViewBinder(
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
            timerBinder));
  }
}
