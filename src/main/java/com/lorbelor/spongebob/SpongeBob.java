package com.lorbelor.spongebob;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

public class SpongeBob extends Images {

	//initial
	Vector vector;
	double  dX, dY;
	ImageObserver observer;

	//images
	Image spongebob2Image = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("spongebob2.png"));
	Image spongebob3Image = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("spongebob3.png"));
	Image spongebobImage = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("spongebob.png"));
	Image spongebob4Image = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("spongebob4.png"));

	//counters
	static int counter = 2;
	/**
	 * Counts paint calls: 150 frames of the plain idle image, then the other idle image until it
	 * reaches -20.
	 */
	static int counter_idle = 150;

	//timer
	static long idletimer = 0;
	
	//constructor
	SpongeBob(Vector vector, double dX, double dY, ImageObserver observer) {
		super(vector,  dX, dY, observer);
		this.vector = vector;
		this.dX = dX;
		this.dY = dY;
		this.observer = observer;
	}

	//method which overrides the move method in the Images class
	public void move(double Xchange, double Ychange) {
		vector.x = vector.x + Xchange;
		vector.y = vector.y + Ychange;
		/*
		 * a purely horizontal move steps the animation counter down,
		 * any vertical move resets it to 4
		 */
		if(Ychange == 0) counter = counter - 1;
		else           counter     = 4;      
		// Any move restarts the idle clock; idling begins once 500 ms pass without a move.
		idletimer = System.currentTimeMillis();
	}
		
	void paintMeTo(Graphics g) {
		//is he idleing?
		if(System.currentTimeMillis() > 500 + idletimer) {
			if(counter_idle > 0) {
				g.drawImage(spongebobImage, (int)vector.x, (int)vector.y, observer);
				counter_idle--;
			} else {
				g.drawImage(spongebob4Image, (int)vector.x, (int)vector.y, observer);
				counter_idle--;
				// Reset after 20 frames on spongebob4Image, so the idle cycle repeats every 170 frames.
				if(counter_idle == -20) {
					counter_idle = 150;
				}
			}
		} else {
	      // A horizontal move from 4 gives 3 and from 1 gives 0; both reset to 2 and draw its image.
	      if(counter == 2) g.drawImage(spongebob3Image, (int)vector.x, (int)vector.y, observer);
	      else if (counter == 1) g.drawImage(spongebob2Image, (int)vector.x, (int)vector.y, observer);
	      else if (counter == 4) g.drawImage(spongebobImage, (int)vector.x, (int)vector.y, observer);
	      else {
				counter = 2;
				g.drawImage(spongebob3Image, (int)vector.x, (int)vector.y, observer);
			}
		}
	}
	
}
