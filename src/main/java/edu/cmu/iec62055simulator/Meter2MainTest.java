/*
 * Runs Main.processToken on one fixed token string and prints the stack trace of any exception
 * thrown.
 */
package edu.cmu.iec62055simulator;

public class Meter2MainTest {

	public static void main(String[] args) {
		
		try{
			Main m = new Main();
			m.processToken("38342314323552134321558237");
			
		}
		catch(Exception e){
			e.printStackTrace();
		}

	}

}
