/*
 * Immutable validity flag plus descriptive text, fixed by each concrete subclass constructor.
 */
package edu.cmu.iec62055simulator.processing;

/**
 * Forms the base class for the state of a processed token:
 * whether it is valid, and the text that describes the state.
 */
public abstract class State {

	private boolean valid;
	private String value;

	public State(boolean valid, String value) {
		this.valid = valid;
		this.value = value;
	}

	public boolean isValid() {
		return valid;
	}

	public String getValue() {
		return value;
	}
}
