/*
 * Supplies the NuggetResolver built by ResolverModule to Dagger. The factory holds the module and
 * four providers. Each get() call asks every provider for a value and hands the unit converter
 * response, weather, entertainment and Chinese zodiac info to the static provide method in that
 * fixed order. That method delegates to the module's release-variant provider and rejects a null
 * result through Preconditions.checkNotNullFromProvides. create() and the constructor are
 * interchangeable ways to build the factory.
 */
package com.landarix.android.two.resolver;

import com.landarix.android.domain.unitconverter.convoresponse.UnitConverterNuggetResponse;
import com.landarix.android.two.resolver.appnative.chinesezodiac.ChineseZodiacInfo;
import com.landarix.android.two.resolver.appnative.entertainment.EntertainmentInfo;
import com.landarix.android.two.resolver.appnative.weather.WeatherInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResolverModule_ProvideNuggetResolver$chat_ai_281_normalReleaseFactory implements Factory<NuggetResolver> {
  private final ResolverModule module;

  private final Provider<UnitConverterNuggetResponse> unitConverterNuggetResponseProvider;

  private final Provider<WeatherInfo> weatherInfoProvider;

  private final Provider<EntertainmentInfo> entertainmentInfoProvider;

  private final Provider<ChineseZodiacInfo> chineseZodiacInfoProvider;

  public ResolverModule_ProvideNuggetResolver$chat_ai_281_normalReleaseFactory(
      ResolverModule module,
      Provider<UnitConverterNuggetResponse> unitConverterNuggetResponseProvider,
      Provider<WeatherInfo> weatherInfoProvider, Provider<EntertainmentInfo> entertainmentInfoProvider,
      Provider<ChineseZodiacInfo> chineseZodiacInfoProvider) {
    this.module = module;
    this.unitConverterNuggetResponseProvider = unitConverterNuggetResponseProvider;
    this.weatherInfoProvider = weatherInfoProvider;
    this.entertainmentInfoProvider = entertainmentInfoProvider;
    this.chineseZodiacInfoProvider = chineseZodiacInfoProvider;
  }

  @Override
  public NuggetResolver get() {
    // Providers are resolved on every call rather than at construction, so whether the four inputs
    // are shared or fresh depends on how each provider is bound, not on this factory.
    return provideNuggetResolver$chat_ai_281_normalRelease(module, unitConverterNuggetResponseProvider.get(), weatherInfoProvider.get(), entertainmentInfoProvider.get(), chineseZodiacInfoProvider.get());
  }

  public static ResolverModule_ProvideNuggetResolver$chat_ai_281_normalReleaseFactory create(
      ResolverModule module,
      Provider<UnitConverterNuggetResponse> unitConverterNuggetResponseProvider,
      Provider<WeatherInfo> weatherInfoProvider, Provider<EntertainmentInfo> entertainmentInfoProvider,
      Provider<ChineseZodiacInfo> chineseZodiacInfoProvider) {
    return new ResolverModule_ProvideNuggetResolver$chat_ai_281_normalReleaseFactory(module, unitConverterNuggetResponseProvider, weatherInfoProvider, entertainmentInfoProvider, chineseZodiacInfoProvider);
  }

  public static NuggetResolver provideNuggetResolver$chat_ai_281_normalRelease(
      ResolverModule module, UnitConverterNuggetResponse unitConverterNuggetResponse,
      WeatherInfo weatherInfo, EntertainmentInfo entertainmentInfo,
      ChineseZodiacInfo chineseZodiacInfo) {
    // Throws a NullPointerException when the module method returns null, so callers of this static
    // method can rely on a non-null resolver.
    return Preconditions.checkNotNullFromProvides(module.provideNuggetResolver$chat_ai_281_normalRelease(unitConverterNuggetResponse, weatherInfo, entertainmentInfo, chineseZodiacInfo));
  }
}
