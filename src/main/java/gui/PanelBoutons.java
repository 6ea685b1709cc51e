/*
 * Builds a right-aligned strip of five icon-only buttons drawn over a background image, and wires
 * each button to an action. Two buttons open modal dialogs that are rebuilt on every click. One
 * asks the shared PanelCentre to show its quarantine view. The other two construct Personnaliser
 * and MiseAjour with the owning frame. The constructor fills all five button fields, and
 * activerBoutons and desactiverBoutons then toggle them together.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import perso.Personnaliser;

public class PanelBoutons extends JPanel
{
	/**
	 * Used as the parent and centring reference for both dialogs, and passed to the two windows
	 * opened by buttons 2 and 4.
	 */
	private JFrame frame;
	/**
	 * Only the quarantine button uses this, and it is not checked for null, so a null value fails
	 * only when that button is clicked.
	 */
	private PanelCentre panelCentre;
	/**
	 * Package-visible and all assigned in the constructor; the enable and disable methods depend
	 * on that having happened.
	 */
	JButton bouton1,bouton2,bouton3,bouton4,bouton5;

	public PanelBoutons(JFrame f,PanelCentre panelCentre)
	{
		super();
		this.frame=f;
		this.panelCentre=panelCentre;

		// A FlowLayout with zero gaps places the buttons edge to edge, aligned right, in the order
		// they are added below.
		JPanel p=new JPanel(new FlowLayout(FlowLayout.RIGHT,0,0));
		bouton1=creerBouton1();
		bouton2=creerBouton2();
		bouton3=creerBouton3();
		bouton4=creerBouton4();
		bouton5=creerBouton5();
		p.add(bouton1);
		p.add(bouton2);
		p.add(bouton3);
		p.add(bouton4);
		p.add(bouton5);
		p.setOpaque(true);
		add(p);
		// The outer panel is not opaque, so super.paintComponent does not fill its background and
		// only the image drawn in paintComponent covers it.
		setOpaque(false);
	}

	//pour mettre l'image de fond
	public void paintComponent(Graphics g)
	{
		// The image is fetched again on every repaint rather than kept in a field.
		super.paintComponent(g);
		Image img=null;
		try{
		// The MediaTracker blocks until the image has loaded, so drawImage below paints a complete
		// picture even though it passes no observer to trigger a later repaint. If the wait is
		// interrupted, the image is drawn in whatever state it has reached.
		MediaTracker media=new MediaTracker(this);
		img=Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/fond.JPG"));
		media.addImage(img,0);
		media.waitForID(0);
		while(!media.checkAll()){}
		}catch(InterruptedException ie){}
		// The image is drawn at its natural size from the top-left corner without scaling; any
		// area past its edges stays unpainted.
		g.drawImage(img,0,0,null);
	}

	//bouton dialogLicence
	private JButton creerBouton1(){
		ImageIcon img=new ImageIcon(getClass().getResource("/images/loupe.JPG"));
		JButton bouton1=new JButton(img);
		bouton1.setRolloverIcon(new ImageIcon(getClass().getResource("/images/loupe_on.JPG")));
		// The disabled icon is the normal icon, so a disabled button looks the same and only stops
		// reacting to clicks.
		bouton1.setDisabledIcon(img);
		bouton1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		// The preferred size comes from the icon, so each button is exactly as large as its image.
		bouton1.setPreferredSize(new Dimension(img.getIconWidth(),img.getIconHeight()));
		bouton1.setFocusPainted(false);
		// With the border, focus ring and content area all off, only the icon is visible, and the
		// rollover icon is the only hover feedback.
		bouton1.setBorderPainted(false);
		bouton1.setContentAreaFilled(false);
		bouton1.setOpaque(true);
		bouton1.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event){
				// Each click builds a new modal dialog, and setVisible blocks here until the OK
				// button disposes it.
				JDialog dialog=creerDialogLicence();
				dialog.pack();
				dialog.setLocationRelativeTo(frame);
				dialog.setVisible(true);
			}
		});
		return bouton1;
	}

	//bouton Personnaliser
	private JButton creerBouton2(){
		ImageIcon img=new ImageIcon(getClass().getResource("/images/work.JPG"));
		JButton bouton2=new JButton(img);
		bouton2.setDisabledIcon(img);
		bouton2.setRolloverIcon(new ImageIcon(getClass().getResource("/images/work_on.JPG")));
		bouton2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		bouton2.setPreferredSize(new Dimension(img.getIconWidth(),img.getIconHeight()));
		bouton2.setContentAreaFilled(false);
		bouton2.setFocusPainted(false);
		bouton2.setOpaque(true);
		bouton2.setBorderPainted(false);
		bouton2.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				// No reference to the new window is kept here, so each click creates another one.
				new Personnaliser(frame);
			}
		});
		return bouton2;
	}

	//bouton Quarantaine
	private JButton creerBouton3(){
		ImageIcon img=new ImageIcon(getClass().getResource("/images/cadenas.JPG"));
		JButton bouton3=new JButton(img);
		bouton3.setDisabledIcon(img);
		bouton3.setRolloverIcon(new ImageIcon(getClass().getResource("/images/cadenas_on.JPG")));
		bouton3.setPreferredSize(new Dimension(img.getIconWidth(),img.getIconHeight()));
		bouton3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		bouton3.setContentAreaFilled(false);
		bouton3.setFocusPainted(false);
		bouton3.setOpaque(true);
		bouton3.setBorderPainted(false);
		bouton3.addActionListener(new ActionListener()
						{
							public void actionPerformed(ActionEvent event)
							{
								// The panel switch is delegated to the PanelCentre passed to the
								// constructor.
								panelCentre.afficherPanelQuarantaine();
							}
						});
		return bouton3;
	}

	//bouton Mises à jour
	private JButton creerBouton4(){
		ImageIcon img=new ImageIcon(getClass().getResource("/images/terre.JPG"));
		JButton bouton4=new JButton(img);
		bouton4.setDisabledIcon(img);
		bouton4.setRolloverIcon(new ImageIcon(getClass().getResource("/images/terre_on.JPG")));
		bouton4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		bouton4.setPreferredSize(new Dimension(img.getIconWidth(),img.getIconHeight()));
		bouton4.setContentAreaFilled(false);
		bouton4.setFocusPainted(false);
		bouton4.setOpaque(true);
		bouton4.setBorderPainted(false);
		bouton4.addActionListener(new ActionListener()
						{
							public void actionPerformed(ActionEvent event)
							{
								new MiseAjour(frame);
							}
						});
		return bouton4;
	}

	//bouton Dialog d'informations
	private JButton creerBouton5(){
		ImageIcon img=new ImageIcon(getClass().getResource("/images/info.JPG"));
		JButton bouton5=new JButton(img);
		bouton5.setDisabledIcon(img);
		bouton5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		bouton5.setPreferredSize(new Dimension(img.getIconWidth(),img.getIconHeight()));
		bouton5.setRolloverIcon(new ImageIcon(getClass().getResource("/images/info_on.JPG")));
		bouton5.setContentAreaFilled(false);
		bouton5.setFocusPainted(false);
		bouton5.setOpaque(true);
		bouton5.setBorderPainted(false);
		bouton5.addActionListener(new ActionListener()
						{
							public void actionPerformed(ActionEvent event){
								JDialog info=creerDialogInfos();
								info.pack();
								info.setLocationRelativeTo(frame);
								info.setVisible(true);
							}
						});
		return bouton5;
	}

	//méthode pour créer le dialogLicence
	private JDialog creerDialogLicence(){
		// The dialog is modal and owned by the frame, so it blocks input to the frame while it is
		// shown.
		final JDialog dialog=new JDialog(frame,"Ad-Aware SE",true);
		dialog.setResizable(false);

		JPanel panelFlow=new JPanel();
		JLabel label=new JLabel(new ImageIcon(getClass().getResource("/images/btn_interro.JPG")));
		JLabel label3=new JLabel("This feature requires a licensed version of Ad-Aware to run",JLabel.CENTER);
		label3.setForeground(Color.BLACK);
		// An HTML label styled as an underlined bold link; the mouse listener below supplies the
		// hover colour and the click action.
		final JLabel label2=new JLabel("<html><u><b>Click here for upgrade information !</u></b></html>",JLabel.CENTER);
		label2.addMouseListener(new MouseAdapter(){
			public void mouseEntered(MouseEvent event){
				label2.setForeground(new Color(97,139,190));
			}
			public void mouseExited(MouseEvent event){
				label2.setForeground(Color.BLACK);
			}
			public void mouseClicked(MouseEvent event){

				try{
					URL url=new URL("http://www.shop.example/purchase/");
					// Opens the address through the Windows shell's start command, which needs
					// cmd.exe on the host. If the process cannot be started, the IOException is
					// caught and nothing is shown to the user.
					Runtime.getRuntime().exec("cmd.exe /c start "+url);
				}catch(MalformedURLException me){ System.out.println("erreur"); }	catch(IOException ioe){}
			}
		});
		label2.setForeground(Color.BLACK);
		label2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		// Two rows: the message sits above the clickable link.
		JPanel panel=new JPanel(new GridLayout(2,1,0,0));
		panel.setOpaque(false);
		panel.add(label3);
		panel.add(label2);
		panelFlow.add(label);
		panelFlow.add(panel);
		panelFlow.setOpaque(false);

		JPanel panelFlow2=new JPanel();
		ImageIcon img=new ImageIcon(getClass().getResource("/images/btn_ok.JPG"));
		JButton ok=new JButton(img);
		ok.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		ok.setPreferredSize(new Dimension(img.getIconWidth(),img.getIconHeight()));
		ok.addActionListener(new ActionListener()
							{
								public void actionPerformed(ActionEvent event)
								{
									// Disposing the dialog ends the modal wait in the button
									// listener that opened it.
									dialog.dispose();
								}
							});

		panelFlow2.add(ok);
		panelFlow2.setOpaque(false);
		// The inner panels are non-opaque, so this light blue background shows behind all of them.
		dialog.getContentPane().setBackground(new Color(230,244,255));
		dialog.getContentPane().add(panelFlow,BorderLayout.CENTER);
		dialog.getContentPane().add(panelFlow2,BorderLayout.SOUTH);
		return dialog;
	}

	//méthode pour créer le dialogInfos
  private JDialog creerDialogInfos(){
		// Built like the licence dialog: an image in the centre, with the link and the OK button
		// in the south row.
		final JDialog dialog=new JDialog(frame,"Ad-Aware SE",true);
		dialog.getContentPane().setBackground(new Color(230,244,255));
		dialog.setResizable(false);
		final JLabel label=new JLabel(new ImageIcon(getClass().getResource("/images/infos.JPG")));
		JPanel panel=new JPanel();
		panel.add(label);
		panel.setOpaque(false);
		dialog.getContentPane().add(panel,BorderLayout.CENTER);

		// Placed in the same flow row as the OK button, to its left, because it is added first.
		final JLabel label2=new JLabel("<html><u><b>Upgrade now! - Click Here!</html></u></b>");
		label2.setForeground(Color.BLACK);
		label2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		label2.addMouseListener(new MouseAdapter(){
			public void mouseEntered(MouseEvent event){
				label2.setForeground(new Color(97,139,190));
			}
			public void mouseExited(MouseEvent event){
				label2.setForeground(Color.BLACK);
			}
			public void mouseClicked(MouseEvent event){

				try{
					URL url=new URL("http://www.shop.example/purchase/");
					// Uses the same shell launch and exception handling as the licence dialog's
					// link.
					Runtime.getRuntime().exec("cmd.exe /c start "+url);
				}catch(MalformedURLException me){ System.out.println("erreur"); }	catch(IOException ioe){}
			}
		});

		JPanel panelFlow2=new JPanel();
		ImageIcon img=new ImageIcon(getClass().getResource("/images/btn_ok.JPG"));
		JButton ok=new JButton(img);
		ok.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		ok.setPreferredSize(new Dimension(img.getIconWidth(),img.getIconHeight()));
		ok.addActionListener(new ActionListener()
						{
							public void actionPerformed(ActionEvent event)
							{
									dialog.dispose();
							}
						});
		panelFlow2.setOpaque(false);
		panelFlow2.add(label2);
		panelFlow2.add(ok);
		dialog.getContentPane().add(panelFlow2,BorderLayout.SOUTH);
		return dialog;
	}

	/**
	 * Enables all five buttons, restoring click and rollover behaviour.
	 */
	public void activerBoutons(){
		bouton1.setEnabled(true);
		bouton2.setEnabled(true);
		bouton3.setEnabled(true);
		bouton4.setEnabled(true);
		bouton5.setEnabled(true);
	}

	/**
	 * Disabled buttons keep their normal icon because each one's disabled icon is set to it, so
	 * only clicks and rollover stop.
	 */
	public void desactiverBoutons(){
		bouton1.setEnabled(false);
		bouton2.setEnabled(false);
		bouton3.setEnabled(false);
		bouton4.setEnabled(false);
		bouton5.setEnabled(false);
	}
}
