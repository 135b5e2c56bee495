/*
 * Robolectric tests of MoleculeDetail, which titles its action bar with the SPECIES extra and
 * lists one row per database entry for that species. The @Before step copies the database first,
 * because opening it fails before the copy exists.
 */
package prl.res.in.astrochemistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoleculeDetailTest
{

	@Before
	public void copyDatabase()
	{
		new MoleCulesAdapter(RuntimeEnvironment.getApplication()).createDatabase();
	}

	private MoleculeDetail start(Intent intent)
	{
		return Robolectric.buildActivity(MoleculeDetail.class, intent).setup().get();
	}

	private static String text(View row, int id)
	{
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheSpeciesAndEachOfItsRows()
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoleculeDetail.class);
		MoleculeDetail activity = start(intent.putExtra("SPECIES", "CH"));
		assertEquals("CH", activity.getSupportActionBar().getTitle());
		ListView list = (ListView) activity.findViewById(R.id.moleculesDetail);
		assertEquals(2, list.getAdapter().getCount());
		// Asks the adapter to build the view for position 1, the second of the two CH entries, so
		// its text fields can be read.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("1973", text(row, R.id.txtYear));
		assertEquals("Nature 246, 466", text(row, R.id.txtCitation));
		assertEquals("O. E. H. Rydbeck, J. Ellder, W. M. Irvine", text(row, R.id.txtAuthors));
		assertEquals("Galactic radio sources", text(row, R.id.txtSources));
	}

	@Test
	public void withoutTheExtraShowsAnEmptyList()
	{
		MoleculeDetail activity = start(new Intent(RuntimeEnvironment.getApplication(), MoleculeDetail.class));
		// Without the extra the title stays null and the list is empty, so a missing SPECIES does
		// not stop the screen from starting.
		assertNull(activity.getSupportActionBar().getTitle());
		assertEquals(0, ((ListView) activity.findViewById(R.id.moleculesDetail)).getAdapter().getCount());
	}

}
