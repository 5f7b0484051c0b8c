package com.lorbelor.spongebob;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

/** 
 * @param Klasse die die Instanzen für die Burger enthält.
 * @see Images
 *
 */
public class Burger extends Images{
	
	/**
	 * These fields hide the ones in Images and are set to the same objects.
	 */
	Vector vector;
	double dX;
	double dY;
	ImageObserver observer;
	
	static long time = 0;
	static long time2 = 0;

	
	Image burgerImage = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource( "burger.png" ));
	
	Burger(Vector position, double dX, double dY, ImageObserver gameboard)

	{	
		super(position,dX,dY,gameboard);
		this.vector = position;
		this.dX = dX;
		this.dY = dY;
		this.observer = gameboard;

	}
	
	
	
	/**
	 * Changes the Vector that was passed in, in place, so that object must belong to this burger
	 * alone.
	 */
	public void move(double dx, double dy) {
		//change the vector coordinates into the last direction
		this.vector.x = this.vector.x + dx;
		this.vector.y = this.vector.y + dy;
		
	
	}
	
	void paintMeTo(Graphics stift)
	{


		// Draws the burger with its top-left corner at the position.
		stift.drawImage(burgerImage, (int) vector.x,(int) vector.y,observer);
	
	}

}
