/*
 * java.io filter that accepts directories and rejects every plain file.
 */
package outils;

import java.io.File;
import java.io.FileFilter;

public class FileFilterRep implements FileFilter { 
	public boolean accept(File f) { 
		return f.isDirectory();
	}
}
