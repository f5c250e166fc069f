package epa.epu.tsongatoenglishdictionary.fragment;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import epa.epu.tsongatoenglishdictionary.R;
import epa.epu.tsongatoenglishdictionary.adapter.WordAdapter;
import epa.epu.tsongatoenglishdictionary.model.DatabaseHelper;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class DictionaryFragment extends Fragment {
    View view;
    private SearchView searchView;
    private WordAdapter wordadapter;
    private RecyclerView rvWord;
    private DatabaseHelper mDBHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_dictionary,container,false);
        searchView = view.findViewById(R.id.searchView);
        rvWord = view.findViewById(R.id.rvWord);
        rvWord.setLayoutManager(new LinearLayoutManager(getContext()));

        //DividerItemDecoration helps to create divider bettwen items of the list.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        rvWord.addItemDecoration(itemDecoration);

        // On the first time that the application is open, installation processing takes
        // place. The following is about installation process
        mDBHelper = new DatabaseHelper(getContext());
        // The copy runs only when the database file is missing, so an existing file is never
        // overwritten.
        if (!getContext().getDatabasePath(DatabaseHelper.DBNAME).exists()) {
            //db make folder in databases folder
            mDBHelper.getReadableDatabase();
            mDBHelper.close();

            if (!copyDatabase(getContext())) {
                Toast.makeText(getContext(), "Installation failed", Toast.LENGTH_LONG).show();
                // On failure the adapter and search listener are never set, so the list stays
                // empty.
                return view;
            } else {
                Toast.makeText(getContext(), "Installation success", Toast.LENGTH_LONG).show();
            }
        }
        wordadapter = new WordAdapter();
        rvWord.setAdapter(wordadapter);
        // This must run after the adapter is set, because searchWord writes into it.
        setUpSearch();
        return view;
    }

    // The following is to create auto search from search view ending
    private void setUpSearch() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to SearchView's default handling, since filtering
                // already happens on each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                searchWord(s);
                return false;
            }
        });
        // Fills the list before the user types anything.
        searchWord("");
    }

    //Search word and display it on recyclerView
    private void searchWord(String s) {
        String filterPattern = s.trim();
        if (filterPattern.equals("")) {
        }
        Cursor cursor = mDBHelper.getListWord(s);
        wordadapter.setCursor(cursor);
        rvWord.setAdapter(wordadapter);
    }

    //This is to copy database file to internal memory.
    private boolean copyDatabase(Context context) {
        // The output names the same file that getDatabasePath checks, so the copy runs only once.
        // Both streams are closed on leaving the try, whether the copy succeeds or fails.
        try (InputStream inputStream = context.getAssets().open(DatabaseHelper.DBNAME);
             OutputStream outputStream = new FileOutputStream(context.getDatabasePath(DatabaseHelper.DBNAME).getPath())) {
            byte[] buff = new byte[1024];
            int length = 0;
            // read returns -1 at end of stream, and each chunk is up to 1024 bytes.
            while ((length = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, length);
            }
            outputStream.flush();
            outputStream.close();
            Log.w("Database", "Intallation Success");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
