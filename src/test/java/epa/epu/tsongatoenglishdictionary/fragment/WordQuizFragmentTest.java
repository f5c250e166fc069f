/*
 * Tests the word quiz inside MainActivity. openQuiz switches to the quiz tab, takes the Tsonga
 * word from questionTV, fetches its English meanings with DatabaseHelper.search, and sorts the
 * four option buttons into the one right answer and the wrong ones. Each test then clicks a button
 * and checks the dialog. TopDraws overrides randomNumber so the fragment takes the top of each
 * draw, which reaches the edge cases.
 */
package epa.epu.tsongatoenglishdictionary.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import epa.epu.tsongatoenglishdictionary.MainActivity;
import epa.epu.tsongatoenglishdictionary.R;
import epa.epu.tsongatoenglishdictionary.model.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class WordQuizFragmentTest {
    private MainActivity activity;
    /**
     * Filled by openQuiz before every test; wrong ends up as the last button that is not a
     * meaning, and any wrong one serves.
     */
    private Button right, wrong;
    private String answer;

    /** Opens the quiz as the app does and sorts its buttons into the right one and a wrong one. */
    @Before
    public void openQuiz() {
        activity = Robolectric.setupActivity(MainActivity.class);
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.wordQuiz);
        // Runs the pending tab commit so the quiz views exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        String question = ((TextView) activity.findViewById(R.id.questionTV)).getText().toString();
        // The question is shown as a quote, a space, the word, a space and a quote; for " ku ya "
        // in quotes (length 9), substring(2, 7) below gives ku ya.
        assertTrue(question, question.matches("\" .+ \""));
        Set<String> meanings = new HashSet<>();
        Cursor cursor = new DatabaseHelper(activity).search(2, question.substring(2, question.length() - 2));
        while (cursor.moveToNext()) {
            meanings.add(cursor.getString(0));
        }
        // With no meanings, every button would count as wrong and the checks below would prove
        // nothing.
        assertFalse(meanings.isEmpty());
        int rightCount = 0;
        for (int id : new int[] {R.id.option1Btn, R.id.option2Btn, R.id.option3Btn, R.id.option4Btn}) {
            Button button = activity.findViewById(id);
            if (meanings.contains(button.getText().toString())) {
                right = button;
                rightCount++;
            } else {
                wrong = button;
            }
        }
        // Exactly one button may hold a meaning; the other three must come from other words.
        assertEquals(1, rightCount);
        answer = right.getText().toString();
    }

    @Test
    public void rightAnswerShowsCorrectDialogThenANewQuestion() {
        TextView questionTV = activity.findViewById(R.id.questionTV);
        right.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The correct-answer dialog has no textView3; only the wrong-answer dialog has one.
        assertNull(dialog.findViewById(R.id.textView3));

        // Blanked so the check below proves a new question was written, rather than the old text
        // being left in place.
        questionTV.setText("");
        // Advances the looper's clock by 2 seconds, which must be enough for the dialog to close
        // and the next question to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isShowing());
        assertTrue(questionTV.getText().toString().matches("\" .+ \""));
    }

    /** A quiz on the first word whose other draws all take the top of their range. */
    public static class TopDraws extends WordQuizFragment {
        @Override
        public int randomNumber(int num) {
            // Any other range n gives n - 1, so a draw over n values always lands on the last one,
            // for example 3 for 4.
            return num == 3000 ? 1 : num - 1;
        }
    }

    @Test
    public void everyDrawReachesAButtonOrAnOption() {
        TopDraws quiz = new TopDraws();
        // commitNow runs the transaction at once, so the fragment's views and fields are ready
        // when it returns, with no looper idling; TopDraws is public and static so the fragment
        // manager can build it again by class name.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_laout, quiz).commitNow();
        // The top draw puts the answer on the last button, option4Btn.
        assertEquals(quiz.answer, ((Button) activity.findViewById(R.id.option4Btn)).getText().toString());
        for (int id : new int[] {R.id.option1Btn, R.id.option2Btn, R.id.option3Btn}) {
            String option = ((Button) activity.findViewById(id)).getText().toString();
            // Options drawn at the top of their range must still be real words, and none may
            // repeat the answer.
            assertFalse(option.isEmpty() || option.equals(quiz.answer));
        }
        // Both query cursors must be closed once the buttons are filled, even on these edge draws.
        assertTrue(quiz.cursor.isClosed() && quiz.optionCursor.isClosed());
    }

    @Test
    public void wrongAnswerShowsTheRightOne() {
        wrong.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The wrong-answer dialog names the right meaning in textView3.
        assertEquals(answer, ((TextView) dialog.findViewById(R.id.textView3)).getText().toString());
    }
}
