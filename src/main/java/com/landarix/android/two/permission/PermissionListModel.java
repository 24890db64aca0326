/*
 * A conversation response model that carries a fixed, ordered permission list.
 */
package com.landarix.android.two.permission;

import com.landarix.core.two.ConvoResponseModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The permissions one permission card asks for, in order; the card shows the first and requests
 * them all.
 */
public class PermissionListModel implements ConvoResponseModel {

    private final List<Permission> permissions;

    public PermissionListModel(Permission... permissions) {
        // Wraps the varargs array in a read-only view, so callers of getPermissions cannot add or
        // remove entries; with no arguments the list is empty.
        this.permissions = Collections.unmodifiableList(Arrays.asList(permissions));
    }

    public List<Permission> getPermissions() {
        return permissions;
    }
}
