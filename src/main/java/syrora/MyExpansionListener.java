package syrora;

import java.awt.Cursor;
import java.io.File;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultTreeModel;

/**
 * Loads a node's subdirectories lazily, one level deep, the first time it is expanded.
 */
class MyExpansionListener implements TreeExpansionListener
{
	
//Lorsqu'on déplie une node...		
	public void treeExpanded(TreeExpansionEvent event)
 	{
	//On récupère l'arbre, et on le désactive...
 		
 		// The event source must be a MySyroRa and its nodes MyMutableTreeNode, or the casts
 		// throw.
 		MySyroRa tree = (MySyroRa) event.getSource();
		tree.setEnabled(false);
 		tree.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		

		//On prend le dernier composant déplié....
		MyMutableTreeNode node = (MyMutableTreeNode) event.getPath().getLastPathComponent();
		
		//Si le node n'a jamais été déplié :
		if(! node.aDejaEteDeplie())
		{
			//On crée les nouveaux noeuds à partir de ce rep (seulement 1 seul niveau)
			creerFils(node, node.getFile());

			//On se rappelle qu'il a été déplié
			node.setDeplie();
		}


			//On met à jour, puis on réactive l'arbre et on lui redonne un curseur normal
		((DefaultTreeModel)tree.getModel()).nodeStructureChanged((MyMutableTreeNode)event.getPath().getLastPathComponent());

 		tree.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		tree.setEnabled(true);
 	}
	
//On a pas besoin du listener pour refermer, ainsi cette méthode est vide	
	public void treeCollapsed(TreeExpansionEvent evt){} 

//On crée un à un les noeuds à partir de ce repertoire

	private void creerFils(MyMutableTreeNode node, File f)
	{
		// listFiles returns null when f is not a directory or cannot be read; the node then gets
		// no children.
		File [] liste = f.listFiles();

		if(liste != null)
		{
			for(int i = 0; i<liste.length; i++)
			{
				// Only directories become nodes and plain files are skipped. They are added in
				// listing order, unsorted.
				if(liste[i].isDirectory())
				{
					MyMutableTreeNode noeud = new MyMutableTreeNode(liste[i], liste[i].getName(), false);
					node.add(noeud);
				}			
			}	
		}
	}

}
