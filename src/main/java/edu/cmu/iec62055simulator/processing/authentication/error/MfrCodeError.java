package edu.cmu.iec62055simulator.processing.authentication.error;

/**
 * Defines an invalid state of a {@code Result} 
 * that arises as a result of mismatching MfrCode values on Decoder 
 * and {@link TokenGenerator} sides(MeterMfrCode MfrCode in decoded token parameter)
 * 
 */

public class MfrCodeError extends AuthenticationError {
	private static final String NAME = "MfrCodeError";
		
	private static final String VALUE = "The MfrCode value in "
			+ "the Class 1 token does not match the MfrCode value for the Decoder";
	
	public MfrCodeError(){
		// Takes no arguments, so every instance carries the same name and message.
		super(NAME, VALUE);
	}
}
