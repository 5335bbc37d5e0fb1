/*
 * Pushes RxJava emissions into one of three BlockedUsersViewModel LiveData fields, picked by the
 * kind given at construction. Each emitted value must have the type that field expects.
 */
package app.viewmodel2;

import com.torritra.models.block.user.BlockedUsers;
import com.torritra.viewmodels.user.BlockedUsersViewModel;
import io.reactivex.functions.Consumer;

public final class BlockedUsersLiveDataConsumer implements Consumer {
   // 0 posts a blocked user, 1 the page, any other value the count
   public final int kind;
   public final BlockedUsersViewModel viewModel;

   public BlockedUsersLiveDataConsumer(BlockedUsersViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   /**
    * Kind 0 expects BlockedUsers and kind 1 an Integer. Every other kind, for example 2 or -1,
    * expects a Long for blockedUsersCount. A value of another type throws ClassCastException at
    * the cast.
    */
   @Override
   public final void accept(Object value) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            BlockedUsersViewModel viewModel = this.viewModel;
            Long count = (Long) value;
            viewModel.blockedUsersCount.setValue(count);
         } else {
            BlockedUsersViewModel viewModel = this.viewModel;
            Integer page = (Integer) value;
            viewModel.blockedUsersPage.setValue(page);
         }
      } else {
         BlockedUsersViewModel viewModel = this.viewModel;
         BlockedUsers users = (BlockedUsers) value;
         viewModel.blockedUser.setValue(users);
      }
   }
}
