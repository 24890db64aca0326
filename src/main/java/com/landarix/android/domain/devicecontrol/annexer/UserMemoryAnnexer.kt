/*
 * Applies user memory results to local state, gated per nugget identity by the interceder:
 * remembering the user's name, and remembering or forgetting a location. shouldAnnex accepts only
 * the kinds in SUPPORTED_KIND. Both annexation paths call performAction, which records the start,
 * reads the cached UserMemory model from the result and dispatches on the kind. A name updates the
 * signed-in Firebase user's display name. A location writes or clears a places-cache entry and
 * then invalidates the car manifest cache.
 */
package com.landarix.android.domain.devicecontrol.annexer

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
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.model.usermemory.UserMemory

class UserMemoryAnnexer constructor(
  private val interceder: UserMemoryInterceder,
  private val placesCache: HoundifyPlacesCache,
  private val manifestProvider: CarManifestProvider
) : ConvoActionAnnexer<NuggetResolver.Spec> {

  /**
   * Any kind outside the three listed gives false, including whatever find returns for an
   * unrecognised sub-kind.
   */
  override fun shouldAnnex(spec: NuggetResolver.Spec): Boolean =
      SUPPORTED_KIND.contains(UserMemoryKind.find(spec.subNuggetKind))

  override fun startLiveAnnexation(
    context: Context?,
    spec: NuggetResolver.Spec
  ) {
    // Live annexation is the same as the regular path.
    performAction(context, spec)
  }

  override fun performAction(
    context: Context?,
    spec: NuggetResolver.Spec
  ) {
    // Throws ClassCastException if the spec's identity is not a NuggetIdentity.
    val nuggetIdentity = spec.identity as NuggetIdentity

    if (interceder.shouldStart(nuggetIdentity)) {
      // The start is recorded even if no cached model is found later, in which case nothing else
      // happens.
      interceder.started(nuggetIdentity)

      val result = spec.terrierResult
      val identity = spec.identity as ResultIdentity
      NuggetUtil.getCachedModel<UserMemory>(result, nuggetIdentity, UserMemory::class.java)?.also { model ->
        when (UserMemoryKind.find(spec.subNuggetKind)) {
          UserMemoryKind.RememberUserName -> {
            // Firebase gives a null currentUser when no one is signed in; it is passed on as is.
            val current = FirebaseAuth.getInstance().currentUser
            AuthUtil.updateFirebaseDisplayName(
                user = current,
                name = model.name?.capitalize()
            )
          }

          UserMemoryKind.RememberUserLocation -> {
            // When the model cannot be turned into a place, neither the cache write nor the
            // manifest invalidation happens.
            model.toHoundifyPlace()?.also { place ->
              placesCache.set(
                  key = place,
                  value = model.locationSpec
              )
              // The manifest cache is invalidated only after a places-cache entry has changed.
              manifestProvider.invalidateCache()
            }
          }
          UserMemoryKind.ForgetUserLocation -> {
            model.toHoundifyPlace()?.also { place ->
              placesCache.set(
                  key = place,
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

  companion object {
    /**
     * Each kind here has its own branch in performAction; adding a kind needs both.
     */
    private val SUPPORTED_KIND = setOf(
        UserMemoryKind.RememberUserName,
        UserMemoryKind.RememberUserLocation,
        UserMemoryKind.ForgetUserLocation
    )
  }
}
