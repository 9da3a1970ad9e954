/*
 * Runnable that calls b() on its stored SuperCardToast when posted and run.
 */
package app.toast;

import com.github.johnpersano.supertoasts.SuperCardToast;

public class ToastHideRunnable implements Runnable
{
   public final SuperCardToast toast;

   public ToastHideRunnable(SuperCardToast ref)
   {
      this.toast = ref;
   }

   @Override
   public void run()
   {
      toast.b();
   }
}
