/*
 * Retrofit service used as a generic client: the base-URL and endpoint constants feed the @Url
 * argument of five methods covering JSON POST, POST with a raw JsonElement, GET, PUT and multipart
 * upload, each taking per-call headers and returning an RxJava Observable of the raw response body
 * for the caller to parse.
 */
package com.evtatia.app.network;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface ApiInterfaceEvtatia {

    /* THIS IS FOR INITIALIZING BASE URL IN TO THIS BASE API */
    String LOCAL_HOST = "http://192.168.29.238:8000/";
    String TESTING = "https://test.service.example/";
    String PRODUCTION = "https://api.service.example/";
    /**
     * Selects which host the app talks to; the endpoint constants are relative and carry no host.
     */
    String BASEURL = PRODUCTION;

    /* DIFFERENT API VERSION */
    String API_VERSION_2 = "api/v2/";
    String API_VERSION_3 = "api/v3/";

    /* ALL APIs */
    String CONFIG_SUPPORT = API_VERSION_2 + "config/monolith/";
    String GET_OTP = API_VERSION_2 + "get-otp/";
    String LOGIN = API_VERSION_2 + "login/";
    String IS_LOGGED_IN = API_VERSION_2 + "is-logged-in/";
    String GET_FEEDS = API_VERSION_3 + "feeds/";
    String GET_LOYALTY_CUSTOMER_LIST = API_VERSION_2 + "loyalty-customer-list/";
    String GET_LINKED_USER_ID = API_VERSION_2 + "generate-linked-user-id";
    String UPDATE_LINKED_USER_ID = API_VERSION_2 + "linked-user-id/";
    String REFER_AND_EARN = API_VERSION_2 + "generate_referral_code/";
    String VALIDATE_REFERRAL_CODE = API_VERSION_2 + "validate_referral_code/";
    String PROFILE = API_VERSION_2 + "profile/";

    @Headers("Accept: application/json")
    @POST
    Observable<ResponseBody> jsonCall_POST(@HeaderMap Map<String, String> headers, @Url String endPoint, @Body RequestBody requestBody);

    @Headers({"Accept:application/json", "charset:utf-8"})
    @POST
    Observable<ResponseBody> jsonCall_POST_Array(@HeaderMap Map<String, String> headers, @Url String endPoint, @Body JsonElement jsonElement);

    @Headers("Accept: application/json")
    @GET
    Observable<ResponseBody> jsonCall_GET(@HeaderMap Map<String, String> headers, @Url String endPoint);


    @Headers("Accept: application/json")
    @PUT
    Observable<ResponseBody> jsonCall_PUT(@HeaderMap Map<String, String> headers, @Url String endPoint, @Body RequestBody requestBody);

    /**
     * Sends the image part as given plus a form part named certificate; the caller builds the
     * image part, including its form name.
     */
    @Multipart
    @POST
    Observable<ResponseBody> uploadImage(@HeaderMap Map<String, String> headers, @Url String url, @Part MultipartBody.Part image, @Part("certificate") RequestBody certificate);
}
