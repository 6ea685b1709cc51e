/*
 * Renders every body cell as a newly built panel. A JCheckBox value is shown as that checkbox
 * followed by an image icon, and any other value is shown as its text. Background alternates by
 * column parity, selected cells share one color, and text in the column headed "Fournisseur" is
 * red.
 */
package tordalix;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Le renderer qui permet d'afficher des cellules non editables
 */

public class MonRenderer extends DefaultTableCellRenderer{

    public Component getTableCellRendererComponent(JTable table, Object value,
                                                 boolean isSelected, boolean hasFocus,
                                                 int row, int column){
        JLabel label=new JLabel();
        label.setAlignmentY(JLabel.TOP_ALIGNMENT);
        label.setBorder(BorderFactory.createEmptyBorder(0,3,0,3));
        JPanel panel=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
        panel.setOpaque(true);
        //Affichage du fait que la cellule est editable ou pas
        if(value instanceof JCheckBox){
               ((JCheckBox) value).setOpaque(false);
               // The icon label is added to the panel after the checkbox, so a checkbox cell shows
               // the checkbox first and then the image.
               label.setIcon(new ImageIcon(getClass().getResource("/images/table.JPG")));
               panel.add(((JCheckBox)value));
        }
        else{
            // Any non-checkbox value must be non-null, because toString() is called on it
            // directly.
            label.setText(value.toString());

        }
        //Un peu de style //couleur du texte colonne fournisseur
        if(table.getColumnModel().getColumn(column).getHeaderValue().equals("Fournisseur")){
            label.setForeground(Color.RED);
        }
        //Couleur de fond
        if(column%2 == 0){
            if(!isSelected){
                panel.setBackground(new Color(234 , 244, 255));
            }
            else{
                panel.setBackground(new Color(193 , 223, 255));
            }
        }
        else{
            if(!isSelected){
                panel.setBackground(new Color(244 , 250, 255));
            }
            else{
                panel.setBackground(new Color(193 , 223, 255));
            }
        }
        panel.add(label);



         return panel;
    }



}
