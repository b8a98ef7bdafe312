/*
 * Holds the fields recovered from a token data block: class, subclass, random number, issue date,
 * units purchased and CRC. One constructor takes these parts directly. The other slices a
 * BitString into fixed fields, counting bit 0 as the rightmost character, and passes each slice to
 * its attribute type's factory, which may reject it. The slices are bits 64-65 for the class,
 * 60-63 subclass, 56-59 random number, 32-55 issue date, 16-31 units purchased and 0-15 CRC, 66
 * bits in all. toString formats every field for display.
 */
package edu.cmu.iec62055simulator.domain;

import edu.cmu.iec62055simulator.domain.bits.BitString;
import edu.cmu.iec62055simulator.exceptions.InvalidCRCBitsException;
import edu.cmu.iec62055simulator.exceptions.InvalidDateTimeBitsException;
import edu.cmu.iec62055simulator.exceptions.InvalidRNDNoException;
import edu.cmu.iec62055simulator.exceptions.InvalidTokenClassException;
import edu.cmu.iec62055simulator.exceptions.InvalidTokenSubClassException;
import edu.cmu.iec62055simulator.exceptions.InvalidUnitsPurchasedBitsException;
import edu.cmu.iec62055simulator.tokengenerator.attributes.Amount;
import edu.cmu.iec62055simulator.tokengenerator.attributes.CRC;
import edu.cmu.iec62055simulator.tokengenerator.attributes.RND;
import edu.cmu.iec62055simulator.tokengenerator.attributes.TID;
import edu.cmu.iec62055simulator.tokengenerator.attributes.TokenClass;
import edu.cmu.iec62055simulator.tokengenerator.attributes.TokenSubClass;

import java.util.Date;

import org.joda.time.DateTime;

/**
 * <p>
 * encapsulates the parameters of the token
 * </p>
 */
public class TokenParameters {

	private DateTime dateOfIssue;
	private Amount amount;
	private TokenClass tokenClass;
	private TokenSubClass tokenSubClass;
	private CRC crc;
	private RND randomNo;

	/**
	 * Constructor to setup the token parameters
	 * 
	 * @param tokenClass
	 * @param tokenSubClass
	 * @param randomNo
	 * @param dateTimeOfIssue
	 * @param amount
	 * @param crc
	 */
	public TokenParameters(TokenClass tokenClass, TokenSubClass tokenSubClass,
			RND randomNo, DateTime dateTimeOfIssue, Amount amount, CRC crc) {
		setDateOfIssue(dateTimeOfIssue);
		setAmount(amount);
		setTokenClass(tokenClass);
		setRandomNo(randomNo);
		setTokenSubClass(tokenSubClass);
		setCRC(crc);
	}

	/**
	 * regenerate the token parameters object using a bitstring; the bits of a field
	 * that are invalid throw that field's exception
	 * 
	 * @param dataBlock
	 */
	public TokenParameters(BitString dataBlock) throws InvalidTokenClassException,
			InvalidTokenSubClassException, InvalidRNDNoException, InvalidDateTimeBitsException,
			InvalidUnitsPurchasedBitsException, InvalidCRCBitsException {
		// Fields are extracted in this order, and the first invalid slice throws, so later fields
		// are never read. The block must hold at least 66 bits; otherwise the class slice gets a
		// negative start index and substring throws.
		setTokenClass(extractClass(dataBlock));
		setTokenSubClass(extractSubClass(dataBlock));
		setRandomNo(extractRandomNo(dataBlock));
		setDateOfIssue(extractDateTimeOfIssue(dataBlock));
		setAmount(extractUnitsPurchased(dataBlock));
		setCRC(extractCRC(dataBlock));
	}

	public DateTime getDateOfIssue() {
		return dateOfIssue;
	}

	public void setDateOfIssue(DateTime dateOfIssue) {
		this.dateOfIssue = dateOfIssue;
	}

	public Amount getAmount() {
		return amount;
	}

	public void setAmount(Amount amount) {
		this.amount = amount;
	}

	public TokenClass getTokenClass() {
		return tokenClass;
	}

	public void setTokenClass(TokenClass tokenClass) {
		this.tokenClass = tokenClass;
	}

	public TokenSubClass getTokenSubClass() {
		return tokenSubClass;
	}

	public void setTokenSubClass(TokenSubClass tokenSubClass) {
		this.tokenSubClass = tokenSubClass;
	}

	public CRC getCRC() {
		return crc;
	}

	public void setCRC(CRC crc) {
		this.crc = crc;
	}

	public RND getRandomNo() {
		return randomNo;
	}

	public void setRandomNo(RND randomNo) {
		this.randomNo = randomNo;
	}

	@Override
	public String toString() {
		// Every getter is dereferenced without a null check, so all fields must be set before
		// toString runs. The one Date is passed six times because each %t conversion consumes its
		// own argument.
		Date dateOfIssue = getDateOfIssue().toDate();

		return String
				.format("Recovered Token parameters: \nToken class: %s \nToken subclass: %s\nrandom value: %s\nDate Of Issue: %ta %tb %td %tT %tZ %tY \nUnits Purchased: %f\nCRC: %s",
						getTokenClass().getType().getBitSequence(),
						getTokenSubClass().getType().getBitSequence(),
						getRandomNo().getBitString(), dateOfIssue, dateOfIssue,
						dateOfIssue, dateOfIssue, dateOfIssue, dateOfIssue,
						getAmount().getAmountPurchased(), getCRC()
								.getBitString());
	}

	/**
	 * extracts the token class bits
	 * 
	 * @param dataBlock
	 * @return
	 * @throws InvalidTokenClassException if they are invalid
	 */
	private TokenClass extractClass(BitString dataBlock) throws InvalidTokenClassException {
		// Bits 64 and 65 are the two leftmost characters of a 66-bit block: extractBits(64, 2)
		// computes endIndex 2 and beginIndex 0, which is substring(0, 2).
		final int SHIFT = 64;
		final int NO_OF_BITS = 2;

		// extract the token class
		BitString classBitString = dataBlock.extractBits(SHIFT, NO_OF_BITS);

		// instantiate the token class for the class type
		return TokenClass.getTokenClassType(classBitString);
	}

	private TokenSubClass extractSubClass(BitString dataBlock) throws InvalidTokenSubClassException {
		// Bits 60 to 63 are substring(2, 6) of a 66-bit block, just after the class bits.
		final int SHIFT = 60;
		final int NO_OF_BITS = 4;

		// extract the token subclass
		BitString subclassBitString = dataBlock
				.extractBits(SHIFT, NO_OF_BITS);

		// instantiate the token subclass for the subclass type
		return TokenSubClass
				.getTokenSubClassType(subclassBitString);
	}

	private RND extractRandomNo(BitString dataBlock) throws InvalidRNDNoException {
		// Bits 56 to 59 are substring(6, 10) of a 66-bit block.
		final int SHIFT = 56;
		final int NO_OF_BITS = 4;

		// extract the random number bits
		BitString randomNoBitString = dataBlock
				.extractBits(SHIFT, NO_OF_BITS);

		// instantiate the random number from its bits
		return RND.getRandomNo(randomNoBitString);
	}

	private DateTime extractDateTimeOfIssue(BitString dataBlock) throws InvalidDateTimeBitsException {
		// The 24 bits 32 to 55, substring(10, 34) of a 66-bit block, are decoded into a date and
		// time by a new TID.
		final int SHIFT = 32;
		final int NO_OF_BITS = 24;

		BitString dateTimeOfIssueBitString = dataBlock.extractBits(SHIFT,
				NO_OF_BITS);
		TID tid = new TID();

		return tid.getDateTimeOfIssue(dateTimeOfIssueBitString);
	}

	private Amount extractUnitsPurchased(BitString dataBlock) throws InvalidUnitsPurchasedBitsException {
		// Bits 16 to 31, substring(34, 50) of a 66-bit block, are turned into the purchased amount
		// by Amount.
		final int SHIFT = 16;
		final int NO_OF_BITS = 16;

		BitString unitsPurchasedBitString = dataBlock.extractBits(SHIFT,
				NO_OF_BITS);

		return Amount
				.getUnitsPurchasedFromBitString(unitsPurchasedBitString);
	}

	private CRC extractCRC(BitString dataBlock) throws InvalidCRCBitsException {
		// The lowest 16 bits, the rightmost characters of the block, hold the CRC.
		final int SHIFT = 0;
		final int NO_OF_BITS = 16;

		BitString crcBitsString = dataBlock.extractBits(SHIFT, NO_OF_BITS);

		return CRC.getCRCFromDataBlock(crcBitsString);
	}
}
