/*
 * Copies the SQLite database from the assets to the app's database path the first time and opens
 * it read-only from there. createDataBase must run before openDataBase, because openDataBase opens
 * whatever file sits at that path. close shuts that connection before the helper's own.
 */
package prl.res.in.astrochemistry;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the SQLite database bundled in the assets to the app's database path and opens it there.
 * The schema comes with the asset.
 */
public class DataBaseHelper extends SQLiteOpenHelper
{

	private static final String DB_NAME = "astrochemistry.db";

	private final Context mContext;
	private SQLiteDatabase mDataBase;

	public DataBaseHelper(Context context)
	{
		super(context, DB_NAME, null, 1);
		this.mContext = context;
	}

	public void createDataBase() throws IOException
	{
		File dbFile = mContext.getDatabasePath(DB_NAME);
		// A file already at the path is kept even if it differs from the asset, so a changed asset
		// never replaces an installed copy.
		if (dbFile.exists())
		{
			return;
		}
		dbFile.getParentFile().mkdirs();
		InputStream input = mContext.getAssets().open(DB_NAME);
		OutputStream output = new FileOutputStream(dbFile);
		byte[] buffer = new byte[8192];
		int length;
		// read returns -1 at the end of the asset, which ends the loop. Each pass writes only the
		// bytes that read actually filled.
		while ((length = input.read(buffer)) > 0)
		{
			output.write(buffer, 0, length);
		}
		output.close();
		input.close();
	}

	public void openDataBase() throws SQLException
	{
		mDataBase = SQLiteDatabase.openDatabase(mContext.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
	}

	@Override
	public synchronized void close()
	{
		if (mDataBase != null)
		{
			mDataBase.close();
		}
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}

}
