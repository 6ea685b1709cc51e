package gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Écouteur de fermeture de la fenêtre
 * Ferme l'application
 *
 */
final class VueFermetureListener extends WindowAdapter{
	
	/** Référence vers la fenêtre */
	final Vue vue;
	
	/**
	 * Constructeur de la classe
	 * 
	 * @param vue référence vers la fenêtre
	 */
	VueFermetureListener(Vue vue){
		
		// Holds the window reference, although windowClosing does not use it.
		this.vue = vue;
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.WindowAdapter#windowClosing(java.awt.event.WindowEvent)
	 */
	public void windowClosing(WindowEvent evt) {
		
		/** On ferme l'application */
		System.exit(0); 
	}

}
