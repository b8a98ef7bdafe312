/*
 * Checked exception, expected with message "Invalid length of token" for a mis-sized token.
 */
package edu.cmu.iec62055simulator.exceptions;

@SuppressWarnings("serial")
public class InvalidTokenException extends Exception {

	public InvalidTokenException(String message) {
		super(message);
	}
}
