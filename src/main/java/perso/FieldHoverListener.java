/*
 * Highlights the byte threshold field on hover: entering turns its border gray and shows a text
 * cursor, and leaving restores the blue border and the default cursor. Both only act while
 * owner.selected[2] is true, so a disabled row does not react. Leaving keeps the highlight while
 * the field has focus.
 */
package perso;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JTextField;

final class FieldHoverListener extends MouseAdapter
{
    private final JTextField txt;
    final Avances owner;
    
    FieldHoverListener(Avances owner, JTextField field)
    {
        this.owner = owner;
        this.txt = field;
    }
    public void mouseEntered(MouseEvent e){
        if(owner.selected[2] == true)
          {
            txt.setBorder(BorderFactory.createLineBorder(Color.GRAY));
            txt.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
          }
    }
    public void mouseExited(MouseEvent e){
        if(owner.selected[2] == true && txt.hasFocus() == false)
          {
            txt.setBorder(BorderFactory.createLineBorder(new Color(117,153,198)));
            txt.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
          }
    }
}
