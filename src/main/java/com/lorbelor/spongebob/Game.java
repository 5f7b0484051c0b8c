package com.lorbelor.spongebob;

import javax.swing.JFrame;

/** 
 * @param main Klasse
 */
public class Game {

	/**
	 * 
	 * @param args 
	 * Erzeugt einen neues Frame und ruft die Konstruktur für das Menü auf.
	 */
	public static void main(String[] args) {
	
		JFrame frame = new JFrame("Spongebob und die Killer Quallen");
	
		// The Menu constructor builds the menu bar and start screen and shows the frame.
		new Menu(frame);
	}

}
