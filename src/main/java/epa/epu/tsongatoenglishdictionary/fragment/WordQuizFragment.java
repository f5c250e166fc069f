package epa.epu.tsongatoenglishdictionary.fragment;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import epa.epu.tsongatoenglishdictionary.R;
import epa.epu.tsongatoenglishdictionary.model.DatabaseHelper;

import java.util.Random;

public class WordQuizFragment extends Fragment {

    View view;
    TextView questionTV;
    Button option1Btn, option2Btn, option3Btn, option4Btn;
    int position = 0, selectAns,tsongaId,count;
    String answer;

    Cursor cursor, optionCursor;
    DatabaseHelper dbController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_word_quiz, container, false);
        // loadQuestion looks up views inside view, so it must run after inflation.
        loadQuestion();

        return view;
    }

    /*
     * Here is the process of creating questions:
     *     randomNumber() creates a random number, which is used as an id
     *     to look up the question and the options in the database.
     *     The correct answer is put on a random button and the other buttons
     *     get random options.
     */
    public void loadQuestion() {

        // Each call looks up the views again, opens a new helper and replaces all four click
        // listeners, so it can run again after every answer.
        questionTV = view.findViewById(R.id.questionTV);
        option1Btn = view.findViewById(R.id.option1Btn);
        option2Btn = view.findViewById(R.id.option2Btn);
        option3Btn = view.findViewById(R.id.option3Btn);
        option4Btn = view.findViewById(R.id.option4Btn);

        dbController = new DatabaseHelper(getContext());

        //Create random number that is used as an id to get the question and the options
        tsongaId = randomNumber(3000);

        // randomNumber(3000) gives an id from 1 to 2999.
        cursor = dbController.searchQuestion(tsongaId);
        count = cursor.getCount();
        position = 0;
        if (count != 0) {
            // position counts rows from 1, so a value from 1 to count picks exactly one row. For
            // example, count 5 gives 1 to 5.
            selectAns =randomNumber(count+1);

            // The purpose of using corssor is to loop among records and to get all data to compose the question.
            while (cursor.moveToNext()) {
                position +=1;
                // Once the matching row is used, the break after the switch leaves the loop with
                // the cursor still on that row.
                if(position==selectAns){
                    // Column 0 is the prompt and column 1 the correct answer.
                    questionTV.setText("\" " + cursor.getString(0) + " \"");

                    // The chosen case puts the answer on its button and fills the other buttons
                    // from option rows.
                    switch (randomNumber(5)) {
                        case 1:
                            option1Btn.setText(cursor.getString(1));
                            answer = cursor.getString(1);
                            optionCursor = dbController.searchOption(tsongaId);
                            // count is reused here for the option rows and replaces the question
                            // row count.
                            count = optionCursor.getCount();

                            // randomNumber(count+1) - 1 draws a row from 0 to count-1, so every
                            // option row can be drawn and moveToPosition always lands on one.
                            if (optionCursor.moveToPosition(randomNumber(count+1) - 1)) {
                                option2Btn.setText(optionCursor.getString(0));
                            }
                            if (optionCursor.moveToPosition(randomNumber(count+1) - 1)) {
                                option3Btn.setText(optionCursor.getString(0));
                            }
                            if (optionCursor.moveToPosition(randomNumber(count+1) - 1)) {
                                option4Btn.setText(optionCursor.getString(0));
                            }

                            break;

                        case 2:
                            option2Btn.setText(cursor.getString(1));
                            answer = cursor.getString(1);
                            optionCursor = dbController.searchOption(tsongaId);
                            count = optionCursor.getCount();
                            //  check if first movetoposition is successful before assigning value
                            if (optionCursor.moveToPosition(randomNumber(count+1) - 1)) {
                                option1Btn.setText(optionCursor.getString(0));
                            }
                            if (optionCursor.moveToPosition(randomNumber(count+1) - 1)) {
                                option3Btn.setText(optionCursor.getString(0));
                            }
                            if (optionCursor.moveToPosition(randomNumber(count+1) - 1)) {
                                option4Btn.setText(optionCursor.getString(0));
                            }

                            break;

                        case 3:
                            option3Btn.setText(cursor.getString(1));
                            answer = cursor.getString(1);
                            optionCursor = dbController.searchOption(tsongaId);
                            count = optionCursor.getCount();
                            if (optionCursor.moveToPosition(randomNumber(count+1) - 1)) {
                                option1Btn.setText(optionCursor.getString(0));
                            }
                            if (optionCursor.moveToPosition(randomNumber(count+1) - 1)) {
                                option2Btn.setText(optionCursor.getString(0));
                            }
                            if (optionCursor.moveToPosition(randomNumber(count+1) - 1)) {
                                option4Btn.setText(optionCursor.getString(0));
                            }
                            break;

                        case 4:
                            option4Btn.setText(cursor.getString(1));
                            answer = cursor.getString(1);
                            optionCursor = dbController.searchOption(tsongaId);
                            count = optionCursor.getCount();

                            if (optionCursor.moveToPosition(randomNumber(count+1) - 1)) {
                                option1Btn.setText(optionCursor.getString(0));
                            }
                            if (optionCursor.moveToPosition(randomNumber(count+1) - 1)) {
                                option2Btn.setText(optionCursor.getString(0));
                            }
                            if (optionCursor.moveToPosition(randomNumber(count+1) - 1)) {
                                option3Btn.setText(optionCursor.getString(0));
                            }
                            break;

                    }break;

                }
            }
            // The answer is kept as text, so the cursors and the helper are closed once the
            // question is set.
            cursor.close();
            optionCursor.close();
            dbController.close();
        } else { // if cursor.gecount==0
            // When no row matches the id, loadQuestion calls itself with a new id and repeats
            // until a row is found. This try's cursor and helper are closed first.
            cursor.close();
            dbController.close();
            loadQuestion();
        }


        // This is to check if the chosen answer is correct or wrong.
        option1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer(option1Btn);
            }
        });

        // This is to check if the chosen answer is correct or wrong.
        option2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer(option2Btn);
            }
        });

        // This is to check if the chosen answer is correct or wrong.
        option3Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer(option3Btn);
            }
        });

        // This is to check if the chosen answer is correct or wrong.
        option4Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer(option4Btn);
            }
        });

        // If the answer is correct, it will display a correct_dialog.xml for two second. Else display a wrong_dialog.xml.
        // Also, it displays the correct answer in wrong_dialog.xml.
        // After a few seconds, question will change depending on the onClickButton event.
    }


    public void checkAnswer(final Button button) {
        // Compares the button's shown text with the correct answer stored by the last
        // loadQuestion.
        if (button.getText().equals(answer)) {
            final Dialog dialog = new Dialog(getContext());
            // Outside taps cannot close the dialog; the delayed callback dismisses it.
            dialog.setCanceledOnTouchOutside(false);
            // The window is non-focusable while show() runs, so showing it does not bring back the
            // hidden system bars.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
            dialog.setContentView(R.layout.correct_dialog);
            dialog.show();
            // Cleared only after show(), so the window can take focus again once it is on screen.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // After 2000 ms the dialog closes and a new question replaces the current one. The
            // next question appears only through this callback.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    loadQuestion(); // create a new question.

                }
            }, 2000);
        } else {
            final Dialog dialog = new Dialog(getContext());
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            dialog.setContentView(R.layout.wrong_dialog);
            // Set before show(), so the dialog opens already showing the correct answer.
            TextView AnswerTV = dialog.findViewById(R.id.textView3);
            AnswerTV.setText(answer);
            dialog.show();

            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    loadQuestion(); // this is to change to a new question
                }
            }, 2000);
        }
    }

    /**
     * Returns a value from 1 to num-1, because nextInt(num-1) gives 0 to num-2 and then 1 is
     * added. num must be at least 2, or nextInt throws IllegalArgumentException.
     */
    public int randomNumber(int num) {
        return new Random().nextInt(num - 1) + 1;
    }
}
