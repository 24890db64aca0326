/*
 * Binds the person-images layout, which is inflated straight into a caller's parent, to its
 * image_grid_horizontal RecyclerView. inflate adds the layout's views to parent and then binds
 * parent, so getRoot returns that parent. bind throws a NullPointerException naming
 * image_grid_horizontal when no child has that id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoEntPersonImagesBinding {
    private final View rootView;

    @NonNull
    public final RecyclerView imageGridHorizontal;

    private TwoEntPersonImagesBinding(@NonNull View rootView,
            @NonNull RecyclerView imageGridHorizontal) {
        this.rootView = rootView;
        this.imageGridHorizontal = imageGridHorizontal;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is both where the views are added and the root that is bound, so null is refused up
     * front.
     */
    @NonNull
    public static TwoEntPersonImagesBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.two_ent_person_images, parent);
        return bind(parent);
    }

    /**
     * A failed lookup breaks out with id still holding R.id.image_grid_horizontal for the message.
     */
    @NonNull
    public static TwoEntPersonImagesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_grid_horizontal;
            RecyclerView imageGridHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (imageGridHorizontal == null) {
                break missingId;
            }

            return new TwoEntPersonImagesBinding(rootView, imageGridHorizontal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
