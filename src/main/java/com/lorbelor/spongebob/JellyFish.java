/*
 * Models a jellyfish that Board shifts left by its dX each tick and draws; Board drops it with a
 * point when caught, or with a lost life once x falls below -10.
 */
package com.lorbelor.spongebob;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

/** 
 * @param Klasse für die Qualle
 * @see Images
 *
 */
public class JellyFish extends Images{


	Vector vector;
	double dX;
	double dY;
	ImageObserver observer;
	Image jellyFishImage = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource( "jellyfish1.png" ));
	
	JellyFish(Vector position, double dX, double dY, ImageObserver gameboard)
	{	
		super(position,dX,dY,gameboard);
		this.vector = position;
		this.dX = dX;
		this.dY = dY;
		this.observer = gameboard;
	}
	
	/**
	 * Moves the Vector object given to the constructor itself, not a copy.
	 */
	public void move(double dx, double dy) {
		//verändere die Koordinaten des vectors in der letzten wunschgemäßen richtung
		this.vector.x = this.vector.x + dx;
		this.vector.y = this.vector.y + dy;
		
	
	}
	
	void paintMeTo(Graphics stift)
	{
		stift.drawImage(jellyFishImage, (int) vector.x,(int) vector.y,observer);
	
	}

}
