/*
 * Carries the result of a permission request as two sets, one of granted and one of denied
 * permissions; a null set passed in is replaced by an empty one, so both getters never return
 * null.
 */
package com.landarix.android.two.permission;

import java.util.HashSet;
import java.util.Set;

public class PermissionChangeEvent {

    private Set<Permission> grantedPermissions;
    private Set<Permission> deniedPermissions;

    public PermissionChangeEvent(Set<Permission> grantedPermissions, Set<Permission> deniedPermissions) {
        this.grantedPermissions = initIfNull(grantedPermissions);
        this.deniedPermissions = initIfNull(deniedPermissions);
    }

    public Set<Permission> getGrantedPermissions() {
        return grantedPermissions;
    }

    public Set<Permission> getDeniedPermissions() {
        return deniedPermissions;
    }

    /**
     * Returns the given set itself, not a copy, so later changes the caller makes to it show
     * through the getters.
     */
    private Set<Permission> initIfNull(Set<Permission> permissionList) {
        if (permissionList == null) {
            return new HashSet<Permission>();
        }
        return permissionList;
    }

}
