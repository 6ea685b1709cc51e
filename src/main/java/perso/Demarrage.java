package perso;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Classe Demarrage s'occupe de l'onglet "Démarrage".
 */
public class Demarrage extends JPanel {

	/**
	 * Holds the Personnaliser link so its listener can restyle it; it is set once, when the fourth
	 * radio row is built.
	 */
	JLabel label;

	/**
	 * Indices 0 to 3 match the rows built in creerHaut; index 3 is the row that also carries the
	 * link.
	 */
	private String[] radio = { "Pas d'analyse automatisée",
			"Effectuer une analyse accélérée du système",
			"Effectuer une analyse complète du système",
			"Util. para.analyse perso." };

	/**
	 * Indices 0 to 2 fill creerCentre and index 3 fills creerBas, so the array needs at least four
	 * entries.
	 */
	private String[] check = { " Nettoyer automatiquement",
			" Fermer Ad-Aware après anal. dem.",
			" Utiliser le chargement différé",
			" Recher. définition maj. lors démarrage d'Ad-Aware" };

	private String[] titre = { "Mode d'analyse au démarrage",
			"Action de démarrage", "Mise à jour automatique" };

	// référence sur la classe personnaliser
	Personnaliser p;

	/**
	 * Constructeur de Demarrage .
	 */
	public Demarrage(final Personnaliser p) {
		super(new BorderLayout(0, 5));

		// The link listener reads the field p when clicked, not when it is created, so p may be
		// assigned after the sections are built.
		this.add(this.creerHaut(), BorderLayout.NORTH);
		this.add(this.creerCentre(), BorderLayout.CENTER);
		this.add(this.creerBas(), BorderLayout.SOUTH);
		
		// sauvegarde du paramètre passé (référence sur la classe personnaliser)
		this.p = p;  
	
		// ajout de couleur et création d'une bordure 
		this.setOpaque(true);
		this.setBackground(Color.white);
		this.setBorder(BorderFactory.createEmptyBorder(5, 8, 5, 8));
	
	}

	/**
	 * Créer la partie du haut de la fenêtre
	 */
	private JPanel creerHaut() {

		// Ajout du titre
		final JPanel flow = new JPanel(new FlowLayout(FlowLayout.LEFT));
		final JLabel t = new JLabel(titre[0]);
		t.setOpaque(false);
		flow.add(t);
		flow.setOpaque(false);

		final JPanel box = new JPanel();
		final BoxLayout b = new BoxLayout(box, BoxLayout.Y_AXIS);
		box.setLayout(b);

		// Four rows and 0 columns: GridLayout derives the column count, here one.
		final JPanel grid = new JPanel(new GridLayout(4, 0));
		// The group keeps the radios exclusive, but all of them are disabled, so the only
		// selection ever shown is the default on index 0.
		final ButtonGroup group = new ButtonGroup();

		for (int i = 0; i < 4; i++) {
			if (i == 3) {// Ajout du dernier JRadioButton et du label à la suite
						
				// Radio bouton
				final JRadioButton jrb = new JRadioButton();
				group.add(jrb);
				jrb.setEnabled(false);
				jrb.setOpaque(false);

				final JLabel l = new JLabel(radio[i]);

				final JPanel box2 = new JPanel();
				final BoxLayout b2 = new BoxLayout(box2, BoxLayout.X_AXIS);
				box2.setLayout(b2);

				// On ajoute les jradio et le label dans un boxLayout
				box2.add(jrb);
				box2.add(l);
				box2.setOpaque(false);

				this.label = new JLabel("<html><u>Personnaliser</u></html>");

				this.label.setOpaque(false);
				this.label.setForeground(new Color(48, 64, 112));

				this.label.addMouseListener(new MouseAdapter() {
					public void mouseEntered(final MouseEvent e) {
						Demarrage.this.label
								.setForeground(new Color(97, 139, 190));
						Demarrage.this.label.setCursor(Cursor
								.getPredefinedCursor(Cursor.HAND_CURSOR));

					}

					public void mouseExited(final MouseEvent e) {
						Demarrage.this.label.setForeground(new Color(48, 64,
								112));
						Demarrage.this.label.setCursor(Cursor
								.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

					}

					public void mouseClicked(final MouseEvent e) {
						// Hands the click to the Personnaliser given to the constructor.
						p.putToAnalyse();
					}

				});
				this.label.setEnabled(true);

				// creation d'un label vide pour créer de l'espace
				// (1ere boxLayout situé dans grid- ligne du dessous)
				JLabel label2 = new JLabel("                            ");

				box2.add(label2);
				box2.add(this.label);

				grid.add(box2);
			} else {

				// cas où i!=3,on ajoute simplement les radios (1ere boxLayout situé
				// dans grid - ligne du dessus)
				final JRadioButton jrb = new JRadioButton();
				if (i == 0) {
					jrb.setSelected(true);
				}
				jrb.setOpaque(false);
				group.add(jrb);
				jrb.setEnabled(false);

				final JLabel l = new JLabel(radio[i]);
				l.setOpaque(false);

				final JPanel box2 = new JPanel();
				final BoxLayout b2 = new BoxLayout(box2, BoxLayout.X_AXIS);
				box2.setLayout(b2);
				box2.setOpaque(false);
				box2.add(jrb);
				box2.add(l);
				grid.add(box2);
			}
		}

		// Border
		grid.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
		grid.setOpaque(false);

		// On met les deux composants dans le panel du milieu
		final JPanel haut = new JPanel(new BorderLayout());
		haut.add(flow, BorderLayout.NORTH);
		haut.add(grid);

		haut.setOpaque(true);
		haut.setBackground(new Color(236, 245, 255));
		haut.setBorder(BorderFactory.createLineBorder(new Color(90, 136, 186)));

		return haut;
	}

	/**
	 * Appel dans le constructeur de démarrage pour créer la partie du centre
	 */
	private JPanel creerCentre() {
		// Ajout du titre
		final JPanel flow = new JPanel(new FlowLayout(FlowLayout.LEFT));
		final JLabel t = new JLabel(titre[1]);
		t.setOpaque(false);
		flow.add(t);
		flow.setOpaque(false);

		// partie avec les 3 premiers paramètres
		final JPanel grid = new JPanel(new GridLayout(3, 0));

		for (int i = 0; i < 3; i++) {
			// Greyed cross images stand in for checkboxes; these rows are display only and react
			// to nothing.
			final JLabel jl = new JLabel(new ImageIcon(getClass().getResource(
					"/images/croixGrisé.JPG")));
			jl.setOpaque(false);

			final JLabel jl2 = new JLabel(check[i]);
			jl2.setOpaque(false);
			jl2.setForeground(new Color(97, 139, 190));

			final JPanel box = new JPanel();
			final BoxLayout b = new BoxLayout(box, BoxLayout.X_AXIS);
			box.setLayout(b);
			box.setOpaque(false);
			box.add(jl);
			box.add(jl2);

			grid.add(box);
		}
		grid.setBorder(BorderFactory.createEmptyBorder(0, 12, 0, 0));
		grid.setOpaque(false);

		final JPanel centre = new JPanel(new BorderLayout());
		centre.add(flow, BorderLayout.NORTH);
		centre.add(grid);

		// A lighter background than the sections above and below, so the three bands alternate.
		centre.setBackground(new Color(242, 247, 255));
		centre.setBorder(BorderFactory
				.createLineBorder(new Color(90, 136, 186)));

		return centre;
	}

	/**
	 * Appel dans le constructeur de démarrage pour créer la partie du bas
	 */
	private JPanel creerBas() {
		// même technique qu'au dessus

		// Ajout du titre
		final JPanel flow = new JPanel(new FlowLayout(FlowLayout.LEFT));
		final JLabel t = new JLabel(titre[2]);
		t.setOpaque(false);
		flow.add(t);
		flow.setOpaque(false);

		final JPanel grid = new JPanel(new GridLayout(1, 0));

		final JLabel jl = new JLabel(new ImageIcon(getClass().getResource(
				"/images/croixGrisé.JPG")));
		jl.setOpaque(false);

		final JLabel jl2 = new JLabel(check[3]);
		jl2.setOpaque(false);
		jl2.setForeground(new Color(97, 139, 190));

		final JPanel box = new JPanel();
		final BoxLayout b = new BoxLayout(box, BoxLayout.X_AXIS);
		box.setLayout(b);
		box.setOpaque(false);
		box.add(jl);
		box.add(jl2);

		grid.add(box);
		grid.setBorder(BorderFactory.createEmptyBorder(0, 12, 4, 0));
		grid.setOpaque(false);

		final JPanel centre = new JPanel(new BorderLayout());
		centre.add(flow, BorderLayout.NORTH);
		centre.add(grid);

		centre.setBackground(new Color(236, 245, 255));
		centre.setBorder(BorderFactory
				.createLineBorder(new Color(90, 136, 186)));

		return centre;
	}

}
