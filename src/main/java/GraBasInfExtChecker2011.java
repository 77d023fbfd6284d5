/*
 * Checks a solver's answer read from standard input, where dot-terminated tokens give
 * char(symbol,position) facts, an optional values(sign,number,sign,number) witness and a sol
 * marker. The facts fill the shared symbols array by position. A recursive-descent parser then
 * walks that array through currPos: it evaluates a left expression, skips one separator symbol and
 * reads a signed number on the right. OK is printed only when sol and values were both seen, the
 * left value is strictly greater than the right, and both values equal the witness; otherwise
 * FAIL. Malformed input prints WARN and throws ParsingException.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import sun.security.pkcs.ParsingException;

public class GraBasInfExtChecker2011 {
	/**
	 * Symbols indexed by position minus one; unfilled slots keep 'a', which number_1, sign_1 and
	 * term_1 all treat as the end of their repetition.
	 */
	static char[] symbols = null;
	/**
	 * Cursor shared by every parser method; only nextSymb advances it, one symbol at a time.
	 */
	static int currPos = 0;
	
	/**
	 * Set by the loader; main requires both sol and values before it can print OK.
	 */
	static boolean sol = false;
	static boolean values = false;
	static long leftValWitness = 0;
	static long rightValWitness = 0;

	/**
	 * Spaces and other characters return false and are dropped, so "char(p, 3)" is read as
	 * "char(p,3)".
	 */
	private static boolean inAlphabet(char c) {
		if (c >= 'a' && c <= 'z') {
			return true;
		} else if (c >= 'A' && c <= 'Z') {
			return true;
		} else if (c >= '0' && c <= '9') {
			return true;
		} else if (c == '_') {
			return true;
		} else if (c == ',') {
			return true;
		} else if (c == '(' || c == ')') {
			return true;
		}
		return false;
	}

	private static boolean startsWith(String input, String prefix) {
		if (input.length() >= prefix.length()) {
			if (input.substring(0, prefix.length()).equals(prefix)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Prints WARN before throwing; ParsingException is an IOException, so it leaves main through
	 * its throws clause.
	 */
	private static void throwsException(String message) throws ParsingException {
		System.out.println("WARN");
		throw new ParsingException(message);
	}
	private static void loadFromStandardInput(ArrayList<String> list) throws IOException {
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));

		String inputLine = input.readLine();
		while (inputLine != null) {
			// tokens do not span lines
			String currentToken = "";

			// handle input (walk over chars)
			for (int i = 0; i < inputLine.length(); i++) {
				char currentChar = inputLine.charAt(i);

				// Process tokens
				if (currentChar == '.') { // . is a delimiter

					if (startsWith(currentToken, "char(")) {
						list.add(currentToken);
					} else if (startsWith(currentToken, "values(")) {
						// indexOf returns -1 when a character is absent, so each check against the
						// previous position rejects both a missing delimiter and one out of order.
						int openBracketPos = currentToken.indexOf('(');
						int firstCommaPos = currentToken.indexOf(',');
						if (firstCommaPos <= openBracketPos) {
							throwsException("Invalid Witness: " + currentToken);
						}
						int secondCommaPos = currentToken.indexOf(',',
								firstCommaPos + 1);
						if (secondCommaPos <= firstCommaPos) {
							throwsException("Invalid Witness: " + currentToken);
						}
						int thirdCommaPos = currentToken.indexOf(',',
								secondCommaPos + 1);
						if (thirdCommaPos <= secondCommaPos) {
							throwsException("Invalid Witness: " + currentToken);
						}
						int closeBracketPos = currentToken.indexOf(")");
						if (closeBracketPos <= thirdCommaPos) {
							throwsException("Invalid Witness: " + currentToken);
						}

						String firstValSign = currentToken.substring(
								openBracketPos + 1, firstCommaPos);
						if (firstValSign.length() != 1
								|| (firstValSign.charAt(0) != 'p' && firstValSign
										.charAt(0) != 'm')) {
							throwsException("Invalid Witness: " + currentToken);
						}
						String firstValNumber = currentToken.substring(
								firstCommaPos + 1, secondCommaPos);
						if (!firstValNumber.matches("\\d+")) {
							throwsException("Invalid Witness: " + currentToken);
						}
						String secondValSign = currentToken.substring(
								secondCommaPos + 1, thirdCommaPos);
						if (secondValSign.length() != 1
								|| (secondValSign.charAt(0) != 'p' && secondValSign
										.charAt(0) != 'm')) {
							throwsException("Invalid Witness: " + currentToken);
						}
						String secondValNumber = currentToken.substring(
								thirdCommaPos + 1, closeBracketPos);
						if (!secondValNumber.matches("\\d+")) {
							throwsException("Invalid Witness: " + currentToken);
						}

						// Example: "values(m,3,p,12)" gives leftValWitness -3 and rightValWitness
						// 12.
						leftValWitness = firstValSign.equals("p") ? 1 : -1;
						leftValWitness *= Integer.parseInt(firstValNumber);

						rightValWitness = secondValSign.equals("p") ? 1 : -1;
						rightValWitness *= Integer.parseInt(secondValNumber);

						values = true;
					} else if (currentToken.equals("sol")) {
						sol = true;
					} else {
						throwsException("Unexpected string: " + currentToken);
					}

					currentToken = "";
				} else if (inAlphabet(currentChar)) {
					currentToken = currentToken + currentChar;
				}

				// Checked after every character, because dropped spaces let "NO ANSWER SET FOUND"
				// build up into this token before any dot arrives.
				if (currentToken.equals("NOANSWERSETFOUND")) {
					throwsException("Unexpected string: NO ANSWER SET FOUND");
				}
				if (currentToken.equals("UNKNOWN")) {
					throwsException("Unexpected string: UNKNOWN");
				}

			}

			// read next line
			inputLine = input.readLine();
		}
		
		input.close();
	}
	
	public static void main(String[] args) throws IOException {
		
        ArrayList<String> array = new ArrayList<String>();
        loadFromStandardInput(array);
        
        // One extra slot, so that positions 1..n filled in full still end with an 'a' terminator.
        symbols = new char[array.size() + 1];
        currPos = 0;

        int j;
        for (j=0; j<symbols.length; j++) {
            symbols[j] = 'a';
        }

        for (String tmp : array) {
            // In "char(p,12)", index 5 holds 'p', and the digits from index 7 up to the closing
            // bracket give position 12, stored at index 11.
            char symb = tmp.charAt(5);
            int pos = Integer.parseInt(tmp.substring(7, tmp.length() - 1)) - 1;

            // A second fact for a position that is already filled is rejected.
            if(symbols[pos] != 'a') {
                throwsException("Invalid input. Two symbols in position " + (pos+1));
            } else {
                symbols[pos] = symb;
            }
        }

        long leftVal = expression();
        // Skips the single symbol between the two sides without checking what it is.
        nextSymb();
        long rightVal = sign_1() * number();

        // If any condition fails, control falls through to FAIL and main returns normally instead
        // of calling exit.
        if(leftVal > rightVal && sol && values) {
            if( leftVal == leftValWitness && rightVal == rightValWitness ) {
                System.out.println("OK");
                System.exit(0);
            }
        }
        System.out.println("FAIL");
    }
		
	private static char currSymb() {
		return symbols[currPos];
	}

	private static char nextSymb() {
		char oldSymb = symbols[currPos];
		currPos++;
		return oldSymb;
	}

	private static int number() {
		// number -> digit.number'
		int digit = Integer.parseInt("" + currSymb());
		nextSymb();
		return number_1(digit);
	}

	/**
	 * Accumulates digits left to right: "305" gives 3, then 30, then 305.
	 */
	private static int number_1(int acc) {
		// number' -> digit.number'       digit ::= \d
		if (currSymb() >= '0' && currSymb() <= '9') {
			int digit = Integer.parseInt("" + currSymb());
			nextSymb();
			return number_1(acc * 10 + digit);
		} else
			// number' -> lambda
			return acc;
	}

	/**
	 * A missing sign counts as positive.
	 */
	private static int sign_1() {
		// sign' -> sign
		if (currSymb() == 'p' || currSymb() == 'm')
			return sign();
		else
			// sign' -> lambda
			return 1;
	}

	/**
	 * Any symbol other than 'p' is consumed as minus; the callers invoke this only after seeing
	 * 'p' or 'm'.
	 */
	private static int sign() {
		// sign.->p
		if(currSymb() == 'p') {
			nextSymb();
			return 1;

		// sign.->m
		} else {
			nextSymb();
			return -1;
		}
	}

	/**
	 * The leading sign applies to the first term only, and left-to-right evaluation consumes each
	 * sign before its term: "p3m12" gives 1*3 + (-1*12 + 0) = -9.
	 */
	private static int expression() {
		// expression.->sign'.term.term'
		return sign_1() * term() + term_1();
	}

	private static int term_1() {
		// term' -> sign.term.term'
		if (currSymb() == 'p' || currSymb() == 'm')
			return sign() * term() + term_1();
		else
			// term' -> lambda
			return 0;
	}

	/**
	 * Any non-digit is consumed as the opening bracket, and one symbol after the inner expression
	 * as the closing one, neither of them checked.
	 */
	private static int term() {
		// term.->number
		if (currSymb() >= '0' && currSymb() <= '9')
			return number();

		// term.->(.expression.)
		else {
			nextSymb(); // skip '('
			int val = expression();
			nextSymb(); // skip ')'
			return val;
		}
	}
}
