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
	 * Handles String bodies only; any other type returns null, so Retrofit passes it on to the next
	 * converter (the Gson one in HttpDataSource).
	 */
	@Override
	public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
		return type == String.class ? new StringRequestBodyConverter() : null;
	}

	@Override
	public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
		return type == String.class ? new StringResponseBodyConverter() : null;
	}
}
