/*
 * RecyclerView adapter that lists theaters for one screening date, given as a string.
 * onCreateViewHolder inflates a row, and onBindViewHolder hands the row's context, the theater at
 * that position and the date to ShowtimeVh.bind. bind fills in the name, lets TheaterUtil set the
 * address, navigation image, distance and tap target, then gives the showtime pills the screenings
 * whose date string equals screeningDate. The adapter holds only the list it was given, so
 * changing rows means supplying a new list.
 */
package com.landarix.android.two.detail.entertainment.theater.showtimes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.landarix.android.R
import com.landarix.android.two.util.TheaterUtil
import com.landarix.android.two.viewholder.entertain.view.MovieShowtimePillsView
import com.landarix.core.model.ent.MovieTheater

/**
 * Represents a list of theaters for a movie on a day.
 */
class TheaterShowtimesAdapter(
    val theaters: List<MovieTheater>,
    private val screeningDate: String
) : RecyclerView.Adapter<TheaterShowtimesAdapter.ShowtimeVh>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowtimeVh {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself, and parent is passed
        // only so the row gets the right layout params.
        val view = inflater.inflate(R.layout.two_v_ent_movie_showtimes_row, parent, false)
        return ShowtimeVh(view)
    }

    override fun getItemCount(): Int {
        return theaters.size
    }

    override fun onBindViewHolder(holder: ShowtimeVh, position: Int) {
        holder.bind(holder.itemView.context, theaters[position], screeningDate)
    }

    /**
     * Each child view is found on first use and then cached for the life of this holder, so
     * recycled rows skip repeated findViewById calls.
     */
    class ShowtimeVh(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val theaterName: TextView by lazy {
            itemView.findViewById<TextView>(R.id.tv_theater_name)
        }

        private val theaterAddress: TextView by lazy {
            itemView.findViewById<TextView>(R.id.tv_theater_address)
        }

        private val theaterNavImage: ImageView by lazy {
            itemView.findViewById<ImageView>(R.id.image_theater_nav)
        }

        private val theaterDistance: TextView by lazy {
            itemView.findViewById<TextView>(R.id.tv_theater_distance)
        }

        private val theaterTapTarget: View by lazy {
            itemView.findViewById<View>(R.id.nav_tap_target)
        }

        private val showtimePills: MovieShowtimePillsView by lazy {
            itemView.findViewById<MovieShowtimePillsView>(R.id.theater_showtimes)
        }

        fun bind(context: Context, theater: MovieTheater, screeningDate: String) {
            theaterName.text = theater.name
            TheaterUtil.populateTheaterAddressNav(context,
                                                  theater,
                                                  theaterAddress,
                                                  theaterNavImage,
                                                  theaterDistance,
                                                  theaterTapTarget)

            val allScreenings = theater.dailyScreenings

            // With no screening data at all, the pills view is bound with null screenings in the
            // single-theater, no-poster style.
            if (allScreenings.isNullOrEmpty()) {
                showtimePills.bind(context,
                                   null,
                                   null,
                                   null,
                                   MovieShowtimePillsView.ConfigStyle.SINGLE_THEATER_NO_POSTER)
            } else {
                // filter screenings, should only be one, should refactor how these are initialized
                // so we aren't iterating ultimately...
                val screeningForSelectedDate = allScreenings.filter { screeningDate == it.date }
                // Dates are matched by exact string equality. If several entries match, each bind
                // replaces the previous one, so the last match is what shows.
                screeningForSelectedDate.forEach {
                        showtimePills.bind(context,
                                           it.screenings,
                                           null,
                                           null,
                                           MovieShowtimePillsView.ConfigStyle.SINGLE_THEATER_NO_POSTER)
                    }
            }
        }
    }
}
