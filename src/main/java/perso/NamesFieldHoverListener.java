/*
 * Highlights the names field on hover while owner.selected[3] is true: entering sets a gray border
 * and a text cursor, and leaving restores the blue border and the default cursor. Unlike
 * FieldHoverListener, leaving does not check focus, so the highlight is removed even while the
 * field is focused.
 */
package perso;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JTextField;

final class NamesFieldHoverListener extends MouseAdapter
{
    private final JTextField txt2;
    final Avances owner;
    
    NamesFieldHoverListener(Avances owner, JTextField field)
    {
        this.owner = owner;
        this.txt2 = field;
    }
    
    public void mouseEntered(MouseEvent e){
        if(owner.selected[3] == true){
            txt2.setBorder(BorderFactory.createLineBorder(Color.GRAY));
            txt2.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
          }
    }
    public void mouseExited(MouseEvent e){
        if(owner.selected[3] == true){
            txt2.setBorder(BorderFactory.createLineBorder(new Color(117,153,198)));
            txt2.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
          }
    }
}
