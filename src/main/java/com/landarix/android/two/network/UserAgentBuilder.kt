/*
 * Filters values before they reach the parent builder's put; every other behaviour is inherited
 * unchanged.
 */
package com.landarix.android.two.network

import com.landarix.android.two.bloodhound.BloodhoundTwo

/**
 * The User-Agent builder the current network clients share: BloodhoundTwo's key=value builder,
 * except that a key whose value is not known (null) is left out instead of failing, just as
 * build() leaves out empty values.
 */
open class UserAgentBuilder : BloodhoundTwo.UserAgentBuilder() {

    override fun put(key: String, value: String?): UserAgentBuilder {
        if (value != null) {
            super.put(key, value)
        }
        // Returns this builder even when the value was dropped, so a chain of put calls continues
        // past unknown values.
        return this
    }
}
