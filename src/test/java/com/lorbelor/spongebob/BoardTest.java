package com.lorbelor.spongebob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * Spielt auf einem Spielfeld, das wie im Spiel über Spiel > neues Spiel entsteht.
 */
public class BoardTest {

	JFrame frame = new JFrame();

	@After
	public void schliessen() {
		frame.dispose();
	}

	/** Drückt eine Taste im Fenster, wie der Spieler. */
	void taste(int code) {
		for (KeyListener l : frame.getKeyListeners())
			l.keyPressed(new KeyEvent(frame, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
	}

	/** Gibt einen Takt des Spiels, mit den Tasten davor, auf dem Event-Thread wie der Timer. */
	void takt(Board board, int... tasten) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (int code : tasten)
				taste(code);
			// Painting goes into an offscreen 800x600 image, so a tick needs no visible window.
			board.paintComponent(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB).getGraphics());
			board.actionPerformed(null);
		});
	}

	int ziffer(Board board, int i) {
		// Digits 0 to 2 show the score as hundreds, tens and ones; digit 3 shows the lives.
		return ((Points) board.points.get(i)).number;
	}

	@Test
	public void spielen() throws Exception {
		Board board = MenuTest.neuesSpiel(frame, "Anna", "SpongeBob").gameBoard;
		Images figur = board.imgs.get(1);

		// Qualle und Burger kommen von rechts und schwimmen nach links.
		takt(board);
		Images qualle = board.jelly.get(0);
		Images burger = board.burger.get(0);
		assertTrue(qualle.vector.x > 800);
		double x = qualle.vector.x;
		takt(board);
		// A jelly moves 2 to the left per tick.
		assertEquals(x - 2, qualle.vector.x, 0);
		assertEquals(3, ziffer(board, 3));

		// Pfeiltasten: rechts läuft, hoch springt, danach sinkt die Figur wieder.
		takt(board, KeyEvent.VK_RIGHT, KeyEvent.VK_UP);
		assertEquals(21, figur.vector.x, 0);
		// From the ground at 340 the jump goes up 270 and then down 10 in this tick, so y is 80.
		assertEquals(340 - 270 + 10, figur.vector.y, 0);
		for (int i = 0; i < 30; i++)
			takt(board);
		assertEquals(340, figur.vector.y, 0);

		// Ohne Leertaste oder von hinten wird nichts gefangen.
		qualle.vector.x = 21 + 100;
		qualle.vector.y = 340;
		takt(board);
		qualle.vector.x = 21 + 60;
		takt(board, KeyEvent.VK_SPACE);
		assertEquals(0, board.point);

		// Leertaste, während die Qualle die Figur berührt: ein Punkt, auch in der Zehnerstelle.
		board.point = 129;
		qualle.vector.x = 21 + 100;
		takt(board, KeyEvent.VK_SPACE);
		assertFalse(board.jelly.contains(qualle));
		assertEquals(130, board.point);
		assertEquals(1, ziffer(board, 0));
		assertEquals(3, ziffer(board, 1));
		assertEquals(0, ziffer(board, 2));

		// Eine Qualle, die links hinausschwimmt, kostet ein Leben.
		board.jellytime = 0;
		takt(board);
		// Past the left edge, so this jelly counts as escaped.
		board.jelly.get(0).vector.x = -9;
		takt(board);
		assertEquals(2, board.life);
		assertEquals(2, ziffer(board, 3));

		// Ein gefangener Burger bringt eines zurück.
		burger.vector.x = 21 + 100;
		burger.vector.y = 340;
		takt(board, KeyEvent.VK_SPACE);
		assertFalse(board.burger.contains(burger));
		assertEquals(3, board.life);
		assertEquals(3, ziffer(board, 3));
	}

	@Test
	public void gameOverSpeichertNameUndPunkte() throws Exception {
		// A unique name, so only this run's row is checked and deleted.
		String name = "Test " + System.nanoTime();
		Board board = MenuTest.neuesSpiel(frame, name, "Patrick").gameBoard;
		SwingUtilities.invokeAndWait(() -> {
			board.actionPerformed(null);
			board.point = 42;
			// With life below zero, the next tick ends the game and stops the timer.
			board.life = -1;
		});

		// Keine alte Verbindung: Board muss selbst eine aufbauen.
		DB_connect.con = null;
		// Der Timer gibt den letzten Takt.
		board.timer.start();
		for (int i = 0; i < 100 && board.timer.isRunning(); i++)
			Thread.sleep(50);
		// Lets the events queued by the last tick run before the checks.
		SwingUtilities.invokeAndWait(() -> {});

		assertFalse(board.timer.isRunning());
		assertEquals(1, board.imgs.size());
		assertTrue(board.imgs.get(0) instanceof GameOver);
		assertEquals(260, board.points.get(0).vector.x, 0);
		assertEquals(0, ziffer(board, 0));
		assertEquals(4, ziffer(board, 1));
		assertEquals(2, ziffer(board, 2));
		// Fills the static con used below with a new connection.
		new DB_connect(System.getProperty("db.server"), "hosted_thecreation_3", "DB_USER", "DB_PASSWORD");
		PreparedStatement st = DB_connect.con.prepareStatement("SELECT points FROM highscore WHERE name = ?");
		st.setString(1, name);
		ResultSet zeile = st.executeQuery();
		assertTrue(zeile.next());
		assertEquals(42, zeile.getInt(1));
		st = DB_connect.con.prepareStatement("DELETE FROM highscore WHERE name = ?");
		st.setString(1, name);
		st.execute();
	}
}
