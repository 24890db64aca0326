/*
 * Hands out the DateTimeConvoResponse built by HoundModule.provideDateTimeConvoResponse, which
 * takes no inputs. get delegates to the static method and stores nothing, so each call reaches the
 * module again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.datetime.convoresponse.DateTimeConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideDateTimeConvoResponseFactory implements Factory<DateTimeConvoResponse> {
  private final HoundModule module;

  public HoundModule_ProvideDateTimeConvoResponseFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public DateTimeConvoResponse get() {
    return provideDateTimeConvoResponse(module);
  }

  public static HoundModule_ProvideDateTimeConvoResponseFactory create(HoundModule module) {
    return new HoundModule_ProvideDateTimeConvoResponseFactory(module);
  }

  public static DateTimeConvoResponse provideDateTimeConvoResponse(HoundModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDateTimeConvoResponse());
  }
}
