package gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

/**
 * Écouteur de clic pour le bouton d'affichage des détails
 * du fichier de définitions
 * 
 *
 */
final class StatutDetailsListener extends MouseAdapter{
	
	/** Référence vers le panel statut */
	final Statut statut;
	/** Label (bouton) sur lequel on click */
	private final JLabel label;
	
	/**
	 * Constucteur de la classe
	 * 
	 * @param statut - référence vers le panel statut
	 * @param label - le JLabel sur lequel on dispose l'écouteur
	 */
	StatutDetailsListener(Statut statut,JLabel label){
		
		this.statut=statut;
		this.label = label;
	}
	
	
	/* (non-Javadoc)
	 * @see java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent e) {
		
		// jpanelCentre is read at click time. It is set in the Statut constructor before this
		// listener is created.
		statut.jpanelCentre.afficherPanelDetails();
	}
	public void mouseEntered(MouseEvent e){
		
		// Same hover colour as the other Statut links, and mouseExited restores black.
		label.setForeground(new Color(97,139,190));
		
	}
	public void mouseExited(MouseEvent e){
		
		label.setForeground(Color.BLACK);
		
	}
}
