/*
 * Checked exception whose message joins the given messages with newline separators.
 */
package edu.cmu.iec62055simulator.exceptions;

@SuppressWarnings("serial")
public class InvalidNibbleBitStringException extends Exception {

	public InvalidNibbleBitStringException(String[] messages) {
		super(String.join("\n", messages));
	}
}
