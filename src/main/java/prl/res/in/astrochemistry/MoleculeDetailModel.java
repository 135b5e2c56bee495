/*
 * Holds the four text fields of one molecule record, filled through the setters by
 * MoleCulesAdapter and read by the detail list; a field is null when its database column is null.
 */
package prl.res.in.astrochemistry;

public class MoleculeDetailModel
{

	/**
	 * The fields are package-private, so code in this package can bypass the accessors.
	 */
	String Year ;
	String Citation ;
	public String getYear()
	{
		return Year;
	}


	public void setYear(String year)
	{
		this.Year = year;
	}

	String Authors ;
	String Sources ;
	
	public String getCitation()
	{
		return Citation;
	}


	public void setCitation(String citation)
	{
		this.Citation = citation;
	}


	public String getAuthors()
	{
		return Authors;
	}


	public void setAuthors(String authors)
	{
		this.Authors = authors;
	}


	public String getSources()
	{
		return Sources;
	}


	public void setSources(String sources)
	{
		this.Sources = sources;
	}


}
