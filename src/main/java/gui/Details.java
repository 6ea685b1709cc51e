/*
 * Read-only, scrollable text pane that shows a bold heading followed by a block of fixed detail
 * lines, each part styled through a named style on the pane's document.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;

public class Details extends JPanel
{


    public Details()
    {
        super(new BorderLayout(0,0));
        createJTextPane();
    }

    public void createJTextPane()
    {
        //On cree un text pane
        JTextPane txtPane = new JTextPane();
        txtPane.setBackground(new Color(236,245,255));
        txtPane.setOpaque(true);
        // JTextPane.getStyledDocument returns this same document, so doc and sdoc below refer to
        // one object.
        DefaultStyledDocument doc = (DefaultStyledDocument) txtPane.getDocument();
        //Definir le style du texte a afficher
        String res="Reference Number : SE1R33 16.03.2005 \nInternal build : 38 \nFile location : D:\\Ad-Aware\\defs.ref \nFile size : 431409 Bytes \nTotal size : 1357573 Bytes \nSignature data size : 1327668 Bytes \nReference data size : 29393 Bytes \nSignatures total : 37814 \nFingerprints total : 720 \nFingerprints size : 26761 Bytes \nTarget categories : 15 \nTarget families : 641 \n";
        String txt = "Fichier de définitions chargé \n";
        SimpleAttributeSet at= new SimpleAttributeSet();
        at.addAttribute(StyleConstants.Foreground, new Color(48,80,116));
        DefaultStyledDocument sdoc = (DefaultStyledDocument)txtPane.getStyledDocument();

        Style titleStyle = sdoc.addStyle( "title", null );
        StyleConstants.setForeground(titleStyle, new Color(48,80,116));
        StyleConstants.setBold(titleStyle,true);
        StyleConstants.setFontSize(titleStyle, 18);

        // texte is based on title, so it inherits the bold setting and overrides only the colour
        // (black) and the size (14 instead of 18).
        Style texte = sdoc.addStyle("texte",titleStyle);
        StyleConstants.setForeground(texte, Color.BLACK);
        StyleConstants.setFontSize(texte, 14);

        //On insere le texte dans le text pane
        try
        {
            // Both strings are inserted at offset 0: the details go in first, then the heading is
            // placed in front of them, so the heading ends up on top.
            doc.insertString(0,res,sdoc.getStyle("texte"));
            doc.insertString(0,txt,sdoc.getStyle("title"));
        }
        catch(BadLocationException ble){}
        //On met le text pane dans un scroll pane comme ca
        //on peut gerer les les deplacement dans le texte
        JScrollPane jscrollPane=new JScrollPane(txtPane);
        jscrollPane.setBackground(new Color(236,245,255));
        // Editability only governs typing by the user, so turning it off after the inserts leaves
        // the text in place.
        txtPane.setEditable(false);
        add(jscrollPane,BorderLayout.CENTER);
    }


}
