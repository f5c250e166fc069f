/*
 * Drives MainActivity under Robolectric and checks the dictionary list against the SQLite file it
 * installs. shownWords reads the word column straight from WordAdapter's cursor, so it sees every
 * row, not just the ones on screen. firstRow forces a layout pass so RecyclerView creates its row
 * views. shownFragment runs queued main-looper work so that a pending fragment commit has happened
 * before frame_laout is read. Each test sets up its own activity.
 */
package epa.epu.tsongatoenglishdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import epa.epu.tsongatoenglishdictionary.adapter.WordAdapter;
import epa.epu.tsongatoenglishdictionary.fragment.DictionaryFragment;
import epa.epu.tsongatoenglishdictionary.fragment.WordQuizFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Column 1 is the word and column 0 holds the direction code, as the rows "2|ku dya" in
     * DatabaseHelperTest show.
     */
    static List<String> shownWords(MainActivity activity) {
        RecyclerView rvWord = activity.findViewById(R.id.rvWord);
        Cursor cursor = ((WordAdapter) rvWord.getAdapter()).cursor;
        List<String> words = new ArrayList<>();
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            words.add(cursor.getString(1));
        }
        return words;
    }

    /** Lays the list out, as a screen would, and returns its first row. */
    private static View firstRow(MainActivity activity) {
        RecyclerView rvWord = activity.findViewById(R.id.rvWord);
        // A measure spec of 0 is UNSPECIFIED with size 0; the layout into a 480 by 800 box is what
        // makes RecyclerView bind rows, and without it getChildAt(0) would be null.
        rvWord.measure(0, 0);
        rvWord.layout(0, 0, 480, 800);
        return rvWord.getChildAt(0);
    }

    private static Fragment shownFragment(MainActivity activity) {
        // Without idling, the transaction from loadFragment is still queued, and the old fragment,
        // or none, would be found.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_laout);
    }

    @Test
    public void startInstallsTheDatabaseOnceAndListsEveryWord() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(shownFragment(activity) instanceof DictionaryFragment);
        // The toast marks the file being copied in; the second start below must not show it.
        assertEquals("Installation success", ShadowToast.getTextOfLatestToast());

        List<String> expected = new ArrayList<>();
        // Read straight from the installed file, so the expected list does not come from the code
        // under test.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("TsongaToEnglish.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor all = db.rawQuery("select Tsonga from tblTsonga", null);
        while (all.moveToNext()) {
            expected.add(all.getString(0));
        }
        db.close();
        // Sorted in plain String order, so the screen list must come back in that order, with no
        // word missing or repeated.
        Collections.sort(expected);
        // Keeps a missing or near-empty table from passing the comparison trivially.
        assertTrue(expected.size() > 50);
        assertEquals(expected, shownWords(activity));
        // Checks the bound TextView too, so the adapter's binding is covered and not just its
        // cursor.
        assertEquals(expected.get(0), ((TextView) firstRow(activity).findViewById(R.id.wordText)).getText().toString());

        // Clears the recorded toast so the null check sees only what the second start shows.
        ShadowToast.reset();
        MainActivity second = Robolectric.setupActivity(MainActivity.class);
        assertNull(ShadowToast.getLatestToast());
        assertEquals(expected, shownWords(second));
    }

    @Test
    public void searchNarrowsTheListToThePrefixAndTapOpensTheWord() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        List<String> all = shownWords(activity);
        SearchView searchView = activity.findViewById(R.id.searchView);

        // setQuery with submit false still reaches the text-change listener, so the list filters
        // on each edit; "ku d" keeps the three words beginning with it, in order.
        searchView.setQuery("ku d", false);
        assertEquals(List.of("ku dya", "ku dyondza", "ku dyondzisa"), shownWords(activity));
        // A prefix with no match gives an empty list rather than an error.
        searchView.setQuery("qq", false);
        assertEquals(List.of(), shownWords(activity));
        // The empty query brings back the full list.
        searchView.setQuery("", false);
        assertEquals(all, shownWords(activity));

        // A tap on a row that is gone with the old list, before the new one is laid out, opens nothing.
        View stale = firstRow(activity);
        // Swaps the list to words starting with mh while stale still shows a row of the old list.
        searchView.setQuery("mh", false);
        stale.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A new layout binds the first row of the mh list, mhani, and that tap does open it.
        firstRow(activity).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), started.getComponent().getClassName());
        // Extras are strings; ID "2" is the Tsonga direction, the same value getListWord returns
        // in its first column.
        assertEquals("2", started.getStringExtra("ID"));
        assertEquals("mhani", started.getStringExtra("WORD"));
    }

    @Test
    public void bottomNavigationSwitchesBetweenDictionaryAndQuiz() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        BottomNavigationView navigation = activity.findViewById(R.id.bottomNavigationView);
        // setSelectedItemId runs the item listener as a tap does, so the switch goes through
        // onNavigationItemSelected.
        navigation.setSelectedItemId(R.id.wordQuiz);
        assertTrue(shownFragment(activity) instanceof WordQuizFragment);
        navigation.setSelectedItemId(R.id.dictionary);
        assertTrue(shownFragment(activity) instanceof DictionaryFragment);
        // A newly built DictionaryFragment lists the words again after the quiz.
        assertTrue(shownWords(activity).contains("mati"));
    }
}
