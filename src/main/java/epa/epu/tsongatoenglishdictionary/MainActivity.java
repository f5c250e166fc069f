/*
 * onCreate commits a new DictionaryFragment, and every bottom-navigation selection replaces what
 * frame_laout holds with a newly built fragment. No transaction goes on the back stack, so
 * switching tabs drops the previous fragment and its on-screen state.
 */
package epa.epu.tsongatoenglishdictionary;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import epa.epu.tsongatoenglishdictionary.fragment.DictionaryFragment;
import epa.epu.tsongatoenglishdictionary.fragment.WordQuizFragment;

// Start screen: the bottom navigation switches frame_laout between the dictionary and the word quiz.
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        loadFragment(new DictionaryFragment());

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottomNavigationView);
        bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Every item other than wordQuiz, dictionary included, loads the dictionary.
                if (item.getItemId() == R.id.wordQuiz) {
                    loadFragment(new WordQuizFragment());
                } else {
                    loadFragment(new DictionaryFragment());
                }
                // Returning true lets the bar mark the tapped item as selected.
                return true;
            }
        });
    }

    private void loadFragment(Fragment fragment) {
        // commit is asynchronous, so the swap takes effect on a later main-thread pass, not before
        // this returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_laout, fragment).commit();
    }
}
