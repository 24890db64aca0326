/*
 * Routes entertainment command responses to result pages by sub-command kind. The base class
 * receives the command kind plus the name of the field that carries the sub-kind.
 * initializeMappings registers one PageFactory for each of four sub-kind values: movies, people,
 * TV shows and theaters. Each factory names the model class the response is read into and builds
 * the page from that model. Every factory applies the same rule: exactly one requested item gives
 * a detail card, and any other count gives a list card.
 */
package com.landarix.android.vertical.ent;

import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.VerticalFactorySubCommandKind;
import com.landarix.android.vertical.ent.util.MovieUtils;
import com.landarix.core.model.ent.RequestedMovieData;
import com.landarix.core.model.ent.RequestedPersonData;
import com.landarix.core.model.ent.RequestedTheaterData;
import com.landarix.core.model.ent.RequestedTvShowData;
import com.landarix.core.model.ent.ShowMovies;
import com.landarix.core.model.ent.ShowPeople;
import com.landarix.core.model.ent.ShowTheaters;
import com.landarix.core.model.ent.ShowTvShows;

import java.util.List;
import java.util.Map;

/**
 * Main factory for creating any of the main {@link VerticalPage}s
 * associated with any of the entertainment layouts.
 * <p/>
 * Effectively handles any entertainment responses as long as they are
 * registered here.
 */
public class EntertainmentVerticalFactory extends VerticalFactorySubCommandKind {
    /**
     * Also returned by the entertainment pages as their content type, so it ties those pages to
     * this factory.
     */
    public static final String COMMAND_KIND = "EntertainmentCommand";

    @Override
    public String getCommandKind() {
        return COMMAND_KIND;
    }

    @Override
    protected String getSubCommandKindKey() {
        // Name of the response field whose value is looked up among the keys registered in
        // initializeMappings.
        return "EntertainmentCommandKind";
    }

    @Override
    protected void initializeMappings(Map<String, PageFactory<?>> mappings) {
        // Keys must match the sub-kind values exactly. A second put with the same key replaces the
        // earlier factory.
        mappings.put("EntertainmentMovieCommand", new PageFactory<ShowMovies>() {
            @Override
            public Class<ShowMovies> getClassModel() {
                return ShowMovies.class;
            }

            @Override
            public VerticalPage createCardFragment(ShowMovies response) throws VerticalException {
                List<RequestedMovieData> data = response.getRequestedMovies();

                // With one requested movie the detail card is shown, together with any screening
                // date taken from that request's explicit filters. With zero movies or with three,
                // the response goes to ShowMoviesCard.
                if (data.size() == 1) {
                    return MovieCard.newInstance(
                        data.get(0).getMovie(),
                        MovieUtils.getExplicitScreeningDateTime(data.get(0).getExplicitFilters())
                    );
                } else {
                    return ShowMoviesCard.newInstance(response);
                }
            }
        });

        mappings.put("EntertainmentPersonCommand", new PageFactory<ShowPeople>() {
            @Override
            public Class<ShowPeople> getClassModel() {
                return ShowPeople.class;
            }

            @Override
            public VerticalPage createCardFragment(ShowPeople response) throws VerticalException {
                List<RequestedPersonData> data = response.getRequestedPeople();

                if (data.size() == 1) {
                    // One person goes to the detail card with just the Person model, and any other
                    // count uses the list card with the whole response.
                    return PersonCard.newInstance(data.get(0).getPerson());
                } else {
                    return ShowPeopleCard.newInstance(response);
                }
            }
        });

        mappings.put("EntertainmentTVShowCommand", new PageFactory<ShowTvShows>() {
            @Override
            public Class<ShowTvShows> getClassModel() {
                return ShowTvShows.class;
            }

            @Override
            public VerticalPage createCardFragment(ShowTvShows response) throws VerticalException {
                List<RequestedTvShowData> data = response.getRequestedTvShows();

                if (data.size() == 1) {
                    // One show goes to the detail card with just the TvShow model, and any other
                    // count uses the list card with the whole response.
                    return TvShowCard.newInstance(data.get(0).getTvShow());
                } else {
                    return ShowTvShowsCard.newInstance(response);
                }
            }
        });

        mappings.put("EntertainmentTheaterCommand", new PageFactory<ShowTheaters>() {
            @Override
            public Class<ShowTheaters> getClassModel() {
                return ShowTheaters.class;
            }

            @Override
            public VerticalPage createCardFragment(ShowTheaters response) throws VerticalException {
                List<RequestedTheaterData> data = response.getRequestedTheaters();

                if (data.size() == 1) {
                    // Unlike the other single-item branches, this passes the whole
                    // RequestedTheaterData to the card instead of an inner model.
                    return TheaterCard.newInstance(data.get(0));
                } else {
                    return ShowTheatersCard.newInstance(response);
                }
            }
        });
    }
}
