/*
 * Replaces the default add animation for header hint items with a three-stage sequence and leaves
 * every other view type to DefaultItemAnimator. The hint grows from nothing, then its content
 * slides out while the dismiss ghost slides in, then both slide back. The add is reported as
 * finished only when the whole sequence ends.
 */
package com.landarix.android.vertical.common.recyclerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The Vertical Rv Item Animator is a class that supplies Houndify specific Rv Item Animations
 * currently:
 *
 * Hint animations
 *
 */

public class VerticalRvItemAnimator extends DefaultItemAnimator {
    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        switch (holder.getItemViewType()) {
            case HeaderRvAdapter.HINT_TYPE:
                return animateContextHintsAdd(holder);
            default:
                return super.animateAdd(holder);
        }
    }

    private boolean animateContextHintsAdd(RecyclerView.ViewHolder holder) {
        // Stops any animation still running on this holder so two animations do not drive the same
        // views.
        endAnimation(holder);
        // Holders of the hint view type are built as HintViewHolder by HeaderRvAdapter, which this
        // cast relies on.
        final HeaderRvAdapter.HintViewHolder hintVh = ((HeaderRvAdapter.HintViewHolder) holder);

        final AnimatorSet fadeInScaleUpSet = new AnimatorSet();

        // fadeIn animates SCALE_X, not alpha; together with scaleInY the item grows from zero size
        // to full size.
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(holder.itemView, View.SCALE_X, 0, 1);
        ObjectAnimator scaleInY = ObjectAnimator.ofFloat(holder.itemView, View.SCALE_Y, 0, 1);

        fadeInScaleUpSet.setDuration(500);
        fadeInScaleUpSet.setInterpolator(new DecelerateInterpolator());
        fadeInScaleUpSet.play(fadeIn).with(scaleInY);

        AnimatorSet ghostInHintOutSet = new AnimatorSet();

        // Translations are in pixels: the content moves 144 px left while the ghost moves from 144
        // px to its resting place.
        ObjectAnimator translateX = ObjectAnimator.ofFloat(hintVh.getHintContent(), View.TRANSLATION_X, 0, -(144));
        ObjectAnimator translateX1 = ObjectAnimator.ofFloat(hintVh.getDismissGhost(), View.TRANSLATION_X, (144), 0);

        ghostInHintOutSet.setInterpolator(new DecelerateInterpolator());
        ghostInHintOutSet.setStartDelay(      250);
        ghostInHintOutSet.setDuration(500);

        ghostInHintOutSet.play(translateX).with(translateX1);

        AnimatorSet ghostOutHintInSet = new AnimatorSet();

        ObjectAnimator translate_X1 = ObjectAnimator.ofFloat(hintVh.getHintContent(), View.TRANSLATION_X, (-144), 0);
        ObjectAnimator translate_X2 = ObjectAnimator.ofFloat(hintVh.getDismissGhost(), View.TRANSLATION_X, 0, (144));

        ghostOutHintInSet.setInterpolator(new AccelerateInterpolator());
        ghostOutHintInSet.setStartDelay(      250);
        ghostOutHintInSet.setDuration(500);

        ghostOutHintInSet.play(translate_X1).with(translate_X2);

        AnimatorSet fullAnimationSet = new AnimatorSet();
        // Runs the stages in order: grow for 500 ms, then after a 250 ms delay slide out for 500
        // ms, then after another 250 ms slide back for 500 ms, about 2000 ms in all.
        fullAnimationSet.play(ghostInHintOutSet).after(fadeInScaleUpSet).before(ghostOutHintInSet);
        fullAnimationSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Lets RecyclerView recycle the holder and run its later animations.
                dispatchAddFinished(holder);
            }
        });
        fullAnimationSet.start();
        return true;
    }
}
