package gui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * La classe "Vue" est la fenêtre principale de l'application.
 * 
*/

public class Vue extends JFrame {
	
	/** Largeur minimale de la fenêtre de l'application*/
	public final static int MIN_WIDTH=700;
	/** Hauteur minimale de la fenêtre de l'application */
	public final static int MIN_HEIGHT=470;
	
	/**
	 * Constructeur de la classe.
	 *
	 */
	public Vue() {
		
		/** On appelle le constructeur de la classe mère */
		super("Ad-Aware SE");
		
		
		try {
		
			// The look and feel is set before any child panel exists, so later components pick it
			// up. updateComponentTreeUI refreshes the frame that already exists.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		
			SwingUtilities.updateComponentTreeUI(this);
		}
		
		catch (Exception ex) {
		
		   // A failure only warns the user, and the default look and feel stays in use.
		   JOptionPane.showMessageDialog(this,"Le LookAndFeel n'a pas pu être chargé","Erreur lors du chargement du LAF",
								 JOptionPane.WARNING_MESSAGE);}
		
		/** On charge l'image de background pour la fenêtre et on l'associe */
		setContentPane(new PanelFond());
		
		/** On ajoute un WindowListener qui ferme l'application */
		addWindowListener(new VueFermetureListener(this));
		
		
		
		/** On charge l'icone pour l'afficher dans la barre des tâches */
		Image icone = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/icone.JPG"));
		
		/** On définit l'image comme l'icone */
		setIconImage(icone);

		/** On affecte l'objet GridBagLayout pour la fenêtre */
		getContentPane().setLayout(new GridBagLayout());
		
		// Enforces MIN_WIDTH and MIN_HEIGHT whenever the user shrinks the window.
		addComponentListener(new VueResizeListener(this));
		
		/** On créé le panel du centre et on l'affiche */
		PanelCentre panelCentre = new PanelCentre(this);
			
		// Weights of 100 in both directions give this cell all the extra space when the window
		// grows.
		getContentPane().add(panelCentre, new GridBagConstraints(1,1,1,1,100.0, 100.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
							new Insets(5,5,5,5),5,5));
		
		/** On créé le panel du haut et on l'affiche */
		PanelHaut panelHaut = new PanelHaut(this,panelCentre);
		
		// Spans both columns on row 0 and stretches only horizontally, since weighty is 0.
		getContentPane().add(panelHaut, new GridBagConstraints(0,0,2,1,100.0, 0, GridBagConstraints.NORTH, GridBagConstraints.BOTH,
														new Insets(5,5,5,5), 5,5));
			
		/** On créé le panel de gauche et on l'affiche */
		PanelGauche panelGauche = new PanelGauche(panelCentre,this);
		
		// PanelCentre is built first because the other panels take it. The back-references can
		// only be set once those panels exist.
		panelCentre.setPanelGauche(panelGauche);
		panelCentre.setPanelHaut(panelHaut);
		
		// With zero weights and no fill, the left column keeps its preferred size.
		getContentPane().add(panelGauche, new GridBagConstraints(0,1,1,1,0, 0, GridBagConstraints.NORTH, GridBagConstraints.NONE,
														new Insets(3,5,5,3), 5,5));
		
		/** On créé le panel du bas et on l'affiche */
		getContentPane().add(new PanelBas(), new GridBagConstraints(0,2,2,1,100.0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
														new Insets(3,5,5,3),5,5));
	}
	
	
	public static void main(String[] args) {
		
		/** On créé la fenêtre principale de l'application */
		final Vue vue = new Vue();
		
		/** On spécifie les dimensions pour la fenêtre de l'application */
		vue.setSize(new Dimension(MIN_WIDTH,MIN_HEIGHT));
		
		/** On récupére les dimensions de la "Vue" que l'on va centrer */
		Dimension dimensionVue = vue.getSize();
			
		/** On récupére les dimensions de l'écran */
		Dimension ecran = Toolkit.getDefaultToolkit().getScreenSize();
			
		/** On centre la fenêtre */
		vue.setLocation((ecran.width - dimensionVue.width)/2 , (ecran.height - dimensionVue.height)/2);
		
		// Loading runs on a separate thread so that main can return while the wait below takes
		// place.
		Thread charger =  new Thread (new Runnable(){
			
			public void run(){
				
				
				final Demarrer dem = new Demarrer(); 
				
				try{
				
				MediaTracker mTrack = new MediaTracker(vue);
				
				mTrack.addImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/fond3.JPG")),0);
				
				// This blocks until the background image with ID 0 has loaded. A failure is only
				// printed and startup continues.
				mTrack.waitForAll();
				
				} catch (Exception e) {e.printStackTrace();}
				
				try{
				
				// The main window is shown only after Demarrer's thread has finished.
				dem.getThread().join();
				/** On rend l'application visible */
				vue.setVisible(true);
				
				// Demarrer stays up for 2 seconds after the main window appears, and is then
				// hidden and disposed.
				Thread.sleep(2000);
				
				dem.setVisible(false);
				dem.dispose();
				
				
				} catch (InterruptedException e) {vue.setVisible(true); dem.setVisible(false); dem.dispose();}
				
			}
			
	
		});
		
		charger.start();
	}
}
