package api

import ml.p_2
import ml.y_2
import okhttp3.RequestBody
import okhttp3.ResponseBody

interface UploadFileApi {

   /**
    * Returns the raw ResponseBody, so callers parse the result themselves.
    */
   @p_2
   fun postRequest(@y_2 endPoint: String, @ml.a_2 body: RequestBody): kl.a_2<ResponseBody>
}
