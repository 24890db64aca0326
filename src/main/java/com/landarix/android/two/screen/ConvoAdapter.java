package com.landarix.android.two.screen;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.two.viewholder.ResponseVh;

/**
 * A {@link RecyclerView} adapter whose view holders are {@link ResponseVh}s.
 */
@SuppressWarnings("unchecked")
public abstract class ConvoAdapter extends RecyclerView.Adapter<ResponseVh> {
}
