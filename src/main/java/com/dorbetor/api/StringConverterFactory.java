package com.dorbetor.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * http请求转化为String类型
 */
public class StringConverterFactory extends Converter.Factory {

	/**
	 * Ignores the type and annotations, so every request body must be a String and every response
	 * is read as a String.
	 */
	@Override
	public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
		return new StringRequestBodyConverter();
	}

	@Override
	public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
		return new StringResponseBodyConverter();
	}
}
