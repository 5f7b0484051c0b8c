package com.lorbelor.spongebob;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

/** 
 * @param Konstruktor für die Instanzen der Spielfigur Patrick.
 * @see Images
 *
 */
public class Patrick extends Images{

	/**
	 * Static, so the animation state is shared by every Patrick instance.
	 */
	static int counter = 2;
	static int counter_idle = 150;
	static long idletimer = 0;
	Vector vector;
	double dX;
	double dY;
	ImageObserver observer;
	
	Image patrick2Image = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource( "patrick2.png" ));
	Image patrick3Image = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource( "patrick3.png" ));
	Image patrickImage = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource( "patrick.png" ));
	Image patrick4Image = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource( "patrick4.png" ));
	
	Patrick(Vector position, double dX, double dY, ImageObserver gameboard)

	{	super(position,dX,dY,gameboard);
		this.vector = position;
		this.dX = dX;
		this.dY = dY;
		this.observer = gameboard;

	}
	
	public void move(double dx, double dy) {
		//verändere die Koordinaten des vectors in der letzten wunschgemäßen richtung
		this.vector.x = this.vector.x + dx;
		this.vector.y = this.vector.y + dy;

		// A sideways move steps the walk frame down from 2 to 1 to 0. Any vertical move, including
		// each falling step, sets it to 4.
		if (dy == 0)
			counter--;
		else
			counter = 4;
		// Every move restarts the 500 ms idle timeout.
		idletimer = System.currentTimeMillis();
	}
	
	void paintMeTo(Graphics stift)

	{
		// Wenn seit 500 ms keine Bewegung, wird die Leerlauf-Animation
		// gezeigt
		if (System.currentTimeMillis() > idletimer + 500) {
			// The idle cycle is 150 frames of patrickImage, then 20 frames of patrick4Image
			// (counter 0 down to -19), then it starts again at 150.
			if (counter_idle > 0) {
				stift.drawImage(patrickImage, (int) vector.x,
						(int) vector.y, observer);
				counter_idle--;
			} else {
				stift.drawImage(patrick4Image, (int) vector.x,
						(int) vector.y, observer);
				counter_idle--;
				if (counter_idle == -20)
					counter_idle = 150;
			}

		}
		// ansonsten wird schleife ganz normal ausgeführt
		else {
			// Values 2, 1 and 4 select a frame. Any other value, such as 0 after two sideways
			// steps, resets the counter to 2 and draws its frame.
			if (counter == 2)
				stift.drawImage(patrick3Image,
						(int) vector.x, (int) vector.y, observer);
			else if (counter == 1)
				stift.drawImage(patrick2Image,
						(int) vector.x, (int) vector.y, observer);
			else if (counter == 4)
				stift.drawImage(patrickImage, (int) vector.x,
						(int) vector.y, observer);
			else {
				counter = 2;
				stift.drawImage(patrick3Image,
						(int) vector.x, (int) vector.y, observer);
			}
		}

	}
	
}
