package com.lorbelor.spongebob;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.io.IOException;

import javax.swing.JDesktopPane;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/** 
 * @param Diese Klasse managed das Menü und erstellt entsprechend die dazu passenden Frames, Menüs, Frames etc.
 * @see ActionListener
 *
 */
public class Menu implements ActionListener {

	private JMenuItem neu;
	private JMenuItem beenden;
	private JMenuItem ansehen;
	private JMenuItem about1;

	Images figur;
	JFrame frame;
	JDesktopPane desktop = new JDesktopPane();
	/**
	 * Built when the field is initialised, before the constructor adds its background.
	 */
	Board_start startBoard = new Board_start();
	Board gameBoard;
	/**
	 * allready_started records whether the frame holds a game board rather than the start board;
	 * highscore is true while the highscore view is not shown; a new game closes it again.
	 */
	boolean allready_started = false;
	boolean highscore = true;

	public Menu(JFrame frame) {
		this.frame = frame;
		erzeugeMenu();
		this.frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		// Hintergrund wird hinzugefügt und die Eingabe wird vom Board an den
		// Frame
		// weitergekoppelt, so dass dieser drauf reagiert.
		for (KeyListener tasteneingabe_board : startBoard.getKeyListeners())
			this.frame.addKeyListener(tasteneingabe_board);
		
		// Added as the only image, so it fills the start board.
		Background_start background = new Background_start(new Vector(0, 0),startBoard);
		startBoard.imgs.add(background);

		this.frame.add(startBoard);
		// Stays hidden until the highscore view is opened.
		desktop.setVisible(false);
		this.frame.setSize(800, 600);
		this.frame.setResizable(false);
		// pack sizes the frame from the panel's preferred 800x600 plus the menu bar, replacing the
		// setSize above.
		this.frame.pack();
		this.frame.setVisible(true);

	}

	public void erzeugeMenu() {

		JMenuBar mbar = new JMenuBar();
		frame.setJMenuBar(mbar);
		JMenu spiel = new JMenu("Spiel");

		neu = new JMenuItem("neues Spiel");

		beenden = new JMenuItem("beenden");
		neu.addActionListener(this);
		beenden.addActionListener(this);

		JMenu highscore = new JMenu("HighScore");
		ansehen = new JMenuItem("HighScore anschauen");
		ansehen.addActionListener(this);

		JMenu about = new JMenu("About");
		about1 = new JMenuItem("About");
		about1.addActionListener(this);

		mbar.add(spiel);
		mbar.add(highscore);
		mbar.add(about);

		spiel.add(neu);
		spiel.addSeparator();
		spiel.add(beenden);

		highscore.add(ansehen);

		about.add(about1);

	}

	/**
	 * Diese Methode startet das Spiel und managed des Zeichenbrett sowie 
	 * erzeugt die Spielfigur.
	 */
	public void runGame() {

		// Returns null if the dialog is cancelled; Board stores the name as given.
		String name = JOptionPane
				.showInputDialog("Geben Sie Ihren Namen an");

		// Auswahl der Spielfigur
		Object[] auswahl = { "SpongeBob", "Patrick" };
		Object figur2 = JOptionPane.showInputDialog(null,
				"Bitte Spielfigur auswählen", "Spielfigur",
				JOptionPane.INFORMATION_MESSAGE, null, auswahl, auswahl[0]);

		// Each game gets a new Board, whose constructor already starts the timer.
		gameBoard = new Board(name);
		// Hintergrund wird hinzugefügt und die Eingabe wird vom Board an den
		// Frame
		// weitergekoppelt, so dass dieser drauf reagiert.
		for (KeyListener tasteneingabe_board : gameBoard.getKeyListeners())
			frame.addKeyListener(tasteneingabe_board);

		Playground background = new Playground(new Vector(0, 0), gameBoard);

		// Must be added before the figure: Board treats index 0 as the background and index 1 as
		// the figure.
		gameBoard.imgs.add(background);

		// A cancelled or closed dialog returns null and keeps the preselected SpongeBob.
		if (figur2 == null || figur2.equals("SpongeBob"))
			figur = new SpongeBob(new Vector(0, 340), 0, 0, gameBoard);
		else
			figur = new Patrick(new Vector(0, 340), 0, 0, gameBoard);

		gameBoard.imgs.add(figur);

		frame.add(gameBoard);
		frame.pack();

		frame.setResizable(false);
		frame.setVisible(true);

	}
	/**
	 * @param ae Listener für die ausgewählten Menüs.
	 * Hier werden verschiedene Dinge gemacht, je nach deme welches Element des Menüs
	 * vom User angeklickt worden ist.
	 */
	public void actionPerformed(ActionEvent ae) {

		Object source = ae.getSource();

		// Removes whichever board is currently in the frame before a new game is added.
		if (source == neu) {

			if (allready_started == true) {
				// Das alte Spiel wird angehalten, sonst läuft es unsichtbar weiter.
				gameBoard.timer.stop();
				for (KeyListener tasteneingabe_board : gameBoard.getKeyListeners())
					frame.removeKeyListener(tasteneingabe_board);
				frame.remove(gameBoard);

				gameBoard.removeAll();
			} else
				frame.remove(startBoard);

			if (highscore == false) {
				frame.remove(desktop);
				desktop.removeAll();
				highscore = true;
			}

			// Set before runGame so that the next new game removes the game board instead of the
			// start board.
			allready_started = true;

			runGame();
		}

		// die if Anweisungen überprüfen ob der User ein
		// Submenuelement
		// angeklickt hat. Wenn ja, führen sie eine
		// entsprechende Aktion durch

		if (source == beenden)

			System.exit(0);

		// Opens the highscore view only while highscore is true; it becomes false here until a new game.
		if ((source == ansehen) && (highscore == true)) {

			highscore = false;
			newWindow(desktop, System.getProperty("highscore.url",
					"http://www.highscore.example/spongebob/highscore.php5"));
		}

		if (source == about1) {
			JOptionPane.showMessageDialog(null, "SpongeBob und die Killer Quallen\n (c) Max Beispiel");
		}
	}
	/**
	 * @param desktop Desktopobjekt für das zu ladende Fenster
	 * @param url Adresse die angezeigt werden soll
	 * Diese Methode lädt eine neue Seite und zeigt diese auf dem bisherigen JDesktopPanel an.
	 */
	void newWindow(JDesktopPane desktop, String url) // lädt eine neue Seite
	{
		// entfernt die Spielfläche

		if (allready_started == true) {

			gameBoard.timer.stop();
			frame.remove(gameBoard);
			gameBoard.removeAll();
		} else {
			frame.remove(startBoard);
			startBoard.removeAll();
		}

		// fügt die Highscoretabelle ein.
		frame.add(desktop);
		JEditorPane pane = new JEditorPane();
		pane.setAutoscrolls(true);

		try {
			// Loads the page into the pane; on IOException the pane stays empty.
			pane.setPage(url);
			
		} catch (IOException e) {
		}

		// The internal frame cannot be resized, closed, maximised or iconified.
		JInternalFrame scoretable = new JInternalFrame("HighScore", false,
				false, false, false);
		scoretable.setBounds(0, 0, 800, 600);
		scoretable.add(new JScrollPane(pane));
		scoretable.setVisible(true);
		desktop.add(scoretable);
		desktop.setVisible(true);
		// pack comes first, then setSize forces 800x600 again.
		frame.pack();
		frame.setSize(800, 600);
		frame.setResizable(false);
		frame.setVisible(true);
	}

}
