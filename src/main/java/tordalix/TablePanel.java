package tordalix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Panel principal de la table.
 * Creation de la table, mais aussi utilisation de ses sous composants.
 * Donc a l'interieur de cette classe on va utilise tous les renderers creer, mais aussi les cellsEditor
 * il y a aussi le tableModel qui doit etre appele et ainsi de suite.
 */
public class TablePanel extends JPanel{
public TablePanel(){
    super(new BorderLayout(0,0));
    creerComposants();
}
private void creerComposants(){
    // Fournisseur must keep this exact text, because MonRenderer colours that column red by its
    // header name.
    String[] columnName = {"Obj.","Fournisseur","Type","Catégorie","Objet","Commentaire"};
    // The first column holds a JCheckBox in every row, and these are the only editable cells.
    // Column types are taken from the first row.
    Object[][] lignes={{new JCheckBox(),"IEcache","Tracking cookies","Data Miner","Cookie :Mon cookie","Hits:3"},
    {new JCheckBox(),"IEcache","Tracking cookies","Data Miner","Cookie :Mon cookie","Hits:3"}};

    //On cree le modele de notre table
   MyTableModel model = new MyTableModel(lignes,columnName);
  //Creation de la table
   JTable table = new JTable(model);
  //Mise à jour des renderers de chaque colonne
   for(int i = 0; i<table.getColumnCount(); i++){
        TableColumn tc = table.getColumnModel().getColumn(i);
        // A renderer set on a column wins over class defaults, so every cell uses MonRenderer
        // whatever its class.
        tc.setCellRenderer(new MonRenderer());
        // false keeps the light blue header background.
        tc.setHeaderRenderer(new MonHeaderRenderer(false));
   }
   //Autres modifications de style
   table.setShowGrid(false);
 //cette ligne doit designer la classe
   table.setDefaultEditor(JCheckBox.class,new MyTableCellEditor());
    //Definir la taille des lignes
   table.setRowHeight(30);

   //Creation du scrollPane pour la table
      JScrollPane  jsp = new JScrollPane(table);
      // The viewport is painted white too, so the area below the last row matches.
      jsp.getViewport().setBackground(Color.WHITE);
      jsp.setBackground(Color.WHITE);
      add(jsp);

}

    public static void main(String[] args){

         JFrame f = new JFrame();
         f.addWindowListener(new WindowAdapter(){
            public void windowClosing(WindowEvent arg0){
                // Closing the window ends the whole process.
                System.exit(0);

            }
         });
         f.getContentPane().add(new TablePanel());
         f.pack();
         f.setVisible(true);

    }

}
