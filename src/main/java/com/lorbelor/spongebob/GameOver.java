/*
 * Shows the game-over background image at its stored position; Board adds one after its lives run
 * out, in place of its first two images.
 */
package com.lorbelor.spongebob;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

/** 
 * @param Klasse des GameOver Screens.
 * @see Images
 *
 */
public class GameOver extends Images{

	/**
	 * Hide the same-named fields of Images; paintMeTo reads these.
	 */
	Vector vector;
	ImageObserver observer;
	Image gameOverImage = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource( "background_game_over.gif" ));
	
	GameOver(Vector position, ImageObserver gameboard)
	{	super(position,0.0,0.0,gameboard);	
		this.vector = position;
		this.observer = gameboard;
	}
	
	
	void paintMeTo(Graphics stift)

	{
		stift.drawImage(gameOverImage, (int) vector.x,(int) vector.y,observer);
	
	}
}
