/*
 * Assembles the ClientMatchDomain from seven parts whose types are the ones the other factories
 * here produce: command response, omni response, binder, annexer, alert, response assessor and
 * convo navigation. The constructor or create() stores a provider for each, plus the module. get()
 * resolves all seven in turn and passes them to the static method, which calls
 * HoundModule.provideClientMatchDomain and rejects a null result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.clientmatch.ClientMatchDomain;
import com.landarix.android.domain.clientmatch.ClientMatchResponseAssessor;
import com.landarix.android.domain.clientmatch.alert.ClientMatchAlert;
import com.landarix.android.domain.clientmatch.annexer.ClientMatchAnnexer;
import com.landarix.android.domain.clientmatch.binder.ClientMatchBinder;
import com.landarix.android.domain.clientmatch.convonavigation.ClientMatchConvoNavigation;
import com.landarix.android.domain.clientmatch.convoresponse.ClientMatchCommandResponse;
import com.landarix.android.domain.clientmatch.omniresponse.ClientMatchOmniResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideClientMatchDomainFactory implements Factory<ClientMatchDomain> {
    /**
     * Fields are declared alphabetically, so clientMatchAlertProvider comes first here but fifth
     * in the constructor and in the module call.
     */
    private final Provider<ClientMatchAlert> clientMatchAlertProvider;
    private final Provider<ClientMatchAnnexer> clientMatchActionAnnexerProvider;
    private final Provider<ClientMatchBinder> clientMatchBinderProvider;
    private final Provider<ClientMatchResponseAssessor> clientMatchResponseAssessorProvider;
    private final Provider<ClientMatchCommandResponse> commandResponseProvider;
    private final Provider<ClientMatchConvoNavigation> convoNavigationProvider;
    private final HoundModule module;
    private final Provider<ClientMatchOmniResponse> omniResponseProvider;

    /**
     * Parameter order here matches the module method: command response, omni response, binder,
     * annexer, alert, assessor, navigation. create() forwards its arguments in the same order.
     */
    public HoundModule_ProvideClientMatchDomainFactory(HoundModule module, Provider<ClientMatchCommandResponse> commandResponseProvider, Provider<ClientMatchOmniResponse> omniResponseProvider, Provider<ClientMatchBinder> clientMatchBinderProvider, Provider<ClientMatchAnnexer> clientMatchActionAnnexerProvider, Provider<ClientMatchAlert> clientMatchAlertProvider, Provider<ClientMatchResponseAssessor> clientMatchResponseAssessorProvider, Provider<ClientMatchConvoNavigation> convoNavigationProvider) {
        this.module = module;
        this.commandResponseProvider = commandResponseProvider;
        this.omniResponseProvider = omniResponseProvider;
        this.clientMatchBinderProvider = clientMatchBinderProvider;
        this.clientMatchActionAnnexerProvider = clientMatchActionAnnexerProvider;
        this.clientMatchAlertProvider = clientMatchAlertProvider;
        this.clientMatchResponseAssessorProvider = clientMatchResponseAssessorProvider;
        this.convoNavigationProvider = convoNavigationProvider;
    }

    public ClientMatchDomain get() {
        // Seven provider lookups run left to right on each call. An exception from an early
        // provider stops the later ones from being asked, and this factory retains none of the
        // seven results between calls.
        return provideClientMatchDomain(this.module, this.commandResponseProvider.get(), this.omniResponseProvider.get(), this.clientMatchBinderProvider.get(), this.clientMatchActionAnnexerProvider.get(), this.clientMatchAlertProvider.get(), this.clientMatchResponseAssessorProvider.get(), this.convoNavigationProvider.get());
    }

    public static HoundModule_ProvideClientMatchDomainFactory create(HoundModule module, Provider<ClientMatchCommandResponse> commandResponseProvider, Provider<ClientMatchOmniResponse> omniResponseProvider, Provider<ClientMatchBinder> clientMatchBinderProvider, Provider<ClientMatchAnnexer> clientMatchActionAnnexerProvider, Provider<ClientMatchAlert> clientMatchAlertProvider, Provider<ClientMatchResponseAssessor> clientMatchResponseAssessorProvider, Provider<ClientMatchConvoNavigation> convoNavigationProvider) {
        return new HoundModule_ProvideClientMatchDomainFactory(module, commandResponseProvider, omniResponseProvider, clientMatchBinderProvider, clientMatchActionAnnexerProvider, clientMatchAlertProvider, clientMatchResponseAssessorProvider, convoNavigationProvider);
    }

    /**
     * Each of the seven parameter types is distinct, so misplaced arguments are rejected by the
     * compiler. Only the module's returned domain goes through the null check here, not the
     * individual parts passed in.
     */
    public static ClientMatchDomain provideClientMatchDomain(HoundModule instance, ClientMatchCommandResponse commandResponse, ClientMatchOmniResponse omniResponse, ClientMatchBinder clientMatchBinder, ClientMatchAnnexer clientMatchActionAnnexer, ClientMatchAlert clientMatchAlert, ClientMatchResponseAssessor clientMatchResponseAssessor, ClientMatchConvoNavigation convoNavigation) {
        return Preconditions.checkNotNullFromProvides(instance.provideClientMatchDomain(commandResponse, omniResponse, clientMatchBinder, clientMatchActionAnnexer, clientMatchAlert, clientMatchResponseAssessor, convoNavigation));
    }
}
