/*
 * Public static slots for year lists and a notification's title and details.
 */
package com.MELRAZO.ierek.shared;

public class shared  
{

	public static String[] con_years;
	public static String[] Workshop_years;
    public static String notyttitle;
    public static String notydetails;
}
