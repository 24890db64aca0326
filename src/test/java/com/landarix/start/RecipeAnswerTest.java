/*
 * Feeds the app canned recipe answers through NativeAnswer and checks the screens they produce.
 * Each test sets backend before asking, and stopBackEnd stops it after the test.
 */
package com.landarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.landarix.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A recipe step answer opens the hands-free recipe screen, whose next and previous buttons move through the steps;
 * a recipe search answer's card lists as many recipes as the user lets cards list.
 */
@RunWith(AppRunner.class)
public class RecipeAnswerTest {

    private NativeAnswer backend;

    /**
     * Runs after each test, so one test's server never answers the next test's searches.
     */
    @After
    public void stopBackEnd() {
        backend.stop();
    }

    @Test
    public void recipeAnswerOpensTheStepsAndTheyMove() throws Exception {
        // CurrentStep is 2 of TotalStepCount 3, with three instructions. The pager counts from
        // zero, so the screen should open on index 1, the "Rest." step.
        backend = new NativeAnswer("\"CommandKind\":\"InformationCommand\",\"InformationNuggets\":[{"
                + "\"NuggetKind\":\"RecipeAid\",\"RecipeAidNuggetKind\":\"InstructionQuery\","
                + "\"Recipe\":{\"Name\":\"Pancakes\"},\"CurrentStep\":2,\"TotalStepCount\":3,\"ProcessedInstructions\":["
                + "{\"InstructionTextWritten\":\"Mix.\"},{\"InstructionTextWritten\":\"Rest.\"},{\"InstructionTextWritten\":\"Fry.\"}]}]");
        Activity top = NativeAnswer.ask("how do i make pancakes", "Pancakes");
        assertEquals("RecipeAidActivity", top.getClass().getSimpleName());

        ViewPager steps = top.findViewById(R.id.instructions_vp);
        assertEquals(1, steps.getCurrentItem());
        // Next moves the pager from index 1 to 2, the last step.
        top.findViewById(R.id.next_button).performClick();
        assertEquals(2, steps.getCurrentItem());
        // Two presses of previous go from 2 to 1 to 0, the first step.
        top.findViewById(R.id.previous_button).performClick();
        top.findViewById(R.id.previous_button).performClick();
        assertEquals(0, steps.getCurrentItem());
    }

    @Test
    public void recipeSearchCardListsTheConfiguredNumberOfRecipes() throws Exception {
        // Three recipes are offered, but only the first should reach the card.
        backend = new NativeAnswer("\"CommandKind\":\"InformationCommand\",\"InformationNuggets\":[{"
                + "\"NuggetKind\":\"RecipeSearchResultInfoNugget\",\"ResultCount\":3,\"Results\":["
                + "{\"RecipeID\":1,\"Name\":\"Pancakes\"},{\"RecipeID\":2,\"Name\":\"Waffles\"},"
                + "{\"RecipeID\":3,\"Name\":\"Crepes\"}]}]");
        // Waiting for "Pancakes", the first result, ensures the card is up before the test checks
        // that "Waffles" is absent.
        Activity top = NativeAnswer.ask("breakfast recipes", "Pancakes");
        // Cards list 1 item by default.
        assertFalse(AppBoot.visibleText(top).toString(), NativeAnswer.shows(top, "Waffles"));
    }
}
