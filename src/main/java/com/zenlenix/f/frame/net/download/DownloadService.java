/*
 * Retrofit endpoint fetching any full URL; @Streaming hands back the body unbuffered through an
 * Observable.
 */
package com.zenlenix.f.frame.net.download;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface DownloadService {

  @Streaming
  @GET
  Observable<ResponseBody> download(@Url String imageUrl);
}
