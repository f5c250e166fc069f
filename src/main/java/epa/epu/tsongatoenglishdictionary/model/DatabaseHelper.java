/*
 * Answers dictionary lookups against a prebuilt SQLite file with Tsonga words, English words and a
 * link table that pairs their ids with a part-of-speech value. getListWord uses a handle that
 * openDatabase opens read-write and keeps until closeDatabase, while every other query goes
 * through the base helper's getReadableDatabase. The lookups return ids and parts of speech, the
 * four-int synonym overload returns further ids that share a link, and the string overload turns a
 * list of such ids into distinct words. Each method returns an unclosed Cursor that the caller
 * must close.
 */
package epa.epu.tsongatoenglishdictionary.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper
{
    private Context mContext;
    /**
     * Separate from the base helper's own connection, and reused by openDatabase while it stays
     * open.
     */
    private SQLiteDatabase mDatabase;

    public static final String DBNAME = "TsongaToEnglish.db";
    public static final String DBLOCATION = "/data/data/epa.epu.tsongatoenglishdictionary/databases/";
    /**Constructor
     * @param context **/
    public DatabaseHelper(Context context)
    {
        // Version 1 with an empty onUpgrade, so raising the version leaves the schema unchanged.
        super(context, DBNAME, null, 1);
        this.mContext = context;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {}

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){}

    /**Open the database**/
    public void openDatabase()
    {
        String dbPath = mContext.getDatabasePath(DBNAME).getPath();
        // The early return keeps a single open handle instead of opening a new one on each call.
        if(mDatabase != null && mDatabase.isOpen())
        {
            return;
        }
        // Without the CREATE flag this throws if the file is absent, so the database must already
        // exist at the path from getDatabasePath.
        mDatabase = SQLiteDatabase.openDatabase(dbPath,null,SQLiteDatabase.OPEN_READWRITE);
    }
    /**Close the database**/
    public void closeDatabase()
    {
        // The field is not cleared, so a later openDatabase sees isOpen false and reopens.
        if(mDatabase!=null)
        {
            mDatabase.close();
        }
    }

    /**Words list
     * @return cursor of words starting with the value, or null on error **/
    public Cursor getListWord(String value)
    {
        Cursor cursor = null;
        try
        {
            openDatabase();
            // A prefix match, so "ma" matches "mati". The first column is the constant 2 and
            // Tsonga is the second. Any failure is caught and returns null.
            cursor = mDatabase.rawQuery("select 2, Tsonga from tblTsonga where Tsonga like ? order by Tsonga asc", new String[] {value + "%"});
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return cursor;
    }

    /**Search**/
    public Cursor search(int num, String value)
    {
        Cursor cursor;
        // Num 1 matches value against English and returns Tsonga words, and any other num does the
        // reverse. Value gets no wildcards, so it matches the whole word unless it contains % or
        // _.
        if(num == 1)
        {
            cursor = getReadableDatabase().rawQuery("select  M.Tsonga, EM.POS, EM.English_Id, EM.Tsonga_Id from tblEnglish as E join tblEnglishTsonga as EM on (E.English_Id = EM.English_Id) join tblTsonga as M on (EM.Tsonga_Id = M.Tsonga_Id) where E.English like ? order by EM.POS asc", new String[] {value});
        }
        else
        {
            cursor = getReadableDatabase().rawQuery("select  E.English, EM.POS, EM.English_Id, EM.Tsonga_Id from tblTsonga as M join tblEnglishTsonga as EM on (M.Tsonga_Id = EM.Tsonga_Id) join tblEnglish as E on (EM.English_Id = E.English_Id) where M.Tsonga like ? order by EM.POS asc", new String[] {value});
        }
        return cursor;
    }
    /**Synonym**/
    public Cursor synonym(int num, int enId, int tsongaId, int pos)
    {
        Cursor cursor;
        if(num == 1)
        {
            // Example: tsongaId 5, pos 2, enId 9 gives the ids of other English words linked to
            // Tsonga 5 with pos 2, leaving out 9.
            String query = "select English_Id from tblEnglish where English_Id in (select English_Id from tblEnglishTsonga where Tsonga_Id = "+ tsongaId +" and pos = "+ pos +" and English_Id != "+ enId +")";
            cursor = getReadableDatabase().rawQuery(query, null);
        }
        else
        {
            String query = "select Tsonga_Id from tblTsonga where Tsonga_Id in (select Tsonga_Id from tblEnglishTsonga where Tsonga_Id != "+ tsongaId +" and pos = "+ pos +" and English_Id = "+ enId +")";
            cursor = getReadableDatabase().rawQuery(query, null);
        }
        return cursor;
    }
    /**Synonym**/
    public Cursor synonym(int num, String ids)
    {
        Cursor cursor;
        if(num == 1)
        {
            // Double quotes are stripped before the ids go into the IN list, so "\"3\",\"7\""
            // becomes 3,7.
            String query = "select Distinct English from tblEnglish where English_Id in ( "+ ids.replace("\"","") +")";
            cursor = getReadableDatabase().rawQuery(query, null);
        }
        else
        {
            String query = "select Distinct Tsonga from tblTsonga where Tsonga_Id in ( "+ ids.replace("\"","") +")";
            cursor = getReadableDatabase().rawQuery(query, null);
        }
        return cursor;
    }
    /**Search for questions Input["tsonga":"english"]**/
    public Cursor searchQuestion(int tsongaId)
    {
        String query = "select A.Tsonga, E.English from tblTsonga as A join tblEnglishTsonga as EA on (A.Tsonga_Id = EA.Tsonga_Id) join tblEnglish as E on (EA.English_Id = E.English_Id) where A.Tsonga_Id = ? order by A.Tsonga asc";
        return getReadableDatabase().rawQuery(query, new String[] {String.valueOf(tsongaId)});
    }
    /**Search for questions options[tsonga:"english"]**/
    public Cursor searchOption(int tsongaId)
    {
        // Every English word that is not a translation of tsongaId.
        String query = "SELECT English FROM tblEnglish WHERE English NOT IN " +
                "(select E.English from tblTsonga as A join tblEnglishTsonga as EA on (A.Tsonga_Id = EA.Tsonga_Id) join tblEnglish as E on (EA.English_Id = E.English_Id) where A.Tsonga_Id = ? order by A.Tsonga asc)";
        // NOT IN compares the English text, so other rows with the same spelling as a translation
        // are left out too, and the outer query sets no row order.
        return getReadableDatabase().rawQuery(query, new String[] {String.valueOf(tsongaId)});
    }
}
