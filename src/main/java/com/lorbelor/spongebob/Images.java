package com.lorbelor.spongebob;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

/** 
 * @param Grundkonstruktor für die Grafiken des Spiels.
 *
 */
abstract class Images {
	/**
	 * Base type of every drawable: move and paintMeTo do nothing unless a subclass overrides
	 * them.
	 */
	ImageObserver observer;
	Vector vector;
	double dX;
	double dY;

	/**
	 * Left empty, so backgrounds and screens stay where they are.
	 */
	public void move(double dX, double dY) {

	}

	Image img;
	Image img2;

	/**
	 * @param position 				.: Vector wo das bild bewegt bzw. auf den Frame gezeichnet werden soll :.
	 * @param dX 					.: Verschiebung auf der X-Achse :.
	 * @param dY 					.: Verschiebung auf der Y-Achse :.
	 * @param gameboard 			.: Das Zeichenbrett auf dem das Bild angezeigt wird :.
	 */
	Images(Vector position, double dX, double dY, ImageObserver gameboard) {
		
		observer = gameboard;
		vector = position;
		this.dX = dX;
		this.dY = dY;

	}

	void paintMeTo(Graphics stift) {

	}

	/**
	 * Box test with fixed half-sizes: 69 by 117 for this image and 52 by 36 for the argument.
	 * Board calls it on the figure with an item as the argument. It returns true when either top
	 * corner of one box lies inside the other. Example: figure at (100,340) and jellyfish at
	 * (150,300); the jellyfish's corner (98,264) lies within [31,169] x [223,457].
	 */
	boolean touches(Images image) {

		// oben links

		if ((vector.y - 117 <= image.vector.y - 36)
				&& (vector.y + 117 >= image.vector.y - 36)
				&& (vector.x - 69 <= image.vector.x - 52)
				&& (vector.x + 69 >= image.vector.x - 52))
			return true;

		// oben rechts

		else if ((image.vector.y - 36 <= vector.y - 117)
				&& (image.vector.y + 36 >= vector.y - 117)
				&& (image.vector.x - 52 <= vector.x - 69)
				&& (image.vector.x + 52 >= vector.x - 69))
			return true;

		// unten links

		else if ((vector.y - 117 <= image.vector.y - 36)
				&& (vector.y + 117 >= image.vector.y - 36)
				&& (vector.x - 69 <= image.vector.x + 52)
				&& (vector.x + 69 >= image.vector.x + 52))
			return true;

		// unten rechts

		else if ((image.vector.y - 36 <= vector.y - 117)
				&& (image.vector.y + 36 >= vector.y - 117)
				&& (image.vector.x - 52 <= vector.x + 69)
				&& (image.vector.x + 52 >= vector.x + 69))
			return true;

		return false;
	}

}
