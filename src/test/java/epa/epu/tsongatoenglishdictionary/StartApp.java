/*
 * Starts MainActivity once under Robolectric and prints the app name, the latest toast and every
 * word in the dictionary list, using MainActivityTest.shownWords; it asserts nothing, so it passes
 * whatever it prints.
 */
package epa.epu.tsongatoenglishdictionary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Not a test: starts the app in its host, Robolectric, and prints what its first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.println(activity.getString(R.string.app_name) + " (" + ShadowToast.getTextOfLatestToast() + ")");
        for (String word : MainActivityTest.shownWords(activity)) {
            System.out.println(word);
        }
    }
}
