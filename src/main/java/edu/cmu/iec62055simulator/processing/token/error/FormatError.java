package edu.cmu.iec62055simulator.processing.token.error;

/**
 * Models an invalid token state that arises as a result of some information
 * present in the token not complying in format. <br>
 */
public class FormatError extends TokenError {
	
	private static String NAME = "FormatError";
	private static final String MESSAGE = "One or more data elements in " +
			"the token does not comply with the\n" +
			"required format for that element";

	public FormatError(){
		// Takes no arguments, so every instance has the same name and message.
		super(NAME,MESSAGE);
	}
}
