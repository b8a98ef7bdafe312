/*
 * Starts the meter simulator. main requires one command-line argument, which it only logs, then
 * builds a Meter around a decoder key and calls initialize and then processInput. obtainDecoderKey
 * always loads the key from a fixed file path. On first use it generates a DES key and saves it
 * there, so later runs reuse the same key. processToken uses the same key setup to decode a single
 * token and returns the recovered parameters.
 */
package edu.cmu.iec62055simulator;

import edu.cmu.iec62055simulator.domain.TokenParameters;
import edu.cmu.iec62055simulator.domain.keys.dk.DecoderKey;
import edu.cmu.iec62055simulator.pos.Meter;

import javax.crypto.SecretKey;

import org.apache.log4j.Logger;

public class Main {

	public static final String VERSION_NO = "0.1a";
	public static final String VERSION_STRING = "iec 62055-41 meter version "
			+ VERSION_NO + " PPM Main Interface";
	// initialize the logger
	private static Logger logger = Logger.getLogger(Main.class);

	private static final String PATH_TO_STA_ALGORITHM_DES_KEY = "/source/des-key-generator/des_key";
	
	private static String _20DigitToken = "";

	public static void main(String args[]) {

		try {
			// a key argument is required at startup
			if (args.length < 1) {
				
				logger.error("Invalid startup. Please retry using the command java Main vendingkey.pem");
				System.exit(0);
			}

			logger.info("Verifying key location" + args[0]);
			
			Meter meter = new Meter(obtainDecoderKey());
			
			meter.initialize();
			meter.processInput();

		} catch (Exception e) {
			e.printStackTrace();

		}
	}
	
	public TokenParameters processToken(String _20DigitToken) throws Exception{
		// A new Meter and a freshly loaded key are built on every call, so no state carries over
		// between tokens.
		Meter meter = new Meter(obtainDecoderKey());
		return meter.processToken(_20DigitToken);
	}
	
	public static DecoderKey obtainDecoderKey(){
		
		DecoderKey decoderKey = new DecoderKey();
		SecretKey sk = null;
		
		// generate and store a DES key if none can be read from the key path
		if(null == decoderKey.readFile(PATH_TO_STA_ALGORITHM_DES_KEY)){
			sk = decoderKey.generateDESKey();
			decoderKey.writeToFile(sk, PATH_TO_STA_ALGORITHM_DES_KEY);
		}
		else{
			sk = decoderKey.readFile(PATH_TO_STA_ALGORITHM_DES_KEY);
		}
		
		decoderKey.setSecretKey(sk);
		
		return decoderKey;
	}

}
