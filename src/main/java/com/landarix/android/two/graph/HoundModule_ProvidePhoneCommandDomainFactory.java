/*
 * Assembles a PhoneCommandDomain from five parts: an alert, a response assessor, a command
 * response, a binder and a contacts annexer. Each part comes from its own provider and goes to
 * HoundModule.providePhoneCommandDomain. When those providers are the factories in this package,
 * one get() here sets off nested calls. The binder factory resolves an interceder, and the command
 * response factory resolves a timer manager and a convo director. All of this finishes before the
 * domain itself is built. A null domain from the module fails with NullPointerException.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.phone.command.PhoneCommandDomain;
import com.landarix.android.domain.phone.command.alert.PhoneAlert;
import com.landarix.android.domain.phone.command.annexer.PhoneContactsAnnexer;
import com.landarix.android.domain.phone.command.binder.PhoneBinder;
import com.landarix.android.domain.phone.command.convoresponse.PhoneCommandResponse;
import com.landarix.android.domain.phone.command.dynamicresponse.PhoneResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvidePhoneCommandDomainFactory implements Factory<PhoneCommandDomain> {
    private final HoundModule module;
    /**
     * Five providers are held rather than instances. Each get() therefore resolves the parts at
     * call time, and constructing the factory does not require any of them to exist yet.
     */
    private final Provider<PhoneAlert> phoneAlertProvider;
    private final Provider<PhoneResponseAssessor> responseAssessorProvider;
    private final Provider<PhoneCommandResponse> commandResponseProvider;
    private final Provider<PhoneBinder> binderProvider;
    private final Provider<PhoneContactsAnnexer> phoneContactsAnnexerProvider;
    
    public HoundModule_ProvidePhoneCommandDomainFactory(final HoundModule module, final Provider<PhoneAlert> phoneAlertProvider, final Provider<PhoneResponseAssessor> responseAssessorProvider, final Provider<PhoneCommandResponse> commandResponseProvider, final Provider<PhoneBinder> binderProvider, final Provider<PhoneContactsAnnexer> phoneContactsAnnexerProvider) {
        this.module = module;
        this.phoneAlertProvider = phoneAlertProvider;
        this.responseAssessorProvider = responseAssessorProvider;
        this.commandResponseProvider = commandResponseProvider;
        this.binderProvider = binderProvider;
        this.phoneContactsAnnexerProvider = phoneContactsAnnexerProvider;
    }
    
    @Override
    public PhoneCommandDomain get() {
        // Parts are resolved left to right, alert first and annexer last. An exception from any
        // provider aborts the call before the module method runs, and parts already resolved in
        // that call are discarded.
        return providePhoneCommandDomain(this.module, this.phoneAlertProvider.get(), this.responseAssessorProvider.get(), this.commandResponseProvider.get(), this.binderProvider.get(), this.phoneContactsAnnexerProvider.get());
    }
    
    public static HoundModule_ProvidePhoneCommandDomainFactory create(final HoundModule module, final Provider<PhoneAlert> phoneAlertProvider, final Provider<PhoneResponseAssessor> responseAssessorProvider, final Provider<PhoneCommandResponse> commandResponseProvider, final Provider<PhoneBinder> binderProvider, final Provider<PhoneContactsAnnexer> phoneContactsAnnexerProvider) {
        return new HoundModule_ProvidePhoneCommandDomainFactory(module, phoneAlertProvider, responseAssessorProvider, commandResponseProvider, binderProvider, phoneContactsAnnexerProvider);
    }
    
    /**
     * Usable directly with parts already in hand. The argument order must match
     * HoundModule.providePhoneCommandDomain exactly, because values are forwarded by position.
     */
    public static PhoneCommandDomain providePhoneCommandDomain(final HoundModule instance, final PhoneAlert phoneAlert, final PhoneResponseAssessor phoneResponseAssessor, final PhoneCommandResponse phoneCommandResponse, final PhoneBinder phoneBinder, final PhoneContactsAnnexer phoneContactsAnnexer) {
        return Preconditions.<PhoneCommandDomain>checkNotNullFromProvides(instance.providePhoneCommandDomain(phoneAlert, phoneResponseAssessor, phoneCommandResponse, phoneBinder, phoneContactsAnnexer));
    }
}
