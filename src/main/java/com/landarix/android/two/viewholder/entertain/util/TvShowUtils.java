/*
 * Turns a TvShow model into display pieces: poster URLs with size fallbacks, a runtime string, a
 * description, awards grouped per ceremony, and flags that tell which sections have content. Each
 * method is static and keeps no state. loadPoster builds on getBestImageUrlMedium, and hasSummary
 * reuses getDescription, so a summary section shows exactly when getDescription returns text.
 */
package com.landarix.android.two.viewholder.entertain.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.landarix.android.two.screen.gallery.ImageGalleryActivity;
import com.landarix.core.model.ent.AwardInfo;
import com.landarix.core.model.ent.AwardShow;
import com.landarix.core.model.ent.NominatedPeople;
import com.landarix.core.model.ent.SrcImage;
import com.landarix.core.model.ent.TvShow;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TvShowUtils {

	public static void loadPoster(final Context context, final ImageView imageView, final TvShow model) {

		String imageUrlMedium = getBestImageUrlMedium(model);

		// With no medium or small URL, the view is cleared and collapsed, and no click listener is
		// set on this pass.
		if (imageUrlMedium == null) {
			imageView.setImageDrawable(null);
			imageView.setVisibility(View.GONE);
			return;
		}

		imageView.setVisibility(View.VISIBLE);
		Glide
				.with(context)
				.load(imageUrlMedium)
				.placeholder(android.R.color.transparent)
				.centerCrop()
				.into(imageView);

		// onClick
		imageView.setOnClickListener(v -> {
			ImageGalleryActivity.startWithSrcImage(context, model.getBestImage().getLargeImage());
		});
	}

	public static String getBestImageUrlMedium(TvShow model) {
		if (model.getBestImage() == null) {
			return null;
		}

		SrcImage bestImageMedium ;

		// Medium falls back to small. If both are null, the method returns null.
		if (model.getBestImage().getMediumImage() != null){
			bestImageMedium = model.getBestImage().getMediumImage();
		}else{
			bestImageMedium = model.getBestImage().getSmallImage();
		}

		return bestImageMedium != null ? bestImageMedium.getUrl():null;


	}

	public static String getBestImageUrlLarge(TvShow model) {
		if (model.getBestImage() == null) {
			return null;
		}

		SrcImage bestImageLarge;

		// Large falls back to medium, never to small.
		if (model.getBestImage().getLargeImage() != null){
			bestImageLarge = model.getBestImage().getLargeImage();
		}else{
			bestImageLarge = model.getBestImage().getMediumImage();
		}

		return bestImageLarge != null ? bestImageLarge.getUrl():null;
	}

	public static String getDuration(TvShow tv) {
		if (tv.getRunTime() == null || tv.getRunTime() <= 0) {
			return null;
		}

		// Runtime is read as seconds. For example, 5400 gives 90 minutes, split into 1 hour and 30
		// minutes, so "1h 30m". 3000 gives "50m", and anything under 60 gives "0m". Locale.US
		// keeps the digits ASCII.
		int minutes = tv.getRunTime() / 60;
		int minutesPrettyPart = minutes % 60;
		int hoursPrettyPart = minutes / 60;

		if (hoursPrettyPart > 0) {
			return String.format(Locale.US, "%dh %dm", hoursPrettyPart, minutesPrettyPart);
		} else {
			return String.format(Locale.US, "%dm", minutesPrettyPart);
		}
	}

	public static String getDescription(TvShow tv) {
		if (tv == null || tv.getDescription() == null) {
			return null;
		}

		String plotSynopsis = tv.getDescription().getPlotSynopsis();
		String generic = tv.getDescription().getGenericDescription();

		// The plot synopsis wins over the generic description, and empty strings count as missing.
		if (!TextUtils.isEmpty(plotSynopsis)) {
			return plotSynopsis;
		} else if (!TextUtils.isEmpty(generic)) {
			return generic;
		} else {
			return null;
		}
	}

	/**
	 * Each award is keyed by a new AwardShow built from its name and year, so grouping depends on
	 * AwardShow's equality. The LinkedHashMap keeps ceremonies in first-seen order and each
	 * ceremony's awards in input order.
	 */
	public static Map<AwardShow, List<AwardInfo>> groupAwardsByShow(List<AwardInfo> awards) {
		Map<AwardShow, List<AwardInfo>> result = new LinkedHashMap<>();
		for (AwardInfo info : awards) {
			AwardShow show = new AwardShow(info.getName(), info.getYear());
			List<AwardInfo> list = result.get(show);
			if (list == null) {
				list = new ArrayList<>();
			}
			list.add(info);
			result.put(show, list);
		}
		return result;
	}

	/**
	 * One entry per nominee, in list order, holding whatever getFullName returns.
	 */
	public static List<String> getNominatedPeopleNames(List<NominatedPeople> nominatedPeople) {
		List<String> names = new ArrayList<>();
		for (NominatedPeople people : nominatedPeople) {
			names.add(people.getFullName());
		}
		return names;
	}

	public static boolean hasAwards(TvShow model) {
		return model.getAwards() != null && !model.getAwards().isEmpty();
	}

	public static boolean hasReviews(TvShow model) {
		return model.getReviews() != null && !model.getReviews().isEmpty();
	}

	public static boolean hasSummary(TvShow model) {
		String summary = TvShowUtils.getDescription(model);
		return !TextUtils.isEmpty(summary);
	}

	public static boolean hasImages(TvShow model) {
		return !model.getImageGroups().isEmpty();
	}
}
