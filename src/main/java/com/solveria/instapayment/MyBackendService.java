/*
 * Retrofit declarations for a payment backend: one call creates a gateway order from a request
 * body, and the other two refund or check a transaction, each choosing its environment through the
 * env query parameter.
 */
package com.solveria.instapayment;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;


public interface MyBackendService {

    @POST("/order")
    Call<GetOrderIDResponse> createOrder(@Body GetOrderIDRequest getOrderIDRequest);


    @POST("/refund")
    Call<ResponseBody> refundAmount(@Query("env") String env, @Query("transaction_id") String transactionId, @Query("amount") String amount);

    @GET("/status")
    Call<GatewayOrderStatus> orderStatus(@Query("env") String env, @Query("order_id") String OrderId, @Query("transaction_id") String TransactionId);

}
