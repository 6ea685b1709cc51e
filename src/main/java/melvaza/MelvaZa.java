/*
 * Builds a settings tree: a hidden root holds eight groups, each an icon node whose leaves are
 * checkbox options with fixed enabled and ticked states. RenduComposant paints every row and
 * EditComposant supplies the clickable row, so a single click on a leaf lets its checkbox be
 * toggled. A mouse-motion listener moves the nodes' shared hover flag, which both painters read to
 * underline text, and it and a selection listener ask the model to repaint the rows they touch.
 */
package melvaza;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class MelvaZa extends JTree
{
	public MelvaZa()
	{
		// Renderer and editor are created first but installed only after the root is set.
		RenduComposant rc=new RenduComposant();
		EditComposant ec=new EditComposant();

		try
		{
			// This sets the look and feel for the whole application, not just this tree;
			// updateComponentTreeUI reapplies it to this tree, which was already built under the
			// previous one. On failure only a message is printed and the current look stays.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			SwingUtilities.updateComponentTreeUI(this);
		}
		catch(Exception e)
		{
			System.err.println("Le LookAndFeel n'a pas pu être chargé");
		}

		// The root's empty icon never shows, because the root is hidden below.
		FatherMutableTreeNode root=new FatherMutableTreeNode("root",new ImageIcon());

		// Groups appear in the order added. The no-arg JTree constructor installs a
		// DefaultTreeModel with sample data, which setRoot replaces; that model type is also why
		// the listeners can cast getModel() to call nodeChanged.
		root.add(creerFils1());
		root.add(creerFils2());
		root.add(creerFils3());
		root.add(creerFils4());
		root.add(creerFils5());
		root.add(creerFils6());
		root.add(creerFils7());
		root.add(creerFils8());

		((DefaultTreeModel)getModel()).setRoot(root);
		getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		// Without setEditable(true) the tree would never use the editor, so checkboxes could not
		// be clicked.
		setEditable(true);
		setCellRenderer(rc);
		setCellEditor(ec);
		// Every row gets this fixed height instead of its panel's preferred height.
		setRowHeight(25);
		// With the root hidden, setShowsRootHandles gives the eight top-level groups expand
		// handles.
		setRootVisible(false);
		setShowsRootHandles(true);
		putClientProperty("JTree.lineStyle","Angled");
		setVisible(true);
		addTreeSelectionListener(new TreeSelectionListener()
				{
					public void valueChanged(TreeSelectionEvent evt)
					{
						// The new lead path is null when the selection is cleared, so that case is
						// skipped.
						if(evt.getNewLeadSelectionPath()!=null)
						{
							// nodeChanged makes the model fire a change event, so the tree
							// repaints the newly selected row and, in the next block, the one left
							// behind.
							AbstractMutableTreeNode nouveau=(AbstractMutableTreeNode)evt.getNewLeadSelectionPath().getLastPathComponent();
							setSelectionPath(evt.getNewLeadSelectionPath());
							((DefaultTreeModel)getModel()).nodeChanged(nouveau);
						}

						if(evt.getOldLeadSelectionPath()!=null)
						{
							AbstractMutableTreeNode ancien=(AbstractMutableTreeNode)evt.getOldLeadSelectionPath().getLastPathComponent();
							((DefaultTreeModel)getModel()).nodeChanged(ancien);
						}
					}//end of valueChanged
				});

		addMouseMotionListener(new MouseMotionAdapter()
				{
					// Remembers the last node under the pointer across move events.
					AbstractMutableTreeNode ancien;

					public void mouseMoved (MouseEvent e)
					{
						AbstractMutableTreeNode courant=null;

						// getRowForLocation returns -1 off any row; otherwise getPathForLocation
						// gives a non-null path, so the cast below has a node.
						if(getRowForLocation(e.getX(),e.getY())!=-1)
						{
							TreePath treePath=getPathForLocation(e.getX(),e.getY());
							courant=(AbstractMutableTreeNode)treePath.getLastPathComponent(); 

							// Moving from node A onto B clears A's flag, repaints A and remembers
							// B, but B is not underlined yet; the next move over B comes through
							// the else branch, which sets its flag and the hand cursor.
							if(ancien!=null && !ancien.equals(courant))
							{
								ancien.setFocus(false);
								((DefaultTreeModel)getModel()).nodeChanged(ancien);
								ancien=courant;
							}
							else
							{
								// Reached on the first hover, or when the pointer is still over
								// the remembered node.
								setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
								courant.setFocus(true);
								((DefaultTreeModel)getModel()).nodeChanged(courant);
								ancien=courant;
							}
						}
						else
						{
							// Off every row the cursor resets and the last node is un-underlined;
							// ancien is kept, so coming back onto that same node goes straight to
							// the else branch.
							setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
							if(ancien!=null)
							{
								ancien.setFocus(false);
								((DefaultTreeModel)getModel()).nodeChanged(ancien);
							}
						}
					}
				});
		// A transparent tree lets the parent's background show behind the transparent row panels.
		setOpaque(false);	
	}

	//Retourne le noeud "Moteur d'analyse" et ses sous-noeuds
	private FatherMutableTreeNode creerFils1()
	{
		// Icons come from classpath resources. A two-argument leaf is enabled and ticked;
		// four-argument leaves pass enabled then selected, so the next option is enabled but
		// unticked.
		FatherMutableTreeNode father1=new FatherMutableTreeNode("Moteur d'analyse",new ImageIcon(getClass().getResource("/images/node1.JPG")));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Decharger les processus & modules reconnus pendant l'analyse"));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Obtenir la ligne de commande des processus analysés",true,false));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Demarrer l'analyse en arrière plan (utilisation CPU basse)",true,false));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Ignorer les fichiers découpés lors de l'analyse des archives CAB",false,false));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Analyser tous les utilisateurs dans le registre au lieu de seulement l'utilisateur a...",true,false));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Utiliser le cache d'archive permanent"));
		return father1;
	}

	/**
	 * Builds the cleaning group; same pattern, icon node2.
	 */
	private FatherMutableTreeNode creerFils2()
	{
		FatherMutableTreeNode father1=new FatherMutableTreeNode("Moteur de nettoyage",new ImageIcon(getClass().getResource("/images/node2.JPG")));
		// Passing false,true makes a disabled but ticked box, shown with the disabled-selected
		// image and a lighter label.
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Verifier automatiquement tous les objets des listes de résultats",false,true));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Toujours essayer de décharger les modules avant suppression"));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Pendant la suppression, décharger l'explorateur et IE si necessaire"));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Laisser Windows supprimer les fichiers utilisés au prochain redémarrage"));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Supprimer les objets en quarantaine après restauration"));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Supprimer les alertes si les objets ne peuvent pas êtres supprimés",false,false));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Supprimer la barre de progression pendant les opérations de listing",false,false));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Désactiver la quarantaine manuelle si auto-quarantaine est sélectionné"));
		return father1;
	}

	/**
	 * Every option in this group is disabled and ticked.
	 */
	private FatherMutableTreeNode creerFils3()
	{
		FatherMutableTreeNode father1=new FatherMutableTreeNode("Ad-Watch",new ImageIcon(getClass().getResource("/images/node3.JPG")));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Désactiver Ad-Watch pendant l'analyse d'Ad-Aware",false,true));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Logger les événements d'Ad-Aware",false,true));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Bloquer les pop-ups de façon aggressive ",false,true));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Lancer Ad-Watch minimisé",false,true));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Masquer l'icône barre de tâche d'Ad-Watch",false,true));
		return father1;
	}

	/**
	 * Three options: one disabled and unticked, two enabled and unticked.
	 */
	private FatherMutableTreeNode creerFils4()
	{
		FatherMutableTreeNode father1=new FatherMutableTreeNode("Paramètres de sécurité",new ImageIcon(getClass().getResource("/images/node4.JPG")));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Sélectionner automatiquement les objets à problème dans la liste des résultats",false,false));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Réanalyser les résultats après l'analyse avant d'afficher la liste des résultats",true,false));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Protéger les fichiers système en écriture après réparation",true,false));
		return father1;
	}

	/**
	 * Log-file group, mixing ticked, disabled and unticked options.
	 */
	private FatherMutableTreeNode creerFils5()
	{
		FatherMutableTreeNode father1=new FatherMutableTreeNode("Fichiers log",new ImageIcon(getClass().getResource("/images/node5.JPG")));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Inclure les infos sur les objets igorés dans le log, si détectés pendant l'analyse",false,true));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Inclure les paramètres basiques d'Ad-Aware dans le log"));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Inclure les paramètres additionnels d'Ad-Aware dans le log"));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Inclure la ligne de commande utilisée dans le log",false,true));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Inclure le nom de l'ordinateur et d'utilisteur dans le log",false,true));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Inclure un résumé de référece dans le log"));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Créer un fichier log pour les opérations de suppression",true,false));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Inclure la liste des modules dans le log",true,false));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Inclure les détails de flux de données alterné dans le log"));
		return father1;
	}

	/**
	 * User-interface group with six options.
	 */
	private FatherMutableTreeNode creerFils6()
	{
		FatherMutableTreeNode father1=new FatherMutableTreeNode("Interface utilisateur",new ImageIcon(getClass().getResource("/images/node6.JPG")));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Afficher l'écran d'accueil"));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Sauvegarder la position de la fenêtre",true,false)); 
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Maximiser le fenêtre ",true,false));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Limiter la séléction des lecteurs aux lecteurs fixes",false,false));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Afficher la grille dans la liste des résultats",true,false));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Afficher des conseils détaillés dans la liste des résultats"));
		return father1;
	}

	/**
	 * Update group: one enabled ticked option, two enabled unticked.
	 */
	private FatherMutableTreeNode creerFils7()
	{
		FatherMutableTreeNode father1=new FatherMutableTreeNode("Paramètre de Webupdate",new ImageIcon(getClass().getResource("/images/node7.JPG")));

		father1.add(new MyMutableTreeNode(new JCheckBox(),"Supprimer le dialogue de confirmation de WebUpdate"));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Sauvegarder le fichier de définitions actuel avant de mettre à jour",true,false));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Créer et sauvegarder le log de WebUpdate ",true,false));
		return father1;
	}

	/**
	 * Last group; both options use the two-argument form, so both are enabled and ticked.
	 */
	private FatherMutableTreeNode creerFils8()
	{

		FatherMutableTreeNode father1=new FatherMutableTreeNode("Paramètres divers",new ImageIcon(getClass().getResource("/images/node8.JPG")));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Mettre les détails des exceptions non traitées sur le disque "));
		father1.add(new MyMutableTreeNode(new JCheckBox(),"Jouer un son à la fin de l'analyse si des objets critiques ont été détectés"));
		return father1;	
	}
}
