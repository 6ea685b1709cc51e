package tordalix;

import javax.swing.JCheckBox;
import javax.swing.table.DefaultTableModel;

/**
 * Un tableModel qui permet de differencier les cellules editables de celles non editables.
 * C'est aussi celui qui determine le type de donnees contain dans la colonne
 */

public class MyTableModel extends DefaultTableModel {

    String[] columnName;
    Object[][] lignes;
    public MyTableModel(Object[][] value, String[] columnName){
        super(value,columnName);
        // The array is kept as well as passed to the parent, because getValueAt reads this array.
        this.lignes=value;
        this.columnName = columnName;
    }

    //Pour faire en sorte de rajouter des cell editable en fonction des colonnes
    public Class getColumnClass(int columnIndex){
        // The type comes from row 0, so an empty table throws here.
        return lignes[0][columnIndex].getClass();
    }


    //Spefifie que la cellule soit editable ou non
    public boolean isCellEditable(int row, int column){
        // Only JCheckBox cells are editable. All other values are display only.
        return  (getValueAt(row,column) instanceof JCheckBox);
    }

    public Object getValueAt(int row, int column){
        // This reads the constructor array, not the parent's data.
        return lignes[row][column];
    }

}
