/*
 * Shows the dictionary entry for one searched word. onCreate reads an ID and a word from the
 * launching Intent, runs DatabaseHelper.search, and walks the returned rows once, sorting each
 * meaning into one of ten part-of-speech cards by the code in column 1. During that walk it asks
 * DatabaseHelper.synonym for each row's related words and joins them into a string field for that
 * category. Only on the last row does it pass each joined string back to synonym and fill that
 * category's synonym card. The same screen sets up ironSource banner and interstitial ads and a
 * TextToSpeech engine; the lifecycle methods forward pause and resume to the ad SDK and release
 * the engine.
 */
package epa.epu.tsongatoenglishdictionary;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.facebook.ads.AudienceNetworkAds;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import epa.epu.tsongatoenglishdictionary.model.DatabaseHelper;

import java.util.Locale;

/**
 * All lookup state lives in fields because the one while loop in onCreate reads and updates it
 * across rows. Nothing in the class resets these fields, so each instance fills them from a single
 * search.
 */
public class ResultActivity extends AppCompatActivity {
    /**
     * id is the raw ID extra, word is the searched text, and pos is the part-of-speech code of the
     * row being read.
     */
    String id, word, pos;
    /**
     * para is id parsed to an int and is passed to every DatabaseHelper call. Each found flag,
     * including phrase and idiom, goes from 0 to 1 on its category's first row, so the header is
     * set once and later meanings get a separator. number counts rows read so far and count is the
     * total, so number == count marks the last row. Each Index starts at 1 and numbers meanings
     * within its own category.
     */
    int para,nounFound = 0, pronounFound = 0, verbFound = 0, adjectiveFound = 0, adverbFound = 0, prepositionFound = 0, conjunctionFound = 0, interjectionFound = 0,phrase = 0, idiom = 0, number = 0, count = 0, nounIndex  = 1, pronounIndex = 1, verbIndex = 1, adjectiveIndex = 1, adverbIndex = 1, prepositionIndex = 1, conjunctionIndex = 1, interjectionIndex = 1, phraseIndex = 1, idiomIndex = 1;
    LinearLayout containerLL;
    /**
     * These hold the synonym words for each category, joined with commas across every row of that
     * category and handed whole to synonym on the last row. They start empty, so the first list
     * added gets no leading separator.
     */
    String noun = "",pronoun = "", verb = "", adjective = "", adverb = "", preposition = "", conjunction = "", interjection = "", phraseSt = "", idiomSt = "";
    /**
     * This holds the meanings returned by search. The loop reads it forward once, and it is closed
     * at the end of onCreate.
     */
    Cursor cursor;
    DatabaseHelper controller;
    /**
     * The speech engine is shared by its init callback, the speaker button's click handler and
     * onDestroy.
     */
    TextToSpeech textToSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        AudienceNetworkAds.initialize(this);

        //Initialize ironSource SDK
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");

        IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");

        // IronSource.init above must run before the banner is created and loaded into this
        // container.
        FrameLayout bannerContainerLayout = findViewById(R.id.bannerContainer);
//Create the Banner object
        IronSourceBannerLayout bannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);
// Add the new Banner object to its container.
        bannerContainerLayout.addView(bannerLayout, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
//Load the banner
        IronSource.loadBanner(bannerLayout, "DefaultBanner");
        IronSource.loadInterstitial();

        // When an interstitial finishes loading, onAdReady shows it at once at the named
        // placement, with no user action needed. Every other callback is empty, so load or show
        // failures are ignored here and nothing retries.
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady(AdInfo adInfo) {
                IronSource.showInterstitial("DefaultInterstitial");
            }

            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onAdOpened(AdInfo adInfo) {

            }

            @Override
            public void onAdShowSucceeded(AdInfo adInfo) {

            }

            @Override
            public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

            }

            @Override
            public void onAdClicked(AdInfo adInfo) {

            }

            @Override
            public void onAdClosed(AdInfo adInfo) {

            }
        });
        // setSupportActionBar must run first, or the getSupportActionBar calls below would get
        // null and throw.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Tsonga To English");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        containerLL = findViewById(R.id.containerLL);
        TextView searchWordTV = findViewById(R.id.searchWordTV);
        ImageView volume = findViewById(R.id.volume);
        // These are ten groups of six views, one group per code 1 to 10 in the order noun,
        // pronoun, verb, adjective, adverb, preposition, conjunction, interjection, phrase, idiom.
        // Each group has a card, a header and the numbered meanings text, followed by a synonym
        // header, a synonym card and the synonym text.
        CardView nCardView = findViewById(R.id.nCardView);
        TextView nTV = findViewById(R.id.nTV);
        TextView nMeaningTV = findViewById(R.id.nMeaningTV);
        TextView nSynonymTV = findViewById(R.id.nSynonymTV);
        CardView nSynonymCardView = findViewById(R.id.nSynonymCardView);
        TextView nSynonymMeaningTV = findViewById(R.id.nSynonymMeaningTV);
        CardView proCardView = findViewById(R.id.proCardView);
        TextView pronounTV = findViewById(R.id.pronounTV);
        TextView proMeaningTV = findViewById(R.id.proMeaningTV);
        TextView proSynonymTV = findViewById(R.id.proSynonymTV);
        CardView proSynonymCardView = findViewById(R.id.proSynonymCardView);
        TextView proSynonymMeaningTV = findViewById(R.id.proSynonymMeaningTV);
        CardView vCardView = findViewById(R.id.vCardView);
        TextView vTV = findViewById(R.id.vTV);
        TextView vMeaningTV = findViewById(R.id.vMeaningTV);
        TextView vSynonymTV = findViewById(R.id.vSynonymTV);
        CardView vSynonymCardView = findViewById(R.id.vSynonymCardView);
        TextView vSynonymMeaningTV = findViewById(R.id.vSynonymMeaningTV);
        CardView adjCardView = findViewById(R.id.adjCardView);
        TextView adjTV = findViewById(R.id.adjTV);
        TextView adjMeaningTV = findViewById(R.id.adjMeaningTV);
        TextView adjSynonymTV = findViewById(R.id.adjSynonymTV);
        CardView adjSynonymCardView = findViewById(R.id.adjSynonymCardView);
        TextView adjSynonymMeaningTV = findViewById(R.id.adjSynonymMeaningTV);
        CardView advCardView = findViewById(R.id.advCardView);
        TextView advTV = findViewById(R.id.advTV);
        TextView advMeaningTV = findViewById(R.id.advMeaningTV);
        TextView advSynonymTV = findViewById(R.id.advSynonymTV);
        CardView advSynonymCardView = findViewById(R.id.advSynonymCardView);
        TextView advSynonymMeaningTV = findViewById(R.id.advSynonymMeaningTV);
        CardView preCardView = findViewById(R.id.preCardView);
        TextView preTV = findViewById(R.id.preTV);
        TextView preMeaningTV = findViewById(R.id.preMeaningTV);
        TextView preSynonymTV = findViewById(R.id.preSynonymTV);
        CardView preSynonymCardView = findViewById(R.id.preSynonymCardView);
        TextView preSynonymMeaningTV = findViewById(R.id.preSynonymMeaningTV);
        CardView conCardView = findViewById(R.id.conCardView);
        TextView conTV = findViewById(R.id.conTV);
        TextView conMeaningTV = findViewById(R.id.conMeaningTV);
        TextView conSynonymTV = findViewById(R.id.conSynonymTV);
        CardView conSynonymCardView = findViewById(R.id.conSynonymCardView);
        TextView conSynonymMeaningTV = findViewById(R.id.conSynonymMeaningTV);
        CardView inCardView = findViewById(R.id.inCardView);
        TextView inTV = findViewById(R.id.inTV);
        TextView inMeaningTV = findViewById(R.id.inMeaningTV);
        TextView inSynonymTV = findViewById(R.id.inSynonymTV);
        CardView inSynonymCardView = findViewById(R.id.inSynonymCardView);
        TextView inSynonymMeaningTV = findViewById(R.id.inSynonymMeaningTV);
        CardView phCardView = findViewById(R.id.phCardView);
        TextView phTV = findViewById(R.id.phTV);
        TextView phMeaningTV = findViewById(R.id.phMeaningTV);
        TextView phSynonymTV = findViewById(R.id.phSynonymTV);
        CardView phSynonymCardView = findViewById(R.id.phSynonymCardView);
        TextView phSynonymMeaningTV = findViewById(R.id.phSynonymMeaningTV);
        CardView idCardView = findViewById(R.id.idCardView);
        TextView idTV = findViewById(R.id.idTV);
        TextView idMeaningTV = findViewById(R.id.idMeaningTV);
        TextView idSynonymTV = findViewById(R.id.idSynonymTV);
        CardView idSynonymCardView = findViewById(R.id.idSynonymCardView);
        TextView idSynonymMeaningTV = findViewById(R.id.idSynonymMeaningTV);

        // The engine uses the application context. onInit arrives asynchronously, and the language
        // is set only when it reports SUCCESS; on any other status no language is set here.
        textToSpeech=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status == TextToSpeech.SUCCESS){
                    textToSpeech.setLanguage(Locale.forLanguageTag("hin"));
                }
            }
        });
        // A rate of 0.7 is below the normal 1.0, so the word is spoken more slowly than the
        // engine's default.
        textToSpeech.setSpeechRate(0.7f);

        // ID and WORD are required extras. parseInt throws NumberFormatException when ID is
        // missing or not numeric, so the screen cannot open without a numeric ID.
        Intent intent = getIntent();
        id = intent.getStringExtra("ID");
        word = intent.getStringExtra("WORD");
        para = Integer.parseInt(id);
        // Each screen makes its own DatabaseHelper. The same instance serves the main search and
        // every synonym lookup in the loop.
        controller = new DatabaseHelper(this);
        if(id.equals("1"))
        cursor = controller.search(para,word);
        else
            cursor = controller.search(para, word);
        // count is read before iterating so the loop can recognise its last row by number ==
        // count. With zero rows the loop body never runs and this method makes no card visible.
        count = cursor.getCount();

        // Only ID "1" gets a working speaker button, which reads the searched word aloud.
        // QUEUE_FLUSH drops any utterance still playing, so a repeated tap restarts the word
        // instead of queueing it. For any other ID the button is GONE and takes no layout space.
        if(id.equals("1")){
            searchWordTV.setText(word);
            volume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    textToSpeech.speak(word, TextToSpeech.QUEUE_FLUSH, null);
                }
            });
        }
        else{
            searchWordTV.setText(word);
            volume.setVisibility(View.GONE);
        }

        // Column 0 holds the meaning, column 1 the part-of-speech code ("1" noun ... "10" idiom)
        while (cursor.moveToNext()){
            // pos is compared as a string. A code outside "1" to "10" still advances number but
            // lands in no card.
            pos = cursor.getString(1);
            // number is incremented before the ten checks, so every branch in this pass already
            // sees whether this is the last row.
            number++;
            // Rows of one category need not be adjacent. All ten if/else pairs run for every row:
            // a row enters only its own branch, and the other else branches only watch for the
            // last row. For example, the rows noun a, noun b, verb c give count 3. The noun text
            // becomes "1. a, 2. b", and on row 3 both the verb branch and the noun else branch
            // fill their synonym cards.
            if(pos.equals("1")){
                // The first noun row sets the header and the flag. Each later noun row appends a
                // comma first, so the meanings read as one line.
                if(nounFound == 0){
                    nTV.setText("Noun");
                    nTV.setVisibility(View.VISIBLE);
                    nounFound = 1;
                }
                else {
                    nMeaningTV.append(", ");
                }
                // nounIndex counts only noun meanings, so the second noun reads "2. ..." however
                // many rows of other categories came between.
                nMeaningTV.append(nounIndex + ". " + cursor.getString(0));
                nCardView.setVisibility(View.VISIBLE);
                nounIndex += 1;
                // Columns 2 and 3 plus the numeric code of this row are passed to synonym for this
                // one meaning. The result is only folded into the noun string here, not shown yet.
                Cursor temp = controller.synonym(para, cursor.getInt(2),cursor.getInt(3),cursor.getInt(1));
                if(temp.getCount() > 0){
                    // The separator joins this row's words to the words from earlier rows. The ix
                    // counter then leaves out the comma after the last word. For example, an
                    // earlier "x, y" plus this row's z and w gives "x, y, z, w".
                    if(!noun.isEmpty()) noun += ", ";
                    int ix=1;
                    while (temp.moveToNext()){
                        if(ix == temp.getCount()) {
                            noun += temp.getString(0);
                        }
                        else{
                            noun += temp.getString(0) + ", ";
                        }
                        ix++;
                    }
                }
                // If this noun row is also the last row, the whole joined string goes to
                // synonym(para, String). Each returned word is appended with a trailing comma
                // except the last, so three results x, y, z read "x, y, z".
                if(number == count){
                    Cursor temp1 = controller.synonym(para,noun);
                    if(temp1.getCount() > 0){
                        nSynonymTV.setText("Synonym");
                        nSynonymTV.setVisibility(View.VISIBLE);
                        nSynonymCardView.setVisibility(View.VISIBLE);
                        nSynonymMeaningTV.setVisibility(View.VISIBLE);
                        // The counter starts at 1 and is compared with getCount, so it equals the
                        // count exactly on the final result row.
                        int ix = 1;
                        while (temp1.moveToNext()){
                            if(ix == temp1.getCount()) {
                                nSynonymMeaningTV.append(temp1.getString(0));
                                ix++;
                            }
                            else{
                                nSynonymMeaningTV.append(temp1.getString(0) + ", ");
                                ix++;
                            }
                        }
                    }
                }
            }
            else{
                // A last row of another category must still show the noun synonyms gathered
                // earlier, and nounFound skips the query when no noun row was seen. On the last
                // row only one of this if and its matching branch can run, so the noun synonym
                // card is filled at most once.
                if(number == count && nounFound > 0){
                    int idx = 1;
                    Cursor temp = controller.synonym(para,noun);
                    if(temp.getCount() > 0){
                        nSynonymTV.setText("Synonym");
                        nSynonymTV.setVisibility(View.VISIBLE);
                        nSynonymCardView.setVisibility(View.VISIBLE);
                        nSynonymMeaningTV.setVisibility(View.VISIBLE);
                        while (temp.moveToNext()){
                            if(idx == temp.getCount()) {
                                nSynonymMeaningTV.append(temp.getString(0));
                                idx += 1;
                            }
                            else{
                                nSynonymMeaningTV.append(temp.getString(0) + ", ");
                                idx += 1;
                            }
                        }
                    }
                }
            }
            // Code "2" is the pronoun group and follows the noun steps with pronounFound,
            // pronounIndex and the pronoun string. Without braces, the else covers only the single
            // separator append.
            if(pos.equals("2")){
                if(pronounFound == 0){
                    pronounTV.setText("Pronoun");
                    pronounTV.setVisibility(View.VISIBLE);
                    pronounFound = 1;
                }
                else
                    proMeaningTV.append(", ");
                proMeaningTV.append(pronounIndex + ". " + cursor.getString(0));
                proCardView.setVisibility(View.VISIBLE);
                pronounIndex += 1;
                // This lookup uses the same three columns as the noun case. Its words build up in
                // pronoun until the last row.
                Cursor temp = controller.synonym(para,cursor.getInt(2),cursor.getInt(3),cursor.getInt(1));
                if(temp.getCount() > 0){
                    if(!pronoun.isEmpty()) pronoun += ", ";
                    int i=1;
                    while (temp.moveToNext()){
                        if(i == temp.getCount()) {
                            pronoun += temp.getString(0);
                        }
                        else{
                            pronoun += temp.getString(0) + ", ";
                        }
                        i++;
                    }
                }
                // Pronoun synonyms are shown only when this pronoun row closes the result set.
                // Otherwise the matching else on a later row shows them.
                if(number == count){
                    Cursor temp2 = controller.synonym(para,pronoun);
                    if(temp2.getCount() > 0){
                        proSynonymTV.setText("Synonym");
                        proSynonymTV.setVisibility(View.VISIBLE);
                        proSynonymCardView.setVisibility(View.VISIBLE);
                        proSynonymMeaningTV.setVisibility(View.VISIBLE);
                        int v = 1;
                        while (temp2.moveToNext()){
                            if(v == temp2.getCount()){
                                proSynonymMeaningTV.append(temp2.getString(0));
                                v++;
                            }
                            else{
                                proSynonymMeaningTV.append(temp2.getString(0) + ", ");
                                v++;
                            }
                        }
                    }
                }
            }
            else{
                // This is the last row but not a pronoun. If any pronoun was seen, its collected
                // words are looked up and listed here, separated by commas.
                if(number == count && pronounFound > 0){
                    int l = 1;
                    Cursor temp = controller.synonym(para,pronoun);
                    if(temp.getCount() > 0){
                        proSynonymTV.setText("Synonym");
                        proSynonymTV.setVisibility(View.VISIBLE);
                        proSynonymCardView.setVisibility(View.VISIBLE);
                        proSynonymMeaningTV.setVisibility(View.VISIBLE);
                        while (temp.moveToNext()){
                            if(l == temp.getCount()) {
                                proSynonymMeaningTV.append(temp.getString(0));
                                l += 1;
                            }
                            else{
                                proSynonymMeaningTV.append(temp.getString(0) + ", ");
                                l += 1;
                            }
                        }
                    }
                }
            }
            // Code "3" is the verb group. Its header, card and numbering are independent of the
            // other groups, so a verb shown after nouns still starts at "1.".
            if(pos.equals("3")){
                if(verbFound == 0){
                    vTV.setText("Verb");
                    vTV.setVisibility(View.VISIBLE);
                    verbFound = 1;
                }
                else
                    vMeaningTV.append(", ");
                vMeaningTV.append(verbIndex + ". " + cursor.getString(0));
                vCardView.setVisibility(View.VISIBLE);
                verbIndex += 1;
                // Each synonym cursor gets a fresh local counter starting at 1. A counter left
                // over from an earlier row would misplace the final word and its missing comma.
                Cursor temp = controller.synonym(para,cursor.getInt(2),cursor.getInt(3),cursor.getInt(1));
                if(temp.getCount() > 0){
                    if(!verb.isEmpty()) verb += ", ";
                    int g = 1;
                    while (temp.moveToNext()){
                        if(g == temp.getCount()) {
                            verb += temp.getString(0);
                        }
                        else{
                            verb += temp.getString(0) + ", ";
                        }
                        g++;
                    }
                }
                // The verb synonym card is filled here when a verb row is last. In that case the
                // else on this same row is skipped.
                if(number == count){
                    Cursor temp3 = controller.synonym(para,verb);
                    if(temp3.getCount() > 0){
                        vSynonymTV.setText("Synonym");
                        vSynonymTV.setVisibility(View.VISIBLE);
                        vSynonymCardView.setVisibility(View.VISIBLE);
                        vSynonymMeaningTV.setVisibility(View.VISIBLE);
                        int l = 1;
                        while (temp3.moveToNext()){
                            if(l == temp3.getCount()){
                                vSynonymMeaningTV.append(temp3.getString(0));
                                l++;
                            }
                            else{
                                vSynonymMeaningTV.append(temp3.getString(0) + ", ");
                                l++;
                            }
                        }
                    }
                }
            }
            else{
                // A final row of another category triggers the verb synonym lookup, provided
                // verbFound shows at least one verb row was read earlier.
                if(number == count && verbFound > 0){
                    int m = 1;
                    Cursor temp = controller.synonym(para,verb);
                    if(temp.getCount() > 0){
                        vSynonymTV.setText("Synonym");
                        vSynonymTV.setVisibility(View.VISIBLE);
                        vSynonymCardView.setVisibility(View.VISIBLE);
                        vSynonymMeaningTV.setVisibility(View.VISIBLE);
                        while (temp.moveToNext()){
                            if(m == temp.getCount()) {
                                vSynonymMeaningTV.append(temp.getString(0));
                                m += 1;
                            }
                            else{
                                vSynonymMeaningTV.append(temp.getString(0) + ", ");
                                m += 1;
                            }
                        }
                    }
                }
            }
            // Code "4" is the adjective group, handled the same way with adjectiveFound,
            // adjectiveIndex and the adjective string.
            if(pos.equals("4")){
                if(adjectiveFound == 0){
                    adjTV.setText("Adjective");
                    adjTV.setVisibility(View.VISIBLE);
                    adjectiveFound = 1;
                }
                else
                    adjMeaningTV.append(", ");
                adjMeaningTV.append(adjectiveIndex + ". " + cursor.getString(0));
                adjCardView.setVisibility(View.VISIBLE);
                adjectiveIndex += 1;
                Cursor temp = controller.synonym(para,cursor.getInt(2),cursor.getInt(3),cursor.getInt(1));
                if(temp.getCount() > 0){
                    // The adjective string may already hold words from earlier adjective rows. The
                    // comma is added only in that case, so the joined text never starts with a
                    // separator.
                    if(!adjective.isEmpty()) adjective += ", ";
                    int n = 1;
                    while (temp.moveToNext()){
                        if(n == temp.getCount()) {
                            adjective += temp.getString(0);
                        }
                        else{
                            adjective += temp.getString(0) + ", ";
                        }
                        n++;
                    }
                }
                // The last-row check decides when adjective synonyms are resolved. Before that row
                // the collected string only grows.
                if(number == count){
                    Cursor temp4 = controller.synonym(para,adjective);
                    if(temp4.getCount() > 0){
                        adjSynonymTV.setText("Synonym");
                        adjSynonymTV.setVisibility(View.VISIBLE);
                        adjSynonymCardView.setVisibility(View.VISIBLE);
                        adjSynonymMeaningTV.setVisibility(View.VISIBLE);
                        int k = 1;
                        while (temp4.moveToNext()){
                            if(k == temp4.getCount()){
                                adjSynonymMeaningTV.append(temp4.getString(0));
                                k += 1;
                            }
                            else{
                                adjSynonymMeaningTV.append(temp4.getString(0) + ", ");
                                k += 1;
                            }
                        }
                    }
                }
            }
            else{
                // If the adjective group has rows but the final row belongs elsewhere, the
                // adjective synonym card is filled from this branch.
                if(number == count && adjectiveFound > 0){
                    int s = 1;
                    Cursor temp = controller.synonym(para,adjective);
                    if(temp.getCount() > 0){
                        adjSynonymTV.setText("Synonym");
                        adjSynonymTV.setVisibility(View.VISIBLE);
                        adjSynonymCardView.setVisibility(View.VISIBLE);
                        adjSynonymMeaningTV.setVisibility(View.VISIBLE);
                        while (temp.moveToNext()){
                            if(s == temp.getCount()) {
                                adjSynonymMeaningTV.append(temp.getString(0));
                                s += 1;
                            }
                            else{
                                adjSynonymMeaningTV.append(temp.getString(0) + ", ");
                                s += 1;
                            }
                        }
                    }
                }
            }
            // Code "5" is the adverb group. The first adverb row shows the "Adverb" header, and
            // later ones add a comma before their number.
            if(pos.equals("5")){
                if(adverbFound == 0){
                    advTV.setText("Adverb");
                    advTV.setVisibility(View.VISIBLE);
                    adverbFound = 1;
                }
                else
                    advMeaningTV.append(", ");
                advMeaningTV.append(adverbIndex + ". " + cursor.getString(0));
                advCardView.setVisibility(View.VISIBLE);
                adverbIndex += 1;
                // Synonyms for this adverb meaning are fetched by the row's columns 2 and 3 and
                // its code, then joined into adverb.
                Cursor temp = controller.synonym(para,cursor.getInt(2),cursor.getInt(3),cursor.getInt(1));
                if(temp.getCount() > 0){
                    if(!adverb.isEmpty()) adverb += ", ";
                    int g1 = 1;
                    while (temp.moveToNext()){
                        if(g1 == temp.getCount()) {
                            adverb += temp.getString(0);
                        }
                        else{
                            adverb += temp.getString(0) + ", ";
                        }
                        g1++;
                    }
                }
                // If this adverb row is the final row, the accumulated adverb words are resolved
                // and listed in the adverb synonym text.
                if(number == count){
                    Cursor temp3 = controller.synonym(para,adverb);
                    if(temp3.getCount() > 0){
                        advSynonymTV.setText("Synonym");
                        advSynonymTV.setVisibility(View.VISIBLE);
                        advSynonymCardView.setVisibility(View.VISIBLE);
                        advSynonymMeaningTV.setVisibility(View.VISIBLE);
                        int l1 = 1;
                        while (temp3.moveToNext()){
                            if(l1 == temp3.getCount()){
                                advSynonymMeaningTV.append(temp3.getString(0));
                                l1++;
                            }
                            else{
                                advSynonymMeaningTV.append(temp3.getString(0) + ", ");
                                l1++;
                            }
                        }
                    }
                }
            }
            else{
                // A final row of any other code still resolves adverb synonyms, but only once
                // adverbFound has been set by an earlier row.
                if(number == count && adverbFound > 0){
                    int m1 = 1;
                    Cursor temp = controller.synonym(para,adverb);
                    if(temp.getCount() > 0){
                        advSynonymTV.setText("Synonym");
                        advSynonymTV.setVisibility(View.VISIBLE);
                        advSynonymCardView.setVisibility(View.VISIBLE);
                        advSynonymMeaningTV.setVisibility(View.VISIBLE);
                        while (temp.moveToNext()){
                            if(m1 == temp.getCount()) {
                                advSynonymMeaningTV.append(temp.getString(0));
                                m1 += 1;
                            }
                            else{
                                advSynonymMeaningTV.append(temp.getString(0) + ", ");
                                m1 += 1;
                            }
                        }
                    }
                }
            }
            // Code "6" is the preposition group, handled like the groups above with
            // prepositionFound and prepositionIndex.
            if(pos.equals("6")){
                if(prepositionFound == 0){
                    preTV.setText("Preposition");
                    preTV.setVisibility(View.VISIBLE);
                    prepositionFound = 1;
                }
                else
                    preMeaningTV.append(", ");
                preMeaningTV.append(prepositionIndex + ". " + cursor.getString(0));
                preCardView.setVisibility(View.VISIBLE);
                prepositionIndex += 1;
                // The returned words extend the preposition string, joined by commas both within
                // this result and to earlier rows' words.
                Cursor temp = controller.synonym(para,cursor.getInt(2),cursor.getInt(3),cursor.getInt(1));
                if(temp.getCount() > 0){
                    if(!preposition.isEmpty()) preposition += ", ";
                    int n1 = 1;
                    while (temp.moveToNext()){
                        if(n1 == temp.getCount()) {
                            preposition += temp.getString(0);
                        }
                        else{
                            preposition += temp.getString(0) + ", ";
                        }
                        n1++;
                    }
                }
                // Preposition synonyms are shown only at the last row, so that every preposition
                // row has added its words before the single lookup.
                if(number == count){
                    Cursor temp4 = controller.synonym(para,preposition);
                    if(temp4.getCount() > 0){
                        preSynonymTV.setText("Synonym");
                        preSynonymTV.setVisibility(View.VISIBLE);
                        preSynonymCardView.setVisibility(View.VISIBLE);
                        preSynonymMeaningTV.setVisibility(View.VISIBLE);
                        int k1 = 1;
                        while (temp4.moveToNext()){
                            if(k1 == temp4.getCount()){
                                preSynonymMeaningTV.append(temp4.getString(0));
                                k1 += 1;
                            }
                            else{
                                preSynonymMeaningTV.append(temp4.getString(0) + ", ");
                                k1 += 1;
                            }
                        }
                    }
                }
            }
            else{
                // This branch covers a last row that is not a preposition while earlier rows were
                // prepositions.
                if(number == count && prepositionFound > 0){
                    int a = 1;
                    Cursor temp = controller.synonym(para,preposition);
                    if(temp.getCount() > 0){
                        preSynonymTV.setText("Synonym");
                        preSynonymTV.setVisibility(View.VISIBLE);
                        preSynonymCardView.setVisibility(View.VISIBLE);
                        preSynonymMeaningTV.setVisibility(View.VISIBLE);
                        while (temp.moveToNext()){
                            if(a == temp.getCount()) {
                                preSynonymMeaningTV.append(temp.getString(0));
                                a += 1;
                            }
                            else{
                                preSynonymMeaningTV.append(temp.getString(0) + ", ");
                                a += 1;
                            }
                        }
                    }
                }
            }
            // Code "7" is the conjunction group, with its own flag, counter and joined string.
            if(pos.equals("7")){
                if(conjunctionFound == 0){
                    conTV.setText("Conjunction");
                    conTV.setVisibility(View.VISIBLE);
                    conjunctionFound = 1;
                }
                else
                    conMeaningTV.append(", ");
                conMeaningTV.append(conjunctionIndex + ". " + cursor.getString(0));
                conCardView.setVisibility(View.VISIBLE);
                conjunctionIndex += 1;
                // Conjunction synonyms for this row are fetched and appended to conjunction, ready
                // for the last-row lookup.
                Cursor temp = controller.synonym(para,cursor.getInt(2),cursor.getInt(3),cursor.getInt(1));
                if(temp.getCount() > 0){
                    if(!conjunction.isEmpty()) conjunction += ", ";
                    int b = 1;
                    while (temp.moveToNext()){
                        if(b == temp.getCount()) {
                            conjunction += temp.getString(0);
                        }
                        else{
                            conjunction += temp.getString(0) + ", ";
                        }
                        b++;
                    }
                }
                // If the conjunction row is last, the joined string is resolved now and listed
                // without a trailing comma.
                if(number == count){
                    Cursor temp4 = controller.synonym(para,conjunction);
                    if(temp4.getCount() > 0){
                        conSynonymTV.setText("Synonym");
                        conSynonymTV.setVisibility(View.VISIBLE);
                        conSynonymCardView.setVisibility(View.VISIBLE);
                        conSynonymMeaningTV.setVisibility(View.VISIBLE);
                        int k2 = 1;
                        while (temp4.moveToNext()){
                            if(k2 == temp4.getCount()){
                                conSynonymMeaningTV.append(temp4.getString(0));
                                k2 += 1;
                            }
                            else{
                                conSynonymMeaningTV.append(temp4.getString(0) + ", ");
                                k2 += 1;
                            }
                        }
                    }
                }
            }
            else{
                // A final row from another group still fills the conjunction synonym card when
                // conjunctionFound is set.
                if(number == count && conjunctionFound > 0){
                    int c = 1;
                    Cursor temp = controller.synonym(para,conjunction);
                    if(temp.getCount() > 0){
                        conSynonymTV.setText("Synonym");
                        conSynonymTV.setVisibility(View.VISIBLE);
                        conSynonymCardView.setVisibility(View.VISIBLE);
                        conSynonymMeaningTV.setVisibility(View.VISIBLE);
                        while (temp.moveToNext()){
                            if(c == temp.getCount()) {
                                conSynonymMeaningTV.append(temp.getString(0));
                                c += 1;
                            }
                            else{
                                conSynonymMeaningTV.append(temp.getString(0) + ", ");
                                c += 1;
                            }
                        }
                    }
                }
            }
            // Code "8" is the interjection group. The header is written once, and the meanings are
            // numbered from interjectionIndex.
            if(pos.equals("8")){
                if(interjectionFound == 0){
                    inTV.setText("Interjection");
                    inTV.setVisibility(View.VISIBLE);
                    interjectionFound = 1;
                }
                else
                    inMeaningTV.append(", ");
                inMeaningTV.append(interjectionIndex + ". " + cursor.getString(0));
                inCardView.setVisibility(View.VISIBLE);
                interjectionIndex += 1;
                // This row's synonym words are appended to interjection. If none are returned, the
                // string is left as it was.
                Cursor temp = controller.synonym(para,cursor.getInt(2),cursor.getInt(3),cursor.getInt(1));
                if(temp.getCount() > 0){
                    if(!interjection.isEmpty()) interjection += ", ";
                    int d = 1;
                    while (temp.moveToNext()){
                        if(d == temp.getCount()) {
                            interjection += temp.getString(0);
                        }
                        else{
                            interjection += temp.getString(0) + ", ";
                        }
                        d++;
                    }
                }
                // If this interjection row is last, the interjection synonyms are looked up and
                // shown in their own card.
                if(number == count){
                    Cursor temp4 = controller.synonym(para,interjection);
                    if(temp4.getCount() > 0){
                        inSynonymTV.setText("Synonym");
                        inSynonymTV.setVisibility(View.VISIBLE);
                        inSynonymCardView.setVisibility(View.VISIBLE);
                        inSynonymMeaningTV.setVisibility(View.VISIBLE);
                        int k3 = 1;
                        while (temp4.moveToNext()){
                            if(k3 == temp4.getCount()){
                                inSynonymMeaningTV.append(temp4.getString(0));
                                k3 += 1;
                            }
                            else{
                                inSynonymMeaningTV.append(temp4.getString(0) + ", ");
                                k3 += 1;
                            }
                        }
                    }
                }
            }
            else{
                // Interjection synonyms from earlier rows are shown when the final row belongs to
                // another group.
                if(number == count && interjectionFound > 0){
                    int e = 1;
                    Cursor temp = controller.synonym(para,interjection);
                    if(temp.getCount() > 0){
                        inSynonymTV.setText("Synonym");
                        inSynonymTV.setVisibility(View.VISIBLE);
                        inSynonymCardView.setVisibility(View.VISIBLE);
                        inSynonymMeaningTV.setVisibility(View.VISIBLE);
                        while (temp.moveToNext()){
                            if(e == temp.getCount()) {
                                inSynonymMeaningTV.append(temp.getString(0));
                                e += 1;
                            }
                            else{
                                inSynonymMeaningTV.append(temp.getString(0) + ", ");
                                e += 1;
                            }
                        }
                    }
                }
            }
            // Code "9" uses the int field phrase as its found flag and phraseSt as its joined
            // synonym string, because the field name phrase is already taken by the flag.
            if(pos.equals("9")){
                if(phrase == 0){
                    phTV.setText("Phrase");
                    phTV.setVisibility(View.VISIBLE);
                    phrase = 1;
                }
                else
                    phMeaningTV.append(", ");
                phMeaningTV.append(phraseIndex + ". " + cursor.getString(0));
                phCardView.setVisibility(View.VISIBLE);
                phraseIndex += 1;
                // Synonyms for this phrase meaning are added to phraseSt, separated by commas as
                // in the other groups.
                Cursor temp = controller.synonym(para,cursor.getInt(2),cursor.getInt(3),cursor.getInt(1));
                if(temp.getCount() > 0){
                    if(!phraseSt.isEmpty()) phraseSt += ", ";
                    int f = 1;
                    while (temp.moveToNext()){
                        if(f == temp.getCount()) {
                            phraseSt += temp.getString(0);
                        }
                        else{
                            phraseSt += temp.getString(0) + ", ";
                        }
                        f++;
                    }
                }
                // If this phrase row is last, phraseSt is resolved and written to the phrase
                // synonym text.
                if(number == count){
                    Cursor temp4 = controller.synonym(para,phraseSt);
                    if(temp4.getCount() > 0){
                        phSynonymTV.setText("Synonym");
                        phSynonymTV.setVisibility(View.VISIBLE);
                        phSynonymCardView.setVisibility(View.VISIBLE);
                        phSynonymMeaningTV.setVisibility(View.VISIBLE);
                        int k4 = 1;
                        while (temp4.moveToNext()){
                            if(k4 == temp4.getCount()){
                                phSynonymMeaningTV.append(temp4.getString(0));
                                k4 += 1;
                            }
                            else{
                                phSynonymMeaningTV.append(temp4.getString(0) + ", ");
                                k4 += 1;
                            }
                        }
                    }
                }
            }
            else{
                // The phrase flag being above 0 shows that phrase rows were seen. Their collected
                // synonyms are resolved on this final non-phrase row.
                if(number == count && phrase > 0){
                    int g2 = 1;
                    Cursor temp = controller.synonym(para,phraseSt);
                    if(temp.getCount() > 0){
                        phSynonymTV.setText("Synonym");
                        phSynonymTV.setVisibility(View.VISIBLE);
                        phSynonymCardView.setVisibility(View.VISIBLE);
                        phSynonymMeaningTV.setVisibility(View.VISIBLE);
                        while (temp.moveToNext()){
                            if(g2 == temp.getCount()) {
                                phSynonymMeaningTV.append(temp.getString(0));
                                g2 += 1;
                            }
                            else{
                                phSynonymMeaningTV.append(temp.getString(0) + ", ");
                                g2 += 1;
                            }
                        }
                    }
                }
            }
            // Code "10" uses idiom as its found flag and idiomSt as its joined synonym string.
            if(pos.equals("10")){
                if(idiom == 0){
                    idTV.setText("Idiom");
                    idTV.setVisibility(View.VISIBLE);
                    idiom = 1;
                }
                else
                    idMeaningTV.append(", ");
                idMeaningTV.append(idiomIndex + ". " + cursor.getString(0));
                idCardView.setVisibility(View.VISIBLE);
                idiomIndex += 1;
                // Synonyms for this idiom meaning are added to idiomSt for the single lookup on
                // the last row.
                Cursor temp = controller.synonym(para,cursor.getInt(2),cursor.getInt(3),cursor.getInt(1));
                if(temp.getCount() > 0){
                    if(!idiomSt.isEmpty()) idiomSt += ", ";
                    int h = 1;
                    while (temp.moveToNext()){
                        if(h == temp.getCount()) {
                            idiomSt += temp.getString(0);
                        }
                        else{
                            idiomSt += temp.getString(0) + ", ";
                        }
                        h++;
                    }
                }
                // When an idiom row is last, idiomSt is resolved here. Because this is the last of
                // the ten checks, every card is complete once this row ends.
                if(number == count){
                    Cursor temp4 = controller.synonym(para,idiomSt);
                    if(temp4.getCount() > 0){
                        idSynonymTV.setText("Synonym");
                        idSynonymTV.setVisibility(View.VISIBLE);
                        idSynonymCardView.setVisibility(View.VISIBLE);
                        idSynonymMeaningTV.setVisibility(View.VISIBLE);
                        int k5 = 1;
                        while (temp4.moveToNext()){
                            if(k5 == temp4.getCount()){
                                idSynonymMeaningTV.append(temp4.getString(0));
                                k5 += 1;
                            }
                            else{
                                idSynonymMeaningTV.append(temp4.getString(0) + ", ");
                                k5 += 1;
                            }
                        }
                    }
                }
            }
            else{
                // A final row of another code resolves idiom synonyms if any idiom row was read
                // earlier.
                if(number == count && idiom > 0){
                    int i1 = 1;
                    Cursor temp = controller.synonym(para,idiomSt);
                    if(temp.getCount() > 0){
                        idSynonymTV.setText("Synonym");
                        idSynonymTV.setVisibility(View.VISIBLE);
                        idSynonymCardView.setVisibility(View.VISIBLE);
                        idSynonymMeaningTV.setVisibility(View.VISIBLE);
                        while (temp.moveToNext()){
                            if(i1 == temp.getCount()) {
                                idSynonymMeaningTV.append(temp.getString(0));
                            }
                            else{
                                idSynonymMeaningTV.append(temp.getString(0) + ", ");
                            }
                            // Here the counter is incremented after the if/else rather than in
                            // each arm. The output is the same: only the last word lacks a
                            // trailing comma.
                            i1 += 1;
                        }
                    }
                }
            }
        }
        // Every row has been read, so the meanings cursor is closed.
        cursor.close();
    }

    /**
     * ironSource is told of each resume after the superclass call, keeping the ad SDK in step with
     * the activity lifecycle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    /**
     * Each pause is passed to ironSource after the superclass pause, matching the resume call
     * above.
     */
    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // The speech engine made in onCreate is released with the screen.
        textToSpeech.shutdown();
        super.onDestroy();
    }
}
