/*
 * Checked exception whose message joins the given messages, one per line.
 */
package edu.cmu.iec62055simulator.exceptions;

@SuppressWarnings("serial")
public class InvalidBitException extends Exception {

	public InvalidBitException(String[] messages) {
		super(String.join("\n", messages));
	}
}
