/*
 * Checked exception that TID throws when given bits not 24 long.
 */
package edu.cmu.iec62055simulator.exceptions;

@SuppressWarnings("serial")
public class InvalidDateTimeBitsException extends Exception {

	public InvalidDateTimeBitsException(String message) {
		super(message);
	}
}
