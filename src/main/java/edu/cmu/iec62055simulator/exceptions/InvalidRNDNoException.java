/*
 * Checked exception that RND throws when given bits not 4 long.
 */
package edu.cmu.iec62055simulator.exceptions;

@SuppressWarnings("serial")
public class InvalidRNDNoException extends Exception {

	public InvalidRNDNoException(String message) {
		super(message);
	}
}
