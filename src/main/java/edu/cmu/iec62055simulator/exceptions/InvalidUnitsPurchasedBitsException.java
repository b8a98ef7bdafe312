/*
 * Checked exception that Amount throws when given bits not 16 long.
 */
package edu.cmu.iec62055simulator.exceptions;

@SuppressWarnings("serial")
public class InvalidUnitsPurchasedBitsException extends Exception {

	public InvalidUnitsPurchasedBitsException(String message) {
		super(message);
	}
}
