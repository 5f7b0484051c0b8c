package com.lorbelor.spongebob;

/**
 * 
 * Diese Klasse implementiert die LCG (Linear Congruence Generator) Formel um Zufallsvariablen zu erzeugen.
 */
public class LCG {

	/*
	 * Multiplikator
	 */
	private static final long A = 137153;
	/*
	 *  Inkrement 
	 */
	private static final long C = 17;
	/*
	 * Modulus 
	 */
	private static final long M = 0x80000;
	
	/*
	 * Aktueller Zustand des Generators
	 */
	private static long state = 1;
	

	/**
	 * Diese Methode erzeugt eine Pseudo zufallszahl mit dem LCG um so eine
	 * zufällige Entfernung für den Burger bzw. die Qualle zu hinterlegen um die
	 * kurs und Entfernung zufällig zu gestalten.
	 * 
	 * @return die Pseudozufallszahl
	 */
	public static long getRandom() {

		// state stays in [0, 524288). A times state stays below about 7.2e10, which fits in a
		// long. Starting from 1, the first value is 137170.
		state = (A * state + C) % M;

		return state;
	}
}
