package table;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only table model over a fixed 2-D array; it offers no way to add rows.
 */
public class QuarantaineTableModel extends AbstractTableModel
{
	private Object [] nomCol; //Noms des colonnes
	private Object [][] données;		//Contenu de la table (Vector, liste d'Object ou de type qui s'arrangent bien pour remplir la table)

	public QuarantaineTableModel(Object [] nomColonnes, Object [][] don)
	{
		nomCol = nomColonnes;
		données = don;
	}

	public Object getValueAt(int row, int col)
	{
		// Each row must hold at least getColumnCount entries, or this throws.
		return données[row][col];
	}

	public int getColumnCount()
	{
		return nomCol.length;
	}

	public int getRowCount()
	{
		return données.length;
	}

	public boolean isCellEditable(int row, int col)
	{
		return false;
	}

	public String getColumnName(int col)
	{
		// Every column name must be a String, or the cast throws.
		return (String) nomCol[col];
	}




}
