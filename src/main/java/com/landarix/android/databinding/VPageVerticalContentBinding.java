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
import com.landarix.android.vertical.common.view.ContentRootScrollView;

/**
 * A view binding class for the {@code R.layout.v_page_vertical_content} layout file.
 */
public final class VPageVerticalContentBinding implements ViewBinding {
    /**
     * The root is also the public field scrollView; both hold the same object.
     */
    @NonNull
    private final ContentRootScrollView rootView;
    /**
     * The {@code @+id/scroll_view} view object inflated from this view binding.
     */
    @NonNull
    public final ContentRootScrollView scrollView;
    /**
     * The {@code @+id/scroll_view_content} view object inflated from this view binding.
     */
    @NonNull
    public final FrameLayout scrollViewContent;

    private VPageVerticalContentBinding(@NonNull ContentRootScrollView rootView,
            @NonNull ContentRootScrollView scrollView, @NonNull FrameLayout scrollViewContent) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.scrollViewContent = scrollViewContent;
    }

    @Override
    @NonNull
    public ContentRootScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@link VPageVerticalContentBinding} from {@code inflater}.
     */
    @NonNull
    public static VPageVerticalContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link VPageVerticalContentBinding} from {@code inflater}, attaching
     * it to {@code parent} with or without {@link ViewGroup.LayoutParams}.
     */
    @NonNull
    public static VPageVerticalContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent supplies layout params; attachToParent true with a null
        // parent throws NullPointerException.
        final View view = inflater.inflate(R.layout.v_page_vertical_content, parent, false);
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
    public static VPageVerticalContentBinding bind(@NonNull View rootView) {
        // Set before the one child lookup so the failure message can name it.
        int id;
        missingId: {
            // The root is scrollView, so it is cast, not searched; a wrong root type throws
            // ClassCastException before the child check.
            ContentRootScrollView scrollView = (ContentRootScrollView) rootView;

            id = R.id.scroll_view_content;
            FrameLayout scrollViewContent = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewContent == null) {
                break missingId;
            }

            return new VPageVerticalContentBinding((ContentRootScrollView) rootView, scrollView,
                    scrollViewContent);
        }
        // Reached only when scroll_view_content is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
