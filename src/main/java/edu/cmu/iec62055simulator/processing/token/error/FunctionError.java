package edu.cmu.iec62055simulator.processing.token.error;

/**
 * Models an invalid token state that arises as a result of 
 * the Particular function to execute the token not being implemented. <br>
 */
public class FunctionError extends TokenError {
	
	private final static String NAME = "FunctionError";
	private static final String MESSAGE = "The particular function to execute " +
			"the token is not implemented";
	
	/**
	 * Constructor
	 */
	public FunctionError(){
		// Takes no arguments, so every instance has the same name and message.
		super(NAME,MESSAGE);
	}
}
