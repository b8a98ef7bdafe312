package edu.cmu.iec62055simulator.processing.authentication.error;

/**
 * Models an invalid state of a {@code Result}
 * indicating that the result is considered invalid
 * and the {@link TokenGenerator} and Decoder return TD-102 and SD-102 respectively
 */
public abstract class AuthenticationError extends edu.cmu.iec62055simulator.processing.Error {

	/**
	 * {@inheritDoc}
	 */
	public AuthenticationError(String name, String errorCodeValue){
		// This class is abstract, and each subclass supplies one fixed name and message pair.
		super(name,errorCodeValue);
	}
}
