// Kinds of merged classes in this package that no code builds and that name classes the first commit doesn't
// hold; moved here from their classes (a comment names each), kept out of the build (README).

package app.tasks;

// from TaskRunnable, import of kind 19
import app.ui.adapters.GroupChatMessageAdapter;

// from TaskRunnable, kind 19 (constructor)
    public TaskRunnable(GroupChatMessageAdapter.MainStageViewHolder target) {
        this.kind = 19;
        this.target = target;
    }

// from TaskRunnable, kind 19 (case in run())
            case 19:
                GroupChatMessageAdapter.MainStageViewHolder mainStageHolder = (GroupChatMessageAdapter.MainStageViewHolder) this.target;
                Intrinsics.checkNotNullParameter(mainStageHolder, "$holder");
                mainStageHolder.binding.clickableLayout.setEnabled(true);
                return;
