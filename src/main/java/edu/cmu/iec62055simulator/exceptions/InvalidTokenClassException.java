/*
 * Checked exception that TokenClass throws when the bits match no class.
 */
package edu.cmu.iec62055simulator.exceptions;

@SuppressWarnings("serial")
public class InvalidTokenClassException extends Exception {

	public InvalidTokenClassException(String message) {
		super(message);
	}
}
