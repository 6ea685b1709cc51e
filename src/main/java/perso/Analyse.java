/*
 * Builds a white scan-options panel with two sections. The upper section holds file options and a
 * folder-selection link, and the lower section holds five memory-and-registry toggles. Each
 * clickable toggle is an icon label paired with a text label. A click swaps the icon between the
 * check and cross images, recolours the text and flips that toggle's entry in noir. noir is the
 * only state the panel keeps: index 0 is the archive toggle, and 1 to 5 are the lower toggles in
 * order.
 */
package perso;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Analyse extends JPanel 
{
	/**
	 * Each click handler reads its entry here to choose the next look. The initial values must
	 * match the initial icons: index 0 starts false beside the cross, and 1 to 5 start true beside
	 * the check. A mismatch would make the first click show the state the toggle already had.
	 */
	boolean noir[] = {false, true, true, true, true, true};
	/**
	 * Package-private, so other code in perso can set it. The folder link passes its current value
	 * to Selectionner.
	 */
	JFrame frame;
	/**
	 * arg[i] is shown beside the toggle whose state is noir[i + 1], so adding a row means growing
	 * both arrays.
	 */
	private String[] arg = new String[] {
			"  Analyser les processus actifs", 
			"  Scan registry", 
			"  Analyser en profondeur le registre", 
			"  Analyser mes favoris IE pour rech. URL interdites",
			"  Analyser mon fichier Hosts"
	};
		
	public Analyse() 
	{
		super(new BorderLayout(5, 5));

	    // In BorderLayout the north section keeps its preferred height and the centre section
	    // takes whatever height remains.
	    add(creerCentreHaut(), BorderLayout.NORTH);
	    add(creerCentreBas(), BorderLayout.CENTER);

	    setOpaque(true);
		setBackground(Color.white);
	    setBorder(BorderFactory.createEmptyBorder(5, 8, 5, 8));
	}
	
	/**
	 * Assembles the upper section: a bold heading, three option rows in a grid and a bordered
	 * folder link. Of the three rows, only the first reacts to clicks.
	 */
	private JPanel creerCentreHaut() {
		// premier bouton
		JPanel b1 = new JPanel();
		BoxLayout box1 = new BoxLayout(b1, BoxLayout.X_AXIS);
		b1.setLayout(box1);
		b1.setBackground(new Color(236, 245, 255));
		final JLabel l1bis = new JLabel("  Analyser dans les archives");
		l1bis.setFont(new Font("Arial", Font.PLAIN, 12));
		l1bis.setBackground(new Color(236, 245, 255));
		// The leading slash makes the path absolute from the classpath root. That is why the same
		// path also works with getClass() inside the anonymous listeners.
		final JLabel l1 = new JLabel(new ImageIcon(getClass().getResource("/images/croix.JPG")));
		l1.setBackground(new Color(236, 245, 255));
		l1bis.setForeground(new Color(90, 136, 186));
		l1.setOpaque(false);
		l1.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Example: the first click finds noir[0] false, so it shows the check image and
				// black text and sets noir[0] to true. A second click restores the cross and the
				// blue text.
				if(noir[0]) {
					((JLabel)e.getSource()).setIcon(new ImageIcon(getClass().getResource("/images/croix.JPG")));
					l1bis.setForeground(new Color(90, 136, 186));
					noir[0] = false;
				}
				else {
					((JLabel)e.getSource()).setIcon(new ImageIcon(getClass().getResource("/images/check.JPG")));
					l1bis.setForeground(Color.BLACK);
					noir[0] = true;
				}
			}
		});
		b1.add(l1);
		b1.add(l1bis);
		b1.setOpaque(false);
		b1.setBackground(new Color(236, 245, 255));
		// second bouton
		JPanel b2 = new JPanel();
		BoxLayout box2 = new BoxLayout(b2, BoxLayout.X_AXIS);
		b2.setLayout(box2);
		final JLabel l2bis = new JLabel("  Ignorer les fichiers non exécutables");
		l2bis.setFont(new Font("Arial", Font.PLAIN, 12));
		// Greyed cross with no listener attached, so this row and the next only display their
		// option, and clicking them changes nothing.
		final JLabel l2 = new JLabel(new ImageIcon(getClass().getResource("/images/croixGrisé.JPG")));
		l2bis.setForeground(new Color(90, 136, 186));
		b2.add(l2);
		b2.add(l2bis);
		b2.setOpaque(false);
		// troisieme bouton
		final JLabel l3bis = new JLabel("  Ignorer fichiers de plus de  ");
		l3bis.setFont(new Font("Arial", Font.PLAIN, 12));
		final JLabel l3 = new JLabel(new ImageIcon(getClass().getResource("/images/croixGrisé.JPG")));
		l3bis.setForeground(new Color(90, 136, 186));
		l3bis.setBackground(new Color(236, 245, 255));
		// The 4096 value is fixed text: the field is greyed and not editable, and nothing here
		// reads it back.
		JTextField f = new JTextField("4096");
			f.setBackground(Color.white);
			f.setEditable(false);
			f.setForeground(Color.GRAY);
		JLabel jl = new JLabel(" kB");
			jl.setForeground(new Color(90, 136, 186));
			jl.setBackground(new Color(236, 245, 255));
		JPanel b3 = new JPanel();
		BoxLayout box3 = new BoxLayout(b3, BoxLayout.X_AXIS);
		b3.setLayout(box3);
		b3.add(l3);
		b3.add(l3bis);
		b3.add(f);
		b3.add(jl);
		b3.setBackground(new Color(236, 245, 255));
		
		// Three rows; a column count of 0 lets GridLayout derive the columns from the row count,
		// which gives one column here.
		JPanel grid = new JPanel(new GridLayout(3, 0));
		grid.add(b1);
		grid.add(b2);
		grid.add(b3);
		grid.setBackground(new Color(236, 245, 255));
		grid.setBorder(BorderFactory.createEmptyBorder(0, 12, 0, 0));
		
			// Empty filler placed in the centre so that the option grid in the west keeps its
			// preferred width instead of stretching.
			JPanel p7 = new JPanel();
			p7.setBackground(new Color(236, 245, 255));

		JPanel fl = new JPanel(new BorderLayout());
		fl.add(grid, BorderLayout.WEST);
		fl.add(p7, BorderLayout.CENTER);

		JPanel jp = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JLabel lab = new JLabel("Lecteurs, dossier et fichiers");
		lab.setFont(new Font("Arial", Font.BOLD, 12));
		jp.add(lab);
		jp.setOpaque(false);
		jp.setBackground(new Color(236, 245, 255));

		JLabel dossier = new JLabel(new ImageIcon(getClass().getResource("/images/dossier.JPG")));
		dossier.setOpaque(false);

		// The HTML underline and the hand cursor make this label look like a link. The hover
		// handlers below switch its colour while the pointer is over it.
		final JLabel tree = new JLabel("<html><u>Sél. Lect. et dossiers à anal.</u></html>");
		tree.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		tree.setFont(new Font("Arial", Font.PLAIN, 12));
		tree.setForeground(Color.black);
			tree.addMouseListener(new MouseAdapter() {
				public void mouseEntered(MouseEvent e) {
					tree.setForeground(new Color(90, 136, 186));
				}
				public void mouseExited(MouseEvent e) {
					tree.setForeground(Color.black);
				}
				public void mouseClicked(MouseEvent e) {
					// Each click constructs a new Selectionner, so repeated clicks make separate
					// instances.
					new Selectionner(frame);
				}
			});
		tree.setOpaque(false);

		JPanel b4 = new JPanel();
		BoxLayout box4 = new BoxLayout(b4, BoxLayout.X_AXIS);
		b4.setLayout(box4);
		b4.add(dossier);
		b4.add(tree);
		b4.setBackground(new Color(236, 245, 255));
		b4.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));

		JPanel p4 = new JPanel(new BorderLayout());
		p4.add(b4);
		p4.setBorder(BorderFactory.createLineBorder(new Color(90, 136, 186)));
		p4.setOpaque(false);
		p4.setBackground(new Color(236, 245, 255));

		JPanel p5 = new JPanel(new BorderLayout());
		p5.add(p4);
		p5.setBorder(BorderFactory.createEmptyBorder(1, 3, 3, 3));
		p5.setBackground(new Color(236, 245, 255));

		// Stacks the heading on top, the option grid in the middle and the folder link at the
		// bottom, framed by the blue line border. ok2 then wraps this in an outer panel with the
		// same background.
		JPanel ok = new JPanel(new BorderLayout());
		ok.add(jp, BorderLayout.NORTH);
		ok.add(fl, BorderLayout.CENTER);
		ok.add(p5, BorderLayout.SOUTH);
		ok.setOpaque(true);
		ok.setBackground(new Color(236, 245, 255));
		ok.setBorder(BorderFactory.createLineBorder(new Color(90, 136, 186)));

		JPanel ok2 = new JPanel(new BorderLayout());
		ok2.add(ok);
		ok2.setBackground(new Color(236, 245, 255));

		return ok2;
	}

	/**
	 * Builds the lower section: the bold memory heading above the five-toggle grid, framed by the
	 * same blue line border.
	 */
	private JPanel creerCentreBas() 
	{
		JPanel ok = new JPanel(new BorderLayout());
			JPanel h = new JPanel(new FlowLayout(FlowLayout.LEFT));
			JLabel lab = new JLabel("Mémoire et reg.");
			lab.setFont(new Font("Arial", Font.BOLD, 12));
			h.add(lab);
			h.setOpaque(false);

		ok.add(h, BorderLayout.NORTH);
		ok.setBackground(new Color(236, 245, 255));
		ok.add(creerBoutonCheck(), BorderLayout.CENTER);
		ok.setBorder(BorderFactory.createLineBorder(new Color(90, 136, 186)));

		JPanel ok2 = new JPanel(new BorderLayout());
		ok2.add(ok);

		return ok2;
	}

	/**
	 * Builds five identical rows, one per arg entry, each with a listener that toggles its own
	 * noir slot. The rows differ only in the index they use.
	 */
	private JPanel creerBoutonCheck() 
	{
		// Five rows with 2 pixels between columns and 6 between rows. The empty border adds a
		// 10-pixel left indent and 5 pixels below.
		JPanel grid = new JPanel(new GridLayout(5, 0, 2, 6));
		grid.setBorder(BorderFactory.createEmptyBorder(0, 10, 5, 0));

		// bouton 1
		JPanel jp1 = new JPanel();
		BoxLayout box1 = new BoxLayout(jp1, BoxLayout.X_AXIS);
		jp1.setLayout(box1);
		final JLabel la1 = new JLabel(new ImageIcon(getClass().getResource("/images/check.JPG")));
		final JLabel la1b = new JLabel(arg[0]);
		la1b.setFont(new Font("Arial", Font.PLAIN, 12));
		la1.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Example: the first click sees noir[1] true, so it shows the cross, turns the
				// text blue and stores false. The next click reverses all three.
				if(noir[1]) {
					((JLabel)e.getSource()).setIcon(new ImageIcon(getClass().getResource("/images/croix.JPG")));
					la1b.setForeground(new Color(90, 136, 186));
					noir[1] = false;
				}
				else {
					((JLabel)e.getSource()).setIcon(new ImageIcon(getClass().getResource("/images/check.JPG")));
					la1b.setForeground(Color.BLACK);
					noir[1] = true;
				}
			}
		});
		jp1.add(la1);
		jp1.add(la1b);
		jp1.setBackground(new Color(236, 245, 255));
		grid.add(jp1);
		// bouton 2
		JPanel jp2 = new JPanel();
		BoxLayout box2 = new BoxLayout(jp2, BoxLayout.X_AXIS);
		jp2.setLayout(box2);
		final JLabel la2 = new JLabel(new ImageIcon(getClass().getResource("/images/check.JPG")));
		final JLabel la2b = new JLabel(arg[1]);
		la2b.setFont(new Font("Arial", Font.PLAIN, 12));
		la2.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if(noir[2]) {
					((JLabel)e.getSource()).setIcon(new ImageIcon(getClass().getResource("/images/croix.JPG")));
					la2b.setForeground(new Color(90, 136, 186));
					noir[2] = false;
				}
				else {
					((JLabel)e.getSource()).setIcon(new ImageIcon(getClass().getResource("/images/check.JPG")));
					la2b.setForeground(Color.BLACK);
					noir[2] = true;
				}
			}
		});
		jp2.add(la2);
		jp2.add(la2b);
		jp2.setBackground(new Color(236, 245, 255));
		grid.add(jp2);
		// bouton 3
		JPanel jp3 = new JPanel();
		BoxLayout box3 = new BoxLayout(jp3, BoxLayout.X_AXIS);
		jp3.setLayout(box3);
		final JLabel la3 = new JLabel(new ImageIcon(getClass().getResource("/images/check.JPG")));
		final JLabel la3b = new JLabel(arg[2]);
		la3b.setFont(new Font("Arial", Font.PLAIN, 12));
		la3.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if(noir[3]) {
					((JLabel)e.getSource()).setIcon(new ImageIcon(getClass().getResource("/images/croix.JPG")));
					la3b.setForeground(new Color(90, 136, 186));
					noir[3] = false;
				}
				else {
					((JLabel)e.getSource()).setIcon(new ImageIcon(getClass().getResource("/images/check.JPG")));
					la3b.setForeground(Color.BLACK);
					noir[3] = true;
				}
			}
		});
		jp3.add(la3);
		jp3.add(la3b);
		jp3.setBackground(new Color(236, 245, 255));
		grid.add(jp3);
		// bouton 4
		JPanel jp4 = new JPanel();
		BoxLayout box4 = new BoxLayout(jp4, BoxLayout.X_AXIS);
		jp4.setLayout(box4);
		final JLabel la4 = new JLabel(new ImageIcon(getClass().getResource("/images/check.JPG")));
		final JLabel la4b = new JLabel(arg[3]);
		la4b.setFont(new Font("Arial", Font.PLAIN, 12));
		la4.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if(noir[4]) {
					((JLabel)e.getSource()).setIcon(new ImageIcon(getClass().getResource("/images/croix.JPG")));
					la4b.setForeground(new Color(90, 136, 186));
					noir[4] = false;
				}
				else {
					((JLabel)e.getSource()).setIcon(new ImageIcon(getClass().getResource("/images/check.JPG")));
					la4b.setForeground(Color.BLACK);
					noir[4] = true;
				}
			}
		});
		jp4.add(la4);
		jp4.add(la4b);
		jp4.setBackground(new Color(236, 245, 255));
		grid.add(jp4);
		// bouton 5
		JPanel jp5 = new JPanel();
		BoxLayout box5 = new BoxLayout(jp5, BoxLayout.X_AXIS);
		jp5.setLayout(box5);
		final JLabel la5 = new JLabel(new ImageIcon(getClass().getResource("/images/check.JPG")));
		final JLabel la5b = new JLabel(arg[4]);
		la5b.setFont(new Font("Arial", Font.PLAIN, 12));
		la5.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if(noir[5]) {
					((JLabel)e.getSource()).setIcon(new ImageIcon(getClass().getResource("/images/croix.JPG")));
					la5b.setForeground(new Color(90, 136, 186));
					noir[5] = false;
				}
				else {
					((JLabel)e.getSource()).setIcon(new ImageIcon(getClass().getResource("/images/check.JPG")));
					la5b.setForeground(Color.BLACK);
					noir[5] = true;
				}
			}
		});
		jp5.add(la5);
		jp5.add(la5b);
		jp5.setBackground(new Color(236, 245, 255));
		grid.add(jp5);
		
		// The grid is transparent, so the pale background of the enclosing panel fills the gaps
		// between rows.
		grid.setOpaque(false);
		return grid;
	}	
}
