/*
 * Builds a status panel: a vertical stack of a title, a definitions line with a Détails link, a
 * statistics heading with a Reset link and a two-column grid of fixed label/value pairs, above a
 * bordered bottom strip with an update-check link. Each underlined link label gets a
 * Statut…Listener that holds this panel and the label, turns the label blue on hover and, on
 * click, calls back into this panel, its jpanelCentre or its frame. The constructor stores
 * jpanelCentre before building the components and frame after, because frame is only read once a
 * link is clicked, for example by afficherJDialog.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Classe permettant la création de l'interface utilisateur
 * lorsque l'utilisateur clique sur le bouton Statut.
 *  
 */
public class Statut extends JPanel{
	
	/** Référence à l'objet "PanelCentre" */
	PanelCentre jpanelCentre;
	/** Référence à la fenêtre principale */
	JFrame frame;
	/**
	 * Constructeur de la classe
	 * Il créé les composants de la fenêtre en utilisant la fonction : creerComposants()
	 * 
	 * @param jpanelCentre rerence à l'objet "PanelCentre"
	 * @param frame référence à la fenêtre principale
	 */
	public Statut(PanelCentre jpanelCentre, JFrame frame){
		
		// Must be set before creerComposants, since the link listeners read jpanelCentre from this
		// panel.
		this.jpanelCentre = jpanelCentre;
		
		creerComposants();
		
		// Assigned after the components are built, which works because the listeners read
		// statut.frame only at click time.
		this.frame=frame;
		
	}
	/**
	 * Créé les composants de la fenêtre "Statut".
	 */
	private void creerComposants(){
		// The 5-pixel gaps separate the top stack from the bottom strip.
		setLayout(new BorderLayout(5,5));
		
		JPanel haut = new JPanel();
		
		// Y_AXIS stacks the four sections top to bottom in the order they are added below.
		BoxLayout box = new BoxLayout(haut,BoxLayout.Y_AXIS);
		
		haut.setLayout(box);
		
		haut.add(creerJLabelStatut());
		
		
		haut.add(creerJLabelDéfinition());
		
		haut.add(creerJLabelStatistique());
		
		haut.add(createStatistiques());
		
		
		add(haut, BorderLayout.NORTH);
		// With no constraint, BorderLayout places the bottom strip in CENTER, so it takes all the
		// height the top stack leaves.
		add(creerPanelBas());
		
		setBackground(Color.WHITE);
		setOpaque(true);
		
		haut.setBackground(Color.WHITE);
		haut.setOpaque(true);
		
		setBorder(BorderFactory.createEmptyBorder(5, 10, 5,10));
	}
	/**
	 * Créé le panel du bas avec le module de vérification des mises à jour
	 * 
	 * @return le panel créé
	 */
	private JPanel creerPanelBas(){
		
		// Left-aligned flow with a 10-pixel gap between the status labels and no vertical gap.
		JPanel jpanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
		jpanel.add(new JLabel("<html><font color=green>STATUT OK</font></html>"));
		jpanel.add(new JLabel("Ad-Aware SE initialisé"));
		
		jpanel.setOpaque(false);
		
		
		JLabel jlabel =  new JLabel("<html><u>Verifier les mises a jour</u></html>");
		
		jlabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		
		jlabel.setFont(new Font("Arial", Font.PLAIN, 12));
		jlabel.setForeground(Color.BLACK);
		
		// The listener gets this panel so that a click can open the update window over the frame.
		jlabel.addMouseListener(new StatutMiseAjourListener(this, jlabel));
		
		// The status labels go in CENTER and the link in EAST, which pushes the link to the right
		// edge.
		JPanel jpanel3= new JPanel(new BorderLayout());
		jpanel3.setOpaque(false);
		jpanel3.add(jpanel,BorderLayout.CENTER);
		jpanel3.add(jlabel,BorderLayout.EAST);
		
		JPanel jpanel4 = new JPanel(new BorderLayout(5,5));
		// Placing jpanel3 in NORTH keeps the row at its preferred height at the top while jpanel4
		// fills the rest of the area.
		jpanel4.add(jpanel3,BorderLayout.NORTH);
		jpanel4.setBackground(Color.WHITE);
		jpanel4.setOpaque(true);
		jpanel4.setBorder(BorderFactory.createLineBorder(new Color(166,199,237)));
		
		return jpanel4;
	}
	
	/**
	 * Créé le Panel des statitistiques d'utilisation
	 * 
	 * @return le panel créé
	 */
	private JPanel creerJLabelStatistique(){
		
		JLabel titre2 = new JLabel();
		
		titre2.setFont(new Font("Titre1",Font.BOLD, 14));
		titre2.setText("Statitistiques d'utilisation");
		titre2.setForeground(Color.BLACK);
		
		titre2.setOpaque(false);
		
		JPanel jpanel1 = new JPanel(new BorderLayout());
		
		jpanel1.setOpaque(false);
		
		jpanel1.add(titre2, BorderLayout.CENTER);
		
		// JLabel.RIGHT aligns the text to the right of its EAST cell.
		JLabel message3 = new JLabel("<html><u>Reset</u></html>",JLabel.RIGHT);
		message3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		message3.setForeground(Color.BLACK);
		
		// On click, the listener opens a modal confirmation dialog, and each of its two buttons
		// only hides that dialog.
		message3.addMouseListener(new StatutResetListener(this, message3));
		
		message3.setFont(new Font("Titre1",Font.PLAIN,12));
		
		message3.setOpaque(false);
		
		jpanel1.add(message3, BorderLayout.EAST);
		return jpanel1;
		
	}
	
	/**
	 * Créé le panel contenant les définitions
	 * 
	 * @return le panel créé
	 */
	private JPanel creerJLabelDéfinition(){
		
		// getResource returns null when the image is not on the classpath.
		JLabel message1 = new JLabel(new ImageIcon(getClass().getResource("/images/triangle.JPG")), JLabel.LEFT);
		
		message1.setText("Fichier de définitions SE1R33 16.03.2005 chargé");
		
		message1.setFont(new Font("Titre1",Font.PLAIN, 12));
		
		message1.setOpaque(false);
		
		JPanel jpanel1 = new JPanel(new BorderLayout());
		
		JPanel jpanel3 = new JPanel(new BorderLayout());
		
		jpanel3.add(message1, BorderLayout.CENTER);
		
		
		JLabel message2 =  new JLabel("<html><u>Détails</u></html>",JLabel.RIGHT);
		
		message2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		message2.setForeground(Color.BLACK);
		message2.setText("<html><u>Détails</u></html>");
		
		// A click delegates to jpanelCentre.afficherPanelDetails.
		message2.addMouseListener(new StatutDetailsListener(this, message2));
		
		message2.setFont(new Font("Titre1",Font.PLAIN,12));
		
		message2.setOpaque(false);
		
		jpanel3.setOpaque(true);
		
		// jpanel3 is opaque so this light blue fill shows behind both the message and the link.
		jpanel3.setBackground(new Color(236,245,255));
		jpanel3.add(message2, BorderLayout.EAST);
		
		jpanel1.add(jpanel3, BorderLayout.NORTH);
		// The empty border is 5 pixels on the top, left and bottom and 0 on the right, so the link
		// reaches the edge.
		jpanel3.setBorder(BorderFactory.createEmptyBorder(5,5,5,0));
		
		jpanel1.setBorder(BorderFactory.createLineBorder(new Color(166,199,237)));
		
		return jpanel1;
		
	}
	/**
	 * Créé le panel contenant le stitre de la fenêtre
	 * 
	 * @return l'objet "Jpanel" créé
	 */
	private JPanel creerJLabelStatut(){
		
		JLabel titre1 = new JLabel();
		
		
		titre1.setOpaque(false);
		titre1.setFont(new Font("Titre1",Font.BOLD, 14));
		titre1.setText("Statut d'initialisation");
		titre1.setForeground(Color.BLACK);
		
		titre1.setOpaque(false);
		
		JPanel jpanel1 = new JPanel(new BorderLayout());
		// NORTH keeps the title at its preferred height.
		jpanel1.add(titre1, BorderLayout.NORTH);
		
		jpanel1.setOpaque(false);
		return jpanel1;
		
	}
	/**
	 * Créé le Panel des statistiques d'utilisation
	 * 
	 * @return l'objet "JPanel" créé
	 */
	private JPanel createStatistiques(){
		/** Panel à créer */
		JPanel statPanel = new JPanel(new GridLayout(0, 2, 0, 0));
		
		JLabel jlabel1 = new JLabel("Statut d'Ad-Watch",JLabel.LEFT);
		
		jlabel1.setFont(new Font("Titre1",Font.PLAIN, 12));
		statPanel.add(jlabel1);
		
		JLabel jlabel2 = new JLabel("Non Disponible",JLabel.LEFT);
		jlabel2.setForeground(new Color(97,139,190));
		jlabel2.setFont(new Font("Arial",Font.BOLD,12));
		statPanel.add(jlabel2);
		
		JLabel jlabel3 = new JLabel("Dernière analyse système",JLabel.LEFT);
		jlabel3.setFont(new Font("Titre1",Font.PLAIN, 12));
		statPanel.add(jlabel3);
		
		
		JLabel jlabel4 = new JLabel("22-03-2005 19:55:20",JLabel.LEFT);
		jlabel4.setFont(new Font("Titre1",Font.PLAIN, 12));
		statPanel.add(jlabel4);
		
		JLabel jlabel5 = new JLabel("Total des objets supprimés",JLabel.LEFT);
		jlabel5.setFont(new Font("Titre1",Font.PLAIN, 12));
		statPanel.add(jlabel5);
		
		JLabel jlabel6 = new JLabel("1079",JLabel.LEFT);
		jlabel6.setFont(new Font("Titre1",Font.PLAIN, 12));
		statPanel.add(jlabel6);
		
		JLabel jlabel7 = new JLabel("Total des analyses d'Ad-Aware",JLabel.LEFT);
		jlabel7.setFont(new Font("Titre1",Font.PLAIN, 12));
		statPanel.add(jlabel7);
		
		JLabel jlabel8 = new JLabel("15",JLabel.LEFT);
		jlabel8.setFont(new Font("Titre1",Font.PLAIN, 12));
		statPanel.add(jlabel8);
		
		JLabel jlabel9 = new JLabel("Objets à ignorer",JLabel.LEFT);
		jlabel9.setFont(new Font("Titre1",Font.PLAIN, 12));
		statPanel.add(jlabel9);
		
		JPanel panelIgnores = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		
		JLabel jlabel10 = new JLabel("0",JLabel.LEFT);
		jlabel10.setFont(new Font("Titre1",Font.PLAIN, 12));
		panelIgnores.add(jlabel10);
		
		JLabel jlabel11 = new JLabel("<html><u>Ouvrir la liste des ignorés</a></html></u>",JLabel.LEFT);
		jlabel11.setForeground(Color.BLACK);
		jlabel11.addMouseListener(new StatutIgnoresListener(this, jlabel11));
		
		jlabel11.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		
		jlabel11.setFont(new Font("Titre1",Font.PLAIN, 12));
		
		panelIgnores.add(jlabel11);
		
		statPanel.add(panelIgnores);
		
		
		JPanel jpanel6 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		
		
		
		JLabel jlabel12 = new JLabel("Objets en quarantaine",JLabel.LEFT);
		jlabel12.setFont(new Font("Titre1",Font.PLAIN, 12));
		jpanel6.add(jlabel12);
		// A Swing component can have only one parent, so this add removes jlabel12 from jpanel6
		// and puts it in the grid.
		statPanel.add(jlabel12);
		
		JLabel jlabel13 =  new JLabel("0",JLabel.LEFT);
		jlabel13.setFont(new Font("Titre1",Font.PLAIN, 12));
		jpanel6.add(jlabel13);
		
		// For example, the grid gets 9 plain labels, panelIgnores, jlabel12 and panelQuarantaine,
		// which makes 12 cells. GridLayout(0, 2) turns these into 2 columns and 6 rows.
		JPanel panelQuarantaine = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		
		// This likewise moves jlabel13 out of jpanel6, and the add of jlabel14 below moves it too, so
		// panelQuarantaine ends up holding the count and the link.
		panelQuarantaine.add(jlabel13);
		
		JLabel jlabel14 = new JLabel("<html><u>Ouvrir la liste de quarantaine</u></html>",JLabel.LEFT);
		
		jlabel14.setForeground(Color.BLACK);
		jlabel14.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		
		// A click calls jpanelCentre.afficherPanelQuarantaine.
		jlabel14.addMouseListener(new StatutQuarantaineListener(this, jlabel14));
		
		jlabel14.setFont(new Font("Titre1",Font.PLAIN, 12));
		jpanel6.add(jlabel14);
		
		panelQuarantaine.add(jlabel14);
		
		statPanel.add(panelQuarantaine);
		
		jpanel6.setOpaque(false);
		
		panelIgnores.setOpaque(false);
		panelQuarantaine.setOpaque(false);
		
		// The grid is opaque with a light blue fill, while the transparent panelIgnores and
		// panelQuarantaine cells let that fill show through.
		statPanel.setBackground(new Color(236,245,255));
		
		// Setting it opaque is needed for the background colour set above to be painted.
		statPanel.setOpaque(true);
		
		JPanel tout = new JPanel(new BorderLayout(0,0));
		
		statPanel.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		// In NORTH the grid keeps its preferred height, so the fill of tout shows only where tout
		// is taller than the grid.
		tout.add(statPanel, BorderLayout.NORTH);
		
		tout.setOpaque(true);
		tout.setBackground(new Color(229,249,250));
		tout.setBorder(BorderFactory.createLineBorder(new Color(166,199,237)));
		
		return tout;
		
	}
	

	/**
	 * Affiche un dialog si l'utilisateur appuie sur le bouton "Ouvrir la liste des ignorés".
	 */
	final void afficherJDialog(){
		
		// The modal flag makes setVisible(true) at the end block until the OK button disposes the
		// dialog.
		final JDialog dialog = new JDialog(frame, "Ad-Aware SE", true);
		
		dialog.setBackground(new Color(229,249,250));
		dialog.getContentPane().setBackground(new Color(229,249,250));
		
		// This throws NullPointerException if the image resource is missing, as in creerJLabelDéfinition.
		dialog.getContentPane().add(new JLabel(new ImageIcon(getClass().getResource("/images/question.JPG"))), BorderLayout.WEST);
		// The JDialog content pane uses BorderLayout by default, which the WEST, CENTER and SOUTH
		// constraints rely on.
		dialog.getContentPane().add(new JLabel("<html>Aucun objet dans votre liste des ignorés,ou liste des<br>ignorés non trouvée.<html>"), BorderLayout.CENTER);
		
		Icon img = new ImageIcon(getClass().getResource("/images/btn_ok.JPG"));
		
		JButton ok = new JButton(img);
		// Setting both the maximum and preferred size to the icon's dimensions makes the button
		// the size of its image.
		ok.setMaximumSize(new Dimension(img.getIconWidth(),img.getIconHeight()));
		ok.setPreferredSize(new Dimension(img.getIconWidth(),img.getIconHeight()));
		
		// Skipping the content-area fill and the focus ring leaves only the image visible.
		ok.setContentAreaFilled(false);
		
		ok.setFocusPainted(false);
		
		ok.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent arg0) {
				
				dialog.setVisible(false);
				// Hiding the dialog releases the blocked setVisible call, and dispose frees its
				// window resources because a new dialog is built on every click.
				dialog.dispose();
			}
			
		});
		
		
		ok.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		
		JPanel flow = new JPanel();
		flow.setOpaque(false);
		
		flow.add(ok);
		
		dialog.getContentPane().add(flow, BorderLayout.SOUTH);
		
		// pack sizes the dialog to its preferred layout, and this must happen before it is centred
		// over frame so the centring uses the final size.
		dialog.pack();
		dialog.setLocationRelativeTo(frame);
		dialog.setVisible(true);
		
	}
	
}
