/*
 * Splash window shown during start-up: an undecorated frame with a top and a bottom picture around
 * a status label, sized by pack and centred on screen. Its own thread makes it visible on the
 * Swing event thread, then changes the label three times at one-second intervals; callers can join
 * the thread from getThread to wait for the sequence to end.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.lang.reflect.InvocationTargetException;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public class Demarrer extends JFrame{
	JLabel label;
	Thread ecrire;
	public Demarrer(){
		super();
		setResizable(true);
		setUndecorated(true);
		label = new JLabel("Loading definitions");
		label.setBackground(new Color(153,195,229));
		label.setOpaque(true);
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		creerComposant();
		// pack must come before centrer, since centrer reads the frame size and an unpacked frame
		// still has zero size.
		pack();
		centrer();
		creerThread();
	}

	private void centrer() {
		Dimension moi = this.getSize();
		Dimension ecran = Toolkit.getDefaultToolkit().getScreenSize();
		// Example: a 400x300 window on a 1280x1024 screen is placed at (440, 362).
		this.setLocation((ecran.width-moi.width)/2,(ecran.height-moi.height)/2);
		
	}

	private void creerComposant() {
		getContentPane().add(new JLabel(new ImageIcon(Demarrer.class.getResource("/images/demarrer_Haut.JPG"))),BorderLayout.NORTH);
		getContentPane().add(label);
		getContentPane().add(new JLabel(new ImageIcon(Demarrer.class.getResource("/images/demarrer_Bas.JPG"))),BorderLayout.SOUTH);
		
	}
	
	private void creerThread() {
		ecrire = new Thread (new Runnable(){
			public void run(){
				SwingUtilities.invokeLater(new Runnable(){
					public void run(){
						setVisible(true);
					}
				});
				// Three steps, each after a one-second sleep, so the last text appears about 3 s
				// after start; an interrupt only cuts that step's sleep short.
				for ( int cpt=0;cpt<3;cpt++){
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {}
					// cpt changes on each pass, so its value is copied into a final local that the
					// anonymous Runnable can capture.
					final int cpt2=cpt;
					try {
						SwingUtilities.invokeAndWait(new Runnable(){
						public void run(){
							switch (cpt2) {
							case 0:label.setText("Load Picture");break;
							case 1:label.setText("Load Skin");break;
							case 2:label.setText("Appliying skin");break;
							}
						}});
					} catch (InterruptedException e) {} catch (InvocationTargetException e) {}
				}
			}
		});
		ecrire.start();
	}

	/**
	 * Methode de recuperation du thread objet
	 * @return Thread 
	 */
	public Thread getThread(){
		return ecrire;
	}
}
