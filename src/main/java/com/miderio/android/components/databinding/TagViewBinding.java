/*
 * Binds the tag_view layout, made of a FrameLayout root holding a CustomTextView tag and a
 * FrameLayout tag_container. Both children are looked up by id beneath the root. inflate creates
 * the tree and passes it to bind, which throws a NullPointerException naming the first missing id
 * if either child is absent.
 */
package com.miderio.android.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.android.components.R;
import com.miderio.android.components.view.CustomTextView;

public final class TagViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CustomTextView tag;

    @NonNull
    public final FrameLayout tagContainer;

    public TagViewBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView tag,
            @NonNull FrameLayout tagContainer) {
        this.rootView = rootView;
        this.tag = tag;
        this.tagContainer = tagContainer;
    }

    @NonNull
    public static TagViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so if tag is found but tag_container is not, id holds
        // R.id.tag_container when the break lands.
        missingId: {
            id = R.id.tag;
            // The result is assigned as CustomTextView, so a view with this id of another type
            // throws ClassCastException.
            CustomTextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.tag_container;
            FrameLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
            if (tagContainer == null) {
                break missingId;
            }

            // tag_container is always a descendant distinct from the root, since findChildViewById
            // never returns the root. The root's own cast to FrameLayout is a separate
            // requirement.
            return new TagViewBinding((FrameLayout) rootView, tag, tagContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TagViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached, so the returned view is the FrameLayout root that bind expects. Any
        // attaching happens afterwards through addView.
        View root = inflater.inflate(R.layout.tag_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
