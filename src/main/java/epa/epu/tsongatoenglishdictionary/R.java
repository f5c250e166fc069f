package epa.epu.tsongatoenglishdictionary;

public final class R {

    private R() {
    }

    public static final class color {

        private color() {
        }

        public static final int black = 2131034145;
        public static final int colorBackground = 2131034160;
        public static final int colorExercise = 2131034161;
        public static final int ic_launcher_background = 2131034221;
        public static final int white = 2131034900;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int baseline_cancel_24 = 2131165306;
        public static final int baseline_check_circle_outline_24 = 2131165307;
        public static final int baseline_menu_book_24 = 2131165308;
        public static final int baseline_quiz_24 = 2131165309;
        public static final int baseline_volume_up_24 = 2131165310;
        public static final int ic_launcher_background = 2131165355;
        public static final int ic_launcher_foreground = 2131165356;
    }

    public static final class id {

        private id() {
        }

        public static final int adjCardView = 2131230791;
        public static final int adjMeaningTV = 2131230792;
        public static final int adjSynonymCardView = 2131230793;
        public static final int adjSynonymMeaningTV = 2131230794;
        public static final int adjSynonymTV = 2131230795;
        public static final int adjTV = 2131230796;
        public static final int advCardView = 2131230799;
        public static final int advMeaningTV = 2131230800;
        public static final int advSynonymCardView = 2131230801;
        public static final int advSynonymMeaningTV = 2131230802;
        public static final int advSynonymTV = 2131230803;
        public static final int advTV = 2131230804;
        public static final int bannerContainer = 2131230821;
        public static final int bottomAppBar = 2131230829;
        public static final int bottomNavigationView = 2131230830;
        public static final int cardView = 2131230839;
        public static final int conCardView = 2131230860;
        public static final int conMeaningTV = 2131230861;
        public static final int conSynonymCardView = 2131230862;
        public static final int conSynonymMeaningTV = 2131230863;
        public static final int conSynonymTV = 2131230864;
        public static final int conTV = 2131230865;
        public static final int constantTV = 2131230867;
        public static final int containerLL = 2131230870;
        public static final int dictionary = 2131230897;
        public static final int drawerLayout = 2131230913;
        public static final int english = 2131230926;
        public static final int fab = 2131230933;
        public static final int frame_laout = 2131230949;
        public static final int idCardView = 2131230970;
        public static final int idMeaningTV = 2131230971;
        public static final int idSynonymCardView = 2131230972;
        public static final int idSynonymMeaningTV = 2131230973;
        public static final int idSynonymTV = 2131230974;
        public static final int idTV = 2131230975;
        public static final int imageView = 2131230980;
        public static final int inCardView = 2131230982;
        public static final int inMeaningTV = 2131230983;
        public static final int inSynonymCardView = 2131230984;
        public static final int inSynonymMeaningTV = 2131230985;
        public static final int inSynonymTV = 2131230986;
        public static final int inTV = 2131230987;
        public static final int nCardView = 2131231068;
        public static final int nMeaningTV = 2131231069;
        public static final int nSynonymCardView = 2131231070;
        public static final int nSynonymMeaningTV = 2131231071;
        public static final int nSynonymTV = 2131231072;
        public static final int nTV = 2131231073;
        public static final int option1Btn = 2131231109;
        public static final int option2Btn = 2131231110;
        public static final int option3Btn = 2131231111;
        public static final int option4Btn = 2131231112;
        public static final int phCardView = 2131231127;
        public static final int phMeaningTV = 2131231128;
        public static final int phSynonymCardView = 2131231129;
        public static final int phSynonymMeaningTV = 2131231130;
        public static final int phSynonymTV = 2131231131;
        public static final int phTV = 2131231132;
        public static final int pos = 2131231134;
        public static final int preCardView = 2131231137;
        public static final int preMeaningTV = 2131231138;
        public static final int preSynonymCardView = 2131231139;
        public static final int preSynonymMeaningTV = 2131231140;
        public static final int preSynonymTV = 2131231141;
        public static final int preTV = 2131231142;
        public static final int proCardView = 2131231145;
        public static final int proMeaningTV = 2131231146;
        public static final int proSynonymCardView = 2131231147;
        public static final int proSynonymMeaningTV = 2131231148;
        public static final int proSynonymTV = 2131231149;
        public static final int pronounTV = 2131231152;
        public static final int questionTV = 2131231153;
        public static final int relativeLayout = 2131231157;
        public static final int rvWord = 2131231166;
        public static final int sV = 2131231167;
        public static final int searchView = 2131231178;
        public static final int searchWordTV = 2131231179;
        public static final int textView = 2131231252;
        public static final int textView1 = 2131231253;
        public static final int textView2 = 2131231254;
        public static final int textView3 = 2131231255;
        public static final int toolbar = 2131231270;
        public static final int tsonga = 2131231285;
        public static final int vCardView = 2131231291;
        public static final int vMeaningTV = 2131231292;
        public static final int vSynonymCardView = 2131231293;
        public static final int vSynonymMeaningTV = 2131231294;
        public static final int vSynonymTV = 2131231295;
        public static final int vTV = 2131231296;
        public static final int volume = 2131231306;
        public static final int wordQuiz = 2131231312;
        public static final int wordText = 2131231313;
    }

    public static final class layout {

        private layout() {
        }

        public static final int activity_main = 2131427356;
        public static final int activity_result = 2131427357;
        public static final int correct_dialog = 2131427358;
        public static final int fragment_dictionary = 2131427375;
        public static final int fragment_word_quiz = 2131427376;
        public static final int keyword_item = 2131427379;
        public static final int rows = 2131427437;
        public static final int toolbar = 2131427442;
        public static final int wrong_dialog = 2131427443;
    }

    public static final class menu {

        private menu() {
        }

        public static final int botton_menu = 2131558400;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;
    }

    public static final class string {

        private string() {
        }

        public static final int app_name = 2131820573;
        public static final int hello_blank_fragment = 2131820615;
        public static final int search = 2131820724;
    }

    public static final class style {

        private style() {
        }

        public static final int Base_Theme_TsongaToEnglishDictionary = 2131886200;
        public static final int Theme_TsongaToEnglishDictionary = 2131886710;
    }

    public static final class xml {

        private xml() {
        }

        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
    }
}
