/*
 * Turns use-case results into ProfileSettingViewModel LiveData updates for an RxJava subscription.
 * The kind set at construction picks the value type: ProfileSettingUseCase results for kind 0,
 * CoverImagesUseCase results for any other kind. Both branches map Loading to loading = true and
 * Success to a response field. Failure becomes an Error object posted on errorData.
 */
package app.viewmodel2;

import com.torritra.viewmodels.user.ProfileSettingViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import app.feed.data.ProfileSettingUseCase;
import coverimages.CoverImagesUseCase;

import io.reactivex.functions.Consumer;

public final class ProfileSettingConsumer implements Consumer {
   // 0 handles profile setting results, any other value handles cover image results
   public final int kind;
   public final ProfileSettingViewModel viewModel;

   public ProfileSettingConsumer(ProfileSettingViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   /**
    * A result subtype that matches none of the instanceof branches falls through with no LiveData
    * change. This method only ever sets loading to true and never sets it back to false.
    */
   @Override
   public final void accept(Object value) {
      int kind = this.kind;
      ProfileSettingViewModel viewModel;
      if (kind != 0) {
         viewModel = this.viewModel;
         CoverImagesUseCase.Result result = (CoverImagesUseCase.Result) value;
         if (result instanceof CoverImagesUseCase.Result.Loading) {
            viewModel.loading.setValue(Boolean.TRUE);
         } else if (result instanceof CoverImagesUseCase.Result.Success) {
            viewModel.coverImagesResponse.setValue(((CoverImagesUseCase.Result.Success) result).response);
         } else if (result instanceof CoverImagesUseCase.Result.Failure) {
            // A 404 HttpException gives code "404" and the HTTP status message. Any other
            // Exception gives an empty code and its getMessage. A Throwable that is not an
            // Exception leaves code and message unset, but the Error is still posted.
            com.torritra.models.error.Error error = new com.torritra.models.error.Error();
            CoverImagesUseCase.Result.Failure failure = (CoverImagesUseCase.Result.Failure) result;
            Throwable throwable = failure.throwable;
            if (throwable instanceof HttpException) {
               error.setCode(String.valueOf(((HttpException) throwable).code()));
               error.setMessage(((HttpException) failure.throwable).message());
            } else if (throwable instanceof Exception) {
               error.setCode("");
               error.setMessage(failure.throwable.getMessage());
            }

            viewModel.errorData.setValue(error);
         }
      } else {
         viewModel = this.viewModel;
         ProfileSettingUseCase.Result result = (ProfileSettingUseCase.Result) value;
         if (result instanceof ProfileSettingUseCase.Result.Loading) {
            viewModel.loading.setValue(Boolean.TRUE);
         } else if (result instanceof ProfileSettingUseCase.Result.Success) {
            // The profile branch uses the same mapping as the cover image branch, except that
            // Success goes to commonResponse instead of coverImagesResponse.
            viewModel.commonResponse.setValue(((ProfileSettingUseCase.Result.Success) result).response);
         } else if (result instanceof ProfileSettingUseCase.Result.Failure) {
            com.torritra.models.error.Error error = new com.torritra.models.error.Error();
            ProfileSettingUseCase.Result.Failure failure = (ProfileSettingUseCase.Result.Failure) result;
            Throwable throwable = failure.throwable;
            if (throwable instanceof HttpException) {
               error.setCode(String.valueOf(((HttpException) throwable).code()));
               error.setMessage(((HttpException) failure.throwable).message());
            } else if (throwable instanceof Exception) {
               error.setCode("");
               error.setMessage(failure.throwable.getMessage());
            }

            viewModel.errorData.setValue(error);
         }
      }
   }
}
