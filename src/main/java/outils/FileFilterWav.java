package outils;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class FileFilterWav extends FileFilter { 
	public boolean accept(File f) { 
		// Directories pass so the chooser can still be browsed down to the sound file.
		if(f.isDirectory()) return true;
		return f.getName().endsWith(".wav");
	} 
	public java.lang.String getDescription() { return "Fichier son (*.wav)"; } 
}
