/*
 * Reads the whole response body as a String and closes the body in finally, even when reading
 * throws.
 */
package com.dorbetor.api;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class StringResponseBodyConverter implements Converter<ResponseBody, String> {

	@Override
	public final String convert(ResponseBody value) throws IOException {
		try {
			return value.string();
		}finally {
			value.close();
		}
	}
}
