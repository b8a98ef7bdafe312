package edu.cmu.iec62055simulator.pos;

import edu.cmu.iec62055simulator.Main;
import edu.cmu.iec62055simulator.domain.TokenParameters;
import edu.cmu.iec62055simulator.domain.bits.BitString;
import edu.cmu.iec62055simulator.domain.keys.dk.DecoderKey;
import edu.cmu.iec62055simulator.exceptions.InvalidTokenException;
import edu.cmu.iec62055simulator.tokengenerator.ElectricityTokenDecoder;
import edu.cmu.iec62055simulator.utils.Utils;

import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.Scanner;

import org.apache.log4j.Logger;

/**
 * Models a payment meter capable of decoding electricity tokens based on if/self 
 * generated decoder key 
 * 
 */
public class Meter {

	/**
	 * Meter's unique decoder key
	 */
	private DecoderKey decoderKey;
	
	/**
	 * Create hashmap of process codes to `String` messages
	 */
	public static HashMap<Integer,String> processCodes = new HashMap<Integer,String>();	

	/**
	 * Initialize {@code Logger}
	 */
	private Logger logger = Logger.getLogger(Meter.class);
	
	/**
	 * Meter version number
	 */
	private static final String VERSION_NO = "0.1a";
	
	/**
	 * Meter version string
	 */
	private static final String VERSION_STRING = "iec 62055-41 meter version " + VERSION_NO + " PPM Meter interface";
	
	private static final String AUTHOR = "Alex Sample <asample@mail.example>";
			 

	/**
	 * The key comes from Main.obtainDecoderKey(), and no message is logged, unlike the other
	 * constructor.
	 */
	public Meter(){
		this.setDecoderKey(Main.obtainDecoderKey());
	}	
	
	public Meter(DecoderKey decoderKey){
		// The key is used here before it is stored, so a null key throws NullPointerException and
		// the meter is never built.
		Utils.i("initialized Meter with decoder key " + decoderKey.toString());
		this.setDecoderKey(decoderKey);
	}
	
	/**
	 * Activates meter and goes into state to accept user inputs.
	 */
	public Meter initialize(){
		
		/* display meter information */
		displayMeterInitializationMessage();
		
		/* initialize process codes */
		initializeResultsProcessingCodes(processCodes);
		
		// Returns this so that construction and initialization can be chained. The code map is
		// static and shared by all meters; calling this again puts the same two keys back, so the
		// map stays at two entries.
		return this;
		
	}
	
	/**
	 * Decodes a 20-digit electricity token and 
	 * extracts the parameters of the token
	 * 
	 * @param _20DigitToken String containing the 20 digit token
	 * @param decoderKey the {@code DecoderKey} object used to decode the token
	 * @return the decoded token's parameters as a {@code TokenParameters} object
	 * 
	 */
	public TokenParameters decodeElectricityToken(String _20DigitToken, DecoderKey decoderKey) throws Exception {	
		// Uses the key passed in, not the meter's own key, so a caller can decode with any key.
		Utils.i("Decode electricity token() called");		
		
		/* convert the 20 digit token into a binary string */
		/* Convert the 20 digit token string into a BigInt then to a binary string */
		BitString _66DigitTokenBitstring = convertTo66BitString(_20DigitToken);
		
		/* create a new ElectricityTokenDecoder object 
		 * for this new decoding */
		ElectricityTokenDecoder electricityTokenDecoder = new ElectricityTokenDecoder(
				_66DigitTokenBitstring, 
				decoderKey
			);
		
		/* decode the token */
		return electricityTokenDecoder.decodeToken();		
		
	}
	
	/**
	 * Prompts the user for a 20 digit token and initiate the  
	 * decoding process on the entered token 
	 * 
	 * @return returns the decoded token's parameters as a {@link TokenParameters} object
	 * @throws Exception if token string length is not valid 
	 */
	public TokenParameters processInput() throws Exception {
		Scanner in = new Scanner(System.in);
		System.out.print("Enter 20 digit token: ");	
		
		// Any word other than "q" is decoded at once and returned, with no retry; a bad length or
		// bad digits throws to the caller. A "q" that is not confirmed goes back to reading input.
		while(in.hasNext()){
			/* read the next word of input */
			String enteredText = in.next();
			
			// The match ignores case, so "Q" also starts the exit prompt.
			if (!enteredText.equalsIgnoreCase("q")){
				return processDecodeTokenRequests(enteredText);
			} else {
				processExit(in);
			}
		}
		
		/* input ended without a token, return null */
		return null;
	}
	
	/**
	 * Processes a token string input for the meter which includes
	 * decoding the token 
	 */
	public TokenParameters processToken(String _20DigitToken) throws Exception{
		// Follows the same path as console input, including the length check and the logged
		// parameters.
		return processDecodeTokenRequests(_20DigitToken);
	}

	
	/**
	 * returns the meter's decoder key
	 */
	public DecoderKey getDecoderKey(){
		return decoderKey;
	}
	
	public void setDecoderKey(DecoderKey decoderKey){
		this.decoderKey = decoderKey;
	}
	
	/**
	 * Initializes process error codes
	 */
	private void initializeResultsProcessingCodes(HashMap<Integer,String> processCodes){
		// Keys 1 and 2 are the only codes this class puts in the map.
		processCodes.put(1,"Invalid token entered");
		processCodes.put(2,"TokenGenerator validated");
	}
	

	
	/**
	 * Diplays the initialization
	 * message to users
	 */
	private void displayMeterInitializationMessage(){
		logger.info(VERSION_STRING);
		logger.info(AUTHOR);
	}
		
	/**
	 * Processes exit request
	 */
	private void processExit(Scanner in){
		boolean exitConfirmed = exitConfirmed(in);
		
		if (exitConfirmed){
			// This ends the whole JVM, so control never returns to the read loop.
			System.exit(0);
		}
	}

	/**
	 * Processes 20 digit token string received.
	 * Decodes and shows decoded token parameters.
	 */
	private TokenParameters processDecodeTokenRequests(String _20DigitToken) throws Exception {
		final String INVALID_TOKEN_EXCEPTION = "Invalid length of token";
		
		// Only the length is checked here. A non-digit character later makes the BigInteger
		// constructor throw NumberFormatException.
		if(_20DigitToken.length() != 20){
			throw new InvalidTokenException(INVALID_TOKEN_EXCEPTION);
		} else {
			// Always decodes with the meter's own key.
			TokenParameters tokenParameters = decodeElectricityToken(_20DigitToken, getDecoderKey());
			displayDecodedTokenParameters(tokenParameters);
			return tokenParameters;
		}
		
	}


	/**
	 * Displays decoded token parameters to user
	 * @param tokenParameters the {@link TokenParameters} object
	 */
	private void displayDecodedTokenParameters(TokenParameters tokenParameters){ 
		
		Date dateOfIssue = tokenParameters.getDateOfIssue().toDate();
		
		// Each %t conversion takes its own argument, so the same Date is passed six times, once
		// per conversion.
		String tokenParam = String.format("Recovered Token parameters: " +
		"\nToken class: %s " +
		"\nToken subclass: %s" +
		"\nrandom value: %s" + 
		"\nDate Of Issue: %ta %tb %td %tT %tZ %tY " +
		"\nUnits Purchased: %f" +
		"\nCRC: %s", 
		
				/* token class */
				tokenParameters.getTokenClass().getType().getBitSequence(), 
				
				/* token subclass */
				tokenParameters.getTokenSubClass().getType().getBitSequence(), 
				
				/* random value */
				tokenParameters.getRandomNo().getBitString(), 
				
				/* date of issue */
				/* date */
				dateOfIssue,dateOfIssue,dateOfIssue,dateOfIssue,dateOfIssue,dateOfIssue,
	
				/* Amount purchased */
				tokenParameters.getAmount().getAmountPurchased(), 
				
				/* CRC */
				tokenParameters.getCRC().getBitString()
				
		);
		
		Utils.i(tokenParam);		
	
	}
		
	/**
	 * Prompts user to confirm that he/she really wishes to exit the program.
	 * returns true if the user confirmed that they wish to exit
	 */
	private boolean exitConfirmed(Scanner in){
		System.out.printf("Are you sure you wish to exit simulator? ");
		
       if(in.hasNext()){
			String enteredValue = in.next().trim().toLowerCase();
			
			// Only "y", in any case, confirms the exit; any other answer returns false.
			return enteredValue.equals("y");
       }
       // If input ends before an answer is given, this counts as a refusal.
       return false;
	}	
	
	/**
	 * Converts a 20 digit token into its 66 bit representation
	 * @param token entered 20 token
	 */
	private BitString convertTo66BitString(String token){					
		 
		// Twenty decimal digits can be as large as 10^20 - 1, which is more than 2^66 - 1
		// (73786976294838206463). A larger value has more than 66 binary digits, so substring
		// below throws StringIndexOutOfBoundsException.
		BigInteger tokenValue = new BigInteger(token, 10); 
		// toString(2) gives no leading zeros. For example, "00000000000000000005" becomes "101",
		// and padding makes it 63 zeros followed by "101".
		String convertedTokenValue = tokenValue.toString(2);
		
		/* padd leading zeroes */
		String paddedString = "000000000000000000000000000000000000000000000000000000000000000000"
				.substring(convertedTokenValue.length()) + convertedTokenValue;
		
		return new BitString(paddedString);
		
	}
	
}
