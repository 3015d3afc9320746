/*
 * Wires two HTTP stacks: a general client whose requests get tokens from an interceptor and one
 * retry through an authenticator, and a token client that has neither. Both share timeouts,
 * optional certificate pinning, the 307 redirect interceptor and, in debug builds only, body
 * logging. Each client feeds its own Retrofit with a scalars converter, from which
 * NetworkManagerServices and TokenService are created; the ForTokenRequest qualifier keeps the two
 * chains apart for Dagger.
 */
package com.cysalor.networkmanager.di

import com.cysalor.networkmanager.core.NaNetworkBuildType
import com.cysalor.networkmanager.data.source.remote.retrofit.NetworkManagerServices
import com.cysalor.networkmanager.data.source.remote.retrofit.TokenService
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.OkhttpAuthenticator
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.RedirectInterceptor
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.TokenInterceptor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
internal object NetworkManagerModule {
    @Provides
    @Singleton
    internal fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        // BODY level prints every header, so redaction keeps token values out of the log.
        interceptor.redactHeader("Authorization")
        return interceptor
    }

    @Provides
    @Singleton
    internal fun provideRequestClient(
        tokenInterceptor: TokenInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        authenticator: OkhttpAuthenticator,
        redirectInterceptor: RedirectInterceptor
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.followSslRedirects(true)
        builder.followRedirects(true)
        // Application interceptors run in the order added: the token is attached before
        // RedirectInterceptor sees the request, so a cross-origin 307 can drop it, and logging,
        // added last, records the request with its header redacted.
        builder.addInterceptor(tokenInterceptor)
        builder.addInterceptor(redirectInterceptor)
        // The authenticator works below the interceptors, so a retried request does not pass
        // through TokenInterceptor again.
        builder.authenticator(authenticator)
        builder.readTimeout(NaNetworkBuildType.readTimeOutAPP, TimeUnit.MILLISECONDS)
        builder.writeTimeout(NaNetworkBuildType.writeTimeOutApp, TimeUnit.MILLISECONDS)
        builder.connectTimeout(NaNetworkBuildType.connectTimeOutApp, TimeUnit.MILLISECONDS)
        // Pinning applies only when NaNetworkBuildType supplies a pinner; otherwise the platform's
        // normal certificate checks are used.
        NaNetworkBuildType.certificatePinner?.let {
            builder.certificatePinner(it)
        }
        if (NaNetworkBuildType.isDeBug()) {
            builder.addInterceptor(httpLoggingInterceptor)
        }
        return builder.build()
    }

    @Provides
    @Singleton
    internal fun provideRetrofit(requestClient: OkHttpClient): Retrofit {
        // This Retrofit also uses the token base URL, so relative paths in NetworkManagerServices
        // resolve against it unless they give full URLs.
        val retrofit = Retrofit.Builder()
            .baseUrl(tokenBaseUrl())
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(requestClient)
            .build()
        return retrofit
    }

    @Provides
    @Singleton
    internal fun provideServices(retrofit: Retrofit): NetworkManagerServices {
        return retrofit.create(NetworkManagerServices::class.java)
    }

    /**
     * For token requests only
     */
    @Provides
    @Singleton
    @ForTokenRequest
    internal fun provideRequestClientForToken(
        redirectInterceptor: RedirectInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Without TokenInterceptor and the authenticator, token calls get no Authorization header
        // from stored configurations and no retry after a challenge.
        val builder = OkHttpClient.Builder()
        builder.followSslRedirects(true)
        builder.followRedirects(true)
        builder.readTimeout(NaNetworkBuildType.readTimeOutAPP, TimeUnit.MILLISECONDS)
        builder.writeTimeout(NaNetworkBuildType.writeTimeOutApp, TimeUnit.MILLISECONDS)
        builder.connectTimeout(NaNetworkBuildType.connectTimeOutApp, TimeUnit.MILLISECONDS)
        NaNetworkBuildType.certificatePinner?.let {
            builder.certificatePinner(it)
        }
        // Logging is added after the redirect interceptor here as well, so it records the request
        // before any redirect.
        builder.addInterceptor(redirectInterceptor)
        if (NaNetworkBuildType.isDeBug()) {
            builder.addInterceptor(httpLoggingInterceptor)
        }
        return builder.build()
    }

    @Provides
    @Singleton
    @ForTokenRequest
    internal fun provideRetrofitForToken(@ForTokenRequest requestClient: OkHttpClient): Retrofit {
        // The scalars converter lets TokenService methods take and return plain String bodies.
        return Retrofit.Builder()
            .baseUrl(tokenBaseUrl())
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(requestClient)
            .build()
    }

    @Provides
    @Singleton
    internal fun provideTokenService(@ForTokenRequest retrofit: Retrofit): TokenService {
        return retrofit.create(TokenService::class.java)
    }

    /** The token server's base URL: setting CYSALOR_TOKEN_URL (system property, then environment). */
    private fun tokenBaseUrl(): String = System.getProperty("CYSALOR_TOKEN_URL")
        ?: System.getenv("CYSALOR_TOKEN_URL") ?: "https://auth.service.example/connect/"
}
