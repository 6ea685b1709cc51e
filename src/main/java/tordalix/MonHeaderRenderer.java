/*
 * Draws each table header cell as a new left-aligned panel with a raised bevel border around the
 * header text, on a fixed tinted background or on white, as chosen by the flag given at
 * construction.
 */
package tordalix;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Le renderer pers de l'en-tete
 */

public class MonHeaderRenderer extends DefaultTableCellRenderer{

    boolean white;
    public MonHeaderRenderer(boolean white ){
        this.white = white;
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
                                                 boolean isSelected, boolean hasFocus,
                                                 int row, int column){
        JLabel label = new JLabel();
        // The header value is cast to String, so a header object of any other type throws
        // ClassCastException.
        label.setText((String) value);
        label.setOpaque(false);
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        panel.add(label);
        panel.setBorder(BorderFactory.createRaisedBevelBorder());
        panel.setBackground(new Color(206 , 230, 255));
        // The tint is set first and overwritten here, so the flag only swaps the final color.
        if(white)
            panel.setBackground(Color.WHITE);
        panel.setOpaque(true);


        return panel;

    }


}
