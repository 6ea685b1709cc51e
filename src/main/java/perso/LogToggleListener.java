/*
 * Toggles the byte threshold row of Avances on each click by flipping owner.selected[2]. Turning
 * it on enables the field, colors the field, text and unit labels black and shows the check icon.
 * Turning it off disables the field, grays its text, colors both labels blue and shows the cross.
 * The flag starts true, so the first click disables the row, and FieldHoverListener stops
 * highlighting while the flag is false.
 */
package perso;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextField;

final class LogToggleListener extends MouseAdapter
{
    private final JTextField txt;
    private final JLabel checkmsg;
    private final JLabel label1;
    private final JLabel check;
    final Avances owner;
    
    LogToggleListener(Avances owner, JTextField field, JLabel label, JLabel label1, JLabel check)
    {
        this.owner = owner;
        this.txt = field;
        this.checkmsg = label;
        this.label1 = label1;
        this.check = check;
    }

    public void mouseClicked(MouseEvent e){
        /** On gère le changement de la couleur du label lorsqu'on sélectionne la case à cocher. **/
        if(owner.selected[2]==false)
        {
          txt.setEnabled(true);
          txt.setForeground(Color.BLACK);
          checkmsg.setForeground(Color.BLACK);
          label1.setForeground(Color.BLACK);
          check.setIcon(new ImageIcon(getClass().getResource("/images/check.JPG")));
          owner.selected[2] = true;
        }
        else
        {
          txt.setEnabled(false);
          txt.setForeground(Color.GRAY);
          checkmsg.setForeground(new Color(90,136,186));
          label1.setForeground(new Color(90,136,186));
          check.setIcon(new ImageIcon(getClass().getResource("/images/croix.JPG")));
          owner.selected[2] = false;
        }
    }
}
