/*
 * Holds three public strings that MaTableModel maps to columns 0, 1 and 2.
 */
package table;

public class Module
{
	public String nom;
	public String description;
	public String créateur;
	
	public Module(String name, String desc, String creat)
	{
		nom = name;
		description = desc;
		créateur = creat;
	}
}
