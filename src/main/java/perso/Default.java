/*
 * Builds a white settings panel that stacks three bordered sections from top to bottom. The first
 * holds a home-page field and a search-page field, each preset with a URL. The second holds a path
 * field that a file chooser can fill, and the third holds a hover-highlighted reset link. Every
 * text field shows a gray line border while it is focused or hovered and a blue one otherwise. The
 * entered values live only inside the local Swing components, and no method here reads them back.
 */
package perso;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import outils.FileFilterRegExe;

/**
 * Extends JPanel so the same view can be embedded in another container or shown alone through
 * main.
 */
public class Default extends JPanel {
	/**
	 * Shows the panel alone in a frame sized by pack() to the preferred sizes, and EXIT_ON_CLOSE
	 * ends the JVM when that frame is closed.
	 */
	public static void main(final String[] args) {
		final JFrame f = new JFrame();
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.getContentPane().add(new Default());
		f.pack();
		f.setVisible(true);

	}

	/**
	 * The Y_AXIS BoxLayout stacks the three sections in the order they are added, so changing the
	 * call order reorders them on screen.
	 */
	public Default() {
		final BoxLayout box = new BoxLayout(this, BoxLayout.Y_AXIS);
		this.setLayout(box);
		this.add(this.creerHaut());
		this.add(this.creerCentre());
		this.add(this.creerBas());
		// setOpaque(true) is what makes Swing paint the white background, since children set to
		// non-opaque let it show through.
		this.setBackground(Color.WHITE);
		this.setOpaque(true);
	}

	/**
	 * Nests the rows in a vertical Box inside a blue-bordered panel, then wraps that in an outer
	 * panel whose 5-pixel empty border gives the outer margin.
	 */
	private JPanel creerHaut() {
		final JLabel label = new JLabel("Page IE par défaut");
		label.setFont(new Font("Arial", Font.BOLD, 12));
		label.setForeground(Color.BLACK);
		label.setOpaque(false);
		label.setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 0));

		final JLabel label2 = new JLabel("Page d'accueil par défaut");
		label2.setFont(new Font("Arial", Font.PLAIN, 12));
		label2.setForeground(Color.BLACK);
		label2.setOpaque(false);
		label2.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));

		// The leading slash makes the lookup absolute from the classpath root, so the image has to
		// sit in an images folder there.
		final JLabel icone = new JLabel(new ImageIcon(getClass().getResource(
				"/images/maison.JPG")));
		icone.setOpaque(false);

		final JTextField textField = new JTextField(30);
		textField.setText("about:blank");
		textField.setBackground(Color.WHITE);
		textField.setBorder(BorderFactory
				.createLineBorder(new Color(117, 153, 198)));
		textField.setForeground(Color.BLACK);
		textField.setOpaque(true);
		// On focus gain the border turns gray, and on focus loss it goes back to the blue
		// (117,153,198) border used at rest.
		textField.addFocusListener(new FocusListener() {
			public void focusGained(final FocusEvent e) {
				textField.setBorder(BorderFactory.createLineBorder(Color.GRAY));
			}

			public void focusLost(final FocusEvent e) {
				textField.setBorder(BorderFactory
						.createLineBorder(new Color(117, 153, 198)));
			}

		});
		// Hovering turns the border gray, but mouseExited restores blue only when the field lacks
		// focus. This keeps a focused field gray after the pointer leaves, and focusLost later
		// resets it.
		textField.addMouseListener(new MouseAdapter() {
			public void mouseEntered(final MouseEvent e) {
				textField.setBorder(BorderFactory.createLineBorder(Color.GRAY));
				textField.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
			}

			public void mouseExited(final MouseEvent e) {
				if (!textField.hasFocus()) {
					textField.setBorder(BorderFactory
							.createLineBorder(new Color(117, 153, 198)));
					textField.setCursor(Cursor
							.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
			}

		});

		// A horizontal gap of 0 puts the icon right against the field, and the 20-pixel left
		// border indents the row under its label.
		final JPanel flow = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		flow.setOpaque(false);
		flow.add(icone);
		flow.add(textField);
		flow.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));

		final JLabel label3 = new JLabel("Page de recherche par défaut");
		label3.setFont(new Font("Arial", Font.PLAIN, 12));
		label3.setForeground(Color.BLACK);
		label3.setOpaque(false);
		label3.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));

		final JLabel icone2 = new JLabel(new ImageIcon(getClass().getResource(
				"/images/terredefaut.JPG")));
		icone2.setOpaque(false);

		final JTextField textField2 = new JTextField(30);
		textField2.setText("http://www.google.fr");
		textField2.setBackground(Color.WHITE);
		textField2.setBorder(BorderFactory
				.createLineBorder(new Color(117, 153, 198)));
		textField2.setForeground(Color.BLACK);
		textField2.setOpaque(true);
		textField2.addFocusListener(new FocusListener() {
			public void focusGained(final FocusEvent e) {
				textField2.setBorder(BorderFactory.createLineBorder(Color.GRAY));
			}

			public void focusLost(final FocusEvent e) {
				textField2.setBorder(BorderFactory
						.createLineBorder(new Color(117, 153, 198)));
			}

		});
		textField2.addMouseListener(new MouseAdapter() {
			public void mouseEntered(final MouseEvent e) {
				textField2
						.setBorder(BorderFactory.createLineBorder(Color.GRAY));
				textField2.setCursor(Cursor
						.getPredefinedCursor(Cursor.TEXT_CURSOR));
			}

			public void mouseExited(final MouseEvent e) {
				if (!textField2.hasFocus()) {
					textField2.setBorder(BorderFactory
							.createLineBorder(new Color(117, 153, 198)));
					textField2.setCursor(Cursor
							.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
			}

		});

		// This row uses a 3-pixel gap and a 5-pixel bottom border, so it sits slightly apart from
		// the first row and from the link box below.
		final JPanel flow2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
		flow2.setOpaque(false);
		flow2.add(icone2);
		flow2.add(textField2);
		flow2.setBorder(BorderFactory.createEmptyBorder(0, 20, 5, 0));

		// Wrapping the text in HTML underline tags makes the label look like a hyperlink.
		final JLabel label4 = new JLabel(
				"<html><u>Utliser les paramètres actuels</u></html>");
		label4.setIcon(new ImageIcon(getClass().getResource(
				"/images/pardefaut.JPG")));
		label4.setForeground(Color.BLACK);
		label4.setFont(new Font("Arial", Font.PLAIN, 12));
		label4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		label4.setOpaque(false);
		// Only hover changes the text color, and clicking the label runs an empty handler that
		// does nothing.
		label4.addMouseListener(new MouseAdapter() {
			public void mouseClicked(final MouseEvent e) {
			}

			public void mouseEntered(final MouseEvent e) {
				label4.setForeground(new Color(90, 136, 186));

			}

			public void mouseExited(final MouseEvent e) {
				label4.setForeground(Color.BLACK);

			}

		});

		final JPanel flow3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		flow3.setOpaque(true);
		flow3.setBorder(BorderFactory
				.createLineBorder(new Color(117, 153, 198)));
		flow3.add(label4);
		flow3.setBackground(new Color(244, 249, 255));

		// Putting flow3 at NORTH of a BorderLayout keeps it at its preferred height, while the
		// side borders of 10 pixels inset it from the section edges.
		final JPanel border = new JPanel(new BorderLayout(0, 0));
		border.setBorder(BorderFactory.createEmptyBorder(3, 10, 0, 10));
		border.setOpaque(false);
		border.add(flow3, BorderLayout.NORTH);
		border.setBackground(new Color(244, 249, 255));

		final JPanel panel = new JPanel(new BorderLayout(0, 0));

		// Rows go down in this order: bold title, home-page caption, home-page row, search
		// caption, search row, link box.
		final Box vBox = Box.createVerticalBox();

		// Each caption is wrapped in a left-aligned FlowLayout panel, so the label sits at the
		// left edge instead of following the Box's own alignment of its children.
		final JPanel flow4 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		flow4.add(label);
		flow4.setOpaque(false);
		final JPanel flow5 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		flow5.add(label2);
		flow5.setOpaque(false);

		final JPanel flow6 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		flow6.add(label3);
		flow6.setOpaque(false);

		vBox.add(flow4);
		vBox.add(flow5);
		vBox.add(flow);
		vBox.add(flow6);
		vBox.add(flow2);
		vBox.add(border);

		panel.add(vBox);
		panel.setBackground(new Color(236, 245, 255));
		panel.setOpaque(true);
		panel.setBorder(BorderFactory
				.createLineBorder(new Color(117, 153, 198)));

		final JPanel panelHaut = new JPanel(new BorderLayout(0, 0));
		panelHaut.add(panel, BorderLayout.CENTER);
		panelHaut.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		panelHaut.setOpaque(false);

		return panelHaut;
	}

	/**
	 * Builds the section with a bold caption above a path field, followed by a folder icon that
	 * opens a file chooser.
	 */
	private JPanel creerCentre() {

		final JLabel label = new JLabel("Executable RegHance");
		label.setFont(new Font("Arial", Font.BOLD, 12));
		label.setForeground(Color.BLACK);
		label.setOpaque(false);
		label.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));

		final JTextField textField2 = new JTextField(33);
		textField2.setBackground(Color.WHITE);
		textField2.setBorder(BorderFactory
				.createLineBorder(new Color(117, 153, 198)));
		textField2.setForeground(Color.BLACK);
		textField2.setOpaque(true);
		textField2.addFocusListener(new FocusListener() {
			public void focusGained(final FocusEvent e) {
				textField2.setBorder(BorderFactory.createLineBorder(Color.GRAY));
			}

			public void focusLost(final FocusEvent e) {
				textField2.setBorder(BorderFactory
						.createLineBorder(new Color(117, 153, 198)));
			}

		});
		textField2.addMouseListener(new MouseAdapter() {
			public void mouseEntered(final MouseEvent e) {
				textField2
						.setBorder(BorderFactory.createLineBorder(Color.GRAY));
				textField2.setCursor(Cursor
						.getPredefinedCursor(Cursor.TEXT_CURSOR));
			}

			public void mouseExited(final MouseEvent e) {
				if (!textField2.hasFocus()) {
					textField2.setBorder(BorderFactory
							.createLineBorder(new Color(117, 153, 198)));
					textField2.setCursor(Cursor
							.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
			}

		});

		final JLabel label2 = new JLabel(new ImageIcon(getClass().getResource(
				"/images/dossier.JPG")));
		// Clicking the folder icon creates a new chooser each time, so no previous selection or
		// directory carries over.
		label2.addMouseListener(new MouseAdapter() {
			public void mouseClicked(final MouseEvent e) {
				final JFileChooser jfc = new JFileChooser();
				jfc.setFileFilter(new FileFilterRegExe());
				// Turning off the accept-all filter leaves FileFilterRegExe as the only filter
				// offered in the dialog.
				jfc.setAcceptAllFileFilterUsed(false);
				// The dialog is modal and centered on this panel. Its return code is ignored, and
				// the selection is read directly afterwards.
				jfc.showOpenDialog(Default.this);
				// On cancel, getSelectedFile() returns null, so toString() throws
				// NullPointerException. The catch swallows it and leaves the field's previous text
				// in place.
				try {
					textField2.setText(jfc.getSelectedFile().toString());
				} catch (final NullPointerException i) {
				}

			}

		});
		label2.setOpaque(false);

		final JPanel flow = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		flow.setOpaque(false);
		flow.add(textField2);
		flow.add(label2);
		flow.setBorder(BorderFactory.createEmptyBorder(0, 0, 3, 0));

		// A 2-by-1 GridLayout gives the caption and the field row equal heights, with each taking
		// half of the panel.
		final JPanel panel = new JPanel(new GridLayout(2, 1));

		panel.add(label);
		panel.add(flow);
		panel.setBackground(new Color(236, 245, 255));
		panel.setOpaque(true);
		panel.setBorder(BorderFactory
				.createLineBorder(new Color(117, 153, 198)));

		final JPanel panelCentre = new JPanel(new BorderLayout());
		panelCentre.add(panel, BorderLayout.CENTER);
		panelCentre.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		panelCentre.setOpaque(false);

		return panelCentre;

	}

	/**
	 * Builds the last section: a bold caption over a bordered box holding an underlined reset
	 * link.
	 */
	private JPanel creerBas() {
		final JLabel label = new JLabel("Re-initialiser les paramètres d'Ad-Aware");
		label.setFont(new Font("Arial", Font.BOLD, 12));
		label.setForeground(Color.BLACK);
		label.setOpaque(false);
		label.setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 0));

		final JLabel label2 = new JLabel(
				"<html><u>Ré-initialiser les paramètres d'Ad-Aware</u></html>");
		label2.setIcon(new ImageIcon(getClass().getResource(
				"/images/pardefaut.JPG")));
		label2.setForeground(Color.BLACK);
		label2.setFont(new Font("Arial", Font.PLAIN, 12));
		label2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		label2.setOpaque(false);
		// This second setIcon call replaces the icon set just above, so the arrow image is the one
		// displayed.
		label2.setIcon(new ImageIcon(getClass()
				.getResource("/images/fleche.JPG")));
		// As in the top section, hovering recolors the link to (90,136,186) and back to black on
		// exit, while the click handler is empty.
		label2.addMouseListener(new MouseAdapter() {
			public void mouseClicked(final MouseEvent e) {
			}

			public void mouseEntered(final MouseEvent e) {
				label2.setForeground(new Color(90, 136, 186));

			}

			public void mouseExited(final MouseEvent e) {
				label2.setForeground(Color.BLACK);

			}

		});

		final JPanel flow3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		flow3.add(label2);
		flow3.setBorder(BorderFactory
				.createLineBorder(new Color(117, 153, 198)));
		flow3.setBackground(new Color(244, 249, 255));
		flow3.setOpaque(true);

		// Adding flow3 without a constraint places it at CENTER, so it stretches across the whole
		// grid cell inside a 3-pixel margin.
		final JPanel panelBorder = new JPanel(new BorderLayout());
		panelBorder.add(flow3);
		panelBorder.setBorder(BorderFactory.createEmptyBorder(0, 3, 3, 3));
		panelBorder.setOpaque(false);

		final JPanel panel = new JPanel(new GridLayout(2, 1));

		panel.add(label);
		panel.add(panelBorder);
		// The light blue background (242,247,255) differs slightly from the (236,245,255) used by
		// the top and middle sections.
		panel.setBackground(new Color(242, 247, 255));
		panel.setOpaque(true);
		panel.setBorder(BorderFactory
				.createLineBorder(new Color(117, 153, 198)));

		final JPanel panelBas = new JPanel(new BorderLayout());
		panelBas.add(panel, BorderLayout.CENTER);
		panelBas.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		panelBas.setOpaque(false);

		return panelBas;

	}
}
