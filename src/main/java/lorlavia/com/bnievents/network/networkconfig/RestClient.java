/*
 * Builds the Retrofit services on the backend's base URL: BuildConfig.BASE_URL unless the system
 * property "bnievents.baseUrl" names another one (a backend on this machine).
 */
package lorlavia.com.bnievents.network.networkconfig;

import lorlavia.com.bnievents.BuildConfig;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {

    public static <S> S createService(Class<S> serviceClass, String token) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("bnievents.baseUrl", BuildConfig.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }
}
