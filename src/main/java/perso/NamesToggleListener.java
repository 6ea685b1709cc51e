/*
 * Toggles the names row of Avances on each click by flipping owner.selected[3]. Turning it on
 * enables the names field, colors the field and caption black and shows the check icon. Turning it
 * off disables the field, grays its text, colors the caption blue and shows the cross. The flag
 * starts true, so the first click disables the field, and NamesFieldHoverListener ignores hovering
 * until the row is turned back on.
 */
package perso;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextField;

final class NamesToggleListener extends MouseAdapter
{
    private final JTextField txt2;
    private final JLabel checkmsg2;
    private final JLabel check2;
    final Avances owner;
    
    NamesToggleListener(Avances owner, JTextField field, JLabel label, JLabel check)
    {
        this.owner = owner;
        this.txt2 = field;
        this.checkmsg2 = label;
        this.check2 = check;
    }
    
    public void mouseClicked(MouseEvent ae){
        /** On gère le changement de la couleur du label lorsqu'on sélectionne la case à cocher. **/
        if(owner.selected[3] == false)
            {
              txt2.setEnabled(true);
              txt2.setForeground(Color.BLACK);
              checkmsg2.setForeground(Color.BLACK);
              check2.setIcon(new ImageIcon(getClass().getResource("/images/check.JPG")));
              owner.selected[3] = true;
            }
            else
            {
              txt2.setEnabled(false);
              txt2.setForeground(Color.GRAY);
              checkmsg2.setForeground(new Color(90,136,186));
              check2.setIcon(new ImageIcon(getClass().getResource("/images/croix.JPG")));
              owner.selected[3] = false;
            }
    }
}
