package edu.cmu.iec62055simulator.processing.token.error;

/**
 * Models an invalid token state that arises as a result of 
 * One or more data elements in the token have a value that is
 * outside of the defined range of values defined in the application
 * for that element. <br>
 */
public class RangeError extends TokenError {
	
	private static final String NAME = "RangeError";
	private static final String MESSAGE = "One or more data elements in " +
			"the token have a value that is\n" +
			"outside of the defined range of values defined in the application\n" +
			"for that element";

	public RangeError(){
		// Takes no arguments, so every instance carries the same range name and message.
		super(NAME,MESSAGE);
	}
}
