package edu.cmu.iec62055simulator.processing.authentication.error;

/**
 * Models an invalid Authentication State that arises as a 
 * result of mismatching tokenCRC(value in the decoded token parameter)
 * with decoderCRC(value calculated from the decoded token parameters)
 */
public class CRCError extends AuthenticationError {
	
	private static String NAME = "CRCError";
	
	private static String ERROR_VALUE = "The CRC value in the token " +
			"is different to the CRC value as calculated from the data in the token";

	/**
	 * {@inheritDoc}
	 */
	public CRCError(){
		// Takes no arguments, so every instance carries the same name and message.
		super(NAME, ERROR_VALUE);
	}

}
