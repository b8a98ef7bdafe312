/*
 * Checked exception that CRC throws when given bits not 16 long.
 */
package edu.cmu.iec62055simulator.exceptions;

@SuppressWarnings("serial")
public class InvalidCRCBitsException extends Exception {

	public InvalidCRCBitsException(String message) {
		super(message);
	}
}
