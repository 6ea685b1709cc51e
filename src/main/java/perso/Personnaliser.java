/*
 * Modal settings dialog with a banner on top and a column of seven image buttons on the left. On
 * the right, a white panel holds a title bar, a CardLayout with seven settings pages, and an apply
 * bar. Each button shows one page by its card name and swaps the title image to match, so the
 * names in creerPanelCentre and in the button handlers must stay identical. The constructor builds
 * everything, then shows the dialog; because the dialog is modal, that call blocks until the apply
 * button hides it.
 */
package perso;

import gui.PanelFond;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Personnaliser extends JDialog {
	
	/**
	 * Grid of the seven page buttons built by creerBouttons.
	 */
	private JPanel bouttons;
	JLabel titre;
	JLabel aide;
	/**
	 * card, gestionnaire and titre are assigned while the right side is built, yet the button
	 * handlers made earlier read them. That works only because handlers fire after the constructor
	 * has built everything.
	 */
	JPanel card;
	/**
	 * Owner frame, kept so creerPanelCentre can pass it to the General page.
	 */
	private JFrame frame;
	CardLayout gestionnaire;
	
    public Personnaliser(JFrame frame) {
    	  // A modal dialog owned by frame, so the frame receives no input while the dialog is
    	  // open.
    	  super(frame,"Personnaliser",true);    	
        // The panels added on top are made non-opaque so the PanelFond content pane shows through
        // around them.
        setContentPane(new PanelFond());
        this.frame=frame;
        JPanel principal=new JPanel(new BorderLayout(5,10));
        principal.add(creerHaut(),BorderLayout.NORTH);
        principal.add(creerGauche(),BorderLayout.WEST);
        
		// A single-cell grid makes the right-hand panel fill its slot; the empty border leaves 15
		// pixels below it and to its right.
		JPanel centre=new JPanel(new GridLayout(1,0));
		centre.add(creerCentre());
		centre.setOpaque(false);
		centre.setBorder(BorderFactory.createEmptyBorder(0,0,15,15));
        principal.add(centre,BorderLayout.EAST);
        principal.setOpaque(false);

        getContentPane().add(principal);

        // pack lays out the children, then the fixed 540 by 460 size replaces the packed size;
        // with resizing off, the dialog keeps that size.
        pack();
        setSize(540,460);
        setLocationRelativeTo(frame);
        setResizable(false);
        // Because the dialog is modal, this call blocks until it is hidden, for example by the
        // apply button in creerPanelSud; only then does the constructor go on and return.
        setVisible(true);
		toFront();
    }
    
    private JPanel creerHaut() {
    	JPanel haut=new JPanel(new BorderLayout());
    	haut.add(new JLabel(new ImageIcon(getClass().getResource("/images/banniere.JPG"))),BorderLayout.WEST);
    	haut.setSize(500,68);
    	return haut;
    }
    
    private JPanel creerGauche() {
    	JPanel centre=new JPanel();
        centre.add(creerBouttons());
        centre.setOpaque(false);
        
		JPanel sud=new JPanel(new FlowLayout(FlowLayout.LEFT));
		sud.setOpaque(false);
		JLabel l=new JLabel(new ImageIcon(getClass().getResource("/images/lavasoft.JPG")));
		sud.add(l);
        
        JPanel gauche=new JPanel(new BorderLayout());
        gauche.setOpaque(false);
        gauche.add(centre);
        gauche.add(sud,BorderLayout.SOUTH);
        gauche.setBorder(BorderFactory.createEmptyBorder(0,0,15,0));
        return gauche;
    }
    
    private JPanel creerCentre() {
    	JPanel centre=new JPanel(new BorderLayout(5,0));
    	centre.add(creerPanelNord(),BorderLayout.NORTH);
    	centre.add(creerPanelCentre(),BorderLayout.CENTER);
    	centre.add(creerPanelSud(),BorderLayout.SOUTH);
    	centre.setOpaque(true);
    	centre.setBackground(Color.WHITE);
    	centre.setBorder(BorderFactory.createLineBorder(Color.BLACK));
    	return centre;
    }
    
    private JPanel creerPanelNord() {
		JPanel border=new JPanel(new BorderLayout());
		border.setBackground(new Color(210,236,255));
		// titre holds the page title image that each page button replaces.
		titre=new JLabel(new ImageIcon(getClass().getResource("/images/titre.JPG")));
		border.add(titre,BorderLayout.WEST);
		// Help icon: hovering swaps P1 for P2 and shows a hand cursor, leaving restores both, and
		// clicks do nothing.
		aide=new JLabel(new ImageIcon(getClass().getResource("/images/P1.JPG")));
		aide.addMouseListener(new MouseAdapter(){
			public void mouseEntered(MouseEvent en){
				aide.setIcon(new ImageIcon(getClass().getResource("/images/P2.JPG")));
				aide.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			}
			public void mouseExited(MouseEvent en){
				aide.setIcon(new ImageIcon(getClass().getResource("/images/P1.JPG")));
				aide.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
			public void mouseClicked(MouseEvent e) {}
		});
		border.add(aide,BorderLayout.EAST);
		border.setBorder(BorderFactory.createMatteBorder(0,0,1,0,Color.BLACK));
		return border;
	}
    
    private JPanel creerPanelSud(){
		JPanel sud=new JPanel();
		BoxLayout box=new BoxLayout(sud,BoxLayout.X_AXIS);
		sud.setLayout(box);
		sud.setOpaque(true);
		sud.setBackground(new Color(230,244,255));
		
		JLabel ok=new JLabel(" Cliquez sur \"Appliquer\" pour sauvegarder ");
		ImageIcon im=new ImageIcon(getClass().getResource("/images/app.JPG"));
		JButton ok2=new JButton(im);
		// Preferred and maximum size both equal the icon size, so the BoxLayout row does not
		// stretch the button beyond its image.
		ok2.setPreferredSize(new Dimension(im.getIconWidth(),im.getIconHeight()));
		ok2.setMaximumSize(new Dimension(im.getIconWidth(),im.getIconHeight()));
		ok2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		// With the content area, focus ring and border unpainted, only the image is visible.
		ok2.setContentAreaFilled(false);
		ok2.setFocusPainted(false);
		ok2.setBorderPainted(false);
		// Hiding the modal dialog releases the blocked setVisible call in the constructor.
		ok2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				setVisible(false);
			}
		});		
		sud.add(ok);
		sud.add(ok2);
		sud.setBorder(BorderFactory.createMatteBorder(1,0,0,0,Color.BLACK));
		return sud;
	}
    
    private JPanel creerPanelCentre() {
    	// Each page is built once here and held by the card panel for the dialog's life; switching
    	// pages only changes which card is visible.
    	Analyse anal=new Analyse();
    	General gene=new General(frame);
    	Avances av=new Avances();
    	Demarrage dem=new Demarrage(this);
    	Default par=new Default();
    	Interface in=new Interface();
    	Tweak tw=new Tweak();
    	// CardLayout first shows the first card added, analyser, which matches the initial
    	// titre.JPG title image.
    	card=new JPanel();
    	gestionnaire=new CardLayout();
    	card.setLayout(gestionnaire);
    	// These names are the keys the button handlers pass to gestionnaire.show. An unknown name
    	// makes show do nothing, so accents and case, as in Général or Default, must match
    	// exactly.
    	card.add(anal,"analyser");
    	card.add(gene,"Général");
    	card.add(av,"avances");
    	card.add(dem,"demarrage");
    	card.add(par,"Default");
    	card.add(in,"interface");
    	card.add(tw,"tweak");
    	return card;    
    }
    
    /**
     * Resets the title image and the page together; it is public, and the b2 button also calls it.
     */
    public void putToAnalyse(){
    	titre.setIcon(new ImageIcon(getClass().getResource("/images/titre.JPG")));
    	gestionnaire.show(card,"analyser");
    }
  
    private JPanel creerBouttons(){
    	// Seven rows, one per page, with 10 pixels between buttons.
    	bouttons=new JPanel(new GridLayout(7,1,0,10));
    	
    	// Every button follows the same pattern: sized to its image, drawn without content area,
    	// focus ring or border, and wired to set the title image and show one card. b1 opens
    	// Général with the parametre title.
    	ImageIcon im=new ImageIcon(getClass().getResource("/images/b1.JPG"));
    	JButton b1=new JButton(im);
    	b1.setPreferredSize(new Dimension(im.getIconWidth(),im.getIconHeight()));
    	b1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    	b1.setContentAreaFilled(false);
    	b1.setFocusPainted(false);
    	b1.setBorderPainted(false);
    	b1.addMouseListener(new MouseAdapter() {
    		public void mouseClicked(MouseEvent en) {
    			gestionnaire.show(card,"Général");
    			titre.setIcon(new ImageIcon(getClass().getResource("/images/parametre.JPG")));
    		}
    	});
    	bouttons.add(b1);
   	
    	im=new ImageIcon(getClass().getResource("/images/b2.JPG"));
    	JButton b2=new JButton(im);
    	b2.setPreferredSize(new Dimension(im.getIconWidth(),im.getIconHeight()));
    	b2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    	b2.setContentAreaFilled(false);
    	b2.setFocusPainted(false);
    	b2.setBorderPainted(false);
    	b2.addMouseListener(new MouseAdapter() {
    		public void mouseClicked(MouseEvent en) {
    			putToAnalyse();
    		}
    	});
    	bouttons.add(b2);
    	
    	im=new ImageIcon(getClass().getResource("/images/b3.JPG"));
    	JButton b3=new JButton(im);
    	b3.setPreferredSize(new Dimension(im.getIconWidth(),im.getIconHeight()));
    	b3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    	b3.setContentAreaFilled(false);
    	b3.setFocusPainted(false);
    	b3.setBorderPainted(false);
    	b3.addMouseListener(new MouseAdapter() {
    		public void mouseClicked(MouseEvent en) {
    			titre.setIcon(new ImageIcon(getClass().getResource("/images/param-avance.JPG")));
    			gestionnaire.show(card,"avances");
    		}
    	});
    	bouttons.add(b3);
    	
    	im=new ImageIcon(getClass().getResource("/images/b4.JPG"));
    	JButton b4=new JButton(im);
    	b4.setPreferredSize(new Dimension(im.getIconWidth(),im.getIconHeight()));
    	b4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    	b4.setContentAreaFilled(false);
    	b4.setFocusPainted(false);
    	b4.setBorderPainted(false);
    	// Unlike the other page buttons, this one uses an ActionListener, so it reacts to keyboard
    	// activation as well as mouse clicks.
    	b4.addActionListener(new ActionListener(){
    		public void actionPerformed(ActionEvent ae) {
    			titre.setIcon(new ImageIcon(getClass().getResource("/images/param-demarrage.JPG")));
    			gestionnaire.show(card,"demarrage");
    		}
    	});

    	bouttons.add(b4);
    	
    	im=new ImageIcon(getClass().getResource("/images/b5.JPG"));
    	JButton b5=new JButton(im);
    	b5.setPreferredSize(new Dimension(im.getIconWidth(),im.getIconHeight()));
    	b5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    	b5.setContentAreaFilled(false);
    	b5.setFocusPainted(false);
    	b5.setBorderPainted(false);
    	b5.addMouseListener(new MouseAdapter() {
    		public void mouseClicked(MouseEvent en) {
    			titre.setIcon(new ImageIcon(getClass().getResource("/images/param-default.JPG")));
    			gestionnaire.show(card,"Default");
    		}
    	});
    	bouttons.add(b5);
    	
    	im=new ImageIcon(getClass().getResource("/images/b6.JPG"));
    	JButton b6=new JButton(im);
    	b6.setPreferredSize(new Dimension(im.getIconWidth(),im.getIconHeight()));
    	b6.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    	b6.setContentAreaFilled(false);
    	b6.setFocusPainted(false);
    	b6.setBorderPainted(false);
    	b6.addMouseListener(new MouseAdapter() {
    		public void mouseClicked(MouseEvent en) {
    			titre.setIcon(new ImageIcon(getClass().getResource("/images/param-interface.JPG")));
    			gestionnaire.show(card,"interface");
    		}
    	});
    	bouttons.add(b6);
    	
    	im=new ImageIcon(getClass().getResource("/images/b7.JPG"));
    	JButton b7=new JButton(im);
    	b7.setPreferredSize(new Dimension(im.getIconWidth(),im.getIconHeight()));
    	b7.setFocusPainted(false);
    	b7.setBorderPainted(false);
    	b7.setContentAreaFilled(false);
    	// b7 sets no cursor up front; its handler applies the hand cursor when the pointer enters.
    	b7.addMouseListener(new MouseAdapter() {
    		public void mouseClicked(MouseEvent en) {
    			titre.setIcon(new ImageIcon(getClass().getResource("/images/param-tweak.JPG")));
    			gestionnaire.show(card,"tweak");
    		}
    		public void mouseEntered(MouseEvent en) {
    			((JButton)en.getSource()).setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    		}
    		public void mouseExited(MouseEvent en) {
    			((JButton)en.getSource()).setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    		}
    	});
    	bouttons.add(b7);
    	bouttons.setOpaque(false);
    	bouttons.setBorder(BorderFactory.createEmptyBorder(15,8,8,8));
    	
    	return bouttons;
    }
}
