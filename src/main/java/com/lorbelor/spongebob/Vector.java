package com.lorbelor.spongebob;

/**
 * @param Diese Klasse hält die Position eines Bildes auf dem Spielfeld.
 * Die Bilder verändern x und y direkt, wenn sie sich bewegen.
 */
public class Vector {

	/**
	 * Package-private and changed in place; tests also set them directly to place images.
	 */
	double x;
	double y;

	/**
	 * @param x 				.: Position auf der X-Achse :.
	 * @param y 				.: Position auf der Y-Achse :.
	 */
	Vector(double x, double y) {
		this.x = x;
		this.y = y;
	}
}
