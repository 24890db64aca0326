package com.landarix.android.domain.error.viewholder.spotify

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.error.OAuth2ErrorData

/**
 * Generic vh that displays error data when an api call has failed.
 */
class ErrorSpotifyApiVh(
    parent: ViewGroup, @LayoutRes layoutRes: Int
) : ResponseVh<OAuth2ErrorData, CommandIdentity>(parent, layoutRes)
