/*
 * Binds the selectable_list_item_image layout, a CheckBox beside an ImageTwoLineListItem, for code
 * that needs both. The layout is inflated straight into a caller-supplied parent, and that parent
 * becomes the binding root rather than any view from the layout. bind then finds both children
 * beneath it and throws if either is absent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.vertical.common.view.list.ImageTwoLineListItem;

public final class SelectableListItemImageBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageTwoLineListItem content;

    private SelectableListItemImageBinding(@NonNull View rootView, @NonNull CheckBox checkbox,
            @NonNull ImageTwoLineListItem content) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectableListItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent, which is why bind
        // receives parent rather than the inflated result.
        inflater.inflate(R.layout.selectable_list_item_image, parent);
        return bind(parent);
    }

    @NonNull
    public static SelectableListItemImageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out leaves the failing ID
        // behind: if checkbox is found but content is not, id holds R.id.content and the message
        // names that resource.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.content;
            ImageTwoLineListItem content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            return new SelectableListItemImageBinding(rootView, checkbox, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
