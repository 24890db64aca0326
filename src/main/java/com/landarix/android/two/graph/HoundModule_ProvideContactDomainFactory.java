/*
 * Assembles a PhoneContactDomain by calling HoundModule.provideContactDomain with a
 * ContactResponseAssessor, a ContactNuggetResponse and a ContactBinder. The three collaborators
 * come from Providers stored at construction. get() resolves them in that order and hands them,
 * with the module, to the static method, which null-checks the domain.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.phone.nugget.PhoneContactDomain;
import com.landarix.android.domain.phone.nugget.binder.ContactBinder;
import com.landarix.android.domain.phone.nugget.convoresponse.ContactNuggetResponse;
import com.landarix.android.domain.phone.nugget.dynamicresponse.ContactResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideContactDomainFactory implements Factory<PhoneContactDomain> {
  private final HoundModule module;

  /**
   * Queried only in get(), never at construction.
   */
  private final Provider<ContactResponseAssessor> responseAssessorProvider;

  private final Provider<ContactNuggetResponse> nuggetResponseProvider;

  private final Provider<ContactBinder> contactBinderProvider;

  public HoundModule_ProvideContactDomainFactory(HoundModule module,
      Provider<ContactResponseAssessor> responseAssessorProvider,
      Provider<ContactNuggetResponse> nuggetResponseProvider,
      Provider<ContactBinder> contactBinderProvider) {
    this.module = module;
    this.responseAssessorProvider = responseAssessorProvider;
    this.nuggetResponseProvider = nuggetResponseProvider;
    this.contactBinderProvider = contactBinderProvider;
  }

  @Override
  public PhoneContactDomain get() {
    // The resolution order is assessor, nugget response, binder. Each get() re-resolves all three,
    // so the factory caches neither the domain nor its parts.
    return provideContactDomain(module, responseAssessorProvider.get(), nuggetResponseProvider.get(), contactBinderProvider.get());
  }

  public static HoundModule_ProvideContactDomainFactory create(HoundModule module,
      Provider<ContactResponseAssessor> responseAssessorProvider,
      Provider<ContactNuggetResponse> nuggetResponseProvider,
      Provider<ContactBinder> contactBinderProvider) {
    return new HoundModule_ProvideContactDomainFactory(module, responseAssessorProvider, nuggetResponseProvider, contactBinderProvider);
  }

  /**
   * Callers with their own instances can build the domain here without Providers. The argument
   * order must match the module method, and a null PhoneContactDomain throws NullPointerException.
   */
  public static PhoneContactDomain provideContactDomain(HoundModule instance,
      ContactResponseAssessor responseAssessor, ContactNuggetResponse nuggetResponse,
      ContactBinder contactBinder) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactDomain(responseAssessor, nuggetResponse, contactBinder));
  }
}
