/*
 * Adapts Glide's RequestListener to a single typed failure callback. onLoadFailed forwards the
 * GlideException and the model, cast to T, to the subclass's onException and returns its answer to
 * Glide unchanged. onResourceReady returns false, which lets Glide put the resource into the
 * target itself.
 */
package com.landarix.android.vertical.web.util;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide request listener that only handles load failures: subclasses implement onException, whose
 * result says whether the failure was handled (true) or Glide should go on to its error
 * placeholder (false). A loaded resource is always left to Glide.
 *
 * @param <T> the model type loaded (e.g. the URL String)
 * @param <R> the resource type (e.g. Bitmap)
 */
public abstract class RequestErrorListener<T, R> implements RequestListener<R> {

    public abstract boolean onException(Exception e, T model, Target<R> target, boolean isFirstResource);

    @Override
    @SuppressWarnings("unchecked")
    public boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        // Because of erasure this cast is not checked here; a model of another type would surface
        // as a ClassCastException only where the subclass uses it as T.
        return onException(e, (T) model, target, isFirstResource);
    }

    @Override
    public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
