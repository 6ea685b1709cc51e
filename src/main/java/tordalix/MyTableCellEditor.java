/*
 * Supplies the editing component for checkbox cells. It wraps the cell's own JCheckBox and the
 * same image icon that MonRenderer uses in a new panel, colored by the same column-parity rule, so
 * a cell looks unchanged while it is edited. The JCheckBox passed to the superclass is not the one
 * shown; the returned panel holds the checkbox taken from the cell value.
 */
package tordalix;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Le editeur de cellule qui ne prend en charge que les composants de type jcheckbox
 */

public class MyTableCellEditor extends DefaultCellEditor {

    public  MyTableCellEditor(){

        super(new JCheckBox());
    }

    public Component getTableCellEditorComponent(JTable table, Object value,
                                                 boolean isSelected,
                                                 int row, int column){


                                                JLabel label = new JLabel();
                                                label.setBorder(BorderFactory.createEmptyBorder(0,3,0,3));
                                                 JPanel panel=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
                                                 label.setIcon(new ImageIcon(getClass().getResource("/images/table.JPG")));
                                                 ((JCheckBox)value).setOpaque(false);
                                                 // The value must be a JCheckBox, or the cast throws
                                                 // ClassCastException. Adding it here moves that same
                                                 // checkbox instance into this panel, since a Swing
                                                 // component has a single parent.
                                                 panel.add(((JCheckBox)value));
                                                 panel.add(label);
                                                 panel.setOpaque(true);
                                                  // Example: column 0 and column 1 get different
                                                  // unselected shades, but the same color when
                                                  // selected.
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
                                                // The listeners registered at this moment are told
                                                // that editing stopped before the panel is even
                                                // returned, and the panel is still handed back to
                                                // the caller.
                                                this.fireEditingStopped();
                                                 return panel;
                                             }



}
