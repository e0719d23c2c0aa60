package com.ll.gmdb.app.util;

public class OurSystem {

	public static void out(String text) {
		System.out.println(text);
	}
}
