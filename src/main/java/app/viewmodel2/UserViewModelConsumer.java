/*
 * Feeds UserModuleUseCase.LoginResult emissions into a UserViewModel. Every kind except 2
 * delegates the result to handleResult. Kind 2 processes the result here: it saves a successful
 * login and publishes the response, or it maps a failure to an Error on errorData.
 */
package app.viewmodel2;

import com.torritra.models.common.Success;
import com.torritra.models.login.LoginResponse;
import com.torritra.viewmodels.user.UserViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.util.Objects;
import userusecase.UserModuleUseCase;

import io.reactivex.functions.Consumer;

public final class UserViewModelConsumer implements Consumer {
   // 2 handles a login result in place, other values pass it to the view model
   public final int kind;
   public final UserViewModel viewModel;

   public UserViewModelConsumer(UserViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   /**
    * The nested checks make the same handleResult call for kind 0, kind 1 and any kind other than
    * 2. Only kind 2 takes a different path.
    */
   @Override
   public final void accept(Object value) {
      int kind = this.kind;
      UserViewModel viewModel;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               viewModel = this.viewModel;
               UserModuleUseCase.LoginResult result = (UserModuleUseCase.LoginResult) value;
               viewModel.handleResult(result);
            } else {
               viewModel = this.viewModel;
               UserModuleUseCase.LoginResult result = (UserModuleUseCase.LoginResult) value;
               if (result instanceof UserModuleUseCase.LoginResult.Loading) {
                  viewModel.loading.setValue(Boolean.TRUE);
               } else {
                  // On Success the login payload is saved only when the response carries no error.
                  // loginResponseSecond receives the full response either way, so observers also
                  // see responses that contain an error.
                  boolean isSuccess = result instanceof UserModuleUseCase.LoginResult.Success;
                  LoginResponse loginResponse = null;
                  if (isSuccess) {
                     UserModuleUseCase.LoginResult.Success success = (UserModuleUseCase.LoginResult.Success) result;
                     if (success.response.getError() == null) {
                        // If getSuccess() or its data is null, loginResponse stays null.
                        // requireNonNull then throws NullPointerException before saveLoginResponse
                        // runs and before loginResponseSecond is updated.
                        Success<LoginResponse> data = success.response.getSuccess();
                        if (data != null) {
                           loginResponse = data.getData();
                        }

                        Objects.requireNonNull(loginResponse);
                        viewModel.saveLoginResponse(loginResponse);
                     }

                     viewModel.loginResponseSecond.setValue(success.response);
                  } else if (result instanceof UserModuleUseCase.LoginResult.Failure) {
                     // An HttpException yields its status code as text plus its message. Other
                     // Exceptions give an empty code and their getMessage. A non-Exception
                     // Throwable leaves both fields unset.
                     com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                     UserModuleUseCase.LoginResult.Failure failure = (UserModuleUseCase.LoginResult.Failure) result;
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
         } else {
            viewModel = this.viewModel;
            UserModuleUseCase.LoginResult result = (UserModuleUseCase.LoginResult) value;
            viewModel.handleResult(result);
         }
      } else {
         viewModel = this.viewModel;
         UserModuleUseCase.LoginResult result = (UserModuleUseCase.LoginResult) value;
         viewModel.handleResult(result);
      }
   }
}
