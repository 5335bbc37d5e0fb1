/*
 * Dispatches a UserViewModel's RxJava emissions by the kind fixed at construction. Kinds 0 and 3
 * pass a LoginResult to handleResult. Kind 1 handles an AppUpdateResult, kind 2 a LoginResult, and
 * any other kind a CommonResult. Each of these three maps Loading, Success and Failure onto
 * loading, a response LiveData and errorData. The value type must match the kind, or the cast
 * throws ClassCastException.
 */
package app.viewmodel2;

import com.torritra.viewmodels.user.UserViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import userusecase.UserModuleUseCase;

import io.reactivex.functions.Consumer;

public final class UserViewModelEventConsumer implements Consumer {
   // Selects which result type this consumer handles
   public final int kind;
   public final UserViewModel viewModel;

   public UserViewModelEventConsumer(UserViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   /**
    * viewModel, error and throwable are declared once and shared across the switch cases. Each
    * case assigns them before it reads them.
    */
   @Override
   public final void accept(Object value) {
      UserViewModel viewModel;
      com.torritra.models.error.Error error;
      Throwable throwable;
      switch (this.kind) {
         case 0: {
            viewModel = this.viewModel;
            UserModuleUseCase.LoginResult result = (UserModuleUseCase.LoginResult) value;
            viewModel.handleResult(result);
            break;
         }
         case 1: {
            viewModel = this.viewModel;
            UserModuleUseCase.AppUpdateResult result = (UserModuleUseCase.AppUpdateResult) value;
            // For an AppUpdateResult, Loading only raises loading, and Success stores the response
            // in appUpdateResponse.
            if (result instanceof UserModuleUseCase.AppUpdateResult.Loading) {
               viewModel.loading.setValue(Boolean.TRUE);
            } else if (result instanceof UserModuleUseCase.AppUpdateResult.Success) {
               viewModel.appUpdateResponse.setValue(((UserModuleUseCase.AppUpdateResult.Success) result).response);
            } else if (result instanceof UserModuleUseCase.AppUpdateResult.Failure) {
               // An HttpException with status 500 becomes code "500" with the HTTP message.
               // Another Exception gives code "" and its getMessage. A Throwable that is not an
               // Exception posts an Error with neither field set.
               error = new com.torritra.models.error.Error();
               UserModuleUseCase.AppUpdateResult.Failure failure = (UserModuleUseCase.AppUpdateResult.Failure) result;
               throwable = failure.throwable;
               if (throwable instanceof HttpException) {
                  error.setCode(String.valueOf(((HttpException) throwable).code()));
                  error.setMessage(((HttpException) failure.throwable).message());
               } else if (throwable instanceof Exception) {
                  error.setCode("");
                  error.setMessage(failure.throwable.getMessage());
               }

               viewModel.errorData.setValue(error);
            }
            break;
         }
         case 2: {
            viewModel = this.viewModel;
            UserModuleUseCase.LoginResult result = (UserModuleUseCase.LoginResult) value;
            // Unlike UserViewModelConsumer's kind 2, this branch posts a Success response straight
            // to loginResponseSecond. It does not check the response's error field and does not
            // save login data.
            if (result instanceof UserModuleUseCase.LoginResult.Loading) {
               viewModel.loading.setValue(Boolean.TRUE);
            } else if (result instanceof UserModuleUseCase.LoginResult.Success) {
               viewModel.loginResponseSecond.setValue(((UserModuleUseCase.LoginResult.Success) result).response);
            } else if (result instanceof UserModuleUseCase.LoginResult.Failure) {
               error = new com.torritra.models.error.Error();
               UserModuleUseCase.LoginResult.Failure failure = (UserModuleUseCase.LoginResult.Failure) result;
               throwable = failure.throwable;
               if (throwable instanceof HttpException) {
                  error.setCode(String.valueOf(((HttpException) throwable).code()));
                  error.setMessage(((HttpException) failure.throwable).message());
               } else if (throwable instanceof Exception) {
                  error.setCode("");
                  error.setMessage(failure.throwable.getMessage());
               }

               viewModel.errorData.setValue(error);
            }
            break;
         }
         case 3: {
            viewModel = this.viewModel;
            UserModuleUseCase.LoginResult result = (UserModuleUseCase.LoginResult) value;
            viewModel.handleResult(result);
            break;
         }
         // Kinds 4 and above, and negative kinds, land here and must receive a CommonResult.
         // Success goes to commonResponse, and Failure uses the same Error mapping as the other
         // cases.
         default: {
            viewModel = this.viewModel;
            UserModuleUseCase.CommonResult result = (UserModuleUseCase.CommonResult) value;
            if (result instanceof UserModuleUseCase.CommonResult.Loading) {
               viewModel.loading.setValue(Boolean.TRUE);
            } else if (result instanceof UserModuleUseCase.CommonResult.Success) {
               viewModel.commonResponse.setValue(((UserModuleUseCase.CommonResult.Success) result).response);
            } else if (result instanceof UserModuleUseCase.CommonResult.Failure) {
               error = new com.torritra.models.error.Error();
               UserModuleUseCase.CommonResult.Failure failure = (UserModuleUseCase.CommonResult.Failure) result;
               throwable = failure.throwable;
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
}
