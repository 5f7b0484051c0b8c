package com.lorbelor.spongebob;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * @param Diese Klasse bildet das Spielfeld des Spongebob Spiels.
 */
@SuppressWarnings("serial")
public class Board extends JPanel implements ActionListener {

	Timer timer;
	String name;

	/**
	 * Index 0 holds the background and index 1 the player figure, because Menu adds them in that
	 * order; every imgs.get(1) here relies on it.
	 */
	List<Images> imgs = new ArrayList<Images>();
	List<Images> jelly = new ArrayList<Images>();
	/**
	 * Indexes 0 to 2 are the score digits and index 3 is the life display; set() at these indexes
	 * needs all four in place.
	 */
	List<Images> points = new ArrayList<Images>();
	List<Images> burger = new ArrayList<Images>();
	/**
	 * currentTimeMillis is far larger than these start values, so the first jellyfish and the
	 * first burger spawn on the first tick.
	 */
	long jellytime = 0;
	long burgertime = 1000;
	/**
	 * Jellyfish spawn interval in ms, divided by skill_changer after each spawn: 10000, 9615, 9246
	 * and so on.
	 */
	double skill = 10000;
	double skill_changer = 1.04;
	int life = 3;
	int point = 0;

	/**
	 * Set by the key listener and cleared once used, so each key press acts once.
	 */
	static boolean vk_space = false;
	static boolean vk_up = false;
	static boolean vk_down = false;
	static boolean vk_left = false;
	static boolean vk_right = false;

	@Override
	/**
	 * Diese Methode zeichnet alle Bilder die in den entsprechenden Arrays enthalten
	 * sind auf das Spielfeld. Außerdem werden die Eingaben über die Tastatur ausgewertet.
	 */
	public void paintComponent(Graphics stift) {
		super.paintComponent(stift);

		if (vk_up == true) {

			// A jump lifts the figure 270 px; manageFigur then lets it fall back 10 px per tick.
			imgs.get(1).move(0, -270);
			vk_up = false;
		}

		if (vk_right == true) {
			imgs.get(1).move(21, 0);
			vk_right = false;
		}

		if (vk_left == true) {

			imgs.get(1).move(-21, 0);
			vk_left = false;
		}

		
		for (Images img : imgs) // dann zeichne alles was wir gerade haben
			img.paintMeTo(stift);

		for (Images jel : jelly) // dann zeichne alles was wir gerade haben
			jel.paintMeTo(stift);

		for (Images point : points)
			point.paintMeTo(stift);

		for (Images burg : burger)
			burg.paintMeTo(stift);
		
	}

	@Override
	/**
	 * @return gibt die Größe des Spielfelds bzw. JPanel-Objekts zurück.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(800, 600);
	}

	@Override
	/**
	 * Wird vom Timer aufgerufen. Solange noch Leben vorhanden sind, wird das Spiel
	 * weitergeführt, sonst wird der Timer gestoppt und der Highscore gespeichert.
	 */
	public void actionPerformed(ActionEvent arg0) {
		// The game keeps running while life is 0 and ends only when a lost jellyfish takes it to
		// -1.
		if (life >= 0) {
			paintPoints();

			manageFigur();

			moveJellyFishes();

			moveBurgers();
			manageJellyFish();
			manageBurger();

			repaint();

			// Cleared after the collision checks, so a space press only catches within this one
			// tick.
			vk_space = false;
		} else {

			// The timer is stopped first so that the game-over handling runs only once.
			timer.stop();
			
			try {
				setHighscore();

			} catch (Exception e) {
				System.err.println(e);
			}
		}
	}

	/**
	 * bewegt alle Burger an einer Stelle. Es wird geschaut ob Spongebob einen Burger frisst um neues Leben zu bekommen.
	 */
	public void moveBurgers() {
		boolean doPaint = false;
		for (int i = 0; i < burger.size(); i++) {
			burger.get(i).move(burger.get(i).dX, 0);

			// A catch needs contact, space pressed during this tick, and the figure's x plus 70
			// left of the item's x.
			if (imgs.get(1).touches(burger.get(i))) {
				if (vk_space == true) {
					if (imgs.get(1).vector.x + 70 < burger.get(i).vector.x) {
						burger.remove(i);
						i--;
						doPaint = true;
						life++;

					}
				}
			}
		}

		if (doPaint == true) {
			doPaint = false;
			// The life display is rebuilt once, after the loop, and only if a burger was eaten.
			points.set(3, new Points(new Vector(430, 25), this, life));

		}
	}

	/**
	 * Lässt die Spielfigur nach unten fallen, bis sie den Boden erreicht.
	 */
	public void manageFigur() {
		// The figure sinks 10 px per tick until y reaches 340, its ground level and starting y.
		if ((imgs.get(1).vector.y < 340)
				&& (imgs.size() > 0)) {
			imgs.get(1).move(0, 10);

		}
	}

	/**
	 * Bewegt die Quallen und überprüft ob Spongebob eine Qualle gefangen hat.
	 */
	public void moveJellyFishes() {
		for (int i = 0; i < jelly.size(); i++) {
			jelly.get(i).move(jelly.get(i).dX, 0);

			if (imgs.get(1).touches(jelly.get(i))) {
				if (vk_space == true) {
					if (imgs.get(1).vector.x + 70 < jelly.get(i).vector.x) {
						jelly.remove(i);
						// The next jellyfish now stands at i, so it is moved and checked too.
						i--;

						point++;

						managePoints();
						
						
					}
				}
			}
		}
	}
	
	/**
	 * Bildet die Punkteanzeige für die Geschicklichkeit und für die Leben ab.
	 */
	public void paintPoints() {
		// Builds the display only once, while the list is empty; later changes replace entries
		// with set().
		if (points.size() <= 0) {
			// Digits for a score of 57: 57/100 = 0, 57/10%10 = 5, 57%10 = 7.
			points.add(new Points(new Vector(160, 25), this, point / 100));
			points.add(new Points(new Vector(190, 25), this, point / 10 % 10));
			points.add(new Points(new Vector(220, 25), this, point % 10));
			points.add(new Points(new Vector(430, 25), this, life));
		}
	}

	/**
	 * Diese Methode aktualisiert die Punkteanzeige.
	 */
	public void managePoints() {

		points.set(0, new Points(new Vector(160, 25), this, point / 100));
		points.set(1, new Points(new Vector(190, 25), this, point / 10 % 10));
		points.set(2, new Points(new Vector(220, 25), this, point % 10));
	}

	/**
	 * Diese Methode managed die Burger. D.h. sie löscht nicht gefangene Burgers und 
	 * steuert das zufällige erscheinen der Burger.
	 */
	public void manageBurger() {

		for (int i = 0; i < burger.size(); i++) {
			if (burger.get(i).vector.x < -10) {
				burger.remove(i);

				points.set(3, new Points(new Vector(430, 25), this, life));

			}
		}

		// At most one new burger every 100 seconds.
		if (System.currentTimeMillis() > burgertime + 100000) {
			int m = 0;
			int k = 401;

			// m starts below 1000 and k above 400, so each loop draws at least once. m lands in
			// [1000, 2000), right of the 800 px board, and k in [0, 400].
			while (m < 1000) {
				m = (int) ((LCG.getRandom() % 2000) * Math.random());
			}
			while (k > 400) {
				k = (int) ((LCG.getRandom() % 1000) * Math.random());
			}
			// Moves 2 px to the left on each tick.
			burger.add(new Burger(new Vector(m, k), -2, 0, this));

			burgertime = System.currentTimeMillis();
		}
	}
	/**
	 * Wenn keine Leben mehr übrig sind, erscheint der Game Over Screen und die Punkte und der Name des Spielers
	 * werden in die MYSQL-Datenbank gesendet.
	 * @throws Exception
	 */
	public void setHighscore() throws Exception {

		// Removing index 0 twice drops the background and the figure, leaving only the game-over
		// screen.
		imgs.remove(0);
		imgs.remove(0);
		imgs.add(new GameOver(new Vector(0, 0), this));
		points.set(0, new Points(new Vector(260, 245), this, point / 100));
		points.set(1, new Points(new Vector(290, 245), this, point / 10 % 10));
		points.set(2, new Points(new Vector(320, 245), this, point % 10));

		repaint();
		updateDatabase();

	}
	/**
	 * @throws Exception Fehlermeldung.
	 * Diese Methode stellt eine Verbindung zu einer MYSQL-Datenbank her in der der Name des Spielers und die Punkte gesendet werden. 
	 */
	public void updateDatabase() throws Exception {

		DB_connect connect = new DB_connect(System.getProperty("db.server", "203.0.113.10"),
                "hosted_thecreation_3", "DB_USER", "DB_PASSWORD");

		try {
			// Uses DB_connect.con, which the constructor above sets. String.valueOf turns a null
			// name into "null".
			PreparedStatement st = DB_connect.con
					.prepareStatement("INSERT INTO highscore  (name,points) VALUES (?,?)");
			st.setString(1, String.valueOf(name));
			st.setString(2, String.valueOf(point));
			st.execute();
			st.close();
			System.out.println("Database update complete!");
		} catch (SQLException e) {
			System.err.println(e);

		} finally {
			// Closing the connection also closes the statement, also when execute failed.
			DB_connect.con.close();
		}

	}
	/**
	 * Diese Methode managed die Quallen. D.h. sie zählt an einer Stelle die Leben runter und
	 * steuert das randomisierte Erscheinen der Quallen.
	 */
	public void manageJellyFish() {

		for (int i = 0; i < jelly.size(); i++) {
			// A jellyfish that leaves the board on the left costs one life.
			if (jelly.get(i).vector.x < -10) {
				jelly.remove(i);
				life--;
				points.set(3, new Points(new Vector(430, 25), this, life));

			}
		}
		if (System.currentTimeMillis() > jellytime + skill) {
			int m = 0;
			int k = 401;

			while (m < 1000) {
				m = (int) ((LCG.getRandom() % 2000) * Math.random());

			}
			while (k > 400) {
				k = (int) ((LCG.getRandom() % 1000) * Math.random());
			}
			jelly.add(new JellyFish(new Vector(m, k), -2, 0, this));
			
			jellytime = System.currentTimeMillis();
			skill = skill / skill_changer;
		

		}
	}
	/**
	 * @param aktueller Name des Spielers
	 * Erzeugt ein neues Spielfeld. D.h. ließt die Eingaben der Tastatur aus.
	 */
	Board(String p) {
		// One tick every 10 ms, which is about 100 moves and repaints per second.
		timer = new Timer(10, this);
		name = p;

		// life is still 3 at this point, so the timer always starts here.
		if (life > 0) {
			timer.start();
			// Menu copies this listener onto the frame, which is the component that receives the
			// keys.
			addKeyListener(new KeyAdapter() {

				@Override
				public void keyPressed(KeyEvent e) {
					
					switch (e.getKeyCode()) {
					case KeyEvent.VK_UP:
						vk_up = true;
			
						break;

					case KeyEvent.VK_RIGHT:
						vk_right = true;
						break;
					case KeyEvent.VK_LEFT:
						vk_left = true;
						break;
					case KeyEvent.VK_SPACE:
						vk_space = true;
						break;
					}

				}

			});

		}

	}
}
