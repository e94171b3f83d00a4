/*
 * Tests a string for a percent escape: the static entry point forwards to one shared Companion
 * instance, whose loop stops at the first '%' with two characters after it and reports whether
 * both are hex digits.
 */
package app.util;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmStatic;

/**
 * USAGE:
 *
 *	PercentEncoding.isValidPercentEncoding(uri)
 *
 */
public final class PercentEncoding 
{
	public PercentEncoding() {
		throw new IllegalStateException("you can't instantiate me!");
	}
	
	public static @JvmStatic boolean isValidPercentEncoding(@NotNull String str)
	{
		return companion.isValidPercentEncoding(str);
	}
	
	
	public static final class Companion {
		/**
		 * returns true iff the first % character that still has two characters after it
		 * is followed by two hex digits.
		 */
		public final @JvmStatic boolean isValidPercentEncoding(final @NotNull String str) {
			boolean valid = false;
	        for (int i = 0, size = str.length(); i < size; i++) {
	            char c = str.charAt(i);
	            if (c != '%') 
	            	continue;
	            
	            // A '%' with fewer than two characters after it is skipped, so "ab%4" gives false,
	            // while "%zz%41" also gives false because the first qualifying '%' decides.
	            if (i + 2 < str.length()) {
	            	char next1 = str.charAt(i + 1);
	            	char next2 = str.charAt(i + 2);
	            	if (isHexDigit(next1) && isHexDigit(next2)) {
	            		valid = true;
	            	}
	            	return valid;
	            }
	        }
			
			return valid;
		}
		
		public final boolean isHexDigit(char c) {
			// ':' follows '9' and 'g' follows 'f', so the ranges are 0-9, a-f and A-F.
			boolean isHexDigit = ('0' <= c && c < ':') || ('a' <= c && c < 'g') || ('A' <= c && c < 'G');
			return isHexDigit;
		}
	}
	
	public static final @NotNull Companion companion = new Companion(); 

}
