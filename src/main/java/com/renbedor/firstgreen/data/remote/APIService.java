package com.renbedor.firstgreen.data.remote;

import com.renbedor.firstgreen.data.remote.dto.GreetingDto;
import com.renbedor.firstgreen.data.remote.request.GreetingRequest;
import com.renbedor.firstgreen.data.remote.request.LogsRequest;

import io.reactivex.Single;

import k.i_2;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The backend: logs are posted on the base URL, the greeting on the URL it is given.
 */
public interface APIService {
    @POST(".")
    Single<Response<i_2>> sendLogs(@Body LogsRequest request);

    @POST
    Single<Response<GreetingDto>> sendGreeting(@Url String url, @Body GreetingRequest request);
}
