/*
 * Toggles the top-row check mark of Avances on each click by flipping owner.selected[0]. The
 * clicked label, taken from the event source, gets the check or cross icon, and the text label
 * passed in turns black or blue. Starting from false, the first click shows the check, turns the
 * text black and sets the flag true.
 */
package perso;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

final class IconToggleListener extends MouseAdapter
{
    private final JLabel label;
    final Avances owner;
    
    IconToggleListener(Avances owner, JLabel label)
    {
        this.owner = owner;
        this.label = label;
    }

    public void mouseClicked(MouseEvent e)
    {
        /** On gère le changement de la couleur du label lorsqu'on sélectionne la case à cocher. **/
        if(owner.selected[0] == true)
        {
            ((JLabel)e.getSource()).setIcon(new ImageIcon(getClass().getResource("/images/croix.JPG")));
            label.setForeground(new Color(90,136,186));
            owner.selected[0] = false;
        }
        else
        {
            ((JLabel)e.getSource()).setIcon(new ImageIcon(getClass().getResource("/images/check.JPG")));
            label.setForeground(Color.BLACK);
            owner.selected[0] = true;
        }
    }
}
