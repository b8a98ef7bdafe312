/*
 * Fixed valid state for an accepted token, with no arguments needed.
 */
package edu.cmu.iec62055simulator.processing.token.state;

/**
 * Models a {@code TokenState} of a token that has been accepted by the Decoder.
 */
public class AcceptTokenState extends TokenState {

	/**
	 * Package-visible constants, so other states in this package can read them.
	 */
	final static boolean VALID = true;
	final static String STATE_VALUE = "Token accepted";

	public AcceptTokenState() {
		super(VALID, STATE_VALUE);
	}
}
