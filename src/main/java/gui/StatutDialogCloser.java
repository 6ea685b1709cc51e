package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
 * Écouteur de clic sur le boutons de fenêtre de dialogue
 * de la classe "StatutResetListener"
 * 
 */
final class StatutDialogCloser implements ActionListener{
    
	/** Référence vers l'objet référent */
	final StatutResetListener reset;
	/** Fenêtre de dialogue à fermer */
	private final JDialog dialog;
	
	/**
	 * Constructeur de la classe
	 * 
	 * @param reset référence vers l'objet référent
	 * @param dialog fenêtre de dialogue à fermer
	 */
	StatutDialogCloser (StatutResetListener reset, JDialog dialog){
		this.reset = reset;
		this.dialog = dialog;
	}
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent ae){        
		// Hiding the dialog ends the modal setVisible(true) call in
		// StatutResetListener.mouseClicked and returns control there.
		dialog.setVisible(false);
	}
}
