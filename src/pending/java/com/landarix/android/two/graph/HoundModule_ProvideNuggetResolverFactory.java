/*
 * Supplies the NuggetResolver binding, which HoundModule.provideNuggetResolver builds from a unit
 * converter nugget response plus weather, entertainment and Chinese zodiac info objects. Each of
 * the four inputs comes from its own provider, held since construction. get() forwards the
 * providers to provideInstance, which resolves them and calls proxyProvideNuggetResolver, where a
 * null result is turned into an exception. Nothing is cached, so each get() resolves all four
 * inputs and calls the module again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.unitconverter.convoresponse.UnitConverterNuggetResponse;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.appnative.chinesezodiac.ChineseZodiacInfo;
import com.landarix.android.two.resolver.appnative.entertainment.EntertainmentInfo;
import com.landarix.android.two.resolver.appnative.weather.WeatherInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideNuggetResolverFactory
    implements Factory<NuggetResolver> {
  private final HoundModule module;

  private final Provider<UnitConverterNuggetResponse> unitConverterNuggetResponseProvider;

  private final Provider<WeatherInfo> weatherInfoProvider;

  private final Provider<EntertainmentInfo> entertainmentInfoProvider;

  private final Provider<ChineseZodiacInfo> chineseZodiacInfoProvider;

  /**
   * Stores the providers and queries none of them; resolution waits until get().
   */
  public HoundModule_ProvideNuggetResolverFactory(
      HoundModule module,
      Provider<UnitConverterNuggetResponse> unitConverterNuggetResponseProvider,
      Provider<WeatherInfo> weatherInfoProvider,
      Provider<EntertainmentInfo> entertainmentInfoProvider,
      Provider<ChineseZodiacInfo> chineseZodiacInfoProvider) {
    this.module = module;
    this.unitConverterNuggetResponseProvider = unitConverterNuggetResponseProvider;
    this.weatherInfoProvider = weatherInfoProvider;
    this.entertainmentInfoProvider = entertainmentInfoProvider;
    this.chineseZodiacInfoProvider = chineseZodiacInfoProvider;
  }

  @Override
  public NuggetResolver get() {  
    return provideInstance(
        module,
        unitConverterNuggetResponseProvider,
        weatherInfoProvider,
        entertainmentInfoProvider,
        chineseZodiacInfoProvider);
  }

  public static NuggetResolver provideInstance(
      HoundModule module,
      Provider<UnitConverterNuggetResponse> unitConverterNuggetResponseProvider,
      Provider<WeatherInfo> weatherInfoProvider,
      Provider<EntertainmentInfo> entertainmentInfoProvider,
      Provider<ChineseZodiacInfo> chineseZodiacInfoProvider) {  
    // Providers are queried left to right: unit converter response, weather, entertainment,
    // Chinese zodiac. If one throws, the later ones are not asked and no resolver is produced.
    return proxyProvideNuggetResolver(
        module,
        unitConverterNuggetResponseProvider.get(),
        weatherInfoProvider.get(),
        entertainmentInfoProvider.get(),
        chineseZodiacInfoProvider.get());
  }

  public static HoundModule_ProvideNuggetResolverFactory create(
      HoundModule module,
      Provider<UnitConverterNuggetResponse> unitConverterNuggetResponseProvider,
      Provider<WeatherInfo> weatherInfoProvider,
      Provider<EntertainmentInfo> entertainmentInfoProvider,
      Provider<ChineseZodiacInfo> chineseZodiacInfoProvider) {  
    return new HoundModule_ProvideNuggetResolverFactory(
        module,
        unitConverterNuggetResponseProvider,
        weatherInfoProvider,
        entertainmentInfoProvider,
        chineseZodiacInfoProvider);
  }

  /**
   * Accepts already-resolved inputs, so callers holding the four objects can obtain the resolver
   * without Providers.
   */
  public static NuggetResolver proxyProvideNuggetResolver(
      HoundModule instance,
      UnitConverterNuggetResponse unitConverterNuggetResponse,
      WeatherInfo weatherInfo,
      EntertainmentInfo entertainmentInfo,
      ChineseZodiacInfo chineseZodiacInfo) {  
    // Throws NullPointerException with the fixed message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideNuggetResolver(
            unitConverterNuggetResponse, weatherInfo, entertainmentInfo, chineseZodiacInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
