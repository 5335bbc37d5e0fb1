/*
 * Forwards a click on a briefcase note to the owning NotesAdapter: mode 0 calls onNoteAction with
 * the note, and every other mode calls onNoteClick, so one class serves two controls on a note
 * row.
 */
package app.ui.adapters;

import android.view.View;

import com.torritra.models.profile.BriefcaseNote;

public final class BriefcaseNoteClickListener implements View.OnClickListener {
    public final int mode;
    public final NotesAdapter adapter;
    public final BriefcaseNote note;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    adapter.onNoteAction.invoke(note);
                    return;
                }
            default:
                {
                    adapter.onNoteClick.invoke(note);
                    return;
                }
        }
    }

    /**
     * Mode is fixed here, so each control needs its own instance.
     */
    public BriefcaseNoteClickListener(NotesAdapter adapter, BriefcaseNote note, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.note = note;
    }
}
