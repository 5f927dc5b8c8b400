/*
 * Dagger module that assembles the HTTP stack in dependency order: an interceptor list feeds one
 * OkHttpClient, which with the JSON converter, an RxJava call adapter and the "host" string from
 * AppContextModule builds one Retrofit. That Retrofit then produces the ChatApi service. Every
 * provider except the interceptor list is @Singleton, so the component builds each of them only
 * once.
 */
package me.garsavio.l.inject;

import android.content.Context;

import com.facebook.stetho.okhttp.StethoInterceptor;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.garsavio.chat.AppConfig;
import me.garsavio.network.http.ChatApi;
import me.garsavio.network.http.ExtraParamsInterceptor;
import me.garsavio.network.http.JsonConverterFactory;
import me.garsavio.network.http.LogLevel;
import me.garsavio.network.http.LoggingInterceptor;

import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

@Module
public final class AppModule {

    @Provides
    @Singleton
    JsonConverterFactory provideG7ConverterFactory() {
        return new JsonConverterFactory();
    }

    @Provides
    List<Interceptor> provideInterceptors() {
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new ExtraParamsInterceptor(AppConfig.getStatList()));
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
        // BASIC is the logging detail level passed to LoggingInterceptor.
        loggingInterceptor.setLevel(LogLevel.BASIC);
        interceptors.add(loggingInterceptor);
        return interceptors;
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(List<Interceptor> interceptors) {
        OkHttpClient client = new OkHttpClient();
        // Copying into interceptors() keeps the list's order.
        for (Interceptor interceptor : interceptors) {
            client.interceptors().add(interceptor);
        }
        // Registered as a network interceptor, Stetho sits below the application interceptors,
        // closer to the actual connection.
        client.networkInterceptors().add(new StethoInterceptor());
        return client;
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Context context, OkHttpClient client, JsonConverterFactory converterFactory,
        @Named("host") String host) {
        // The host string becomes the base URL that relative ChatApi paths resolve against, and
        // the RxJava adapter lets ChatApi methods return observables.
        return new Retrofit.Builder().baseUrl(host).addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).client(client).build();
    }

    @Provides
    @Singleton
    ChatApi provideUnlimitApiService(Retrofit retrofit) {
        // Retrofit builds the ChatApi implementation from the interface's annotations; scoping
        // keeps one instance.
        return retrofit.create(ChatApi.class);
    }
}
