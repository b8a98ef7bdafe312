package edu.cmu.iec62055simulator.processing.authentication.state;

/**
 * Models a successful {@code AuthenticationState} i.e when 
 * calculatedCRC = tokenCRC
 */
public class PassedAuthenticationState extends AuthenticationState {
	
	final static boolean VALID = true;
	final static String STATE_VALUE = "Authentication State passed";

	/**
	 * {@inheritDoc}
	 */
	public PassedAuthenticationState(){
		// Always built with valid set to true and the fixed success text.
		super(VALID,STATE_VALUE);
	}
}
