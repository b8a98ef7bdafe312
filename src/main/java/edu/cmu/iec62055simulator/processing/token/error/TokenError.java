package edu.cmu.iec62055simulator.processing.token.error;

/**
 * Forms the base class for {@code Result} objects 
 * that can arise as a result of the token being in an
 * invalid state.
 */
public class TokenError extends edu.cmu.iec62055simulator.processing.Error {
	
	/**
	 * {@inheritDoc}
	 */
	public TokenError(String name, String errorCodeValue){
		// This class is not abstract, so it can also be created directly.
		super(name, errorCodeValue);
	}
}
