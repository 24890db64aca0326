/*
 * Applies user-memory nuggets: it remembers the user's name, and it remembers or forgets a user
 * location. shouldAnnex limits the work to three kinds. performAction runs only when the
 * interceder allows the identity. It reads the cached UserMemory model and then updates the
 * display name or the places cache. Each cache change is followed by invalidating the car manifest
 * cache.
 */
package com.landarix.android.domain.devicecontrol.command.annexer

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.landarix.android.domain.usermemory.UserMemoryInterceder
import com.landarix.android.domain.usermemory.UserMemoryKind
import com.landarix.android.two.auth.util.AuthUtil
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.experience.incar.data.CarManifestProvider
import com.landarix.android.two.place.data.cache.HoundifyPlacesCache
import com.landarix.android.two.place.extension.toHoundifyPlace
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.model.usermemory.UserMemory
import java.util.Locale

class UserMemoryAnnexer(
    private val interceder: UserMemoryInterceder,
    private val placesCache: HoundifyPlacesCache,
    private val manifestProvider: CarManifestProvider
) : ConvoActionAnnexer<NuggetResolver.Spec> {
    companion object {
        /**
         * Any kind outside this set is refused by shouldAnnex.
         */
        private val SUPPORTED_KIND: Set<UserMemoryKind> = setOf(
            UserMemoryKind.RememberUserName,
            UserMemoryKind.RememberUserLocation,
            UserMemoryKind.ForgetUserLocation
        )
    }

    override fun shouldAnnex(spec: NuggetResolver.Spec): Boolean {
        return SUPPORTED_KIND.contains(UserMemoryKind.find(spec.subNuggetKind))
    }

    override fun startLiveAnnexation(context: Context?, spec: NuggetResolver.Spec) {
        performAction(context, spec)
    }

    override fun performAction(context: Context?, spec: NuggetResolver.Spec) {
        // The cast throws a ClassCastException if the spec carries any identity other than a
        // NuggetIdentity.
        val identity = spec.identity as NuggetIdentity

        if (interceder.shouldStart(identity)) {
            interceder.started(identity)
            // If no cached model is found, the call yields null and nothing is updated, although
            // the identity is already marked started.
            NuggetUtil.getCachedModel(
                spec.terrierResult,
                spec.identity as NuggetIdentity,
                UserMemory::class.java
            )?.let {model ->
                val modelName = model.name?.let { name ->
                    if (name.isNotEmpty()) {
                        // Only the first character is uppercased, using the default locale. For
                        // example, "abc" becomes "Abc", while "Abc" and "1bc" are left unchanged.
                        // An empty name stays empty, and a null name stays null.
                        name[0].let {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        } + name.substring(1)
                    } else {
                        name
                    }
                }

                // The kind is parsed again here. The else branch does nothing for kinds outside
                // the supported set.
                when (UserMemoryKind.find(spec.subNuggetKind)) {
                    UserMemoryKind.RememberUserName -> {
                        // The capitalized name, which may be null, is passed to the update of the
                        // current Firebase user's display name.
                        AuthUtil.updateFirebaseDisplayName(FirebaseAuth.getInstance().currentUser, modelName)
                    }

                    UserMemoryKind.RememberUserLocation -> {
                        // When the model cannot be turned into a place, the cache and the manifest
                        // are both left untouched.
                        model.toHoundifyPlace()?.let {
                            placesCache.set(
                                key = it,
                                value = model.locationSpec
                            )
                            // The manifest cache is invalidated after the places cache changes, so
                            // the next read of the manifest is not served from the old cache.
                            manifestProvider.invalidateCache()
                        }
                    }

                    UserMemoryKind.ForgetUserLocation -> {
                        model.toHoundifyPlace()?.let {
                            // Forgetting a location writes null under the place key instead of
                            // removing the entry.
                            placesCache.set(
                                key = it,
                                value = null
                            )
                            manifestProvider.invalidateCache()
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
