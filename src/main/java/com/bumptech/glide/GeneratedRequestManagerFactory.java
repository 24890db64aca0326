/*
 * Supplies Glide's request manager retriever with GlideRequests objects instead of plain request
 * managers. The Glide instance, the lifecycle, the tree node and the context pass through
 * unchanged.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.landarix.android.appcommon.image.GlideRequests;

/**
 * Generated-for-the-app glue (as Glide's annotation processor writes it): makes Glide hand out
 * the app's {@link GlideRequests}, so that {@code GlideApp.with(...)} can return them.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  @NonNull
  public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    // A new GlideRequests is built on every call; the retriever decides how often to call.
    return new GlideRequests(glide, lifecycle, treeNode, context);
  }
}
