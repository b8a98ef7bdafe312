package edu.cmu.iec62055simulator.processing.token.error;

/**
 * Models an invalid token state that arises as a result of 
 * The credit register in the payment meter would overflow if the
 * token were to be accepted; the token is not accepted. <br>
 */
public class OverflowError extends TokenError {
	
	private static String NAME = "OverflowError";
	private static final String MESSAGE = "The credit register in the payment meter would overflow if the\n" +
			"token were to be accepted; the token is not accepted";

	public OverflowError(){
		// Takes no arguments, so every instance carries the same overflow name and message.
		super(NAME,MESSAGE);
	}

}
