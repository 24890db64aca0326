/*
 * Turns an "InformationCommand" result into a card. The command's extra fields are mapped to an
 * Information model; the first nugget judged to hold a list selects a dedicated entertainment
 * card, and when no nugget qualifies all nuggets go to a single InformationCard. Empty nugget
 * lists, mapping failures reported as IllegalArgumentException and list nuggets without a native
 * card all surface as VerticalException.
 */
package com.landarix.android.vertical.information;

import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;
import com.landarix.android.vertical.ent.ShowMoviesCard;
import com.landarix.android.vertical.ent.ShowPeopleCard;
import com.landarix.android.vertical.ent.ShowTheatersCard;
import com.landarix.android.vertical.ent.ShowTvShowsCard;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.information.Information;
import com.landarix.core.model.nugget.HotelNugget;
import com.landarix.core.model.nugget.InformationNugget;
import com.landarix.core.model.nugget.MusicNugget;
import com.landarix.core.model.nugget.ent.EntertainmentNugget;
import com.landarix.core.model.nugget.ent.ShowMoviesNugget;
import com.landarix.core.model.nugget.ent.ShowPeopleNugget;
import com.landarix.core.model.nugget.ent.ShowTheatersNugget;
import com.landarix.core.model.nugget.ent.ShowTvShowsNugget;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InformationVerticalFactory extends VerticalFactoryCommandKind {

    /**
     * Command kind this factory answers to, returned by getCommandKind.
     */
    private static final String COMMAND_KIND = "InformationCommand";

    @Override
    protected VerticalPage createCardFragment(CommandResultBundleInterface crbi)
            throws VerticalException {
        VerticalPage page;
        try {
            Map<String, Object> extraFields = crbi.getCommandResult().getExtraFields();
            // The untyped extra-field map is converted into the Information model by the shared
            // mapper.
            Information info = HoundMapper.get().read(extraFields, Information.class);
            // A response with no nuggets produces no card at all.
            if (info.getInformationNuggets().isEmpty()) {
                throw new VerticalException("No information nuggets found");
            }
            PackedCommandKind packedCommand = PackedCommandKind.compact(
                    crbi.getCommandResult().getCommandKind(), "");
            page = getCardFragment(packedCommand, info, crbi);
        } catch (IllegalArgumentException e) {
            throw new VerticalException("Missing attribute or value", e);
        }

        return page;
    }

    private VerticalPage getCardFragment(
            PackedCommandKind packedCommand, Information info, CommandResultBundleInterface crbi)
            throws VerticalException {
        InformationNugget informationNugget = null;
        // Only the first qualifying nugget counts; later list nuggets are ignored.
        for (InformationNugget nugget : info.getInformationNuggets()) {
            if (doesNuggetContainList(nugget)) {
                informationNugget = nugget;
                break;
            }
        }

        VerticalPage verticalPage;
        // With no list nugget, every nugget, along with the domain usage, goes to a single
        // InformationCard.
        if (informationNugget == null) {
            verticalPage = InformationCard.newInstance(
                    packedCommand, crbi.getDomainUsage(), info.getInformationNuggets());
        } else if (informationNugget instanceof ShowMoviesNugget) {
            verticalPage = ShowMoviesCard.newInstance((ShowMoviesNugget) informationNugget);
        } else if (informationNugget instanceof ShowPeopleNugget) {
            verticalPage = ShowPeopleCard.newInstance((ShowPeopleNugget) informationNugget);
        } else if (informationNugget instanceof ShowTvShowsNugget) {
            verticalPage = ShowTvShowsCard.newInstance((ShowTvShowsNugget) informationNugget);
        } else if (informationNugget instanceof ShowTheatersNugget) {
            verticalPage = ShowTheatersCard.newInstance((ShowTheatersNugget) informationNugget);
        } else {
            // Reached when the chosen nugget is none of the four entertainment types, such as a
            // HotelNugget or MusicNugget that qualified without being one of them.
            throw new VerticalException(
                    "Information nugget not supported natively: "
                            + informationNugget.getNuggetKind());
        }
        return verticalPage;
    }

    private boolean doesNuggetContainList(InformationNugget nugget) {
        // The entertainment check needs strictly more than one item: two requested movies qualify,
        // while one goes to InformationCard.
        final int MIN_ENT_COUNT_TO_DERIVE_LIST = 1;
        List<Object> entList = new ArrayList<>();

        // Entertainment nuggets outside the four handled subtypes add nothing, so they qualify
        // only through the hotel or music checks.
        if (nugget instanceof EntertainmentNugget) {
            if (nugget instanceof ShowMoviesNugget) {
                entList.addAll(((ShowMoviesNugget) nugget).getRequestedMovies());
            } else if (nugget instanceof ShowPeopleNugget) {
                entList.addAll(((ShowPeopleNugget) nugget).getRequestedPeople());
            } else if (nugget instanceof ShowTvShowsNugget) {
                entList.addAll(((ShowTvShowsNugget) nugget).getRequestedTvShows());
            } else if (nugget instanceof ShowTheatersNugget) {
                entList.addAll(((ShowTheatersNugget) nugget).getRequestedTheaters());
            }
        }

        // Hotel and music nuggets qualify whatever they contain; other nuggets depend on the
        // entertainment count.
        return (nugget instanceof HotelNugget)
                || (nugget instanceof MusicNugget)
                || (entList.size() > MIN_ENT_COUNT_TO_DERIVE_LIST);
    }

    @Override
    public String getCommandKind() {
        return COMMAND_KIND;
    }

}
