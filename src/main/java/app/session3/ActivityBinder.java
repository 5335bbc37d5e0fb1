/*
 * Declares one callback that receives a session detail activity to bind.
 */
package app.session3;

import com.torritra.ui.activity.session.SessionDetailActivity;

public interface ActivityBinder {
   void bind(SessionDetailActivity sessionDetailActivity);
}
