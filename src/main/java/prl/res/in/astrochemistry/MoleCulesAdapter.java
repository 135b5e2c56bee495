/*
 * Wraps a bundled SQLite database of molecules for read-only queries. createDatabase hands setup
 * to DataBaseHelper, open keeps a readable handle in mDb, and the two query methods copy cursor
 * rows into lists. Callers must call open before any query, because mDb stays null until then, and
 * call close when finished. Query results are copied into memory, so they stay usable after close.
 * SQL errors are logged and rethrown unchanged.
 */
package prl.res.in.astrochemistry;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

public class MoleCulesAdapter 
{

        /**
         * Log tag used by every error message in this class.
         */
        protected static final String TAG = "DataAdapter";
     
        private final Context mContext;
        /**
         * Readable handle set only by open and shared by both query methods.
         */
        private SQLiteDatabase mDb;
        private DataBaseHelper mDbHelper;
     
        public MoleCulesAdapter(Context context) 
        {
            this.mContext = context;
            mDbHelper = new DataBaseHelper(mContext);
        }
     
        public MoleCulesAdapter createDatabase() throws SQLException 
        {
            try 
            {
                mDbHelper.createDataBase();
            }
            catch (IOException mIOException) 
            {
                Log.e(TAG, mIOException.toString() + "  UnableToCreateDatabase");
                // The checked IOException becomes an Error, which a caller catching only
                // SQLException will not intercept.
                throw new Error("UnableToCreateDatabase");
            }
            return this;
        }
     
        public MoleCulesAdapter open() throws SQLException 
        {
            try 
            {
                // Open and close once through the helper, then keep a readable handle
                mDbHelper.openDataBase();
                mDbHelper.close();
                // Later queries run against this handle, so calling getSpeciesList or
                // getMoleculeDetail before open fails with a NullPointerException.
                mDb = mDbHelper.getReadableDatabase();
            } 
            catch (SQLException mSQLException) 
            {
                Log.e(TAG, "open >>"+ mSQLException.toString());
                throw mSQLException;
            }
            return this;
        }
     
        public void close() 
        {
            // Closing goes through the helper only and mDb is not reset, so call open again before
            // any further query.
            mDbHelper.close();
        }
     
        public ArrayList<String> getSpeciesList() 
        {
            try 
            {
                // distinct collapses repeated species values, so a species stored in three rows
                // appears once; there is no ORDER BY, so the order is whatever SQLite returns.
                String sql = "SELECT distinct species FROM molecules";
                Cursor mCur = mDb.rawQuery(sql, null);
                ArrayList<String> speciesArrayList = new ArrayList<String>();
                // An empty table yields an empty list, not null.
                if (mCur != null) 
                {
                    while (mCur.moveToNext())
                    {	
                    	speciesArrayList.add(mCur.getString(mCur.getColumnIndex("SPECIES")));
                    } 
                    mCur.close();
                }
                
                return speciesArrayList;
            } 
            catch (SQLException mSQLException) 
            {
                // The same exception is rethrown after logging, so the caller still sees the
                // failure.
                Log.e(TAG, "getTestData >>"+ mSQLException.toString());
                throw mSQLException;
            }
        }
        


        public ArrayList<MoleculeDetailModel> getMoleculeDetail(String species) 
        {
            try 
            {
                String sql = "SELECT * FROM molecules where SPECIES = ?";
                // The species is bound as a parameter rather than concatenated, so quotes in a
                // name need no escaping; String.valueOf turns a null species into the text "null",
                // which matches only rows holding that literal.
                Cursor mCur = mDb.rawQuery(sql, new String[] { String.valueOf(species) });
                ArrayList<MoleculeDetailModel> moleculeDetailModelArrayList = new ArrayList<MoleculeDetailModel>();
                if (mCur != null) 
                {
                    while (mCur.moveToNext())
                    {	
                    	// One model is built per matching row from four columns; other columns of
                    	// the row are ignored.
                    	MoleculeDetailModel moleculeDetailtemp = new MoleculeDetailModel() ;
                    	moleculeDetailtemp.setYear(mCur.getString(mCur.getColumnIndex("YEAR"))) ;
                    	moleculeDetailtemp.setAuthors(mCur.getString(mCur.getColumnIndex("AUTHORS"))) ;
                    	moleculeDetailtemp.setCitation(mCur.getString(mCur.getColumnIndex("CITATION"))) ;
                    	moleculeDetailtemp.setSources(mCur.getString(mCur.getColumnIndex("SOURCES"))) ;
                    	moleculeDetailModelArrayList.add(moleculeDetailtemp) ;
                    } 
                    mCur.close();
                }
                
                return moleculeDetailModelArrayList;
            } 
            catch (SQLException mSQLException) 
            {
                Log.e(TAG, "getTestData >>"+ mSQLException.toString());
                throw mSQLException;
            }
        }
        
    }
