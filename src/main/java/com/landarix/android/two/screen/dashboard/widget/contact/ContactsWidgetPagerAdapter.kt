/*
 * Shows dashboard contacts as pager pages, each with a name and a rounded photo loaded by Glide.
 * setContacts replaces the whole model and redraws every page. getItemCount and onBindViewHolder
 * both read the model's response data, so a missing model or null data gives zero pages. When the
 * photo cannot be loaded, Glide shows a rounded bitmap instead, drawn with the name's abbreviation
 * in a color taken from the contact color pool.
 */
package com.landarix.android.two.screen.dashboard.widget.contact

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.landarix.android.R
import com.landarix.android.databinding.DashboardContactsPagerItemBinding
import com.landarix.android.domain.phone.command.ContactIconColorPool
import com.landarix.android.domain.phone.command.viewholder.PhoneUtil
import com.miderio.android.components.transformation.RoundedBitmapTransformation

class ContactsWidgetPagerAdapter : RecyclerView.Adapter<ContactsWidgetPagerAdapter.ViewHolder>() {

    private var dashboardContactsModel: DashboardContactsModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DashboardContactsPagerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Zero when no model has been set yet or the response carries no data, for example while
     * loading.
     */
    override fun getItemCount() = dashboardContactsModel?.contacts?.data?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions stay below the count taken from the same list, so get is in range; a null
        // element leaves the page unbound.
        dashboardContactsModel?.contacts?.data?.get(position)?.let { holder.bind(it) }
    }

    fun setContacts(dashboardContactsModel: DashboardContactsModel) {
        this.dashboardContactsModel = dashboardContactsModel
        // The whole list is redrawn because the new model may differ in size and content from the
        // old one.
        notifyDataSetChanged()
    }

    class ViewHolder(binding: DashboardContactsPagerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(dashboardContact: DashboardContact) {
            val context = itemView.context
            // The same transformation rounds both the loaded photo and the placeholder, so the two
            // have the same shape.
            val roundedBitmapTransformation = RoundedBitmapTransformation()
            // The placeholder is drawn on every bind, even when the photo later loads.
            val placeholder = createPlaceholder(context, dashboardContact.displayName, roundedBitmapTransformation)

            with(DashboardContactsPagerItemBinding.bind(itemView)) {
                contactsName.text = dashboardContact.displayName
                Glide.with(context)
                    .load(dashboardContact.imageUri)
                    .error(placeholder)
                    .transform(roundedBitmapTransformation)
                    .into(contactImage)
            }
        }

        /**
         * Draws the abbreviation on a square bitmap with sides of widget_contact_image pixels,
         * wraps it as a Glide resource backed by Glide's bitmap pool, and rounds it. The result is
         * returned as a drawable for Glide's error slot.
         */
        private fun createPlaceholder(context: Context, name: String, roundedBitmapTransformation: RoundedBitmapTransformation): BitmapDrawable {
            val iconColor = ContactIconColorPool.getInstance(context)
            val size = context.resources.getDimensionPixelSize(R.dimen.widget_contact_image)
            val abbreviation = name.getAbbreviation()
            // Each call asks the pool for its next color, so the color depends on bind order
            // rather than on the contact.
            val placeholderBitmap = PhoneUtil.makeNoPhotoIcon(abbreviation, context, size, iconColor.nextColor())
            val placeholderBitmapResource = BitmapResource(placeholderBitmap, Glide.get(context).bitmapPool)
            val roundedBitmap = roundedBitmapTransformation.transform(context, placeholderBitmapResource, size, size)
            return BitmapDrawable(context.resources, roundedBitmap.get())
        }

        /**
         *
         *  handle special case first
         *  e.g. this must display "abc" rather than "42"
         *  "+1abc42"
         *
         *  otherwise try our best to get the first letter of the firstName and lastName, if it exists
         *  e.g. "Bob Builder" --> "BB"
         *       "Moe" --> "M"
         */
        private fun String.getAbbreviation(): String {
            // For "+1abc42" the split gives "" and "abc42", and take(3) keeps "abc". A second "+1"
            // cuts the text short: "+15+1x" yields "5". A lone "+1" yields an empty string.
            return if (this.startsWith("+1")) {
                this.split("+1")
                    .getOrNull(1)
                    ?.take(3)
                    .orEmpty()
            } else {
                this.getAbbreviationOfName()
            }
        }

        private fun String.getAbbreviationOfName(): String {
            return if (this.isEmpty()) {
                this
            } else {
                // "Bob Builder" gives "BB". Consecutive spaces create empty parts that mapNotNull
                // drops after take(2), so "Bob  Builder" gives only "B".
                this.split(' ')
                    .take(2)
                    .mapNotNull { it.firstOrNull()?.toString() }
                    .fold("") { acc, s ->
                        acc + s
                    }
            }
        }
    }
}
