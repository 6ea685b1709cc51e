package gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

/**
 * Écouteur de clic et de mouse-over pour le bouton de
 * vérification de mise à jour du logiciel
 * 
 *
 */
final class StatutMiseAjourListener extends MouseAdapter{
	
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
	StatutMiseAjourListener(Statut statut, JLabel label){
		
		this.statut=statut;
		this.label = label;
	}
	
	
	/* (non-Javadoc)
	 * @see java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent e) {
		
		
		// frame is read at click time, and by then the Statut constructor has set it.
		new MiseAjour(statut.frame);
	}
	public void mouseEntered(MouseEvent e){
		
		// The hover colour matches the colour of the statistics values, and mouseExited restores
		// the black set when the label was built.
		label.setForeground(new Color(97,139,190));
		
	}
	public void mouseExited(MouseEvent e){
		
		label.setForeground(Color.BLACK);
		
	}
}
