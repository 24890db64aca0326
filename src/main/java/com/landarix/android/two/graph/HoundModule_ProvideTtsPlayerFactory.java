/*
 * Builds a TtsPlayer from HoundModule, giving it both a CloudTts and a LocalTts, each behind its
 * own provider. get() resolves the cloud one first, then the local one, and passes both to
 * provideTtsPlayer, which calls the module and rejects a null player. Both engines are always
 * resolved on each get(), whichever one the player ends up using.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.tts.LocalTts;
import com.landarix.android.two.tts.TtsPlayer;
import com.landarix.android.two.tts.cloudTts.CloudTts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideTtsPlayerFactory implements Factory<TtsPlayer> {
  private final HoundModule module;

  private final Provider<CloudTts> cloudTtsProvider;

  private final Provider<LocalTts> localTtsProvider;

  public HoundModule_ProvideTtsPlayerFactory(
      HoundModule module, Provider<CloudTts> cloudTtsProvider, Provider<LocalTts> localTtsProvider) {
    this.module = module;
    this.cloudTtsProvider = cloudTtsProvider;
    this.localTtsProvider = localTtsProvider;
  }

  @Override
  public TtsPlayer get() {
    // Arguments run left to right, so cloudTtsProvider is asked before localTtsProvider; if the
    // first throws, the second is never asked.
    return provideTtsPlayer(module, cloudTtsProvider.get(), localTtsProvider.get());
  }

  public static HoundModule_ProvideTtsPlayerFactory create(
      HoundModule module,
      Provider<CloudTts> cloudTtsProvider,
      Provider<LocalTts> localTtsProvider) {
    return new HoundModule_ProvideTtsPlayerFactory(module, cloudTtsProvider, localTtsProvider);
  }

  public static TtsPlayer provideTtsPlayer(
      HoundModule instance, CloudTts cloudTts, LocalTts localTts) {
    // The argument order, cloud then local, must match the module method's parameter order.
    return Preconditions.checkNotNullFromProvides(instance.provideTtsPlayer(cloudTts, localTts));
  }
}
