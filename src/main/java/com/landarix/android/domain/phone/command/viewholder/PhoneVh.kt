package com.landarix.android.domain.phone.command.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.annotation.NonNull
import com.bumptech.glide.Glide
import com.landarix.android.databinding.TwoCallCardBinding
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.ActionTimer
import com.landarix.core.model.addressbook.Contact
import com.landarix.core.two.ConvoResponseModel

abstract class PhoneVh<T : ConvoResponseModel, I : Identity> protected constructor(
    parent: ViewGroup, @LayoutRes layoutRes: Int
) : ResponseVh<T, I>(parent, layoutRes), ActionTimer<T> {
    /**
     * This is bound from contentView at construction, so every subclass reads the same
     * TwoCallCardBinding views.
     */
    val binding = TwoCallCardBinding.bind(contentView)

    /**
     * callNumber is captured when the listener is built and passed to PhoneUtil.startCall on each
     * click.
     */
    protected fun getClickListener(callNumber: String?): View.OnClickListener {
        return View.OnClickListener { view ->
            PhoneUtil.startCall(view.context, callNumber)
        }
    }

    /**
     * A null contact yields a listener whose click does nothing, because the let block is skipped.
     */
    fun getClickListener(contact: Contact?): View.OnClickListener {
        return View.OnClickListener { view ->
            contact?.let { PhoneUtil.startViewInContactsIntent(view.context, it.lookupKey) }
        }
    }

    protected fun getFirstContact(contacts: List<Contact>?): Contact? = contacts?.firstOrNull()

    /**
     * While contactImageUri loads, Glide shows the placeholder that PhoneUtil builds from
     * contactName.
     */
    protected fun bindContactImage(@NonNull imageView: ImageView, contactName: String?, contactImageUri: String?) {
        val ctx = imageView.context
        Glide.with(ctx)
            .load(contactImageUri)
            .placeholder(PhoneUtil.getPlaceholder(ctx, contactName))
            .into(imageView)
    }

    protected fun bindContactImage(@NonNull imageView: ImageView, contact: Contact?) {
        // ifBlank turns empty and whitespace-only names into null, so the "#" fallback below
        // covers both cases.
        val contactName = PhoneUtil.formatContactName(contact).ifBlank { null }
        // fall back to "#" when there is no usable contact name
        bindContactImage(imageView, contactName ?: "#", PhoneUtil.getContactImageUri(contact))
    }
}
