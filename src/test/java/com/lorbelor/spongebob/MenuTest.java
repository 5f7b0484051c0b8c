package com.lorbelor.spongebob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * Prüft die Menüs so, wie ein Spieler sie anklickt.
 */
public class MenuTest {

	JFrame frame = new JFrame();

	@After
	public void schliessen() {
		frame.dispose();
	}

	/**
	 * Klickt Menü m, Eintrag i an und beantwortet die Dialoge, die dabei erscheinen, der Reihe nach
	 * mit den Antworten.
	 * @return die Meldungen der Dialoge
	 */
	static List<Object> klicke(JFrame frame, int m, int i, Object... antworten) throws Exception {
		List<Object> meldungen = new ArrayList<Object>();
		// Released only when doClick returns, after all its modal dialogs have closed; until then
		// this thread answers them.
		CountDownLatch fertig = new CountDownLatch(1);
		// Auf dem Event-Thread geklickt, wie vom Spieler; dort laufen die Dialoge modal.
		SwingUtilities.invokeLater(() -> {
			frame.getJMenuBar().getMenu(m).getItem(i).doClick();
			fertig.countDown();
		});
		for (Object antwort : antworten) {
			JOptionPane pane = dialog();
			meldungen.add(pane.getMessage());
			// Wiederholt, denn beim Erscheinen setzt der Dialog seinen Wert zurück.
			while (pane.isShowing())
				SwingUtilities.invokeAndWait(() -> {
					pane.setInputValue(antwort);
					pane.setValue(JOptionPane.OK_OPTION);
				});
		}
		// Fails if the click still blocks after 10 seconds, for example because a dialog went
		// unanswered.
		assertTrue(fertig.await(10, TimeUnit.SECONDS));
		return meldungen;
	}

	/**
	 * @return das JOptionPane des Dialogs, der gerade offen ist.
	 */
	static JOptionPane dialog() throws Exception {
		// A one-element array, so the lambda on the event thread can hand back its result.
		JOptionPane[] pane = new JOptionPane[1];
		// Polls every 20 ms, for up to about 10 seconds.
		for (int n = 0; pane[0] == null && n < 500; n++) {
			Thread.sleep(20);
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing())
						pane[0] = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
			});
		}
		assertNotNull(pane[0]);
		return pane[0];
	}

	/**
	 * Startet ein neues Spiel über Spiel > neues Spiel mit Name und Spielfigur; der Timer des
	 * Spielfelds wird angehalten, damit der Test selbst die Takte gibt.
	 */
	static Menu neuesSpiel(JFrame frame, String name, String figur) throws Exception {
		Menu menu = new Menu(frame);
		klicke(frame, 0, 0, name, figur);
		menu.gameBoard.timer.stop();
		return menu;
	}

	@Test
	public void startZeigtStartbildUndMenues() {
		Menu menu = new Menu(frame);

		assertSame(menu.startBoard, frame.getContentPane().getComponent(0));
		assertTrue(menu.startBoard.imgs.get(0) instanceof Background_start);
		JMenuBar mbar = frame.getJMenuBar();
		assertEquals("Spiel", mbar.getMenu(0).getText());
		assertEquals("HighScore", mbar.getMenu(1).getText());
		assertEquals("About", mbar.getMenu(2).getText());
		assertTrue(frame.isShowing());
	}

	@Test
	public void neuesSpielZeigtSpielfeldMitGewaehlterFigur() throws Exception {
		Menu menu = neuesSpiel(frame, "Anna", "Patrick");
		Board erstes = menu.gameBoard;

		assertSame(erstes, frame.getContentPane().getComponent(0));
		assertEquals("Anna", erstes.name);
		assertTrue(erstes.imgs.get(0) instanceof Playground);
		assertTrue(erstes.imgs.get(1) instanceof Patrick);

		// Left running, so the checks below show that starting a new game stops the old timer.
		erstes.timer.start();
		klicke(frame, 0, 0, "Bert", "SpongeBob");
		menu.gameBoard.timer.stop();

		// Das alte Spiel ist fort und läuft nicht unsichtbar weiter.
		assertEquals(1, frame.getContentPane().getComponentCount());
		assertSame(menu.gameBoard, frame.getContentPane().getComponent(0));
		assertTrue(menu.gameBoard.imgs.get(1) instanceof SpongeBob);
		assertFalse(erstes.timer.isRunning());

		// Abgebrochene Auswahl der Figur: das Spiel beginnt mit der vorgewählten.
		klicke(frame, 0, 0, "Carla", null);
		menu.gameBoard.timer.stop();
		assertSame(menu.gameBoard, frame.getContentPane().getComponent(0));
		assertTrue(menu.gameBoard.imgs.get(1) instanceof SpongeBob);
	}

	@Test
	public void highscoreZeigtDieSeite() throws Exception {
		File seite = File.createTempFile("highscore", ".html");
		seite.deleteOnExit();
		Files.writeString(seite.toPath(), "<html><body><table><tr><td>Anna</td><td>42</td></tr></table></body></html>");
		// Set before the menu is built, so the HighScore view reads this local file.
		System.setProperty("highscore.url", seite.toURI().toString());
		Menu menu = new Menu(frame);

		klicke(frame, 1, 0);

		assertSame(menu.desktop, frame.getContentPane().getComponent(0));
		assertTrue(menu.desktop.isVisible());
		JInternalFrame tabelle = menu.desktop.getAllFrames()[0];
		assertEquals("HighScore", tabelle.getTitle());
		JEditorPane pane = (JEditorPane) ((JScrollPane) tabelle.getContentPane().getComponent(0)).getViewport().getView();
		// The page may load in the background, so this waits up to 5 seconds for the score.
		for (int i = 0; i < 100 && !pane.getText().contains("42"); i++)
			Thread.sleep(50);
		// The page text is the failure message, to show what was loaded.
		assertTrue(pane.getText(), pane.getText().contains("Anna"));
		assertTrue(pane.getText().contains("42"));
	}

	@Test
	public void aboutZeigtText() throws Exception {
		new Menu(frame);

		// The About dialog is answered with OK, which closes it.
		List<Object> meldungen = klicke(frame, 2, 0, "OK");

		assertEquals("SpongeBob und die Killer Quallen\n (c) Max Beispiel", meldungen.get(0));
	}
}
