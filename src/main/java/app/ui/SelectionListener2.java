/*
 * Single-method callback interface that receives a FeedMoreDialog through onSelected.
 */
package app.ui;

public interface SelectionListener2 {
   public void onSelected(FeedMoreDialog f);

   }
