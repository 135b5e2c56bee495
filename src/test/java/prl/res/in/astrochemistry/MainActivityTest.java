/*
 * Robolectric test that starts MainActivity against the copied database and checks that its list
 * shows eight entries with no name twice. It also checks that tapping the first row starts
 * MoleculeDetail carrying that row's name.
 */
package prl.res.in.astrochemistry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{

	@Test
	public void listsEachSpeciesOnceAndOpensTheTappedOne()
	{
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.moleculesList);
		ListAdapter adapter = list.getAdapter();
		Set<Object> species = new HashSet<Object>();
		for (int i = 0; i < adapter.getCount(); i++)
		{
			species.add(adapter.getItem(i));
		}
		// Comparing the row count with the set size catches duplicates: eight rows but fewer
		// distinct names would fail the second check.
		assertEquals(8, adapter.getCount());
		assertEquals(8, species.size());

		list.performItemClick(null, 0, 0);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(MoleculeDetail.class.getName(), started.getComponent().getClassName());
		assertEquals(adapter.getItem(0), started.getStringExtra("SPECIES"));
	}

}
