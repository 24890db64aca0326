package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.vertical.common.view.ContentRootListView;

/**
 * A view binding class for the {@code R.layout.v_page_listview_vertical_content} layout file.
 */
public final class VPageListviewVerticalContentBinding implements ViewBinding {
    /**
     * The root FrameLayout has no id field; only getRoot() returns it.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * The {@code @+id/list_view} view object inflated from this view binding.
     */
    @NonNull
    public final ContentRootListView listView;

    private VPageListviewVerticalContentBinding(@NonNull FrameLayout rootView,
            @NonNull ContentRootListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@link VPageListviewVerticalContentBinding} from {@code inflater}.
     */
    @NonNull
    public static VPageListviewVerticalContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link VPageListviewVerticalContentBinding} from {@code inflater}, attaching
     * it to {@code parent} with or without {@link ViewGroup.LayoutParams}.
     */
    @NonNull
    public static VPageListviewVerticalContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent supplies layout params; attachToParent true with a null
        // parent throws NullPointerException.
        final View view = inflater.inflate(R.layout.v_page_listview_vertical_content, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds an inflated view without {@link ViewGroup.LayoutParams}.
     *
     * @throws NullPointerException if {@code rootView} is null.
     */
    @NonNull
    public static VPageListviewVerticalContentBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the message after the block can name it.
        int id;
        missingId: {
            id = R.id.list_view;
            ContentRootListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // The root is cast only after list_view is found; a non-FrameLayout root throws
            // ClassCastException.
            return new VPageListviewVerticalContentBinding((FrameLayout) rootView, listView);
        }
        // Reached only when list_view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
