/*
 * Supplies ErrorDomain values to a Dagger graph by building five collaborators and passing them to
 * HoundModule.provideErrorDomain. Those collaborators are an ErrorAlert, an ErrorResponseAssessor,
 * an ErrorConvoResponse, an ErrorBinder and an ErrorAnnexer, each pulled from its own provider.
 * The factory keeps no built instance, so every get() resolves all five providers again and calls
 * the module again. Any reuse of one ErrorDomain comes from the module or from a scoping wrapper
 * around this factory. The static provideErrorDomain lets a caller that already holds the five
 * values skip the providers.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.error.ErrorDomain;
import com.landarix.android.domain.error.alert.ErrorAlert;
import com.landarix.android.domain.error.annexer.ErrorAnnexer;
import com.landarix.android.domain.error.binder.ErrorBinder;
import com.landarix.android.domain.error.convoresponse.ErrorConvoResponse;
import com.landarix.android.domain.error.dynamicresponse.ErrorResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideErrorDomainFactory implements Factory<ErrorDomain> {
    private final HoundModule module;
    private final Provider<ErrorAlert> errorAlertProvider;
    private final Provider<ErrorResponseAssessor> errorResponseAssessorProvider;
    private final Provider<ErrorConvoResponse> errorConvoResponseProvider;
    private final Provider<ErrorBinder> errorBinderProvider;
    private final Provider<ErrorAnnexer> errorAnnexerProvider;

    /**
     * Only stores the module and providers without calling them, so nothing is built until get()
     * runs.
     */
    public HoundModule_ProvideErrorDomainFactory(HoundModule module, Provider<ErrorAlert> errorAlertProvider, Provider<ErrorResponseAssessor> errorResponseAssessorProvider, Provider<ErrorConvoResponse> errorConvoResponseProvider, Provider<ErrorBinder> errorBinderProvider, Provider<ErrorAnnexer> errorAnnexerProvider) {
        this.module = module;
        this.errorAlertProvider = errorAlertProvider;
        this.errorResponseAssessorProvider = errorResponseAssessorProvider;
        this.errorConvoResponseProvider = errorConvoResponseProvider;
        this.errorBinderProvider = errorBinderProvider;
        this.errorAnnexerProvider = errorAnnexerProvider;
    }

    @Override
    public ErrorDomain get() {
        // Java evaluates arguments left to right, so the providers are asked in the order alert,
        // assessor, convo response, binder, annexer. If one throws, the later ones are never
        // called and no module call happens.
        return provideErrorDomain(module, errorAlertProvider.get(), errorResponseAssessorProvider.get(), errorConvoResponseProvider.get(), errorBinderProvider.get(), errorAnnexerProvider.get());
    }

    public static HoundModule_ProvideErrorDomainFactory create(HoundModule module, Provider<ErrorAlert> errorAlertProvider, Provider<ErrorResponseAssessor> errorResponseAssessorProvider, Provider<ErrorConvoResponse> errorConvoResponseProvider, Provider<ErrorBinder> errorBinderProvider, Provider<ErrorAnnexer> errorAnnexerProvider) {
        return new HoundModule_ProvideErrorDomainFactory(module, errorAlertProvider, errorResponseAssessorProvider, errorConvoResponseProvider, errorBinderProvider, errorAnnexerProvider);
    }

    public static ErrorDomain provideErrorDomain(HoundModule instance, ErrorAlert errorAlert, ErrorResponseAssessor errorResponseAssessor, ErrorConvoResponse errorConvoResponse, ErrorBinder errorBinder, ErrorAnnexer errorAnnexer) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // get() never hands null to a dependent.
        return Preconditions.checkNotNullFromProvides(instance.provideErrorDomain(errorAlert, errorResponseAssessor, errorConvoResponse, errorBinder, errorAnnexer));
    }
}
