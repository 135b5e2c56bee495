/*
 * Robolectric tests of MoleCulesAdapter's database handling. They cover reading species and detail
 * rows from the copied asset, open failing when no file exists yet, createDatabase keeping a file
 * already at the path, and a failed copy turning into an Error. Each test builds its own adapter
 * on the application context. The chained calls rely on createDatabase and open returning the
 * adapter.
 */
package prl.res.in.astrochemistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoleCulesAdapterTest
{

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void givesEachSpeciesOnceAndNoRowForAnUnknownOne()
	{
		MoleCulesAdapter adapter = new MoleCulesAdapter(context).createDatabase().open();
		List<String> species = adapter.getSpeciesList();
		assertEquals(new HashSet<String>(species).size(), species.size());
		assertTrue(species.contains("CH"));
		// CH has two rows in the copied data. An unknown name gives an empty list, not null, since
		// isEmpty is called on the result.
		assertEquals(2, adapter.getMoleculeDetail("CH").size());
		assertTrue(adapter.getMoleculeDetail("Unobtainium").isEmpty());
		adapter.close();
	}

	@Test(expected = SQLException.class)
	public void openFailsBeforeTheDatabaseIsCreated()
	{
		new MoleCulesAdapter(context).open();
	}

	@Test
	public void keepsADatabaseThatIsAlreadyThere()
	{
		File path = context.getDatabasePath("astrochemistry.db");
		path.getParentFile().mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
		// An empty table with the expected columns now sits at the path, so an empty species list
		// proves the asset was not copied over it.
		db.execSQL("CREATE TABLE molecules (SPECIES TEXT, YEAR TEXT, AUTHORS TEXT, CITATION TEXT, SOURCES TEXT)");
		db.close();
		MoleCulesAdapter adapter = new MoleCulesAdapter(context).createDatabase().open();
		assertTrue(adapter.getSpeciesList().isEmpty());
		adapter.close();
	}

	@Test
	public void aFailedCopyBecomesAnError() throws Exception
	{
		// A regular file serves as the parent directory, so creating the database file beneath it
		// cannot succeed.
		final File notAFolder = File.createTempFile("astrochemistry", null);
		Context unwritable = new ContextWrapper(context)
		{
			@Override
			public File getDatabasePath(String name)
			{
				return new File(notAFolder, name);
			}
		};
		try
		{
			new MoleCulesAdapter(unwritable).createDatabase();
		}
		catch (Error error)
		{
			assertEquals("UnableToCreateDatabase", error.getMessage());
			return;
		}
		throw new AssertionError("no Error");
	}

}
