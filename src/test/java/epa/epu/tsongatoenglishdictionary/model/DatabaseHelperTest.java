/*
 * Calls DatabaseHelper's queries directly on the shipped database. The first argument of search
 * and synonym is the direction: 1 for an English word and 2 for a Tsonga one. rows flattens a
 * cursor into "col0|col1|..." strings so whole results compare at once. at moves a cursor to one
 * row so that its id columns can be fed into synonym, searchQuestion and searchOption.
 */
package epa.epu.tsongatoenglishdictionary.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import epa.epu.tsongatoenglishdictionary.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private DatabaseHelper helper;

    @Before
    public void installDatabase() {
        // The app installs the shipped database when its dictionary tab starts.
        helper = new DatabaseHelper(Robolectric.setupActivity(MainActivity.class));
    }

    private static List<String> rows(Cursor cursor) {
        List<String> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            // A two-column row holding 2 and ku dya becomes "2|ku dya".
            StringBuilder row = new StringBuilder(cursor.getString(0));
            for (int i = 1; i < cursor.getColumnCount(); i++) {
                row.append('|').append(cursor.getString(i));
            }
            rows.add(row.toString());
        }
        return rows;
    }

    /** Moves the cursor to the row whose first column is value. */
    private static Cursor at(Cursor cursor, String value) {
        // Scans on from the current position, so a fresh cursor is read from its first row, and
        // leaves the cursor on the match for getInt.
        while (cursor.moveToNext()) {
            if (cursor.getString(0).equals(value)) {
                return cursor;
            }
        }
        throw new AssertionError("no row " + value);
    }

    @Test
    public void getListWordIsAnOrderedPrefixMatchWithIdTwo() {
        // Two columns, 2 and the word, sorted, with the query matched only at the start of the
        // word.
        assertEquals(List.of("2|ku dya", "2|ku dyondza", "2|ku dyondzisa"), rows(helper.getListWord("ku d")));
        assertEquals(List.of(), rows(helper.getListWord("zz")));
    }

    @Test
    public void searchFindsMeaningsWithPosAndIdsInBothDirections() {
        List<String> tsonga = rows(helper.search(2, "na"));
        assertEquals(2, tsonga.size());
        // A search row is meaning, part-of-speech code, English id, Tsonga id; na gives with under
        // code 6 first, then and under 7.
        assertTrue(tsonga.get(0).matches("with\\|6\\|\\d+\\|\\d+"));
        assertTrue(tsonga.get(1).matches("and\\|7\\|\\d+\\|\\d+"));
        List<String> english = rows(helper.search(1, "mother"));
        assertEquals(2, english.size());
        // Either Tsonga word for mother may come first, so the first row may be either one.
        assertTrue(english.toString(), english.get(0).matches("(manana|mhani)\\|1\\|\\d+\\|\\d+"));
        // search needs the whole word, unlike getListWord: n alone finds nothing.
        assertEquals(List.of(), rows(helper.search(2, "n")));
    }

    @Test
    public void synonymsInBothDirections() {
        // ku famba means "to go" and "to walk"; ku ya means "to go" too.
        Cursor toGo = at(helper.search(2, "ku famba"), "to go");
        int enId = toGo.getInt(2);
        int tsongaId = toGo.getInt(3);
        // The four-argument synonym takes the ids and code 3 and finds one other entry; its
        // flattened row is then passed to the two-argument synonym, which gives the word, with 2
        // asking for Tsonga and 1 for English.
        List<String> otherTsonga = rows(helper.synonym(2, enId, tsongaId, 3));
        assertEquals(1, otherTsonga.size());
        assertEquals(List.of("ku ya"), rows(helper.synonym(2, otherTsonga.get(0))));
        List<String> otherEnglish = rows(helper.synonym(1, enId, tsongaId, 3));
        assertEquals(1, otherEnglish.size());
        assertEquals(List.of("to walk"), rows(helper.synonym(1, otherEnglish.get(0))));
        // The part of speech must match too: "with" is a preposition, "and" a conjunction.
        Cursor with = at(helper.search(2, "na"), "with");
        // with's own code is 6, so passing 7 must give zero rows even though the ids are right.
        assertEquals(0, helper.synonym(2, with.getInt(2), with.getInt(3), 7).getCount());
    }

    @Test
    public void questionGivesMeaningsAndOptionsLeaveThemOut() {
        // Column 3 of the to love row is the Tsonga id that the quiz queries take.
        int tsongaId = at(helper.search(2, "ku rhandza"), "to love").getInt(3);
        List<String> meanings = new ArrayList<>();
        // Each searchQuestion row is the Tsonga word and then one meaning, so the word is checked
        // and cut off.
        for (String row : rows(helper.searchQuestion(tsongaId))) {
            assertTrue(row.startsWith("ku rhandza|"));
            meanings.add(row.substring("ku rhandza|".length()));
        }
        // Three meanings, as ResultActivityTest lists for ku rhandza.
        assertEquals(3, meanings.size());
        List<String> options = rows(helper.searchOption(tsongaId));
        // Meanings of other words, such as to eat, are offered as options.
        assertTrue(options.contains("to eat"));
        for (String meaning : meanings) {
            assertFalse(options.contains(meaning));
        }
        // -1 leaves nothing out here, so the full option count must equal this word's options plus
        // its three meanings, which shows that searchOption drops exactly those.
        assertEquals(rows(helper.searchOption(-1)).size(), options.size() + meanings.size());
    }
}
