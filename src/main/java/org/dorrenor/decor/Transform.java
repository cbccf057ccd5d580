package org.dorrenor.decor;

public class Transform {
	
	// Inserts a dot between every group of three digits, counted from the right
	public static String transformPoint(String S) {
		char[] el = new StringBuffer(S).reverse().toString().toCharArray();
        String result = "";
        for(int i = 0; i < el.length; i++) {
            result = result.concat(String.valueOf(el[i]));
            // Only digits count toward the groups of three, and no dot follows the last digit:
            // "1234567" becomes "1.234.567", while "123" stays "123".
            if(result.replace(".","").length() % 3 == 0 && el.length > i+1) result = result.concat(".");
        }
        return new StringBuffer(result).reverse().toString();
	}

}
