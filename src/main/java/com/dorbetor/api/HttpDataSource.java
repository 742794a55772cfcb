/*
 * Builds one Retrofit instance from a supplied OkHttpClient and converter factory and creates
 * every API service interface from it, exposing each as a public final field. All sixteen services
 * share the base URL in Constant.baseUrl, the HTTP client, the RxJava2 call adapter and the
 * converter chain. Because of this, an interceptor or header set on the client applies to every
 * call. The class also declares public static volatile slots for holding instances.
 */
package com.dorbetor.api;

import com.dorbetor.api.service.AdvertiseApiService;
import com.dorbetor.api.service.ApplicationInfoApiService;
import com.dorbetor.api.service.BookApiService;
import com.dorbetor.api.service.BookStoreApiService;
import com.dorbetor.api.service.DownloadApiService;
import com.dorbetor.api.service.GpayApiService;
import com.dorbetor.api.service.JsbridageApiService;
import com.dorbetor.api.service.MedalApiService;
import com.dorbetor.api.service.PopUpDialogApiService;
import com.dorbetor.api.service.ReadApiService;
import com.dorbetor.api.service.RevelApiService;
import com.dorbetor.api.service.SearchApiService;
import com.dorbetor.api.service.StatisticsAPiService;
import com.dorbetor.api.service.TaskApiService;
import com.dorbetor.api.service.UserInfoApiService;
import com.dorbetor.api.service.ZanOrDaShangAPiService;
import com.dorbetor.base.Constant;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpDataSource{
    /**
     * These slots are volatile, so an instance written by one thread is seen by reads on other
     * threads. This class never assigns them itself.
     */
    public static volatile HttpDataSource instance;
    public static volatile HttpDataSource instance1;
    public static volatile HttpDataSource instance2;
    public static volatile HttpDataSource instance3;
    public static volatile HttpDataSource instance4;
    public static volatile HttpDataSource instance5;
    public final SearchApiService searchApiService;
    public final AdvertiseApiService advertiseApiService;
    public final DownloadApiService downloadApiService;
    public final BookApiService bookApiService;
    public final GpayApiService gpayApiService;
    public final TaskApiService taskApiService;
    public final RevelApiService revelApiService;
    public final UserInfoApiService userInfoApiService;
    public final StatisticsAPiService statisticsAPiService;
    public final BookStoreApiService bookStoreApiService;
    public final JsbridageApiService bridageApiService;
    public final PopUpDialogApiService popUpDialogApiService;
    public final ApplicationInfoApiService applicationInfoApiService;
    public final ReadApiService readApiService;
    public final ZanOrDaShangAPiService zanOrDaShangAPiService;
    public final MedalApiService readMedalService;

    /**
     * converterFactory is asked first; the Gson converter after it reads the entity types that
     * converterFactory declines.
     */
    public HttpDataSource(OkHttpClient okHttpClient, Converter.Factory converterFactory) {
        // build() throws IllegalArgumentException if Constant.baseUrl cannot be parsed or its path
        // does not end in '/', so the constructor fails instead of producing services.
        // RxJava2CallAdapterFactory.create() makes calls run synchronously on whatever thread
        // subscribes, so callers pick the thread with subscribeOn.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
        // Each create call returns a dynamic proxy whose methods become requests through the
        // shared Retrofit settings. None of these calls depends on another, so their order does
        // not matter.
        searchApiService = retrofit.create(SearchApiService.class);
        advertiseApiService = retrofit.create(AdvertiseApiService.class);
        downloadApiService = retrofit.create(DownloadApiService.class);
        bookApiService = retrofit.create(BookApiService.class);
        gpayApiService = retrofit.create(GpayApiService.class);
        taskApiService = retrofit.create(TaskApiService.class);
        revelApiService = retrofit.create(RevelApiService.class);
        userInfoApiService = retrofit.create(UserInfoApiService.class);
        statisticsAPiService = retrofit.create(StatisticsAPiService.class);
        bookStoreApiService = retrofit.create(BookStoreApiService.class);
        bridageApiService = retrofit.create(JsbridageApiService.class);
        popUpDialogApiService = retrofit.create(PopUpDialogApiService.class);
        applicationInfoApiService = retrofit.create(ApplicationInfoApiService.class);
        readApiService = retrofit.create(ReadApiService.class);
        zanOrDaShangAPiService = retrofit.create(ZanOrDaShangAPiService.class);
        readMedalService = retrofit.create(MedalApiService.class);
    }
}
