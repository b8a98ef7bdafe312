package edu.cmu.iec62055simulator.processing.token.error;

/**
 * Models an invalid token state that arises as a result of 
 * the Key may not be changed to this type in accordance with the
 * key change rules given in 6.5.2.4. <br>
 */
public class KeyTypeError extends TokenError {
	
	private static String NAME = "KeyTypeError";
	private static final String MESSAGE = "The key may not be changed to this type in accordance with the\n" +
			"key change rules given in 6.5.2.4.";

	public KeyTypeError(){
		// Takes no arguments, so every instance has the same name and message.
		super(NAME,MESSAGE);
	}

}
