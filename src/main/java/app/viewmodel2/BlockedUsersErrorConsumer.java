/*
 * Routes RxJava emissions into a BlockedUsersViewModel's LiveData. The kind fixed at construction
 * decides whether each value is treated as a Throwable or as a List.
 */
package app.viewmodel2;

import com.torritra.viewmodels.user.BlockedUsersViewModel;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class BlockedUsersErrorConsumer implements Consumer {
   // 0 handles an error, any other value handles the loaded list
   public final int kind;
   public final BlockedUsersViewModel viewModel;

   public BlockedUsersErrorConsumer(BlockedUsersViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   /**
    * With kind 0 the value is cast to Throwable and its localized message goes into message. Any
    * other kind casts the value to List, so a value of the wrong type throws ClassCastException.
    */
   @Override
   public final void accept(Object value) {
      int kind = this.kind;
      if (kind != 0) {
         BlockedUsersViewModel viewModel = this.viewModel;
         List list = (List) value;
         viewModel.blockedUsersList.setValue(list);
      } else {
         BlockedUsersViewModel viewModel = this.viewModel;
         Throwable throwable = (Throwable) value;
         viewModel.message.setValue(throwable.getLocalizedMessage());
      }
   }
}
