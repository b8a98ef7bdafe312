/*
 * Turns the 24 bit time of issue into a UTC DateTime by adding that many minutes to a fixed base
 * date.
 */
package edu.cmu.iec62055simulator.tokengenerator.attributes;

import edu.cmu.iec62055simulator.domain.bits.BitString;
import edu.cmu.iec62055simulator.exceptions.InvalidDateTimeBitsException;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * <p>
 * The 24 bit time of issue of a token: minutes since the base date 1993-01-01 00:00 UTC.
 * </p>
 */
public class TID {

	private static final int NO_OF_BITS = 24;
	/**
	 * Fixed at UTC, so the result does not depend on the default time zone.
	 */
	private static final DateTime BASE_DATE = new DateTime(1993, 1, 1, 0, 0, DateTimeZone.UTC);

	public TID() {
	}

	public DateTime getDateTimeOfIssue(BitString dateTimeOfIssueBitString) throws InvalidDateTimeBitsException {
		if (dateTimeOfIssueBitString.getLength() != NO_OF_BITS) {
			throw new InvalidDateTimeBitsException("Date of issue must have " + NO_OF_BITS + " bits");
		}
		// Parsed as an unsigned minute count up to 16777215, about 31.9 years. For example,
		// 1000000 minutes gives 1994-11-26 10:40 UTC.
		return BASE_DATE.plusMinutes(Integer.parseInt(dateTimeOfIssueBitString.getBitString(), 2));
	}
}
