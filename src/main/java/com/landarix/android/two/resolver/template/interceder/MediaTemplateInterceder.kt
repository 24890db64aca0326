/*
 * Specializes the one-time interceder for UUID values and adds no members of its own.
 */
package com.landarix.android.two.resolver.template.interceder

import com.landarix.android.two.resolver.appnative.OneTimeInterceder
import java.util.UUID

class MediaTemplateInterceder : OneTimeInterceder<UUID>()
