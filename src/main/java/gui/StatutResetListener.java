package gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Écouteur de mouse-over et de clic pour le
 * bouton de remise à zéro des statistiques
 * d'utilisation du logiciel
 * 
 *
 */
final class StatutResetListener extends MouseAdapter{
	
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
	StatutResetListener(Statut statut, JLabel label){
		
		this.statut=statut;
		this.label = label;
	}
	
	
	/* (non-Javadoc)
	 * @see java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent e) {
		
		
		// The dialog is modal, so setVisible(true) at the end of this method blocks until a button
		// hides it. A new dialog is created on every click and disposed once hidden.
		JDialog jdialog = new JDialog(statut.frame, "Ad Aware SE", true);
		
		
		JButton[] boutons = new JButton[2];
		// Both button images must be on the classpath, or the ImageIcon constructor throws
		// NullPointerException.
		ImageIcon imgOk = new ImageIcon(getClass().getResource("/images/btn_ok.JPG"));
		ImageIcon imgAnnuler = new ImageIcon(getClass().getResource("/images/btn_annuler.JPG"));
		
		boutons[0] = new JButton(imgOk);
		
		// OK and Cancel share this one listener, so both buttons have exactly the same effect.
		ActionListener actionlistener = new StatutDialogCloser(this, jdialog); 
		
		boutons[1] = new JButton(imgAnnuler);
		
		boutons[0].addActionListener(actionlistener);
		boutons[1].addActionListener(actionlistener);
		
		
		// Each button's preferred size equals its image, so the buttons keep the image dimensions.
		boutons[0].setPreferredSize(new Dimension(imgOk.getIconWidth(), imgOk.getIconHeight()));
		boutons[1].setPreferredSize(new Dimension(imgAnnuler.getIconWidth(), imgAnnuler.getIconHeight()));
		
		// The opaque(false) panels below let this content pane colour show through.
		jdialog.getContentPane().setBackground(new Color(230,244,255));
		
		JPanel centreJDialog = new JPanel(new BorderLayout());
		
		centreJDialog.add(new JLabel("Ré-initialiser les statistiques d'utilisation d'Ad-Aware?"));
		
		JPanel basJDialog = new JPanel();
		basJDialog.setOpaque(false);
		basJDialog.add(boutons[0]);
		basJDialog.add(boutons[1]);
		
		centreJDialog.add(basJDialog, BorderLayout.SOUTH);
		centreJDialog.setOpaque(false);
		
		
		JPanel panelIcone = new JPanel();
		
		panelIcone.add(new JLabel(new ImageIcon(getClass().getResource("/images/btn_interro.JPG"))));
		panelIcone.setOpaque(false);
		
		centreJDialog.add(panelIcone,BorderLayout.WEST);
		
		jdialog.getContentPane().add(centreJDialog);
		// pack fixes the size before the dialog is locked against resizing and centred on the
		// frame.
		jdialog.pack();
		jdialog.setResizable(false);
		jdialog.setLocationRelativeTo(statut.frame);
		jdialog.setVisible(true);
		jdialog.dispose();
	
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseAdapter#mouseEntered(java.awt.event.MouseEvent)
	 */
	public void mouseEntered(MouseEvent e){
		
		label.setForeground(new Color(97,139,190));
		
	}
	/* (non-Javadoc)
	 * @see java.awt.event.MouseAdapter#mouseExited(java.awt.event.MouseEvent)
	 */
	public void mouseExited(MouseEvent e){
		
		label.setForeground(Color.BLACK);
		
	}
}
