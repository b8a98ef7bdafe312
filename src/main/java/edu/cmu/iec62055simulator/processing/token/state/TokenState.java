/*
 * Concrete State for tokens, which passes its validity and text straight to State.
 */
package edu.cmu.iec62055simulator.processing.token.state;

import edu.cmu.iec62055simulator.processing.State;

/**
 * Models the state of a token after it has been processed by the Decoder.
 */
public class TokenState extends State {

	/**
	 * {@inheritDoc}
	 */
	public TokenState(boolean valid, String value) {
		super(valid, value);
	}
}
