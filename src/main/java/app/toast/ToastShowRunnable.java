/*
 * Runnable that calls c() on its stored SuperCardToast when posted and run.
 */
package app.toast;

import com.github.johnpersano.supertoasts.SuperCardToast;

public class ToastShowRunnable implements Runnable
{
   public final SuperCardToast toast;

   public ToastShowRunnable(SuperCardToast ref)
   {
      this.toast = ref;
   }

   @Override
   public void run()
   {
      toast.c();
   }
}
