package com.lorbelor.spongebob;

import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * @param Diese Klasse stellt das Spielfeld für das Startmenü des Spiels dar.
 */
public class Board_start extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Drawn in list order, so the first entry lies at the bottom.
	 */
	List<Images> imgs = new ArrayList<Images>();
	
	@Override
	/**  Diese Methode zeichnet noch die vorhandene Grafik auf das Spielfeld.
	 * @param stift 				.: Dient als objekt um Grafiken auf das JPanel Objekt zu zeichnen :.
	 */
	public void paintComponent(Graphics stift) {
		super.paintComponent(stift);

		
		for (Images img : imgs) // dann zeichne alles was wir gerade haben
			img.paintMeTo(stift);

	}
	
	@Override
	/** Diese Methode gibt die Größe des JPanel Objekts (Spielbrettes) zurück.
	 * @return die Größe des Spielbrettes.
	 */
	public Dimension getPreferredSize() {
		// Matches the 800x600 size that Menu gives the frame, so both boards fill the same area.
		return new Dimension(800, 600);
	}

}
