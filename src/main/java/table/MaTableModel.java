package table;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only table model over a list of Module rows: column 0 is the name, 1 the description, any
 * other the creator.
 */
public class MaTableModel extends AbstractTableModel
{
	private String[] nomCol; //Noms des colonnes
	private List données;		//Contenu de la table (Vector, liste d'Object ou de type qui s'arrangent bien pour remplir la table)

	public MaTableModel(String [] nomColonnes, List don)
	{
		nomCol = nomColonnes;
		données = don;
	}

	public Object getValueAt(int row, int col)
	{
		// Every element of the list must be a Module, or the cast throws.
		Module s = (Module) données.get(row);
		Object v = null;
		switch (col)
		{
			case 0:
				v = s.nom;
				break;
			case 1:
				v = s.description;
				break;
			default:
				v = s.créateur;
		}

		return v;
	}

	public int getColumnCount()
	{
		return nomCol.length;
	}

	public int getRowCount()
	{
		return données.size();
	}

	public boolean isCellEditable(int row, int col)
	{
		return false;
	}

	public String getColumnName(int col)
	{
		return nomCol[col];
	}

	public void addRow(Object o)
	{
		// The size before adding is the new row's index, e.g. a size of 3 makes the new row 3. The
		// event is fired after the add.
		int i = données.size();
		données.add(o);
		fireTableRowsInserted(i, i);

	}



}
