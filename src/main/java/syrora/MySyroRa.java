package syrora;

import java.awt.Cursor;
import java.io.File;
import java.util.Arrays;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultTreeModel;

import outils.FileFilterRep;

/**
 * Tree of every file system root under a hidden root node, loading subdirectories on first
 * expansion.
 */
public class MySyroRa extends JTree
{

//A la construction d'un arbre on instaure un DefaultTreeModel, avec un noeud root et les racines File [] roots...
	public MySyroRa()
	{
        try
        {
                // This sets the look and feel for the whole application, not only this tree; on
                // failure the current one stays and only a message is printed.
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                SwingUtilities.updateComponentTreeUI(this);
        }
       catch(Exception e)
       {
       		System.err.println("Le LookAndFeel n'a pas pu être chargé");
       }
 
		// Placeholder root, hidden by setRootVisible(false) and marked as already expanded so it
		// never lists children itself.
		MyMutableTreeNode root = new MyMutableTreeNode(new File("Root"), "Root", true);
                File[] roots = File.listRoots();

		for(int k = 0; k < roots.length; k++)
		{
			MyMutableTreeNode node = new MyMutableTreeNode(roots[k], roots[k].getAbsolutePath(), true);
			// Each file system root is filled one level deep now and marked as expanded, so the
			// listener never lists it again.
			creerFils(node, roots[k]);
			root.add(node);
		}
		
		((DefaultTreeModel)getModel()).setRoot(root);

//Lors de la construction, on ne pourra pas renommer les noeuds....
		setEditable(false);

//On s'occupe de l'affichage, de l'Icône et du String qui représente le noeud ... grâce à notre RenduComposant ...
		setCellRenderer(new RenduComposant());



//Lorsqu'on veux déplier une node

       addTreeExpansionListener(new TreeExpansionListener()
                        {
                                // Holds the source tree of the most recent expansion event.
                                JTree tree;

                                public void treeExpanded(TreeExpansionEvent event)
                                {
 									tree = (JTree) event.getSource();
 									// The tree stays disabled with a wait cursor while the
 									// directory is listed. If anything in between throws, it stays
 									// disabled.
 									tree.setEnabled(false);
 									MySyroRa.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
										
									
                                    MyMutableTreeNode node = (MyMutableTreeNode) event.getPath().getLastPathComponent();
									if(! node.aDejaEteDeplie())
									{	
										creerFils(node, node.getFile());
										node.setDeplie();							
									}

 									((DefaultTreeModel)tree.getModel()).nodeStructureChanged((MyMutableTreeNode)event.getPath().getLastPathComponent());

 									MySyroRa.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
 									tree.setEnabled(true);
								}

                                public void creerFils(MyMutableTreeNode node, File f)
                                {
                                        	// The listing keeps only what FileFilterRep accepts.
                                        	// Arrays.sort then uses File's natural order, which
                                        	// ignores case or not depending on the platform.
                                        	File [] liste = f.listFiles(new FileFilterRep());

											if(liste != null)
											{
												Arrays.sort(liste);

	                                        	for(int i = 0; i<liste.length; i++)
	                                        	{
                                                // Children start as not expanded; their own children
                                                // come on their first expansion.
                                                MyMutableTreeNode noeud = new MyMutableTreeNode(liste[i], liste[i].getName(), false);
                                                node.add(noeud);
                                        	}	
	                                }
                                }

                       			public void treeCollapsed(TreeExpansionEvent evt){}
                                }
                                );


				setRowHeight(20);
				// The root is hidden and root handles are shown, so each file system root looks
				// like a top-level node with its own expand handle.
				setRootVisible(false);
				setShowsRootHandles(true);
 //Temps la ligne en dessous de la ligne jaune est rectiligne (et non pointillée dans les branches)
    			putClientProperty("JTree.lineStyle", "Angled");

				setVisible(true);

	}

//On crée les nouveaux noeuds à partir de ce rep (seulement 1 seul niveau)
	private void creerFils(MyMutableTreeNode node, File f)
	{
		// This builds only the initial level under each file system root. Expansion uses the
		// listener's own copy of this method.
		File [] liste = f.listFiles(new FileFilterRep());

		if(liste != null)
		{
			Arrays.sort(liste);
					
			for(int i = 0; i<liste.length; i++)
			{
					MyMutableTreeNode noeud = new MyMutableTreeNode(liste[i], liste[i].getName(), false);
					node.add(noeud);		
			}	
		}
	}


}
