/*
 * Draws one decimal digit as an image at a position. Ten digit images are loaded when an instance
 * is created. The Vector is stored here and also passed to Images, so paintMeTo reads whatever
 * coordinates that shared object holds at paint time. setPoint changes which digit the next paint
 * shows.
 */
package com.lorbelor.spongebob;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

public class Points extends Images{
	Image img0 = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("0.png"));
	Image img1 = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("1.png"));
	Image img2 = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("2.png"));
	Image img3 = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("3.png"));
	Image img4 = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("4.png"));
	Image img5 = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("5.png"));
	Image img6 = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("6.png"));
	Image img7 = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("7.png"));
	Image img8 = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("8.png"));
	Image img9 = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("9.png"));
	Vector vector;
	ImageObserver observer;
	int number;
	
	/**
	 * The digit does not move by itself, so it passes zero dX and dY to Images.
	 */
	Points(Vector vector, ImageObserver observer, int number) {
		super(vector,0,0,observer);
		this.vector = vector;
		this.observer = observer;
		this.number = number;
	}
	
	/**
	 * Any int is accepted, but only 0 to 9 have an image to draw.
	 */
	public void setPoint(int number) {
		this.number = number;
	}
	
	/**
	 * Casting to int truncates toward zero, so x = 12.7 draws at 12. A number outside 0 to 9
	 * matches no case and draws nothing. The observer lets drawImage finish images that are still
	 * loading.
	 */
	void paintMeTo(Graphics g) {	
		switch (number) {
			case 0:  g.drawImage(img0, (int)vector.x, (int)vector.y, observer);
		             break;
			case 1:  g.drawImage(img1, (int)vector.x, (int)vector.y, observer);
		             break;
			case 2:  g.drawImage(img2, (int)vector.x, (int)vector.y, observer);
		             break;
			case 3:  g.drawImage(img3, (int)vector.x, (int)vector.y, observer);
		             break;
			case 4:  g.drawImage(img4, (int)vector.x, (int)vector.y, observer);
		             break;
			case 5:  g.drawImage(img5, (int)vector.x, (int)vector.y, observer);
		             break;
			case 6:  g.drawImage(img6, (int)vector.x, (int)vector.y, observer);
		             break;
			case 7:  g.drawImage(img7, (int)vector.x, (int)vector.y, observer);
		             break;
			case 8:  g.drawImage(img8, (int)vector.x, (int)vector.y, observer);
		             break;
			case 9:  g.drawImage(img9, (int)vector.x, (int)vector.y, observer);
		             break;
			}
	}
}
