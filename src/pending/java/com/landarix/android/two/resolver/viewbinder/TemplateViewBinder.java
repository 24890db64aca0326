/*
 * Binder that claims no view type. isTypeSupported is false for every type, createViewHolder
 * returns null, and bindViewHolder does nothing, so a dispatcher that checks support first never
 * uses it.
 */
package com.landarix.android.two.resolver.viewbinder;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.viewholder.ResponseVh;

public class TemplateViewBinder implements ViewBinder {

  private ConversationCache conversationCache;

  public TemplateViewBinder(ConversationCache conversationCache) {
    this.conversationCache = conversationCache;
  }

  //
  // Singleton

  public static TemplateViewBinder get() {
    // Returns the instance held by the application's component graph.
    return HoundApplication.getGraph().getHoundComponent().getTemplateViewBinder();
  }


  //
  // ViewBinder contract

  @Override
  public boolean isTypeSupported(int vhType) {
    return false;
  }

  @Nullable
  @Override
  public ResponseVh createViewHolder(@NonNull ConvoView def, @NonNull ViewGroup parent) {
    // Callers must handle a null holder.
    return null;
  }

  @Override
  public void bindViewHolder(@NonNull ConvoResponse.Item data, @NonNull ResponseVh vh) {
  }
}
