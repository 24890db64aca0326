/*
 * Assembles a StreamAudioDomain from four stream-audio parts: a response assessor, a conversation
 * response, a command binder and an annexer. Nothing is resolved when the factory is built. Each
 * get queries the four providers and passes their results to
 * NativeDomainModule.provideStreamAudioDomain, whose result must be non-null. The factory keeps no
 * finished domain, so repeated requests reach the providers and the module again.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.streamaudio.StreamAudioAnnexer;
import com.landarix.android.domain.streamaudio.StreamAudioCommandBinder;
import com.landarix.android.domain.streamaudio.StreamAudioConvoResponse;
import com.landarix.android.domain.streamaudio.StreamAudioDomain;
import com.landarix.android.domain.streamaudio.StreamAudioResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideStreamAudioDomainFactory implements Factory<StreamAudioDomain> {

    private final NativeDomainModule module;
    private final Provider<StreamAudioResponseAssessor> responseAssessorProvider;
    /**
     * Despite its short name, this supplies the StreamAudioConvoResponse; the assessor has its own
     * provider just above.
     */
    private final Provider<StreamAudioConvoResponse> responseProvider;
    private final Provider<StreamAudioCommandBinder> commandBinderProvider;
    private final Provider<StreamAudioAnnexer> annexerProvider;

    public NativeDomainModule_ProvideStreamAudioDomainFactory(NativeDomainModule module, Provider<StreamAudioResponseAssessor> responseAssessorProvider, Provider<StreamAudioConvoResponse> responseProvider, Provider<StreamAudioCommandBinder> commandBinderProvider, Provider<StreamAudioAnnexer> annexerProvider) {
        this.module = module;
        this.responseAssessorProvider = responseAssessorProvider;
        this.responseProvider = responseProvider;
        this.commandBinderProvider = commandBinderProvider;
        this.annexerProvider = annexerProvider;
    }

    @Override
    public StreamAudioDomain get() {
        // Parts are resolved in the order assessor, convo response, command binder, annexer, and
        // an exception from any of them stops the ones after it.
        return provideStreamAudioDomain(module, responseAssessorProvider.get(), responseProvider.get(), commandBinderProvider.get(), annexerProvider.get());
    }

    public static NativeDomainModule_ProvideStreamAudioDomainFactory create(NativeDomainModule module, Provider<StreamAudioResponseAssessor> responseAssessorProvider, Provider<StreamAudioConvoResponse> responseProvider, Provider<StreamAudioCommandBinder> commandBinderProvider, Provider<StreamAudioAnnexer> annexerProvider) {
        return new NativeDomainModule_ProvideStreamAudioDomainFactory(module, responseAssessorProvider, responseProvider, commandBinderProvider, annexerProvider);
    }

    /**
     * Keep this parameter order matched to provideStreamAudioDomain: assessor, response, command
     * binder, annexer.
     */
    public static StreamAudioDomain provideStreamAudioDomain(NativeDomainModule module, StreamAudioResponseAssessor responseAssessor, StreamAudioConvoResponse response, StreamAudioCommandBinder commandBinder, StreamAudioAnnexer annexer) {
        return Preconditions.checkNotNullFromProvides(module.provideStreamAudioDomain(responseAssessor, response, commandBinder, annexer));
    }
}
