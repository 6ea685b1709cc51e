package gui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Écouteur de redimenssion pour la fenêtre
 * 
 *
 */
final class VueResizeListener extends ComponentAdapter{
	
	/** Référence vers la fenêtre */
	final Vue vue;
	
	/**
	 * Constructeur de la classe
	 * 
	 * @param vue référence vers la fenêtre
	 */
	VueResizeListener(Vue vue){
		
		this.vue = vue;
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ComponentAdapter#componentResized(java.awt.event.ComponentEvent)
	 */
	public void componentResized(ComponentEvent e){
	
		// Example: a resize to 600x500 is corrected to 700x500.
		int width = vue.getWidth();
		int height = vue.getHeight();
		
		boolean resize = false;
		
		if (width < Vue.MIN_WIDTH) {resize=true; width=Vue.MIN_WIDTH;}
		if (height < Vue.MIN_HEIGHT) {resize=true; height=Vue.MIN_HEIGHT;}
		
		// setSize is called only when a dimension was raised, because setSize fires
		// componentResized again. The second pass finds nothing to change, so this does not loop.
		if (resize) vue.setSize(width,height);
	}
}
