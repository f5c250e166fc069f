/*
 * Opens ResultActivity, the word detail screen, with the ID and WORD extras that a list tap sends,
 * and checks what each section card shows. ID "2" looks up a Tsonga word and "1" an English one.
 * Each part of speech gets its own card with a title, numbered meanings and a separate synonym
 * card, and a card with nothing to show is GONE. text returns "(hidden)" for a view that is not
 * shown, so one string comparison checks content and visibility together.
 */
package epa.epu.tsongatoenglishdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    /** Installs the database as the app does, then opens the word as WordAdapter does. */
    private static ResultActivity open(String id, String word) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Intent intent = new Intent(main, ResultActivity.class).putExtra("ID", id).putExtra("WORD", word);
        // setup runs create, start and resume and makes the activity visible, so all start-up code
        // has run before the views are read.
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    private static String text(ResultActivity activity, int id) {
        TextView view = activity.findViewById(id);
        // isShown is false if the view or any ancestor is not VISIBLE, so every text inside a GONE
        // card reads as hidden.
        return view.isShown() ? view.getText().toString() : "(hidden)";
    }

    private static Set<String> list(String joined) {
        // A set, so the order in which the names are joined does not matter; ", " is the separator
        // the screen uses.
        return new HashSet<>(Arrays.asList(joined.split(", ")));
    }

    @Test
    public void tsongaWordShowsEachPartOfSpeechWithSynonyms() {
        ResultActivity activity = open("2", "na");
        assertEquals("na", text(activity, R.id.searchWordTV));
        assertEquals("Preposition", text(activity, R.id.preTV));
        // Meanings are numbered from 1 within each part of speech.
        assertEquals("1. with", text(activity, R.id.preMeaningTV));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.preCardView).getVisibility());
        assertEquals("hi", text(activity, R.id.preSynonymMeaningTV));
        assertEquals("Conjunction", text(activity, R.id.conTV));
        assertEquals("1. and", text(activity, R.id.conMeaningTV));
        // A part of speech without synonyms hides its whole synonym card, not just the text.
        assertEquals(View.GONE, activity.findViewById(R.id.conSynonymCardView).getVisibility());
        // The four other section cards stay GONE because na has no meanings of those kinds.
        for (int hidden : new int[] {R.id.nCardView, R.id.vCardView, R.id.phCardView, R.id.idCardView}) {
            assertEquals(View.GONE, activity.findViewById(hidden).getVisibility());
        }
        assertEquals("(hidden)", text(activity, R.id.nTV));
        // The speak button stays hidden for a Tsonga word.
        assertEquals(View.GONE, activity.findViewById(R.id.volume).getVisibility());
        // IronSource.createBanner as shown returns an empty layout, so this checks only that the
        // banner was placed in bannerContainer.
        assertTrue(((FrameLayout) activity.findViewById(R.id.bannerContainer)).getChildAt(0) instanceof IronSourceBannerLayout);
        // The up arrow is handled, and leads to the manifest's parent activity.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), activity.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void synonymsOfEveryMeaningInOneSectionAreListed() {
        // ku rhandza: to love, to like (also ku tsakela), to want (also ku lava).
        ResultActivity activity = open("2", "ku rhandza");
        assertEquals("Verb", text(activity, R.id.vTV));
        // Only the shape is fixed: three numbered meanings, each "to" and one word, joined by ",
        // ".
        assertTrue(text(activity, R.id.vMeaningTV).matches("1\\. to \\w+, 2\\. to \\w+, 3\\. to \\w+"));
        // Synonyms of all the section's meanings are pooled into one line.
        assertEquals(Set.of("ku lava", "ku tsakela"), list(text(activity, R.id.vSynonymMeaningTV)));
    }

    @Test
    public void englishWordShowsTsongaMeaningsAndIsReadAloud() {
        ResultActivity activity = open("1", "to go");
        assertEquals("to go", text(activity, R.id.searchWordTV));
        // For an English word the verb meanings are Tsonga words; the "1. " style prefixes are
        // stripped and the rest is compared as a set.
        assertEquals(Set.of("ku famba", "ku ya"), list(text(activity, R.id.vMeaningTV).replaceAll("\\d\\. ", "")));
        // to walk is listed because ku famba also means it, as DatabaseHelperTest shows.
        assertEquals("to walk", text(activity, R.id.vSynonymMeaningTV));
        activity.findViewById(R.id.volume).performClick();
        // The shadow records the last text given to speak, so this proves the click read out the
        // searched word.
        assertEquals("to go", shadowOf(activity.textToSpeech).getLastSpokenText());
    }
}
