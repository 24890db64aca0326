/*
 * Turns a posted Movie into a map from each parsed screening date to the theaters showing it that
 * day. populateMovie stores the movie in a private LiveData, and the public theaters property maps
 * that value through toShowTimes whenever it changes, so observers see the grouped result and
 * never the raw Movie.
 */
package com.landarix.android.two.detail.entertainment.theater.showtimes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import com.landarix.android.two.viewholder.entertain.util.MovieUtils
import com.landarix.core.model.ent.Movie
import com.landarix.core.model.ent.MovieTheater

import java.util.Date

class TheaterShowtimeViewModel : ViewModel() {

    private val _theaters: MutableLiveData<Movie> = MutableLiveData()

    /**
     * Each read of this property builds a new mapped LiveData, so a caller should observe one
     * returned instance rather than re-reading the property.
     */
    val theaters: LiveData<Map<Date, List<MovieTheater>>>
        get() = _theaters.map(::toShowTimes)

    fun populateMovie(movie: Movie) {
        // postValue may be called from any thread and delivers on the main thread, so several
        // quick posts can collapse into just the last movie.
        _theaters.postValue(movie)
    }

    /**
     * A theater is added once per daily screening entry, under that entry's parsed date. For
     * example, theater A with dates d1 and d2 plus theater B with d1 gives d1 to [A, B] and d2 to
     * [A]. Keys keep first-seen order because mutableMapOf preserves insertion order.
     */
    private fun toShowTimes(movie: Movie): Map<Date, List<MovieTheater>> {
        val groupedShowtimes = mutableMapOf<Date, MutableList<MovieTheater>>()
        val theatersWithShowTime = MovieUtils.getTheatersWithShowtimes(movie)
        theatersWithShowTime.forEach { theater ->
            // get screenings for theater
            theater.dailyScreenings
                .map { it.date }
                // map string to Date object
                .map { MovieUtils.parseMovieDateString(it) }
                .forEach { date ->
                    groupedShowtimes.getOrPut(date) { mutableListOf() }.add(theater)
                }
        }

        return groupedShowtimes
    }
}
