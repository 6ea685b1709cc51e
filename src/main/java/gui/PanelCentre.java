/*
 * Builds the main content area: a title bar on top, a CardLayout holding one card per screen, and
 * a bottom bar with a status label and up to three right-aligned image buttons. Each afficher
 * method switches the card, rewrites both labels and reconfigures the buttons, swapping their
 * listeners so that a click leads to the next screen. The flow goes from statut to analyser, then
 * to the running analysis, its end state and the results, and from there back to statut. Starting
 * an analysis also disables PanelGauche and PanelHaut, so both setters must be called first.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import perso.Analyser;

/**
 * Centre of the window with a title, a central card area and a bottom bar of up to three
 * buttons; each afficher method puts the bars and buttons into the state for one screen.
 */
public class PanelCentre extends JPanel
{
	/**
	 * Top title and bottom status text, rewritten by each screen method.
	 */
	private JLabel titreHaut, titreBas;
	/**
	 * Bottom bar buttons, with boutonBas rightmost and boutonBas3 leftmost; their icons and
	 * listeners are swapped per screen instead of building new buttons.
	 */
	private JButton boutonBas, boutonBas2, boutonBas3;
	/**
	 * Card container. The names given to add are the keys later passed to CardLayout.show, so
	 * renaming a card means changing both places.
	 */
	private JPanel panelCentre;
	private JFrame frame;
	/**
	 * Kept as fields because listeners reach them after construction: analyse to start and cancel
	 * a run, resultats to select its index 2.
	 */
	private Analyse analyse;
	/**
	 * Injected through setters and null until then; commencerAnalyse and the results screen's
	 * listener dereference them.
	 */
	private PanelGauche panelGauche;
	private Resultats resultats;
	private PanelHaut panelHaut;
	
	
	public PanelCentre(JFrame frame)
	{
		this.frame=frame;
		creerComposants();
	}
	
	/**
	 * The order matters here. titreHaut is created first and panelCentre next, because
	 * creerTitreBas ends by calling afficherPanelStatut, which uses both.
	 */
	private void creerComposants()
	{
		this.setLayout(new BorderLayout(5,5));
		
		// Haut
		this.add(creerTitreHaut(),BorderLayout.NORTH);
		
		panelCentre = new JPanel(new CardLayout());
		panelCentre.add(new Statut(this,frame),"statut");
		panelCentre.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
		panelCentre.add(new Analyser(frame), "analyser");
		panelCentre.add(new Details(),"details");
		panelCentre.add(new PanelAddOn(this), "addOn");
		panelCentre.add(new PanelQuarantaine(frame), "quarantaine");
		analyse = new Analyse(this);
		panelCentre.add(analyse, "analyse");
		resultats = new Resultats();
		panelCentre.add(resultats, "resultats");
		panelCentre.setBackground(Color.WHITE);
		panelCentre.setOpaque(true);
		this.add(panelCentre,BorderLayout.CENTER);
		
		// Bas
		this.add(creerTitreBas(),BorderLayout.SOUTH);
		
		
		this.setBorder(BorderFactory.createLineBorder(Color.BLACK, 1));
		this.setBackground(Color.WHITE);
		this.setOpaque(true);
		this.setMinimumSize(new Dimension(200,200));
		this.setMaximumSize(new Dimension(200,200));
	}
	
	private JPanel creerTitreBas()
	{
		titreBas = new JLabel();
		titreBas.setOpaque(true);
		titreBas.setFont(new Font("Arial", Font.PLAIN, 12));
		titreBas.setText("Prêt");
		// The later setOpaque(false) overrides the earlier true, so the label shows panelTitre's
		// light blue background.
		titreBas.setOpaque(false);
		titreBas.setBorder(BorderFactory.createEmptyBorder(3,3,3,3));
		
		// Panel Bas
		JPanel panelTitre = new JPanel(new BorderLayout());
		panelTitre.add(titreBas,BorderLayout.CENTER);

		// Création du bouton
		ImageIcon img = new ImageIcon(getClass().getResource("/images/demarrer.JPG"));

		// A borderless, unfilled button whose preferred size equals the icon, so only the image
		// and its rollover variant are drawn.
		boutonBas = new JButton(img);
		boutonBas.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		boutonBas.setPreferredSize(new Dimension(img.getIconWidth(),img.getIconHeight()));
		boutonBas.setFocusPainted(false);
		boutonBas.setBorderPainted(false);
		boutonBas.setContentAreaFilled(false);
		boutonBas.setOpaque(false);
		boutonBas.setRolloverIcon(new ImageIcon(getClass().getResource("/images/demarrer_on.JPG")));
		
		// The second and third buttons start hidden with no icon; only the quarantine,
		// end-of-analysis and results screens make them visible.
		boutonBas2 = new JButton();
		boutonBas2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		boutonBas2.setVisible(false);
		boutonBas2.setFocusPainted(false);
		boutonBas2.setBorderPainted(false);
		boutonBas2.setContentAreaFilled(false);
		
		boutonBas3 = new JButton();
		boutonBas3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		boutonBas3.setVisible(false);
		boutonBas3.setFocusPainted(false);
		boutonBas3.setBorderPainted(false);
		boutonBas3.setContentAreaFilled(false);
		
		// Sets the initial title, icons and listener, which is what makes the start button lead to
		// the analyser screen.
		afficherPanelStatut();
		
		panelTitre.setBackground(new Color(230,244,255));
		panelTitre.setOpaque(true);
		// Right-aligned flow with no horizontal gap. Buttons are added in the order 3, 2, 1, so
		// boutonBas sits at the far right and hidden buttons take no space.
		JPanel panelBoutons = new JPanel(new FlowLayout(FlowLayout.RIGHT,0,2));
		panelBoutons.add(boutonBas3);
		panelBoutons.add(boutonBas2);
		panelBoutons.add(boutonBas);
		panelBoutons.setOpaque(false);
		panelTitre.add(panelBoutons,BorderLayout.EAST);
		
		JPanel panelBas = new JPanel(new BorderLayout());
		panelBas.add(panelTitre, BorderLayout.NORTH);
		panelTitre.setBorder(BorderFactory.createEmptyBorder(0,5,0,3));
		panelBas.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.BLACK));
		return panelBas;
	}
	
	private JPanel creerTitreHaut()
	{
		titreHaut = new JLabel();
		titreHaut.setFont(new Font("Titre", Font.BOLD, 21));
		titreHaut.setText("Statut d'Ad-Aware SE");
		titreHaut.setBackground(new Color(209,230,244));
		titreHaut.setForeground(Color.BLACK);
		titreHaut.setOpaque(true);
		
		// panel Haut
		JPanel panelTitreHaut = new JPanel();
		panelTitreHaut.setLayout(new BorderLayout());
		panelTitreHaut.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.BLACK));
		
		panelTitreHaut.add(titreHaut, BorderLayout.CENTER);
		
		// Icon button at the east of the title bar, sized to its image, with a tooltip and a
		// rollover image.
		ImageIcon img = new ImageIcon(getClass().getResource("/images/interro.JPG"));
		JButton interro = new JButton(img);
		interro.setToolTipText("Statut \nAffiche  l'initialisation et le statut d'Ad-Aware");
		interro.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		interro.setPreferredSize(new Dimension(img.getIconWidth(),img.getIconHeight()));
		interro.setFocusPainted(false);
		interro.setBorderPainted(false);
		interro.setContentAreaFilled(false);
		interro.setOpaque(false);
		interro.setRolloverIcon(new ImageIcon(getClass().getResource("/images/P2.JPG")));
		
		panelTitreHaut.add(interro,BorderLayout.EAST);
		
		return panelTitreHaut;
	}
	
	/**
	 * Second screen: boutonBas now resets analyse and starts the run.
	 */
	public void afficherPanelAnalyser()
	{
		((CardLayout)panelCentre.getLayout()).show(panelCentre,"analyser");
		titreHaut.setText("Preparation de l'analyse système");
		titreBas.setText("Prêt");
		
		ImageIcon img = new ImageIcon(getClass().getResource("/images/suivant.JPG"));
		boutonBas.setIcon(img);
		boutonBas.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		boutonBas.setPreferredSize(new Dimension(img.getIconWidth(),img.getIconHeight()));
		boutonBas.setFocusPainted(false);
		boutonBas.setBorderPainted(false);
		boutonBas.setContentAreaFilled(false);
		boutonBas.setOpaque(false);
		boutonBas.setRolloverIcon(new ImageIcon(getClass().getResource("/images/suivant_on.JPG")));
		
		
		// Every method that adds a listener to boutonBas removes the first one beforehand, so the
		// button holds at most one listener. Without this, a click would also run the actions of
		// earlier screens.
		if (boutonBas.getActionListeners().length!=0)
			boutonBas.removeActionListener(boutonBas.getActionListeners()[0]);
		boutonBas.addActionListener(new ActionListener(){
	    	public void actionPerformed(ActionEvent ae)
	    	{
	    		// reInit is called before commencerAnalyse starts the thread, so every run begins
	    		// from a reinitialised analyse.
	    		analyse.reInit();
	    		commencerAnalyse();
	    	}
	    });
		
		boutonBas.setVisible(true);
		boutonBas2.setVisible(false);
		boutonBas3.setVisible(false);
	}
	
	/**
	 * Home screen and initial state: the start button leads to afficherPanelAnalyser.
	 */
	public void afficherPanelStatut()
	{
		((CardLayout)panelCentre.getLayout()).show(panelCentre,"statut");
		titreHaut.setText("Statut d'Ad-Aware SE");
		titreBas.setText("Prêt");
		
		ImageIcon img = new ImageIcon(getClass().getResource("/images/demarrer.JPG"));
		boutonBas.setIcon(img);
		boutonBas.setPreferredSize(new Dimension(img.getIconWidth(),img.getIconHeight()));
		boutonBas.setRolloverIcon(new ImageIcon(getClass().getResource("/images/demarrer_on.JPG")));
		
		if (boutonBas.getActionListeners().length!=0)
			boutonBas.removeActionListener(boutonBas.getActionListeners()[0]);
		boutonBas.addActionListener(new ActionListener(){
	    	public void actionPerformed(ActionEvent ae)
	    	{
	    		afficherPanelAnalyser();
	    	}
	    });
		
		boutonBas.setVisible(true);
		boutonBas2.setVisible(false);
		boutonBas3.setVisible(false);
	}
	
	/**
	 * Details screen, whose only button returns to the status screen; the same image is used for
	 * rollover, so hovering changes nothing.
	 */
	public void afficherPanelDetails()
	{
		((CardLayout)panelCentre.getLayout()).show(panelCentre,"details");
		
		titreHaut.setText("Détails de l'initialisation");
		titreBas.setText("Prêt");
		
		ImageIcon img = new ImageIcon(getClass().getResource("/images/precedent.JPG"));
		boutonBas.setIcon(img);
		boutonBas.setPreferredSize(new Dimension(img.getIconWidth(),img.getIconHeight()));
		boutonBas.setRolloverIcon(new ImageIcon(getClass().getResource("/images/precedent.JPG")));
		
		if (boutonBas.getActionListeners().length!=0)
			boutonBas.removeActionListener(boutonBas.getActionListeners()[0]);
		boutonBas.addActionListener(new ActionListener(){
	    	public void actionPerformed(ActionEvent ae)
	    	{
	    		afficherPanelStatut();
	    	}
	    });
		
		boutonBas.setVisible(true);
		boutonBas2.setVisible(false);
		boutonBas3.setVisible(false);
	}
	
	/**
	 * Leaves boutonBas with no listener and its visibility unchanged. afficherPanelAddOn1 and
	 * afficherPanelAddOn2 toggle it together with the item count text.
	 */
	public void afficherPanelAddOn()
	{
		((CardLayout)panelCentre.getLayout()).show(panelCentre,"addOn");
		
		titreHaut.setText("Add-Ons");
		titreBas.setText("2 objets");
		
		ImageIcon img = new ImageIcon(getClass().getResource("/images/lancer.JPG"));
		boutonBas.setIcon(img);
		boutonBas.setPreferredSize(new Dimension(img.getIconWidth(),img.getIconHeight()));
		boutonBas.setRolloverIcon(new ImageIcon(getClass().getResource("/images/lancer.JPG")));
		
		if (boutonBas.getActionListeners().length!=0)
			boutonBas.removeActionListener(boutonBas.getActionListeners()[0]);
		
		boutonBas2.setVisible(false);
		boutonBas3.setVisible(false);
	}
	
	public void afficherPanelAddOn1()
	{
		boutonBas.setVisible(true);
		titreBas.setText("2 objets");
	}
	
	public void afficherPanelAddOn2()
	{
		boutonBas.setVisible(false);
		titreBas.setText("3 objets");
	}
	
	/**
	 * Shows all three buttons with fresh icons, removing old listeners without adding new ones.
	 * boutonBas3 is re-enabled because the results screen leaves it disabled.
	 */
	public void afficherPanelQuarantaine()
	{
		((CardLayout)panelCentre.getLayout()).show(panelCentre,"quarantaine");
		titreHaut.setText("Objets en quarantaine");
	    titreBas.setText("2 objets");
		ImageIcon img = new ImageIcon(getClass().getResource("/images/restaurer.JPG"));
		boutonBas.setIcon(img);
		boutonBas.setPreferredSize(new Dimension(img.getIconWidth(),img.getIconHeight()));
		boutonBas.setRolloverIcon(new ImageIcon(getClass().getResource("/images/restaurer.JPG")));
		
		if (boutonBas.getActionListeners().length!=0)
			boutonBas.removeActionListener(boutonBas.getActionListeners()[0]);
		boutonBas.setVisible(true);
		
		ImageIcon img2 = new ImageIcon(getClass().getResource("/images/supprimer.JPG"));
		boutonBas2.setIcon(img2);
		boutonBas2.setPreferredSize(new Dimension(img2.getIconWidth(),img2.getIconHeight()));
		boutonBas2.setRolloverIcon(new ImageIcon(getClass().getResource("/images/supprimer.JPG")));
		
		if (boutonBas2.getActionListeners().length!=0)
			boutonBas2.removeActionListener(boutonBas2.getActionListeners()[0]);
		boutonBas2.setVisible(true);
		
		ImageIcon img3 = new ImageIcon(getClass().getResource("/images/log.JPG"));
		boutonBas3.setIcon(img3);
		boutonBas3.setPreferredSize(new Dimension(img3.getIconWidth(),img3.getIconHeight()));
		boutonBas3.setRolloverIcon(new ImageIcon(getClass().getResource("/images/log.JPG")));
		
		if (boutonBas3.getActionListeners().length!=0)
			boutonBas3.removeActionListener(boutonBas3.getActionListeners()[0]);
		boutonBas3.setEnabled(true);
		boutonBas3.setVisible(true);
	}
	
	/**
	 * Precondition: setPanelGauche and setPanelHaut must already have been called, otherwise the
	 * first two lines throw NullPointerException. The side panels stay disabled until the results
	 * screen's button re-enables them.
	 */
	private void commencerAnalyse()
	{
		panelGauche.desactiverBoutons();
		panelHaut.desactiverBoutons();
		((CardLayout)panelCentre.getLayout()).show(panelCentre,"analyse");
		// The analyse card is shown before its thread starts, and the labels and the cancel button
		// are set right after.
		analyse.lancerThread();
		titreHaut.setText("Exécution de l'analyse système");
		titreBas.setText("Analyse en cours, appuyer sur \"Annuler\" pour arrêter l'analyse");
		boutonBas2.setVisible(false);
		boutonBas3.setVisible(false);
		ImageIcon img = new ImageIcon(getClass().getResource("/images/annuler.JPG"));
		boutonBas.setIcon(img);
		boutonBas.setPreferredSize(new Dimension(img.getIconWidth(),img.getIconHeight()));
		boutonBas.setRolloverIcon(new ImageIcon(getClass().getResource("/images/annuler.JPG")));
		
		System.out.println(boutonBas.getActionListeners().length);
		if (boutonBas.getActionListeners().length!=0)
			boutonBas.removeActionListener(boutonBas.getActionListeners()[0]);
		System.out.println(boutonBas.getActionListeners().length);
		boutonBas.setVisible(true);
		// Cancel interrupts the join thread and kills the worker thread obtained from analyse,
		// then shows the end state with the cancelled title and count.
		boutonBas.addActionListener(new ActionListener(){
	    	public void actionPerformed(ActionEvent ae)
	    	{
	    		analyse.getThreadJoin().interrupt();
	    		analyse.getThread().kill();
	    		titreHaut.setText("Analyse Annulée");
	    		titreBas.setText("24 objets négligeables");
	    		afficherFinAnalyse();
	    	}
	    });
	}
	
	public void setPanelGauche(PanelGauche panelGauche)
	{
		this.panelGauche = panelGauche;
	}
	
	public void setPanelHaut(PanelHaut panelHaut)
	{
		this.panelHaut=panelHaut;
	}
	
	/**
	 * Completion path, reaching the same end state as cancellation and differing only in the two
	 * texts.
	 */
	public void AfficherAnalyseComplète()
	{
		titreHaut.setText("Analyse Terminée");
		titreBas.setText("36 objets négligeables");
		afficherFinAnalyse();
	}
	
	/**
	 * Keeps the current card and titles. boutonBas becomes a next button leading to the results,
	 * and boutonBas2 appears as a log button that opens the results at index 2. boutonBas3 stays
	 * hidden from commencerAnalyse.
	 */
	public void afficherFinAnalyse()
	{
		
		if (boutonBas.getActionListeners().length!=0)
			boutonBas.removeActionListener(boutonBas.getActionListeners()[0]);
		if (boutonBas2.getActionListeners().length!=0)
			boutonBas2.removeActionListener(boutonBas2.getActionListeners()[0]);
		
		boutonBas.setIcon(new ImageIcon(getClass().getResource("/images/suivant.JPG")));
		boutonBas.setRolloverIcon(new ImageIcon(getClass().getResource("/images/suivant.JPG")));
		boutonBas.addActionListener(new ActionListener(){
	    	public void actionPerformed(ActionEvent ae)
	    	{
	    		afficherPanelResultats();
	    	}
	    });
		
		boutonBas2.setIcon(new ImageIcon(getClass().getResource("/images/log2.JPG")));
		boutonBas2.addActionListener(new ActionListener(){
	    	public void actionPerformed(ActionEvent ae)
	    	{
	    		afficherLogPanelResultats();
	    	}
	    });
		
		boutonBas2.setVisible(true);
	}
	
	/**
	 * Does not reset the selection in resultats, so afficherLogPanelResultats can pick index 2
	 * first; titreHaut keeps its end-of-analysis text.
	 */
	public void afficherPanelResultats()
	{
		((CardLayout)panelCentre.getLayout()).show(panelCentre,"resultats");
		titreBas.setText("2/2");
		if (boutonBas.getActionListeners().length!=0)
			boutonBas.removeActionListener(boutonBas.getActionListeners()[0]);
		if (boutonBas2.getActionListeners().length!=0)
			boutonBas2.removeActionListener(boutonBas2.getActionListeners()[0]);
		if (boutonBas3.getActionListeners().length!=0)
			boutonBas3.removeActionListener(boutonBas3.getActionListeners()[0]);
		// Bouton quarantaine affiché mais désactivé
		boutonBas3.setDisabledIcon(new ImageIcon(getClass().getResource("/images/quarantaine.JPG")));
		// The disabled icons use the same image, so the disabled button looks like the enabled one
		// instead of a greyed version.
		boutonBas3.setDisabledSelectedIcon(new ImageIcon(getClass().getResource("/images/quarantaine.JPG")));
		boutonBas3.setIcon(new ImageIcon(getClass().getResource("/images/quarantaine.JPG")));
		boutonBas3.setEnabled(false);
		boutonBas3.setVisible(true);
		
		// boutonBas2 now only selects index 2 in place. boutonBas ends the flow by re-enabling
		// both side panels and returning to the status screen.
		boutonBas2.addActionListener(new ActionListener(){
	    	public void actionPerformed(ActionEvent ae)
	    	{
	    		resultats.setSelectedIndex(2);
	    	}
	    });
		
		boutonBas.addActionListener(new ActionListener(){
	    	public void actionPerformed(ActionEvent ae)
	    	{
	    		panelGauche.activerBoutons();
	    		panelHaut.activerBoutons();
	    		afficherPanelStatut();
	    	}
	    });
	}
	
	/**
	 * Layouts asking for the minimum get the preferred size, so the panel is not shrunk below what
	 * its content wants; setMinimumSize does not affect this getter.
	 */
	public Dimension getMinimumSize()
	{
		return this.getPreferredSize();
	}
	
	public void afficherLogPanelResultats()
	{
		// The selection is made first, and afficherPanelResultats leaves it unchanged.
		resultats.setSelectedIndex(2);
		afficherPanelResultats();
	}
}
