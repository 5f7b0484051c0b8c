package com.lorbelor.spongebob;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

/** 
 * @param Klasse der Hintergrund für das Start Menü
 * @see Images
 *
 */
@SuppressWarnings("serial")
public class Background_start extends Images{

	
	/**
	 * These fields hide the ones of the same name in Images; the constructor points both sets at
	 * the same position and observer, and paintMeTo reads these.
	 */
	Vector vector;
	ImageObserver observer;
	Image backgroundImage = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource( "background_start.gif" ));
	/**
	 * 
	 * @param position 			.: Vektor wo der Hintergrund angezeigt werden soll :.
	 * @param gameboard 		.: Das Zeichenbrett wo er hingehört :.
	 */
	Background_start(Vector position, ImageObserver gameboard)
	{
		super(position,0.0,0.0,gameboard);
		
		this.vector = position;
		this.observer = gameboard;
	}
	
	/**
	 * Zeichnet den Hintergrund auf die übergebene Grafik.
	 */
	void paintMeTo(Graphics stift)
	{
		// Draws with the image's top-left corner at the position; the observer repaints the board
		// as the image finishes loading.
		stift.drawImage(backgroundImage, (int) vector.x,(int) vector.y,observer);
	}
	
	
}
