package com.draratix.android.sdk.extensions;

import ads.banner.b_2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import zm.i;

public final class InputStreamKt {

	/**
	 * Reads the whole stream as one string and always closes the reader, whether or not the read
	 * fails.
	 */
	public static String readText(final InputStream inputStream,
								  final Charset charset,
								  int n) {
		Charset charset2 = charset;
		// Bit 0 of the mask selects the default charset.
		if (((n) & 1) != 0) {
			charset2 = np.a_2.b;
		}
		i.e(inputStream, "<this>");
		i.e(charset2, "charset");
		final InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset2);
		// An InputStreamReader is never a BufferedReader, so this always wraps it with an
		// 8192-char buffer.
		final BufferedReader reader = ((Object) inputStreamReader instanceof BufferedReader) ? (BufferedReader)(Object)inputStreamReader : new BufferedReader(inputStreamReader, 8192);
		final String text;
		try {
			text = b_2.c0(reader);
		}
		catch (Throwable t) {
			try {
				throw t;
			}
			finally {
				// Closes the reader with the original failure attached, so a close error does not
				// replace it.
				b_2.o(reader, t);
			}
		}
		// Success path close, with no pending cause.
		b_2.o(reader, null);
		return text;
	}
}
