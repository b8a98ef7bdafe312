/*
 * Immutable pair of an error name and its code value, set once by a subclass constructor and only
 * read afterwards.
 */
package edu.cmu.iec62055simulator.processing;

/**
 * Forms the base class for the errors that can put a processed
 * token in an invalid state: a name and the error's message.
 */
public abstract class Error {

	private String name;
	/**
	 * A subclass passes in a code value, which is kept unchanged.
	 */
	private String errorCodeValue;

	public Error(String name, String errorCodeValue) {
		this.name = name;
		this.errorCodeValue = errorCodeValue;
	}

	public String getName() {
		return name;
	}

	public String getErrorCodeValue() {
		return errorCodeValue;
	}
}
