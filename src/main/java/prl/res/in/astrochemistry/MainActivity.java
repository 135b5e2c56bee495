/*
 * Startup screen that calls MoleCulesAdapter's createDatabase, open, getSpeciesList and close in
 * that order. The names are read once in onCreate, and the connection is released before the list
 * is shown. Taps map a row position back into that same list to pick the species passed to
 * MoleculeDetail.
 */
package prl.res.in.astrochemistry;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The app's start: copies the bundled database, lists each species once and opens
 * MoleculeDetail for the one tapped.
 */
public class MainActivity extends ActionBarActivity
{

	ListView moleculesList ;
	ArrayList<String> speciesArrayList ;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		MoleCulesAdapter moleCulesAdapter = new MoleCulesAdapter(this);
		moleCulesAdapter.createDatabase();
		moleCulesAdapter.open();
		speciesArrayList = moleCulesAdapter.getSpeciesList();
		moleCulesAdapter.close();

		moleculesList = (ListView) findViewById(R.id.moleculesList);
		// The ArrayAdapter and the click handler share speciesArrayList, so a tapped position
		// indexes the same name that was displayed in that row.
		moleculesList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, speciesArrayList));
		moleculesList.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				Intent intent = new Intent(MainActivity.this, MoleculeDetail.class);
				// MoleculeDetail reads the name under this key, so the two strings must match.
				intent.putExtra("SPECIES", speciesArrayList.get(position));
				startActivity(intent);
			}
		});
	}

}
