/*
 * Retrofit call that POSTs a request body to a per-call URL and returns the raw ResponseBody.
 */
package api

import retrofit2.http.POST
import retrofit2.http.Url
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body

interface UploadFileApi {

   @POST
   fun postRequest(@Url endPoint: String, @Body body: RequestBody): Call<ResponseBody>
}
