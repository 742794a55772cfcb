/*
 * Lazily builds the app's single DataRepository under a lock on DataRepository.class, first
 * filling HttpDataSource's three static sources and then passing them to the repository
 * constructor.
 */
package com.dorbetor.app;

import com.dorbetor.api.HttpDataSource;
import com.dorbetor.api.HttpUtils;
import com.dorbetor.api.StringConverterFactory;
import com.dorbetor.api.support.LoggingNan;
import com.dorbetor.api.support.LoggingNv;
import com.dorbetor.mvvm.model.data.DataRepository;

import okhttp3.OkHttpClient;

/**
 * Builds the one DataRepository: a source whose requests carry the saved reading sex, and one each
 * that always sends "nan" or "nv".
 */
public class Injection {

    public static DataRepository provideDataRepository() {
        if (DataRepository.instance == null) {
            synchronized (DataRepository.class) {
                // Checked again inside the lock, so two threads racing on first use build only one
                // repository.
                if (DataRepository.instance == null) {
                    // The main source reuses the shared client from HttpUtils, while the other two
                    // each get a new client with one extra interceptor.
                    HttpDataSource.instance = new HttpDataSource(HttpUtils.getClient(), new StringConverterFactory());
                    HttpDataSource.instance1 = new HttpDataSource(new OkHttpClient.Builder()
                            .addInterceptor(new LoggingNan(new HttpUtils.MyLogNan())).build(), new StringConverterFactory());
                    HttpDataSource.instance2 = new HttpDataSource(new OkHttpClient.Builder()
                            .addInterceptor(new LoggingNv(new HttpUtils.MyLogNv())).build(), new StringConverterFactory());
                    // The first six repository slots all take the same main source; the last two
                    // take the extra sources in that order.
                    HttpDataSource source = HttpDataSource.instance;
                    DataRepository.instance = new DataRepository(source, source, source, source, source, source,
                            HttpDataSource.instance1, HttpDataSource.instance2);
                }
            }
        }
        return DataRepository.instance;
    }

    /**
     * Another name for provideDataRepository; it returns the same instance.
     */
    public static DataRepository provideRepository() {
        return provideDataRepository();
    }
}
