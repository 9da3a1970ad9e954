/*
 * Runnable that passes its stored SuperCardToast to the static SuperCardToast.g when run.
 */
package app.toast;

import com.github.johnpersano.supertoasts.SuperCardToast;

public class ToastRemoveRunnable implements Runnable 
{
   public final SuperCardToast toast;

   public ToastRemoveRunnable(SuperCardToast ref)
   {
      this.toast = ref;
   }

   @Override
   public void run()
   {
      SuperCardToast.g(toast);
   }
}
