/*
 * Checked exception that TokenSubClass throws when the bits match no subclass.
 */
package edu.cmu.iec62055simulator.exceptions;

@SuppressWarnings("serial")
public class InvalidTokenSubClassException extends Exception {

	public InvalidTokenSubClassException(String message) {
		super(message);
	}
}
