/*
 * Immutable outcome pairing a State with an Error, set once at construction. A subclass may pass a
 * null error.
 */
package edu.cmu.iec62055simulator.processing;

/**
 * Forms the base class for the outcome of processing a token:
 * the {@link State} the token reached and the {@link Error}, if any,
 * that caused it.
 */
public abstract class Result {

	private State state;
	/**
	 * Null when processing succeeded, as for an accepted token.
	 */
	private Error error;

	public Result(State state, Error error) {
		this.state = state;
		this.error = error;
	}

	public State getState() {
		return state;
	}

	public Error getError() {
		return error;
	}
}
