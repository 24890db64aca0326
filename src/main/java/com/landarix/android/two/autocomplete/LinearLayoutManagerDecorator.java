/*
 * LinearLayoutManager that reports each completed layout pass to one optional listener, so callers
 * can wait until RecyclerView has laid out pending adapter changes. The listener runs after the
 * superclass finishes its own completion work, on every pass until it is replaced or set to null.
 * AutoCompleteFragment uses it once by clearing it inside the callback.
 */
package com.landarix.android.two.autocomplete;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerDecorator extends LinearLayoutManager {
    private LayoutCompletedListener listener;

    public LinearLayoutManagerDecorator(Context context) {
        super(context);
    }

    public LinearLayoutManagerDecorator(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LinearLayoutManagerDecorator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public LayoutCompletedListener getListener() {
        return listener;
    }

    public void setListener(LayoutCompletedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);

        if (listener != null)
            listener.onLayoutCompleted();
    }

    public interface LayoutCompletedListener {
        void onLayoutCompleted();
    }
}
