/*
 * Builds a Swing settings panel in three stacked sections: icon toggles under a security title, a
 * definitions reminder with a day count, and two path fields that each have a folder button. The
 * constructor stacks the sections returned by the three creerPanel methods in a BorderLayout.
 * creerPanelBas stores the log-path field in champText, and the OK button of the dialog from
 * createTreeDialog later writes into it, so that panel must exist before the dialog is opened.
 * Toggle states live in coche and change only through their mouse listeners. main shows the panel
 * alone in a frame that exits the program when closed.
 */
package perso;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import outils.FileFilterReg;
import syrora.MyMutableTreeNode;
import syrora.MySyroRa;

public class General extends JPanel {
	/**
	 * Owner of the tree dialog and the component it is centred on; it may be any frame passed to
	 * the constructor.
	 */
	private JFrame frame;
	/**
	 * One flag per security toggle, indices 0 to 2 in display order; each starts false, and true
	 * means the cross icon is showing.
	 */
	boolean[] coche = new boolean[3];
	/**
	 * Set in creerPanelBas and written by the dialog's OK button, so it stays null until the
	 * bottom panel has been built.
	 */
	JTextField champText;
	

	/**
	 * Standalone entry point: pack sizes the frame to the panel's preferred size before it is
	 * shown.
	 */
	public static void main(String args[]) {
		JFrame vitrine = new JFrame();
		vitrine.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		vitrine.getContentPane().add(new General(vitrine));
		vitrine.pack();
		vitrine.setVisible(true);
	}
	
	public General(JFrame frame) {
		
		this.frame=frame;
		JPanel panelTout = new JPanel(new BorderLayout(0,5));
		
		// The BorderLayout's vertical gap of 5 separates the three regions; the definitions panel,
		// added with no position, takes the centre and any extra height.
		panelTout.add(creerPanelSecurite(),BorderLayout.NORTH);
		panelTout.add(creerPanelDefinition());
		panelTout.add(creerPanelBas(),BorderLayout.SOUTH);
		
		panelTout.setOpaque(false);
		
		this.add(panelTout);
		this.setBackground(Color.WHITE);
		this.setOpaque(true);
	}
	
	/**
	 * Each toggle is a plain JLabel with an icon, not a checkbox, so its state is kept only in
	 * coche and switched by hand in the click handler.
	 */
	public JPanel creerPanelSecurite(){
		
		JLabel titre = new JLabel("Sécurité");
		titre.setFont(new Font("Arial",Font.BOLD,12));
		titre.setForeground(Color.BLACK);
		titre.setOpaque(false);
		
		JPanel flow4 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		flow4.add(titre);
		flow4.setOpaque(false);
		
		/*
		 * log
		 */
		
		JPanel flow1 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		
		flow1.setOpaque(false);
		JLabel check1 = new JLabel(new ImageIcon(this.getClass().getResource("/images/check.JPG")));
		
		check1.setOpaque(false);
		final JLabel checkmsg1 = new JLabel("Enregistrer le fichier journal");
		checkmsg1.setFont(new Font("Arial",Font.PLAIN,12));
		// Flips coche[0] and swaps icon and text colour together: from false it shows the cross
		// and the blue-grey text and stores true; a second click restores the check icon, black
		// text and false.
		check1.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e){

				if (coche[0]){
					((JLabel) (e.getSource())).setIcon(new ImageIcon(this.getClass().getResource("/images/check.JPG")));
					checkmsg1.setForeground(Color.BLACK);
					coche[0]=false;
					}
				else{
					checkmsg1.setForeground(new Color(117,153,198));
					((JLabel) (e.getSource())).setIcon(new ImageIcon(this.getClass().getResource("/images/croix.JPG")));
					coche[0]=true;
					}
			}
		});
		
		
		checkmsg1.setForeground(Color.BLACK);
		checkmsg1.setOpaque(false);
		
		flow1.add(check1);
		flow1.add(checkmsg1);
		
		/*
		 * quarantaine
		 */
		JPanel flow2 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		
		flow2.setOpaque(false);
		JLabel check2 = new JLabel(new ImageIcon(this.getClass().getResource("/images/check.JPG")));
		
		check2.setOpaque(false);
		final JLabel checkmsg2 = new JLabel("Mettre en quarant. objets avant suppression");
		checkmsg2.setFont(new Font("Arial",Font.PLAIN,12));
		// Same toggle as the one above, driving coche[1] and the second message label.
		check2.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e){

				if (coche[1]){
					((JLabel) (e.getSource())).setIcon(new ImageIcon(this.getClass().getResource("/images/check.JPG")));
					checkmsg2.setForeground(Color.BLACK);
					coche[1]=false;
					}
				else{
					checkmsg2.setForeground(new Color(117,153,198));
					((JLabel) (e.getSource())).setIcon(new ImageIcon(this.getClass().getResource("/images/croix.JPG")));
					coche[1]=true;
					}
			}
		});
		
		
		checkmsg2.setForeground(Color.BLACK);
		checkmsg2.setOpaque(false);
		
		flow2.add(check2);
		flow2.add(checkmsg2);
		
		/*
		 * Securiser
		 */
		JPanel flow3 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		
		flow3.setOpaque(false);
		JLabel check3 = new JLabel(new ImageIcon(this.getClass().getResource("/images/check.JPG")));
		
		check3.setOpaque(false);
		final JLabel checkmsg3 = new JLabel("Mode sécurisé (tjs demander confirm.)");
		checkmsg3.setFont(new Font("Arial",Font.PLAIN,12));
		// Same toggle again, driving coche[2] and the third message label.
		check3.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e){

				if (coche[2]){
					((JLabel) (e.getSource())).setIcon(new ImageIcon(this.getClass().getResource("/images/check.JPG")));
					checkmsg3.setForeground(Color.BLACK);
					coche[2]=false;
					}
				else{
					checkmsg3.setForeground(new Color(117,153,198));
					((JLabel) (e.getSource())).setIcon(new ImageIcon(this.getClass().getResource("/images/croix.JPG")));
					coche[2]=true;
					}
			}
		});
		
		
		checkmsg3.setForeground(Color.BLACK);
		checkmsg3.setOpaque(false);
		
		flow3.add(check3);
		flow3.add(checkmsg3);
		
		
		/*
		 * Panel principal tout regroupé
		 */
		JPanel panel = new JPanel(new GridLayout(4,0,0,5));
		
		// The GridLayout above has 4 rows and a computed column count, so the title and the three
		// toggle rows get equal heights with 5 pixels between them.
		panel.add(flow4);
		panel.add(flow1);
		panel.add(flow2);
		panel.add(flow3);
		panel.setBackground(new Color(236,245,255));
		panel.setOpaque(true);
		panel.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		
		
		JPanel panelTout = new JPanel(new BorderLayout());
		panelTout.add(panel,BorderLayout.CENTER);
		panelTout.setBorder(BorderFactory.createLineBorder(new Color(117,153,198)));
		panelTout.setOpaque(false);
		
		return panelTout;
		
	}
	
	/**
	 * Unlike the security section, this reminder uses a real JCheckBox, so Swing keeps its
	 * selected state and only the label colour is updated by hand.
	 */
	public JPanel creerPanelDefinition(){
		
		
		JLabel titre = new JLabel("Définitions");
		titre.setFont(new Font("Arial",Font.BOLD,12));
		
		JPanel flow3 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		flow3.add(titre);
		flow3.setOpaque(false);
		
		JPanel flow1 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		
		flow1.setOpaque(false);
		// Starts selected; the selected icon is the check and the unselected one is the cross,
		// which is the reverse of the icon passed to the constructor.
		final JCheckBox check1 = new JCheckBox(new ImageIcon(this.getClass().getResource("/images/croix.JPG")),true);
		check1.setSelectedIcon(new ImageIcon(this.getClass().getResource("/images/check.JPG")));
		
		check1.setOpaque(false);
		final JLabel checkmsg1 = new JLabel("Rappel de mise a jour de définitions dépassées");
		checkmsg1.setFont(new Font("Arial",Font.PLAIN,12));
		check1.addActionListener(new ActionListener(){
		
			public void actionPerformed(ActionEvent ae){
				// Runs after Swing has already toggled the selection, so isSelected gives the new
				// state: black text when checked, blue-grey when cleared.
				if (check1.isSelected())
					checkmsg1.setForeground(Color.BLACK);
				else
					checkmsg1.setForeground(new Color(117,153,198));
			}
			
		});
		
		checkmsg1.setForeground(Color.BLACK);
		checkmsg1.setOpaque(false);
		
		flow1.add(check1);
		flow1.add(checkmsg1);
		
		
		
		JPanel flow2 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		flow2.setBackground(new Color(242,247,255));
		flow2.setOpaque(true);
		
		JLabel deb = new JLabel("Les définitions sont dépassées après");
		deb.setFont(new Font("Arial",Font.PLAIN,12));
		deb.setOpaque(false);
		deb.setForeground(Color.BLACK);
		final JTextField txt = new JTextField(4);
		// Default day count shown in the field; the text is not read or checked anywhere in this
		// panel.
		txt.setText("14");
		txt.setForeground(Color.BLACK);
		txt.setBorder(BorderFactory.createLineBorder(new Color(117,153,198)));
		// Hover feedback only: the border turns grey while the pointer is over the field and goes
		// back to blue-grey when it leaves.
		txt.addMouseListener( new MouseAdapter() {
			public void mouseEntered(MouseEvent event) {
				txt.setBorder(BorderFactory.createLineBorder(Color.GRAY));
			}
			
			public void mouseExited(MouseEvent event) {
				txt.setBorder(BorderFactory.createLineBorder(new Color(117,153,198)));
			}
		});
		txt.setOpaque(true);
		txt.setBackground(Color.WHITE);
		JLabel fin = new JLabel("jours");
		fin.setFont(new Font("Arial",Font.PLAIN,12));
		fin.setOpaque(false);
		fin.setForeground(Color.BLACK);
		
		flow2.add(deb);
		flow2.add(txt);
		flow2.add(fin);
		flow2.setBorder(BorderFactory.createEmptyBorder(1,0,1,0));
		
		JPanel paneltmp = new JPanel(new BorderLayout(0,0));
		paneltmp.add(flow2,BorderLayout.NORTH);
		paneltmp.setBorder(BorderFactory.createLineBorder(new Color(117,153,198)));
		paneltmp.setOpaque(false);
		
		JPanel paneltmp2 = new JPanel(new BorderLayout(0,0));
		paneltmp2.add(paneltmp,BorderLayout.NORTH);
		paneltmp2.setBorder(BorderFactory.createEmptyBorder(0,2,5,2));
		paneltmp2.setOpaque(false);
		
		JPanel paneldef = new JPanel();
		BoxLayout box = new BoxLayout(paneldef,BoxLayout.Y_AXIS);
		paneldef.setLayout(box);
		paneldef.add(flow3);
		paneldef.add(flow1);
		paneldef.add(paneltmp2);
	
		paneldef.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		paneldef.setBackground(new Color(236,245,255));
		
		JPanel panelTout = new JPanel(new BorderLayout());
		panelTout.add(paneldef,BorderLayout.CENTER);
		panelTout.setBorder(BorderFactory.createLineBorder(new Color(117,153,198)));
		panelTout.setOpaque(false);
		
		return panelTout;
		
	}
	
	/**
	 * Two label-and-field pairs; the first folder button opens the tree dialog, and the second
	 * opens a file chooser that writes into its own field.
	 */
	public JPanel creerPanelBas(){
		
		JLabel titre = new JLabel("Ecrire les logs dans:");
		titre.setForeground(Color.BLACK);
		titre.setFont(new Font("Arial",Font.BOLD,12));
		JPanel flow1 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		flow1.add(titre);
		flow1.setOpaque(false);
		
		JPanel flow2 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		flow2.setOpaque(false);
		
		final JTextField textField = new JTextField(35);
		// getAbsolutePath keeps the dot, so with a working directory of /work/app the field shows
		// /work/app/.
		textField.setText(new File(".").getAbsolutePath());
		// Publishes this field so the tree dialog's OK handler can replace its text; the hover
		// listener below reaches the same object through champText.
		champText=textField;
		textField.setForeground(Color.BLACK);
		textField.setBorder(BorderFactory.createLineBorder(new Color(117,153,198)));
		textField.addMouseListener( new MouseAdapter() {
			public void mouseEntered(MouseEvent event) {
				champText.setBorder(BorderFactory.createLineBorder(Color.GRAY));
			}
			
			public void mouseExited(MouseEvent event) {
				champText.setBorder(BorderFactory.createLineBorder(new Color(117,153,198)));
			}
		});
		textField.setBackground(Color.WHITE);
		textField.setOpaque(true);
		JLabel dossier = new JLabel(new ImageIcon(this.getClass().getResource("/images/dossier.JPG")));
		dossier.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		dossier.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e){
				// The dialog is modal, so setVisible blocks here until OK or Annuler disposes it,
				// and each click builds a fresh dialog and tree.
				JDialog jdialog = createTreeDialog();
				jdialog.setVisible(true);
			}
		});
		dossier.setOpaque(false);
		flow2.add(textField);
		flow2.add(dossier);
		
		
		JLabel titre2 = new JLabel("Utilise le fichier de définitions:");
		titre2.setForeground(Color.BLACK);
		titre2.setFont(new Font("Arial",Font.BOLD,12));
		JPanel flow3 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		flow3.setOpaque(false);
		flow3.add(titre2);
		
		JPanel flow4 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		flow4.setOpaque(false);
		final JTextField textField2 = new JTextField(35);
		textField2.setText(new File(".").getAbsolutePath());
		textField2.setForeground(Color.BLACK);
		textField2.setBorder(BorderFactory.createLineBorder(new Color(117,153,198)));
		textField2.addMouseListener( new MouseAdapter() {
			public void mouseEntered(MouseEvent event) {
				textField2.setBorder(BorderFactory.createLineBorder(Color.GRAY));
			}
			
			public void mouseExited(MouseEvent event) {
				textField2.setBorder(BorderFactory.createLineBorder(new Color(117,153,198)));
			}
		});
		textField2.setBackground(Color.WHITE);
		textField2.setOpaque(true);
		JLabel dossier2 = new JLabel(new ImageIcon(this.getClass().getResource("/images/dossier.JPG")));
		dossier2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		dossier2.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e){
				// A new chooser per click, limited to the FileFilterReg filter with the all-files
				// option removed; the dialog's return value is not checked.
				final JFileChooser jfc = new JFileChooser();
				jfc.setFileFilter(new FileFilterReg());
				jfc.setAcceptAllFileFilterUsed(false);
				jfc.showOpenDialog(General.this);
				try{
					// When no file is chosen, getSelectedFile returns null, and the
					// NullPointerException is caught so the field keeps its previous text.
					textField2.setText(jfc.getSelectedFile().toString());
				}catch (NullPointerException nullpointerexc){
					//annuler choose
				}
				
			}
		});
		dossier2.setOpaque(false);
		flow4.add(textField2);
		flow4.add(dossier2);
		
		JPanel panelbas = new JPanel();
		BoxLayout box = new BoxLayout(panelbas,BoxLayout.Y_AXIS);
		panelbas.setLayout(box);
		panelbas.add(flow1);
		panelbas.add(flow2);
		panelbas.add(flow3);
		panelbas.add(flow4);
		panelbas.setBorder(BorderFactory.createEmptyBorder(1,0,5,0));
		panelbas.setBackground(new Color(242,247,255));
		panelbas.setOpaque(true);
		
		JPanel panelTout = new JPanel(new BorderLayout());
		panelTout.add(panelbas,BorderLayout.CENTER);
		panelTout.setBorder(BorderFactory.createLineBorder(new Color(117,153,198)));
		panelTout.setOpaque(false);
		
		return panelTout;
	}
	
	/**
	 * Builds, without showing, a modal dialog for choosing a directory in a MySyroRa tree. OK
	 * writes the chosen node's absolute path into champText, and Annuler only closes the dialog.
	 */
	final JDialog createTreeDialog()
    {
		// Modal and owned by frame, so input to the main window is blocked while it is open, and
		// closing it with the window button disposes it.
		final JDialog jdialog = new JDialog(frame, "Ad-Aware SE", true);
		jdialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		
    	final MySyroRa tree = new MySyroRa();
    	final JButton ok = new JButton("OK");
    	// Stays disabled until the selection listener below sees a node whose file is a directory.
    	ok.setEnabled(false);
    	ok.addActionListener(new ActionListener()
	    {
	    	public void actionPerformed(ActionEvent ae)
		    {
	    		// Disposing first is harmless, because the tree keeps its selection and is read
	    		// right after.
	    		jdialog.dispose();
	    		TreePath path = tree.getSelectionPath();
	            try{
	            	// With no selection, or a node without a file, this throws, and the catch leaves
	            	// the field unchanged.
	            	MyMutableTreeNode node = (MyMutableTreeNode)path.getLastPathComponent();
	            	champText.setText(node.getFile().getAbsolutePath());
	            }catch (NullPointerException e){
	            	//pas de sélection ou noeud sans fichier : champ inchangé
	            }
		    }
	    });
    	JButton annuler = new JButton("Annuler");
    	annuler.setEnabled(true);
    	annuler.addActionListener(new ActionListener(){
	    	public void actionPerformed(ActionEvent ae)
		    {
	    		jdialog.dispose();
		    }
    	});
    	tree.addTreeSelectionListener(new TreeSelectionListener(){
    		public void valueChanged(TreeSelectionEvent event)
            {
    			// seuls les répertoires peuvent être validés

                TreePath path = event.getNewLeadSelectionPath();
                // A null new lead path, such as when the selection is cleared, leaves the OK
                // button in whatever state it already had.
                if(path != null)
                {
                    MyMutableTreeNode node = (MyMutableTreeNode)path.getLastPathComponent();
                    if(node.getFile().isDirectory()) {
                    	ok.setEnabled(true);
                    }
					else
						ok.setEnabled(false);
			    }
            }
    	});
    	JPanel flow = new JPanel(new FlowLayout(FlowLayout.RIGHT,5,5));
    	flow.add(ok);
    	flow.add(annuler);
        // The scroll pane, added with no position, takes the center of the content pane.
        jdialog.getContentPane().add(new JLabel("Selectionner le répertoire d'enregistrement du fichier log"), BorderLayout.NORTH);
        jdialog.getContentPane().add(new JScrollPane(tree));
        jdialog.getContentPane().add(flow,BorderLayout.SOUTH);
        jdialog.setSize(new Dimension(300, 300));
        // Centres the 300 by 300 dialog on the owner frame; with a null owner it is centred on the
        // screen.
        jdialog.setLocationRelativeTo(frame);
        return jdialog;
    }
	 
}
