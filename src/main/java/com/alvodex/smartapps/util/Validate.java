/*
 * Builds error messages for the user ID and name fields and returns null when a value is accepted.
 * The name checks consult the AccountDtls instance obtained when the validator is constructed.
 */
package com.alvodex.smartapps.util;

import com.alvodex.smartapps.pojo.AccountDtls;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validate {

	private AccountDtls accountDtls;
	public Validate() {
		accountDtls = AccountDtls.getAccountDtls();
	}

	public String validateUserID(String userName) {
		// The user ID must contain at least one non-numeric character.

		String errPrefix = "User ID: ";
		String errorMessage = null;
		Matcher matcher = null;

		Pattern patternNumber = Pattern.compile("[0-9]*");
		if (userName != null) {
            matcher = patternNumber.matcher(userName);
        }
		// Null is tested first, so the matcher, which stays null for a null ID, is only used on
		// non-null input. For example, "12345" fails as all digits and "ab12" passes.
		if (userName == null || userName.trim().length() <= 0) {
			errorMessage = errPrefix + "The required field is empty.";
		} else if (matcher.matches()) {
			errorMessage = errPrefix +
                    "Cannot contain all numeric characters.  At least one non-numeric character is required.";
		}

		return errorMessage;
	}

	public String validateFirstName(String value) {
		String errPrefix = "First Name: ";
		String errorMessage = null;

		String uName = accountDtls.getUserName();
		// An empty first name is an error only while the account has no user name; once one is
		// set, any value passes. The last-name check below follows the same rule.
		if (uName == null && (value == null || value.trim().length() <= 0)) {
			errorMessage = errPrefix + " The required field is empty.";
		}

		return errorMessage;
	}

	public String validateLastName(String value) {
		String errPrefix = "Last Name: ";
		String errorMessage = null;
		String uName = accountDtls.getUserName();
		if (uName == null && (value == null || value.trim().length() <= 0)) {
			errorMessage = errPrefix + " The required field is empty.";
		}

		return errorMessage;
	}

}
