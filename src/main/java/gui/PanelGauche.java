/*
 * Builds a vertical column of five image buttons for the left side of the window. The status, scan
 * and add-on buttons forward their clicks to the shared PanelCentre, which switches what the
 * centre area shows. The fourth button opens a modal licence dialog built fresh on each click, and
 * the help button hands a web page to the Windows shell. The four navigation buttons are stored in
 * fields so that desactiverBoutons and activerBoutons can switch them together, while the help
 * button stays usable at all times.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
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
import javax.swing.SwingConstants;

public class PanelGauche extends JPanel {
	
	/**
	 * Receives every navigation click from the status, scan and add-on buttons; its afficherPanel
	 * methods decide what the centre area shows.
	 */
	private PanelCentre jpanelCentre;
	/**
	 * Owner of the modal licence dialog, also used to centre that dialog.
	 */
	private JFrame frame;
	/**
	 * These four buttons are set during construction, so the enable and disable methods can rely
	 * on them being non-null; the help button is kept local and is never disabled.
	 */
	private JButton statut;
	private JButton analyser;
	private JButton adwatch;
	private JButton addons;
	
	public PanelGauche(PanelCentre panel,JFrame frame) {
		jpanelCentre=panel;
		this.frame=frame;
		JPanel jpanel=new JPanel();
		// Zero rows and one column stack the buttons vertically, one per row, with 10-pixel gaps
		// and equal heights; the order of the add calls below sets the order from top to bottom.
		jpanel.setLayout(new GridLayout(0,1,0,10));
		jpanel.add(creerStatut());
		jpanel.add(creerAnalyser());
		jpanel.add(creerAdwatch());
		jpanel.add(creerAddons());
		jpanel.add(creerAide());
		// Both panels are made non-opaque so the parent's background shows through; the inner
		// panel is wrapped because JPanel's default FlowLayout keeps it at its preferred size
		// instead of stretching it.
		jpanel.setOpaque(false);
		setOpaque(false);
		add(jpanel); 
	}

	private JButton creerStatut() {
		// The normal and rollover icons use the same image, so hovering leaves the button
		// unchanged; the disabled icon is what desactiverBoutons makes visible.
		statut=new JButton(new ImageIcon(getClass().getResource("/images/btn_status_on.JPG")));
		statut.setDisabledIcon(new ImageIcon(getClass().getResource("/images/disabledstatut.JPG")));
		statut.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_status_on.JPG")));
		statut.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		statut.setPressedIcon(new ImageIcon(getClass().getResource("/images/btn_status_click.JPG")));
		statut.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae)  {
				jpanelCentre.afficherPanelStatut();
			}
		});
		statut.setOpaque(true);
		// Turning off content-area filling stops the look and feel from painting a button
		// background, so only the image shows.
		statut.setContentAreaFilled(false);
		return statut;
	}
	
	private JButton creerAnalyser() {
		analyser=new JButton(new ImageIcon(getClass().getResource("/images/btn_scan_now.JPG")));
		analyser.setDisabledIcon(new ImageIcon(getClass().getResource("/images/disabledanalyser.JPG")));
		analyser.setPressedIcon(new ImageIcon(getClass().getResource("/images/btn_scan_now_click.JPG")));
		analyser.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		analyser.setOpaque(true);
		analyser.setContentAreaFilled(false);
		analyser.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				jpanelCentre.afficherPanelAnalyser();
			}
		});
		return analyser;
	}
	
	private JButton creerAdwatch() {
		adwatch=new JButton(new ImageIcon(getClass().getResource("/images/btn_ad-watch.JPG")));
		adwatch.setDisabledIcon(new ImageIcon(getClass().getResource("/images/disabledadwatch.JPG")));
		adwatch.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		adwatch.setOpaque(true);
		adwatch.setContentAreaFilled(false);
		// Each click builds a new dialog; pack runs before setLocationRelativeTo so the size is
		// known when centring, and because the dialog is modal, setVisible blocks until it is
		// disposed.
		adwatch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JDialog dialog=creerDialogLicence();
				dialog.pack();
				dialog.setLocationRelativeTo(frame);
				dialog.setVisible(true);	
			}
		});
		return adwatch;
	}
	
	private JButton creerAddons() {
		addons=new JButton(new ImageIcon(getClass().getResource("/images/btn_add-ons.JPG")));
		addons.setDisabledIcon(new ImageIcon(getClass().getResource("/images/disabledaddons.JPG")));
		addons.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		addons.setPressedIcon(new ImageIcon(getClass().getResource("/images/btn_add-ons_click.JPG")));
		addons.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				jpanelCentre.afficherPanelAddOn();
			}
		});
		addons.setOpaque(false);
		addons.setContentAreaFilled(false);
		return addons;
	}
	
	private JButton creerAide() {
		JButton help=new JButton(new ImageIcon(getClass().getResource("/images/btn_help.JPG")));
		help.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		help.setPressedIcon(new ImageIcon(getClass().getResource("/images/btn_help_click.JPG")));
		help.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				try {
					// The URL is only appended to the command string, where it gives back the same
					// text; cmd /c start passes it to the default handler. A malformed URL prints
					// "erreur", and a failing exec ends quietly with no visible effect.
					URL url=new URL("http://help.example/AdAware/index.html");
					// opens the page in the default browser (Windows)
					Runtime.getRuntime().exec("cmd.exe /c start "+url);
				} catch(MalformedURLException me) {
					System.out.println("erreur");
				}catch(IOException e) {}	
			}
		});
		help.setOpaque(false);
		help.setContentAreaFilled(false);
		return help;
	}
	
	private JDialog creerDialogLicence() {
		// Modal, so the frame gets no input until OK disposes the dialog; final so the OK listener
		// can reach it.
		final JDialog dialog=new JDialog(frame,"Ad-Aware SE",true);
		dialog.setResizable(false);
		JPanel panelFlow=new JPanel();
		JLabel labelIcon=new JLabel(new ImageIcon(getClass().getResource("/images/btn_interro.JPG")));
		JLabel labelText=new JLabel("This feature requires a licensed version of Ad-Aware to run",SwingConstants.CENTER);
		labelText.setForeground(Color.BLACK);
		// Underlined bold HTML makes the label look like a link; the mouse listener below
		// recolours it on hover and opens the purchase page on click, in the same way as the help
		// button.
		final JLabel labelLien=new JLabel("<html><u><b>Click here for upgrade information !</u></b></html>",SwingConstants.CENTER);
		labelLien.addMouseListener(new MouseAdapter(){
			public void mouseEntered(MouseEvent e) {
				// Entering turns the link blue; leaving restores black, which matches the starting
				// colour set further down.
				labelLien.setForeground(new Color(97,139,190));
			}
			public void mouseExited(MouseEvent e) {
				labelLien.setForeground(Color.BLACK);
			}
			public void mouseClicked(MouseEvent e) {
				try {
					URL url=new URL("http://store.example/purchase/");
					Runtime.getRuntime().exec("cmd.exe /c start "+url);
				} catch(MalformedURLException me) {
					System.out.println("erreur");
				}catch(IOException ex) {}
			}
		});
		labelLien.setForeground(Color.BLACK);
		labelLien.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		// Two rows stack the message above the link, and panelFlow's default FlowLayout puts the
		// icon to the left of that stack.
		JPanel panel=new JPanel(new GridLayout(2,1,0,0));
		panel.setOpaque(false);
		panel.add(labelText);
		panel.add(labelLien);
		panelFlow.add(labelIcon);
		panelFlow.add(panel);
		panelFlow.setOpaque(false);
		JPanel panelFlow2=new JPanel();
		ImageIcon img=new ImageIcon(getClass().getResource("/images/btn_ok.JPG"));
		JButton ok=new JButton(img);
		ok.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		// The preferred size equals the image size, so the button takes up exactly the image's
		// space.
		ok.setPreferredSize(new Dimension(img.getIconWidth(),img.getIconHeight()));
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dialog.dispose();
			}
		});
		panelFlow2.add(ok);
		panelFlow2.setOpaque(false);
		// This background shows through every non-opaque panel placed in the content pane.
		dialog.getContentPane().setBackground(new Color(230,244,255));
		dialog.getContentPane().add(panelFlow,BorderLayout.CENTER);
		dialog.getContentPane().add(panelFlow2,BorderLayout.SOUTH);
		return dialog;
	}
	
	/**
	 * Disables the four stored buttons so Swing paints their disabled icons; activerBoutons below
	 * reverses this, and the help button is not affected by either method.
	 */
	public void desactiverBoutons() {
		statut.setEnabled(false);
		analyser.setEnabled(false);
		adwatch.setEnabled(false);
		addons.setEnabled(false);
	}
	
	public void activerBoutons() {
		statut.setEnabled(true);
		analyser.setEnabled(true);
		adwatch.setEnabled(true);
		addons.setEnabled(true);
	}
}
