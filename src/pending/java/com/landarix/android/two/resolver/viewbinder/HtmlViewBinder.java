/*
 * Binder that claims no view type. isTypeSupported is always false and createViewHolder returns
 * null. bindViewHolder only logs an error for items without a command identity and otherwise does
 * nothing.
 */
package com.landarix.android.two.resolver.viewbinder;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.ViewGroup;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.viewholder.ResponseVh;

public class HtmlViewBinder implements ViewBinder {
  private static final String LOG_TAG = HtmlViewBinder.class.getSimpleName();

  private ConversationCache conversationCache;

  public HtmlViewBinder(ConversationCache conversationCache) {
    this.conversationCache = conversationCache;
  }


  //
  // Singleton

  public static HtmlViewBinder get() {
    return HoundApplication.getGraph().getHoundComponent().getHtmlViewBinder();
  }


  //
  // ViewBinder contract

  @Override
  public boolean isTypeSupported(int vhType) {
    // False for every type, so a dispatcher that checks support first never routes here.
    return false;
  }

  @Nullable
  @Override
  public ResponseVh createViewHolder(@NonNull ConvoView def, @NonNull ViewGroup parent) {
    // Callers must handle a null holder.
    return null;
  }

  @Override
  public void bindViewHolder(@NonNull final ConvoResponse.Item data, @NonNull ResponseVh vh) {
    if (!data.hasCommandIdentity()) {
      Log.e(LOG_TAG, "Can only bind CommandIdentity");
      return;
    }
  }
}
