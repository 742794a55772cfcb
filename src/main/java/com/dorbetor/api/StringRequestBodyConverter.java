/*
 * Turns a String into a request body by encoding it as UTF-8 into an Okio buffer and labelling it
 * application/json.
 */
package com.dorbetor.api;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public class StringRequestBodyConverter implements Converter<String, RequestBody> {
	public static final MediaType jsonMediaType = MediaType.parse("application/json; charset=UTF-8");
	public static final Charset utf8Charset = Charset.forName("UTF-8");

	@Override
	public final RequestBody convert(String value) throws IOException {
		Buffer buffer = new Buffer();
		Writer writer = new OutputStreamWriter(buffer.outputStream(), utf8Charset);
		writer.write(value);
		// Closing flushes the writer's pending encoded bytes into the buffer; reading before this
		// could miss the tail of the string.
		writer.close();
		return RequestBody.create(jsonMediaType, buffer.readByteString());
	}
}
