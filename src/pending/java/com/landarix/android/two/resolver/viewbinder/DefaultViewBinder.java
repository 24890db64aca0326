/*
 * Fallback binder for view type 0. It always inflates the default conversation view and fills it
 * later from the conversation cache. bindViewHolder tags the holder with the command's uuid and
 * asks the cache for the search result. The callback binds only if the holder still carries that
 * uuid, and then builds a DefaultModel from the first result's spoken and written responses.
 */
package com.landarix.android.two.resolver.viewbinder;

import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.comp.vertical.CommandResultBundle;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.convo.view.ConvoViewImpl;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.search.result.HoundSearchTaskResult;
import com.landarix.android.two.viewholder.DefaultVh;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.two.DefaultModel;

import java.util.UUID;

public class DefaultViewBinder implements ViewBinder {
  private static final String LOG_TAG = DefaultViewBinder.class.getSimpleName();

  private ConversationCache conversationCache;

  public DefaultViewBinder(ConversationCache conversationCache) {
    this.conversationCache = conversationCache;
  }


  //
  // Singleton


  public static DefaultViewBinder get() {
    // Returns the instance kept by the application's component graph, not a new one.
    return HoundApplication.getGraph().getHoundComponent().getDefaultViewBinder();
  }


  //
  // ViewBinder contract

  @Override
  public boolean isTypeSupported(int vhType) {
    // Type 0 is the only type this binder claims.
    switch (vhType) {
      case 0:
        return true;

      default:
        return false;
    }
  }

  @Override
  public ResponseVh createViewHolder(@NonNull ConvoView def, @NonNull ViewGroup parent) {
    // NOTE: def ignored, creates default instead so that it won't crash
    def = ConvoViewImpl.createDefaultView();

    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View responseView = inflater.inflate(def.getLayoutRes(), parent, false);

    return new DefaultVh(responseView);
  }

  @Override
  public void bindViewHolder(@NonNull final ConvoResponse.Item data, @NonNull final ResponseVh vh) {
    if (!data.hasCommandIdentity()) {
      Log.e(LOG_TAG, "Can only bind CommandIdentity");
      return;
    }

    // The uuid is stored before the async fetch so the callback can tell whether the holder has
    // since been reused for another item.
    vh.setUuid(data.getCommandIdentity().getUuid());

    ConversationCache.Callback<HoundSearchTaskResult> conversationCacheCallback = new ConversationCache.Callback<HoundSearchTaskResult>() {
      @Override
      public void onFetched(UUID uuid, HoundSearchTaskResult searchResult) {
        // If the holder now shows a different command, the fetched result is dropped instead of
        // overwriting the newer item.
        if (!data.getCommandIdentity().getUuid().equals(vh.getUuid())) {
          return;
        }
        if (searchResult.hasResult()) {
          // Only the first result is used, and it must be a CommandResultBundle or the cast
          // throws.
          CommandResultInterface cr = ((CommandResultBundle) searchResult.getResult().get(0)).getCommandResult();
          DefaultViewBinder.this.bindViewHolder(data, cr, vh);
        }
      }
    };

    conversationCache.getResultAsync(data.getCommandIdentity().getUuid(), conversationCacheCallback);
  }

  private void bindViewHolder(
      @NonNull ConvoResponse.Item data,
      @NonNull CommandResultInterface cr,
      @NonNull ResponseVh vh
  ) {
    DefaultModel defaultModel = DefaultModel.make(
        cr.getSpokenResponse(),
        cr.getSpokenResponseLong(),
        cr.getWrittenResponse(),
        cr.getWrittenResponseLong());

    // The holder must be a DefaultVh, such as the one createViewHolder builds here.
    DefaultVh defaultVh = (DefaultVh) vh;
    defaultVh.bind(defaultModel, data.getCommandIdentity());
  }
}
