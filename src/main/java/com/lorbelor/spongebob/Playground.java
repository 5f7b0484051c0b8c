package com.lorbelor.spongebob;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

/** 
 * @param Erzeugt das Spielfeld.
 *
 */
public class Playground extends Images{

	Vector vector;
	ImageObserver observer;
	/**
	 * The game background, loaded from the classpath.
	 */
	Image playgroundImage = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource( "background.gif" ));
	
	/**
	 * 
	 * @param position 			.: 			Position wo das Bild hingelegt werden soll :.
	 * @param gameboard 		.: 			Beinhaltet das Objekt auf dem das Bild gespeichert werden soll :.
	 */
	Playground(Vector position, ImageObserver gameboard)
	{	super(position,0.0,0.0,gameboard);	
		this.vector = position;
		this.observer = gameboard;
	}
	/**
	 * @param stift 			.:		Beinhaltet die Grafik die entsprechend gespeichert werden soll :.
	 */
	void paintMeTo(Graphics stift)

	{
		// Drawn before the figure and the items because Menu puts it at index 0 of imgs.
		stift.drawImage(playgroundImage, (int) vector.x,(int) vector.y,observer);
	
	}
	
}
