/*
 * Shows every stored record for one species. onCreate reads the species name from the launching
 * intent's "SPECIES" extra, uses it as the action bar title, and queries the rows through
 * MoleCulesAdapter on the calling thread. It then hands the resulting list to an inner BaseAdapter
 * that fills the ListView. The database is closed right after setAdapter, and this works because
 * the list is already fully in memory.
 */
package prl.res.in.astrochemistry;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class MoleculeDetail extends ActionBarActivity
{

	ListView moleculesDetail ;
	String selectedItem ;
	ArrayList<MoleculeDetailModel> moleculeDetailModelArrayList ;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_molecule_detail);
		// This is null when the intent carries no "SPECIES" extra; the query then binds the text
		// "null".
		selectedItem = getIntent().getStringExtra("SPECIES");

		ActionBar actionBar = getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setTitle(selectedItem);

		moleculesDetail = (ListView) findViewById(R.id.moleculesDetail);
		MoleCulesAdapter moleCulesAdapter = new MoleCulesAdapter(this);
		moleCulesAdapter.open();

		moleculeDetailModelArrayList = moleCulesAdapter.getMoleculeDetail(selectedItem);

		// The inner adapter reads this same list object, not a copy.
		moleculesDetail.setAdapter(new CustomMoleculeAdapter(moleculeDetailModelArrayList));
		moleCulesAdapter.close();

	}


	class CustomMoleculeAdapter extends BaseAdapter
	{
		
		/**
		 * Caches the four TextViews of one row, so recycled rows skip repeated findViewById
		 * lookups.
		 */
		class ViewHolder
		{
			TextView	txtYear ;
			TextView 	txtCitation ;
			TextView 	txtAuthors ;
			TextView 	txtSources ;
		}
		
		ArrayList<MoleculeDetailModel> moleculeDetailModelArrayList ;
		
		CustomMoleculeAdapter( ArrayList<MoleculeDetailModel> moleculeDetailModelArrayList)
		{
			this.moleculeDetailModelArrayList = moleculeDetailModelArrayList ;
		}
		

		@Override
		public int getCount()
		{
			return moleculeDetailModelArrayList.size() ;
		}

		@Override
		public Object getItem(int position)
		{
			return moleculeDetailModelArrayList.get(position) ;
		}

		@Override
		public long getItemId(int position)
		{
			// The row position doubles as its id; the rows have no separate key here.
			return position ;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			 ViewHolder holder;  
			 // A null convertView means no row is available for reuse, so a new one is inflated
			 // and its holder stored as the view's tag; otherwise the holder is taken back from
			 // that tag.
			 if (convertView == null)  
			 {  
				 // Because the parent is null, layout parameters on the row layout's root are not
				 // applied.
				 convertView = LayoutInflater.from(MoleculeDetail.this).inflate(R.layout.listitem_molecule, null);   
				 holder = new ViewHolder();  

				 holder.txtYear= (TextView) convertView.findViewById(R.id.txtYear); 
				 holder.txtCitation =  (TextView) convertView.findViewById(R.id.txtCitation);  
				 holder.txtAuthors =  (TextView) convertView.findViewById(R.id.txtAuthors);  
				 holder.txtSources =  (TextView) convertView.findViewById(R.id.txtSources);
				 convertView.setTag(holder);  
			 } else  
			 {   
				 holder = (ViewHolder) convertView.getTag();  
			 }  
			 // Text is set on every call, reused or not, so a recycled row never keeps values from
			 // an earlier position.
			 holder.txtYear.setText(moleculeDetailModelArrayList.get(position).getYear()) ;
			 holder.txtCitation.setText(moleculeDetailModelArrayList.get(position).getCitation()) ;
			 holder.txtAuthors.setText(moleculeDetailModelArrayList.get(position).getAuthors()) ;
			 holder.txtSources.setText(moleculeDetailModelArrayList.get(position).getSources()) ;
			 
			return convertView;
		}
		
	}

}
