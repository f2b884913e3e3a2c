/*
 * Reads an entire stream into a String and closes the reader, which also closes the stream, on
 * both success and failure.
 */
package com.draratix.android.sdk.extensions;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

public final class InputStreamKt {

	public static String readText(final InputStream inputStream,
								  final Charset charset,
								  int n) {
		// With n = 1 the charset argument is ignored and UTF-8 is used; with n = 0 a null charset
		// throws.
		Charset charset2 = charset;
		// Bit 0 of the mask selects the default charset.
		if (((n) & 1) != 0) {
			charset2 = kotlin.text.Charsets.UTF_8;
		}
		Intrinsics.checkNotNullParameter(inputStream, "<this>");
		Intrinsics.checkNotNullParameter(charset2, "charset");
		final InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset2);
		// An InputStreamReader is never a BufferedReader, so this always wraps it with an
		// 8192-char buffer.
		final BufferedReader reader = ((Object) inputStreamReader instanceof BufferedReader) ? (BufferedReader)(Object)inputStreamReader : new BufferedReader(inputStreamReader, 8192);
		final String text;
		try {
			text = TextStreamsKt.readText(reader);
		}
		catch (Throwable t) {
			try {
				throw t;
			}
			finally {
				// Close failures are added to t as suppressed before t is rethrown.
				CloseableKt.closeFinally(reader, t);
			}
		}
		CloseableKt.closeFinally(reader, null);
		return text;
	}
}
