/*
 * Builds a settings panel of three stacked bordered sections, and shows it in a frame when run on
 * its own. The constructor calls creerHaut, creerCentre and creerBas in that order, so the
 * sections appear from top to bottom. The top and bottom sections use plain labels as clickable
 * check marks. Their listeners read and flip the shared selected array, then swap icons, change
 * text colors and enable or disable fields. The middle section uses real check boxes whose state
 * lives in the boxes themselves. The hover listeners on the two bottom text fields read the same
 * array to decide whether to react.
 */
package perso;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Avances extends JPanel
{
    /**
     * Check-mark state shared with the listeners: index 0 is the top row, 2 the byte threshold row
     * and 3 the names row. Each entry must match what its row shows at start, because the
     * listeners flip it on every click rather than reading the icon.
     */
    boolean[] selected = new boolean[4];
    
    public static void main(String[] args)
    {
        JFrame f = new JFrame();
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        f.getContentPane().add(new Avances());
        // pack sizes the frame to the preferred sizes of the nested panels, so no explicit size is
        // needed.
        f.pack();
        f.setVisible(true);
    }
    
     public Avances()
     {
        super(new BorderLayout());
        // Rows 2 and 3 of creerBas start checked with enabled fields, so their flags start true.
        // Index 0 stays false to match the cross icon shown in the top row.
        selected[2] = true;
        selected[3] = true;
        // The BoxLayout needs this panel as its target, which only exists once super returns. It
        // therefore replaces the BorderLayout passed to super here, and the three add calls below
        // stack vertically.
        BoxLayout box = new BoxLayout(this,BoxLayout.Y_AXIS);
        this.setLayout(box);
        this.add(this.creerHaut());
        this.add(this.creerCentre());
        this.add(this.creerBas());
        this.setBackground(Color.WHITE);
        this.setOpaque(true);
     }
     
     /**
      * Builds the top section: a bold title over two icon-and-text rows, wrapped in a line border
      * and an outer margin. Only the first row reacts to clicks, through IconToggleListener, which
      * flips selected[0].
      */
     public JPanel creerHaut()
     {
        JPanel b1 = new JPanel();
        BoxLayout box1 = new BoxLayout(b1,BoxLayout.X_AXIS);
        b1.setLayout(box1);
        b1.setBackground(new Color(236,245,255));
        
        JLabel l1bis = new JLabel("  Déplacer les fichiers supprimés vers la corbeille");
        l1bis.setFont(new Font("Arial",Font.PLAIN,12));
        l1bis.setBackground(new Color(236,245,255));
        // The leading slash resolves the image from the classpath root. The cross icon matches
        // selected[0] starting false.
        JLabel l1 = new JLabel(new ImageIcon(getClass().getResource("/images/croix.JPG")));
        l1.setBackground(new Color(236,245,255));
        l1bis.setForeground(new Color(90,136,186));
        l1.setOpaque(false);
        // The listener receives the text label, not the icon; it finds the icon label as the event
        // source.
        l1.addMouseListener(new IconToggleListener(this, l1bis));

        b1.add(l1);
        b1.add(l1bis);
        b1.setOpaque(false);
        b1.setBackground(new Color(236,245,255));
        
        JPanel b2 = new JPanel();
        BoxLayout box2 = new BoxLayout(b2,BoxLayout.X_AXIS);
        b2.setLayout(box2);
        
        JLabel l2bis = new JLabel("  Ajouter \" Analyser avec Ad-Aware\" au click droit");
        l2bis.setFont(new Font("Arial",Font.PLAIN,12));
        // This row gets no listener, so its greyed icon and blue text stay as set here.
        JLabel l2 = new JLabel(new ImageIcon(getClass().getResource("/images/croixGrisé.JPG")));
        l2bis.setForeground(new Color(90,136,186));
        
        b2.add(l2);
        b2.add(l2bis);
        b2.setOpaque(false);

        // Zero columns lets GridLayout derive them from the row count: two components over two
        // rows give one column, with a 2 pixel gap between the rows.
        JPanel grid = new JPanel(new GridLayout(2,0,0,2));
        grid.add(b1);
        grid.add(b2);
        grid.setBackground(new Color(236,245,255));
        grid.setBorder(BorderFactory.createEmptyBorder(0,12,0,3));
        
        JPanel fl = new JPanel(new BorderLayout());
        fl.setOpaque(false);
        // Placing the grid in WEST keeps it at its preferred width on the left instead of
        // stretching it across the section.
        fl.add(grid,BorderLayout.WEST);
        fl.setBorder(BorderFactory.createEmptyBorder(0,0,5,0));
        
        JPanel jp = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JLabel lab = new JLabel("Intégration au click droit");
        lab.setFont(new Font("Arial",Font.BOLD,12));
        jp.add(lab);
        jp.setOpaque(false);
        jp.setBackground(new Color(236,245,255));
        
        JPanel ok = new JPanel(new BorderLayout());
        ok.add(jp,BorderLayout.NORTH);
        ok.add(fl,BorderLayout.CENTER);
        ok.setOpaque(true);
        ok.setBackground(new Color(236,245,255));
        ok.setBorder(BorderFactory.createLineBorder(new Color(90,136,186)));
        
        // The outer panel only adds a transparent 5 pixel margin around the bordered box,
        // separating it from the other sections.
        JPanel ok2 = new JPanel(new BorderLayout());
        ok2.add(ok);
        ok2.setOpaque(false);
        ok2.setBorder(BorderFactory.createEmptyBorder(5,5,3,5));
        
        return ok2;
     }
     
     /**
      * Builds the middle section: a title and three check boxes in a four-row grid. Each box
      * starts selected and shows the cross or check icon for its state. Its listener colors the
      * matching text black when the box is selected and blue otherwise. These boxes never touch
      * the selected array.
      */
     public JPanel creerCentre()
     {
        JLabel label = new JLabel("Niveau de détail du fichier log");
        label.setFont(new Font("Arial",Font.BOLD,12));
        label.setOpaque(false);
        label.setBorder(BorderFactory.createEmptyBorder(0,5,0,0));
                
        JPanel flow1 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
        flow1.setOpaque(false);
        // Passing true starts the box selected, so the check icon set by setSelectedIcon is the
        // one shown first.
        final JCheckBox check1 = new JCheckBox(new ImageIcon(getClass().getResource("/images/croix.JPG")),true);
        check1.setSelectedIcon(new ImageIcon(getClass().getResource("/images/check.JPG")));
        check1.setOpaque(false);
        final JLabel checkmsg1 = new JLabel("Inclure les informations des objets additionnels");
        check1.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {if(check1.isSelected()) checkmsg1.setForeground(Color.BLACK);else checkmsg1.setForeground(new Color(90,136,186));}
        });
        // Black here matches the initial selected state; the listener only recolors after a click.
        checkmsg1.setForeground(Color.BLACK);
        checkmsg1.setFont(new Font("Arial",Font.PLAIN,12));
        checkmsg1.setOpaque(false);
        flow1.add(check1);
        flow1.add(checkmsg1);
        
        JPanel flow2 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
        flow2.setOpaque(false);
        final JCheckBox check2 = new JCheckBox(new ImageIcon(getClass().getResource("/images/croix.JPG")),true);
        check2.setSelectedIcon(new ImageIcon(getClass().getResource("/images/check.JPG")));
        check2.setOpaque(false);
        final JLabel checkmsg2 = new JLabel("Inclure les informations des objets négligeables");
        check2.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {if(check2.isSelected()) checkmsg2.setForeground(Color.BLACK);else checkmsg2.setForeground(new Color(90,136,186));}
        });
        checkmsg2.setForeground(Color.BLACK);
        checkmsg2.setFont(new Font("Arial",Font.PLAIN,12));
        checkmsg2.setOpaque(false);
        flow2.add(check2);
        flow2.add(checkmsg2);
        
        JPanel flow3 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
        flow3.setOpaque(false);
        final JCheckBox check3 = new JCheckBox(new ImageIcon(getClass().getResource("/images/croix.JPG")),true);
        check3.setSelectedIcon(new ImageIcon(getClass().getResource("/images/check.JPG")));
        // This icon is shown instead of the check whenever the box is disabled while selected.
        check3.setDisabledSelectedIcon(new ImageIcon(getClass().getResource("/images/disabled.JPG")));
        check3.setOpaque(false);
        final JLabel checkmsg3 = new JLabel("Inclure les informations d'environnement");
        check3.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {if(check3.isSelected()) checkmsg3.setForeground(Color.BLACK);else checkmsg3.setForeground(new Color(90,136,186));}
        });
        checkmsg3.setForeground(Color.BLACK);
        checkmsg3.setFont(new Font("Arial",Font.PLAIN,12));
        checkmsg3.setOpaque(false);
        flow3.add(check3);
        flow3.add(checkmsg3);

        // Four rows in one column share the height equally, so the title row is as tall as each
        // check box row, with 1 pixel between rows.
        JPanel panel = new JPanel(new GridLayout(4,1,0,1));

        panel.add(label);
        panel.add(flow1);
        panel.add(flow2);
        panel.add(flow3);
        panel.setBackground(new Color(242,247,255));
        panel.setOpaque(true);
        panel.setBorder(BorderFactory.createLineBorder(new Color(117,153,198)));
        
        JPanel panelCentre = new JPanel(new BorderLayout(0,0));
        panelCentre.add(panel,BorderLayout.CENTER);
        panelCentre.setBorder(BorderFactory.createEmptyBorder(2,5,3,5));
        panelCentre.setOpaque(false);
        
        return panelCentre;
     }
     
     /**
      * Builds the bottom section: a byte threshold row, a names caption row, and a full-width text
      * field for the names. LogToggleListener flips selected[2] and NamesToggleListener flips
      * selected[3], each enabling or disabling its field. The hover listeners only highlight a
      * field whose flag is true.
      */
     public JPanel creerBas()
     {
        JLabel label = new JLabel("Niveau de détail du fichier log");
        label.setFont(new Font("Arial",Font.BOLD,12));
        label.setOpaque(false);
        label.setBorder(BorderFactory.createEmptyBorder(0,5,2,0));
        
        JPanel flow1 = new JPanel();
        BoxLayout box3 = new BoxLayout(flow1,BoxLayout.X_AXIS);
        flow1.setLayout(box3);
        flow1.setOpaque(false);
        
        JLabel check = new JLabel(new ImageIcon(getClass().getResource("/images/check.JPG")));
        check.setOpaque(false);
        JLabel checkmsg = new JLabel("  Ne pas logger les flux < à ");
        checkmsg.setForeground(Color.BLACK);
        checkmsg.setFont(new Font("Arial",Font.PLAIN,12));
        checkmsg.setOpaque(false);
        // Three columns size the field for a short number. It starts at 0 and enabled, since
        // selected[2] starts true.
        final JTextField txt = new JTextField(3);
        txt.setText("0");
        txt.setBackground(Color.WHITE);
        txt.setBorder(BorderFactory.createLineBorder(new Color(117,153,198)));
        txt.setForeground(Color.BLACK);
        txt.setOpaque(true);
        // Highlights the border on hover only while selected[2] is true.
        txt.addMouseListener(new FieldHoverListener(this, txt));
        final JLabel label1 = new JLabel(" Bytes");
        label1.setForeground(Color.BLACK);
        label1.setFont(new Font("Arial",Font.PLAIN,12));
        label1.setOpaque(false);
        // The listener gets the check label itself along with the field and both texts, so it can
        // swap the icon and recolor the whole row in one click.
        check.addMouseListener(new LogToggleListener(this, txt, checkmsg, label1, check));
        
        flow1.add(check);
        flow1.add(checkmsg);
        flow1.add(txt);
        flow1.add(label1);
        
        JPanel flo = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
        flo.add(flow1);
        flo.setOpaque(false);
        
        JPanel flow2 = new JPanel();
        BoxLayout box4 = new BoxLayout(flow2,BoxLayout.X_AXIS);
        flow2.setLayout(box4);
        flow2.setOpaque(false);

        
        final JLabel check2 = new JLabel(new ImageIcon(getClass().getResource("/images/check.JPG")));
        check2.setOpaque(false);
        final JLabel checkmsg2 = new JLabel("  Ne pas logger les ADS avec le(s) nom(s) suivant(s) :");
        checkmsg2.setFont(new Font("Arial",Font.PLAIN,12));
        checkmsg2.setForeground(Color.BLACK);
        checkmsg2.setOpaque(false);
        
        flow2.add(check2);
        flow2.add(checkmsg2);
        
        // With no column count, the field takes its width from the BorderLayout of flow3 below. It
        // fills the space between the 7 pixel side margins.
        final JTextField txt2 = new JTextField();
        txt2.setText("CA_INOCULATEIT");
        txt2.setBackground(Color.WHITE);
        txt2.setBorder(BorderFactory.createLineBorder(new Color(117,153,198)));
        txt2.setForeground(Color.BLACK);
        txt2.setOpaque(true);
        txt2.addMouseListener(new NamesFieldHoverListener(this, txt2));
        
        JPanel flow3 = new JPanel(new BorderLayout(0,0));
        flow3.add(txt2);
        flow3.setBorder(BorderFactory.createEmptyBorder(0,7,0,7));
        flow3.setOpaque(false);

        
        check2.addMouseListener(new NamesToggleListener(this, txt2, checkmsg2, check2));
        
        // Three equal rows: the threshold row, the names caption row and the names field.
        JPanel panel = new JPanel(new GridLayout(3,0,0,0));
        panel.add(flo);
        panel.add(flow2);
        panel.add(flow3);
        panel.setOpaque(false);
        
        JPanel flo2 = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
        flo2.add(panel);
        flo2.setOpaque(false);
        
        JPanel f1 = new JPanel(new BorderLayout(0,0));
        f1.add(label,BorderLayout.NORTH);
        f1.add(flo2,BorderLayout.CENTER);
        f1.setOpaque(false);
        
        JPanel panelBas = new JPanel(new BorderLayout(0,0));
        // A component has only one parent, so this add moves label out of f1. It ends up in the
        // center of panelBas, above f1, which sits at the south.
        panelBas.add(label,BorderLayout.CENTER);
        panelBas.add(f1,BorderLayout.SOUTH);

        panelBas.setBorder(BorderFactory.createLineBorder(new Color(117,153,198)));
        panelBas.setBackground(new Color(242,247,255));
        
        JPanel ok2 = new JPanel(new BorderLayout(0,0));
        ok2.add(panelBas);
        ok2.setOpaque(false);
        // There is no top margin here, because the panel from creerCentre already ends with a 3
        // pixel bottom margin.
        ok2.setBorder(BorderFactory.createEmptyBorder(0,5,3,5));
        
        return ok2;
     }
}
