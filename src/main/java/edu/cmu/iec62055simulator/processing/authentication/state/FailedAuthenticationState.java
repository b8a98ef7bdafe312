package edu.cmu.iec62055simulator.processing.authentication.state;

/**
 * Models a failed {@code AuthenticationState} i.e when 
 * calculatedCRC != tokenCRC
 */
public class FailedAuthenticationState extends AuthenticationState {
		
	final static boolean VALID = false;
	final static String STATE_VALUE = "Authentication State failed";

	/**
	 * Constructor
	 */
	public FailedAuthenticationState(){
		// Always built with valid set to false and the fixed failure text.
		super(VALID, STATE_VALUE);
	}
}
